/*
 * Builds the teacher page with two tabs, class and course. initView fetches the view model, blanks
 * its titles and publishes two parallel lists: tab titles from string resources and the fragments
 * they open. Both lists use the same order, so index 0 is the class tab and index 1 is the course
 * tab.
 */
package com.brameza.run.run_me.teacher;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.run_me.teacher.page.FragmentTeacherClass;
import com.brameza.run.run_me.teacher.page.FragmentTeacherCourse;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherModel;

import app.view.common.BindingConfig;
import app.modules.run.R;

import java.util.ArrayList;

/**
 * 功能：教师端页面，包含班级和课程两个标签页
 *
 */
public class FragmentRunMeTeacher extends BaseFragment {
    public RunMeTeacherModel viewModel;

    @Override
    public BindingConfig getPageConfig() {
        // Passes the viewModel field as it stands at the time of the call; it is null until
        // initView assigns it.
        return new BindingConfig( R.layout.fragment_runmeteacher,22,viewModel);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(RunMeTeacherModel.class);
        Context context = getContext();
        viewModel.title.setValue("");
        viewModel.subTitle.setValue("");
        // The order of these titles must match the fragments list below, one title per fragment at
        // the same index.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.map_runme_teacher_class));
        titles.add(context.getResources().getString(R.string.map_runme_teacher_course));
        viewModel.tabTitles.setValue(titles);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The list is attached to the view model before it is filled. The add through the local
        // name and the add through viewModel.fragments therefore go into the same list.
        viewModel.fragments = fragments;
        fragments.add(0, new FragmentTeacherClass());
        viewModel.fragments.add(1, new FragmentTeacherCourse());
        viewModel.tabFragments.setValue(viewModel.fragments);
    }
}
