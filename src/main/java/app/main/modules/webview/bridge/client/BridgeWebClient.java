/*
 * Web client for the system WebView. Each navigation goes through the shared
 * UrlLoadingCommandChain with the view's headers; page start and finish are reported to the
 * listener; HTTP, network and SSL failures become WebErrorType events. Failures of subresources
 * are dropped, except a favicon 404, which is reported from any frame.
 */
package app.main.modules.webview.bridge.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;

import java.util.HashMap;
import java.util.Map;

import app.bridge.CommandCallback;
import app.bridge.UrlLoadingCommandChain;
import app.main.modules.webview.WebPageListener;
import app.main.modules.webview.bridge.error.WebErrorType;

/**
 * The page's web client: URLs go through the URL command chain (payment schemes, other apps,
 * headers), and load progress and errors go to the page's screen.
 */
public class BridgeWebClient extends WebViewClient {
    private final WebPageListener listener;
    private final CommandCallback delegate;

    public BridgeWebClient(WebPageListener listener, CommandCallback delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only a BaseWebView carries headers; any other view gets an empty map, so the chain never
        // receives null. The chain's result is returned unchanged, and true keeps the WebView from
        // loading the URL itself.
        Map<String, String> headers = view instanceof BaseWebView ? ((BaseWebView) view).getHeaders() : new HashMap<>();
        return UrlLoadingCommandChain.Holder.instance.executeChain(delegate, request.getUrl().toString(), headers);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        listener.onUrlLoaded(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onPageFinished(url);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        String url = request.getUrl().toString();
        WebErrorType type = WebErrorType.fromHttpStatus(errorResponse.getStatusCode(), url);
        // For example, a 404 on a subframe image is dropped, while a 404 on ".../favicon.ico" from
        // any frame is sent as ERROR_404_FAVICON_ICO, a replaceable type.
        if (request.isForMainFrame() || type == WebErrorType.ERROR_404_FAVICON_ICO) {
            listener.onEvent(type);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of images, scripts and frames are ignored; only the main document's failure is
        // shown.
        if (!request.isForMainFrame()) {
            return;
        }
        switch (error.getErrorCode()) {
            // Host lookup, connect and timeout failures count as no network; every other code is
            // reported as ERROR_UNKNOWN.
            case ERROR_HOST_LOOKUP:
            case ERROR_CONNECT:
            case ERROR_TIMEOUT:
                listener.onEvent(WebErrorType.ERROR_NO_NETWORK);
                break;
            default:
                listener.onEvent(WebErrorType.ERROR_UNKNOWN);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() stops the load over the connection whose certificate failed, and the screen is
        // then told ERROR_SSL.
        handler.cancel();
        listener.onEvent(WebErrorType.ERROR_SSL);
    }
}
