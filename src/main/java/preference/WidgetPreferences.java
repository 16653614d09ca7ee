/*
 * Stores widget data (a menu list, a weather bean and a city name) as strings in the
 * huixinyixiao_widget preferences file, with JsonUtils converting the beans to and from JSON.
 */
package preference;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.GaoDeWeatherBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;

import app.ble.gatt.JsonUtils;

import java.util.List;

public class WidgetPreferences extends BasePreferences {

    public static volatile WidgetPreferences instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads. The second null check inside the lock stops two threads that both saw null from
     * each creating an instance. The lock is the TokenManger class object.
     */
    public static WidgetPreferences getInstance() {
        if (instance == null) {
            synchronized (TokenManger.class) {
                if (instance == null) {
                    instance = new WidgetPreferences();
                }
            }
        }
        return instance;
    }

    @Override
    public String getSpFileName() {
        return "huixinyixiao_widget";
    }


    public void saveWeatherCache(GaoDeWeatherBean locationCityBeans) {
        String json = JsonUtils.toJson(locationCityBeans);
        setString("widget_weather_cache", json);
    }

    public String getWeatherCity() {
        return getString("widget_weather_city", "");

    }

    /**
     * Returns null when nothing or an empty string is stored. The TypeToken keeps the element
     * type, so the list holds CombinedAppListBean objects.
     */
    public List<CombinedAppListBean> getWidgetMenu() {
        String json = getString("widget_menu_data", null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return (List<CombinedAppListBean>) JsonUtils.fromJson(json, new TypeToken<List<CombinedAppListBean>>() {
        }.getType());
    }

    /**
     * Returns null when no weather JSON or an empty string is stored, as for the menu.
     */
    public GaoDeWeatherBean getWeatherCache() {
        String json = getString("widget_weather_cache", null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return (GaoDeWeatherBean) JsonUtils.fromJson(json, new TypeToken<GaoDeWeatherBean>() {
        }.getType());
    }
}
