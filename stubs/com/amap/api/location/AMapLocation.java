/*
 * Stand-in for AMap's location SDK (com.amap.api:location): the served SDK needs its privacy
 * calls and an API key that AMap's servers check, so it cannot run here. A fix is Android's own
 * location, with error code 0.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public int errorCode;
    public String errorInfo = "success";

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
