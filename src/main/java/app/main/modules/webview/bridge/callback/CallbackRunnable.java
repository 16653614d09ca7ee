package app.main.modules.webview.bridge.callback;

import android.webkit.WebView;

import org.json.JSONObject;

/** Hands account information to the page: calls the page's function code with the URL. */
public class CallbackRunnable implements Runnable {
    private final WebView webView;
    private final String code;
    private final String url;

    public CallbackRunnable(WebView webView, String code, String url) {
        this.webView = webView;
        this.code = code;
        this.url = url;
    }

    @Override
    public void run() {
        if (code == null || code.isEmpty()) {
            return;
        }
        webView.evaluateJavascript(code + "(" + JSONObject.quote(url == null ? "" : url) + ")", null);
    }
}
