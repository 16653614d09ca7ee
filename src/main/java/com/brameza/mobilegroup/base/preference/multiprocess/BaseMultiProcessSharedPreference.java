/*
 * Wraps a Tray AppPreferences store, which Tray shares across processes through a content
 * provider, with string and boolean get/set and key removal for the preference singletons. init
 * must receive the Application before any subclass is constructed, because each constructor hands
 * the static sApplication to AppPreferences. Writes and removals happen only once the store
 * reports its version change as checked; otherwise they are dropped. Reads fall back to the
 * default only when the key is not found.
 */
package com.brameza.mobilegroup.base.preference.multiprocess;

import android.app.Application;
import android.net.Uri;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;
import net.grandcentrix.tray.core.TrayLog;
import net.grandcentrix.tray.provider.ContentProviderStorage;
import net.grandcentrix.tray.provider.TrayProviderHelper;
import net.grandcentrix.tray.provider.TrayUri;

public class BaseMultiProcessSharedPreference {

    public AppPreferences mAppPreferences;
    /**
     * Set by init and read by every constructor.
     */
    public static Application sApplication;

    public BaseMultiProcessSharedPreference() {
        mAppPreferences = new AppPreferences(sApplication);
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public void setString(String key, String value){
        net.grandcentrix.tray.core.Preferences preferences = this.mAppPreferences;
        if (preferences.isVersionChangeChecked()) {
            String message = "put '" + key + "=\"" + value + "\"' into " + preferences;
            boolean logFlag = TrayLog.DEBUG;
            preferences.put(key, value);
        }
    }

    public String getString(String key, String defaultValueIfFail){
        net.grandcentrix.tray.core.Preferences preferences = this.mAppPreferences;
        try {
            // Only a thrown ItemNotFoundException falls back to the default. Any value that is returned is passed
            // through unchanged.
            defaultValueIfFail = preferences.getString(key);
        } catch (ItemNotFoundException ignored) {}
        return defaultValueIfFail;
    }

    public void setBoolean(String key, boolean value){
        net.grandcentrix.tray.core.Preferences preferences = this.mAppPreferences;
        if (preferences.isVersionChangeChecked()) {
            String message = "put '" + key + "=" + value + "' into " + preferences;
            boolean logFlag = TrayLog.DEBUG;
            // The value is stored as a Boolean, and getBoolean reads it back through getString and
            // parseBoolean.
            preferences.put(key, Boolean.valueOf(value));
        }
    }

    public boolean getBoolean(String key, boolean defaultValueIfFail){
        net.grandcentrix.tray.core.Preferences preferences = this.mAppPreferences;
        try {
            // parseBoolean turns any text other than "true" (ignoring case), null included, into
            // false. The default applies only when ItemNotFoundException is thrown.
            defaultValueIfFail = Boolean.parseBoolean(preferences.getString(key));
        } catch (ItemNotFoundException ignored) {}
        return defaultValueIfFail;
    }

    public void remove(String key) {
        net.grandcentrix.tray.core.Preferences preferences = this.mAppPreferences;
        if (preferences.isVersionChangeChecked()) {
            String message = "removed key '" + key + "' from " + preferences;
            boolean logFlag = TrayLog.DEBUG;
            ContentProviderStorage storage = preferences.getStorage();
            // The null check sits inside the version check, so a null key is rejected only while
            // changes are enabled.
            if (key == null) {
                throw new IllegalArgumentException("null is not valid. use clear or wipe to delete all preferences");
            }
            // build the content uri of the key and delete it through the content resolver
            TrayUri.Builder uriBuilder = storage.getTrayUri().builder();
            // Type, module and key narrow the URI to this one entry of the module's store, so the
            // delete touches only that key.
            uriBuilder.setType(storage.getType());
            uriBuilder.setModule(storage.getModuleName());
            uriBuilder.setKey(key);
            Uri uri = uriBuilder.build();
            TrayProviderHelper helper = storage.getProviderHelper();
            try {
                // Any failure from the provider delete is swallowed, so the call returns without
                // showing whether the key was removed.
                helper.getContext().getContentResolver().delete(uri, null, null);
            } catch (Throwable ignored) {}
        }
    }

}
