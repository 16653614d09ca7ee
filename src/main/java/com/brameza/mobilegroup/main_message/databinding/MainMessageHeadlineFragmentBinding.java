/*
 * Base binding for the headline page: it exposes a TabLayout and a ViewPager found by id, plus a
 * nullable view model stored through setViewModel or setVariable id 8.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brameza.mobilegroup.main_message.component_headline.MainMessageHeadlineViewModel;

/** Binding of main_message_headline_fragment: its view model (variable 8) and the views the page sets up. */
public abstract class MainMessageHeadlineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Held only; no view in this binding reads it.
     */
    @Bindable
    @Nullable
    public MainMessageHeadlineViewModel mViewModel;

    /**
     * The implementation passes the views from slots 1 and 2 of its mapped array.
     */
    public MainMessageHeadlineFragmentBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MainMessageHeadlineViewModel viewModel);
}
