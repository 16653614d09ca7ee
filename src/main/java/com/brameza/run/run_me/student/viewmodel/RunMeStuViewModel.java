package com.brameza.run.run_me.student.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.common.beans.RunMeBottomBean;

import java.util.List;

/**
 * The student "me" page: the user's name, class and account, and the menu rows.
 */
public class RunMeStuViewModel extends ViewModel {
    public MutableLiveData<String> userName = new MutableLiveData<>("");
    public MutableLiveData<String> className = new MutableLiveData<>("");
    public MutableLiveData<String> account = new MutableLiveData<>("");
    public MutableLiveData<List<RunMeBottomBean>> menuList = new MutableLiveData<>();
}
