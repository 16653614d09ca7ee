/*
 * Opens the system settings screen when the bridge passes both a parameter map and a callback; the
 * parameter contents are ignored and nothing is sent back.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Intent;
import android.provider.Settings;

import app.bridge.CommandCallback;

import java.util.Map;

public class CommandOpenSetting implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.setting";
    }

    @Override
    public void execute(Map param, CommandCallback commandCallback) {
        if(param == null || commandCallback == null) return;

        //start intent
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        commandCallback.getContext().startActivity(intent);

    }
}
