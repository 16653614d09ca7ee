/*
 * A zero-argument Kotlin function for MainOrdersFragment's refundFragment Lazy; each invoke
 * returns a new VenueOrderListFragment.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefundOrdersSupplier extends Lambda implements Function0 {
    public static final RefundOrdersSupplier INSTANCE = new RefundOrdersSupplier();

    public RefundOrdersSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new VenueOrderListFragment();
    }
}
