// Stand-in for the Alipay SDK (com.alipay.sdk), a payment service that is not rebuilt here: it
// takes over no page URL (so the page loads on in the web view) and pays nothing.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Whether the SDK takes over url as an Alipay payment; the stand-in never does. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
