/*
 * Response whose data holds an obj with two upper-case string fields, VERSION and PID, read from
 * data.obj.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class BarcodeParBean extends CommonBaseResponse<BarcodeParBean.DataBean> {

    public static class DataBean {
        public ObjBean obj;

        public static class ObjBean {
            public String VERSION;
            public String PID;
        }
    }
}
