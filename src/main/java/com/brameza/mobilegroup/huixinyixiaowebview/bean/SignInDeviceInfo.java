package com.brameza.mobilegroup.huixinyixiaowebview.bean;

import android.os.Build;

import com.brameza.mobilegroup.base.utils.Utils;

import app.ble.gatt.JsonUtils;

/** The device a user signs in from, as the login page sends it to the server. */
public class SignInDeviceInfo {
    public String deviceBrand = Build.BRAND;
    public String deviceModel = Build.MODEL;
    public String osName = "Android";
    public String osVersion = Build.VERSION.RELEASE;
    public String appName = Utils.getAppName();
    public String bundleId = Utils.getBundleId();

    public static String createSignInDeviceInfoJson() {
        return JsonUtils.toJson(new SignInDeviceInfo());
    }
}
