/*
 * Records a received document's registration and approval-flow state as a mutable bean. Each
 * getter returns the field as stored and each setter replaces it, with no validation or derived
 * values. createTime and modifyTime are java.util.Date objects held by reference. applyTime and
 * dispatchDate stay as text, so the time fields follow two conventions. procStepNode and validFlag
 * are int and read 0 until set; all other fields start as null.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.util.Date;

public class ReceiptReg {

    private String id;//数据id
    private Date createTime;//创建时间
    private String createUser;//创建人
    private Date modifyTime;//修改时间
    private String modifyUser;//修改人
    private String proceessId;//流程实例ID

    /**
     * A String, so the listed codes are compared as text, and any other value is stored unchanged.
     */
    private String applyStatus;//申请状态(2.待提交 3.待审核 4.通过 5.不通过 6.重新提交)
    private String processTemplateConfigId;//流程模板id
    private String nextNode;//下一审核节点
    /**
     * Kept apart from accessory. Neither setter copies into the other.
     */
    private String attachment;
    /**
     * Text form of a step, separate from the int procStepNode. Neither setter updates the other,
     * so they can disagree.
     */
    private String stepNode;

    private String resourceId;
    private String readId;//审核id，先是app回传，然后后台存起来
    /**
     * Also a String, so "0" and "1" are text. Nothing links it to applyStatus.
     */
    private String readStatus;//审核状态(0待审核，1.审核)
    private String number;
    private String documentName;               //文件名称
    private String documentType;                    //文件类型
    /**
     * Plain text, with no fixed set of values enforced.
     */
    private String urgentSlow;
    private String dispatchDeptName;//发文部门
    /**
     * Kept as a String, unlike the Date-typed createTime, so no parsing or date ordering happens
     * here.
     */
    private String dispatchDate;
    private String documentContent;         //文件主题
    private String applyPerson;     //申请人名称
    /**
     * userNumber and applyUserNumber are independent fields. Code that reads one sees nothing
     * written to the other, so the filling code must set the one its readers use.
     */
    private String userNumber;  //申请人
    private int procStepNode;           //审核步骤
    private String applyTime;           //申请时间
    private String remark;              //批注
    /**
     * An int with no range check. A new instance reads 0.
     */
    private int validFlag;
    private String receiptsPersonName;              //签收人名称
    private String receiptsUserNumber;              //签收人userNumber
    private String documentReceivedNumber;              //文件签收编号
    private String securityClassification;//密级
    /**
     * There are two approver slots, each a name paired with an id. The first name field has no 1
     * suffix, so getApprover pairs with getApproverUid1 and getApprover2 pairs with
     * getApproverUid2.
     */
    private String approver;
    private String approverUid1;
    private String approver2;
    private String approverUid2;
    /**
     * approvedPersonnel, currentNode and uids are single Strings. No method splits, counts or
     * validates their contents.
     */
    private String approvedPersonnel;
    private String currentNode;
    private String uids;
    /**
     * deptType, deptName and dispatchDeptName are three independent department fields. Setting one
     * leaves the others unchanged.
     */
    private String deptType;//部门Id

    private String accessory;

    private String deptName;

    private String applyUserNumber; //申请人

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

    /**
     * Keeps the caller's Date instance rather than a copy. Mutating that Date afterwards changes
     * this bean's createTime, and getCreateTime hands out the same instance.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Follows the same sharing rule as setCreateTime: the stored Date is the caller's object.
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

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setUrgentSlow(String urgentSlow) {
        this.urgentSlow = urgentSlow;
    }

    public String getUrgentSlow() {
        return urgentSlow;
    }

    public void setDispatchDeptName(String dispatchDeptName) {
        this.dispatchDeptName = dispatchDeptName;
    }

    public String getDispatchDeptName() {
        return dispatchDeptName;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    public String getDocumentContent() {
        return documentContent;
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

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * Stores any int, including negatives. It does not update the String stepNode.
     */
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
     * Accepts any int without a range check.
     */
    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public void setReceiptsPersonName(String receiptsPersonName) {
        this.receiptsPersonName = receiptsPersonName;
    }

    public String getReceiptsPersonName() {
        return receiptsPersonName;
    }

    public void setReceiptsUserNumber(String receiptsUserNumber) {
        this.receiptsUserNumber = receiptsUserNumber;
    }

    public String getReceiptsUserNumber() {
        return receiptsUserNumber;
    }

    public void setDocumentReceivedNumber(String documentReceivedNumber) {
        this.documentReceivedNumber = documentReceivedNumber;
    }

    public String getDocumentReceivedNumber() {
        return documentReceivedNumber;
    }


    public void setSecurityClassification(String securityClassification) {
        this.securityClassification = securityClassification;
    }

    public String getSecurityClassification() {
        return securityClassification;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApprover() {
        return approver;
    }

    /**
     * Sets only the id of the first approver slot. The matching name is set through setApprover.
     */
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

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setApplyUserNumber(String applyUserNumber) {
        this.applyUserNumber = applyUserNumber;
    }

    public String getApplyUserNumber() {
        return applyUserNumber;
    }

}
