/*
 * Stand-in for AMap's 3D map SDK (not served): a plain grey view in place of the map, holding
 * the map controller.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public final AMap map = new AMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#E0E0E0"));
    }

    public AMap getMap() {
        return map;
    }
}
