/*
 * Stand-in for AMap's 3D map SDK (not served; a renderer with its own key): the map controller
 * keeps its location source and the last location it was given (no map is drawn).
 */
package com.amap.api.maps;

import android.location.Location;

public class AMap {
    public LocationSource locationSource;
    public Location myLocation;

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        if (source != null) source.activate(location -> myLocation = location);
    }

    public Location getMyLocation() {
        return myLocation;
    }
}
