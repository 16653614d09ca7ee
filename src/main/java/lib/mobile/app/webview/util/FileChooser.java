package lib.mobile.app.webview.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * The page's pending file input: the chooser's result (request 13001) comes back through the
 * activity, which answers callback with the picked file (or the camera's) and clears both.
 */
public class FileChooser {
    public static final int REQUEST_CODE = 13001;

    public ValueCallback<Uri[]> callback;
    public Uri cameraUri;

    public static final class Holder {
        public static final FileChooser instance = new FileChooser();
    }

    public boolean open(Activity activity, ValueCallback<Uri[]> filePathCallback, Intent chooser) {
        if (callback != null) {
            callback.onReceiveValue(null);
        }
        callback = filePathCallback;
        cameraUri = null;
        try {
            activity.startActivityForResult(chooser, REQUEST_CODE);
            return true;
        } catch (ActivityNotFoundException e) {
            callback = null;
            return false;
        }
    }
}
