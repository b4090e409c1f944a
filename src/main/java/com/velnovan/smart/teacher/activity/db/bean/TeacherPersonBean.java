/*
 * Holds one person's record as plain mutable state: a private field per attribute, each paired
 * with a setter that stores the argument and a getter that returns it, with no validation,
 * conversion or derived values. The only object-level contract is Java serialization, so
 * everything reachable from the fields is written out with the instance. Callers fill an instance
 * through the setters and read it back through the getters; there is no required order of calls
 * and no state shared between instances.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts as null, including the Integer, Boolean and List fields; code reading a fresh instance
 * must expect null from every getter. No serialVersionUID is declared, so the serialization
 * runtime computes one from the class shape, and adding, removing or retyping a field makes
 * previously serialized copies fail to load with an InvalidClassException.
 */
public class TeacherPersonBean implements Serializable
{

    /**
     * String fields such as this one are stored exactly as handed in; an empty string and null
     * stay distinct, and nothing here trims, checks format or enforces uniqueness, so any rule on
     * identifiers must live in the code that calls the setter.
     */
    private String id;
    /**
     * The create and modify times are kept as String rather than a date type, so nothing is parsed
     * here and comparing two of them compares text, not instants; "10" sorts before "2" unless
     * both values follow one fixed-width format.
     */
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    /**
     * Fields declared as Object accept any value, and the getter hands back that same reference,
     * so callers must check the runtime type with instanceof before casting; a wrong cast fails
     * with ClassCastException in the caller, not here. When the bean is serialized, the object
     * actually stored must itself be Serializable or writing throws NotSerializableException.
     */
    private Object uid;
    private String personName;
    private String personNameSpell;
    private String gender;
    private String country;
    private Object nativePlace;
    private String nation;
    private String identityType;
    private String identityNo;
    private Object cardFront;
    private Object cardBack;
    /**
     * Like the other Object fields, birthDate is not parsed or normalized: whatever was assigned,
     * a String, a number or another object, comes back unchanged, so two instances may hold
     * different representations of the same value.
     */
    private Object birthDate;
    private String politicalOutlook;
    private Object householdType;
    private Object householdAddress;
    private String presentAddress;
    private String mobilePhone;
    private Object email;
    private Object qq;
    private String facultyNo;
    private String deptNumber;
    private String deptName;
    private String adjustableTime;
    private Object graduationSchool;
    private Object graduationSpecialty;
    private Object graduationTime;
    private String education;
    private String degree;
    private String instituteStructure;
    private Object workTime;
    private String takingWorkTime;
    private Object dimissionTime;
    private Object isEnrolled;
    private Object isPermanent;
    /**
     * Flag and status fields typed String have no fixed set of allowed values here; any string,
     * including one that differs only in case or surrounding spaces, is accepted and returned
     * unchanged, so comparisons must be done by the caller with the exact expected text.
     */
    private String isOpenAccount;
    private String personnelStatus;
    private String contractSignedCase;
    private String isBoarder;
    private Object building;
    private Object teacherDormitory;
    private Object bedId;
    private Object remark;
    private String clockAttendance;
    private Object ifTeacher;
    private Object headPortraits;
    private String probationOverTime;
    private String entryMode;
    private Object studentNum;
    private Object openingBank;
    private Object bankAccount;
    private Object maritalStatus;
    private Object emergencyContact;
    private Object emergencyContactNum;
    private String ifDoubleTeacher;
    private String titleLevel;
    private String titleSeries;
    private Object weight;
    private Object bloodType;
    private Object healthState;
    private Object stature;
    private Object mailbox;
    private Object teaPapersCategory;
    /**
     * age is a boxed Integer that may be null, and it is stored independently of birthDate;
     * nothing in this class recomputes one from the other or keeps them consistent.
     */
    private Integer age;
    private Object teachContract;
    private String teacherGenre;
    private Object affiliatedUnit;
    private Object teacherCourseSets;
    private Object theoryCourseInfos;
    private Object classNames;
    private Object deptNames;
    /**
     * externalTeacher is a boxed Boolean with three states: TRUE, FALSE and null when never set;
     * using it directly as an if condition unboxes it and throws NullPointerException in the null
     * case.
     */
    private Boolean externalTeacher;
    private Object landlineNumber;
    private Object socialPosition;
    private Object specialty;
    private Object oldName;
    private Object politicalTime;
    private Object currentEmployer;
    private Object postGradesFor;
    private Object classNum;
    private String counselorOrNot;
    private String jobType;
    private String positionalTitle;
    private Object secondaryPassword;
    private Object joinTime;
    private Object teacherTakeOffices;
    private Object alueSchedulingList;
    private Object checkedArr;
    /**
     * The List fields use the unbounded wildcard, so through these references only null can be
     * added and elements read out are typed Object; the element type is decided by whoever builds
     * the list. Removing or clearing through the getter still works unless the stored list is
     * itself unmodifiable.
     */
    private List<?> award;
    private List<?> train;
    private List<?> teach;
    private List<?> workExp;
    private List<?> workInScool;
    private List<?> research;
    private List<?> article;
    private List<?> product;
    private List<?> family;

