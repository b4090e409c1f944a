/*
 * Holds one student's funding or scholarship application as a mutable bean. Each field has a
 * matching getter and setter, and there is no constructor logic, validation or derived value. Most
 * values, including yes/no flags, counts, rankings and income figures, are kept as Strings exactly
 * as set, so any parsing or range checking falls to callers. The two detail lists and the student
 * object are stored and returned by reference, so changes made through a returned list or student
 * show up in this object. No field is kept in step with another, and each setter touches only its
 * own field.
 */
package com.velnovan.smart.teacher.activity.db.bean.raward.support;

import com.velnovan.smart.teacher.activity.db.bean.raward.RewardDetailEntity;

import java.util.List;

import lib.goaltall.core.db.bean.SysStudent;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * until its setter is called.
 */
public class SupportCreatEntity {

    /**
     * Record key; nothing in this class assigns it, so it stays null until setId is called.
     */
    private String  id;
    /**
     * 流程编号
     */
    private String proceessId;

    /**
     * 申请状态
     */
    private String applyStatus;

    /**
     * 学生
     */
    private SysStudent student;

    /**
     * 学年
     */
    private String schoolYear;

    /**
     * 标识
     */
    private String tag;

    /**
     * 资助详情列表
     */
    List<FundingDetailListEntity> fundingDetailList;

    /**
     * 奖学金详情列表
     */
    private List<RewardDetailEntity> rewardDetailList;

    /**
     * 家庭联系电话
     */
    private String homePhone;

    /**
     * 是否低保
     */
    private String minimumLiving;

    /**
     * 是否特困
     */
    private String extremelyPoor;

    /**
     * 是否独生子女
     */
    private String onlySon;

    /**
     * 是否烈士子女
     */
    private String martyrSon;

    /**
     * 是否残废军人子女
     */
    private String disabledMilitarySon;
    /**
     * 是否其它残疾
     */
    private String disabledOther;
    /**
     * 收入情况平均
     */
    private String incomeAvg;
    /**
     * 支出情况平均
     */
    private String outAvg;
    /**
     * 生活费用来源
     */
    private String studentMoneySource;
    /**
     * 自然灾害或家庭变故
     */
    private String naturalDisaster;

    /**
     * 车祸等意外
     */
    private String accident;
    /**
     * 无法工作
     */
    private String unableWork;
    /**
     * 下岗失业
     */
    private String unemployment;
    /**
     * 债务到期
     */
    private String debtDue;
    /**
     * 立案
     */
    private String filing;
    /**
     * 班级人数
     */
    private String classMember;
    /**
     * 考试排名
     */
    private String examinationRanking;
    /**
     * 综合测评排名
     */
    private String evaluationRanking;
    /**
     * 申请理由
     */
    private String reason;
    /**
     * 备注
     */
    private String remark;
    /**
     * 附件地址
     */
    private String accessory;
    /**
     * 审批人员
     */
    private String approvedPersonnel;

    /**
     * Plain name text kept apart from rewardDetailList; setting one never updates the other, so
     * callers must fill both when both are needed.
     */
    private String rewardName;

    /**
     * Stored and returned unchanged, with no format check.
     */
    private String resourceId;

    /**
     * Free text; no set of allowed values is enforced in this class.
     */
    private String householdRegisterType;

    /**
     * Independent of fundingDetailList, in the same way rewardName is independent of
     * rewardDetailList.
     */
    private String fundingName;

    /**
     * Separate from the student field: setStudent leaves this id untouched and setStudentId leaves
     * the student object untouched, so the two can disagree unless the caller sets both.
     */
    private String studentId;

    /**
     * Stored as given; the class does not check it against proceessId or any other field.
     */
    private String processTemplateConfigId;

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getApprovedPersonnel() {
        return approvedPersonnel;
    }

    public void setApprovedPersonnel(String approvedPersonnel) {
        this.approvedPersonnel = approvedPersonnel;
    }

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

    /**
     * Returns the same SysStudent instance that was set, not a copy, so edits to it change what
     * this object holds.
     */
    public SysStudent getStudent() {
        return student;
    }

