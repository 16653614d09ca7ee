/*
 * Response whose data is a list of entries, each holding only a content string.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class ProtocolBean extends CommonBaseResponse<List<ProtocolBean.DataBean>> {

    public static class DataBean {
        public String content;
    }
}
