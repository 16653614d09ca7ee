/*
 * Kotlin zero-argument function object that returns a new MainOrdersFragment on every invoke. Its
 * INSTANCE feeds LazyKt.lazy, so the fragment is only built when first requested.
 */
package com.brameza.mobilegroup.othermodule.activity;

import com.brameza.mobilegroup.othermodule.fragment.MainOrdersFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrdersFragmentFactory extends Lambda<MainOrdersFragment> implements Function0<MainOrdersFragment> {
    public static final OrdersFragmentFactory INSTANCE = new OrdersFragmentFactory();

    public OrdersFragmentFactory() {
        // Arity 0 matches Function0's argument-less invoke.
        super(0);
    }

    @Override
    public MainOrdersFragment invoke() {
        return new MainOrdersFragment();
    }
}
