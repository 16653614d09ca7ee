/*
 * Builds the activity's binding by mapping the container's id to slot 1 and handing that view to
 * the base class. With nothing to bind, the rebind hooks do no work and every setVariable call is
 * refused.
 */
package com.brameza.mobilegroup.selectschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.shared.core.selectschool.R;

/**
 * No variables: the layout only holds the container.
 */
public class ActivitySelectSchoolMainBindingImpl extends ActivitySelectSchoolMainBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selectSchoolContainer, 1);
    }

    public ActivitySelectSchoolMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySelectSchoolMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so hasPendingBindings reports false even right after this
        // request.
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
