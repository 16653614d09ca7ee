/*
 * A zero-argument Kotlin function for MainOrdersFragment's pendingReviewFragment Lazy; each invoke
 * returns a new VenueOrderListFragment, which the Lazy then keeps.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingReviewOrdersSupplier extends Lambda implements Function0 {
    public static final PendingReviewOrdersSupplier INSTANCE = new PendingReviewOrdersSupplier();

    public PendingReviewOrdersSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new VenueOrderListFragment();
    }
}
