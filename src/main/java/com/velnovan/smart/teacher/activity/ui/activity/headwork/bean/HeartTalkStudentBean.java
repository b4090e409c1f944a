/*
 * Holds one student record as a mutable, serializable value object: each property is a private
 * field with a getter that returns it and a setter that assigns it, with no validation, conversion
 * or defaulting beyond Java's own (null for references, false for the boolean). A selection flag
 * sits beside the record data, so one instance carries both. Two constructors fill a small subset
 * of fields, one of them also the parent contact fields, and leave the rest null until setters
 * run. Many properties are typed Object, so their runtime type is whatever value a caller stored.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the stream version
 * from the class shape; adding, removing or retyping a field changes it, and older serialized
 * instances then fail to read back with InvalidClassException. Serializing an instance also
 * requires each non-null Object-typed field to hold a serializable value, or writeObject throws
 * NotSerializableException.
 */
public class HeartTalkStudentBean implements Serializable {

    /**
     * Selection flag stored on the instance, so it is serialized along with the record data and
     * shared by every holder of the same reference; it starts false and no constructor sets it.
     */
    private boolean isChecked;

    /**
     * Getter named after the field; with the setter named setChecked, tools that follow JavaBeans
     * conventions see a boolean property called checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only write path for the flag; it mutates this instance in place, so any other code holding
     * the same reference sees the change without a copy being made.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Set only by the nine-argument constructor or their setters, and null otherwise.
     */
    private String parentsNames;
    private String parentsPhone;

    public String getParentsNames() {
        return parentsNames;
    }

    public void setParentsNames(String parentsNames) {
        this.parentsNames = parentsNames;
    }

    public String getParentsPhone() {
        return parentsPhone;
    }

    public void setParentsPhone(String parentsPhone) {
        this.parentsPhone = parentsPhone;
    }

    /**
     * Record fields start null; no getter substitutes a default, so callers must handle null for
     * any property that was never supplied.
     */
    private String applyType;
    private String id;
    private String createTime;
    /**
     * Fields typed Object accept any value, from a String to a map or list; nothing here narrows
     * or checks that type, so readers must test with instanceof before casting or risk
     * ClassCastException.
     */
    private Object createUser;
    private String modifyTime;
    private Object modifyUser;
    private Object schoolPhotos;
    private String studentName;
    private String namePinyin;
    private String gender;
    private String countryDiff;
    private String nativePlace;
    private String nation;
    private String idCardType;
    private String identityNo;
    private String dateOfBirth;
    private String politicalStatus;
    private Object identityAddressType;
    private Object identityAddress;
    private Object nowAddress;
    private String mobilePhone;
    private Object email;
    private Object qq;
    private String graduateYear;
    private String admissionYear;
    private String studentStatus;
    private Object oldStudentState;
    private Object studentState;
    private Object inSchool;
    private Object studentCategory;
    private String instructor;
    private Object noticeNumber;
    private String enrollmentYear;
    private Object arrivalTime;
    private Object arrivalPlace;
    private Object clothingSize;
    private Object shoeSize;
    private String deptId;
    private String deptNumber;
    private String deptName;
    private String majorId;
    private String majorName;
    private Object majorCode;
    private String majorArrange;
    private Object majorEductionalSystme;
    private Object directionName;
    private Object directionCode;
    private String classId;
    private Object classNumber;
    private String className;
    private String classShortName;
    private String inGrade;
    private String studentNo;
    private String ksNo;
    private Object dormId;
    private Object buildingNo;
    private String buildingName;
    private Object floors;
    private String dormName;
    private Object bedNo;
    private String isOpenAccount;
    private Object score;
    private Object openingBank;
    private Object bankAccount;
    private String threeStudentId;
    private String remark;
    /**
     * The only boxed numeric field: it can be null, and code that unboxes it to int, for example
     * in a comparison with ==, throws NullPointerException when it was never set.
     */
    private Integer validFlag;
    private String admissionType;
    private Object volunteer;
    private Object partyMember;
    private Object cadres;
    private Object testeeProvince;
    private Object graduationCategory;
    private Object graduationMiddleSchool;
    private Object testeeCategory;
    private Object section;
    private Object admissionBatch;
    private Object studentInfoSubmitState;
    private Object finName;
    private Object finType;
    private Object price;
    private Object schoolSystem;
    private Object professionalEnglishName;
    private Object campusName;
    private Object accountsReceivableRecord;
    private Object studentGuardianInfo;
    private Object rewardDetailList;

    /**
     * Leaves every field at its Java default: reference getters return null and isChecked returns
     * false until setters run.
     */
    public HeartTalkStudentBean() {
    }

