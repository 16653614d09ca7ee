/*
 * Binds the run home's layout to MainRunViewModel. setVariable and onFieldChange only mark dirty
 * bits and ask for a rebind. executeBindings then clears the bits, re-registers the observed
 * LiveData and passes the current fragments and menu items to RunBindingAdapters, which build the
 * pager and the menu once.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brameza.run.common.views.NoScrollViewPager;
import com.brameza.run.common.views.RunBindingAdapters;
import com.brameza.run.run_main.viewmodel.MainRunViewModel;

/**
 * Binding for activity_run_main. Variable id 20 is the view model; local fields 0 and 1 are its
 * menuItems and fragments. Dirty bits: 0x1/0x2 those fields changed, 0x4 a new view model, 0x8 all.
 */
public class ActivityRunMainBindingImpl extends ActivityRunMainBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which is still
     * non-zero, so a bind stays pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRunMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root, 1 the pager and 2 the menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityRunMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (NoScrollViewPager) bindings[1], (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        viewPager.setTag(null);
        bottomMenu.setTag(null);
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
        if (20 == variableId) {
            mViewModel = (MainRunViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
            return true;
        }
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Each observed field sets its own bit; for example, a change to fragments (field 1)
            // sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the values are read, so a change arriving during the
            // bind marks the binding dirty again. Every view is rebound whichever bits were set.
            mDirtyFlags = 0;
        }
        MainRunViewModel vm = mViewModel;
        // Re-registered on each bind so that the observers follow a replaced view model; null
        // unregisters them.
        updateLiveDataRegistration(0, vm == null ? null : vm.menuItems);
        updateLiveDataRegistration(1, vm == null ? null : vm.fragments);
        if (vm != null) {
            // No titles are passed, so the pager's pages are untitled.
            RunBindingAdapters.setFragments(viewPager, vm.fragments.getValue(), null, getLifecycleOwner());
            RunBindingAdapters.setMenu(bottomMenu, vm.menuItems.getValue(), viewPager);
        }
    }
}
