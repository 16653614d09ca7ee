/*
 * Keeps the bottom bar in sync with the view model's menu list. setVm and LiveData changes set
 * dirty bits and request a rebind; executeBindings then reads and clears the bits under the lock,
 * re-registers the observer on the current menuItemsLiveData and, when a list is present, passes
 * it with the status text to the bar's setItems.
 */
package com.brameza.mobilegroup.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;
import com.brameza.mobilegroup.main.MainBottomBar;

import java.util.List;

import app.core.component.ComponentItem;

/**
 * Binding for activity_main_main. Dirty bits: 0x1 is menuItemsLiveData changed, 0x2 is a new view
 * model, 0x4 is a full invalidate. Variable id 8 is the view model.
 */
public class ActivityMainMainBindingImpl extends ActivityMainMainBinding {

    public ActivityMainMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and two child views are mapped, hence an array of 3: index 1 is the bottom bar,
        // index 2 the tab container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityMainMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MainBottomBar) bindings[1], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.bottomBar.setTag(null);
        this.mainTabContainer.setTag(null);
        // Wiring the container here is what lets MainBottomBar.select add pages; without it select
        // returns early.
        this.bottomBar.container = this.mainTabContainer;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: a full invalidate takes the place of any pending bits.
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
        // Returning false for other ids tells the caller this layout has no such variable.
        if (8 == variableId) {
            setVm((MainActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable MainActivityViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of local field 0, the menu LiveData registered
        // in executeBindings, marks the bindings dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the rebind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel vm = mVm;
        LiveData<List<ComponentItem>> vmMenuItems = null;
        List<ComponentItem> items = null;
        String menuCode = null;
        // 0x7 covers all three bits, so any change re-runs the whole block; there is no finer
        // split between them.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmMenuItems = vm.menuItemsLiveData;
                // the menu code a web page asked to open (web_to_main_menucode)
                menuCode = vm.statusTextLiveData.getValue();
            }
            // Registering null when there is no view model drops the observer on a previous list,
            // so an old view model stops driving the bar.
            updateLiveDataRegistration(0, vmMenuItems);
            if (vmMenuItems != null) {
                items = vmMenuItems.getValue();
            }
            // A null list, when there is no view model or the LiveData has no value yet, leaves
            // the existing tabs in place.
            if (items != null) {
                this.bottomBar.setItems(items, menuCode);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
