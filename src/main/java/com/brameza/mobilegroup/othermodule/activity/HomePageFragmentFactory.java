/*
 * Kotlin zero-argument function object whose invoke builds a new MainHomePageFragment on every
 * call. Its shared INSTANCE is handed to LazyKt.lazy, so the fragment is created only on first
 * access.
 */
package com.brameza.mobilegroup.othermodule.activity;

import com.brameza.mobilegroup.othermodule.fragment.MainHomePageFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomePageFragmentFactory extends Lambda<MainHomePageFragment> implements Function0<MainHomePageFragment> {
    public static final HomePageFragmentFactory INSTANCE = new HomePageFragmentFactory();

    public HomePageFragmentFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public MainHomePageFragment invoke() {
        return new MainHomePageFragment();
    }
}
