/*
 * Measures the toolbar view in the hosting activity and reports its position and size, converted
 * from pixels to dp by dividing by the display density.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.ble.gatt.JsonUtils;
import app.bridge.CommandCallback;
import app.resource.IdRes2;

/** The toolbar's frame in dp: {x, y, width, height}. */
public class LocalCommandNavigationBarFrame implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.navigationBarFrame";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        Activity activity = callback.getActivity();
        // A missing activity or toolbar view falls through to the zero frame below.
        View bar = activity == null ? null : activity.findViewById(IdRes2.webViewToolBar);
        float density = callback.getContext().getResources().getDisplayMetrics().density;
        Map<String, Object> frame = new HashMap<>();
        int[] location = new int[2];
        // A hidden toolbar also reports width and height 0; location stays {0,0}, so x and y are 0
        // as well.
        if (bar != null && bar.isShown()) {
            bar.getLocationOnScreen(location);
            // E.g. a 1080 px width at density 3.0 gives 360.0 dp.
            frame.put("width", bar.getWidth() / density);
            frame.put("height", bar.getHeight() / density);
        } else {
            frame.put("width", 0);
            frame.put("height", 0);
        }
        frame.put("x", location[0] / density);
        frame.put("y", location[1] / density);
        callback.respond(String.valueOf(param.get("callback")), JsonUtils.toJson(frame));
    }
}
