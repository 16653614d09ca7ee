package com.brameza.mobilegroup.base.preference;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class GestureLockManager extends BaseMultiProcessSharedPreference {

    public static final Companion Companion = new Companion();
    public static final Lazy<GestureLockManager> instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GestureLockManager$Companion$instance$2.INSTANCE);

    public final String getAccount() {
        String string = getString("gesture_account", "");
        return string;
    }

    public final void putAccount(String account) {
        setString("gesture_account", account);
    }

    public final String getPassword() {
        String string = getString("gesture_password", "");
        return string;
    }

    public final void putPassword(String password) {
        setString("gesture_password", password);
    }

    public static GestureLockManager getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        public final GestureLockManager getInstance() {
            Lazy delegate = instance$delegate;
            return (GestureLockManager) delegate.getValue();
        }
    }
}
