/*
 * Response whose data gives a bindStatus, an info text and a user with ids, account, mobile, name,
 * student number, avatar, class and department names.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class UserInfoBean extends CommonBaseResponse<UserInfoBean.DataBean> {
    /**
     * uniId sits beside data at the top level of the response, not inside DataBean.
     */
    public int uniId;

    public static class DataBean {
        public int bindStatus;
        public String info;
        public UserBean user;

        public static class UserBean {
            public String userId;
            public String account;
            public String mobile;
            public String name;
            public String sno;
            public String avatar;
            public String className;
            public String departmentName;
        }
    }
}
