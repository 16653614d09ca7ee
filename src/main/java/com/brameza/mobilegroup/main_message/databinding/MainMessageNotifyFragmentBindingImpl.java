/*
 * Concrete notification-list binding. The root view itself is the RecyclerView, mapped into a
 * one-slot array. The only variable it accepts is the view model under id 8, which is stored
 * without touching any view.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import com.brameza.mobilegroup.main_message.component_notifies.MainMessageNotifyViewModel;

/** The view model (variable 8) is held for the page; nothing in the layout is bound to it. */
public class MainMessageNotifyFragmentBindingImpl extends MainMessageNotifyFragmentBinding {
    public MainMessageNotifyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainMessageNotifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the RecyclerView is the root view.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        ((View) bindings[0]).setTag(null);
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
        // Id 8 is the view model; any other id returns false so the caller knows the value was not
        // taken.
        if (8 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under id 8.
            setViewModel((MainMessageNotifyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainMessageNotifyViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
