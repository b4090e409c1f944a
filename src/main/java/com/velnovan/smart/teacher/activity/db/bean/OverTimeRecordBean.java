/*
 * Holds one clock-in entry for a person, together with a nested TeacherInfoBean carrying that
 * person's profile, both as mutable beans with a public getter and setter for every field and no
 * other behavior. Several values exist both on the record and inside teacherInfo: id, identityNo,
 * personName, deptName, facultyNo, createTime and modifyTime. Nothing links the two copies, so a
 * caller that fills one side and reads the other gets null unless it copied the value across
 * itself. Likewise, teacherInfoId is a separate string that is never compared with or derived from
 * the nested bean's id. Unset String and object fields read null, and unset int fields read 0.
 */
package com.velnovan.smart.teacher.activity.db.bean;

/**
 * @description: 考勤记录
 */
public class OverTimeRecordBean {
    /**
     * attendanceDate and attendanceTime are two independent strings; neither is parsed or combined
     * with the other, so a record can carry a time with no date, or a date with no time.
     */
    private String attendanceDate;
    /**
     * As a primitive int, a type that was never set reads 0; no range is checked, so any int a
     * caller passes is kept.
     */
    private int attendanceType;
    private String attendanceTime;
    private String clockMachine;
    /**
     * clockState is held as text, while attendanceType is an int; the two are set separately, and
     * nothing checks that they agree.
     */
    private String clockState;
    private String createTime;
    private String id;
    private String reason;
    /**
     * Stays null until setTeacherInfo is called, so a chained call such as
     * getTeacherInfo().getPersonName() throws NullPointerException on a record that never received
     * one.
     */
    private TeacherInfoBean teacherInfo;
    /**
     * Holds an identifier independently of the nested bean; calling setTeacherInfo leaves this
     * field as it was, and the reverse holds too.
     */
    private String teacherInfoId;
    /**
     * These four fields repeat values that also exist on TeacherInfoBean. For example, after
     * setDeptName on this record, getTeacherInfo().getDeptName() still returns whatever the nested
     * bean held before.
     */
    private String identityNo;
    private String personName;
    private String modifyTime;
    private String deptName;
    private String facultyNo;

    public int getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getClockMachine() {
        return clockMachine;
    }

    public void setClockMachine(String clockMachine) {
        this.clockMachine = clockMachine;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getTeacherInfoId() {
        return teacherInfoId;
    }

    public void setTeacherInfoId(String teacherInfoId) {
        this.teacherInfoId = teacherInfoId;
    }

    public String getClockState() {
        return clockState;
    }

    public void setClockState(String clockState) {
        this.clockState = clockState;
    }

    /**
     * The record's own id, distinct from both teacherInfoId and the nested bean's id; these are
     * three separate strings with no code relating them.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the very object held, not a copy, so changes made through it, such as setAge, are
     * seen by every later getTeacherInfo call on this record.
     */
    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }

    /**
     * Keeps the caller's reference, so the caller and this record share one TeacherInfoBean.
     * Passing null clears it, and later chained calls through getTeacherInfo then throw.
     */
    public void setTeacherInfo(TeacherInfoBean teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    /**
     * Like every setter here, overwrites the field without any check, so an empty or malformed
     * date string is stored exactly as given.
     */
    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }






