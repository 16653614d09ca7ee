/*
 * Binds a RunRankingATViewModel to the rankings page. setVariable stores the model and requests a
 * rebind. executeBindings observes the model's titles and fragments LiveData and hands their
 * values to the pager and tabs. onFieldChange turns a later change of either into another rebind.
 * mDirtyFlags, guarded by the object's lock, records what is pending: 0x1 and 0x2 for the two
 * fields, 0x4 for the variable and 0x8 for a full invalidation.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.run.common.views.NoScrollViewPager;
import com.brameza.run.common.views.RunBindingAdapters;
import com.brameza.run.run_me.student.viewmodel.RunRankingATViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_runranking. Variable id 11 is the view model; local fields 0 and 1 are its
 * titles and fragments.
 */
public class ActivityRunrankingBindingImpl extends ActivityRunrankingBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x8, so a pending
     * binding is reported from the start.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRunrankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityRunrankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1, the only ids executeBindings registers.
        super(bindingComponent, root, 2, (TabLayout) bindings[1], (NoScrollViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        tabLayout.setTag(null);
        viewPager.setTag(null);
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
        if (11 == variableId) {
            mViewModel = (RunRankingATViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change landing mid-pass sets its bit again
            // and schedules another pass; the bits are not read here, so each pass rebinds both
            // views.
            mDirtyFlags = 0;
        }
        RunRankingATViewModel vm = mViewModel;
        updateLiveDataRegistration(0, vm == null ? null : vm.titles);
        updateLiveDataRegistration(1, vm == null ? null : vm.fragments);
        if (vm != null) {
            RunBindingAdapters.setFragments(viewPager, vm.fragments.getValue(), vm.titles.getValue(), getLifecycleOwner());
            // Runs after setFragments so it gets the pager with this pass's pages.
            RunBindingAdapters.setTabs(tabLayout, viewPager);
        }
    }
}
