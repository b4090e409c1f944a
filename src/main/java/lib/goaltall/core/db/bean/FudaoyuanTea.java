/*
 * Carries one round for display and approval as eighteen text properties plus a list of
 * InstructorInstallList entries. The bean runs no checks, so every value stays exactly as set and
 * reads null until then.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A counsellor evaluation round as the counsellor sees it, with its approval state and the weights of its parts.
 */
public class FudaoyuanTea implements Serializable {

    private String evaluateName;
    private String evaluateNumber;
    private String evaluateYear;
    private String expairationDate;
    private String instructorName;
    /**
     * userName and instructorName are separate properties with no link between them, so setting
     * one leaves the other unchanged.
     */
    private String userName;
    private String deptName;
    /**
     * Times and dates here are text, so comparing two of them as strings orders them correctly
     * only when both use the same fixed-width layout.
     */
    private String createTime;
    private String remark;
    /**
     * The approval state is free text and the bean defines no allowed values, so code that
     * branches on it must compare with equals and handle null.
     */
    private String applyStatus;
    private String bonusStaus;
    /**
     * Kept apart from applyStatus and bonusStaus, and setting any one of these never updates the
     * others.
     */
    private String proceessId;
    /**
     * The five names from txfpInstructor to democracyInstructor also appear in
     * InstructorInstallList, and facultyInstructor is an extra one. The values here and those in
     * each list entry are separate fields, so changing one side never changes the other.
     */
    private String txfpInstructor;
    private String studentInstructor;
    private String apprenticeInstructor;
    private String collegeInstructor;
    private String democracyInstructor;
    private String facultyInstructor;
    /**
     * Null until set. getInstructorInstallList returns this same list, not a copy, so edits
     * through the result change the bean, and serializing the bean carries the list with it.
     */
    private List<InstructorInstallList> instructorInstallList;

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

    public String getEvaluateYear() {
        return evaluateYear;
    }

    public void setEvaluateYear(String evaluateYear) {
        this.evaluateYear = evaluateYear;
    }

    public String getExpairationDate() {
        return expairationDate;
    }

    public void setExpairationDate(String expairationDate) {
        this.expairationDate = expairationDate;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBonusStaus() {
        return bonusStaus;
    }

    public void setBonusStaus(String bonusStaus) {
        this.bonusStaus = bonusStaus;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getTxfpInstructor() {
        return txfpInstructor;
    }

    public void setTxfpInstructor(String txfpInstructor) {
        this.txfpInstructor = txfpInstructor;
    }

    public String getStudentInstructor() {
        return studentInstructor;
    }

    public void setStudentInstructor(String studentInstructor) {
        this.studentInstructor = studentInstructor;
    }

    public String getApprenticeInstructor() {
        return apprenticeInstructor;
    }

    public void setApprenticeInstructor(String apprenticeInstructor) {
        this.apprenticeInstructor = apprenticeInstructor;
    }

    public String getCollegeInstructor() {
        return collegeInstructor;
    }

    public void setCollegeInstructor(String collegeInstructor) {
        this.collegeInstructor = collegeInstructor;
    }

    public String getDemocracyInstructor() {
        return democracyInstructor;
    }

    public void setDemocracyInstructor(String democracyInstructor) {
        this.democracyInstructor = democracyInstructor;
    }

    public String getFacultyInstructor() {
        return facultyInstructor;
    }

    public void setFacultyInstructor(String facultyInstructor) {
        this.facultyInstructor = facultyInstructor;
    }

    public List<InstructorInstallList> getInstructorInstallList() {
        return instructorInstallList;
    }

    public void setInstructorInstallList(List<InstructorInstallList> instructorInstallList) {
        this.instructorInstallList = instructorInstallList;
    }

}
