package com.brameza.mobilegroup.base.preference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GestureLockManager$Companion$instance$2 extends Lambda<GestureLockManager> implements Function0<GestureLockManager> {
    public static final GestureLockManager$Companion$instance$2 INSTANCE = new GestureLockManager$Companion$instance$2();

    public GestureLockManager$Companion$instance$2() {
        super(0);
    }

    @Override
    public final GestureLockManager invoke() {
        return new GestureLockManager();
    }
}
