/*
 * Holds one family-member row of a funding application: the person's name, relation, age,
 * occupation, work unit, income and health status. Every field is a string with no validation,
 * returned exactly as stored.
 */
package com.velnovan.smart.teacher.activity.db.bean.raward.support;

import java.io.Serializable;

public class FundingDetailListEntity implements Serializable {
    /**
     * Age is text, not a number: "18" stays "18", an empty or non-numeric value is accepted too,
     * and any arithmetic needs a parse that can fail.
     */
    private String age;
    private String healthStatus;
    /**
     * Income likewise stays text, so summing a family's income means parsing each row first.
     */
    private String income;
    private String occupation;
    private String personName;
    private String relation;
    private String workUnit;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }
}
