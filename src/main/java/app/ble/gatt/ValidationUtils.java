package app.ble.gatt;

import android.text.TextUtils;

/** Checks on values read from the saved data and the pages. */
public final class ValidationUtils {
    /** A value that is present: not null and not empty. */
    public static boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }
}
