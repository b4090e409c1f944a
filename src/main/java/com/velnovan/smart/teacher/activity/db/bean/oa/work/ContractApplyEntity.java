/*
 * Carries a contract application as plain strings: its process link and status, the contract's
 * code, name, signatory, type and payment terms, the execution period, the content, the creator
 * with a contact, and an attachment. Every field starts null, and each accessor only reads or
 * stores its own field, with no checks between fields.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa.work;

import java.io.Serializable;

/**
 * A contract application (合同申请) as its approval detail shows it.
 */
public class ContractApplyEntity implements Serializable {
    private String id;
    private String proceessId;
    private String applyStatus;
    private String contractCode;
    private String contractName;
    private String contractSignatory;
    private String contractType;
    /**
     * PaymentEntity has a field with this same name, but the two classes share no code; copying a
     * value between them is the caller's job.
     */
    private String payContract;
    /**
     * Begin and end of the execution period are separate texts; nothing here parses them or checks
     * that the end comes after the begin, so a caller comparing them must parse both first.
     */
    private String executeBeginTime;
    private String executeEndTime;
    private String contractContent;
    private String createUser;
    /**
     * Held as text, so characters such as a leading zero survive unchanged.
     */
    private String contactInformation;
    /**
     * One string for the attachment, so more than one attachment has to be packed into this text
     * by whoever sets it.
     */
    private String accessory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractSignatory() {
        return contractSignatory;
    }

    public void setContractSignatory(String contractSignatory) {
        this.contractSignatory = contractSignatory;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getPayContract() {
        return payContract;
    }

    public void setPayContract(String payContract) {
        this.payContract = payContract;
    }

    public String getExecuteBeginTime() {
        return executeBeginTime;
    }

    public void setExecuteBeginTime(String executeBeginTime) {
        this.executeBeginTime = executeBeginTime;
    }

    public String getExecuteEndTime() {
        return executeEndTime;
    }

    public void setExecuteEndTime(String executeEndTime) {
        this.executeEndTime = executeEndTime;
    }

    public String getContractContent() {
        return contractContent;
    }

    public void setContractContent(String contractContent) {
        this.contractContent = contractContent;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
