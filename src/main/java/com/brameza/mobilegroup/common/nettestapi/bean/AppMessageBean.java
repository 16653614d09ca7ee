/*
 * Response whose data wraps a records list of message item models from the core message module.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

import app.mobile.core.message.content.MessageItemModel;

public class AppMessageBean extends CommonBaseResponse<AppMessageBean.DataBean> {

    public static class DataBean {
        public List<MessageItemModel> records;
    }
}
