package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CloudApiBaseResponse;

import app.model.base.BaseModel;

import java.util.List;

public class SchoolListBean extends CloudApiBaseResponse {
    public List<SchoolListItem> data;

    /**
     * One school; baseIndexPinyin is the pinyin of its name, filled in for the list's index.
     */
    public static class SchoolListItem extends BaseModel {
        public int uniId;
        public String name;
        public String url;
        public String city;
        public String cityCode;
        public String baseIndexPinyin;

        public String getBaseIndexPinyin() {
            return baseIndexPinyin;
        }

        public String getBaseIndexFullName() {
            return name;
        }
    }
}
