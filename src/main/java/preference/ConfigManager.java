/*
 * Resolves a config value by key from a region map chosen by the current language, falling back to
 * a default map and then to an empty string. One lazily built instance is shared.
 */
package preference;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.LanguagePreferences;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

public final class ConfigManager {

    public Context context;

    public boolean loaded;

    /*
     * 默认配置
     * */
    public HashMap<String, ?> defaultMap;

    /*
     * 中国大陆地区配置
     * */
    public HashMap<String, ?> cnMap;

    /*
     * 海外地区配置
     * */
    public HashMap<String, ?> overseasMap;

    public static final Lazy<ConfigManager> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigManagerInitializer.INSTANCE);

    public static ConfigManager getInstance() {
        return instance.getValue();
    }

    /**
     * The language is read on each call: an empty value or "cn" selects cnMap, and anything else
     * selects overseasMap. For example, language "en" with the key only in defaultMap returns the
     * defaultMap value. A key present with a null value yields the string "null".
     */
    public String getConfig(String key) {
        String result = "";
        String language = LanguagePreferences.getInstance().getCurrentLanguage();
        //海外配置
        if (!TextUtils.isEmpty(language) && !language.equals("cn")) {
            HashMap<String, ?> map = this.overseasMap;
            if (map != null && map.containsKey(key)) {
                return String.valueOf(this.overseasMap.get(key));
            }
        } else {  // 中国大陆配置
            HashMap<String, ?> map = this.cnMap;
            if (map != null && map.containsKey(key)) {
                return String.valueOf(this.cnMap.get(key));
            }
        }

        HashMap<String, ?> map = defaultMap;
        if (map != null && map.containsKey(key)) {
            return String.valueOf(defaultMap.get(key));
        }

        return result;
    }
}