    /**
     * Declared static, so it can be created with new OverTimeRecordBean.TeacherInfoBean() without
     * an outer record, and it keeps no reference back to any record that holds it. Its fields
     * follow the same rules as the outer class: each has a plain getter and setter, Strings start
     * as null, and the three int fields age, classNum and studentNum start at 0.
     */
    public static class TeacherInfoBean {
        private String adjustableTime;
        /**
         * age is stored apart from birthDate; nothing derives one from the other, so the two can
         * disagree if only one is updated.
         */
        private int age;
        private String bankAccount;
        private String birthDate;
        private String bloodType;
        /**
         * Unset classNum and studentNum both read 0, which cannot be told apart from a real count
         * of zero.
         */
        private int classNum;
        private String clockAttendance;
        private String contractSignedCase;
        private String counselorOrNot;
        private String country;
        private String createTime;
        private String createUser;
        private String degree;
        private String deptName;
        private String deptNumber;
        private String education;
        /**
         * email and mailbox are distinct fields with their own accessors; writing one leaves the
         * other untouched.
         */
        private String email;
        private String emergencyContact;
        private String emergencyContactNum;
        private String entryMode;
        private String facultyNo;
        private String gender;
        private String graduationSchool;
        private String graduationSpecialty;
        private String graduationTime;
        private String headPortraits;
        private String healthState;
        private String householdType;
        private String id;
        private String identityNo;
        private String identityType;
        private String instituteStructure;
        /**
         * Like isEnrolled, isOpenAccount and isPermanent, this flag is a String rather than a
         * boolean, so besides any yes/no value it can also be null or arbitrary text, and nothing
         * here converts it.
         */
        private String isBoarder;//是否住校
        private String isEnrolled;
        private String isOpenAccount;
        private String isPermanent;
        private String jobType;
        private String mailbox;
        private String maritalStatus;
        private String mobilePhone;
        private String modifyTime;
        private String modifyUser;
        private String nation;
        private String nativePlace;
        private String openingBank;
        private String personName;
        private String personNameSpell;   //姓名拼写
        private String personnelStatus;
        private String politicalOutlook;//政治面貌
        private String presentAddress;
        private String qq;
        private String remark;
        /**
         * stature and weight are strings, so no unit or numeric range is applied; any text is
         * accepted and kept as passed.
         */
        private String stature;//身高
        private int studentNum; //教授学生数
        private String takingWorkTime;//参加本班工作时间
        private String teaPapersCategory;
        private String weight;
        /**
         * workTime and takingWorkTime are separate strings that are never compared or ordered
         * against each other or against graduationTime.
         */
        private String workTime;//开始工作时间


        /**
         * The accessor pairs below do not follow the order of the field list, but each one touches
         * only the field of the same name.
         */
        public String getPresentAddress() {
            return presentAddress;
        }

        public void setPresentAddress(String presentAddress) {
            this.presentAddress = presentAddress;
        }

        public String getBloodType() {
            return bloodType;
        }
        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
        }
        public String getEmergencyContactNum() {
            return emergencyContactNum;
        }
        public void setEmergencyContactNum(String emergencyContactNum) {
            this.emergencyContactNum = emergencyContactNum;
        }

        public String getContractSignedCase() {
            return contractSignedCase;
        }
        public void setContractSignedCase(String contractSignedCase) {
            this.contractSignedCase = contractSignedCase;
        }

        public int getStudentNum() {
            return studentNum;
        }
        public void setStudentNum(int studentNum) {
            this.studentNum = studentNum;
        }

        public String getHouseholdType() {
            return householdType;
        }
        public void setHouseholdType(String householdType) {
            this.householdType = householdType;
        }

        public String getCreateUser() {
            return createUser;
        }
        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getWeight() {
            return weight;
        }
        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getCounselorOrNot() {
            return counselorOrNot;
        }
        public void setCounselorOrNot(String counselorOrNot) {
            this.counselorOrNot = counselorOrNot;
        }

        /**
         * Returns the stored age as is; it is not recomputed from birthDate when read.
         */
        public int getAge() {
            return age;
        }
        public void setAge(int age) {
            this.age = age;
        }

        public String getTakingWorkTime() {
            return takingWorkTime;
        }
        public void setTakingWorkTime(String takingWorkTime) {
            this.takingWorkTime = takingWorkTime;
        }

