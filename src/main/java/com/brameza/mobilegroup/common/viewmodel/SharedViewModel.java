/*
 * ViewModel of flags and a selected menu item shared between screens, obtained through getInstance
 * from the application.
 */
package com.brameza.mobilegroup.common.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.base.base.BaseApplication;

import app.module.main.core.bean.MenuItem2;

public class SharedViewModel extends ViewModel {
    /**
     * Only visibility starts with a value (true). The other LiveData hold no value, so observers
     * receive nothing until each one is first set.
     */
    public MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> dialogLiveData = new MutableLiveData<>();
    public MutableLiveData<MenuItem2> selectedItemLiveData = new MutableLiveData<>();


    /**
     * The instance comes from the application's own ViewModel store, not from a screen's own provider.
     */
    public static SharedViewModel getInstance() {
        // The cast relies on the application returning a SharedViewModel when it is asked for this
        // class.
        return (SharedViewModel) BaseApplication.instance.getApplicationViewModel(SharedViewModel.class);
    }
}
