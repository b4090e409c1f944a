/*
 * Serializable carrier for one course-scheduling row: the course, its teacher, the taught class
 * and the grade, department and major it belongs to. Every field is a String with a plain getter
 * and setter that do no checking or conversion. Serializable lets the object be stored in a Bundle
 * or Intent extra. Fields are declared between accessors in places, which has no effect on
 * behaviour.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import java.io.Serializable;

public class CourseSchedulingBean implements Serializable {
    private String courseTeacherNo;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    private String courseName;

    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public void setCourseTeacherName(String courseTeacherName) {
        this.courseTeacherName = courseTeacherName;
    }

    private String courseTeacherName;
    private String inGrade;
    /**
     * Held as a single String; none of the code shown splits it into separate ids.
     */
    private String classIds;
    private String courseCode;
    private String belongDeptName;
    private String className;  //班级名称
    private String belongMajorName;//专业名称
    private String courseId;  //课程id
    /**
     * The class size is stored as text, so any arithmetic on it needs parsing first, and a null or
     * non-numeric value must be handled by the caller.
     */
    private String classNumber;  //班级人数

    public String getCourseTeacherNo() {
        return courseTeacherNo;
    }

    public void setCourseTeacherNo(String courseTeacherNo) {
        this.courseTeacherNo = courseTeacherNo;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    public String getClassIds() {
        return classIds;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getBelongDeptName() {
        return belongDeptName;
    }

    public void setBelongDeptName(String belongDeptName) {
        this.belongDeptName = belongDeptName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getBelongMajorName() {
        return belongMajorName;
    }

    public void setBelongMajorName(String belongMajorName) {
        this.belongMajorName = belongMajorName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(String classNumber) {
        this.classNumber = classNumber;
    }
}
