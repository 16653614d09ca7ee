/*
 * Stand-in for AMap's 3D map SDK (not served): a plain grey view in place of the map, holding
 * the map controller.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

    // The SDK's lifecycle calls; the grey stand-in has nothing to create, pause or free.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
