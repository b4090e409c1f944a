/*
 * Holds one department budget record within a college: its name, state, department and college
 * identifiers, validity period, amounts, and a list of FinanceDeptSchoolBudgetInfoDetailsEntity
 * detail entries. Field types are mixed: strings for names and times, boxed Double for amounts,
 * one Integer, one Boolean, and plain Object for several values whose type is left open. No value
 * is computed from another. For example, budgetRemainder is stored as given and is not
 * recalculated from budgetAmount, freezeAmount or addAmount.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if every value held at run time is serializable. An Object field
 * holding a non-serializable value makes writing the object throw NotSerializableException.
 */
public class DeptSchoolBudgetInfoEntity implements Serializable{

    private String budgetState;
    /**
     * Declared as Object, so the getter returns whatever was stored, possibly a String, a number
     * or null. Callers must check the type before casting.
     */
    private Object deptName;
    private Object sumUsageAmount;
    private Object percentageToStr;
    private Object remark;
    private String deptNo;
    private Object validState;
    private Object modifyUser;
    /**
     * The boxed Integer is null until set, so assigning it to an int throws NullPointerException.
     */
    private Integer number;
    private String modifyTime;
    /**
     * The amounts are boxed Doubles, which are null when unset and use binary floating point.
     * Arithmetic unboxes them, so a null amount throws NullPointerException, and adding 0.1 and
     * 0.2 yields 0.30000000000000004 rather than 0.3.
     */
    private Double freezeAmount;
    private Object sumAllotAmount;
    private Double availableAmount;
    private String id;
    /**
     * percentage and percentageToStr are set independently. The class never derives the text form
     * from the numeric one.
     */
    private Object percentage;
    private String beginTime;
    private Boolean crossDeptSupport;
    private Object ownerBudgetName;
    private Double addAmount;
    private Object deptType;
    private String budgetName;
    private Double budgetRemainder;
    private String collegeName;
    private Object sumAddAmount;
    private String createTime;
    private Double budgetAmount;
    private String createUser;
    private String endTime;
    private String collegeNo;
    private List<FinanceDeptSchoolBudgetInfoDetailsEntity> financeDeptSchoolBudgetInfoDetails;

    public Object getDeptName() {
        return deptName;
    }

    public void setDeptName(Object deptName) {
        this.deptName = deptName;
    }

    public Object getSumUsageAmount() {
        return sumUsageAmount;
    }

    public void setSumUsageAmount(Object sumUsageAmount) {
        this.sumUsageAmount = sumUsageAmount;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }


    public Object getPercentageToStr() {
        return percentageToStr;
    }

    public void setPercentageToStr(Object percentageToStr) {
        this.percentageToStr = percentageToStr;
    }



    public String getBudgetState() {
        return budgetState;
    }

    public void setBudgetState(String budgetState) {
        this.budgetState = budgetState;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Double getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(Double freezeAmount) {
        this.freezeAmount = freezeAmount;
    }


    public Double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(Double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public Object getValidState() {
        return validState;
    }

    public void setValidState(Object validState) {
        this.validState = validState;
    }

    public Object getSumAllotAmount() {
        return sumAllotAmount;
    }

    public void setSumAllotAmount(Object sumAllotAmount) {
        this.sumAllotAmount = sumAllotAmount;
    }

    public Object getPercentage() {
        return percentage;
    }

    public void setPercentage(Object percentage) {
        this.percentage = percentage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Returns the boxed Boolean, which is null if never set. A check such as if
     * (entity.isCrossDeptSupport()) then throws NullPointerException.
     */
    public Boolean isCrossDeptSupport() {
        return crossDeptSupport;
    }

    public void setCrossDeptSupport(Boolean crossDeptSupport) {
        this.crossDeptSupport = crossDeptSupport;
    }

    public Object getOwnerBudgetName() {
        return ownerBudgetName;
    }

    public void setOwnerBudgetName(Object ownerBudgetName) {
        this.ownerBudgetName = ownerBudgetName;
    }

    public Double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(Double addAmount) {
        this.addAmount = addAmount;
    }

    public Object getDeptType() {
        return deptType;
    }

    public void setDeptType(Object deptType) {
        this.deptType = deptType;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    public Double getBudgetRemainder() {
        return budgetRemainder;
    }

    public void setBudgetRemainder(Double budgetRemainder) {
        this.budgetRemainder = budgetRemainder;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public Object getSumAddAmount() {
        return sumAddAmount;
    }

    public void setSumAddAmount(Object sumAddAmount) {
        this.sumAddAmount = sumAddAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Double getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(Double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCollegeNo() {
        return collegeNo;
    }

    public void setCollegeNo(String collegeNo) {
        this.collegeNo = collegeNo;
    }

    /**
     * Returns the list typed as List<?>, so callers must cast each element to
     * FinanceDeptSchoolBudgetInfoDetailsEntity to read its fields.
     */
    public List<?> getFinanceDeptSchoolBudgetInfoDetails() {
        return financeDeptSchoolBudgetInfoDetails;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * this object.
     */
    public void setFinanceDeptSchoolBudgetInfoDetails(List<FinanceDeptSchoolBudgetInfoDetailsEntity> financeDeptSchoolBudgetInfoDetails) {
        this.financeDeptSchoolBudgetInfoDetails = financeDeptSchoolBudgetInfoDetails;
    }
}
