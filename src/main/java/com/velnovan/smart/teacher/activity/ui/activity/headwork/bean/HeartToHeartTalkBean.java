/*
 * Holds one talk record as thirteen text properties, each null until set. Getters return exactly
 * what was stored, and setters overwrite without checks. The type carries the same properties as
 * HeartToHeartTalkDetailsBean except studentCode, yet the two share no supertype, so turning a
 * list item into a detail object means copying each property across by hand. Serializable lets the
 * record be written out whole.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A heart-to-heart talk (谈心谈话) record as its list shows it.
 */
public class HeartToHeartTalkBean implements Serializable {

    private String id;
    private String title;
    /**
     * Stored as plain text; nothing here checks it against any list of business types.
     */
    private String businessType;
    private String xn;
    private String xq;
    /**
     * timeValue stays text, so callers that sort or compare by time must parse it themselves.
     */
    private String timeValue;
    private String className;
    private String studentName;
    /**
     * studentSituation has no plural s, while MentalDredgeBean names its property
     * studentsSituation, so code copying between the two can't go by name alone.
     */
    private String studentSituation;
    private String problemSummary;
    private String contentsMeasures;
    private String studentsFeedback;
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

    public String getStudentSituation() {
        return studentSituation;
    }

    public void setStudentSituation(String studentSituation) {
        this.studentSituation = studentSituation;
    }

    public String getProblemSummary() {
        return problemSummary;
    }

    public void setProblemSummary(String problemSummary) {
        this.problemSummary = problemSummary;
    }

    public String getContentsMeasures() {
        return contentsMeasures;
    }

    public void setContentsMeasures(String contentsMeasures) {
        this.contentsMeasures = contentsMeasures;
    }

    public String getStudentsFeedback() {
        return studentsFeedback;
    }

    public void setStudentsFeedback(String studentsFeedback) {
        this.studentsFeedback = studentsFeedback;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

}
