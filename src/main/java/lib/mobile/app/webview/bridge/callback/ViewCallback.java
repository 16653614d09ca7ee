/*
 * Routes a command's answer to a system BaseWebView by calling that class's static
 * dispatchCallback.
 */
package lib.mobile.app.webview.bridge.callback;

import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;

import app.bridge.CommandCallback;

/** The command callback of a system-WebView page. */
public class ViewCallback extends CommandCallback {
    public final BaseWebView baseWebView;

    public ViewCallback(BaseWebView webView) {
        // The system view goes in the first base-class slot and the X5 slot stays null.
        super(webView, null);
        this.baseWebView = webView;
    }

    @Override
    protected boolean dispatchCallback(String callback, String result) {
        return BaseWebView.dispatchCallback(baseWebView, callback, result);
    }
}
