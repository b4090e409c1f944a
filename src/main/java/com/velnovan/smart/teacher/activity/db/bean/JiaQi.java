package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

public class JiaQi implements Serializable {
    private String applyStatus;
    private List<AreasBean> areas;
    private String bodyState;
    private String city;
    private String county;
    private String deptName;
    private String destination;
    private String facultyNo;
    private String gender;
    private String holidayName;
    private JiaQidengji holidayTeacher;
    private String holidayTime;
    private String holidayType;
    private String id;
    private String inSchool;
    private String instructions;
    private String leaveTime;
    private String mobilePhone;
    private String personName;
    private String placeDomicile;
    private String proceessId;
    private String province;
    private String recordTime;
    private String registrationDeadline;
    private String registrationStatus;
    private String releaseTime;
    private String remark;
    private int teacherRegistrationStatus;
    private String temperature;
    private String timeFirstDose;
    private String township;
    private String vaccinationStatus;
    private String whetherConfirmedCase;
    private String whetherContactRiskArea;
    private String whetherRiskArea;
    private String whetherVaccinationComplete;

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

    public String getBodyState() {
        return bodyState;
    }

    public void setBodyState(String bodyState) {
        this.bodyState = bodyState;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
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

    public String getInSchool() {
        return inSchool;
    }

    public void setInSchool(String inSchool) {
        this.inSchool = inSchool;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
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

    public String getPlaceDomicile() {
        return placeDomicile;
    }

    public void setPlaceDomicile(String placeDomicile) {
        this.placeDomicile = placeDomicile;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTeacherRegistrationStatus() {
        return teacherRegistrationStatus;
    }

    public void setTeacherRegistrationStatus(int teacherRegistrationStatus) {
        this.teacherRegistrationStatus = teacherRegistrationStatus;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTimeFirstDose() {
        return timeFirstDose;
    }

    public void setTimeFirstDose(String timeFirstDose) {
        this.timeFirstDose = timeFirstDose;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getVaccinationStatus() {
        return vaccinationStatus;
    }

    public void setVaccinationStatus(String vaccinationStatus) {
        this.vaccinationStatus = vaccinationStatus;
    }

    public String getWhetherConfirmedCase() {
        return whetherConfirmedCase;
    }

    public void setWhetherConfirmedCase(String whetherConfirmedCase) {
        this.whetherConfirmedCase = whetherConfirmedCase;
    }

    public String getWhetherContactRiskArea() {
        return whetherContactRiskArea;
    }

    public void setWhetherContactRiskArea(String whetherContactRiskArea) {
        this.whetherContactRiskArea = whetherContactRiskArea;
    }

    public String getWhetherRiskArea() {
        return whetherRiskArea;
    }

    public void setWhetherRiskArea(String whetherRiskArea) {
        this.whetherRiskArea = whetherRiskArea;
    }

    public String getWhetherVaccinationComplete() {
        return whetherVaccinationComplete;
    }

    public void setWhetherVaccinationComplete(String whetherVaccinationComplete) {
        this.whetherVaccinationComplete = whetherVaccinationComplete;
    }

    public static class AreasBean implements Serializable {
        private String province;
        private String city;
        private String county;
        private String other;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }
    }
}
