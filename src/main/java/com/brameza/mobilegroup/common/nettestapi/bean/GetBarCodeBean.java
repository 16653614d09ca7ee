/*
 * Response whose data carries a barcode string list with an expires long; same shape as
 * BatchGetBarCodeGetBean.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class GetBarCodeBean extends CommonBaseResponse<GetBarCodeBean.DataBean> {

    public static class DataBean {
        public List<String> barcode;
        public long expires;
    }
}
