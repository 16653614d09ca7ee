/*
 * Sets or clears FLAG_FULLSCREEN on the hosting activity's window according to
 * WebViewModels.isOn(param).
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.view.WindowManager;

import java.util.Map;

import app.bridge.CommandCallback;

/** Full screen: "1" hides the status bar, anything else shows it again. */
public class LocalCommandHiden implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.hiden";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        final Activity activity = callback.getActivity();
        final boolean hide = WebViewModels.isOn(param.get("param"));
        if (activity != null) {
            // Window flags must change on the UI thread. The change is only posted there, so the
            // "1" reply may arrive before it takes effect.
            activity.runOnUiThread(() -> {
                if (hide) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            });
        }
        // "1" is sent even when there is no activity and nothing changed.
        callback.respond(String.valueOf(param.get("callback")), "1");
    }
}
