package com.brameza.mobilegroup.base.preference;

/**
 * Cached basic data (lists fetched from the server), kept apart from the general preferences.
 */
public class BasicDataPreferenceUtil extends BasePreferences {
    private static volatile BasicDataPreferenceUtil sInstance;

    public static BasicDataPreferenceUtil getInstance() {
        if (sInstance == null) {
            synchronized (BasicDataPreferenceUtil.class) {
                if (sInstance == null) {
                    sInstance = new BasicDataPreferenceUtil();
                }
            }
        }
        return sInstance;
    }

    @Override
    public String getSpFileName() {
        return "basic_data_preferences";
    }
}
