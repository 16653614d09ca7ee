/*
 * A zero-argument Kotlin function for MainOrdersFragment's toUseFragment Lazy; each invoke returns
 * a new VenueOrderListFragment.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToUseOrdersSupplier extends Lambda implements Function0 {
    public static final ToUseOrdersSupplier INSTANCE = new ToUseOrdersSupplier();

    public ToUseOrdersSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new VenueOrderListFragment();
    }
}
