/*
 * Makes the window brightness follow the system setting again by passing BRIGHTNESS_OVERRIDE_NONE
 * to LocalSetBrightness.apply, then replies "1".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.view.WindowManager;

import java.util.Map;

import app.bridge.CommandCallback;

/** Gives the screen brightness back to the system setting. */
public class LocalSetBrightness2 implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.resetBrightness";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        // The constant is -1, outside the range 0 to 1. It goes straight to apply and so bypasses
        // execute's clamp.
        LocalSetBrightness.apply(callback.getActivity(), WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        callback.respond(String.valueOf(param.get("callback")), "1");
    }
}
