/*
 * Singleton over the multi-process preference base that holds user data as JSON strings and parses
 * them on read. UserPrefs writes user_info here as well as into its own file. getUserInfo returns
 * null when that string is missing or empty. getStoredValue parses the whole set_and_get_data map
 * on every call and looks up a single key.
 */
package app.prefs;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;

import app.ble.gatt.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class UserMultiProcessPrefs extends BaseMultiProcessSharedPreference {
    public Map<String, String> dataCache = new HashMap<>();

    public static volatile UserMultiProcessPrefs sInstance;

    public static UserMultiProcessPrefs getInstance() {
        if (sInstance == null) {
            synchronized (UserMultiProcessPrefs.class) {
                if (sInstance == null) {
                    sInstance = new UserMultiProcessPrefs();
                }
            }
        }
        return sInstance;
    }


    public UserInfoBean getUserInfo() {
        UserInfoBean bean = null;
        String userInfo = getString("user_info", null);
        if (!TextUtils.isEmpty(userInfo)) {
            bean = JsonUtils.fromJson(userInfo, UserInfoBean.class);
        }
        return bean;
    }

    public String getStoredValue(String key) {
        String ret = null;
        String setAndGetMap = getString("set_and_get_data", "");
        HashMap<String, String> map = JsonUtils.fromJson(setAndGetMap, new TypeToken<HashMap<String, String>>() {
        }.getType());
        // Null for a missing key, an empty map, or a parse that gives null.
        if (map != null && !map.isEmpty()) {
            ret = map.get(key);
        }
        return ret;
    }

}
