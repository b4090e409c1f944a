/*
 * Holds one application record for a person as strings: the applicant and status with creation and
 * application dates; personal details such as gender, birth date, nation, native place, politics
 * status, education, identity number, address, resume and family; and department, branch, work
 * company, position, wage and contact. Every field starts null. Each getter returns its field as
 * set, each setter stores the value without checks or conversion, and no field is derived from
 * another.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class CreatLaborENtity implements Serializable {
    /**
     * Status is plain text with no allowed values defined, so callers must match the stored string
     * exactly.
     */
    private String applyStatus;
    private String applyUser;
    private String createTime;
    /**
     * One string for the attachment; more than one must be encoded into it by the caller.
     */
    private String accessory;
    /**
     * Dates such as applyDate, createTime and dateBirth are kept as text in whatever format they
     * arrive, so ordering them or working out an age needs a parse first.
     */
    private String applyDate;
    /**
     * Branch id and name are stored independently, as are deptNumber with deptName and
     * workCompanyNo with workCompany; the bean never checks that a pair matches.
     */
    private String branchId;
    private String branchName;
    private String headName;
    private String homeAddress;
    private String position;
    private String resourceId;
    /**
     * Wage is text, so "3500.00" keeps both decimals as written, and summing wages means parsing
     * each value first.
     */
    private String wage;
    private String contact;
    private String dateBirth;
    private String deptName;
    private String deptNumber;
    private String educationBackground;
    private String facultyNo;
    /**
     * Family members and their jobs share one string, so several members must be packed into this
     * text by whoever sets it.
     */
    private String familyMembersAndTheirJobs;
    private String gender;
    /**
     * Held as a string so that leading zeros survive, which a numeric type would drop; no format
     * or length check is made here.
     */
    private String identityNo;
    private String national;
    private String nativePlace;
    private String politicsStatus;
    /**
     * The resume is one free-text string, with no length limit set by the bean.
     */
    private String resume;
    /**
     * uid and userNumber are separate fields; nothing here derives one from the other or keeps
     * them in step.
     */
    private String uid;
    private String userNumber;
    private String workCompany;
    private String workCompanyNo;

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getEducationBackground() {
        return educationBackground;
    }

    public void setEducationBackground(String educationBackground) {
        this.educationBackground = educationBackground;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getFamilyMembersAndTheirJobs() {
        return familyMembersAndTheirJobs;
    }

    public void setFamilyMembersAndTheirJobs(String familyMembersAndTheirJobs) {
        this.familyMembersAndTheirJobs = familyMembersAndTheirJobs;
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

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getWorkCompanyNo() {
        return workCompanyNo;
    }

    public void setWorkCompanyNo(String workCompanyNo) {
        this.workCompanyNo = workCompanyNo;
    }
}
