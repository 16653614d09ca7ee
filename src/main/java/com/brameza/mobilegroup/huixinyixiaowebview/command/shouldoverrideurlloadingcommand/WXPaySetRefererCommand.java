/*
 * Reloads WeChat Pay urls with a Referer header. The header is the scheme and host of the url's
 * redirect_url parameter when that parses as an http(s) url; otherwise it is the value taken from
 * BaseDomainUrlManger. The redirect target is also saved through PayThirdManger, with &confirm=1
 * appended when it points at the payment result page. A url that itself contains that page prefix
 * is reloaded with an encoded &confirm=1. Loading uses webView when set, otherwise tbsWebView.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand;

import android.net.Uri;
import android.text.TextUtils;

import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.PayThirdManger;

import app.bridge.CommandCallback;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 微信支付需要手动添加referer
 */
public class WXPaySetRefererCommand implements ShouldOverrideUrlLoadingCommand {
    public static final String WX_PAY_HOSTNAME = "wx.tenpay.com";
    public static final String KEY_REDIRECT_URL = "redirect_url=";

    @Override
    public boolean executeLoading(CommandCallback callback, String url, Map<String, String> headers) {

        String urlDecode = URLDecoder.decode(url);

        String redirectUrl = null;
        String currentUrl;

        try {
            int redirectIndex = urlDecode.indexOf(KEY_REDIRECT_URL);
            // Takes everything after redirect_url= up to the end of the decoded url, so any later
            // parameters stay in the value. The key is 13 characters long, so the value starts 13
            // characters past the found index.
            redirectUrl = redirectIndex < 0 ? null : urlDecode.substring(redirectIndex + KEY_REDIRECT_URL.length(), urlDecode.length());

            String  webViewPayResultUrl = "http://campus-card.example:8020/payment/?name=result&orderid=";

            if (redirectUrl != null && redirectUrl.contains(webViewPayResultUrl)) {

                redirectUrl = redirectUrl + "&confirm=1";

                PayThirdManger.getInstance().saveWxCurrentPayResultUrl(redirectUrl);
            } else if (redirectUrl != null) {
                PayThirdManger.getInstance().saveWxCurrentPayResultUrl(redirectUrl);
            }
        } catch (Throwable e) {
            e.getMessage();
        }

        if (!TextUtils.isEmpty(redirectUrl)) {

            try {
                HttpUrl parsedUrl = null;

                try {
                    parsedUrl = HttpUrl.get(redirectUrl);

                } catch (IllegalArgumentException ignored) {
                }
                currentUrl = parsedUrl.scheme() + "://" + parsedUrl.host();
            } catch (Throwable e) {
                currentUrl = null;
            }

        } else {
            currentUrl = null;
        }

        if (currentUrl == null) {
            // Covers both a missing redirect_url and one that is not a valid http(s) url.
            currentUrl = BaseDomainUrlManger.getInstance().take();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();

        extraHeaders.put("Referer", currentUrl);

        String webViewPayResultUrl = "http://campus-card.example:8020/payment/?name=result&orderid=";

        if (urlDecode.contains(webViewPayResultUrl)) {
            // The page check runs on the decoded url, but the suffix is added to the original url,
            // so it is percent-encoded as %26confirm%3D1.
            String encode = Uri.encode("&confirm=1");
            String concernPayResultUrl = url + encode;

            // If neither web view is set, nothing loads, yet the method still reports the url
            // handled.
            if (callback.webView != null) {
                callback.webView.loadUrl(concernPayResultUrl, extraHeaders);

            } else if (callback.tbsWebView != null) {
                callback.tbsWebView.loadUrl(concernPayResultUrl, extraHeaders);

            }


        } else {
            if (callback.webView != null) {
                callback.webView.loadUrl(url, extraHeaders);

            } else if (callback.tbsWebView != null) {
                callback.tbsWebView.loadUrl(url, extraHeaders);

            }

        }
        return true;

    }

    @Override
    public boolean isThisCommand(String url) {
        return url.contains(WX_PAY_HOSTNAME);
    }
}
