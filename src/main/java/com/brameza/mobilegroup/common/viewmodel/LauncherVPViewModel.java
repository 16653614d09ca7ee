/*
 * ViewModel for the launcher guide pager, holding visibility, swipe, skip, loading and finish
 * flags plus a title and tint color. The constructor sets the title, the color and page
 * visibility, and finishGuide only raises the loading flag.
 */
package com.brameza.mobilegroup.common.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.base.utils.Utils;

public class LauncherVPViewModel extends ViewModel {
    /**
     * Every Boolean flag starts as false, so observers get false before any other value is set.
     */
    public MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> swipeEnabledLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> skipVisibleLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> pageVisibleLiveData = new MutableLiveData<>(false);
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> tintColorLiveData = new MutableLiveData<>();

    public LauncherVPViewModel(){
        // The title is read once, when the ViewModel is built.
        titleLiveData.setValue(Utils.getTitleText());
        tintColorLiveData.setValue("#fffeaa33");
        pageVisibleLiveData.setValue(true);
    }

    public void finishGuide(){
        // Only the loading flag is set here. finishedLiveData is left unchanged.
        loadingLiveData.setValue(true);
    }
}
