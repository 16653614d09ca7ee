/*
 * Records in the multi-process store whether the token has been invalidated, behind one instance
 * that is created on the first getInstance call.
 */
package com.brameza.mobilegroup.base.preference;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

/**
 * 记录 token 是否已失效
 */
public class TokenStatusManager extends BaseMultiProcessSharedPreference {

    /**
     * token 是否已失效
     */
    public final static String TOKEN_HAS_INVALIDATED = "TOKEN_HAS_INVALIDATED";

    private TokenStatusManager() {}

    public static class TokenStatusManagerInstanceHolder {
        public static TokenStatusManager INSTANCE = new TokenStatusManager();
    }

    public static TokenStatusManager getInstance() {
        return TokenStatusManagerInstanceHolder.INSTANCE;
    }

    /**
     * Defaults to true, so a token counts as invalidated until updateTokenInvalidatedStatus(false)
     * has been written.
     */
    public boolean tokenHasInvalidated() {
        return this.getBoolean(TOKEN_HAS_INVALIDATED, true);
    }

    public void updateTokenInvalidatedStatus(boolean isInvalidated) {
        this.setBoolean(TOKEN_HAS_INVALIDATED, isInvalidated);
    }
}
