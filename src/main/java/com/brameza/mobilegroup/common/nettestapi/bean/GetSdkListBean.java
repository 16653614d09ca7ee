/*
 * Response whose data pairs a schoolcode with sdknamelist, both kept as single strings.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class GetSdkListBean extends CommonBaseResponse<GetSdkListBean.DataBean> {

    public static class DataBean {
        public String schoolcode;
        public String sdknamelist;
    }
}
