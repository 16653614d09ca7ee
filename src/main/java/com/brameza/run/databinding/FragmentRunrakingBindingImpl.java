/*
 * Binds a RunRankingFMViewModel to a ranking tab. setVariable stores the model and requests a
 * rebind. executeBindings observes the model's rankList LiveData and hands its value to the list.
 * onFieldChange turns a later change into another rebind. The refresh layout is not bound here.
 * mDirtyFlags, under the object's lock, uses 0x1 for the field, 0x2 for the variable and 0x4 for a
 * full invalidation.
 */
package com.brameza.run.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.views.RunBindingAdapters;
import com.brameza.run.run_me.student.viewmodel.RunRankingFMViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_runraking. Variable id 14 is the view model; local field 0 is its rankList.
 */
public class FragmentRunrakingBindingImpl extends FragmentRunrakingBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRunrakingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentRunrakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single local field id 0 used by executeBindings.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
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
        if (14 == variableId) {
            mViewModel = (RunRankingFMViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // With one observed field the bit is fixed at 0x1, the same as 1L << 0 for field 0.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change during the pass sets its bit again and schedules another
            // pass.
            mDirtyFlags = 0;
        }
        RunRankingFMViewModel vm = mViewModel;
        updateLiveDataRegistration(0, vm == null ? null : vm.rankList);
        if (vm != null) {
            RunBindingAdapters.setRankList(recyclerView, vm.rankList.getValue());
        }
    }
}
