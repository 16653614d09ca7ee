/*
 * Binds a message row. setData and invalidateAll mark dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then writes title, content and create
 * time from the data into three TextViews.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mobile.core.message.content.MessageItemModel;

import com.brameza.mobilegroup.main_message.R;

/** Dirty bits: 0x1 new data, 0x2 a full invalidate. */
public class MainMessageMessageAnnotationTitleViewBindingImpl extends MainMessageMessageAnnotationTitleViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title has an id entry; slots 1 and 2 are filled by mapBindings without one.
        sViewsWithIds.put(R.id.mainMessageMessageTitle, 3);
    }

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Starts at -1, with all bits set, so a binding is pending before the first rebind;
     * invalidateAll in the constructor then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public MainMessageMessageAnnotationTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainMessageMessageAnnotationTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already passes the 0x3 test, so an earlier 0x1
            // bit is not needed.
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
        return false;
    }

    @Override
    public void setData(@Nullable MessageItemModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under one lock means a setData arriving afterwards leaves
        // its own bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // texts are rewritten; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            mainMessageMessageTitle.setText(mData == null ? null : mData.title);
            mboundView1.setText(mData == null ? null : mData.content);
            mboundView2.setText(mData == null ? null : mData.createTime);
        }

    }
}
