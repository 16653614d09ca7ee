/*
 * Answers a bridge command with the app's name: when a parameter map is present, its "callback"
 * entry is turned to text and the name from Utils is sent back under that callback.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.base.utils.Utils;

import app.bridge.CommandCallback;

import java.util.Map;

public class CommandApplicationName implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.application.name";
    }

    @Override
    public void execute(Map param, CommandCallback commandCallback) {
        if (param == null) return;
        String callback = param.get("callback") + "";
        commandCallback.respond(callback, Utils.getAppName());
    }
}
