/*
 * Binds the run records page to RunStuRecordViewModel, where each of eight LiveData values fills
 * one total's TextView. Setting the view model, or a change in any field, only marks a dirty bit
 * and asks for a rebind. executeBindings then clears the bits, re-registers the eight observers
 * and writes every current value as text.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.run_me.student.viewmodel.RunStuRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_runme_stu_runrecord. Variable id 29 is the view model; local fields 0-7 are
 * its date, distance, startTime, runCount, duration, calories, steps and averagePace, shown in the
 * views tagged binding_1 to binding_8.
 */
public class ActivityRunmeStuRunrecordBindingImpl extends ActivityRunmeStuRunrecordBinding {
    /**
     * Bits 0x1 to 0x80 mark the eight fields, 0x100 a new view model and 0x200 the whole binding.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRunmeStuRunrecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views are collected: index 0 is the root, 1 to 8 the totals' texts, 9 the refresh
        // layout and 10 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private ActivityRunmeStuRunrecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, texts(bindings), (SmartRefreshLayout) bindings[9], (RecyclerView) bindings[10]);
        // Every view's tag is cleared, the root's included, before setRootTag sets the root's tag
        // again.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public static TextView[] texts(Object[] bindings) {
        // texts[i] is bindings[i + 1]; for example, texts[0] is binding_1 and shows the date. This
        // order must match the array built in executeBindings.
        TextView[] texts = new TextView[8];
        for (int i = 0; i < 8; i++) {
            texts[i] = (TextView) bindings[i + 1];
        }
        return texts;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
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
        if (29 == variableId) {
            mViewModel = (RunStuRecordViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example, a change to steps, field 6, sets 0x40.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared first, so a change arriving during the bind marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        RunStuRecordViewModel vm = mViewModel;
        // With no view model every slot is null, which unregisters all observers and leaves the
        // texts as they are.
        MutableLiveData<?>[] values = vm == null ? new MutableLiveData<?>[8] : new MutableLiveData<?>[]{vm.date,
                vm.distance, vm.startTime, vm.runCount, vm.duration, vm.calories, vm.steps, vm.averagePace};
        for (int i = 0; i < 8; i++) {
            updateLiveDataRegistration(i, values[i]);
            if (values[i] != null) {
                // Each LiveData must hold a CharSequence or null, or this cast fails.
                TextViewBindingAdapter.setText(texts[i], (CharSequence) values[i].getValue());
            }
        }
    }
}
