/*
 * Holds one student record as private fields, each with a getter and setter that only reads or
 * writes that field. The class is also the row type for a SmartTable. The table's heading marks it
 * as a table of students who have not registered. Only five fields carry SmartColumn annotations,
 * and only those five become columns; every other field just rides along with the record. No
 * method touches more than its own field, so members share no state and need no call order. A
 * freshly built instance returns null from every getter until its setter has been called.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;

/**
 * The heading string and count = true go to the library through this annotation. The columns come
 * only from the SmartColumn fields below, so adding a column means annotating a field with a new
 * id rather than changing this line.
 */
@SmartTable(name = "未登记学生表", count = true)
public class HealthyStudentBean implements Serializable {

    /**
     * Most fields are typed Object, so nothing checks what kind of value is stored; a getter hands
     * back exactly the last reference set, or null if none was. Callers must test the runtime type
     * before casting, since a wrong cast throws ClassCastException at the caller, not here.
     */
    private Object directionName;
    private Object createUser;
    private Object schoolRollNo;
    private Object classNumber;
    private Object deptId;
    /**
     * Integer rather than int, so the flag can be null. Unboxing a null into an int, for example
     * in a comparison with a literal, throws NullPointerException, so check for null first.
     */
    private Integer validFlag;
    private Object identityAddressType;
    private Object schoolSystem;
    private Object testeeProvince;
    private Object nowAddress;
    private Object nativePlace;
    private Object email;
    private Object admissionYear;
    private Object accountsReceivableRecord;
    private Object classId;
    private Object directionCode;
    private Object bankAccount;
    private Object formerName;
    private Object buildingName;
    private Object ksNo;
    private Object shoeSize;
    private Object professionalEnglishName;
    private Object majorEductionalSystme;
    private Object admissionType;
    private Object namePinyin;
    private Object noticeNumber;
    private Object dqmc;
    private Object passAllGrades;
    private Object nation;
    /**
     * One of the few fields typed String, so callers get a String without casting; it can still be
     * null.
     */
    private String gender;
    private Object graduateState;
    private Object organization;
    private Object identityNo;
    private Object majorCode;
    private Object studentState;
    private Object identityAddress;
    private Object qq;
    private Object className;
    private Object certificationState;
    private Object schoolPhotos;
    private Object volunteer;
    private Object admissionTicketNo;
    private Object studentInfoSubmitState;
    private Object modifyTime;
    private Object graduationTime;
    private Object classShortName;
    private Object politicalStatus;
    private Object arrivalTime;
    private Object testeeCategory;
    private Object certificationTimeStamp;
    private Object graduationMiddleSchool;
    private Object deptNumber;
    private Object bedNo;
    private Object threeStudentId;
    private Object countryDiff;
    private Object examineeSpecialSkill;
    /**
     * Typed String like gender, id, inGrade, studentName and deptName; every other field is
     * Object.
     */
    private String majorName;
    private Object dateOfBirth;
    private Object finName;
    /**
     * String id for the record; the bean does no uniqueness check, so two instances may hold the
     * same id.
     */
    private String id;
    /**
     * Column 3. The ids 1 to 5 set the order of the columns, not the order in which fields are
     * declared. Grade is declared before the name and student-number fields but shows after them:
     * name 1, number 2, grade 3.
     */
    @SmartColumn(id = 3, name = "年级")
    private String inGrade;
    /**
     * Column 1. With fixed = true the library keeps this column in place while the other columns
     * scroll sideways, so each row's student name stays in view as contact and WeChat columns
     * scroll past.
     */
    @SmartColumn(name = "学生", fixed = true, id = 1)
    private String studentName;
    private Object score;
    private Object floors;
    private Object dormName;
    private Object openingBank;
    private Object partyMember;
    private Object studentGuardianInfo;
    private Object clothingSize;
    private Object inSchool;
    private Object cadres;
    private Object finType;
    private Object admissionBatch;
    /**
     * Column 2. Typed Object, so the table receives whatever value was stored, whether a number or
     * a string; a cast is only needed in code that reads it through the getter.
     */
    @SmartColumn(id = 2, name = "学号")
    private Object studentNo;
    private Object idCardType;
    /**
     * Column 4, headed as contact information. It is typed Object like studentNo, so a phone
     * number stored as a number and one stored as a string both reach this column unchanged.
     */
    @SmartColumn(name = "联系方式", id = 4)
    private Object mobilePhone;
    /**
     * Column 5 is headed as the WeChat binding status, but the value it shows is this remark
     * field. Whatever fills the bean must put the binding status into remark for that column to
     * say what its heading claims.
     */
    @SmartColumn(name = "微信绑定情况", id = 5)
    private Object remark;
    private Object majorArrange;
    private Object studentStatus;
    private Object studentCategory;
    private Object isOpenAccount;
    private Object enrollmentYear;
    private Object buildingNo;
    private Object admissionBatchRemark;
    private Object section;
    private Object majorId;
    private Object graduateYear;
    private Object graduationCategory;
    private Object instructor;
    private Object price;
    private Object campusName;
    private Object createTime;
    private Object dormId;
    private Object modifyUser;
    private Object arrivalPlace;
    private String deptName;
    /**
     * Java serialization writes every field of a Serializable object. An Object field holding
     * something that is not serializable, such as a list whose elements are not, makes writing the
     * bean throw NotSerializableException.
     */
    private Object rewardDetailList;
    private Object oldStudentState;

