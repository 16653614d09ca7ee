package app.mobile.run.util.common;

import android.location.Location;

/**
 * Distances on the earth's surface.
 */
public class DistanceUtil {

    /** Metres between two points given in degrees. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        return result[0];
    }
}
