package app.ui;

import android.content.Context;

public class ScreenUtils {
    /** The screen's height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
