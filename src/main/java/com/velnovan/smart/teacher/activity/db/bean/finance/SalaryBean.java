/*
 * Holds one salary record as a mutable data holder. It carries the amounts, the period the record
 * covers, its place in an approval flow and several setting flags. Each value is reached through a
 * plain getter and setter that does no validation and derives nothing. Every field keeps its Java
 * default (0 for numbers, false for flags, null for strings) until its setter runs, and no
 * accessor reads another field. Because the class is Serializable and declares no
 * serialVersionUID, the runtime derives one from the class shape, so adding, removing or renaming
 * fields changes it.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.io.Serializable;

public class SalaryBean implements Serializable {
    /**
     * 应付合计
     */
    private double amountPayable;
    /**
     * 当前审批流程节点
     */
    private String currentNode;
    /**
     * 薪酬类型
     */
    private int payrollType;
    /**
     * Stored apart from amountPayable. Nothing here computes either amount from the other, so a
     * caller that sets one must keep the other consistent itself.
     */
    private double finalPayingAmount;
    private String applyUser;
    /**
     * 要求处理人
     */
    private String associated;
    private String id;
    private String remark;
    /**
     * Timestamps are plain strings here. This class neither parses them nor enforces any format.
     */
    private String createTime;
    //审批状态
    private String applyStatus;
    /**
     * 预览状态
     */
    private boolean preview;
    /**
     * 提交状态
     */
    private boolean submit;
    /**
     * 开始日期
     */
    private String checkDateBegin;
    /**
     * 结束日期
     */
    private String checkDateEnd;
    /**
     * 申请人编号
     */
    private String applyUserNumber;
    /**
     * 是否有薪酬项目设置
     */
    private boolean salarySetting;
    /**
     * 是否有工薪设置
     */
    private boolean salaryStaffSetting;
    /**
     * 审批状态
     */
    private int approvalStatus;
    /**
     * 所有签核人
     */
    private String allApprovers;
    /**
     * 已签核人员
     */
    private String approvedPersonnel;
    /**
     * 流程Id
     */
    private String proceessId;
    /**
     * 下一流程节点
     */
    private String nextNode;
    /**
     * 期号
     */
    private int issueNumber;

    /**
     * The accessor is declared ahead of the salaryNumber field, which Java allows. It returns null
     * until setSalaryNumber is called.
     */
    public String getSalaryNumber() {
        return salaryNumber;
    }

    public void setSalaryNumber(String salaryNumber) {
        this.salaryNumber = salaryNumber;
    }

    public int getIssueNumber() {
        return issueNumber;
    }

    /**
     * issueNumber is an int, so an unset issue number reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public void setIssueNumber(int issueNumber) {
        this.issueNumber = issueNumber;
    }

    /**
     * 审批流程节点id
     */
    private String processTemplateConfigId;
    private String modifyTime;
    /**
     * 薪酬名称
     */
    private String salaryTitle;
    /**
     * 薪酬所属年月
     */
    private String salaryMonth;
    /**
     * 薪资编号
     */
    private String salaryNumber;

    private boolean businessAccounting;

    /**
     * Uses the is-prefixed boolean accessor form, as the other flags do, so JavaBeans
     * introspection maps it to the property businessAccounting.
     */
    public boolean isBusinessAccounting() {
        return businessAccounting;
    }

    public void setBusinessAccounting(boolean businessAccounting) {
        this.businessAccounting = businessAccounting;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * processTemplateConfigId and proceessId are separate strings, and neither is derived from the
     * other.
     */
    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getSalaryTitle() {
        return salaryTitle;
    }

    public void setSalaryTitle(String salaryTitle) {
        this.salaryTitle = salaryTitle;
    }

    /**
     * applyStatus (String) and approvalStatus (int) are separate fields. Setting one leaves the
     * other unchanged, so a reader must use whichever one its source fills.
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public String getApplyUserNumber() {
        return applyUserNumber;
    }

    public void setApplyUserNumber(String applyUserNumber) {
        this.applyUserNumber = applyUserNumber;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public String getCheckDateBegin() {
        return checkDateBegin;
    }

    /**
     * No check ties the begin date to checkDateEnd. An end before the begin, or either date left
     * null, is stored as given.
     */
    public void setCheckDateBegin(String checkDateBegin) {
        this.checkDateBegin = checkDateBegin;
    }

    /**
     * A bare int with no range check. An unset value reads as 0.
     */
    public int getPayrollType() {
        return payrollType;
    }

    public void setPayrollType(int payrollType) {
        this.payrollType = payrollType;
    }

    /**
     * currentNode and nextNode are independent strings. Setting one never moves the other along.
     */
    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheckDateEnd() {
        return checkDateEnd;
    }

    public void setCheckDateEnd(String checkDateEnd) {
        this.checkDateEnd = checkDateEnd;
    }

    public double getFinalPayingAmount() {
        return finalPayingAmount;
    }

    public void setFinalPayingAmount(double finalPayingAmount) {
        this.finalPayingAmount = finalPayingAmount;
    }

    public boolean isSalarySetting() {
        return salarySetting;
    }

    public void setSalarySetting(boolean salarySetting) {
        this.salarySetting = salarySetting;
    }

    public boolean isSalaryStaffSetting() {
        return salaryStaffSetting;
    }

    public void setSalaryStaffSetting(boolean salaryStaffSetting) {
        this.salaryStaffSetting = salaryStaffSetting;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getSalaryMonth() {
        return salaryMonth;
    }

    public void setSalaryMonth(String salaryMonth) {
        this.salaryMonth = salaryMonth;
    }

    /**
     * Both approver fields are single strings, and any list format inside them is up to whatever
     * fills them. approvedPersonnel is not checked against allApprovers.
     */
    public String getAllApprovers() {
        return allApprovers;
    }

    public void setAllApprovers(String allApprovers) {
        this.allApprovers = allApprovers;
    }

    public String getApprovedPersonnel() {
        return approvedPersonnel;
    }

    public void setApprovedPersonnel(String approvedPersonnel) {
        this.approvedPersonnel = approvedPersonnel;
    }

    /**
     * The accessor names keep the proceessId spelling of the field, so any mapping by property
     * name must use that same spelling.
     */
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

    public String getAssociated() {
        return associated;
    }

    public void setAssociated( String associated) {
        this.associated = associated;
    }
}
