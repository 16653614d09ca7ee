/*
 * Builds the class tab from the RunMeTeacherModel of the parent fragment, so it shares with the
 * course tab the course list that model loads once. Each change of the courses LiveData flattens
 * every course time's classes into one list for the adapter. A tap on the triangle flips its
 * expanded flag, redraws it and shows or hides the list.
 */
package com.brameza.run.run_me.teacher.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.run_me.custom.ExpandTriangleView;
import com.brameza.run.run_me.teacher.adapter.TeacherCourseBottomAdapter;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherModel;

import java.util.ArrayList;
import java.util.List;

import app.modules.run.R;

/**
 * The teacher's class tab: all the teacher's classes; the triangle folds the list away and opens it.
 */
public class FragmentTeacherClass extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_class, container, false);
        // requireParentFragment throws if this fragment is not nested in another.
        RunMeTeacherModel model = new ViewModelProvider(requireParentFragment()).get(RunMeTeacherModel.class);
        RecyclerView list = root.findViewById(R.id.teacher_class_list);
        ExpandTriangleView expand = root.findViewById(R.id.teacher_class_expand);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        TeacherCourseBottomAdapter adapter = new TeacherCourseBottomAdapter(null);
        list.setAdapter(adapter);
        // Starts expanded, so the first tap hides the list.
        expand.expanded = true;
        expand.setOnClickListener(v -> {
            expand.expanded = !expand.expanded;
            expand.invalidate();
            list.setVisibility(expand.expanded ? View.VISIBLE : View.GONE);
        });
        model.courses.observe(getViewLifecycleOwner(), response -> {
            // A null response or null data gives an empty list, and course times with no classes
            // are skipped. For example, course times with 2 and 3 classes give 5 rows, and a class
            // that appears under both is listed twice.
            List<TeacherCourseBean.CourseBean> classes = new ArrayList<>();
            if (response != null && response.data != null) {
                for (TeacherCourseBean course : response.data) {
                    if (course.courseBeans != null) classes.addAll(course.courseBeans);
                }
            }
            adapter.setData(classes);
        });
        return root;
    }
}
