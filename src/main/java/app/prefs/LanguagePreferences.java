package app.prefs;

import com.brameza.mobilegroup.base.preference.BasePreferences;

/**
 * The chosen language, which LanguageConfigModel saves through PreferencesUtil under
 * "keyCurrentType" (the same file).
 */
public class LanguagePreferences extends BasePreferences {
    public static final String KEY_CURRENT_TYPE = "keyCurrentType";

    public static volatile LanguagePreferences sInstance;

    public static LanguagePreferences getInstance() {
        if (sInstance == null) {
            synchronized (LanguagePreferences.class) {
                if (sInstance == null) {
                    sInstance = new LanguagePreferences();
                }
            }
        }
        return sInstance;
    }

    @Override
    public String getSpFileName() {
        return "common_preferences";
    }

    /** "" until a language has been chosen. */
    public String getCurrentLanguage() {
        return getString(KEY_CURRENT_TYPE, "");
    }
}
