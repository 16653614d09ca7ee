package com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.FragmentWebViewBinding;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewprocess.base.BaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Map;

import app.common.service.WebViewProvider;
import app.resource.IdRes2;
import app.ui.loadsir.web.WebNotFoundCallback;

/** The page shell opened through WebViewProvider loads the URL and shows a 404 as "not found". */
@RunWith(RobolectricTestRunner.class)
public class WebPageErrorTest {

    @Test
    public void notFoundPageShowsTheNotFoundState() {
        String url = "http://127.0.0.1:1/missing.html";
        Intent intent = new WebViewProvider().createIntent(RuntimeEnvironment.getApplication(), url, "T", true);
        WebViewMainActivity activity = Robolectric.buildActivity(WebViewMainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(IdRes2.webViewContainer);
        BaseWebView webView = ((FragmentWebViewBinding) fragment.binding).webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        client.onReceivedHttpError(webView, request(url),
                new WebResourceResponse("text/html", "utf-8", 404, "Not Found", Collections.emptyMap(), new ByteArrayInputStream(new byte[0])));
        client.onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();

        assertEquals(WebNotFoundCallback.class, fragment.loadService.getCurrentCallback());
    }

    private static WebResourceRequest request(String url) {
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
