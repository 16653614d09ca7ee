/*
 * Opens WebViewMainActivity with an intent from WebViewProvider and finds its WebViewFragment and
 * web view. Page loads are then replayed by calling the captured WebViewClient directly with
 * synthetic requests and responses. Each load is onPageStarted, the page's HTTP error, extra 404s
 * for listed resources, onPageFinished and a main-looper idle. After each load, the fragment's
 * loadService callback shows which error state is displayed. A second test opens the page with a
 * bank result extra and checks that the code is shown as a toast.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.brameza.mobilegroup.base.preference.PayThirdManger;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.FragmentWebViewBinding;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Map;

import app.common.service.WebViewProvider;
import app.resource.IdRes2;
import app.ui.loadsir.web.WebNotFoundCallback;
import app.ui.loadsir.web.WebServerErrorCallback;

/** The page shell opened through WebViewProvider loads the URL and shows each load's error as its own state. */
@RunWith(RobolectricTestRunner.class)
public class WebPageErrorTest {

    @Test
    public void notFoundPageShowsTheNotFoundState() {
        // The web view fetches nothing here; the test feeds the client's callbacks itself, so the
        // address only has to match between calls.
        String url = "http://127.0.0.1:1/missing.html";
        Intent intent = new WebViewProvider().createIntent(RuntimeEnvironment.getApplication(), url, "T", true);
        WebViewMainActivity activity = Robolectric.buildActivity(WebViewMainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The cast fails if the container holds a fragment of another type.
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(IdRes2.webViewContainer);
        BaseWebView webView = ((FragmentWebViewBinding) fragment.binding).webView;
        // The shell loaded exactly the URL given to createIntent.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        load(client, webView, url, 404);
        // A 404 on the page itself selects WebNotFoundCallback.
        assertEquals(WebNotFoundCallback.class, fragment.loadService.getCurrentCallback());
        // the next load shows its own error, not the one kept from before
        load(client, webView, url, 500);
        // A 500 selects WebServerErrorCallback, so the state is chosen per status.
        assertEquals(WebServerErrorCallback.class, fragment.loadService.getCurrentCallback());
        // the page's missing favicon, after its real error, hides nothing
        load(client, webView, url, 404, "http://127.0.0.1:1/favicon.ico");
        assertEquals(WebNotFoundCallback.class, fragment.loadService.getCurrentCallback());
    }

    @Test
    public void aBankResultWithNoMessagePartIsShownAsItsCode() {
        // The result URL is saved before the activity starts; the assert below checks only the
        // toast.
        PayThirdManger.getInstance().saveABCPayResultUrl("http://127.0.0.1:1/result.html");
        // the bank app comes back to the page with its result
        Intent intent = new WebViewProvider().createIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/pay.html", "T", true)
                .putExtra("from_bankabc_param", "STT=9999");
        Robolectric.buildActivity(WebViewMainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // From "STT=9999", only the code after the equals sign reaches the toast.
        assertEquals("9999", ShadowToast.getTextOfLatestToast());
    }

    /** One load of url that fails with this status, then a 404 for each of the page's other resources. */
    private static void load(WebViewClient client, BaseWebView webView, String url, int status, String... missing) {
        // Callbacks go in the order a real load fires them: start, the page's error, any resource
        // errors, then finish.
        client.onPageStarted(webView, url, null);
        client.onReceivedHttpError(webView, request(url), response(status));
        // request() reports every URL as main frame, so the favicon's error differs from the
        // page's own only by its URL.
        for (String resource : missing) client.onReceivedHttpError(webView, request(resource), response(404));
        client.onPageFinished(webView, url);
        // Idling applies any state change the fragment posted before the caller reads the
        // callback.
        ShadowLooper.idleMainLooper();
    }

    private static WebResourceResponse response(int status) {
        // Only the status varies, with a fixed reason phrase, no headers and an empty body.
        return new WebResourceResponse("text/html", "utf-8", status, "Error", Collections.emptyMap(), new ByteArrayInputStream(new byte[0]));
    }

    private static WebResourceRequest request(String url) {
        // A minimal GET request for the URL: main frame, not a redirect, no gesture and no
        // headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
