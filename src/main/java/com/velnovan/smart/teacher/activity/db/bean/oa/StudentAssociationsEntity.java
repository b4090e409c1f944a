/*
 * Holds one student association application record as thirty-three String fields, each with a
 * plain getter and setter. The fields mix activity names, dates and places, two pairs of start and
 * end dates, the applying student's personal, class and major details, the approval status and
 * process id, and creation data. Every value is text, counts and dates included, so the bean does
 * no parsing and no range or format check. No setter touches any field but its own.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime derives one from the class
 * shape; adding or renaming any of the many fields changes it and breaks reading older serialized
 * instances.
 */
public class StudentAssociationsEntity implements Serializable {
    private String accessory;
    /**
     * actDate and adate are separate fields with separate accessors; setting one leaves the other
     * untouched.
     */
    private String actDate;
    private String actName;
    private String adate;
    private String aname;
    /**
     * anameStrDate/anameEndDate and registStrDate/registEndDate are each two Strings; nothing
     * checks that an end comes after its start.
     */
    private String anameEndDate;
    private String anameStrDate;
    private String applyStatus;
    private String className;
    /**
     * count is a String, not an int, so an unset value reads null rather than 0, and arithmetic
     * needs a parse that fails on non-digit text.
     */
    private String count;
    private String createTime;
    private String createUser;
    /**
     * dateOfBirth is kept as text; no age is computed from it here.
     */
    private String dateOfBirth;
    private String deptName;
    private String explains;
    private String gender;
    /**
     * grade, inGrade and year are three independent Strings that the bean does not keep
     * consistent.
     */
    private String grade;
    /**
     * identityNo and mobilePhone are Strings, so leading zeros and any non-digit characters are
     * kept as given.
     */
    private String identityNo;
    private String inGrade;
    private String instructor;
    private String majorName;
    private String mobilePhone;
    private String personCharge;
    private String place;
    private String politicalStatus;
    /**
     * The field and both accessors use the spelling proceessId, so the bean property has that
     * exact name.
     */
    private String proceessId;
    private String registEndDate;
    private String registStrDate;
    /**
     * rewardPunishment is a single String that the bean does not split or interpret.
     */
    private String rewardPunishment;
    private String studentName;
    private String studentNo;
    /**
     * summary and explains are free-text fields stored as given, with no length limit applied
     * here.
     */
    private String summary;
    private String year;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getActDate() {
        return actDate;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getAdate() {
        return adate;
    }

    public void setAdate(String adate) {
        this.adate = adate;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAnameEndDate() {
        return anameEndDate;
    }

    public void setAnameEndDate(String anameEndDate) {
        this.anameEndDate = anameEndDate;
    }

    public String getAnameStrDate() {
        return anameStrDate;
    }

    public void setAnameStrDate(String anameStrDate) {
        this.anameStrDate = anameStrDate;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPersonCharge() {
        return personCharge;
    }

    public void setPersonCharge(String personCharge) {
        this.personCharge = personCharge;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getRegistEndDate() {
        return registEndDate;
    }

    public void setRegistEndDate(String registEndDate) {
        this.registEndDate = registEndDate;
    }

    public String getRegistStrDate() {
        return registStrDate;
    }

    public void setRegistStrDate(String registStrDate) {
        this.registStrDate = registStrDate;
    }

    public String getRewardPunishment() {
        return rewardPunishment;
    }

    public void setRewardPunishment(String rewardPunishment) {
        this.rewardPunishment = rewardPunishment;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
