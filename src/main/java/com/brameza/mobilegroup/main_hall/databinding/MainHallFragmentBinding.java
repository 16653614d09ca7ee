/*
 * Declares the hall page's binding, which only stores the view model for the page's code to read;
 * setViewModel is left to the implementation.
 */
package com.brameza.mobilegroup.main_hall.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.main_hall.pager.MainHallViewModel;

/** Binding of main_hall_fragment: its view model (variable 8); the page fills its two containers. */
public abstract class MainHallFragmentBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    public MainHallViewModel mViewModel;

    public MainHallFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Called directly or through setVariable with id 8.
     */
    public abstract void setViewModel(@Nullable MainHallViewModel viewModel);
}
