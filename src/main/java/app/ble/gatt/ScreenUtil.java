package app.ble.gatt;

import android.content.Context;

/** Screen measures. */
public class ScreenUtil {
    /** The status bar's height in pixels (0 when the system defines none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
