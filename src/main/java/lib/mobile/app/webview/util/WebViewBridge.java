package lib.mobile.app.webview.util;

import android.app.Activity;

import app.bridge.CommandServiceConnection;
import app.util.AppHelper;

/**
 * Sets up a web page activity's side of the bridge: the activity becomes the process's current
 * one (commands show their dialogs over it) and the connection to the main process is bound.
 */
public class WebViewBridge {
    public final Activity activity;

    public WebViewBridge(Activity activity) {
        this.activity = activity;
        AppHelper.updateContext(activity);
        if (CommandServiceConnection.getInstance().service == null) {
            CommandServiceConnection.getInstance().bindCommandService();
        }
    }
}
