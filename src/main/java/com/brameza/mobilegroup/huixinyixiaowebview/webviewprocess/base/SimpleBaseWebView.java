/*
 * A lighter WebView that registers the JavaScript bridge and exposes itself as AndroidFunc like
 * the full variants. It does not bind the command service and drops every SynJSNative message. Its
 * header map is sent with each single-argument loadUrl.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import lib.mobile.app.webview.bridge.setup.JsBridgeRegistrar;

import java.util.HashMap;
import java.util.Map;

public class SimpleBaseWebView extends WebView {

    public Map<String, String> header = new HashMap<>();

    public SimpleBaseWebView(Context context) {
        super(context);
        init();
    }

    public SimpleBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleBaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SimpleBaseWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Final because the constructors call it, so no subclass override runs early.
     */
    public final void init() {
        JsBridgeRegistrar jsBridgeRegistrar = new JsBridgeRegistrar();
        jsBridgeRegistrar.register(this);
        addJavascriptInterface(this, "AndroidFunc");
    }

    /**
     * 空实现。
     */
    @JavascriptInterface
    public void SynJSNative(final String json) {
        // Kept so page script calling AndroidFunc.SynJSNative finds the method instead of hitting
        // an undefined function; the message is discarded.
        return;
    }


    @Override
    public void loadUrl(String url) {
        super.loadUrl(url, header);
        header.toString();
    }
}
