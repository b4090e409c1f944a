/*
 * Carries one outgoing document record (发文) through its approval flow as mutable properties. These
 * cover workflow fields, template data, the document body in text and PDF form, dispatch
 * numbering, contacts, and reviewer names and uids. Every setter stores its argument unchanged and
 * every getter returns the stored field, with no validation, defaults or derived values. Most
 * fields are Strings, including createTime. modifyTime is a java.util.Date, and procStepNode,
 * validFlag and editor are ints that start at 0. With no declared constructor, every other field
 * is null until set.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.util.Date;

//发文管理
public class DocSend {
    /**
     * Nothing assigns an id automatically; it stays null until setId is called.
     */
    private String id;

    /**
     * Kept as text, unlike modifyTime below, so code comparing the two must convert one side
     * first; nothing here does that conversion.
     */
    private String createTime;

    private String createUser;

    /**
     * A mutable java.util.Date held by reference. setModifyTime keeps the caller's object and
     * getModifyTime hands that same object back, so changing the Date elsewhere changes this
     * record too.
     */
    private Date modifyTime;

    private String modifyUser;

    /**
     * The JavaBeans property name follows the accessor spelling, so mapping by property name must
     * use proceessId exactly as spelled.
     */
    private String proceessId;

    private String applyStatus;

    private String processTemplateConfigId;

    /**
     * nextNode, currentNode and stepNode are independent Strings; moving a record along its flow
     * means setting each one, since none updates another.
     */
    private String nextNode;

    private String currentNode;

    private String approvedPersonnel;

    private String attachment;

    private String stepNode;

    private String resourceId;

    private String readId;

    private String readStatus;

    /**
     * number and dispatchNumber are separate fields. Setting one leaves the other untouched, so
     * code filling a record must set each one it needs.
     */
    private String number;  //文件编号

    private String documentName;  //文件名称

    /**
     * The template fields are set one by one. Nothing here loads templateName, templateType,
     * templateSignature or templateContent from templateId.
     */
    private String templateId;  //TemplateId

    private String templateName;  //模板名称

    private String templateType;  //模板类型

    private String templateSignature;  //模板落款

    private String templateContent;  //模板内容

    private String fileType;  //附件类型

    private String urgentSlow;  //紧急程度

    /**
     * documentContent and documentContentPdf are stored independently, so updating the text does
     * not refresh the PDF form; whoever changes one must set the other.
     */
    private String documentContent;  //文件内容

    private String documentContentPdf;  //pdf文件内容

    /**
     * dispatchDate and dispatchYear are both Strings with no link between them; the year is not
     * derived from the date.
     */
    private String dispatchDate;  //发文日期

    private String dispatchDeptName;  //发文部门

    private String dispatchName;  //发文名称

    private String dispatchYear;  //发文年

    private String dispatchNumber;  //发文编号

    private String openMode;  //公开方式

    private String sendTo;  //抄送处室

    /**
     * applyTelephone and telephone are two distinct properties, each read and written only through
     * its own accessors.
     */
    private String applyTelephone;  //联系电话

    private String telephone;  //联系电话

    private String drafter;  //拟稿人

    private String applyPerson;  //承办人

    private String userNumber;  //处室编号

    /**
     * Its getter and setter sit at the end of the class rather than beside the other applicant
     * fields.
     */
    private String applyUserNumber;  //编号

    private String applyTime;  //承办日期

    /**
     * An int that reads 0 on a new record, so an unset step cannot be told apart from step 0.
     */
    private int procStepNode;  //流程节点号

    private String remark;  //备注

    /**
     * An int that reads 0 before any setter runs. Which numbers mean valid is not fixed by this
     * class.
     */
    private int validFlag;  //是否有效

    private String dispatchPersonName;  //签发人

    private String dispatchUserNumber;  //签发人编号

    private String approver;  //核稿人

   //核稿人

    private String approver2;

    /**
     * approverUid1 and approverUid2 are set separately from approver and approver2, and the class
     * does not tie any name to a uid.
     */
    private String approverUid1;    //审批人Code
    private String approverUid2;    //审批人Code

    /**
     * A single String; any several uids held in it have to be joined and split by the caller.
     */
    private String uids;

    private String deptType;  //单位类型

    /**
     * Another int that reads 0 until setEditor is called; nothing here gives its values a fixed
     * meaning.
     */
    private int editor;

    private String srcName;  //公文名称 来自哪里

    /**
     * accessory and attachment are two separate String properties; neither setter touches the
     * other.
     */
    private String accessory;
    public String getApprovedPersonnel() {
        return approvedPersonnel;
    }

    public void setApprovedPersonnel(String approvedPersonnel) {
        this.approvedPersonnel = approvedPersonnel;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


    public String getCreateTime() {
        return createTime;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Accepts null, which clears the time. The Date passed in is kept as the same object rather
     * than copied.
     */
    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateSignature(String templateSignature) {
        this.templateSignature = templateSignature;
    }

    public String getTemplateSignature() {
        return templateSignature;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setUrgentSlow(String urgentSlow) {
        this.urgentSlow = urgentSlow;
    }

    public String getUrgentSlow() {
        return urgentSlow;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public void setDocumentContentPdf(String documentContentPdf) {
        this.documentContentPdf = documentContentPdf;
    }

    public String getDocumentContentPdf() {
        return documentContentPdf;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public void setDispatchDeptName(String dispatchDeptName) {
        this.dispatchDeptName = dispatchDeptName;
    }

    public String getDispatchDeptName() {
        return dispatchDeptName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchYear(String dispatchYear) {
        this.dispatchYear = dispatchYear;
    }

    public String getDispatchYear() {
        return dispatchYear;
    }

    public void setDispatchNumber(String dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public String getDispatchNumber() {
        return dispatchNumber;
    }

    public void setOpenMode(String openMode) {
        this.openMode = openMode;
    }

    public String getOpenMode() {
        return openMode;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setApplyTelephone(String applyTelephone) {
        this.applyTelephone = applyTelephone;
    }

    public String getApplyTelephone() {
        return applyTelephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setDrafter(String drafter) {
        this.drafter = drafter;
    }

    public String getDrafter() {
        return drafter;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setProcStepNode(int procStepNode) {
        this.procStepNode = procStepNode;
    }

    public int getProcStepNode() {
        return procStepNode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Accepts any int; no range or allowed set is checked.
     */
    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public void setDispatchPersonName(String dispatchPersonName) {
        this.dispatchPersonName = dispatchPersonName;
    }

    public String getDispatchPersonName() {
        return dispatchPersonName;
    }

    public void setDispatchUserNumber(String dispatchUserNumber) {
        this.dispatchUserNumber = dispatchUserNumber;
    }

    public String getDispatchUserNumber() {
        return dispatchUserNumber;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApprover() {
        return approver;
    }

    public void setApproverUid1(String approverUid1) {
        this.approverUid1 = approverUid1;
    }

    public String getApproverUid1() {
        return approverUid1;
    }

    public void setApprover2(String approver2) {
        this.approver2 = approver2;
    }

    public String getApprover2() {
        return approver2;
    }

    public void setApproverUid2(String approverUid2) {
        this.approverUid2 = approverUid2;
    }

    public String getApproverUid2() {
        return approverUid2;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public String getUids() {
        return uids;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getDeptType() {
        return deptType;
    }

    /**
     * Accepts any int and overwrites the previous value.
     */
    public void setEditor(int editor) {
        this.editor = editor;
    }

    public int getEditor() {
        return editor;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public String getSrcName() {
        return srcName;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setApplyUserNumber(String applyUserNumber) {
        this.applyUserNumber = applyUserNumber;
    }

    public String getApplyUserNumber() {
        return applyUserNumber;
    }
}
