package app.sport.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times for the run pages.
 */
public class TimeUtils {

    /** Seconds as two-digit hours, minutes and seconds. */
    public static String[] toHms(int seconds) {
        return new String[]{String.format(Locale.US, "%02d", seconds / 3600),
                String.format(Locale.US, "%02d", seconds / 60 % 60), String.format(Locale.US, "%02d", seconds % 60)};
    }

    /** The time now in the given pattern. */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
