package com.brameza.mobilegroup.base.preference;

import android.app.Application;

/**
 * The app's general preferences (model caches, language). init also hands the Application to
 * BasePreferences, which every preference class reads when it is built.
 */
public class PreferencesUtil extends BasePreferences {
    private static volatile PreferencesUtil sInstance;

    public static void init(Application application) {
        BasePreferences.sApplication = application;
    }

    public static PreferencesUtil getsInstance() {
        if (sInstance == null) {
            synchronized (PreferencesUtil.class) {
                if (sInstance == null) {
                    sInstance = new PreferencesUtil();
                }
            }
        }
        return sInstance;
    }

    @Override
    public String getSpFileName() {
        return "common_preferences";
    }
}
