/*
 * Shows a toast with the page's "message" value. The toast is posted to the main looper, so it
 * runs on the UI thread whatever thread execute is called on. A missing message shows as "null".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.Handler;
import android.os.Looper;

import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.Map;

public class CommandShowToast implements Command {
    @Override
    public void execute(Map paramsMap, CommandContext iCallBackFromMainProcessToWebViewProcessInterface) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppHelper.showToast(String.valueOf(paramsMap.get("message")));
            }
        });
    }

    @Override
    public String name() {
        return "brameza.ecampus.tool.toast";
    }
}