    /**
     * Fills seven String fields in the order studentName, deptName, majorName, className,
     * studentNo, buildingName, dormName; because all seven share the String type, swapping two
     * arguments still compiles, so callers must keep this order. Nothing is validated or trimmed,
     * and the parent contact fields stay null.
     */
    public HeartTalkStudentBean(String studentName, String deptName, String majorName, String className, String studentNo, String buildingName, String dormName) {
        this.studentName = studentName;
        this.deptName = deptName;
        this.majorName = majorName;
        this.className = className;
        this.studentNo = studentNo;
        this.buildingName = buildingName;
        this.dormName = dormName;
    }

    /**
     * Same seven assignments as the shorter constructor, plus parentsNames and parentsPhone as the
     * last two arguments; the two constructors repeat their assignments instead of one calling the
     * other, so a field added to one must be added to the other by hand. Example: passing null for
     * parentsPhone leaves getParentsPhone returning null, just as the shorter constructor would.
     */
    public HeartTalkStudentBean(String studentName, String deptName, String majorName, String className, String studentNo, String buildingName, String dormName, String parentsNames, String parentsPhone) {
        this.studentName = studentName;
        this.deptName = deptName;
        this.majorName = majorName;
        this.className = className;
        this.studentNo = studentNo;
        this.buildingName = buildingName;
        this.dormName = dormName;
        this.parentsNames = parentsNames;
        this.parentsPhone = parentsPhone;
    }

    /**
     * applyType is set by neither constructor; it is reachable only through setApplyType, so a
     * bean built through a constructor has it null.
     */
    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Time values are kept as the String given to the setter; no parsing or format check happens
     * here, so comparing or sorting them relies on whatever format the source used.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

    public Object getSchoolPhotos() {
        return schoolPhotos;
    }

