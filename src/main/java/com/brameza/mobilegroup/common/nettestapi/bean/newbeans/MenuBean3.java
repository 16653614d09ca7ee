/*
 * Gson-mapped menu response whose payload is the nested DataBean, which holds the scheme fields
 * and the root StructureInfoBean of the menu tree.
 */
package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class MenuBean3 extends CommonBaseResponse<MenuBean3.DataBean> {

    @Expose
    @SerializedName("tokenStr")
    public String tokenStr;

    public static class DataBean {

        public String updateTime;
        public int schemeId;
        public String schemeCode;
        /**
         * Kept as text: the main view model fills it with the school's uniId when it is empty and
         * compares it as a string.
         */
        public String schoolId;
        public StructureInfoBean structureInfo;
    }
}
