/*
 * Applies one fixed set of WebSettings to a system WebView before the page loads.
 */
package lib.mobile.app.webview.bridge.setup;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Prepares a system WebView for the page's bridge calls (script, storage, zoom, user agent). */
public class JsBridgeRegistrar {

    @SuppressLint("SetJavaScriptEnabled")
    public void register(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Text zoom is pinned at 100 so the system font size does not rescale page text.
        settings.setTextZoom(100);
        settings.setSupportZoom(true);
        // Pinch zoom stays possible, but the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // The app marker is appended to the current user agent. Calling register twice on one view
        // therefore appends it twice.
        settings.setUserAgentString(settings.getUserAgentString() + "/Example-App/2.0.0");
    }
}
