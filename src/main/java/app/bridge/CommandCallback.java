package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/**
 * The page a bridge command answers to. respond(callback, result) runs callback(result) in the
 * page on the UI thread; result is raw JSON (strings come quoted). A callback name ending "%%%"
 * takes the result as a string argument. A name registered in the CommandRegistry goes to that
 * native callback command instead of the page.
 */
public abstract class CommandCallback {
    public static final String STRING_RESULT_SUFFIX = "%%%";

    public WebView webView;
    public com.tencent.smtt.sdk.WebView tbsWebView;

    protected CommandCallback(WebView webView, com.tencent.smtt.sdk.WebView tbsWebView) {
        this.webView = webView;
        this.tbsWebView = tbsWebView;
    }

    private View view() {
        return webView != null ? webView : tbsWebView;
    }

    public Context getContext() {
        return view().getContext();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Hands a result back to the page's callback (or to a registered callback command). */
    public void respond(final String callback, final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dispatchCallback(callback, result)) {
                    return;
                }
                String name = callback;
                String argument = result;
                if (name.endsWith(STRING_RESULT_SUFFIX)) {
                    name = name.substring(0, name.length() - STRING_RESULT_SUFFIX.length());
                    argument = quote(result);
                }
                evaluateJavascript(name + "(" + argument + ")");
            }
        });
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        } else {
            tbsWebView.loadUrl(url);
        }
    }

    public void loadUrl(String url, Map<String, String> headers) {
        if (webView != null) {
            webView.loadUrl(url, headers);
        } else {
            tbsWebView.loadUrl(url, headers);
        }
    }

    /** Runs a registered CallbackCommand for this name; false when there is none. */
    protected abstract boolean dispatchCallback(String callback, String result);

    protected void evaluateJavascript(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        } else {
            tbsWebView.evaluateJavascript(script, null);
        }
    }

    private void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static String quote(String value) {
        if (value == null) {
            return "null";
        }
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029") + "\"";
    }
}
