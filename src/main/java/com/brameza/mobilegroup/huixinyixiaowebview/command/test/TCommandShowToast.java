/*
 * A command named showToast that shows the map's message entry as a toast; a missing or null entry
 * shows the text null.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.test;

import com.brameza.mobilegroup.huixinyixiaowebview.command.Command;

import app.util.AppHelper;
import app.resource.CommandContext;

import java.util.Map;

public class TCommandShowToast implements Command {
    @Override
    public String name() {
        return "showToast";
    }

    @Override
    public void execute(Map data, CommandContext commandContext) {
        String message = String.valueOf(data.get("message"));
        AppHelper.showToast(message);
    }
}
