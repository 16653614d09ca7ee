package app.modules.run.runme.teacher.listener;

import android.view.View;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.run_me.teacher.adapter.TeacherCourseTopHolder;

/**
 * A tap on a course time selects it: the shared course LiveData takes the tapped course.
 */
public class TeacherCourseTopClickListener implements View.OnClickListener {
    public final TeacherCourseTopHolder holder;
    public final TeacherCourseBean courseBean;

    public TeacherCourseTopClickListener(TeacherCourseTopHolder holder, TeacherCourseBean courseBean) {
        this.holder = holder;
        this.courseBean = courseBean;
    }

    @Override
    public void onClick(View v) {
        holder.courseData.setValue(courseBean);
    }
}
