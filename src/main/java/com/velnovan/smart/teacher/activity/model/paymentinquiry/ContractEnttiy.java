/*
 * Holds one contract record as a mutable, serializable object graph. The outer class keeps the
 * contract's text, status and time values. Four static nested classes model the rows of its
 * payment, receipt, change and cancellation lists, and two more lists hold elements of unfixed
 * type. No method computes, converts or validates anything: each getter returns the field exactly
 * as last set, or null before any set, and each setter stores its argument unchanged. Serializing
 * an outer instance also writes all six lists, so every element placed in them must itself be
 * Serializable.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

import java.io.Serializable;
import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so all fields start null, including the six list
 * fields; readers must null-check before iterating. Neither this class nor its nested beans
 * override equals or hashCode, so two instances with identical field values are still unequal and
 * act as separate keys in hash-based collections.
 */
public class ContractEnttiy  implements Serializable {
    /**
     * Fixed at 1L, so Java accepts a stream written by an earlier shape of this outer class as
     * long as the number matches; fields added since then read back as null and fields removed are
     * skipped. The nested classes declare none, so each gets one computed from its own shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * contractType : 合同类型
     * modifyTime : 修改时间
     * payContract : 合同付款条件
     * id : 主键id
     * userNumber : 用户账号
     * userDepartmentNumber : 用户所在部门编号
     * processTemplateConfigId : 流程对应流程模板配置id
     * contractNumber : 合同编号
     * receivableAmount : 合同应收款项
     * approverUid : 审批人id
     * contractPlate : 合同制作版本
     * applyStatus : 审批状态：已完成，进行中，未通过
     * processStep : 流程模板步骤
     * paymentAmount : 合同应付款项
     * contractSignatory : 合同签署方
     * contractState : 合同状态：正常，注销，变更
     * contractName : 合同名称
     * executeEndTime : 合同执行结束时间
     * approvalStatus : 审批状态：已审批，进行中，未审批
     * approver : 合同审批人姓名
     * contractPhr : 合同印章
     * deptType : 部门类型
     * userName : 用户名称
     * contractContent : 合同内容
     * contactInformation : 联系方式（电话号码）
     * proceessId : 对应的流程ID
     * createTime : 用户创建时间
     * nextNode : 合同下个审批人节点
     * createUser : 创建人
     * userDepartment : 用户所在部门
     * executeBeginTime : 合同执行开始时间
     * accessory : 合同附件
     * pigeonholeState : 合同归档状态：已归档，进行中，未归档
     * payment : 合同付款项流水记录
     * contractApplyFunds : 合同关联资金记录
     * contractApplyChild : 合同关联子表记录
     * contractAlters : 合同变更记录
     * contractAbolishes : 合同注销记录
     * receipts : 合同收款项流水记录
     */
    private String contractType;
    /**
     * Times here are plain strings; nothing parses them, so any comparison is textual and depends
     * on the format callers write, and null means never set.
     */
    private String modifyTime;
    private String payContract;
    /**
     * Identifier kept as text; compare with equals, not ==, and nothing in this class enforces
     * uniqueness.
     */
    private String id;
    private String userNumber;
    private String userDepartmentNumber;
    private String processTemplateConfigId;
    /**
     * Stored independently of id; the nested payment and receipt rows carry their own contractCode
     * string, and nothing here ties that value to this one.
     */
    private String contractNumber;
    /**
     * Amounts are kept as text exactly as supplied; nothing here parses or sums them, so any
     * arithmetic must first convert the string and handle null or non-numeric values.
     */
    private String receivableAmount;
    private String approverUid;
    private String contractPlate;
    /**
     * Free-text status; no allowed set of values is enforced, so a misspelled status is stored and
     * returned as given.
     */
    private String applyStatus;
    /**
     * Boxed Integer, so an unset step stays null rather than 0; unboxing it into an int while null
     * throws NullPointerException.
     */
    private Integer processStep;
    /**
     * Text like receivableAmount and set independently of it; nothing here relates or balances the
     * two amounts.
     */
    private String paymentAmount;
    private String contractSignatory;
    /**
     * Free-text state with no enforced value set, separate from both status fields; changing one
     * never updates the others.
     */
    private String contractState;
    private String contractName;
    private String executeEndTime;
    /**
     * Held as a boxed Integer while applyStatus is a String; the two are unrelated fields, so
     * setting one leaves the other unchanged, and the same null caution as processStep applies.
     */
    private Integer approvalStatus;
    private String approver;
    private String contractPhr;
    private String deptType;
    private String userName;
    private String contractContent;
    private String contactInformation;
    /**
     * The JavaBeans property derived from getProceessId and setProceessId carries this same
     * spelling, so any lookup by property name must use it exactly.
     */
    private String proceessId;
    private String createTime;
    /**
     * Nothing here changes this when processStep changes; callers set each value separately.
     */
    private String nextNode;
    private String createUser;
    private String userDepartment;
    private String executeBeginTime;
    /**
     * A single string rather than a list; this class does not split or parse it.
     */
    private String accessory;
    /**
     * Free-text state, like contractState, with no enforced values and no link to the approval
     * fields.
     */
    private String pigeonholeState;
    /**
     * Typed list of payment rows; the reference is stored as given, so a caller who keeps the list
     * and later edits it also edits this object's rows.
     */
    private List<PaymentBean> payment;
    /**
     * Wildcard list: the element type is not fixed, so reads yield Object and need a cast, and
     * through this type nothing but null can be added.
     */
    private List<?> contractApplyFunds;
    /**
     * Same wildcard typing as contractApplyFunds, with the same Object-typed reads.
     */
    private List<?> contractApplyChild;
    /**
     * The change, cancellation and receipt lists hold the nested bean types, which are static
     * classes, so their elements carry no hidden reference back to this contract and can be
     * created without one.
     */
    private List<ContractAltersBean> contractAlters;
    private List<ContractAbolishesBean> contractAbolishes;
    private List<ReceiptsBean> receipts;

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPayContract() {
        return payContract;
    }

