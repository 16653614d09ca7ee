package com.brameza.mobilegroup.launcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the guide pager: how many pages it has, which one shows and whether another follows.
 */
public class LauncherViewModel extends ViewModel {
    public MutableLiveData<Integer> pageCountLiveData = new MutableLiveData<>(0);
    public MutableLiveData<Integer> currentPageLiveData = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> hasNextLiveData = new MutableLiveData<>(true);
}
