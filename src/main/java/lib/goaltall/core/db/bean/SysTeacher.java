/*
 * Carries the logged-in teacher's profile as text fields plus a list of held posts, with a getter
 * and setter for each and no other behaviour. Every String starts null and is stored and returned
 * unchanged. The post list is also null until a setter supplies one, unlike SysMenu's child list,
 * which starts empty.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in teacher's record (GT_Config.sysTeacher), loaded from teacherInfo/form/{user id}.
 */
public class SysTeacher implements Serializable {

    /**
     * id and userId are two separate values with no check or link between them in this class.
     */
    private String id;
    private String userId;
    private String facultyNo;
    private String personName;
    /**
     * deptName and deptNumber are set independently; changing one does not update the other, so a
     * caller that changes the department must set both.
     */
    private String deptName;
    private String deptNumber;
    private String mobilePhone;
    private String identityNo;
    private String gender;
    /**
     * Kept as an ordinary String like the other fields: the setter stores it as given and the
     * getter returns it as is, with no transformation here.
     */
    private String secondaryPassword;
    /**
     * birthDate and probationOverTime are text, so their format is whatever the setter received,
     * and any date arithmetic needs parsing by the caller.
     */
    private String birthDate;
    private String education;
    private String nation;
    private String nativePlace;
    private String politicalOutlook;
    private String positionalTitle;
    private String presentAddress;
    private String householdAddress;
    private String bankAccount;
    private String openingBank;
    private String dormName;
    private String probationOverTime;
    /**
     * Null until setTeacherTakeOffices is called; code that loops over getTeacherTakeOffices must
     * check for null first, or it will throw NullPointerException.
     */
    private List<TeacherTakeOffices> teacherTakeOffices;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSecondaryPassword() {
        return secondaryPassword;
    }

    public void setSecondaryPassword(String secondaryPassword) {
        this.secondaryPassword = secondaryPassword;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public String getPositionalTitle() {
        return positionalTitle;
    }

    public void setPositionalTitle(String positionalTitle) {
        this.positionalTitle = positionalTitle;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getHouseholdAddress() {
        return householdAddress;
    }

    public void setHouseholdAddress(String householdAddress) {
        this.householdAddress = householdAddress;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getProbationOverTime() {
        return probationOverTime;
    }

    public void setProbationOverTime(String probationOverTime) {
        this.probationOverTime = probationOverTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing posts through it changes
     * this teacher's list directly.
     */
    public List<TeacherTakeOffices> getTeacherTakeOffices() {
        return teacherTakeOffices;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the posts.
     */
    public void setTeacherTakeOffices(List<TeacherTakeOffices> teacherTakeOffices) {
        this.teacherTakeOffices = teacherTakeOffices;
    }
}
