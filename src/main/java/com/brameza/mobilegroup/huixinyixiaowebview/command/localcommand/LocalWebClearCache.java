/*
 * Clears the cache of the callback's web view on the main thread, then replies "1" from that same
 * thread.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import java.util.Map;

import app.bridge.CommandCallback;

/** Clears the web view's cache; replies "1". */
public class LocalWebClearCache implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.webClearCache";
    }

    @Override
    public void execute(Map<Object, Object> param, final CommandCallback callback) {
        final String name = String.valueOf(param.get("callback"));
        // Web views must be used on the main thread, so both the clearing and the reply are posted
        // there.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            // webView is tried first. With neither view set, nothing is cleared but "1" is still
            // sent. clearCache(true) also removes the cached disk files.
            if (callback.webView != null) {
                callback.webView.clearCache(true);
            } else if (callback.tbsWebView != null) {
                callback.tbsWebView.clearCache(true);
            }
            callback.respond(name, "1");
        });
    }
}
