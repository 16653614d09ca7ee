/*
 * Gives the app one access point for its tokens. Reads and writes of the current and cached tokens
 * go to TokenMangerForDifferentProcess, so each process sees the same values. This class adds the
 * "bearer " header forms. It also names its own BasePreferences file, and removeToken clears the
 * same key there.
 */
package com.brameza.mobilegroup.base.preference;

import android.text.TextUtils;

public class TokenManger extends BasePreferences {

    public static final String TOKEN = "saved_token";
    public static final String LAST_TOKEN = "last_token";

    public static final String TokenManger_Sp_Name = "token_manger_sp_name";

    public static volatile TokenManger sInstance;

    public static TokenManger getInstance() {
        if (sInstance == null) {
            synchronized (TokenManger.class) {
                if (sInstance == null) {
                    sInstance = new TokenManger();
                }
            }
        }
        return sInstance;
    }


    /**
     * Save the Token which has just got
     */
    public void put(String token) {
        TokenMangerForDifferentProcess.getInstance().put(token);
    }

    /**
     * take the Token for using
     */
    public String take() {
        return TokenMangerForDifferentProcess.getInstance().take();
    }

    /**
     * Builds the header from the cached token rather than the current one. An empty or absent
     * value gives "", and "abc" gives "bearer abc".
     */
    public String takeCacheBearer() {
        String token = TokenMangerForDifferentProcess.getInstance().takeCache();
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        return "bearer " + token;
    }

    /**
     * put a cache token
     */
    public void putCache(String token) {
        TokenMangerForDifferentProcess.getInstance().putCache(token);
    }

    /**
     * take a cache token
     */
    public String takeCache() {
        return TokenMangerForDifferentProcess.getInstance().takeCache();
    }

    /**
     * remove token
     */
    public void removeToken() {
        // Clears the key both in this class's own file and in the shared store. The cached token
        // is left in place.
        this.remove(TOKEN);
        TokenMangerForDifferentProcess.getInstance().removeToken();
    }


    /**
     * User with the HTTP header.Authorization
     */
    public String getWholeTokenHeader() {
        if (TextUtils.isEmpty(take())) {
            return "";
        } else {
            return "bearer " + take();
        }
    }


    @Override
    public String getSpFileName() {
        return TokenManger_Sp_Name;
    }
}
