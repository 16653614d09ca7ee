/*
 * A zero-argument Kotlin function that MainOrdersFragment's allOrdersFragment Lazy calls; each
 * invoke returns a new VenueOrderListFragment.
 */
package com.brameza.mobilegroup.othermodule.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllOrdersSupplier extends Lambda implements Function0 {
    public static final AllOrdersSupplier INSTANCE = new AllOrdersSupplier();

    public AllOrdersSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new VenueOrderListFragment();
    }
}
