/*
 * Holds the run settings page's state as LiveData for the page to observe; the two setters write
 * the switches with setValue, so they belong on the main thread.
 */
package com.brameza.run.run_me.student.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The run settings page: the two switches and the battery white-list tip.
 */
public class RunMeStuSettingViewModel extends ViewModel {
    public MutableLiveData<Boolean> runVoiceOn = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> runScreenOn = new MutableLiveData<>(true);
    /**
     * Has no initial value, so observers see null until it is set.
     */
    public MutableLiveData<Integer> batteryTipVisibility = new MutableLiveData<>();
    public MutableLiveData<String> batteryTipText = new MutableLiveData<>("");

    public void setRunVoiceOn(boolean on) {
        runVoiceOn.setValue(on);
    }

    public void setRunScreenOn(boolean on) {
        runScreenOn.setValue(on);
    }
}
