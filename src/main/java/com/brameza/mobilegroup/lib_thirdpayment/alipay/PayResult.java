/*
 * Wraps the map returned by the Alipay SDK. It copies the resultStatus, result and memo entries,
 * plus the result_url key that AliPayC adds, into public fields and exposes them through getters
 * and toString.
 */
package com.brameza.mobilegroup.lib_thirdpayment.alipay;

import android.text.TextUtils;

import lib.json.core.util.UrlUtil;

import java.util.Map;

/**
 * 支付响应结果类
 */
public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;
    public String returnUrl;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all four fields null.
        if (rawResult == null) {
            return;
        }

        // Keys other than the four known ones are ignored, and TextUtils.equals compares a null
        // key without throwing.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }else if (TextUtils.equals(key, "result_url")) {
                //自定义字段
                returnUrl = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Builds resultStatus={S};memo={M};result={R};returnUrl={U}; the last value and closing
        // brace go through UrlUtil.appendAndBuild.
        return UrlUtil.appendAndBuild(UrlUtil.newBuilder("resultStatus={").append(resultStatus).append("};memo={")
                .append(memo).append("};result={").append(result)
                .append("};returnUrl={"), returnUrl, "}");
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return the returnUrl
     */
    public String getReturnUrl() {
        // Comes from the JS parameters via the result_url key, not from the SDK itself.
        return returnUrl;
    }

}
