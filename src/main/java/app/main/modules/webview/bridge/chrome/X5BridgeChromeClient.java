/*
 * Chrome client for the X5 WebView that sends received titles to the page's listener and serves
 * file inputs through the shared FileChooser from the hosting Activity. It matches the system
 * WebView's client except for the callback type handed to the chooser.
 */
package app.main.modules.webview.bridge.chrome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.main.modules.webview.WebPageListener;
import lib.mobile.app.webview.util.FileChooser;

/** The X5 page's chrome client, as BridgeChromeClient for the system WebView. */
public class X5BridgeChromeClient extends WebChromeClient {
    private final WebPageListener listener;

    public X5BridgeChromeClient(WebPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        listener.setTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Context context = webView.getContext();
        // Unwraps ContextWrapper layers until an Activity is found, or until a context that is not
        // a wrapper is reached, because the X5 view's context can wrap the Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            // No Activity means no chooser; false tells X5 that the request was not handled.
            return false;
        }
        // The method reference adapts the X5 ValueCallback, which is a type of its own, to the
        // callback that FileChooser.open takes, so the picked URIs reach the page through the X5
        // callback.
        return FileChooser.Holder.instance.open((Activity) context, filePathCallback::onReceiveValue, fileChooserParams.createIntent());
    }
}
