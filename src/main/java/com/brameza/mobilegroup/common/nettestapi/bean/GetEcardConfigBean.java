package com.brameza.mobilegroup.common.nettestapi.bean;

import app.ble.gatt.JsonUtils;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * data is the configuration as a JSON text; getEcardConfigData reads it.
 */
public class GetEcardConfigBean extends CommonBaseResponse<String> {

    public EcardConfigData getEcardConfigData() {
        return JsonUtils.fromJson(data, EcardConfigData.class);
    }

    public static class EcardConfigData {
        public int type;
        public String showLost;
    }
}
