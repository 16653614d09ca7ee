/*
 * Adds or clears FLAG_KEEP_SCREEN_ON on the activity window, following the on/off value in
 * "param", then replies "1".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.view.WindowManager;

import java.util.Map;

import app.bridge.CommandCallback;

/** Keeps the screen on ("1") or lets it sleep again. */
public class LocalScreenAlwaysLightOrNot implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.screenAlwaysLight";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        final Activity activity = callback.getActivity();
        // Any value that isOn rejects, including a missing param, clears the flag.
        final boolean on = WebViewModels.isOn(param.get("param"));
        if (activity != null) {
            // Window flags are changed on the UI thread, because the bridge call may come from
            // another thread.
            activity.runOnUiThread(() -> {
                if (on) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }
        // "1" is replied even when there is no activity, and before the UI-thread change has run.
        callback.respond(String.valueOf(param.get("callback")), "1");
    }
}
