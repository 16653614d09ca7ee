/*
 * Binds a RunMeStuViewModel to the student "me" page. setVariable stores the model and requests a
 * rebind. executeBindings observes the model's userName, className and account LiveData and copies
 * their values into the three texts. onFieldChange marks a changed field so that another pass
 * follows. The menuList LiveData and the list view are not touched here. mDirtyFlags, under the
 * object's lock, uses 0x1, 0x2 and 0x4 for the three fields, 0x8 for the variable and 0x10 for a
 * full invalidation.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.run_me.student.viewmodel.RunMeStuViewModel;

/**
 * Binding for fragment_runmestu. Variable id 21 is the view model; local fields 0-2 are its
 * userName, className and account.
 */
public class FragmentRunmestuBindingImpl extends FragmentRunmestuBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRunmestuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentRunmestuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field ids 0-2, the ones executeBindings registers.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        userName.setTag(null);
        className.setTag(null);
        account.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (21 == variableId) {
            mViewModel = (RunMeStuViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Each field gets its own bit: account, field 2, sets 1L << 2 = 0x4. Returning true
            // makes the base class schedule the rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change arriving during the pass sets its bit again; the bits are
            // not read, so every pass rewrites all three texts.
            mDirtyFlags = 0;
        }
        RunMeStuViewModel vm = mViewModel;
        updateLiveDataRegistration(0, vm == null ? null : vm.userName);
        updateLiveDataRegistration(1, vm == null ? null : vm.className);
        updateLiveDataRegistration(2, vm == null ? null : vm.account);
        if (vm != null) {
            TextViewBindingAdapter.setText(userName, vm.userName.getValue());
            TextViewBindingAdapter.setText(className, vm.className.getValue());
            TextViewBindingAdapter.setText(account, vm.account.getValue());
        }
    }
}
