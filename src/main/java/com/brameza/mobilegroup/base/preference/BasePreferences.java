/*
 * Base for preference stores: each subclass names a file via getSpFileName, and the constructor
 * opens it from the static Application. The typed getters pass straight to SharedPreferences with
 * the caller's default. Each setter or removal builds an editor and hands it to EditorUtils.apply.
 */
package com.brameza.mobilegroup.base.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.mvvm.core.base.utils.EditorUtils;

import java.util.Map;

public abstract class BasePreferences {
    public SharedPreferences mPreference;
    /**
     * Must be assigned before any subclass is constructed, since the constructor reads it
     * directly.
     */
    public static Application sApplication;

    public BasePreferences() {
        // getSpFileName is called from this constructor, so subclasses must answer it without
        // relying on their own instance fields. Null selects the app's default preferences file.
        if (getSpFileName() == null) {
            mPreference = PreferenceManager.getDefaultSharedPreferences(sApplication);
        } else {
            mPreference = sApplication.getSharedPreferences(this.getSpFileName(), Context.MODE_PRIVATE);

        }
    }

    public abstract String getSpFileName();

    public void remove(String key) {
        // Null, empty and absent keys are skipped, so no editor is opened for them.
        if (TextUtils.isEmpty(key)) return;
        if (mPreference.contains(key)) {
            SharedPreferences.Editor editor = mPreference.edit();
            editor.remove(key);
            EditorUtils.apply(editor);
        }
    }

    public void removeAll() {
        SharedPreferences.Editor editor = mPreference.edit();
        // Clears every key in this store's own file only.
        editor.clear();
        EditorUtils.apply(editor);
    }

    public boolean containsKey(String key) {
        return mPreference.contains(key);
    }

    public Map<String, ?> getAll() {
        return mPreference.getAll();
    }

    public String getString(String key, String defVal) {
        return mPreference.getString(key, defVal);
    }

    public void setString(String key, String vlaue) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putString(key, vlaue);
        EditorUtils.apply(editor);
    }

    public int getInt(String key, int defVal) {
        return mPreference.getInt(key, defVal);
    }

    public void setInt(String key, int vlaue) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putInt(key, vlaue);
        EditorUtils.apply(editor);
    }

    public boolean getBoolean(String key, boolean defVal) {
        return mPreference.getBoolean(key, defVal);
    }

    public void setBoolean(String key, boolean vlaue) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putBoolean(key, vlaue);
        EditorUtils.apply(editor);
    }

    public Long getLong(String key, long defVal) {
        // The primitive value from SharedPreferences is boxed into Long for callers.
        return mPreference.getLong(key, defVal);
    }

    public void setLong(String key, long vlaue) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putLong(key, vlaue);
        EditorUtils.apply(editor);
    }
}
