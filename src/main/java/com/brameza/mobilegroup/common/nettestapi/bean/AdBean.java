/*
 * Response whose data is a list of entries, each giving a file URL with a start and an end time,
 * all kept as strings.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class AdBean extends CommonBaseResponse<List<AdBean.DataBean>> {

    public static class DataBean {
        public String fileUrl;
        public String startDatetime;
        public String endDatetime;
    }
}
