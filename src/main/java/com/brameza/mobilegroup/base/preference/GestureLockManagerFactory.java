package com.brameza.mobilegroup.base.preference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GestureLockManagerFactory extends Lambda<GestureLockManager> implements Function0<GestureLockManager> {
    public static final GestureLockManagerFactory INSTANCE = new GestureLockManagerFactory();

    public GestureLockManagerFactory() {
        super(0);
    }

    @Override
    public final GestureLockManager invoke() {
        return new GestureLockManager();
    }
}
