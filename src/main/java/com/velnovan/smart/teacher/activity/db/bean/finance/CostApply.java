/*
 * Flat serializable record whose fields are named for an expense application: who applies, which
 * departments are involved, the amount and reason, and the approval state. All fifteen fields are
 * Strings, stored and returned unchanged, so parsing of amounts and dates is left to callers.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.io.Serializable;

public class CostApply implements Serializable {
    private String id;
    /**
     * proceessId keeps its three-e spelling in both accessors, so property-based mapping uses that
     * exact key.
     */
    private String proceessId;
    private String title;
    private String itemCategory;
    /**
     * applyUser and applyUserName are independent fields. Setting one does not fill in the other,
     * so code that shows a name should not assume both are present.
     */
    private String applyUser;
    private String applyUserName;
    /**
     * deptName and expenseDeptName are separate fields. Nothing here requires them to match or to
     * differ.
     */
    private String deptName;
    private String expenseDeptName;
    private String finName;
    /**
     * expensesAmount is a String, so "300.00" and "300" are different values here. Compare amounts
     * only after parsing.
     */
    private String expensesAmount;
    private String expensesApplyReason;
    private String accessory;
    /**
     * applyNumber is text distinct from id and proceessId. This class does not link the three.
     */
    private String applyNumber;
    private String applyStatus;
    /**
     * createTime is stored as given, with no format enforced.
     */
    private String createTime;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getExpenseDeptName() {
        return expenseDeptName;
    }

    public void setExpenseDeptName(String expenseDeptName) {
        this.expenseDeptName = expenseDeptName;
    }

    public String getFinName() {
        return finName;
    }

    public void setFinName(String finName) {
        this.finName = finName;
    }

    public String getExpensesAmount() {
        return expensesAmount;
    }

    public void setExpensesAmount(String expensesAmount) {
        this.expensesAmount = expensesAmount;
    }

    public String getExpensesApplyReason() {
        return expensesApplyReason;
    }

    public void setExpensesApplyReason(String expensesApplyReason) {
        this.expensesApplyReason = expensesApplyReason;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
