package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day's column of the timetable: the lessons of that day.
 */
public class CourseContentEntity implements Serializable {
    private final String week;
    private List<CourseContentItemEntity> courseContentItemEntities;

    /** @param week day of the week, "1" (Monday) to "7" */
    public CourseContentEntity(String week) {
        this.week = week;
    }

    public List<CourseContentItemEntity> getCourseContentItemEntities() {
        return courseContentItemEntities;
    }

    public void setCourseContentItemEntities(List<CourseContentItemEntity> courseContentItemEntities) {
        this.courseContentItemEntities = courseContentItemEntities;
    }
}
