package com.brameza.run.run_me.teacher.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.TeacherCourseBean;

import java.util.List;

import app.modules.run.data.RunApi;

/**
 * The teacher's page: its heading, the class / course tabs, and the teacher's course times (each
 * with its classes), loaded from the run backend, with the course time chosen on the course tab.
 */
public class RunMeTeacherModel extends ViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> subTitle = new MutableLiveData<>();
    public MutableLiveData<List<String>> tabTitles = new MutableLiveData<>();
    public List<Fragment> fragments;
    public MutableLiveData<List<Fragment>> tabFragments = new MutableLiveData<>();
    public MutableLiveData<CommonBaseResponse<List<TeacherCourseBean>>> courses = new MutableLiveData<>();
    public MutableLiveData<TeacherCourseBean> selectedCourse = new MutableLiveData<>();

    public RunMeTeacherModel() {
        RunApi.load(RunApi.create().getTeacherCourseList(), courses, null);
    }
}
