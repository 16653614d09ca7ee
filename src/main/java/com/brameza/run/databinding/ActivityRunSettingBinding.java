/*
 * Typed base for the run settings page's binding. It holds the two switches and the battery tip
 * text found in the layout, all non-null, plus the view model and the switch listener, which the
 * generated subclass stores when their variables are set. The listener is read at tap time, so it
 * can be set after the views exist.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.run_me.student.page.RunSettingActivity;
import com.brameza.run.run_me.student.viewmodel.RunMeStuSettingViewModel;

/**
 * Holds the run settings page's views: the voice and screen switches and the battery tip.
 */
public abstract class ActivityRunSettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch voiceSwitch;
    @NonNull
    public final Switch screenSwitch;
    @NonNull
    public final TextView batteryTip;
    @Nullable
    public RunMeStuSettingViewModel mViewModel;
    @Nullable
    public RunSettingActivity.SwitchListener mClick;

    public ActivityRunSettingBinding(Object bindingComponent, View root, int localFieldCount, Switch voiceSwitch,
            Switch screenSwitch, TextView batteryTip) {
        super(bindingComponent, root, localFieldCount);
        this.voiceSwitch = voiceSwitch;
        this.screenSwitch = screenSwitch;
        this.batteryTip = batteryTip;
    }
}
