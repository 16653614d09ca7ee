/*
 * On the UI thread, steps back one entry in whichever web view the callback holds, trying webView
 * first and then tbsWebView. When neither view can go back, the activity is closed. No reply is
 * sent.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;

import java.util.Map;

import app.bridge.CommandCallback;

/** Goes back one page in the web view, or closes the activity at the first page. */
public class LocalPopPageCommand implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.popPage";
    }

    @Override
    public void execute(Map<Object, Object> param, final CommandCallback callback) {
        final Activity activity = callback.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The order matters: history in webView wins. The activity finishes only when neither
            // view can go back or both views are null.
            if (callback.webView != null && callback.webView.canGoBack()) {
                callback.webView.goBack();
            } else if (callback.tbsWebView != null && callback.tbsWebView.canGoBack()) {
                callback.tbsWebView.goBack();
            } else {
                activity.finish();
            }
        });
    }
}