    public void setStudent(SysStudent student) {
        this.student = student;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself, or null if none was set; because the field has no access
     * modifier, classes in this package can also read or replace it without this method.
     */
    public List<FundingDetailListEntity> getFundingDetailList() {
        return fundingDetailList;
    }

    /**
     * Keeps the caller's list reference, so later additions or removals on that list are visible
     * here.
     */
    public void setFundingDetailList(List<FundingDetailListEntity> fundingDetailList) {
        this.fundingDetailList = fundingDetailList;
    }

    /**
     * Same reference rule as the funding list: the result is null unless a list was set, and an
     * empty list comes back only if one was set explicitly.
     */
    public List<RewardDetailEntity> getRewardDetailList() {
        return rewardDetailList;
    }

    public void setRewardDetailList(List<RewardDetailEntity> rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    /**
     * Returns whatever string was set, or null if never set; the class does not limit this flag or
     * the flags below to particular yes/no values.
     */
    public String getMinimumLiving() {
        return minimumLiving;
    }

    public void setMinimumLiving(String minimumLiving) {
        this.minimumLiving = minimumLiving;
    }

    public String getExtremelyPoor() {
        return extremelyPoor;
    }

    public void setExtremelyPoor(String extremelyPoor) {
        this.extremelyPoor = extremelyPoor;
    }

    public String getOnlySon() {
        return onlySon;
    }

    public void setOnlySon(String onlySon) {
        this.onlySon = onlySon;
    }

    public String getMartyrSon() {
        return martyrSon;
    }

    public void setMartyrSon(String martyrSon) {
        this.martyrSon = martyrSon;
    }

    public String getDisabledMilitarySon() {
        return disabledMilitarySon;
    }

    public void setDisabledMilitarySon(String disabledMilitarySon) {
        this.disabledMilitarySon = disabledMilitarySon;
    }

    public String getDisabledOther() {
        return disabledOther;
    }

    public void setDisabledOther(String disabledOther) {
        this.disabledOther = disabledOther;
    }

    /**
     * Average figure kept as text, so it is not parsed and may hold any string; arithmetic needs
     * parsing by the caller, which can fail on non-numeric input.
     */
    public String getIncomeAvg() {
        return incomeAvg;
    }

    public void setIncomeAvg(String incomeAvg) {
        this.incomeAvg = incomeAvg;
    }

    public String getOutAvg() {
        return outAvg;
    }

    public void setOutAvg(String outAvg) {
        this.outAvg = outAvg;
    }

    public String getStudentMoneySource() {
        return studentMoneySource;
    }

    public void setStudentMoneySource(String studentMoneySource) {
        this.studentMoneySource = studentMoneySource;
    }

    public String getNaturalDisaster() {
        return naturalDisaster;
    }

    public void setNaturalDisaster(String naturalDisaster) {
        this.naturalDisaster = naturalDisaster;
    }

    public String getAccident() {
        return accident;
    }

    public void setAccident(String accident) {
        this.accident = accident;
    }

    public String getUnableWork() {
        return unableWork;
    }

    public void setUnableWork(String unableWork) {
        this.unableWork = unableWork;
    }

    public String getUnemployment() {
        return unemployment;
    }

    public void setUnemployment(String unemployment) {
        this.unemployment = unemployment;
    }

    public String getDebtDue() {
        return debtDue;
    }

    public void setDebtDue(String debtDue) {
        this.debtDue = debtDue;
    }

    public String getFiling() {
        return filing;
    }

    public void setFiling(String filing) {
        this.filing = filing;
    }

    /**
     * Count kept as text; nothing checks that it is positive or that the rankings below fit within
     * it.
     */
    public String getClassMember() {
        return classMember;
    }

    public void setClassMember(String classMember) {
        this.classMember = classMember;
    }

    public String getExaminationRanking() {
        return examinationRanking;
    }

    public void setExaminationRanking(String examinationRanking) {
        this.examinationRanking = examinationRanking;
    }

    public String getEvaluationRanking() {
        return evaluationRanking;
    }

    public void setEvaluationRanking(String evaluationRanking) {
        this.evaluationRanking = evaluationRanking;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getHouseholdRegisterType() {
        return householdRegisterType;
    }

    public void setHouseholdRegisterType(String householdRegisterType) {
        this.householdRegisterType = householdRegisterType;
    }

    public String getFundingName() {
        return fundingName;
    }

    public void setFundingName(String fundingName) {
        this.fundingName = fundingName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * 总人口
     */
    private String totalPerson;
    /**
     * 籍贯
     */
    private String nativePlace;
    /**
     * 邮编
     */
    private String postcode;
    /**
     * 家庭月总收入
     */
    private String monthlyIncomeTotal;
    /**
     * 月人均收入
     */
    private String monthlyIncomeAvg;
    /**
     * 收入来源
     */
    private String incomeSource;
    /**
     * 地址
     */
    private String address;

    /**
     * Accessors for these later-declared fields behave like those above; where fields are declared
     * in the class has no effect on behaviour.
     */
    public String getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(String totalPerson) {
        this.totalPerson = totalPerson;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Total and per-person monthly income are set independently; monthlyIncomeAvg is never derived
     * from monthlyIncomeTotal and totalPerson here, so a total of 3000 with 3 persons does not set
     * 1000 automatically.
     */
    public String getMonthlyIncomeTotal() {
        return monthlyIncomeTotal;
    }

    public void setMonthlyIncomeTotal(String monthlyIncomeTotal) {
        this.monthlyIncomeTotal = monthlyIncomeTotal;
    }

    public String getMonthlyIncomeAvg() {
        return monthlyIncomeAvg;
    }

    public void setMonthlyIncomeAvg(String monthlyIncomeAvg) {
        this.monthlyIncomeAvg = monthlyIncomeAvg;
    }

    public String getIncomeSource() {
        return incomeSource;
    }

    public void setIncomeSource(String incomeSource) {
        this.incomeSource = incomeSource;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
