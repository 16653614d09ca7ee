/*
 * Stand-in for AMap's location SDK (see AMapLocation): receives each fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
