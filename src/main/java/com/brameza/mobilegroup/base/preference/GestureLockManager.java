package com.brameza.mobilegroup.base.preference;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Process-shared preference store for the gesture-lock account and password. Both are kept as
 * strings under fixed keys and read back as "" when unset. The single instance is built on first
 * access by a synchronized lazy holder, reached through getInstance or the Companion.
 */
public final class GestureLockManager extends BaseMultiProcessSharedPreference {

    public static final Companion Companion = new Companion();
    /**
     * SYNCHRONIZED mode lets only one thread run the factory, so every caller gets the same
     * instance.
     */
    public static final Lazy<GestureLockManager> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GestureLockManagerFactory.INSTANCE);

    public final String getAccount() {
        return getString("gesture_account", "");
    }

    public final void putAccount(String account) {
        setString("gesture_account", account);
    }

    public final String getPassword() {
        return getString("gesture_password", "");
    }

    public final void putPassword(String password) {
        setString("gesture_password", password);
    }

    public static GestureLockManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * Mirrors a Kotlin companion object; the static getInstance delegates to it.
     */
    public static final class Companion {
        public Companion() {
        }

        public final GestureLockManager getInstance() {
            return instanceHolder.getValue();
        }
    }
}