    /**
     * From here down, each getter returns its field and each setter assigns it, with no
     * validation, defaulting or copying. A setter keeps the very reference passed in, so a mutable
     * value stays shared with whoever set it.
     */
    public Object getDirectionName() {
        return directionName;
    }

    public void setDirectionName(Object directionName) {
        this.directionName = directionName;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public Object getSchoolRollNo() {
        return schoolRollNo;
    }

    public void setSchoolRollNo(Object schoolRollNo) {
        this.schoolRollNo = schoolRollNo;
    }

    public Object getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(Object classNumber) {
        this.classNumber = classNumber;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    /**
     * May return null, since validFlag is never given a default; test for null before comparing it
     * as an int.
     */
    public Integer getValidFlag() {
        return validFlag;
    }

    /**
     * Accepts null as well as any integer; no range is enforced here.
     */
    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public Object getIdentityAddressType() {
        return identityAddressType;
    }

    public void setIdentityAddressType(Object identityAddressType) {
        this.identityAddressType = identityAddressType;
    }

    public Object getSchoolSystem() {
        return schoolSystem;
    }

    public void setSchoolSystem(Object schoolSystem) {
        this.schoolSystem = schoolSystem;
    }

    public Object getTesteeProvince() {
        return testeeProvince;
    }

    public void setTesteeProvince(Object testeeProvince) {
        this.testeeProvince = testeeProvince;
    }

    public Object getNowAddress() {
        return nowAddress;
    }

    public void setNowAddress(Object nowAddress) {
        this.nowAddress = nowAddress;
    }

    public Object getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(Object nativePlace) {
        this.nativePlace = nativePlace;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getAdmissionYear() {
        return admissionYear;
    }

    public void setAdmissionYear(Object admissionYear) {
        this.admissionYear = admissionYear;
    }

    public Object getAccountsReceivableRecord() {
        return accountsReceivableRecord;
    }

    public void setAccountsReceivableRecord(Object accountsReceivableRecord) {
        this.accountsReceivableRecord = accountsReceivableRecord;
    }

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public Object getDirectionCode() {
        return directionCode;
    }

    public void setDirectionCode(Object directionCode) {
        this.directionCode = directionCode;
    }

    public Object getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(Object bankAccount) {
        this.bankAccount = bankAccount;
    }

    public Object getFormerName() {
        return formerName;
    }

    public void setFormerName(Object formerName) {
        this.formerName = formerName;
    }

    public Object getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(Object buildingName) {
        this.buildingName = buildingName;
    }

    public Object getKsNo() {
        return ksNo;
    }

    public void setKsNo(Object ksNo) {
        this.ksNo = ksNo;
    }

    public Object getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(Object shoeSize) {
        this.shoeSize = shoeSize;
    }

    public Object getProfessionalEnglishName() {
        return professionalEnglishName;
    }

    public void setProfessionalEnglishName(Object professionalEnglishName) {
        this.professionalEnglishName = professionalEnglishName;
    }

    public Object getMajorEductionalSystme() {
        return majorEductionalSystme;
    }

    public void setMajorEductionalSystme(Object majorEductionalSystme) {
        this.majorEductionalSystme = majorEductionalSystme;
    }

    public Object getAdmissionType() {
        return admissionType;
    }

    public void setAdmissionType(Object admissionType) {
        this.admissionType = admissionType;
    }

    public Object getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(Object namePinyin) {
        this.namePinyin = namePinyin;
    }

    public Object getNoticeNumber() {
        return noticeNumber;
    }

    public void setNoticeNumber(Object noticeNumber) {
        this.noticeNumber = noticeNumber;
    }

    public Object getDqmc() {
        return dqmc;
    }

    public void setDqmc(Object dqmc) {
        this.dqmc = dqmc;
    }

    public Object getPassAllGrades() {
        return passAllGrades;
    }

    public void setPassAllGrades(Object passAllGrades) {
        this.passAllGrades = passAllGrades;
    }

    public Object getNation() {
        return nation;
    }

    public void setNation(Object nation) {
        this.nation = nation;
    }

    /**
     * Returns the stored String or null; no set of allowed values is enforced by this class.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Object getGraduateState() {
        return graduateState;
    }

    public void setGraduateState(Object graduateState) {
        this.graduateState = graduateState;
    }

    public Object getOrganization() {
        return organization;
    }

    public void setOrganization(Object organization) {
        this.organization = organization;
    }

    public Object getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(Object identityNo) {
        this.identityNo = identityNo;
    }

    public Object getMajorCode() {
        return majorCode;
    }

    public void setMajorCode(Object majorCode) {
        this.majorCode = majorCode;
    }

    public Object getStudentState() {
        return studentState;
    }

    public void setStudentState(Object studentState) {
        this.studentState = studentState;
    }

    public Object getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Object identityAddress) {
        this.identityAddress = identityAddress;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public Object getCertificationState() {
        return certificationState;
    }

    public void setCertificationState(Object certificationState) {
        this.certificationState = certificationState;
    }

    public Object getSchoolPhotos() {
        return schoolPhotos;
    }

    public void setSchoolPhotos(Object schoolPhotos) {
        this.schoolPhotos = schoolPhotos;
    }

    public Object getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(Object volunteer) {
        this.volunteer = volunteer;
    }

    public Object getAdmissionTicketNo() {
        return admissionTicketNo;
    }

    public void setAdmissionTicketNo(Object admissionTicketNo) {
        this.admissionTicketNo = admissionTicketNo;
    }

    public Object getStudentInfoSubmitState() {
        return studentInfoSubmitState;
    }

    public void setStudentInfoSubmitState(Object studentInfoSubmitState) {
        this.studentInfoSubmitState = studentInfoSubmitState;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getGraduationTime() {
        return graduationTime;
    }

    public void setGraduationTime(Object graduationTime) {
        this.graduationTime = graduationTime;
    }

    public Object getClassShortName() {
        return classShortName;
    }

    public void setClassShortName(Object classShortName) {
        this.classShortName = classShortName;
    }

    public Object getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(Object politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public Object getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Object arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Object getTesteeCategory() {
        return testeeCategory;
    }

    public void setTesteeCategory(Object testeeCategory) {
        this.testeeCategory = testeeCategory;
    }

    public Object getCertificationTimeStamp() {
        return certificationTimeStamp;
    }

    public void setCertificationTimeStamp(Object certificationTimeStamp) {
        this.certificationTimeStamp = certificationTimeStamp;
    }

    public Object getGraduationMiddleSchool() {
        return graduationMiddleSchool;
    }

    public void setGraduationMiddleSchool(Object graduationMiddleSchool) {
        this.graduationMiddleSchool = graduationMiddleSchool;
    }

    public Object getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(Object deptNumber) {
        this.deptNumber = deptNumber;
    }

    public Object getBedNo() {
        return bedNo;
    }

    public void setBedNo(Object bedNo) {
        this.bedNo = bedNo;
    }

    public Object getThreeStudentId() {
        return threeStudentId;
    }

    public void setThreeStudentId(Object threeStudentId) {
        this.threeStudentId = threeStudentId;
    }

    public Object getCountryDiff() {
        return countryDiff;
    }

    public void setCountryDiff(Object countryDiff) {
        this.countryDiff = countryDiff;
    }

    public Object getExamineeSpecialSkill() {
        return examineeSpecialSkill;
    }

    public void setExamineeSpecialSkill(Object examineeSpecialSkill) {
        this.examineeSpecialSkill = examineeSpecialSkill;
    }

    /**
     * Returns null until setMajorName is called; the value is not shown in any table column
     * because majorName has no SmartColumn annotation.
     */
    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public Object getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Object dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Object getFinName() {
        return finName;
    }

    public void setFinName(Object finName) {
        this.finName = finName;
    }

    /**
     * Returns the String id exactly as set; nothing here trims or validates it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the value shown in column 3; changing it after the table has drawn the row does not by
     * itself update what is on screen.
     */
    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    /**
     * Reads the value shown in the fixed first column.
     */
    public String getStudentName() {
        return studentName;
    }

    /**
     * Sets the name shown in column 1; a null here leaves the cell content to the library's
     * handling of null.
     */
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getFloors() {
        return floors;
    }

    public void setFloors(Object floors) {
        this.floors = floors;
    }

    public Object getDormName() {
        return dormName;
    }

    public void setDormName(Object dormName) {
        this.dormName = dormName;
    }

    public Object getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(Object openingBank) {
        this.openingBank = openingBank;
    }

    public Object getPartyMember() {
        return partyMember;
    }

    public void setPartyMember(Object partyMember) {
        this.partyMember = partyMember;
    }

    public Object getStudentGuardianInfo() {
        return studentGuardianInfo;
    }

    public void setStudentGuardianInfo(Object studentGuardianInfo) {
        this.studentGuardianInfo = studentGuardianInfo;
    }

    public Object getClothingSize() {
        return clothingSize;
    }

    public void setClothingSize(Object clothingSize) {
        this.clothingSize = clothingSize;
    }

    public Object getInSchool() {
        return inSchool;
    }

    public void setInSchool(Object inSchool) {
        this.inSchool = inSchool;
    }

    public Object getCadres() {
        return cadres;
    }

    public void setCadres(Object cadres) {
        this.cadres = cadres;
    }

    public Object getFinType() {
        return finType;
    }

    public void setFinType(Object finType) {
        this.finType = finType;
    }

    public Object getAdmissionBatch() {
        return admissionBatch;
    }

    public void setAdmissionBatch(Object admissionBatch) {
        this.admissionBatch = admissionBatch;
    }

    /**
     * Returns Object, so code that needs the student number as text must convert it, for example
     * with String.valueOf, which turns null into the text null.
     */
    public Object getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(Object studentNo) {
        this.studentNo = studentNo;
    }

    public Object getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(Object idCardType) {
        this.idCardType = idCardType;
    }

    /**
     * Returns the value behind column 4 as Object; cast only after checking its type.
     */
    public Object getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(Object mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * Returns the value displayed in column 5 under the WeChat binding heading, not a free-form
     * note.
     */
    public Object getRemark() {
        return remark;
    }

    /**
     * Whatever is stored here becomes the column 5 cell for this row.
     */
    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getMajorArrange() {
        return majorArrange;
    }

    public void setMajorArrange(Object majorArrange) {
        this.majorArrange = majorArrange;
    }

    public Object getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(Object studentStatus) {
        this.studentStatus = studentStatus;
    }

    public Object getStudentCategory() {
        return studentCategory;
    }

    public void setStudentCategory(Object studentCategory) {
        this.studentCategory = studentCategory;
    }

    public Object getIsOpenAccount() {
        return isOpenAccount;
    }

    public void setIsOpenAccount(Object isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public Object getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(Object enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public Object getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(Object buildingNo) {
        this.buildingNo = buildingNo;
    }

    public Object getAdmissionBatchRemark() {
        return admissionBatchRemark;
    }

    public void setAdmissionBatchRemark(Object admissionBatchRemark) {
        this.admissionBatchRemark = admissionBatchRemark;
    }

    public Object getSection() {
        return section;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    public Object getMajorId() {
        return majorId;
    }

    public void setMajorId(Object majorId) {
        this.majorId = majorId;
    }

    public Object getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(Object graduateYear) {
        this.graduateYear = graduateYear;
    }

    public Object getGraduationCategory() {
        return graduationCategory;
    }

    public void setGraduationCategory(Object graduationCategory) {
        this.graduationCategory = graduationCategory;
    }

    public Object getInstructor() {
        return instructor;
    }

    public void setInstructor(Object instructor) {
        this.instructor = instructor;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getCampusName() {
        return campusName;
    }

    public void setCampusName(Object campusName) {
        this.campusName = campusName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getDormId() {
        return dormId;
    }

    public void setDormId(Object dormId) {
        this.dormId = dormId;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

    public Object getArrivalPlace() {
        return arrivalPlace;
    }

    public void setArrivalPlace(Object arrivalPlace) {
        this.arrivalPlace = arrivalPlace;
    }

    /**
     * String department name; like the other non-annotated fields it never appears in the table.
     */
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Object getRewardDetailList() {
        return rewardDetailList;
    }

    public void setRewardDetailList(Object rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }

    public Object getOldStudentState() {
        return oldStudentState;
    }

    /**
     * Last accessor pair; like every setter above, it stores the given reference unchanged, null
     * included.
     */
    public void setOldStudentState(Object oldStudentState) {
        this.oldStudentState = oldStudentState;
    }

}
