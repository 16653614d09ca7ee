// Stand-in for the Alipay SDK (com.alipay.sdk), a payment service that is not rebuilt here: it
// takes over no page URL (so the page loads on in the web view) and pays nothing.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Whether the SDK takes over url as an Alipay payment; the stand-in never does. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }

    /** Pays an order (app payment); the stand-in pays nothing: the user is taken to have cancelled (6001). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
