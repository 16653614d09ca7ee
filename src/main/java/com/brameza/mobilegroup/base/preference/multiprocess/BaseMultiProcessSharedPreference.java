package com.brameza.mobilegroup.base.preference.multiprocess;

import android.app.Application;
import android.net.Uri;

import m.a.a.a;
import m.a.a.d.b;
import m.a.a.d.f_2;
import m.a.a.e.d_2;
import m.a.a.e.e_2;

public class BaseMultiProcessSharedPreference {

    public a mAppPreferences;
    public static Application sApplication;

    /**
     * Reads sApplication at construction, so init must be called before any subclass instance is
     * created.
     */
    public BaseMultiProcessSharedPreference() {
        mAppPreferences = new a(sApplication);
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public void setString(String key, String value){
        m.a.a.d.a preferences = this.mAppPreferences;
        // When this check is false, the write is dropped without notice.
        if (preferences.a()) {
            String message = "put '" + key + "=\"" + value + "\"' into " + preferences;
            boolean logFlag = f_2.a;
            preferences.a(key, value);
        }
    }

    public String getString(String key, String defaultValueIfFail){
        m.a.a.d.a preferences = this.mAppPreferences;
        try {
            // Only a thrown b falls back to the default. Any value that is returned is passed
            // through unchanged.
            defaultValueIfFail = preferences.a(key);
        } catch (b ignored) {}
        return defaultValueIfFail;
    }

    public void setBoolean(String key, boolean value){
        m.a.a.d.a preferences = this.mAppPreferences;
        if (preferences.a()) {
            String message = "put '" + key + "=" + value + "' into " + preferences;
            boolean logFlag = f_2.a;
            preferences.a(key, Boolean.valueOf(value));
        }
    }

    public boolean getBoolean(String key, boolean defaultValueIfFail){
        m.a.a.d.a preferences = this.mAppPreferences;
        try {
            // parseBoolean turns any text other than "true" (ignoring case), null included, into
            // false. The default applies only when b is thrown.
            defaultValueIfFail = Boolean.parseBoolean(preferences.a(key));
        } catch (b ignored) {}
        return defaultValueIfFail;
    }

    public void remove(String key) {
        m.a.a.d.a preferences = this.mAppPreferences;
        if (preferences.a()) {
            String message = "removed key '" + key + "' from " + preferences;
            boolean logFlag = f_2.a;
            m.a.a.e.a storage = (m.a.a.e.a) preferences.b;
            // A null key throws only after the check above has passed.
            if (key == null) {
                throw new IllegalArgumentException("null is not valid. use clear or wipe to delete all preferences");
            }
            // build the content uri of the key and delete it through the content resolver
            e_2.a uriBuilder = storage.e.a();
            uriBuilder.d = storage.b;
            uriBuilder.c = storage.a_4;
            uriBuilder.b = key;
            Uri uri = uriBuilder.a();
            d_2 helper = storage.d;
            try {
                // Any failure during delete is swallowed, so callers cannot tell whether the key
                // was removed.
                helper.a_4.getContentResolver().delete(uri, null, null);
            } catch (Throwable ignored) {}
        }
    }

}
