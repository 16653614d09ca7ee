/*
 * Holds the Alipay parameters passed from JS, read from JSON into primaryKey and a nested
 * ParamBean. createAliPayOrderInfo turns ParamBean into the key=value order string that AliPayC
 * hands to PayTask.
 */
package com.brameza.mobilegroup.lib_thirdpayment.alipay;

import lib.json.core.util.UrlUtil;

/**
 * JS 传过来的支付宝支付参数
 */

public class AliPayJsParamsDataBean {

    public String primaryKey;
    /**
     * When null, createAliPayOrderInfo returns an empty string.
     */
    public ParamBean param;

    public static class ParamBean {
        public String returnUrl;
        public String charset;
        public String biz_content;
        public String version;
        public String timestamp;
        public String format;
        public String sign_type;
        public String app_id;
        public String method;
        public String notify_url;
        public String sign;
    }

    /**
     * 组装、拼接JS传过来的数据
     * @return 一个完整的数据签名串
     */
    public String createAliPayOrderInfo() {
        StringBuilder sb = new StringBuilder();
        if (param != null) {
            // Keys go in alphabetical order with sign last; each appendParam call passes the
            // previous key's value, the & separator and the next key, giving
            // app_id=A&biz_content=B&...&version=V&sign=S.
            sb.append("app_id=");
            UrlUtil.appendParam(sb, param.app_id, "&", "biz_content=");
            UrlUtil.appendParam(sb, param.biz_content, "&", "charset=");
            UrlUtil.appendParam(sb, param.charset, "&", "format=");
            UrlUtil.appendParam(sb, param.format, "&", "method=");
            UrlUtil.appendParam(sb, param.method, "&", "notify_url=");
            UrlUtil.appendParam(sb, param.notify_url, "&", "sign_type=");
            UrlUtil.appendParam(sb, param.sign_type, "&", "timestamp=");
            UrlUtil.appendParam(sb, param.timestamp, "&", "version=");
            UrlUtil.appendParam(sb, param.version, "&", "sign=");
            // sign is appended with no trailing separator; a null sign appends the text null.
            sb.append(param.sign);
        }
        return sb.toString();
    }
}
