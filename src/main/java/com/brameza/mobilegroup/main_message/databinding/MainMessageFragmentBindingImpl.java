/*
 * Concrete binding for the message fragment. The public constructor maps the root into a one-slot
 * array, and the private one casts slot 0 to the container. It then requests a first rebind, which
 * writes nothing because the layout has no expressions.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.FrameLayout;

/** No variables: the layout only holds its views. */
public class MainMessageFragmentBindingImpl extends MainMessageFragmentBinding {

    public MainMessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the headline container is the root view itself; the root's layout
        // tag is only needed by mapBindings and is cleared afterwards.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
