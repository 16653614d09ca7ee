/*
 * Response whose data is a list of explanation entries; getData and getContent expose the list and
 * each entry's content through getters.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class PayExplainBean extends CommonBaseResponse<List<PayExplainBean.DataBean>> {

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String content;

        public String getContent() {
            return content;
        }
    }
}
