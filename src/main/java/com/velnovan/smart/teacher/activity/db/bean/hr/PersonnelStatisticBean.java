/*
 * Carries a set of personnel counts as primitive ints. Each count has a plain getter and setter,
 * and nothing else in the class reads or changes the values.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

/**
 * 人事统计实体
 */
public class PersonnelStatisticBean {

    /**
     * entryTotal : 入职
     * contractendtimeNum : 合同到期
     * dimissionTotal : 离职
     * contractSignedCaseNotNum : 未签合同
     * birthdayTotal : 今日生日
     * contractSignedCaseYesNum : 已签合同
     * probationOverTimeNum : 试用期到期
     */

    private int entryTotal;
    /**
     * Every count is an int, so a field that is never set reads as 0, not null. A zero cannot show
     * whether the count was missing or really zero.
     */
    private int contractendtimeNum;
    private int dimissionTotal;
    private int contractSignedCaseNotNum;
    private int birthdayTotal;
    /**
     * The signed and unsigned contract counts are stored separately. Nothing here keeps their sum
     * equal to any total, and no setter rejects a negative value.
     */
    private int contractSignedCaseYesNum;
    private int probationOverTimeNum;

    public int getContractendtimeNum() {
        return contractendtimeNum;
    }

    public void setContractendtimeNum(int contractendtimeNum) {
        this.contractendtimeNum = contractendtimeNum;
    }

    public int getEntryTotal() {
        return entryTotal;
    }

    public void setEntryTotal(int entryTotal) {
        this.entryTotal = entryTotal;
    }

    public int getProbationOverTimeNum() {
        return probationOverTimeNum;
    }

    public void setProbationOverTimeNum(int probationOverTimeNum) {
        this.probationOverTimeNum = probationOverTimeNum;
    }

    public int getDimissionTotal() {
        return dimissionTotal;
    }

    public void setDimissionTotal(int dimissionTotal) {
        this.dimissionTotal = dimissionTotal;
    }

    public int getContractSignedCaseNotNum() {
        return contractSignedCaseNotNum;
    }

    public void setContractSignedCaseNotNum(int contractSignedCaseNotNum) {
        this.contractSignedCaseNotNum = contractSignedCaseNotNum;
    }

    public int getBirthdayTotal() {
        return birthdayTotal;
    }

    public void setBirthdayTotal(int birthdayTotal) {
        this.birthdayTotal = birthdayTotal;
    }

    public int getContractSignedCaseYesNum() {
        return contractSignedCaseYesNum;
    }

    public void setContractSignedCaseYesNum(int contractSignedCaseYesNum) {
        this.contractSignedCaseYesNum = contractSignedCaseYesNum;
    }
}