        /**
         * Setting this id does not update teacherInfoId on any record that holds this bean.
         */
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }

        /**
         * The outer record has its own facultyNo, and the two values are independent.
         */
        public String getFacultyNo() {
            return facultyNo;
        }
        public void setFacultyNo(String facultyNo) {
            this.facultyNo = facultyNo;
        }

        public String getWorkTime() {
            return workTime;
        }
        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getNativePlace() {
            return nativePlace;
        }
        public void setNativePlace(String nativePlace) {
            this.nativePlace = nativePlace;
        }

        public String getOpeningBank() {
            return openingBank;
        }
        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public String getEmail() {
            return email;
        }
        public void setEmail(String email) {
            this.email = email;
        }

        public String getIsBoarder() {
            return isBoarder;
        }
        public void setIsBoarder(String isBoarder) {
            this.isBoarder = isBoarder;
        }

        public String getJobType() {
            return jobType;
        }
        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public String getBankAccount() {
            return bankAccount;
        }
        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }
        public void setEmergencyContact(String emergencyContact) {
            this.emergencyContact = emergencyContact;
        }

        public String getStature() {
            return stature;
        }
        public void setStature(String stature) {
            this.stature = stature;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }
        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getClockAttendance() {
            return clockAttendance;
        }
        public void setClockAttendance(String clockAttendance) {
            this.clockAttendance = clockAttendance;
        }

        public int getClassNum() {
            return classNum;
        }
        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public String getPersonNameSpell() {
            return personNameSpell;
        }
        public void setPersonNameSpell(String personNameSpell) {
            this.personNameSpell = personNameSpell;
        }

        public String getGraduationSpecialty() {
            return graduationSpecialty;
        }
        public void setGraduationSpecialty(String graduationSpecialty) {
            this.graduationSpecialty = graduationSpecialty;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }
        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getPersonnelStatus() {
            return personnelStatus;
        }
        public void setPersonnelStatus(String personnelStatus) {
            this.personnelStatus = personnelStatus;
        }

        public String getHealthState() {
            return healthState;
        }

        public void setHealthState(String healthState) {
            this.healthState = healthState;
        }

        public String getRemark() {
            return remark;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNation() {
            return nation;
        }
        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getIsOpenAccount() {
            return isOpenAccount;
        }
        public void setIsOpenAccount(String isOpenAccount) {
            this.isOpenAccount = isOpenAccount;
        }

        public String getPoliticalOutlook() {
            return politicalOutlook;
        }
        public void setPoliticalOutlook(String politicalOutlook) {
            this.politicalOutlook = politicalOutlook;
        }

        public String getGender() {
            return gender;
        }
        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getPersonName() {
            return personName;
        }
        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getTeaPapersCategory() {
            return teaPapersCategory;
        }
        public void setTeaPapersCategory(String teaPapersCategory) {
            this.teaPapersCategory = teaPapersCategory;
        }

        public String getIdentityNo() {
            return identityNo;
        }
        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }

        public String getDegree() {
            return degree;
        }
        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getGraduationSchool() {
            return graduationSchool;
        }

        public void setGraduationSchool(String graduationSchool) {
            this.graduationSchool = graduationSchool;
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

        public String getQq() {
            return qq;
        }
        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getHeadPortraits() {
            return headPortraits;
        }
        /**
         * Stores the string as given; nothing it refers to is loaded or checked here.
         */
        public void setHeadPortraits(String headPortraits) {
            this.headPortraits = headPortraits;
        }

        public String getIsEnrolled() {
            return isEnrolled;
        }
        public void setIsEnrolled(String isEnrolled) {
            this.isEnrolled = isEnrolled;
        }

        public String getInstituteStructure() {
            return instituteStructure;
        }

        public void setInstituteStructure(String instituteStructure) {
            this.instituteStructure = instituteStructure;
        }

        public String getMailbox() {
            return mailbox;
        }

        public void setMailbox(String mailbox) {
            this.mailbox = mailbox;
        }

        public String getAdjustableTime() {
            return adjustableTime;
        }
        public void setAdjustableTime(String adjustableTime) {
            this.adjustableTime = adjustableTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }
        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getGraduationTime() {
            return graduationTime;
        }
        public void setGraduationTime(String graduationTime) {
            this.graduationTime = graduationTime;
        }

        public String getIsPermanent() {
            return isPermanent;
        }
        public void setIsPermanent(String isPermanent) {
            this.isPermanent = isPermanent;
        }

        public String getCountry() {
            return country;
        }
        public void setCountry(String country) {
            this.country = country;
        }



        public String getEntryMode() {
            return entryMode;
        }
        public void setEntryMode(String entryMode) {
            this.entryMode = entryMode;
        }

        public String getCreateTime() {
            return createTime;
        }
        /**
         * This createTime is independent of the outer record's createTime; setting one does not
         * stamp the other.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIdentityType() {
            return identityType;
        }
        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getModifyUser() {
            return modifyUser;
        }
        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        /**
         * Returns this bean's deptName, which may differ from the outer record's deptName, because
         * no code copies one into the other.
         */
        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptNumber() {
            return deptNumber;
        }
        /**
         * Replaces only deptNumber; deptName is neither looked up nor updated from it, so the pair
         * stays consistent only if callers set both.
         */
        public void setDeptNumber(String deptNumber) {
            this.deptNumber = deptNumber;
        }
    }
}
