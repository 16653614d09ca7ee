/*
 * Reads the display metrics from the callback's context and replies a JSON object holding width,
 * height and density.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

import app.ble.gatt.JsonUtils;
import app.bridge.CommandCallback;

/** The screen's width and height in pixels, and its density. */
public class LocalScreenSize implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.application.screenSize";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        DisplayMetrics metrics = callback.getContext().getResources().getDisplayMetrics();
        Map<String, Object> size = new HashMap<>();
        size.put("width", metrics.widthPixels);
        size.put("height", metrics.heightPixels);
        // density is the scale from dp to pixels, so a width of 1080 pixels at density 3.0 is 360
        // dp.
        size.put("density", metrics.density);
        // Width and height are in pixels, not dp.
        callback.respond(String.valueOf(param.get("callback")), JsonUtils.toJson(size));
    }
}
