/*
 * Binds one guide page to FragmentGuideViewModel: its guideConfig LiveData supplies a GuidanceItem
 * whose picture goes into both image views and whose title and description fill the two text
 * views. setVariable and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock, re-registers the observer on the
 * current model's LiveData and applies the current item.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.launcher.guidance.FragmentGuide;
import com.brameza.mobilegroup.launcher.guidance.FragmentGuideViewModel;

import app.guidance.GuidanceItem;
import app.resource2.ViewIds;

/**
 * Dirty bits: 0x1 guideConfig changed, 0x2 view model, 0x4 click, 0x8 a full invalidate.
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two picture views are found by id into slots 1 and 2; the text views in slots 3 and
        // 4 are found by binding tag.
        sViewsWithIds.put(ViewIds.guide_imageview, 1);
        sViewsWithIds.put(ViewIds.guide_imageviewxy, 2);
    }

    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * -1 sets every bit, so a bind is pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: guideConfig, observed under id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        long flag;
        if (7 == variableId) {
            mViewModel = (FragmentGuideViewModel) variable;
            flag = 0x2L;
        } else if (3 == variableId) {
            mClick = (FragmentGuide.ClickHandler) variable;
            flag = 0x4L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports; anything else is ignored.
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
        // 0xb is config 0x1 plus view model 0x2 plus invalidate 0x8, so a change of the click
        // variable alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<GuidanceItem> config = mViewModel == null ? null : mViewModel.guideConfig;
            updateLiveDataRegistration(0, config);
            // A null model, null LiveData or unset value leaves the views as they were instead of
            // clearing them.
            GuidanceItem item = config == null ? null : config.getValue();
            if (item != null) {
                // Both image views get the same picture, so whichever one the layout shows is
                // current.
                primaryView.setImageResource(item.resId);
                alternateView.setImageResource(item.resId);
                mboundView3.setText(item.title);
                mboundView4.setText(item.description);
            }
        }
    }
}
