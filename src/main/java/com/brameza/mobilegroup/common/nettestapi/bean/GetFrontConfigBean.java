/*
 * Pairs the response's DataBean with ValueBean, the typed form of the configuration; ValueBean's
 * fields are strings except paycodeSize, an int, and codeRefreshTime, a long.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * data.value is the configuration as a JSON text, read as a ValueBean.
 */
public class GetFrontConfigBean extends CommonBaseResponse<GetFrontConfigBean.DataBean> {

    public static class DataBean {
        public String value;
    }

    public static class ValueBean {
        public String websocket;
        public String payResult;
        public String plat;
        public String publicResource;
        public String resource;
        public String ralraZo;
        public String ralraZoVersion;
        public String notificationDisplayQuantity;
        public int paycodeSize;
        public long codeRefreshTime;
        public String setupInfos;
    }
}
