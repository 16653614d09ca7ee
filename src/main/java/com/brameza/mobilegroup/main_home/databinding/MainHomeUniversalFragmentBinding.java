package com.brameza.mobilegroup.main_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.main_home.pageruniversal.MainHomeComponentsParentLayout;

/**
 * Binding of main_home_universal_fragment: the home page's root layout, which the fragment wires by
 * hand (no variables).
 */
public abstract class MainHomeUniversalFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MainHomeComponentsParentLayout parentLayout;

    public MainHomeUniversalFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                            MainHomeComponentsParentLayout parentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.parentLayout = parentLayout;
    }
}
