/*
 * Serializable record that carries two sets of registration fields: the ones it inherits from
 * JiaQidengji, and a separate JiaQidengji in holidayTeacher. Filling one set leaves the other
 * unchanged, so display code must read the set it means. On top of these it adds its own names,
 * times, status values, contact data and a list of AreasBean places.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.util.List;

import lib.goaltall.core.db.bean.SelectAddressBean;

/**
 * A holiday (or health registration round) with the teacher's own registration for it: the
 * registration's fields are inherited, the teacher's saved one is in holidayTeacher.
 */
public class JiaQi extends JiaQidengji {
    private String applyStatus;
    /**
     * AreasBean adds nothing to SelectAddressBean, so each entry carries only the address picker's
     * fields. The list is kept by reference and stays null until set.
     */
    private List<AreasBean> areas;
    private String deptName;
    private String facultyNo;
    private String gender;
    private String holidayName;
    /**
     * Typed as JiaQidengji, not JiaQi, so it holds only the registration fields and none of the
     * fields declared in this class. It is null until set.
     */
    private JiaQidengji holidayTeacher;
    private String holidayTime;
    private String holidayType;
    /**
     * id and proceessId are separate identifiers; nothing here ties one to the other.
     */
    private String id;
    private String instructions;
    private String mobilePhone;
    private String personName;
    private String proceessId;
    private String recordTime;
    /**
     * registrationDeadline, releaseTime, recordTime and holidayTime are unparsed Strings, so
     * checking whether a deadline has passed, or comparing any of these times, falls to the
     * caller.
     */
    private String registrationDeadline;
    /**
     * registrationStatus is a String while teacherRegistrationStatus is an int. They are separate
     * fields, and setting one does not update the other.
     */
    private String registrationStatus;
    private String releaseTime;
    /**
     * As a primitive int it defaults to 0 and cannot be null, so a stored 0 cannot be told apart
     * from a value that was never set.
     */
    private int teacherRegistrationStatus;

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this JiaQi.
     */
    public JiaQidengji getHolidayTeacher() {
        return holidayTeacher;
    }

    public void setHolidayTeacher(JiaQidengji holidayTeacher) {
        this.holidayTeacher = holidayTeacher;
    }

    public String getHolidayTime() {
        return holidayTime;
    }

    public void setHolidayTime(String holidayTime) {
        this.holidayTime = holidayTime;
    }

    public String getHolidayType() {
        return holidayType;
    }

    public void setHolidayType(String holidayType) {
        this.holidayType = holidayType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRegistrationDeadline() {
        return registrationDeadline;
    }

    public void setRegistrationDeadline(String registrationDeadline) {
        this.registrationDeadline = registrationDeadline;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getTeacherRegistrationStatus() {
        return teacherRegistrationStatus;
    }

    public void setTeacherRegistrationStatus(int teacherRegistrationStatus) {
        this.teacherRegistrationStatus = teacherRegistrationStatus;
    }

    /** A place visited, as the address picker gives it. */
    public static class AreasBean extends SelectAddressBean {
    }
}
