/*
 * Binds a one-picture notification row: a title TextView, an ImageView, and a container in slot 3
 * whose included time-and-department binding fills slot 4. Bit 0x1 marks new data and 0x2 a full
 * invalidate, which also reaches the child. Each pass writes the title, loads the image, passes
 * the data down and then flushes the child.
 */
package com.brameza.mobilegroup.main_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mobile.core.message.notify.NotifyItemModel;

import com.brameza.mobilegroup.main_message.R;

import app.util.AppHelper;

/** Dirty bits: 0x1 new data, 0x2 a full invalidate. */
public class NotifyOnePictureTitleViewBindingImpl extends NotifyOnePictureTitleViewBinding {
    /**
     * Five slots: the root, the title, the image, the container holding the include, and the
     * include's binding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);

    static {
        // Unlike NotifyCenterPictureTitleViewBindingImpl, the include sits inside slot 3 rather
        // than the root, and its binding lands in slot 4.
        sIncludes.setIncludes(3, new String[]{"notify_include_bottom_time_and_department"},
                new int[]{4}, new int[]{R.layout.notify_include_bottom_time_and_department});
    }

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @Nullable
    public final NotifyIncludeBottomTimeAndDepartmentBinding mboundView4;
    public long mDirtyFlags = -1;

    public NotifyOnePictureTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private NotifyOnePictureTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[3]).setTag(null);
        // The container's tag is cleared but no field keeps it; only its child binding is stored.
        this.mboundView4 = (NotifyIncludeBottomTimeAndDepartmentBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        if (mboundView4 != null) {
            // Passing the invalidate down makes the child rewrite both texts on the next pass,
            // even if its data is the same object.
            mboundView4.invalidateAll();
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
    public void setData(@Nullable NotifyItemModel data) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setText(mData == null ? null : mData.title);
            // With null data the image load is skipped, and the ImageView keeps whatever it
            // showed.
            if (mData != null) {
                AppHelper.loadImage(mboundView2, mData.imageUrl);
            }
            if (mboundView4 != null) {
                mboundView4.setData(mData);
            }
        }
        // Runs outside the dirty check so that the child's bits, set by setData just above, are
        // flushed in this same pass.
        if (mboundView4 != null) {
            executeBindingsOn(mboundView4);
        }
    }
}
