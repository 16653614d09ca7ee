/*
 * Parses "param", clamps it to the range 0 to 1, and writes it to the window's screenBrightness.
 * It replies "1", or "0" when the value is not a number. apply is shared with the reset command.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.view.WindowManager;

import java.util.Map;

import app.bridge.CommandCallback;

/** Sets the page's screen brightness (param from 0 to 1). */
public class LocalSetBrightness implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.setBrightness";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        float value;
        try {
            // For example, "1.7" becomes 1.0, "-0.2" becomes 0.0 and "0.4" stays 0.4. A missing
            // param reads as "null" and fails to parse.
            value = Math.max(0f, Math.min(1f, Float.parseFloat(String.valueOf(param.get("param")))));
        } catch (NumberFormatException e) {
            callback.respond(String.valueOf(param.get("callback")), "0");
            return;
        }
        apply(callback.getActivity(), value);
        // "1" is sent before the posted change has run.
        callback.respond(String.valueOf(param.get("callback")), "1");
    }

    /**
     * Without an activity nothing happens. The changed attributes take effect only once they are
     * handed back through setAttributes on the UI thread.
     */
    static void apply(final Activity activity, final float value) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.screenBrightness = value;
            activity.getWindow().setAttributes(attributes);
        });
    }
}
