/*
 * Shows one class session as a row. The constructor looks up the row's views once. bindData fills
 * in the text, then resets background, divider drawable and text colours to the normal style
 * before applying the style for classState. The reset comes first because a recycled row would
 * otherwise keep the highlight of the session it showed before. State 0 is not started, 1 is in
 * progress and highlighted, and 2 is ended.
 */
package com.brameza.run.run_me.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.common.views.BaseHolder;

import app.modules.run.R;

/**
 * 功能：教师的记录对象
 */
public class TeacherCourseBottomHolder extends BaseHolder {

    /**
     * Gets a highlight background only while the bound session has classState 1.
     */
    public ConstraintLayout itemLayout;
    public TextView timeView;
    public TextView statusView;
    public TextView majorView;
    public TextView classNameView;
    public TextView numAddrView;
    public TextView completeView;
    /**
     * Divider dot whose drawable is switched between two variants by bindData.
     */
    public View splitCircleView;



    /**
     * resId is the row layout supplied by the adapter. Every id looked up below must exist in that
     * layout, otherwise the matching field is null.
     */
    public TeacherCourseBottomHolder(ViewGroup viewGroup, int resId) {
        super(viewGroup, resId);
        itemLayout = itemView.findViewById(R.id.teacher_course_bottom_item);
        timeView = itemView.findViewById(R.id.teacher_course_bottom_item_time);
        statusView = itemView.findViewById(R.id.teacher_course_bottom_item_status);
        majorView = itemView.findViewById(R.id.teacher_course_bottom_item_class1);
        classNameView = itemView.findViewById(R.id.teacher_course_bottom_item_class2);
        numAddrView = itemView.findViewById(R.id.teacher_course_bottom_item_num_and_addr);
        completeView = itemView.findViewById(R.id.teacher_course_bottom_item_complete);
        splitCircleView = itemView.findViewById(R.id.teacher_course_bottom_item_class_splitecircle);
    }

    @Override
    public void bindData(Object value) {
        // A value of another type fails this cast with ClassCastException. A null value passes the
        // cast and is caught by the check below.
        TeacherCourseBean.CourseBean courseBean =
                (TeacherCourseBean.CourseBean)
                value;
        if(courseBean==null) {
            return;
        }

        timeView.setText(courseBean.classTime);
        majorView.setText(courseBean.classMajor);
        classNameView.setText(courseBean.className);
        // For example, stuNum 30 and classAddr "A1" give "30人 | A1".
        numAddrView.setText(courseBean.stuNum+"人 | "+ courseBean.classAddr);
        // Sets the first drawable variant, which only state 1 replaces below.
        splitCircleView.setBackgroundResource(R.drawable.view_runme_t_course_bottom_splite_circle1);
        // a reused row loses the highlight of the class it showed before
        itemLayout.setBackground(null);
        // Sets all six text views to the normal colour. States 0 and 1 then override only the
        // views they restyle.
        for (TextView view : new TextView[]{timeView, statusView, majorView, classNameView, numAddrView, completeView}) {
            view.setTextColor(getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text12_normal));
        }


        // A classState other than 0, 1 or 2 matches no case. statusView text and completeView
        // visibility then stay as the recycled row last had them.
        switch (courseBean.classState) {
            case 0:
                statusView.setText("未开始");
                // INVISIBLE rather than GONE keeps the view's space, so the row layout does not
                // shift between states.
                completeView.setVisibility(View.INVISIBLE);
                statusView.setTextColor(
                        getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text3_normal));
                break;

            case 1:
                itemLayout.setBackground(
                        getContext().getResources().getDrawable(R.drawable.back_runme_t_course_bottom_item_select));
                statusView.setText("进行中");
                completeView.setVisibility(View.VISIBLE);
                // For example, completeNum 12 shows "已完成12人".
                completeView.setText("已完成" + courseBean.completeNum + "人");
                splitCircleView.setBackgroundResource(R.drawable.view_runme_t_course_bottom_splite_circle2);
                timeView.setTextColor(
                        getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                statusView.setTextColor(
                        getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                majorView.setTextColor(
                        getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                classNameView.setTextColor(
                        getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                numAddrView.setTextColor(
                        getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                completeView.setTextColor(
                        getContext().getResources().getColor(R.color.color_runme_teacher_course_top_item_text123_select));
                break;

            case 2:
                // An ended session keeps the normal colours and background set before the switch.
                completeView.setVisibility(View.INVISIBLE);
                statusView.setText("已结束");
                break;
        }
    }
}
