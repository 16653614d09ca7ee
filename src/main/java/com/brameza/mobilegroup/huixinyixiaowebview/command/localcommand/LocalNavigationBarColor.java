/*
 * Paints the web view toolbar with the colour text in "param". The view is touched on the UI
 * thread, and no reply is sent to the page.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import java.util.Map;

import app.bridge.CommandCallback;
import app.resource.IdRes2;

/** Sets the toolbar's background colour (param: "#RRGGBB"). */
public class LocalNavigationBarColor implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.navigationBarColor";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        final Activity activity = callback.getActivity();
        final String color = String.valueOf(param.get("param"));
        if (activity == null) {
            return;
        }
        // Views may only be changed on the UI thread, and the bridge call may arrive on another
        // thread.
        activity.runOnUiThread(() -> {
            // A layout without the toolbar id gives null, and then nothing changes.
            View bar = activity.findViewById(IdRes2.webViewToolBar);
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "#12345" or a missing param read as "null". The exception is swallowed, so the bar
            // keeps its old colour.
            try {
                if (bar != null) {
                    bar.setBackgroundColor(Color.parseColor(color));
                }
            } catch (IllegalArgumentException ignored) {
            }
        });
    }
}
