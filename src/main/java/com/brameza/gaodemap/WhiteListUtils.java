package com.brameza.gaodemap;

import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the app is on the system's battery-optimisation white list (so tracking keeps running
 * with the screen off).
 */
public class WhiteListUtils {
    public static final WhiteListUtils INSTANCE = new WhiteListUtils();

    public static WhiteListUtils getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreBattery(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
