package app.main.modules.webview.bridge.callback;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/** Hands account information to an X5 page: calls the page's function code with the URL. */
public class X5CallbackRunnable implements Runnable {
    private final WebView webView;
    private final String code;
    private final String url;

    public X5CallbackRunnable(WebView webView, String code, String url) {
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
