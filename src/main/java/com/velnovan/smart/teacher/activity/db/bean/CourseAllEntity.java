/*
 * Groups course entries into seven lists, week1 through week7, each a List of CourseContentEntity
 * with a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.util.List;

public class CourseAllEntity {

    /**
     * week1 : [{}]
     * week2 : [{}]
     * week3 : [{}]
     * week4 : [{}]
     * week5 : [{}]
     * week6 : [{}]
     * week7 : [{}]
     */


    private List<com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity> week1;
    /**
     * week1 to week6 name CourseContentEntity by its full package name and week7 by the simple
     * name; both refer to the same class in this package, so all seven types are identical.
     */
    private List<com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity> week2;
    private List<com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity> week3;
    private List<com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity> week4;
    private List<com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity> week5;
    private List<com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity> week6;
    private List<CourseContentEntity> week7;

    /**
     * Each getter returns the stored list itself, not a copy, so a caller's additions or removals
     * change this object. A field never set stays null rather than empty, so callers must
     * null-check before iterating.
     */
    public List<CourseContentEntity> getWeek1() {
        return week1;
    }

    public void setWeek1(List<CourseContentEntity> week1) {
        this.week1 = week1;
    }

    public List<CourseContentEntity> getWeek2() {
        return week2;
    }

    public void setWeek2(List<CourseContentEntity> week2) {
        this.week2 = week2;
    }

    public List<CourseContentEntity> getWeek3() {
        return week3;
    }

    public void setWeek3(List<CourseContentEntity> week3) {
        this.week3 = week3;
    }

    public List<CourseContentEntity> getWeek4() {
        return week4;
    }

    public void setWeek4(List<CourseContentEntity> week4) {
        this.week4 = week4;
    }

    public List<CourseContentEntity> getWeek5() {
        return week5;
    }

    public void setWeek5(List<CourseContentEntity> week5) {
        this.week5 = week5;
    }

    public List<CourseContentEntity> getWeek6() {
        return week6;
    }

    public void setWeek6(List<CourseContentEntity> week6) {
        this.week6 = week6;
    }

    public List<CourseContentEntity> getWeek7() {
        return week7;
    }

    public void setWeek7(List<CourseContentEntity> week7) {
        this.week7 = week7;
    }

}
