/*
 * Hands the "param" text and the activity window to WebViewMainActivity.applyStatusBarColor on the
 * UI thread. The page gets no reply.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

import java.util.Map;

import app.bridge.CommandCallback;

/** The status bar colour: "1" white, anything else black. */
public class LocalStatusBarStyle implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.statusBarStyle";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        final Activity activity = callback.getActivity();
        final String style = String.valueOf(param.get("param"));
        // With no activity the request is dropped; the window is changed only on the UI thread.
        if (activity != null) {
            activity.runOnUiThread(() -> WebViewMainActivity.applyStatusBarColor(style, activity.getWindow()));
        }
    }
}
