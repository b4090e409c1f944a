/*
 * Holds one supervision record as eleven text properties, each null until set. Getters return what
 * was stored, setters overwrite without checks, and Serializable lets a record be written out
 * whole.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A study-style supervision (学风督察) record.
 */
public class StudyInBean implements Serializable {

    private String id;
    private String title;
    private String xn;
    private String xq;
    /**
     * weekNum is text, not a number, so ordering by it compares characters: "10" sorts before "9"
     * unless the caller parses it first.
     */
    private String weekNum;
    private String cycle;
    /**
     * cycle and section are likewise kept as text, with no range check on either.
     */
    private String section;
    private String courseName;
    private String teacherName;
    /**
     * shouldNumber is also a String, so a count must be parsed before any arithmetic; a
     * non-numeric or null value passes through the setter untouched.
     */
    private String shouldNumber;
    private String accessory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getShouldNumber() {
        return shouldNumber;
    }

    public void setShouldNumber(String shouldNumber) {
        this.shouldNumber = shouldNumber;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

}
