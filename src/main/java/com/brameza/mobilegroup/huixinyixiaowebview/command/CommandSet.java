/*
 * Handles the web page's request to store a value, chosen by the "objKey" parameter. A
 * "signInToken" key, in any letter case, saves or clears the login token; after saving, it binds
 * the user and sends the user info back. "cityName" saves the chosen city and publishes it through
 * CityNameStore, and "offlineToken" only shows toasts. Any other key is written into the shared
 * UserMultiProcessPrefs data cache. The reply channel from execute is kept in a field so the
 * asynchronous bind callback can answer later.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.brameza.mobilegroup.base.preference.PushTokenManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.busevent.CityNameInfoEvent;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.CallbackCommandLoginShortMessageVerify;

import app.ble.gatt.JsonUtils;
import app.core.CityNameStore;
import app.home.BindUserModel;
import app.prefs.UserMultiProcessPrefs;
import app.prefs.UserPrefs;
import app.core.service.ActivityNavigator;
import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.Map;

import org.json.JSONObject;

public class CommandSet implements Command {
    public static String CONSUME_DATA = "";
    public ActivityNavigator iMainActivityService;
    public CommandContext iCallBackFromMainProcessToWebViewProcessInterface;

    {
        iMainActivityService = AppHelper.getService(ActivityNavigator.class);
    }

    @Override
    public void execute(Map paramsMap, CommandContext iCallBackFromMainProcessToWebViewProcessInterface) {
        this.iCallBackFromMainProcessToWebViewProcessInterface = iCallBackFromMainProcessToWebViewProcessInterface;
        // A missing key becomes the string "null" and falls through to the generic store under
        // that name.
        String objKey = String.valueOf(paramsMap.get("objKey"));
        if ("signInToken".equalsIgnoreCase(objKey)) {
            final boolean isLegitify = "signInToken".equalsIgnoreCase(String.valueOf(paramsMap.get("objKey")));
            if (isLegitify) {
                // A missing or empty value is treated as logout: the token is removed and marked
                // invalidated.
                String token = paramsMap.get("objValue") == null ? "" : String.valueOf(paramsMap.get("objValue"));
                if (TextUtils.isEmpty(token)) {
                    //token为空，退出登录
                    TokenManger.getInstance().removeToken();
                    TokenStatusManager.getInstance().updateTokenInvalidatedStatus(true);
                } else {

                    if (Utils.isDebug())
                        AppHelper.showToast("登录成功: token==" + token);
                    TokenManger.getInstance().putCache(token);
                    bindAndGetUserInfo();
                }
            }
        } else if ("cityName".equals(objKey)) {//选择城市获取城市名称
            if (iMainActivityService != null) {
                // The value is turned into text with String.valueOf before parsing; a null parse
                // result skips saving and publishing.
                CityNameInfoEvent cityNameInfoEvent = JsonUtils.fromJson(String.valueOf(paramsMap.get("info")), CityNameInfoEvent.class);
                if (cityNameInfoEvent != null) {
                    CityNameInfoEvent.saveSelectedCityInfo(cityNameInfoEvent.code, cityNameInfoEvent.name);
                    CityNameStore.CityNameStoreHolder.instance.cityNameInfo.postValue(cityNameInfoEvent);
                }
            } else {
                AppHelper.showToast("SplashContainerActivity!!Error：IMainActivityService is null!");
            }
        } else if ("offlineToken".equals(objKey)) {
            String offlineToken = paramsMap.get("objValue") == null ? "" : String.valueOf(paramsMap.get("objValue"));
            if (TextUtils.isEmpty(offlineToken)) {
                AppHelper.showToast("获取二维码token失败: offlineToken==null!");
            } else {
                if (Utils.isDebug()) {
                    AppHelper.showToast("offlineToken：" + offlineToken);
                }
            }

        } else {
            // "info" takes precedence over "objValue", and with neither key nothing is stored.
            // After each change the whole cache is re-serialized under "set_and_get_data"; for
            // example, objKey "theme" with objValue 2 caches "theme" mapped to "2".
            if (paramsMap.containsKey("info")) {
                // The cast expects Gson's default map type for parsed JSON objects; the map is
                // converted to JSON object text before caching.
                LinkedTreeMap<String, Object> params = (LinkedTreeMap<String, Object>) paramsMap.get("info");
                if (params != null) {
                    JSONObject retJson = new JSONObject(params);
                    String retString = retJson.toString();
                    UserMultiProcessPrefs prefs = UserMultiProcessPrefs.getInstance();
                    prefs.dataCache.remove(objKey);
                    prefs.dataCache.put(objKey, retString);
                    prefs.setString("set_and_get_data", JsonUtils.toJson(prefs.dataCache));
                }
            } else if (paramsMap.containsKey("objValue")) {
                // A present but null objValue is stored as the string "null".
                String objValue = String.valueOf(paramsMap.get("objValue"));
                UserMultiProcessPrefs prefs = UserMultiProcessPrefs.getInstance();
                prefs.dataCache.remove(objKey);
                prefs.dataCache.put(objKey, objValue);
                prefs.setString("set_and_get_data", JsonUtils.toJson(prefs.dataCache));
            }
        }

    }

    @Override
    public String name() {
        return "brameza.ecampus.tool.setObject";
    }

    /**
     * Marks the user logged out, then binds with empty identifiers and the current push token.
     */
    private void bindAndGetUserInfo() {
        UserPrefs.getInstance().setLoggedIn(false);
        BindUserModel bindUserModel = new BindUserModel();
        bindUserModel.bindUser("", "", "", PushTokenManger.getInstance().take(), new BindUserModel.BindCallback() {
            @Override
            public void bindFailed(String errString) {
                try {
                    Thread.sleep(Long.parseLong("500"));
                } catch (InterruptedException e) {
                }
                bindAndGetUserInfo();
            }

            @Override
            public void bindSuccess(UserInfoBean userInfoBean) {
                PushTokenManger.getInstance().take();
                UserPrefs.getInstance().saveUserInfo(userInfoBean);
                try {
                    // Answers a fixed callback name rather than one from the request, using the
                    // channel stored by the most recent execute.
                    iCallBackFromMainProcessToWebViewProcessInterface.respond(CallbackCommandLoginShortMessageVerify.name(), JsonUtils.toJson(userInfoBean));
                } catch (RemoteException e) {
                }
            }

        });

    }
}
