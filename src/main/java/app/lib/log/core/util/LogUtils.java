/*
 * Forwards an error message to AppHelper's error logger.
 */
package app.lib.log.core.util;

import app.util.AppHelper;

public final class LogUtils {
    public static void e(String message) {
        AppHelper.logError(message);
    }
}
