package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CloudApiBaseResponse;

/**
 * The school's latest Android version (cloud-api/app/latestVersion/{uniId}/ANDROID).
 */
public class CheckUpdateApkResultBean extends CloudApiBaseResponse {
    public DataBean data;

    public static class DataBean {
        /** compared with the installed app's versionCode */
        public int versionCode;
        public String versionName;
        /** what the version brings, shown in the update prompt */
        public String description;
        public String downloadUrl;
    }
}
