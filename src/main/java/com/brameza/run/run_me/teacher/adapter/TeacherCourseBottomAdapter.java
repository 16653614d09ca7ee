/*
 * Adapter for the lower course list. Every row is created as a TeacherCourseBottomHolder on one
 * fixed layout, and the data list is handed to BaseAdapter.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.views.BaseAdapter;

import app.modules.run.R;

import java.util.List;

/**
 * 功能：教师端记录的记录对象
 */
public class TeacherCourseBottomAdapter extends BaseAdapter {

    public TeacherCourseBottomAdapter(@Nullable List data) {
        super(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherCourseBottomHolder(parent, R.layout.view_runme_teacher_course_bottom_item);
    }

}
