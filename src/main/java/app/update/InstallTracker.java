package app.update;

/**
 * Remembers when the last APK install was handed to the system installer.
 */
public class InstallTracker {
    public static long lastInstallMillis;

    public static void track() {
        lastInstallMillis = System.currentTimeMillis();
    }
}
