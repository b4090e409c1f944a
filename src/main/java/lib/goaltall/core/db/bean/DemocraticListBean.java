/*
 * Holds one list row as ten independent text properties with no logic between them. Each getter
 * returns the field as it was set, and a property that was never set reads null, so screens must
 * allow for missing values.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * One row of the democratic evaluation list: whom a teacher is asked to evaluate in an evaluation round.
 */
public class DemocraticListBean implements Serializable {

    private String evaluateName;
    private String evaluateNumber;
    private String gender;
    /**
     * Kept as text, so any leading zeros or non-digit characters in the number survive unchanged.
     */
    private String identityNo;
    private String instructor;
    /**
     * The need-prefixed faculty, id and name form a second id and name set beside teacherId and
     * teacherName. Nothing here keeps the two sets in step, so each one must be set on its own.
     */
    private String needTeacherFaculty;
    private String needTeacherId;
    private String needTeacherName;
    /**
     * The bean keeps teacherId and teacherName side by side with no link between them, so changing
     * one without the other leaves a mismatched pair.
     */
    private String teacherId;
    private String teacherName;

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getNeedTeacherFaculty() {
        return needTeacherFaculty;
    }

    public void setNeedTeacherFaculty(String needTeacherFaculty) {
        this.needTeacherFaculty = needTeacherFaculty;
    }

    public String getNeedTeacherId() {
        return needTeacherId;
    }

    public void setNeedTeacherId(String needTeacherId) {
        this.needTeacherId = needTeacherId;
    }

    public String getNeedTeacherName() {
        return needTeacherName;
    }

    public void setNeedTeacherName(String needTeacherName) {
        this.needTeacherName = needTeacherName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

}
