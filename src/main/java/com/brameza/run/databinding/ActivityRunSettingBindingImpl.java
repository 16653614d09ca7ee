/*
 * Binds the settings page to RunMeStuSettingViewModel and forwards switch taps to a
 * SwitchListener. Setting either variable, or a change in one of the four observed LiveData, marks
 * a dirty bit and asks for a rebind. executeBindings then clears the bits and writes every value
 * to the views.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brameza.run.common.views.RunBindingAdapters;
import com.brameza.run.run_me.student.page.RunSettingActivity;
import com.brameza.run.run_me.student.viewmodel.RunMeStuSettingViewModel;

/**
 * Binding for activity_run_setting. Variable 23 is the view model (local fields 0-3: runVoiceOn,
 * runScreenOn, batteryTipVisibility, batteryTipText), variable 3 the switches' click handler.
 */
public class ActivityRunSettingBindingImpl extends ActivityRunSettingBinding {
    /**
     * Bits 0x1 to 0x8 mark the four observed fields, 0x10 a changed variable and 0x20 the whole
     * binding; all bits start set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRunSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the root, then voiceSwitch, screenSwitch and
        // batteryTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityRunSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (Switch) bindings[1], (Switch) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        voiceSwitch.setTag(null);
        screenSwitch.setTag(null);
        batteryTip.setTag(null);
        // The listener is read when a switch is tapped, so a tap before the handler is set only
        // toggles the switch itself. The state shown is rewritten from the view model at the next
        // bind.
        voiceSwitch.setOnClickListener(v -> {
            if (mClick != null) mClick.toggleVoiceSwitch();
        });
        screenSwitch.setOnClickListener(v -> {
            if (mClick != null) mClick.toggleScreenSwitch();
        });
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
        // Both variables share bit 0x10, because either change rebinds every view.
        if (23 == variableId) {
            mViewModel = (RunMeStuSettingViewModel) variable;
        } else if (3 == variableId) {
            mClick = (RunSettingActivity.SwitchListener) variable;
        } else {
            // An unknown id returns false and causes no rebind.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example, a change to batteryTipText, field 3, sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RunMeStuSettingViewModel vm = mViewModel;
        // Re-registered on each bind so that the observers follow the current view model; null
        // unregisters them.
        updateLiveDataRegistration(0, vm == null ? null : vm.runVoiceOn);
        updateLiveDataRegistration(1, vm == null ? null : vm.runScreenOn);
        updateLiveDataRegistration(2, vm == null ? null : vm.batteryTipVisibility);
        updateLiveDataRegistration(3, vm == null ? null : vm.batteryTipText);
        if (vm != null) {
            // Only Boolean.TRUE checks a switch; false or a null value leaves it unchecked.
            voiceSwitch.setChecked(Boolean.TRUE.equals(vm.runVoiceOn.getValue()));
            screenSwitch.setChecked(Boolean.TRUE.equals(vm.runScreenOn.getValue()));
            // A null visibility leaves the tip as it is.
            RunBindingAdapters.setVisibility(batteryTip, vm.batteryTipVisibility.getValue());
            TextViewBindingAdapter.setText(batteryTip, vm.batteryTipText.getValue());
        }
    }
}
