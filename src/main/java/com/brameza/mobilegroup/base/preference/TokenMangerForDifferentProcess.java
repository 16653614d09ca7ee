/*
 * Stores the current token and a cached token under two keys of the multi-process Tray store,
 * reached through one lazily created instance. Both getters return "" when a key is absent.
 */
package com.brameza.mobilegroup.base.preference;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

public class TokenMangerForDifferentProcess extends BaseMultiProcessSharedPreference {


    public static final String TOKEN = "saved_token";
    public static final String CACHED_TOKEN = "cached_token";

    public static volatile TokenMangerForDifferentProcess sInstance;

    /**
     * Double-checked locking on the volatile field creates the instance once, even when threads
     * race. Construction needs BaseMultiProcessSharedPreference.init to have run.
     */
    public static TokenMangerForDifferentProcess getInstance() {
        if (sInstance == null) {
            synchronized (TokenMangerForDifferentProcess.class) {
                if (sInstance == null) {
                    sInstance = new TokenMangerForDifferentProcess();
                }
            }
        }
        return sInstance;
    }

    /**
     * Save the Token which has just got
     */
    public void put(String token) {
        setString(TOKEN, token);
    }

    /**
     * take the Token for using
     */
    public String take() {
        return getString(TOKEN, "");
    }

    /**
     * put a cache token
     */
    public void putCache(String token) {
        setString(CACHED_TOKEN, token);
    }

    /**
     * take a cache token
     */
    public String takeCache() {
        return getString(CACHED_TOKEN, "");
    }


    /**
     * remove token
     */
    public void removeToken() {
        // Only the current token is removed; CACHED_TOKEN keeps its value.
        this.remove(TOKEN);

    }
}