    public void setPayContract(String payContract) {
        this.payContract = payContract;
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

    public String getUserDepartmentNumber() {
        return userDepartmentNumber;
    }

    public void setUserDepartmentNumber(String userDepartmentNumber) {
        this.userDepartmentNumber = userDepartmentNumber;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getApproverUid() {
        return approverUid;
    }

    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }

    public String getContractPlate() {
        return contractPlate;
    }

    public void setContractPlate(String contractPlate) {
        this.contractPlate = contractPlate;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Returns the boxed value as set, which may be null; compare with equals or check for null
     * before unboxing.
     */
    public Integer getProcessStep() {
        return processStep;
    }

    public void setProcessStep(Integer processStep) {
        this.processStep = processStep;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getContractSignatory() {
        return contractSignatory;
    }

    public void setContractSignatory(String contractSignatory) {
        this.contractSignatory = contractSignatory;
    }

    public String getContractState() {
        return contractState;
    }

    public void setContractState(String contractState) {
        this.contractState = contractState;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getExecuteEndTime() {
        return executeEndTime;
    }

    public void setExecuteEndTime(String executeEndTime) {
        this.executeEndTime = executeEndTime;
    }

    /**
     * May return null; for example, int s = getApprovalStatus(); on a contract whose status was
     * never set throws NullPointerException.
     */
    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getContractPhr() {
        return contractPhr;
    }

    public void setContractPhr(String contractPhr) {
        this.contractPhr = contractPhr;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContractContent() {
        return contractContent;
    }

    public void setContractContent(String contractContent) {
        this.contractContent = contractContent;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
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

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUserDepartment() {
        return userDepartment;
    }

    public void setUserDepartment(String userDepartment) {
        this.userDepartment = userDepartment;
    }

    public String getExecuteBeginTime() {
        return executeBeginTime;
    }

    public void setExecuteBeginTime(String executeBeginTime) {
        this.executeBeginTime = executeBeginTime;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getPigeonholeState() {
        return pigeonholeState;
    }

    public void setPigeonholeState(String pigeonholeState) {
        this.pigeonholeState = pigeonholeState;
    }

    /**
     * Returns the stored list itself, not a copy; edits through it change this contract's payment
     * rows directly.
     */
    public List<PaymentBean> getPayment() {
        return payment;
    }

    /**
     * Stores the caller's list reference without copying or checking it; passing null clears the
     * rows, and getPayment then returns null.
     */
    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    /**
     * The wildcard return means callers see elements as Object and must cast them to whatever type
     * was put in.
     */
    public List<?> getContractApplyFunds() {
        return contractApplyFunds;
    }

    /**
     * Accepts a list of any element type; nothing checks the elements, so a wrong type surfaces
     * only as a ClassCastException where a reader casts it.
     */
    public void setContractApplyFunds(List<?> contractApplyFunds) {
        this.contractApplyFunds = contractApplyFunds;
    }

    public List<?> getContractApplyChild() {
        return contractApplyChild;
    }

    public void setContractApplyChild(List<?> contractApplyChild) {
        this.contractApplyChild = contractApplyChild;
    }

    public List<ContractAltersBean> getContractAlters() {
        return contractAlters;
    }

    /**
     * Replaces the whole change-record list; there is no add method, so appending means fetching
     * the list, which may be null, and mutating it.
     */
    public void setContractAlters(List<ContractAltersBean> contractAlters) {
        this.contractAlters = contractAlters;
    }

    public List<ContractAbolishesBean> getContractAbolishes() {
        return contractAbolishes;
    }

    public void setContractAbolishes(List<ContractAbolishesBean> contractAbolishes) {
        this.contractAbolishes = contractAbolishes;
    }

    public List<ReceiptsBean> getReceipts() {
        return receipts;
    }

    /**
     * Same reference behaviour as setPayment: the list is stored, not copied.
     */
    public void setReceipts(List<ReceiptsBean> receipts) {
        this.receipts = receipts;
    }

    /**
     * Static nested row type for the payment list. It is Serializable but declares no
     * serialVersionUID, so Java computes one from its shape, and adding, removing or retyping a
     * field makes earlier serialized forms fail to load. Its seven fields match ReceiptsBean name
     * for name and type for type, yet the two classes are unrelated and not interchangeable.
     */
    public static class PaymentBean implements Serializable {
        /**
         * modifyTime : 修改时间
         * payContract : 合同付款条件
         * createTime : 创建时间
         * contractType : 合同类型
         * contractCondition : 合同付款条件
         * id : 主键id
         * contractCode : 一对多关联合同code
         */
        private String modifyTime;
        private String payContract;
        private String createTime;
        private String contractType;
        /**
         * Stored apart from payContract with no link between them; setting one never updates the
         * other.
         */
        private String contractCondition;
        private String id;
        /**
         * Ties a row to a contract only by this string value; the row holds no object reference to
         * the enclosing contract, and nothing here checks the value against any contract field.
         */
        private String contractCode;

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getPayContract() {
            return payContract;
        }

        public void setPayContract(String payContract) {
            this.payContract = payContract;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getContractCondition() {
            return contractCondition;
        }

        public void setContractCondition(String contractCondition) {
            this.contractCondition = contractCondition;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }
    }

    /**
     * Static nested row type for the change list. It repeats many of the outer contract's fields
     * as its own separate values, so a row keeps whatever was set on it and does not follow later
     * changes to the contract object. Like the other nested beans it relies on a computed
     * serialVersionUID.
     */
    public static class ContractAltersBean implements Serializable{
        /**
         * contractType : 合同类型
         * remark : 合同备注
         * approver1 : 合同变更审批人2
         * modifyTime : 修改时间
         * payContract : 合同付款条件
         * contractSignatory : 合同签署方
         * changeUserName : 合同签署方
         * changeUserNumber : 合同签署方ID
         * contact : 联系方式（电话号码）
         * contractName : 合同名称
         * id : 主键id
         * executeEndTime : 合同执行结束时间
         * userNumber : 用户账号
         * approvalStatus : 审批状态：已审批，进行中，未审批
         * userDeptNumber : 用户所在部门编号
         * userDept : 用户所在部门
         * contractPhr : 合同印章
         * processTemplateConfigId : 流程对应流程模板配置id
         * contractNumber : 合同编号
         * userName : 用户名称
         * proceessId : 对应的流程ID
         * createTime : 用户创建时间
         * nextNode : 合同下个审批人节点
         * createUser : 创建人
         * executeBeginTime : 合同执行开始时间
         * applyStatus : 审批状态：已完成，进行中，未通过
         * initTime : 流程开始时间
         * accessory : 合同附件
         * contractAlterChild : 合同变更子表
         */
        private String contractType;
        /**
         * Free text kept only on the row types, not on the outer contract.
         */
        private String remark;
        private String approver1;
        private String modifyTime;
        private String payContract;
        private String contractSignatory;
        /**
         * changeUserName and changeUserNumber are set separately; nothing keeps the name and the
         * identifier in step.
         */
        private String changeUserName;
        private String changeUserNumber;
        private String contact;
        private String contractName;
        private String id;
        private String executeEndTime;
        private String userNumber;
        /**
         * Boxed Integer like the outer approvalStatus; it can be null and is independent of
         * applyStatus below.
         */
        private Integer approvalStatus;
        private String userDeptNumber;
        private String userDept;
        private String contractPhr;
        private String processTemplateConfigId;
        private String contractNumber;
        private String userName;
        private String proceessId;
        private String createTime;
        private String nextNode;
        private String createUser;
        private String executeBeginTime;
        private String applyStatus;
        /**
         * A time kept as text, like every other time field in this row type; no format is
         * enforced, so ordering rows by this value depends on how callers write it.
         */
        private String initTime;
        private String accessory;
        /**
         * Wildcard list read as Object; for serialization its elements must be Serializable, or
         * writing the outer contract fails with NotSerializableException.
         */
        private List<?> contractAlterChild;

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getApprover1() {
            return approver1;
        }

        public void setApprover1(String approver1) {
            this.approver1 = approver1;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getPayContract() {
            return payContract;
        }

        public void setPayContract(String payContract) {
            this.payContract = payContract;
        }

        public String getContractSignatory() {
            return contractSignatory;
        }

        public void setContractSignatory(String contractSignatory) {
            this.contractSignatory = contractSignatory;
        }

        public String getChangeUserName() {
            return changeUserName;
        }

        public void setChangeUserName(String changeUserName) {
            this.changeUserName = changeUserName;
        }

        public String getChangeUserNumber() {
            return changeUserNumber;
        }

        public void setChangeUserNumber(String changeUserNumber) {
            this.changeUserNumber = changeUserNumber;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExecuteEndTime() {
            return executeEndTime;
        }

        public void setExecuteEndTime(String executeEndTime) {
            this.executeEndTime = executeEndTime;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public Integer getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(Integer approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getUserDeptNumber() {
            return userDeptNumber;
        }

        public void setUserDeptNumber(String userDeptNumber) {
            this.userDeptNumber = userDeptNumber;
        }

        public String getUserDept() {
            return userDept;
        }

        public void setUserDept(String userDept) {
            this.userDept = userDept;
        }

        public String getContractPhr() {
            return contractPhr;
        }

        public void setContractPhr(String contractPhr) {
            this.contractPhr = contractPhr;
        }

        public String getProcessTemplateConfigId() {
            return processTemplateConfigId;
        }

        public void setProcessTemplateConfigId(String processTemplateConfigId) {
            this.processTemplateConfigId = processTemplateConfigId;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getExecuteBeginTime() {
            return executeBeginTime;
        }

        public void setExecuteBeginTime(String executeBeginTime) {
            this.executeBeginTime = executeBeginTime;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getInitTime() {
            return initTime;
        }

        public void setInitTime(String initTime) {
            this.initTime = initTime;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        /**
         * Returns the stored list itself; its elements arrive as Object and need a cast.
         */
        public List<?> getContractAlterChild() {
            return contractAlterChild;
        }

        public void setContractAlterChild(List<?> contractAlterChild) {
            this.contractAlterChild = contractAlterChild;
        }
    }

    /**
     * Static nested row type for the cancellation list. It declares the same 29 fields as
     * ContractAltersBean, with the same types, plus contractAbolishChild, but the two classes
     * share no supertype, so code that handles both must read each through its own accessors.
     */
    public static class ContractAbolishesBean implements Serializable{
        /**
         * accessory : 合同支付文件
         * remark : 合同备注
         * applyStatus : 审批状态：已完成，进行中，未通过
         * approver1 : 合同变更审批人
         * changeUserName : 合同签署方姓名
         * changeUserNumber : 合同签署方ID
         * modifyTime : 修改时间
         * payContract : 合同付款条件
         * contractType : 合同类型
         * contractSignatory : 合同签署方
         * contact : 联系方式（电话号码）
         * id : 主键id
         * executeEndTime : 合同执行结束时间
         * userNumber : 用户账号
         * approvalStatus : 审批状态：已审批，进行中，未审批
         * userDeptNumber : 用户所在部门编号
         * userDept : 用户所在部门
         * contractPhr : 合同印章
         * processTemplateConfigId : 流程对应流程模板配置id
         * contractNumber : 合同编号
         * userName : 用户名称
         * proceessId : 对应的流程ID
         * createTime : 用户创建时间
         * nextNode : 合同下个审批人节点
         * createUser : 创建人
         * executeBeginTime : 合同执行开始时间
         * initTime : 流程开始时间
         * contractAlterChild : 合同变更子表集合
         * contractAbolishChild : 合同注销子表集合：暂无
         */
        private String accessory;
        private String remark;
        /**
         * Free-text status like the other applyStatus fields, kept apart from the Integer
         * approvalStatus of the same row.
         */
        private String applyStatus;
        private String approver1;
        private String changeUserName;
        private String changeUserNumber;
        private String modifyTime;
        private String payContract;
        private String contractType;
        private String contractSignatory;
        private String contact;
        private String id;
        private String executeEndTime;
        private String userNumber;
        /**
         * Boxed Integer that may be null; unbox only after a null check.
         */
        private Integer approvalStatus;
        private String userDeptNumber;
        private String userDept;
        private String contractPhr;
        private String processTemplateConfigId;
        private String contractNumber;
        private String userName;
        private String proceessId;
        private String createTime;
        private String nextNode;
        private String createUser;
        private String executeBeginTime;
        private String initTime;
        /**
         * Belongs only to this cancellation row and is set independently of the list of the same
         * name in ContractAltersBean and of contractAbolishChild.
         */
        private List<?> contractAlterChild;
        /**
         * Second wildcard list for this row type, with the same Object-typed reads and
         * serialization requirement as contractAlterChild.
         */
        private List<?> contractAbolishChild;

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getApprover1() {
            return approver1;
        }

        public void setApprover1(String approver1) {
            this.approver1 = approver1;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getChangeUserName() {
            return changeUserName;
        }

        public void setChangeUserName(String changeUserName) {
            this.changeUserName = changeUserName;
        }

        public String getPayContract() {
            return payContract;
        }

        public void setPayContract(String payContract) {
            this.payContract = payContract;
        }

        public String getContractSignatory() {
            return contractSignatory;
        }

        public void setContractSignatory(String contractSignatory) {
            this.contractSignatory = contractSignatory;
        }

        public String getChangeUserNumber() {
            return changeUserNumber;
        }

        public void setChangeUserNumber(String changeUserNumber) {
            this.changeUserNumber = changeUserNumber;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        /**
         * Declared after its accessors above; Java resolves fields across the whole class body, so
         * those methods use this field, and its position among the methods changes neither
         * behaviour nor the serialized form.
         */
        private String contractName;
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExecuteEndTime() {
            return executeEndTime;
        }

        public void setExecuteEndTime(String executeEndTime) {
            this.executeEndTime = executeEndTime;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public Integer getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(Integer approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getUserDeptNumber() {
            return userDeptNumber;
        }

        public void setUserDeptNumber(String userDeptNumber) {
            this.userDeptNumber = userDeptNumber;
        }

        public String getUserDept() {
            return userDept;
        }

        public void setUserDept(String userDept) {
            this.userDept = userDept;
        }

        public String getContractPhr() {
            return contractPhr;
        }

        public void setContractPhr(String contractPhr) {
            this.contractPhr = contractPhr;
        }

        public String getProcessTemplateConfigId() {
            return processTemplateConfigId;
        }

        public void setProcessTemplateConfigId(String processTemplateConfigId) {
            this.processTemplateConfigId = processTemplateConfigId;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getExecuteBeginTime() {
            return executeBeginTime;
        }

        public void setExecuteBeginTime(String executeBeginTime) {
            this.executeBeginTime = executeBeginTime;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getInitTime() {
            return initTime;
        }

        public void setInitTime(String initTime) {
            this.initTime = initTime;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        public List<?> getContractAlterChild() {
            return contractAlterChild;
        }

        public void setContractAlterChild(List<?> contractAlterChild) {
            this.contractAlterChild = contractAlterChild;
        }

        public List<?> getContractAbolishChild() {
            return contractAbolishChild;
        }

        public void setContractAbolishChild(List<?> contractAbolishChild) {
            this.contractAbolishChild = contractAbolishChild;
        }
    }

    /**
     * Static nested row type for the receipt list, with the same seven fields and types as
     * PaymentBean. Because the classes are distinct, a PaymentBean cannot go into this list, and
     * converting between them means copying each field by hand. It too has a computed
     * serialVersionUID.
     */
    public static class ReceiptsBean implements Serializable {
        /**
         * modifyTime : 修改时间
         * payContract : 合同付款条件
         * createTime : 创建时间
         * contractType : 合同类型
         * contractCondition : 合同付款条件
         * id : 主键id
         * contractCode : 一对多关联合同code
         */
        private String modifyTime;
        private String payContract;
        private String createTime;
        private String contractType;
        private String contractCondition;
        private String id;
        /**
         * Same link-by-value rule as PaymentBean's contractCode: only this string relates a
         * receipt row to a contract.
         */
        private String contractCode;

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getPayContract() {
            return payContract;
        }

        public void setPayContract(String payContract) {
            this.payContract = payContract;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getContractCondition() {
            return contractCondition;
        }

        public void setContractCondition(String contractCondition) {
            this.contractCondition = contractCondition;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }
    }
}
