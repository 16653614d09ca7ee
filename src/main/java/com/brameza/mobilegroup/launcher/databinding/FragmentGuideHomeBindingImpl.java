/*
 * Drives the guide home pager from bound values. It installs the bound adapter, keeps one bound
 * page-change listener attached, and feeds the LauncherViewModel's page count and current page
 * into the dot indicator. Variables and the two observed LiveData fields set bits in mDirtyFlags
 * and request a rebind; executeBindings reads and clears the bits under the lock and applies each
 * part only when its bits are set.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brameza.mobilegroup.launcher.LauncherViewModel;
import com.brameza.mobilegroup.launcher.guidance.GuidenceIndicatorView;

import app.resource2.ViewIds;

/**
 * Dirty bits: 0x1 page count, 0x2 current page, 0x4 view model, 0x8 adapter, 0x10 page listener,
 * 0x20 a full invalidate.
 */
public class FragmentGuideHomeBindingImpl extends FragmentGuideHomeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.guide_viewpager, 1);
        sViewsWithIds.put(ViewIds.guideIndicator, 2);
    }

    public long mDirtyFlags = -1;

    /**
     * Listener added on the last bind, kept so it can be removed when another is bound or the
     * variable is cleared.
     */
    private ViewPager.OnPageChangeListener mBoundOnPageChangeListener;

    public FragmentGuideHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentGuideHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the page count under id 0 and the current page under id 1.
        super(bindingComponent, root, 2, (ViewPager) bindings[1], (GuidenceIndicatorView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (9 == variableId) {
            mVmGuide = (LauncherViewModel) variable;
            flag = 0x4L;
        } else if (1 == variableId) {
            mAdapter = (PagerAdapter) variable;
            flag = 0x8L;
        } else if (6 == variableId) {
            mOnPageChangeListener = (ViewPager.OnPageChangeListener) variable;
            flag = 0x10L;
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
        // Only ids 0 and 1 are observed; id 0 sets 0x1 and id 1 sets 0x2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x28 is adapter 0x8 plus invalidate 0x20. A null adapter leaves the pager's old adapter
        // in place, and the identity check skips calling setAdapter again with the same one.
        if ((dirtyFlags & 0x28L) != 0 && mAdapter != null && guideViewpager.getAdapter() != mAdapter) {
            guideViewpager.setAdapter(mAdapter);
        }
        // 0x30 is listener 0x10 plus invalidate 0x20. The previous listener comes off first, and
        // the new one is removed before it is added, so a full invalidate never attaches it twice.
        if ((dirtyFlags & 0x30L) != 0) {
            if (mBoundOnPageChangeListener != null) {
                guideViewpager.removeOnPageChangeListener(mBoundOnPageChangeListener);
            }
            if (mOnPageChangeListener != null) {
                guideViewpager.removeOnPageChangeListener(mOnPageChangeListener);
                guideViewpager.addOnPageChangeListener(mOnPageChangeListener);
            }
            // Recorded even when null, so a later bind has nothing to remove.
            mBoundOnPageChangeListener = mOnPageChangeListener;
        }
        // 0x27 is count 0x1 plus current 0x2 plus model 0x4 plus invalidate 0x20.
        if ((dirtyFlags & 0x27L) != 0) {
            LiveData<Integer> count = mVmGuide == null ? null : mVmGuide.pageCountLiveData;
            LiveData<Integer> current = mVmGuide == null ? null : mVmGuide.currentPageLiveData;
            updateLiveDataRegistration(0, count);
            updateLiveDataRegistration(1, current);
            // A null or zero count leaves the indicator untouched. Example: count 4 and current 2
            // pass 4 to setTotalPointCounts, then 2 to setCurrentPosition; a null current value is
            // passed as 0 by safeUnbox.
            if (count != null && safeUnbox(count.getValue()) > 0) {
                guideIndicator.setTotalPointCounts(count.getValue());
                if (current != null) {
                    guideIndicator.setCurrentPosition(safeUnbox(current.getValue()));
                }
            }
        }
    }
}
