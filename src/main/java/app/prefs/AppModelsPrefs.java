/*
 * Singleton preference store with its own file name that reads JSON strings saved under fixed keys
 * and parses them with JsonUtils on every call. getAppBh parses the stored map of app list entries
 * and returns the bh field of the entry for one key. getAppGtInfoMap parses a separate map from
 * Integer keys to String values.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import app.ble.gatt.JsonUtils;

import java.util.HashMap;

public class AppModelsPrefs extends BasePreferences {
    public static volatile AppModelsPrefs sInstance;

    /**
     * Double-checked locking on the class, with the volatile field, so concurrent first calls
     * build a single instance.
     */
    public static AppModelsPrefs getInstance() {
        if (sInstance == null) {
            synchronized (AppModelsPrefs.class) {
                if (sInstance == null) {
                    sInstance = new AppModelsPrefs();
                }
            }
        }
        return sInstance;
    }


    @Override
    public String getSpFileName() {
        return "app_models_manger_sp_name";
    }

    public int getAppBh(String key) {
        String appListGTInfoBean = getString("app_list_gt_info_bean", null);
        if (appListGTInfoBean != null) {
            HashMap<String, GetAppGTBean.DataBean.AppListBean> infoBeanMap = JsonUtils.fromJson(appListGTInfoBean, new AppListTypeToken(this).getType());
            if (infoBeanMap != null) {
                GetAppGTBean.DataBean.AppListBean infoBean = infoBeanMap.get(key);
                if (infoBean != null) {
                    return infoBean.bh;
                }
            }
        }
        // -1 is returned when nothing is stored, when parsing gives null, or when the key has no
        // entry.
        return -1;
    }

    public HashMap<Integer, String> getAppGtInfoMap() {
        HashMap<Integer, String> map = null;
        String getAppGtInfoMap = getString("app_list_gt_info", null);
        if (getAppGtInfoMap != null) {
            map = JsonUtils.fromJson(getAppGtInfoMap, new TypeToken<HashMap<Integer, String>>() {
            }.getType());
        }
        // Null when nothing is stored under the key or when parsing gives null.
        return map;
    }

}
