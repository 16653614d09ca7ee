/*
 * A zero-argument Kotlin function that NullModuleFragment.instance calls on its first access; each
 * invoke returns a new NullModuleFragment.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullModuleFragmentSupplier extends Lambda implements Function0 {
    public static final NullModuleFragmentSupplier INSTANCE = new NullModuleFragmentSupplier();

    public NullModuleFragmentSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NullModuleFragment();
    }
}
