/*
 * Binds a picture notification row whose root holds a title TextView, an ImageView and the
 * included time-and-department binding in slot 3. setData sets bit 0x1, and invalidateAll sets 0x2
 * and also invalidates the child. Each pass writes the title, loads the image, hands the same data
 * down, then runs the child's own pass.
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
public class NotifyCenterPictureTitleViewBindingImpl extends NotifyCenterPictureTitleViewBinding {
    /**
     * Four slots: the root, two views and the included layout's binding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    static {
        // The include sits inside slot 0, the root, and its binding goes into slot 3.
        sIncludes.setIncludes(0, new String[]{"notify_include_bottom_time_and_department"},
                new int[]{3}, new int[]{R.layout.notify_include_bottom_time_and_department});
    }

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    /**
     * Every use checks for null before touching it.
     */
    @Nullable
    public final NotifyIncludeBottomTimeAndDepartmentBinding mboundView3;
    public long mDirtyFlags = -1;

    public NotifyCenterPictureTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private NotifyCenterPictureTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NotifyIncludeBottomTimeAndDepartmentBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        if (mboundView3 != null) {
            // Invalidating the child as well makes its texts rewrite on the next pass, even when
            // its data has not changed.
            mboundView3.invalidateAll();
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
            if (mboundView3 != null) {
                // Passes the same model down, so the child shows publish time and department from
                // this row's data; null empties its texts.
                mboundView3.setData(mData);
            }
        }
        // Runs outside the dirty check so that the child's own pending bits, such as those from
        // its setData just above, are flushed in this same pass.
        if (mboundView3 != null) {
            executeBindingsOn(mboundView3);
        }
    }
}
