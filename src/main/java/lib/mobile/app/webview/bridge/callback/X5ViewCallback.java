/*
 * Routes a command's answer to an X5BaseWebView by calling that class's static dispatchCallback.
 */
package lib.mobile.app.webview.bridge.callback;

import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.X5BaseWebView;

import app.bridge.CommandCallback;

/** The command callback of an X5 page. */
public class X5ViewCallback extends CommandCallback {
    public final X5BaseWebView x5WebView;

    public X5ViewCallback(X5BaseWebView webView) {
        // The mirror of ViewCallback: the system slot is null and the X5 view goes in the second
        // slot.
        super(null, webView);
        this.x5WebView = webView;
    }

    @Override
    protected boolean dispatchCallback(String callback, String result) {
        return X5BaseWebView.dispatchCallback(x5WebView, callback, result);
    }
}
