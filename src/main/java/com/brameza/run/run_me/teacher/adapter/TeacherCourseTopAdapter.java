/*
 * Adapter for the upper course list. It holds one LiveData of the selected course and gives that
 * same instance to every TeacherCourseTopHolder, so each row can check whether it is the current
 * selection.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.common.views.BaseAdapter;

import app.modules.run.R;

import java.util.List;

/**
 * 功能：教师端的课程对象
 */
public class TeacherCourseTopAdapter extends BaseAdapter {

    /**
     * Shared selection state. The holders read it while binding, and a row's highlight reflects it
     * only as of that row's last bind.
     */
    public MutableLiveData<TeacherCourseBean> courseLiveData;
    public TeacherCourseTopAdapter(@Nullable List<TeacherCourseBean> data,MutableLiveData<TeacherCourseBean> courseLiveData) {
        super(data);
        this.courseLiveData = courseLiveData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherCourseTopHolder(parent, R.layout.view_runme_teacher_course_top_item,courseLiveData);
    }

}
