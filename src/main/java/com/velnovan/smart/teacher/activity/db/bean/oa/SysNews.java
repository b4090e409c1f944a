/*
 * Holds one record with title, content, applicant and flow-status fields as a mutable bean. Each
 * getter returns the field as stored and each setter replaces it, with no checks. createTime and
 * modifyTime are java.util.Date objects kept by reference. Every other field is a String, so all
 * fields start as null and no numeric default exists.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.util.Date;

public class SysNews   {

    private String id;

    private Date createTime;

    private String createUser;

    private Date modifyTime;

    private String modifyUser;

    private String proceessId;

    /**
     * Separate from readStatus, whose codes overlap in meaning. No method keeps the two in step.
     */
    private String applyStatus;

    private String processTemplateConfigId;

    private String nextNode;

    private String attachment;

    private String stepNode;

    private String resourceId;

    /**
     * Plain text. Nothing here generates it; it is only stored and returned.
     */
    private String readId;		//审核id，先是app回传，然后后台存起来

    /**
     * A String, so the codes are compared as text, and values outside 1 to 6 are stored as given.
     */
    private String readStatus;		//待阅无法办理有1.待阅2.已阅，待办有：3待审批，4已通过,5未通过未发布6重新提交

    private String title;
    /**
     * content and note are separate fields. Neither setter copies into the other.
     */
    private String content;

    private String applicant;      //当事人

    /**
     * applicant, applicantDept and deptNumber are set independently and never cross-checked.
     */
    private String applicantDept;      //当事人部门

    /**
     * Text, unlike the Date-typed createTime, so no parsing or ordering is done here.
     */
    private String applicationTime;      //申请时间

    private String deptNumber;  //部门id

    private String userNumber;  //申请人

    private String note;  //内容

    private String accessory;//附件

    /**
     * Held as text, so the caller must parse the count. Nothing keeps it numeric or non-negative.
     */
    private String number;//扫描人数

    /**
     * No method copies id into oldId. The code performing the soft delete must call setOldId
     * itself.
     */
    private String oldId; //假删除时 将之前id给此

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    /**
     * Keeps the caller's Date instance rather than a copy. Later changes to that Date show up in
     * getCreateTime.
     */
    public void setCreateTime(Date createTime){
        this.createTime = createTime;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateUser(String createUser){
        this.createUser = createUser;
    }
    public String getCreateUser() {
        return createUser;
    }
    /**
     * Follows the same sharing rule as setCreateTime for the modification Date.
     */
    public void setModifyTime(Date modifyTime){
        this.modifyTime = modifyTime;
    }
    public Date getModifyTime() {
        return modifyTime;
    }
    public void setModifyUser(String modifyUser){
        this.modifyUser = modifyUser;
    }
    public String getModifyUser() {
        return modifyUser;
    }
    public void setProceessId(String proceessId){
        this.proceessId = proceessId;
    }
    public String getProceessId() {
        return proceessId;
    }
    public void setApplyStatus(String applyStatus){
        this.applyStatus = applyStatus;
    }
    public String getApplyStatus() {
        return applyStatus;
    }
    public void setProcessTemplateConfigId(String processTemplateConfigId){
        this.processTemplateConfigId = processTemplateConfigId;
    }
    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }
    public void setNextNode(String nextNode){
        this.nextNode = nextNode;
    }
    public String getNextNode() {
        return nextNode;
    }
    public void setAttachment(String attachment){
        this.attachment = attachment;
    }
    public String getAttachment() {
        return attachment;
    }
    public void setStepNode(String stepNode){
        this.stepNode = stepNode;
    }
    public String getStepNode() {
        return stepNode;
    }
    public void setResourceId(String resourceId){
        this.resourceId = resourceId;
    }
    public String getResourceId() {
        return resourceId;
    }
    public void setReadId(String readId){
        this.readId = readId;
    }
    public String getReadId() {
        return readId;
    }
    public void setReadStatus(String readStatus){
        this.readStatus = readStatus;
    }
    public String getReadStatus() {
        return readStatus;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle() {
        return title;
    }
    public void setContent(String content){
        this.content = content;
    }
    public String getContent() {
        return content;
    }
    public void setApplicant(String applicant){
        this.applicant = applicant;
    }
    public String getApplicant() {
        return applicant;
    }
    public void setApplicantDept(String applicantDept){
        this.applicantDept = applicantDept;
    }
    public String getApplicantDept() {
        return applicantDept;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setDeptNumber(String deptNumber){
        this.deptNumber = deptNumber;
    }
    public String getDeptNumber() {
        return deptNumber;
    }


    public void setUserNumber(String userNumber){
        this.userNumber = userNumber;
    }
    public String getUserNumber() {
        return userNumber;
    }

    public void setNote(String note){
        this.note = note;
    }
    public String getNote() {
        return note;
    }

    public void setAccessory(String accessory){
        this.accessory = accessory;
    }
    public String getAccessory() {
        return accessory;
    }

    public void setNumber(String number){
        this.number = number;
    }
    public String getNumber() {
        return number;
    }

    /**
     * Stores the value unchanged and leaves id as it was, so both old and current ids coexist in
     * the bean.
     */
    public void setOldId(String oldId){
        this.oldId = oldId;
    }
    public String getOldId() {
        return oldId;
    }

}
