/*
 * A single shared instance hands out device facts taken from the platform's Build fields.
 * getInstance and getDeviceInfo return the same object. Each getter wraps its field in
 * String.valueOf, so a missing field comes back as the text "null" rather than null.
 */
package app.ble.gatt;

import android.os.Build;

/**
 * Facts about the device that requests and pages send or adapt to.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig getDeviceInfo() {
        return INSTANCE;
    }

    public String getBrand() {
        return String.valueOf(Build.BRAND);
    }

    public String getDeviceBrand() {
        return String.valueOf(Build.MANUFACTURER);
    }

    public String getOsName() {
        return "Android";
    }

    public String getVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public String getDeviceType() {
        return String.valueOf(Build.MODEL);
    }

    public String getDeviceName() {
        return String.valueOf(Build.DEVICE);
    }
}
