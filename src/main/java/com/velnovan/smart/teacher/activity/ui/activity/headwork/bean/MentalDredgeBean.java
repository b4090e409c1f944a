/*
 * Holds one counselling record as sixteen text properties, each null until set. Getters return
 * what was stored, and setters overwrite with no checks. Besides the student's name and code, it
 * carries deptName, majorName and className as separate strings, plus four narrative fields.
 * Serializable lets it be written out whole; the JVM-derived serialVersionUID changes with the
 * field set, so earlier serialized copies stop reading back after a field is added or removed.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A psychological counselling (心理疏导) record.
 */
public class MentalDredgeBean implements Serializable {

    private String id;
    private String title;
    private String businessType;
    private String xn;
    private String xq;
    private String timeValue;
    /**
     * deptName, majorName and className are independent strings, and nothing here keeps them
     * consistent with each other.
     */
    private String deptName;
    private String majorName;
    private String className;
    private String studentName;
    private String studentCode;
    /**
     * Named studentsSituation, with a plural s, unlike studentSituation in the heart-to-heart talk
     * beans, so copying between them can't go by property name.
     */
    private String studentsSituation;
    private String studentsPersonality;
    private String communicateImpression;
    /**
     * countermeasure is free text with no length or content check; an empty string and null are
     * both kept as given.
     */
    private String countermeasure;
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

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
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

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public String getStudentsSituation() {
        return studentsSituation;
    }

    public void setStudentsSituation(String studentsSituation) {
        this.studentsSituation = studentsSituation;
    }

    public String getStudentsPersonality() {
        return studentsPersonality;
    }

    public void setStudentsPersonality(String studentsPersonality) {
        this.studentsPersonality = studentsPersonality;
    }

    public String getCommunicateImpression() {
        return communicateImpression;
    }

    public void setCommunicateImpression(String communicateImpression) {
        this.communicateImpression = communicateImpression;
    }

    public String getCountermeasure() {
        return countermeasure;
    }

    public void setCountermeasure(String countermeasure) {
        this.countermeasure = countermeasure;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

}
