/*
 * Binds a NotifyItemModel to a title TextView and to an included time-and-department binding,
 * which receives the same model. setData and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes the bits and clears them, writes
 * the title when either bit is set, and then flushes the included binding whenever it exists. No
 * observable fields are registered, so edits inside the model reach the views only through another
 * setData or invalidateAll.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mobile.core.message.notify.NotifyItemModel;

import com.brameza.mobilegroup.main_message.R;

/** Dirty bits: 0x1 new data, 0x2 a full invalidate. */
public class NotifyOnlyTitleViewBindingImpl extends NotifyOnlyTitleViewBinding {
    /**
     * Layout index 0 (the root) has one include, the bottom time/department layout, and it goes to
     * binding slot 2. The 3 is the size of the bindings array.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0, new String[]{"notify_include_bottom_time_and_department"},
                new int[]{2}, new int[]{R.layout.notify_include_bottom_time_and_department});
    }

    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final NotifyIncludeBottomTimeAndDepartmentBinding mboundView2;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1;

    public NotifyOnlyTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root, 1 is the title TextView and 2 is
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private NotifyOnlyTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NotifyIncludeBottomTimeAndDepartmentBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings writes the title even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include slot is declared @Nullable, so every use of it is guarded.
        if (mboundView2 != null) {
            mboundView2.invalidateAll();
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
        // Returns false for every id, so a generic setVariable call cannot set the row data;
        // callers must use setData.
        return false;
    }

    @Override
    public void setData(@Nullable NotifyItemModel data) {
        this.mData = data;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags and zeroing them under the lock means a setData that arrives
            // during binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits. After invalidateAll, dirty is 0x2; after setData alone,
        // it is 0x1. Either one writes the title and forwards mData to the include.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setText(mData == null ? null : mData.title);
            if (mboundView2 != null) {
                mboundView2.setData(mData);
            }
        }
        if (mboundView2 != null) {
            // Sits outside the dirty check, so the include's own pending changes are flushed even
            // when this binding had nothing dirty.
            executeBindingsOn(mboundView2);
        }
    }
}
