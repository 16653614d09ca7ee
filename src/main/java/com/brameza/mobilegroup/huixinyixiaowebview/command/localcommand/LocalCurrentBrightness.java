/*
 * Reads the window's brightness override and, when none is set, falls back to the system
 * brightness setting scaled to the range 0 to 1.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.provider.Settings;

import java.util.Map;

import app.bridge.CommandCallback;

/** The page's screen brightness from 0 to 1 (the system's when the page set none). */
public class LocalCurrentBrightness implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.currentBrightness";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        Activity activity = callback.getActivity();
        float brightness = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
        // A negative window value means no override is set, and a missing activity is treated the
        // same way; the system setting is read instead.
        if (brightness < 0) {
            int system = Settings.System.getInt(callback.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
            // The setting is treated as 0 to 255, with 255 as the default when it is unset; e.g.
            // 128 gives about 0.502.
            brightness = system / 255f;
        }
        callback.respond(String.valueOf(param.get("callback")), String.valueOf(brightness));
    }
}
