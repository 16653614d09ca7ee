/*
 * Process-shared store, reached through a lazily created singleton, for the return URL of the
 * current payment on each of three third-party channels, plus a finished flag for one channel.
 * Each save overwrites the previous value under its fixed key, so only the latest transaction per
 * channel is kept. URL getters return null when nothing was saved, and the finished flag reads
 * false until set.
 */
package com.brameza.mobilegroup.base.preference;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

public class PayThirdManger extends BaseMultiProcessSharedPreference {

    public static PayThirdManger sInstance = null;

    public static final String PayThirdManger_Sp_Name = "pay_third_manger_sp_name";
    public static final String Union_PAY_CURRENT_RETURN_URL = "union_pay_current_return_url";
    public static final String WX_PAY_CURRENT_RETURN_URL = "wx_pay_current_return_url";
    public static final String ABC_PAY_CURRENT_RETURN_URL = "abc_pay_current_return_url";
    public static final String WX_PAY_FINISHED = "wx_pay_finished";


    public static PayThirdManger getInstance() {
        if (null == sInstance) {
            synchronized (PayThirdManger.class) {
                if (null == sInstance) {
                    sInstance = new PayThirdManger();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存当前的支付由微信支付接口生成的跳转链接
     *
     * @param url 微信支付接口生成的跳转链接
     */
    public void saveWxCurrentPayResultUrl(String url) {
        setString(WX_PAY_CURRENT_RETURN_URL, url);
    }

    /**
     * 获取当前微信支付结果的回调链接
     *
     * @return 支付结果的回调链接
     */
    public String getWxCurrentPayResultUrl() {
        // The null default lets callers tell a URL that was never saved from a saved empty string.
        return getString(WX_PAY_CURRENT_RETURN_URL, null);
    }

    /**
     * 保存当前正在进行的微信支付是否已完成
     */
    public void saveWxPayFinished(boolean finished) {
        // Persists until overwritten; saving a new return URL does not reset it.
        setBoolean(WX_PAY_FINISHED, finished);
    }

    /**
     * 保存当前的银联支付交易生成的跳转链接
     *
     * @param url 银联支付接口生成的跳转链接
     */
    public void saveUnionPayResultUrl(String url) {
        setString(Union_PAY_CURRENT_RETURN_URL, url);
    }

    /**
     * 获取银联交易生成的跳转链接
     *
     * @return 返回支付完成后的跳转链接
     */
    public String getUnionPayResultUrl() {
        // Null when no URL has been saved for this channel.
        return getString(Union_PAY_CURRENT_RETURN_URL, null);
    }

    /**
     * 保存当前的农行支付交易生成的跳转链接
     *
     * @param url 农行支付接口生成的跳转链接
     */
    public void saveABCPayResultUrl(String url) {
        setString(ABC_PAY_CURRENT_RETURN_URL, url);
    }

    /**
     * 获取农行交易生成的跳转链接
     *
     * @return 返回支付完成后的跳转链接
     */
    public String getABCPayResultUrl() {
        return getString(ABC_PAY_CURRENT_RETURN_URL, null);
    }

    /**
     * 当前正在进行的微信支付是否已完成
     *
     * @return 当前正在进行的微信支付是否已完成
     */
    public boolean wxPayFinished() {
        // False when the flag was never saved.
        return getBoolean(WX_PAY_FINISHED, false);
    }
}
