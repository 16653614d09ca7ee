/*
 * Hands a url to the Alipay SDK's PayTask, which decides whether it is a payment url it will take
 * over. When it does, the SDK reports the outcome later through the lambda. A result with no
 * return url shows a toast for its code and finishes the hosting activity. A result with a return
 * url is passed to ShowPayResultTask on the UI thread. The callback's context must be a
 * WebViewMainActivity, because it is cast to both Activity and that class.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

import app.util.AppHelper;
import app.mobile.module.webview.command.loading.OpenAlipayFailedTask;
import app.mobile.module.webview.command.loading.ShowPayResultTask;
import app.bridge.CommandCallback;

import java.util.Map;

/**
 * 支付宝Url标识
 */
public class AliPayCommand implements ShouldOverrideUrlLoadingCommand {

    /**
     * Asks the package manager whether any activity resolves an ACTION_VIEW intent for an alipays
     * scheme url; a null component means no app handles it.
     */
    private boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    @Override
    public boolean executeLoading(CommandCallback callback, String url, Map<String, String> extraHeaders) {

        PayTask alipay = new PayTask((Activity) callback.getContext());

        // The call returns at once with whether the SDK took over the url. The lambda runs when
        // the SDK has a result, and its UI work is posted through runOnUiThread.
        boolean isIntercepted = alipay.payInterceptorWithUrl(url, true,
                result -> {

                    String redirectionUrl = result.getReturnUrl();

                    if (TextUtils.isEmpty(redirectionUrl)) {

                        String resultCode = result.getResultCode();

                        ((WebViewMainActivity) callback.getContext()).runOnUiThread(() -> {


                            // Only the six listed codes show a toast. Any other code shows
                            // nothing, but the activity is still finished below.
                            switch (resultCode) {

                                case "9000":
                                    AppHelper.showToast("订单支付成功");
                                    break;
                                case "8000":
                                    AppHelper.showToast("支付正在处理中");
                                    break;
                                case "4000":
                                    AppHelper.showToast("订单支付失败");
                                    break;
                                case "5000":
                                    AppHelper.showToast("重复支付请求");
                                    break;
                                case "6001":
                                    AppHelper.showToast("用户中途取消支付");
                                    break;
                                case "6002":
                                    AppHelper.showToast("网络连接出错");
                                    break;
                            }
                        });


                        ((WebViewMainActivity) callback.getContext()).finish();
                    } else {

                        ((WebViewMainActivity) callback.getContext()).runOnUiThread(new ShowPayResultTask(result, callback, redirectionUrl));

                    }
                });


        //监测是否已经安装支付宝
        if (isIntercepted && !checkAliPayInstalled(callback.getContext())) {
            ((WebViewMainActivity) callback.getContext()).runOnUiThread(OpenAlipayFailedTask.INSTANCE);
            // A url the SDK took over while no Alipay app resolves is reported as false, and
            // OpenAlipayFailedTask is posted instead.
            return false;
        }

        return isIntercepted;
    }

    @Override
    public boolean isThisCommand(String url) {
        return url.startsWith("https") || !url.startsWith("http");
    }
}
