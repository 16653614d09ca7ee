/*
 * Stores a single push token in its own preference file, reached through a lazily created
 * singleton; take returns "" when none is stored.
 */
package com.brameza.mobilegroup.base.preference;

public class PushTokenManger extends BasePreferences {

    public String getSpFileName() {
        return Push_TokenManger_Sp_Name;
    }


    public static PushTokenManger sInstance = null;

    public static final String Push_TokenManger_Sp_Name = "push_token_sp_name";

    public static final String TOKEN = "token";

    public static PushTokenManger getInstance() {
        if (null == sInstance) {
            synchronized (PushTokenManger.class) {
                if (null == sInstance) {
                    sInstance = new PushTokenManger();
                }
            }
        }
        return sInstance;
    }

    public void put(String s) {
        // Each put overwrites the previous token under the fixed key.
        setString(TOKEN, s);
    }

    public String take() {
        return getString(TOKEN, "");
    }
}
