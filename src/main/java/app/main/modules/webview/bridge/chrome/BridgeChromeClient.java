/*
 * Chrome client for the system WebView: each received title is passed to the page's listener, and
 * a file input is served by finding the hosting Activity and handing the request's chooser intent
 * to the shared FileChooser.
 */
package app.main.modules.webview.bridge.chrome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.main.modules.webview.WebPageListener;
import lib.mobile.app.webview.util.FileChooser;

/** The page's chrome client: the page title goes to the toolbar, file inputs open a chooser. */
public class BridgeChromeClient extends WebChromeClient {
    private final WebPageListener listener;

    public BridgeChromeClient(WebPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        listener.setTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Context context = webView.getContext();
        // A WebView's context can be a wrapper around the Activity; unwrapping stops at the first
        // Activity or at the first context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            // Without an Activity no chooser can be opened, and returning false tells the WebView
            // that the request was not handled.
            return false;
        }
        // FileChooser's boolean is returned as is; when it is true, the WebView expects
        // filePathCallback to be called with the picked files.
        return FileChooser.Holder.instance.open((Activity) context, filePathCallback, fileChooserParams.createIntent());
    }
}
