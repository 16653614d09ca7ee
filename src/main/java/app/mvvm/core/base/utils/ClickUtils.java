package app.mvvm.core.base.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a click counts only when the last counted one is at least
 * MIN_INTERVAL ms ago.
 */
public final class ClickUtils {
    public static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isNotFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
