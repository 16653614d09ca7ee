/*
 * Implements the home fragment's binding for a layout whose root is the components parent layout;
 * nothing is observed or bound, so the fragment sets the layout up itself through parentLayout.
 */
package com.brameza.mobilegroup.main_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.mobilegroup.main_home.pageruniversal.MainHomeComponentsParentLayout;

/**
 * The layout's root is the parent layout itself; there is nothing to bind.
 */
public class MainHomeUniversalFragmentBindingImpl extends MainHomeUniversalFragmentBinding {

    public MainHomeUniversalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped; index 0 is the parent layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainHomeUniversalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MainHomeComponentsParentLayout) bindings[0]);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll only requests a rebind, which finds no bindings to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so there is never pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
