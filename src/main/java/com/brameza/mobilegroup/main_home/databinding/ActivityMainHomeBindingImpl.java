/*
 * Implements the home activity's binding for a layout whose root is the container frame; it
 * registers no fields and accepts no variables, so its rebinding hooks do nothing.
 */
package com.brameza.mobilegroup.main_home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout's root is the container itself; there is nothing to bind.
 */
public class ActivityMainHomeBindingImpl extends ActivityMainHomeBinding {

    public ActivityMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view, the root, which is also the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // The tag used to find the view during mapping is cleared before setRootTag records the
        // binding on the root.
        this.mainHomeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells callers this layout has no variables.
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
