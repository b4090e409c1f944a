/*
 * Holds one entry of a document query result: sender and addressee, document type, urgency,
 * security level, content, read state, and the ids of the related receipt and dispatch records.
 * Each setter stores its argument as given and each getter returns it, with no checks or
 * derivation. Times are Strings except modifyTime, which is a java.util.Date held by reference.
 * validFlag is an int that starts at 0, and every other field is null until set.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.util.Date;

// 发文查询
public class DocView {
    private String id;

    /**
     * The JavaBeans property name follows the accessor spelling, so mapping by property name must
     * use proceessId as spelled.
     */
    private String proceessId;

    private String createTime;

    private String createUser;

    /**
     * The setter keeps the caller's Date object and the getter returns that same object, so a
     * change made to it elsewhere shows up here.
     */
    private Date modifyTime;

    private String modifyUser;

    /**
     * receiptId and dispatchId are plain id strings; nothing here loads or checks the records they
     * point at.
     */
    private String receiptId;  //用户签收表id

    private String dispatchId;  //通知公告派发表id

    private String title;  //标题

    private String documentType;  //公文类型

    private String urgentSlow;  //紧急程度

    private String dispatchTime;  //申请时间

    private String dispatchDeptName;  //发文部门

    private String documentContent;  //公文内容

    private String sender;  //发送人

    private String addressee;  //收文人

    private String userNumber;  //用户编号

    /**
     * readState and readTime are set separately, so marking an entry read means setting both; the
     * class does not stamp readTime itself.
     */
    private String readState;  //通知公告状态

    private String readTime;  //阅读时间

    private String remark;  //备注

    /**
     * An int that reads 0 on a new instance; which values count as valid is not fixed here.
     */
    private int validFlag;  //是否有效

    private String documentReceivedNumber;  //公文办号

    /**
     * Stored as free text; nothing restricts it to a fixed set of levels.
     */
    private String securityClassification;  //密级

    private String deptType;  //单位类型

    private String accessory;  //附件

    /**
     * senderDept is a separate String from dispatchDeptName; setting one does not fill the other.
     */
    private String senderDept;

    public String getSenderDept() {
        return senderDept;
    }

    public void setSenderDept(String senderDept) {
        this.senderDept = senderDept;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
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
     * Accepts null, which clears the time, and stores the given Date without copying it.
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

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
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

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchDeptName(String dispatchDeptName) {
        this.dispatchDeptName = dispatchDeptName;
    }

    public String getDispatchDeptName() {
        return dispatchDeptName;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSender() {
        return sender;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public int getValidFlag() {
        return validFlag;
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

}
