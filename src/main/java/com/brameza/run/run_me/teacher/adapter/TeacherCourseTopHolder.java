/*
 * Shows one course group as a row. bindData highlights the row when its courseTime equals that of
 * the course held in the shared LiveData, shows the number of entries in courseBeans, and installs
 * a click listener for the bound course. Both style branches set the background, all three text
 * colours and the count alpha, so a recycled row carries nothing over from its previous bind.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.common.views.BaseHolder;

import app.modules.run.R;
import app.modules.run.runme.teacher.listener.TeacherCourseTopClickListener;

/**
 * 功能：教师的顶部课程
 */
public class TeacherCourseTopHolder extends BaseHolder {
    public RelativeLayout itemLayout;
    public TextView titleView;
    public TextView subtitleView;
    public TextView countView;
    public LinearLayout countLayout;

    /**
     * The same LiveData instance the adapter holds, shared by all rows.
     */
    public MutableLiveData<TeacherCourseBean> courseData;
    public TeacherCourseTopHolder(ViewGroup viewGroup, int resId,MutableLiveData<TeacherCourseBean> courseData) {
        super(viewGroup, resId);
        this.courseData = courseData;

        itemLayout = itemView.findViewById(R.id.teacher_course_top_item);
        titleView = itemView.findViewById(R.id.teacher_course_top_item_txt1);
        subtitleView = itemView.findViewById(R.id.teacher_course_top_item_txt2);
        countView = itemView.findViewById(R.id.teacher_course_top_item_txt3);
        countLayout = itemView.findViewById(R.id.teacher_course_top_item_layout3);

    }

    @Override
    public void bindData(Object value) {

        TeacherCourseBean courseBean = (TeacherCourseBean)value;
        // The selection is read once per bind. A later change to the LiveData does not restyle
        // this row until it is bound again.
        TeacherCourseBean selectedCourse =  courseData.getValue();

        // 判断数据是否选中高亮显示
        if(selectedCourse != null && selectedCourse.courseTime.equals(courseBean.courseTime)){
            itemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.back_runme_t_course_top_item_select));
            titleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
            subtitleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
            countView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
            // The count block is faded to 0.3 alpha only on the selected row and restored to 1 in
            // the other branch.
            countLayout.setAlpha(0.3f);


        }else{
            itemLayout.setBackground(getContext().getResources().getDrawable(R.drawable.back_runme_t_course_top_item_normal));
            titleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text12_normal));
            subtitleView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text12_normal));
            countView.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text3_normal));
            countLayout.setAlpha(1f);

        }

        titleView.setText(courseBean.courseTime);
        // Title and subtitle both show courseTime.
        subtitleView.setText(courseBean.courseTime);

        // 设置展示数据
        if(courseBean.courseBeans!=null&&courseBean.courseBeans.size()>0){
            countLayout.setVisibility(View.VISIBLE);
            // For example, three entries in courseBeans show "3". For null or empty, the block is
            // hidden but countView keeps its old text.
            countView.setText(courseBean.courseBeans.size()+"");
        }else{
            countLayout.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind and replaces the previous one. It receives this
        // holder and the bean just bound.
        itemLayout.setOnClickListener(new TeacherCourseTopClickListener(this,courseBean));
    }
}
