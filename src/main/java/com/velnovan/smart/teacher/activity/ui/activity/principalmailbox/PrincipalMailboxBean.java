/*
 * A letter to the principal, carried as plain strings. Being Serializable, it can be put in an
 * Intent extra or Bundle and handed between screens whole. It has only getters and setters, with
 * no checks or conversion.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import java.io.Serializable;

/**
 * A letter to the principal as the mailbox lists and the approval history give it.
 */
public class PrincipalMailboxBean implements Serializable {
    private String id;
    private String letterTitle;
    /**
     * Kept as text, like every field here, so any mapping to labels is up to the screens that show
     * it.
     */
    private String letterType;
    private String studentName;
    private String identityNo;
    private String mobilePhone;
    private String email;
    private String serialNumber;
    private String mailState;
    private String content;
    /**
     * Raw JSON text; nothing here parses it.
     */
    private String attachmentJson;
    private String accessory;
    /**
     * A string status; any comparison is left to the reader.
     */
    private String applyStatus;
    /**
     * Spelled proceessId, which a JSON mapper uses as the property name.
     */
    private String proceessId;
    /**
     * Unparsed; any date formatting is done where it is shown.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLetterTitle() {
        return letterTitle;
    }

    public void setLetterTitle(String letterTitle) {
        this.letterTitle = letterTitle;
    }

    public String getLetterType() {
        return letterType;
    }

    public void setLetterType(String letterType) {
        this.letterType = letterType;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMailState() {
        return mailState;
    }

    public void setMailState(String mailState) {
        this.mailState = mailState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachmentJson() {
        return attachmentJson;
    }

    public void setAttachmentJson(String attachmentJson) {
        this.attachmentJson = attachmentJson;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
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
}