    /**
     * Getters return the field directly, never computing or defaulting, so a null here means
     * either the setter was never called or it was called with null; the two cases cannot be told
     * apart.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        // The this qualifier is required because the parameter shadows the field of the same name;
        // a bare id = id would assign the parameter to itself and leave the field null. Every
        // setter in the class relies on the same pattern.
        this.id = id;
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

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Nothing updates modifyTime or modifyUser when other setters run; they change only when these
     * setters are called explicitly.
     */
    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    /**
     * Returns the stored Object unchanged; comparing it with equals against the String id gives
     * false whenever the stored object is not a String, even if both print the same digits, for
     * example Integer 5 versus "5".
     */
    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonNameSpell() {
        return personNameSpell;
    }

    public void setPersonNameSpell(String personNameSpell) {
        this.personNameSpell = personNameSpell;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Object getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(Object nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public Object getCardFront() {
        return cardFront;
    }

    public void setCardFront(Object cardFront) {
        this.cardFront = cardFront;
    }

    public Object getCardBack() {
        return cardBack;
    }

    public void setCardBack(Object cardBack) {
        this.cardBack = cardBack;
    }

    public Object getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Object birthDate) {
        this.birthDate = birthDate;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public Object getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(Object householdType) {
        this.householdType = householdType;
    }

    public Object getHouseholdAddress() {
        return householdAddress;
    }

    public void setHouseholdAddress(Object householdAddress) {
        this.householdAddress = householdAddress;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAdjustableTime() {
        return adjustableTime;
    }

    public void setAdjustableTime(String adjustableTime) {
        this.adjustableTime = adjustableTime;
    }

    public Object getGraduationSchool() {
        return graduationSchool;
    }

    public void setGraduationSchool(Object graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public Object getGraduationSpecialty() {
        return graduationSpecialty;
    }

    public void setGraduationSpecialty(Object graduationSpecialty) {
        this.graduationSpecialty = graduationSpecialty;
    }

    public Object getGraduationTime() {
        return graduationTime;
    }

    public void setGraduationTime(Object graduationTime) {
        this.graduationTime = graduationTime;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getInstituteStructure() {
        return instituteStructure;
    }

    public void setInstituteStructure(String instituteStructure) {
        this.instituteStructure = instituteStructure;
    }

    public Object getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Object workTime) {
        this.workTime = workTime;
    }

    public String getTakingWorkTime() {
        return takingWorkTime;
    }

    public void setTakingWorkTime(String takingWorkTime) {
        this.takingWorkTime = takingWorkTime;
    }

    public Object getDimissionTime() {
        return dimissionTime;
    }

    public void setDimissionTime(Object dimissionTime) {
        this.dimissionTime = dimissionTime;
    }

    public Object getIsEnrolled() {
        return isEnrolled;
    }

    public void setIsEnrolled(Object isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public Object getIsPermanent() {
        return isPermanent;
    }

    public void setIsPermanent(Object isPermanent) {
        this.isPermanent = isPermanent;
    }

    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public void setIsOpenAccount(String isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public String getPersonnelStatus() {
        return personnelStatus;
    }

    public void setPersonnelStatus(String personnelStatus) {
        this.personnelStatus = personnelStatus;
    }

    public String getContractSignedCase() {
        return contractSignedCase;
    }

    public void setContractSignedCase(String contractSignedCase) {
        this.contractSignedCase = contractSignedCase;
    }

    public String getIsBoarder() {
        return isBoarder;
    }

    public void setIsBoarder(String isBoarder) {
        this.isBoarder = isBoarder;
    }

    public Object getBuilding() {
        return building;
    }

    public void setBuilding(Object building) {
        this.building = building;
    }

    public Object getTeacherDormitory() {
        return teacherDormitory;
    }

    public void setTeacherDormitory(Object teacherDormitory) {
        this.teacherDormitory = teacherDormitory;
    }

    public Object getBedId() {
        return bedId;
    }

    public void setBedId(Object bedId) {
        this.bedId = bedId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getClockAttendance() {
        return clockAttendance;
    }

    public void setClockAttendance(String clockAttendance) {
        this.clockAttendance = clockAttendance;
    }

    public Object getIfTeacher() {
        return ifTeacher;
    }

    public void setIfTeacher(Object ifTeacher) {
        this.ifTeacher = ifTeacher;
    }

    public Object getHeadPortraits() {
        return headPortraits;
    }

    public void setHeadPortraits(Object headPortraits) {
        this.headPortraits = headPortraits;
    }

    public String getProbationOverTime() {
        return probationOverTime;
    }

    public void setProbationOverTime(String probationOverTime) {
        this.probationOverTime = probationOverTime;
    }

    public String getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

    public Object getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(Object studentNum) {
        this.studentNum = studentNum;
    }

    public Object getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(Object openingBank) {
        this.openingBank = openingBank;
    }

    public Object getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(Object bankAccount) {
        this.bankAccount = bankAccount;
    }

    public Object getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Object maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Object getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(Object emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public Object getEmergencyContactNum() {
        return emergencyContactNum;
    }

    public void setEmergencyContactNum(Object emergencyContactNum) {
        this.emergencyContactNum = emergencyContactNum;
    }

    public String getIfDoubleTeacher() {
        return ifDoubleTeacher;
    }

    public void setIfDoubleTeacher(String ifDoubleTeacher) {
        this.ifDoubleTeacher = ifDoubleTeacher;
    }

    public String getTitleLevel() {
        return titleLevel;
    }

    public void setTitleLevel(String titleLevel) {
        this.titleLevel = titleLevel;
    }

    public String getTitleSeries() {
        return titleSeries;
    }

    public void setTitleSeries(String titleSeries) {
        this.titleSeries = titleSeries;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public Object getBloodType() {
        return bloodType;
    }

    public void setBloodType(Object bloodType) {
        this.bloodType = bloodType;
    }

    public Object getHealthState() {
        return healthState;
    }

    public void setHealthState(Object healthState) {
        this.healthState = healthState;
    }

    public Object getStature() {
        return stature;
    }

    public void setStature(Object stature) {
        this.stature = stature;
    }

    public Object getMailbox() {
        return mailbox;
    }

    public void setMailbox(Object mailbox) {
        this.mailbox = mailbox;
    }

    public Object getTeaPapersCategory() {
        return teaPapersCategory;
    }

    public void setTeaPapersCategory(Object teaPapersCategory) {
        this.teaPapersCategory = teaPapersCategory;
    }

    /**
     * Returns the boxed value as stored, so arithmetic needs a null check first: getAge() + 1 with
     * no age set throws NullPointerException during unboxing, while getAge() != null ? getAge() +
     * 1 : null does not.
     */
    public Integer getAge() {
        return age;
    }

    /**
     * Any Integer is stored, including zero, negative values or null; there is no range check, so
     * a caller that needs a plausible age must validate before calling.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public Object getTeachContract() {
        return teachContract;
    }

    public void setTeachContract(Object teachContract) {
        this.teachContract = teachContract;
    }

    public String getTeacherGenre() {
        return teacherGenre;
    }

    public void setTeacherGenre(String teacherGenre) {
        this.teacherGenre = teacherGenre;
    }

    public Object getAffiliatedUnit() {
        return affiliatedUnit;
    }

    public void setAffiliatedUnit(Object affiliatedUnit) {
        this.affiliatedUnit = affiliatedUnit;
    }

    public Object getTeacherCourseSets() {
        return teacherCourseSets;
    }

    public void setTeacherCourseSets(Object teacherCourseSets) {
        this.teacherCourseSets = teacherCourseSets;
    }

    public Object getTheoryCourseInfos() {
        return theoryCourseInfos;
    }

    public void setTheoryCourseInfos(Object theoryCourseInfos) {
        this.theoryCourseInfos = theoryCourseInfos;
    }

    public Object getClassNames() {
        return classNames;
    }

    public void setClassNames(Object classNames) {
        this.classNames = classNames;
    }

    public Object getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(Object deptNames) {
        this.deptNames = deptNames;
    }

    /**
     * Returns the wrapper unchanged, so null reaches the caller;
     * Boolean.TRUE.equals(bean.isExternalTeacher()) yields false for both FALSE and null and never
     * unboxes.
     */
    public Boolean isExternalTeacher() {
        return externalTeacher;
    }

    /**
     * Passing null returns the flag to its unset state, which a caller that checks for null first
     * treats differently from FALSE.
     */
    public void setExternalTeacher(Boolean externalTeacher) {
        this.externalTeacher = externalTeacher;
    }

    public Object getLandlineNumber() {
        return landlineNumber;
    }

    public void setLandlineNumber(Object landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    public Object getSocialPosition() {
        return socialPosition;
    }

    public void setSocialPosition(Object socialPosition) {
        this.socialPosition = socialPosition;
    }

    public Object getSpecialty() {
        return specialty;
    }

    public void setSpecialty(Object specialty) {
        this.specialty = specialty;
    }

    public Object getOldName() {
        return oldName;
    }

    public void setOldName(Object oldName) {
        this.oldName = oldName;
    }

    public Object getPoliticalTime() {
        return politicalTime;
    }

    public void setPoliticalTime(Object politicalTime) {
        this.politicalTime = politicalTime;
    }

    public Object getCurrentEmployer() {
        return currentEmployer;
    }

    public void setCurrentEmployer(Object currentEmployer) {
        this.currentEmployer = currentEmployer;
    }

    public Object getPostGradesFor() {
        return postGradesFor;
    }

    public void setPostGradesFor(Object postGradesFor) {
        this.postGradesFor = postGradesFor;
    }

    public Object getClassNum() {
        return classNum;
    }

    public void setClassNum(Object classNum) {
        this.classNum = classNum;
    }

    public String getCounselorOrNot() {
        return counselorOrNot;
    }

    public void setCounselorOrNot(String counselorOrNot) {
        this.counselorOrNot = counselorOrNot;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getPositionalTitle() {
        return positionalTitle;
    }

    public void setPositionalTitle(String positionalTitle) {
        this.positionalTitle = positionalTitle;
    }

    public Object getSecondaryPassword() {
        return secondaryPassword;
    }

    public void setSecondaryPassword(Object secondaryPassword) {
        this.secondaryPassword = secondaryPassword;
    }

    public Object getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(Object joinTime) {
        this.joinTime = joinTime;
    }

    public Object getTeacherTakeOffices() {
        return teacherTakeOffices;
    }

    public void setTeacherTakeOffices(Object teacherTakeOffices) {
        this.teacherTakeOffices = teacherTakeOffices;
    }

    /**
     * Typed as Object, not List, so any value fits here; a caller must test instanceof List before
     * iterating over it.
     */
    public Object getAlueSchedulingList() {
        return alueSchedulingList;
    }

    public void setAlueSchedulingList(Object alueSchedulingList) {
        this.alueSchedulingList = alueSchedulingList;
    }

    public Object getCheckedArr() {
        return checkedArr;
    }

    public void setCheckedArr(Object checkedArr) {
        this.checkedArr = checkedArr;
    }

    /**
     * Returns the stored list reference itself, not a copy, so two beans given the same list
     * through setAward share it, and a clear() made through one is seen by the other.
     */
    public List<?> getAward() {
        return award;
    }

    /**
     * Stores the argument as given; an empty list and null leave the bean in different states, and
     * getAward() returns whichever was passed. Serializing the bean also writes every element, so
     * each element must be Serializable.
     */
    public void setAward(List<?> award) {
        this.award = award;
    }

    public List<?> getTrain() {
        return train;
    }

    public void setTrain(List<?> train) {
        this.train = train;
    }

    public List<?> getTeach() {
        return teach;
    }

    public void setTeach(List<?> teach) {
        this.teach = teach;
    }

    public List<?> getWorkExp() {
        return workExp;
    }

    public void setWorkExp(List<?> workExp) {
        this.workExp = workExp;
    }

    public List<?> getWorkInScool() {
        return workInScool;
    }

    public void setWorkInScool(List<?> workInScool) {
        this.workInScool = workInScool;
    }

    public List<?> getResearch() {
        return research;
    }

    public void setResearch(List<?> research) {
        this.research = research;
    }

    public List<?> getArticle() {
        return article;
    }

    public void setArticle(List<?> article) {
        this.article = article;
    }

    public List<?> getProduct() {
        return product;
    }

    public void setProduct(List<?> product) {
        this.product = product;
    }

    /**
     * Elements come back as a capture of the wildcard, so iteration must use Object or cast: for
     * (Object o : bean.getFamily()) compiles, while a loop variable of a more specific type does
     * not without a cast.
     */
    public List<?> getFamily() {
        return family;
    }

    /**
     * A List of any element type, such as List<String> or List<Map<String, Object>>, can be passed
     * directly because List<?> accepts every parameterization; the element type is no longer
     * visible through the getter.
     */
    public void setFamily(List<?> family) {
        this.family = family;
    }

}
