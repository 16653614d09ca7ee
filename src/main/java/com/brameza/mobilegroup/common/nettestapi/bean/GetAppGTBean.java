/*
 * Response whose data is a list of groups, each with an appList of entries carrying a bh number,
 * an app code and a showTitle int.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class GetAppGTBean extends CommonBaseResponse<List<GetAppGTBean.DataBean>> {

    public static class DataBean {
        public List<AppListBean> appList;

        public static class AppListBean {
            public int bh;
            public String appCode;
            public int showTitle;
        }
    }
}
