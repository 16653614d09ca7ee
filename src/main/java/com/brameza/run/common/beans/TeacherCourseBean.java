package com.brameza.run.common.beans;

import java.util.List;

/**
 * One course time on the teacher's page, with the classes held at that time.
 */
public class TeacherCourseBean {
    public String courseTime;
    public List<CourseBean> courseBeans;

    public static class CourseBean {
        public String classTime;
        public String classMajor;
        public String className;
        public int stuNum;
        public String classAddr;
        /** 0 not started, 1 in progress, 2 finished. */
        public int classState;
        public int completeNum;
    }
}
