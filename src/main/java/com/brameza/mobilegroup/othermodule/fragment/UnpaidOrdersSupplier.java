/*
 * A zero-argument Kotlin function for MainOrdersFragment's unpaidFragment Lazy; each invoke
 * returns a new VenueOrderListFragment.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnpaidOrdersSupplier extends Lambda implements Function0 {
    public static final UnpaidOrdersSupplier INSTANCE = new UnpaidOrdersSupplier();

    public UnpaidOrdersSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new VenueOrderListFragment();
    }
}
