package app.core.web;

import android.app.Activity;

/** Opens the code scanner: from a screen, or (for a web page) from the app, reporting to the page. */
public interface ScanEntryPoint {
    void startScan(Activity activity);

    void startScan();
}
