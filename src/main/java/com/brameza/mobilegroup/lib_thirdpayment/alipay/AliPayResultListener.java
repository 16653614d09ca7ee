package com.brameza.mobilegroup.lib_thirdpayment.alipay;

import java.util.Map;

/** Hears how an Alipay payment ended: the SDK's result map (resultStatus, memo, result, result_url). */
public interface AliPayResultListener {
    void onAliPaySuccess(Map<String, String> result);
}