    /**
     * Stores the reference given; if a mutable object such as a list is passed, later changes to
     * it show through getSchoolPhotos because nothing is copied.
     */
    public void setSchoolPhotos(Object schoolPhotos) {
        this.schoolPhotos = schoolPhotos;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountryDiff() {
        return countryDiff;
    }

    public void setCountryDiff(String countryDiff) {
        this.countryDiff = countryDiff;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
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

    public Object getIdentityAddressType() {
        return identityAddressType;
    }

    public void setIdentityAddressType(Object identityAddressType) {
        this.identityAddressType = identityAddressType;
    }

    public Object getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Object identityAddress) {
        this.identityAddress = identityAddress;
    }

    public Object getNowAddress() {
        return nowAddress;
    }

    public void setNowAddress(Object nowAddress) {
        this.nowAddress = nowAddress;
    }

    /**
     * mobilePhone is a String while email and qq are Object, so the phone value reads as text
     * directly but the other two need conversion first.
     */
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

    public String getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(String graduateYear) {
        this.graduateYear = graduateYear;
    }

    public String getAdmissionYear() {
        return admissionYear;
    }

    public void setAdmissionYear(String admissionYear) {
        this.admissionYear = admissionYear;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public Object getOldStudentState() {
        return oldStudentState;
    }

    public void setOldStudentState(Object oldStudentState) {
        this.oldStudentState = oldStudentState;
    }

    public Object getStudentState() {
        return studentState;
    }

    public void setStudentState(Object studentState) {
        this.studentState = studentState;
    }

    public Object getInSchool() {
        return inSchool;
    }

    public void setInSchool(Object inSchool) {
        this.inSchool = inSchool;
    }

    public Object getStudentCategory() {
        return studentCategory;
    }

    public void setStudentCategory(Object studentCategory) {
        this.studentCategory = studentCategory;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public Object getNoticeNumber() {
        return noticeNumber;
    }

    public void setNoticeNumber(Object noticeNumber) {
        this.noticeNumber = noticeNumber;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public Object getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Object arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Object getArrivalPlace() {
        return arrivalPlace;
    }

    public void setArrivalPlace(Object arrivalPlace) {
        this.arrivalPlace = arrivalPlace;
    }

    public Object getClothingSize() {
        return clothingSize;
    }

    public void setClothingSize(Object clothingSize) {
        this.clothingSize = clothingSize;
    }

    public Object getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(Object shoeSize) {
        this.shoeSize = shoeSize;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    /**
     * majorCode is typed Object while majorName and majorId are String, so code building text from
     * these must convert majorCode itself, for example with String.valueOf, which yields the text
     * null rather than throwing when it is unset.
     */
    public Object getMajorCode() {
        return majorCode;
    }

    public void setMajorCode(Object majorCode) {
        this.majorCode = majorCode;
    }

    public String getMajorArrange() {
        return majorArrange;
    }

    public void setMajorArrange(String majorArrange) {
        this.majorArrange = majorArrange;
    }

    public Object getMajorEductionalSystme() {
        return majorEductionalSystme;
    }

    public void setMajorEductionalSystme(Object majorEductionalSystme) {
        this.majorEductionalSystme = majorEductionalSystme;
    }

    public Object getDirectionName() {
        return directionName;
    }

    public void setDirectionName(Object directionName) {
        this.directionName = directionName;
    }

    public Object getDirectionCode() {
        return directionCode;
    }

    public void setDirectionCode(Object directionCode) {
        this.directionCode = directionCode;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public Object getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(Object classNumber) {
        this.classNumber = classNumber;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Overwrites any value a constructor set; nothing stops it from being replaced with null.
     */
    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassShortName() {
        return classShortName;
    }

    public void setClassShortName(String classShortName) {
        this.classShortName = classShortName;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getKsNo() {
        return ksNo;
    }

    public void setKsNo(String ksNo) {
        this.ksNo = ksNo;
    }

    public Object getDormId() {
        return dormId;
    }

    public void setDormId(Object dormId) {
        this.dormId = dormId;
    }

    public Object getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(Object buildingNo) {
        this.buildingNo = buildingNo;
    }

    /**
     * buildingName is a String while buildingNo and floors are Object, so the three do not share a
     * type and mixing them in one expression needs explicit conversion.
     */
    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public Object getFloors() {
        return floors;
    }

    public void setFloors(Object floors) {
        this.floors = floors;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public Object getBedNo() {
        return bedNo;
    }

    public void setBedNo(Object bedNo) {
        this.bedNo = bedNo;
    }

    /**
     * Returns a String, not a boolean, so a test on it must compare text, for example calling
     * equals on a literal so that a null value yields false instead of a NullPointerException.
     */
    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public void setIsOpenAccount(String isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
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

    public String getThreeStudentId() {
        return threeStudentId;
    }

    public void setThreeStudentId(String threeStudentId) {
        this.threeStudentId = threeStudentId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    /**
     * Accepts null as well as any int through autoboxing; a stored null comes back unchanged from
     * getValidFlag.
     */
    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public String getAdmissionType() {
        return admissionType;
    }

    public void setAdmissionType(String admissionType) {
        this.admissionType = admissionType;
    }

    public Object getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(Object volunteer) {
        this.volunteer = volunteer;
    }

    public Object getPartyMember() {
        return partyMember;
    }

    public void setPartyMember(Object partyMember) {
        this.partyMember = partyMember;
    }

    public Object getCadres() {
        return cadres;
    }

    public void setCadres(Object cadres) {
        this.cadres = cadres;
    }

    public Object getTesteeProvince() {
        return testeeProvince;
    }

    public void setTesteeProvince(Object testeeProvince) {
        this.testeeProvince = testeeProvince;
    }

    public Object getGraduationCategory() {
        return graduationCategory;
    }

    public void setGraduationCategory(Object graduationCategory) {
        this.graduationCategory = graduationCategory;
    }

    public Object getGraduationMiddleSchool() {
        return graduationMiddleSchool;
    }

    public void setGraduationMiddleSchool(Object graduationMiddleSchool) {
        this.graduationMiddleSchool = graduationMiddleSchool;
    }

    public Object getTesteeCategory() {
        return testeeCategory;
    }

    public void setTesteeCategory(Object testeeCategory) {
        this.testeeCategory = testeeCategory;
    }

    public Object getSection() {
        return section;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    public Object getAdmissionBatch() {
        return admissionBatch;
    }

    public void setAdmissionBatch(Object admissionBatch) {
        this.admissionBatch = admissionBatch;
    }

    public Object getStudentInfoSubmitState() {
        return studentInfoSubmitState;
    }

    public void setStudentInfoSubmitState(Object studentInfoSubmitState) {
        this.studentInfoSubmitState = studentInfoSubmitState;
    }

    public Object getFinName() {
        return finName;
    }

    public void setFinName(Object finName) {
        this.finName = finName;
    }

    public Object getFinType() {
        return finType;
    }

    public void setFinType(Object finType) {
        this.finType = finType;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getSchoolSystem() {
        return schoolSystem;
    }

    public void setSchoolSystem(Object schoolSystem) {
        this.schoolSystem = schoolSystem;
    }

    public Object getProfessionalEnglishName() {
        return professionalEnglishName;
    }

    public void setProfessionalEnglishName(Object professionalEnglishName) {
        this.professionalEnglishName = professionalEnglishName;
    }

    public Object getCampusName() {
        return campusName;
    }

    public void setCampusName(Object campusName) {
        this.campusName = campusName;
    }

    public Object getAccountsReceivableRecord() {
        return accountsReceivableRecord;
    }

    public void setAccountsReceivableRecord(Object accountsReceivableRecord) {
        this.accountsReceivableRecord = accountsReceivableRecord;
    }

    /**
     * Returned as Object with no structure imposed here; whatever nested value was stored comes
     * back as the same reference.
     */
    public Object getStudentGuardianInfo() {
        return studentGuardianInfo;
    }

    public void setStudentGuardianInfo(Object studentGuardianInfo) {
        this.studentGuardianInfo = studentGuardianInfo;
    }

    public Object getRewardDetailList() {
        return rewardDetailList;
    }

    /**
     * Like the other setters it assigns the argument directly, so passing null clears the value
     * and passing a mutable object shares it with the caller.
     */
    public void setRewardDetailList(Object rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }
}
