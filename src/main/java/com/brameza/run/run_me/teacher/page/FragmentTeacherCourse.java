/*
 * Builds the course tab from the parent fragment's RunMeTeacherModel: a horizontal list of course
 * times, given the shared selectedCourse LiveData, and a vertical list of classes. When the
 * courses arrive and nothing is chosen yet, the first course time is chosen. Each change of the
 * choice redraws the chips and shows that course time's classes.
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
import com.brameza.run.run_me.teacher.adapter.TeacherCourseBottomAdapter;
import com.brameza.run.run_me.teacher.adapter.TeacherCourseTopAdapter;
import com.brameza.run.run_me.teacher.viewmodel.RunMeTeacherModel;

import java.util.ArrayList;

import app.modules.run.R;

/**
 * The teacher's course tab: the course times as chips (a tap chooses one), and the classes of the
 * chosen course time.
 */
public class FragmentTeacherCourse extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        RunMeTeacherModel model = new ViewModelProvider(requireParentFragment()).get(RunMeTeacherModel.class);
        RecyclerView top = root.findViewById(R.id.teacher_course_top_list);
        RecyclerView bottom = root.findViewById(R.id.teacher_course_bottom_list);
        top.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bottom.setLayoutManager(new LinearLayoutManager(getContext()));
        // The chips share selectedCourse with the model, so the choice outlives this view and also
        // reaches the observer below.
        TeacherCourseTopAdapter topAdapter = new TeacherCourseTopAdapter(null, model.selectedCourse);
        TeacherCourseBottomAdapter bottomAdapter = new TeacherCourseBottomAdapter(null);
        top.setAdapter(topAdapter);
        bottom.setAdapter(bottomAdapter);
        model.courses.observe(getViewLifecycleOwner(), response -> {
            topAdapter.setData(response == null ? null : response.data);
            // An existing choice is kept when the courses reload, even if it is no longer in the
            // list.
            if (model.selectedCourse.getValue() == null && !topAdapter.data.isEmpty()) {
                model.selectedCourse.setValue((TeacherCourseBean) topAdapter.data.get(0));
            }
        });
        model.selectedCourse.observe(getViewLifecycleOwner(), course -> {
            // Redraws every chip after a change of choice; a null choice empties the class list.
            topAdapter.notifyDataSetChanged();
            bottomAdapter.setData(course == null ? new ArrayList<>() : course.courseBeans);
        });
        return root;
    }
}
