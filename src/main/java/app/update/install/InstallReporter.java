package app.update.install;

import app.update.InstallTracker;
import app.util.AppHelper;

/**
 * Reports a started APK install to the log.
 */
public class InstallReporter {
    public static void report() {
        AppHelper.log("update: install started at " + InstallTracker.lastInstallMillis);
    }
}
