/*
 * Web client for the X5 WebView, with the same flow as the system one. URLs go through
 * UrlLoadingCommandChain with the view's headers, page start and finish go to the listener, and
 * main-frame HTTP, network and SSL failures become WebErrorType events. A favicon 404 is the one
 * subresource error reported. It uses X5's String-URL overload for navigation.
 */
package app.main.modules.webview.bridge.client;

import android.graphics.Bitmap;

import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.X5BaseWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.bridge.CommandCallback;
import app.bridge.UrlLoadingCommandChain;
import app.main.modules.webview.WebPageListener;
import app.main.modules.webview.bridge.error.WebErrorType;

/** The X5 page's web client, as BridgeWebClient for the system WebView. */
public class X5BridgeWebClient extends WebViewClient {
    private final WebPageListener listener;
    private final CommandCallback delegate;

    public X5BridgeWebClient(WebPageListener listener, CommandCallback delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The header field of an X5BaseWebView is read directly; other views get an empty map. The
        // chain's boolean decides whether X5 loads the URL itself: false means X5 does.
        Map<String, String> headers = view instanceof X5BaseWebView ? ((X5BaseWebView) view).header : new HashMap<>();
        return UrlLoadingCommandChain.Holder.instance.executeChain(delegate, url, headers);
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
        WebErrorType type = WebErrorType.fromHttpStatus(errorResponse.getStatusCode(), request.getUrl().toString());
        // Subresource HTTP errors are dropped unless fromHttpStatus classes them as
        // ERROR_404_FAVICON_ICO.
        if (request.isForMainFrame() || type == WebErrorType.ERROR_404_FAVICON_ICO) {
            listener.onEvent(type);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A failed subresource leaves the page standing, so only a main-frame failure is reported.
        if (!request.isForMainFrame()) {
            return;
        }
        switch (error.getErrorCode()) {
            // X5 error codes are compared with the platform WebViewClient constants; host lookup,
            // connect and timeout map to ERROR_NO_NETWORK and all other codes to ERROR_UNKNOWN.
            case android.webkit.WebViewClient.ERROR_HOST_LOOKUP:
            case android.webkit.WebViewClient.ERROR_CONNECT:
            case android.webkit.WebViewClient.ERROR_TIMEOUT:
                listener.onEvent(WebErrorType.ERROR_NO_NETWORK);
                break;
            default:
                listener.onEvent(WebErrorType.ERROR_UNKNOWN);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load is cancelled on the failing certificate before the screen receives ERROR_SSL.
        handler.cancel();
        listener.onEvent(WebErrorType.ERROR_SSL);
    }
}
