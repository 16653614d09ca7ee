/*
 * Starts an Alipay payment from a JSON string passed from JS. doPayment parses it into
 * AliPayJsParamsDataBean, and actualDoPay builds the order string, then runs PayTask.payV2 on a
 * new thread. The result map, with the return URL added, goes to the listener on that worker
 * thread.
 */
package com.brameza.mobilegroup.lib_thirdpayment.alipay;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import app.ble.gatt.JsonUtils;

import java.util.Map;

/**
 * 支付宝支付
 */
public class AliPayC {
    /**
     * Set as msg.what on the Message built in actualDoPay.
     */
    public static final int SDK_PAY_FLAG = 1;


    public static void doPayment(final Activity activity, AliPayResultListener listener, String aliPayJsParamsJsonStr) {
        // Null or empty input, or JSON that parses to null, ends the call without notifying the
        // listener.
        if (TextUtils.isEmpty(aliPayJsParamsJsonStr)) return;
        AliPayJsParamsDataBean aliPayJsParamsDataBean = JsonUtils.fromJson(aliPayJsParamsJsonStr, AliPayJsParamsDataBean.class);
        if (aliPayJsParamsDataBean != null) {
            actualDoPay(activity, listener, aliPayJsParamsDataBean);
        }
    }

    /**
     * 拼接 JS 传过来的 JSON Data，并在子线程中发起支付宝支付
     */
    public static void actualDoPay(final Activity activity, AliPayResultListener listener, final AliPayJsParamsDataBean aliPayJsParamsDataBean) {
        String logMessage = "actualDoPay:" + aliPayJsParamsDataBean;
        // Built on the calling thread before the worker starts, so only the finished string is
        // captured by the Runnable.
        final String orderInfo = aliPayJsParamsDataBean.createAliPayOrderInfo();// 组装数据
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why it runs off the calling
                // thread; true asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                result.toString();
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Adds result_url, the key PayResult reads into returnUrl; param must be non-null
                // here or the put throws.
                result.put("result_url", aliPayJsParamsDataBean.param.returnUrl);
                if (listener != null) {
                    // Fires after each payV2 return, whatever status the map holds, and runs on
                    // the worker thread.
                    listener.onAliPaySuccess(result);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
