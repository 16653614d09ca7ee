/*
 * Keeps the pager's swipeEnabled field in line with the view model's swipeEnabledLiveData. setVm
 * and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings then
 * re-registers the observer on the current model's LiveData and copies its value. The flags are
 * read and reset under the instance lock, so changes arriving during a bind wait for the next one.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;
import com.brameza.mobilegroup.launcher.viewpager.SwipeDisabledViewPager;

import app.resource2.ViewIds;

/**
 * Dirty bits: 0x1 swipeEnabledLiveData changed, 0x2 a new view model, 0x4 a full invalidate.
 */
public class ActivityLauncherWithViewPagerBindingImpl extends ActivityLauncherWithViewPagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the pager's view id in slot 1 of the array mapBindings fills.
        sViewsWithIds.put(ViewIds.view_pager, 1);
    }

    /**
     * -1 sets every bit, so a bind is pending even before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ActivityLauncherWithViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityLauncherWithViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the swipe LiveData, observed under local id 0.
        super(bindingComponent, root, 1, (SwipeDisabledViewPager) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setVm((LauncherVPViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable LauncherVPViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; fieldId 0 is the whole-value change a LiveData update reports.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any change recomputes the value.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> swipe = mVm == null ? null : mVm.swipeEnabledLiveData;
            updateLiveDataRegistration(0, swipe);
            // safeUnbox turns a null value into false, so swiping stays off until the LiveData
            // holds true.
            viewPager.swipeEnabled = swipe != null && safeUnbox(swipe.getValue());
        }
    }
}
