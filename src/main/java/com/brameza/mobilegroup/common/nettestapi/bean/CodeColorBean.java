/*
 * Response whose data carries three strings, jkmCode, nowTime and reason, all kept as text without
 * parsing.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class CodeColorBean extends CommonBaseResponse<CodeColorBean.DataBean> {

    public static class DataBean {
        public String jkmCode;
        public String nowTime;
        public String reason;
    }
}
