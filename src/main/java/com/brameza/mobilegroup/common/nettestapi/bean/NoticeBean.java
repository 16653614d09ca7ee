/*
 * Response whose data wraps a records list of notices, each with an id, title, title image URLs,
 * publish time and department.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import app.model.base.BaseModel;

import java.util.List;

public class NoticeBean extends CommonBaseResponse<NoticeBean.DataBean> {

    public static class DataBean {
        public List<RecordsBean> records;

        /**
         * Extends BaseModel, unlike the other records here, so a record can be passed wherever
         * that model type is expected.
         */
        public static class RecordsBean extends BaseModel {
            public String noticeId;
            public String title;
            public String titleImageUrls;
            /** the row the message tab draws it as (NotifyItemModel.viewType), its date and sender */
            public int viewType;
            public String publishTime;
            public String department;
        }
    }
}
