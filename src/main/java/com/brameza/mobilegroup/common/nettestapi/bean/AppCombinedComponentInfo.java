/*
 * Response whose data names one app with its update time and a list of combined components, each
 * holding its own list of apps, so the JSON is read as data.combinedComponentList[].appList[].
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class AppCombinedComponentInfo extends CommonBaseResponse<AppCombinedComponentInfo.DataBean> {

    public static class DataBean {
        public String appName;
        public String updateTime;
        public List<CombinedComponentListBean> combinedComponentList;

        /**
         * A nested type separate from newbeans.CombinedComponentListBean despite the shared name;
         * this one carries only appList.
         */
        public static class CombinedComponentListBean {
            public List<AppListBean> appList;

            public static class AppListBean {
                public int bh;
                public String appCode;
                public String appName;
                public String appNameEn;
                public String appIconWhole;
                public int showTitle;
            }
        }
    }
}
