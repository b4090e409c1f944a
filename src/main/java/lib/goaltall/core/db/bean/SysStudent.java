/*
 * Holds one student's record as plain text properties: each field starts null, each setter stores
 * its argument unchanged and each getter hands it back, with no parsing, validation or logic
 * between fields. Nothing here ties one field to another, so whatever fills the object decides
 * which of the overlapping fields carry values.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A student record (GT_Config.sysStudent and student pickers).
 */
public class SysStudent implements Serializable {

    /**
     * id, studentNo and studentCode are three separate values; none is derived from another, and
     * setting one leaves the others as they were.
     */
    private String id;
    private String studentNo;
    private String studentName;
    private String studentCode;
    private String identityNo;
    private String className;
    private String majorName;
    private String deptName;
    /**
     * dormName and dormitory are independent fields; setting one does not touch the other, so code
     * showing a dorm must choose which one it reads.
     */
    private String dormName;
    private String dormitory;
    private String buildingName;
    private String gender;
    private String nation;
    /**
     * Held as text rather than a date type, so no format is enforced; any comparison or age
     * calculation needs the caller to parse it first.
     */
    private String dateOfBirth;
    private String politicalStatus;
    /**
     * mobilePhone and phoneNumber are separate; neither setter copies into the other, so one can
     * be null while the other is filled.
     */
    private String mobilePhone;
    private String phoneNumber;
    /**
     * The enrollment year is a String, so ordering by it is textual: "9" sorts after "10" unless
     * all values have the same length.
     */
    private String enrollmentYear;
    private String majorEductionalSystme;
    private String studentCategory;
    private String instructor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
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

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getMajorEductionalSystme() {
        return majorEductionalSystme;
    }

    public void setMajorEductionalSystme(String majorEductionalSystme) {
        this.majorEductionalSystme = majorEductionalSystme;
    }

    public String getStudentCategory() {
        return studentCategory;
    }

    public void setStudentCategory(String studentCategory) {
        this.studentCategory = studentCategory;
    }

    public String getInstructor() {
        return instructor;
    }

    /**
     * Like every setter here, stores the given reference as is, null included, and returns
     * nothing, so calls cannot be chained.
     */
    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }
}
