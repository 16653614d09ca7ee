/*
 * Response whose data holds one int, openAppVisitor, read as sent.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class SignInResultBean extends CommonBaseResponse<SignInResultBean.DataBean> {

    public static class DataBean {
        public int openAppVisitor;
    }
}
