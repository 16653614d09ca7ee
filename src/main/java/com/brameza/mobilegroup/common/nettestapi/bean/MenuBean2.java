/*
 * Response typed by a DataBean that declares no fields, with an empty nested entity-list class.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class MenuBean2 extends CommonBaseResponse<MenuBean2.DataBean> {

    public static class DataBean {

        public static class ZbaseAppIndexEntityListBean {
        }
    }
}
