/*
 * Serializable record of one item within a credit application. It holds a category, content,
 * grade, time gained, an accessory field and two explanation texts, each a String with a getter
 * and setter.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

/**
 * This class is the element type of CreditListBean's doubleCreditScoreDetails list, so it must
 * stay Serializable for that bean to serialize.
 */
public class CreditScoreDetailsBean implements Serializable {
    private String accessory;
    /**
     * Kept as text, so a value like "1.5" is neither parsed nor rounded; adding these values up is
     * left to the caller.
     */
    private String applyCreditHour;
    private String categoryName;
    private String content;
    private String gainTime;
    private String grade;
    /**
     * practiceExplain and resultExplain are independent texts, and either may be null.
     */
    private String practiceExplain;
    private String resultExplain;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyCreditHour() {
        return applyCreditHour;
    }

    public void setApplyCreditHour(String applyCreditHour) {
        this.applyCreditHour = applyCreditHour;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGainTime() {
        return gainTime;
    }

    public void setGainTime(String gainTime) {
        this.gainTime = gainTime;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPracticeExplain() {
        return practiceExplain;
    }

    public void setPracticeExplain(String practiceExplain) {
        this.practiceExplain = practiceExplain;
    }

    public String getResultExplain() {
        return resultExplain;
    }

    public void setResultExplain(String resultExplain) {
        this.resultExplain = resultExplain;
    }
}
