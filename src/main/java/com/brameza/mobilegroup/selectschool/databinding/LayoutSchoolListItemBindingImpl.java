/*
 * Writes one school's name and city into the row's two text views. setBean, also reached from
 * setVariable with BR id 2, stores the bean, marks bit 0x1 and requests a rebind. executeBindings
 * clears the bits under the lock and copies both fields. The views are found by binding tag, so
 * mapBindings gets no id map.
 */
package com.brameza.mobilegroup.selectschool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

/**
 * Dirty bits: 0x1 a new bean, 0x2 a full invalidate.
 */
public class LayoutSchoolListItemBindingImpl extends LayoutSchoolListItemBinding {
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1;

    public LayoutSchoolListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the name view at 1 and the city view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutSchoolListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        if (2 == variableId) {
            // Routes through setBean so both entry points set the same bit and send the same
            // notification.
            setBean((SchoolListBean.SchoolListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable SchoolListBean.SchoolListItem bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Either a new bean (0x1) or a full invalidate (0x2) rewrites both texts; a null bean
        // clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setText(mBean == null ? null : mBean.name);
            mboundView2.setText(mBean == null ? null : mBean.city);
        }
    }
}
