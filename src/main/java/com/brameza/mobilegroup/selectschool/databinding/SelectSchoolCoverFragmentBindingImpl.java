/*
 * Attaches the cover's click handler to its button. setVariable with BR id 3 stores the handler,
 * marks bit 0x1 and requests a rebind. executeBindings clears the bits under the lock, then sets
 * or removes the button's listener. Only the button, found at slot 2 by its binding tag, is kept
 * as a field.
 */
package com.brameza.mobilegroup.selectschool.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.mobilegroup.selectschool.fragment.SelectSchoolCoverFragment;

/**
 * Dirty bits: 0x1 click, 0x2 a full invalidate.
 */
public class SelectSchoolCoverFragmentBindingImpl extends SelectSchoolCoverFragmentBinding {
    @NonNull
    public final Button mboundView2;
    public long mDirtyFlags = -1;

    public SelectSchoolCoverFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The button sits at slot 2 of this 3-slot array, which has no id map; the constructor
        // reads only slots 0 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SelectSchoolCoverFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the first pass run while mClick is still null, so the button starts with
            // no listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            mClick = (SelectSchoolCoverFragment.ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final SelectSchoolCoverFragment.ClickHandler click = mClick;
            // The method reference binds the handler captured above, so swapping handlers takes
            // another setVariable and pass; a null handler removes the listener.
            mboundView2.setOnClickListener(click == null ? null : click::onSelectSchool);
        }
    }
}
