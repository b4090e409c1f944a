/*
 * Holds one research project record as it moves through approval. It covers identification,
 * classification, funding, the undertaking department and head, and the application, mid-term and
 * final report stages. Every field is a string, including money and dates, so callers parse values
 * before summing or comparing them. The mid-term and final stages each pair a content string with
 * an accessory string, and the application side adds a contract accessory beside its own.
 * applyStatus and proceessId tie the record to an approval flow.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import java.io.Serializable;

public class ScientificEntity implements Serializable {
    private String applyAccessory;
    /**
     * applyStatus is a free string; nothing here limits it to a fixed set of states.
     */
    private String applyStatus;
    private String content;
    private String contractAccessory;
    private String createTime;
    private String disciplines;
    /**
     * endTime and createTime are strings, with no parsing and no check that one comes before the
     * other.
     */
    private String endTime;
    private String finalizeReportAccessory;
    private String finalizeReportContent;
    private String headName;
    /**
     * midTermContent and midTermAccessory stay null until set, and no setter here depends on
     * another field.
     */
    private String midTermAccessory;
    private String midTermContent;
    /**
     * The accessors keep this spelling, getProceessId and setProceessId; no accessor with another
     * spelling exists.
     */
    private String proceessId;
    private String projectCategory;
    private String projectGrade;
    private String projectName;
    private String projectNature;
    /**
     * projectNo, projectSchoolNo and projectSchoolOrder are three independent strings, and nothing
     * here keeps them consistent with each other.
     */
    private String projectNo;
    private String projectSchoolNo;
    private String projectSchoolOrder;
    /**
     * projectTotalMoney, superiorGrants and toAccountFunds are strings. A blank or non-numeric
     * value is not rejected here, and nothing checks that the parts add up to the total.
     */
    private String projectTotalMoney;
    private String sourceOrEntrustingParty;
    private String superiorGrants;
    private String toAccountFunds;
    private String undertakeDept;
    /**
     * whether is stored as a string, not a boolean, so its possible values are whatever the code
     * that fills it sets.
     */
    private String whether;

    public String getApplyAccessory() {
        return applyAccessory;
    }

    public void setApplyAccessory(String applyAccessory) {
        this.applyAccessory = applyAccessory;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContractAccessory() {
        return contractAccessory;
    }

    public void setContractAccessory(String contractAccessory) {
        this.contractAccessory = contractAccessory;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDisciplines() {
        return disciplines;
    }

    public void setDisciplines(String disciplines) {
        this.disciplines = disciplines;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFinalizeReportAccessory() {
        return finalizeReportAccessory;
    }

    public void setFinalizeReportAccessory(String finalizeReportAccessory) {
        this.finalizeReportAccessory = finalizeReportAccessory;
    }

    public String getFinalizeReportContent() {
        return finalizeReportContent;
    }

    public void setFinalizeReportContent(String finalizeReportContent) {
        this.finalizeReportContent = finalizeReportContent;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getMidTermAccessory() {
        return midTermAccessory;
    }

    public void setMidTermAccessory(String midTermAccessory) {
        this.midTermAccessory = midTermAccessory;
    }

    public String getMidTermContent() {
        return midTermContent;
    }

    public void setMidTermContent(String midTermContent) {
        this.midTermContent = midTermContent;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProjectCategory() {
        return projectCategory;
    }

    public void setProjectCategory(String projectCategory) {
        this.projectCategory = projectCategory;
    }

    public String getProjectGrade() {
        return projectGrade;
    }

    public void setProjectGrade(String projectGrade) {
        this.projectGrade = projectGrade;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectNature() {
        return projectNature;
    }

    public void setProjectNature(String projectNature) {
        this.projectNature = projectNature;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectSchoolNo() {
        return projectSchoolNo;
    }

    public void setProjectSchoolNo(String projectSchoolNo) {
        this.projectSchoolNo = projectSchoolNo;
    }

    public String getProjectSchoolOrder() {
        return projectSchoolOrder;
    }

    public void setProjectSchoolOrder(String projectSchoolOrder) {
        this.projectSchoolOrder = projectSchoolOrder;
    }

    public String getProjectTotalMoney() {
        return projectTotalMoney;
    }

    public void setProjectTotalMoney(String projectTotalMoney) {
        this.projectTotalMoney = projectTotalMoney;
    }

    public String getSourceOrEntrustingParty() {
        return sourceOrEntrustingParty;
    }

    public void setSourceOrEntrustingParty(String sourceOrEntrustingParty) {
        this.sourceOrEntrustingParty = sourceOrEntrustingParty;
    }

    public String getSuperiorGrants() {
        return superiorGrants;
    }

    public void setSuperiorGrants(String superiorGrants) {
        this.superiorGrants = superiorGrants;
    }

    public String getToAccountFunds() {
        return toAccountFunds;
    }

    public void setToAccountFunds(String toAccountFunds) {
        this.toAccountFunds = toAccountFunds;
    }

    public String getUndertakeDept() {
        return undertakeDept;
    }

    public void setUndertakeDept(String undertakeDept) {
        this.undertakeDept = undertakeDept;
    }

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }
}
