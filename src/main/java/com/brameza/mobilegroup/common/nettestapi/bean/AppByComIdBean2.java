/*
 * Response whose data is a list of apps, each with a bh number, code, name, whole icon URL, an
 * icon URL list, a showTitle int and a website.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class AppByComIdBean2 extends CommonBaseResponse<List<AppByComIdBean2.DataBean>> {

    public static class DataBean {
        public int bh;
        public String appCode;
        public String appName;
        public String appIconWhole;
        public List<String> iconWholeList;
        public int showTitle;
        public String website;
    }
}
