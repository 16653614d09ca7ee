package com.brameza.run.run_me.student.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The rankings page: its tab titles and the tab pages.
 */
public class RunRankingATViewModel extends ViewModel {
    public MutableLiveData<List<String>> titles = new MutableLiveData<>();
    public MutableLiveData<List<Fragment>> fragments = new MutableLiveData<>();
}
