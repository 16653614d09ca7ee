/*
 * Gson type token for a HashMap from String keys to AppListBean entries, used to parse stored
 * JSON.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import java.util.HashMap;

public class AppListTypeToken extends TypeToken<HashMap<String, GetAppGTBean.DataBean.AppListBean>> {
    public AppListTypeToken(AppModelsPrefs prefs) {
    }
}
