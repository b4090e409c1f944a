/*
 * Holds one application record as a plain mutable bean: private fields, a public getter and setter
 * for each, and the no-argument constructor the language supplies when none is declared. Every
 * accessor reads or writes only its own field, with no validation, conversion or side effect, so a
 * getter returns exactly what the last setter call stored. Fields that were never set come back as
 * null, except approvalStatus, which reads 0, and wage, which reads 0.0. Nothing overrides equals,
 * hashCode or toString, so two beans holding identical values still compare unequal under the
 * inherited identity check.
 */
package com.velnovan.smart.teacher.activity.db.bean;

/**
 * 劳动就业
 */
public class LaborBean {
    private String accessory;
    /**
     * Dates and times here, such as applyDate, createTime and modifyTime, are kept as raw strings
     * that nothing parses, so their format is whatever the caller supplied. Ordering them by
     * string comparison matches time order only if every writer uses the same zero-padded layout.
     */
    private String applyDate;
    /**
     * applyStatus is text, while approvalStatus below is an int; they are separate fields, and
     * setting one never changes the other.
     */
    private String applyStatus;
    private String applyUser;
    private String approvalRemark;
    private String approverOldIds;
    /**
     * As a primitive int, an unset approvalStatus reads 0, so a stored 0 and a value that was
     * never written cannot be told apart from this bean alone.
     */
    private int approvalStatus;
    private String attachment;
    private String bussTitle;
    private String contact;
    private String createTime;
    private String createUser;
    private String currentNode;
    private String dateBirth;
    private String deptName;
    private String deptNumber;
    private String educationBackground;
    private String familyMembersAndTheirJobs;
    private String gender;
    private String homeAddress;
    /**
     * id and oldId are independent strings; setId does not move the previous value into oldId, so
     * a caller that needs both must set each itself.
     */
    private String id;
    private String modifyTime;
    private String modifyUser;
    private String national;
    private String nativePlace;
    private String nextNode;
    private String ocupertino;
    private String oldId;
    private String peoples;
    private String politicsStatus;
    private String position;
    private String proceessId;

    private String processTemplateConfigId;
    private String readId;
    private String readStatus;
    private String resourceId;
    private String resume;
    private String stepNode;
    /**
     * uid holds one string and uids another; no code here splits uids or checks that it contains
     * uid.
     */
    private String uid;
    private String uids;
    private String urgency;

    private String userNumber;
    /**
     * wage is a binary double, so many decimal amounts are stored approximately: adding 0.1 ten
     * times gives 0.9999999999999999 rather than 1.0.
     */
    private double wage;
    private String workCompany;

     /**
      * Getters hand back the stored reference itself; because String is immutable, a caller cannot
      * alter this bean's state through what it receives.
      */
     public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }



    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }



    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getBussTitle() {
        return bussTitle;
    }

    public void setBussTitle(String bussTitle) {
        this.bussTitle = bussTitle;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Accepts any int, including negatives; no range is enforced here, so the meaning of each
     * value rests entirely with the callers.
     */
    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getEducationBackground() {
        return educationBackground;
    }

    public void setEducationBackground(String educationBackground) {
        this.educationBackground = educationBackground;
    }

    public double getWage() {
        return wage;
    }

    /**
     * Stores the value unchanged, including NaN, infinities and negative amounts, because no check
     * runs before the assignment.
     */
    public void setWage(double wage) {
        this.wage = wage;
    }

    public String getPoliticsStatus() {
        return politicsStatus;
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
    }

    public String getOcupertino() {
        return ocupertino;
    }

    public void setOcupertino(String ocupertino) {
        this.ocupertino = ocupertino;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getFamilyMembersAndTheirJobs() {
        return familyMembersAndTheirJobs;
    }

    public void setFamilyMembersAndTheirJobs(String familyMembersAndTheirJobs) {
        this.familyMembersAndTheirJobs = familyMembersAndTheirJobs;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public String getApproverOldIds() {
        return approverOldIds;
    }

    public void setApproverOldIds(String approverOldIds) {
        this.approverOldIds = approverOldIds;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getUids() {
        return uids;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public String getOldId() {
        return oldId;
    }

    /**
     * Simply replaces the field, so after two calls only the second value remains.
     */
    public void setOldId(String oldId) {
        this.oldId = oldId;
    }
}
