/*
 * Holds one payment application record as a serializable bean. It is a flat set of nullable fields
 * for applicant, department, budget, bank, contract and workflow data, plus a list of nested
 * invoice entries. Every accessor reads or writes its field directly, with no checks or
 * conversion, so any field stays null until it is set. Numbers and flags use boxed types (Double,
 * Integer, Boolean), so unboxing a field that was never set throws NullPointerException.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

import java.io.Serializable;
import java.util.List;

public class PayApplyEntity implements Serializable {

    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized under the
     * old value fail to deserialize as this class.
     */
    private static final long serialVersionUID = 1L;
    private String realName;
    private String bankNumber;
    /**
     * Timestamps such as this one and createTime are kept as plain strings, and no format is
     * parsed or checked here.
     */
    private String modifyTime;
    private String deptName;
    /**
     * id and uid are separate strings, and nothing in this class links one to the other.
     */
    private String id;
    private String deptType;
    private String paymentApplyTitle;
    private String contact;
    private String processTemplateConfigId;
    private String currentNode;
    private String userNumber;
    private String remark;
    private String deptNumber;
    private String budgetName;
    private String nextNode;
    private String uid;
    /**
     * The name is used as spelled: the accessors are getProceessId and setProceessId, so the
     * bean-style property name is proceessId.
     */
    private String proceessId;
    private String expenditureDept;
    private String expenditureDeptNumber;
    private String deptBudgetNo;
    private String deptBudgetName;
    private String depositBank;
    private String createUser;
    private String createTime;
    /**
     * Held as a String rather than a boolean, so callers compare its text and must allow for null.
     */
    private String ifPactPay;
    /**
     * A boxed Boolean has three states: true, false, and null when never set.
     */
    private Boolean freeze;
    private String pactContent;
    private String pactName;
    private String pactNumber;
    private String contractSignatory;
    private String applyStatus;
    /**
     * Monetary values here and in pactMoney and amountPrepaid are boxed Doubles, null when unset,
     * so arithmetic on them must check for null before unboxing.
     */
    private Double approvalAmount;
    private Double pactMoney;
    private String companyName;
    private String payType;
    /**
     * A count kept separately from invoiceDetails; nothing in this class keeps it equal to the
     * list size.
     */
    private Integer invoiceNumber;
    private String accessory;
    /**
     * An Integer, while applyStatus is a String; the two fields are independent, and no rule
     * between them is enforced here.
     */
    private Integer approvalStatus;
    private String contractId;
    private String contractType;
    private Double amountPrepaid;
    /**
     * Entries of the nested InvoiceDetailsBean type below; the field is null until
     * setInvoiceDetails is called.
     */
    private List<InvoiceDetailsBean> invoiceDetails;
    private String paymentUid;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Double getPactMoney() {
        return pactMoney;
    }

    public void setPactMoney(Double pactMoney) {
        this.pactMoney = pactMoney;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns the stored Boolean as is, so it may be null; using the result directly as an if
     * condition would unbox it and throw when unset.
     */
    public Boolean getFreeze() {
        return freeze;
    }

    public void setFreeze(Boolean freeze) {
        this.freeze = freeze;
    }

    public String getExpenditureDept() {
        return expenditureDept;
    }

    public void setExpenditureDept(String expenditureDept) {
        this.expenditureDept = expenditureDept;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Returns the stored Double unchanged, with no rounding and no default when null.
     */
    public Double getApprovalAmount() {
        return approvalAmount;
    }

    public void setApprovalAmount(Double approvalAmount) {
        this.approvalAmount = approvalAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getIfPactPay() {
        return ifPactPay;
    }

    public void setIfPactPay(String ifPactPay) {
        this.ifPactPay = ifPactPay;
    }

    public String getPactContent() {
        return pactContent;
    }

    public void setPactContent(String pactContent) {
        this.pactContent = pactContent;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getPactNumber() {
        return pactNumber;
    }

    public void setPactNumber(String pactNumber) {
        this.pactNumber = pactNumber;
    }

    public String getDeptBudgetNo() {
        return deptBudgetNo;
    }

    public void setDeptBudgetNo(String deptBudgetNo) {
        this.deptBudgetNo = deptBudgetNo;
    }

    public Double getAmountPrepaid() {
        return amountPrepaid;
    }

    public void setAmountPrepaid(Double amountPrepaid) {
        this.amountPrepaid = amountPrepaid;
    }

    public String getPaymentUid() {
        return paymentUid;
    }

    public void setPaymentUid(String paymentUid) {
        this.paymentUid = paymentUid;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeptBudgetName() {
        return deptBudgetName;
    }

    public void setDeptBudgetName(String deptBudgetName) {
        this.deptBudgetName = deptBudgetName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContractSignatory() {
        return contractSignatory;
    }

    public void setContractSignatory(String contractSignatory) {
        this.contractSignatory = contractSignatory;
    }

    public String getPaymentApplyTitle() {
        return paymentApplyTitle;
    }

    public void setPaymentApplyTitle(String paymentApplyTitle) {
        this.paymentApplyTitle = paymentApplyTitle;
    }

    /**
     * Returns the stored count, which can differ from the size of getInvoiceDetails().
     */
    public Integer getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(Integer invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getExpenditureDeptNumber() {
        return expenditureDeptNumber;
    }

    public void setExpenditureDeptNumber(String expenditureDeptNumber) {
        this.expenditureDeptNumber = expenditureDeptNumber;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * object.
     */
    public List<InvoiceDetailsBean> getInvoiceDetails() {
        return invoiceDetails;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setInvoiceDetails(List<InvoiceDetailsBean> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    /**
     * Holds one invoice entry with its own id, number, type, amount, attachment text, notes and
     * timestamps. It implements Serializable so it can be written out inside the outer bean's
     * invoice list.
     */
    public static class InvoiceDetailsBean  implements Serializable{

        private String accessory;
        private String createTime;
        private String id;
        /**
         * Boxed Double, null when the amount was never set.
         */
        private Double invoiceAmount;
        private String invoiceNo;
        private String invoiceType;
        private String instructions;
        private String modifyTime;

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public Double getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(Double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }
    }
}
