/*
 * Holds one person's salary record as 71 String fields, each with a plain getter and setter.
 * Amounts, totals, states and months are all text, and the class neither parses nor sums anything.
 * Totals such as sendTotal, chargeSum and actualSalarySum are stored values, not results worked
 * out from the items. Every field starts as null, and each setter overwrites its field with
 * whatever it is given. The class is Serializable, so whole instances can go through Java object
 * serialization.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class Salary implements Serializable {
    /**
     * id : 主键
     * createTime : 创建时间
     * createUser : 创建人员
     * modifyTime : 更新时间
     * modifyUser : 更新人员
     * monthSalary : 月份（YYYY-MM）
     * grantMonthxin : 发薪月份（YYYY-MM）
     * approveState : 审批状态（0未审核，1通过，2未通过）
     * collegeSalaryId : 二级学院薪资主表ID
     * deptNumber : 部门编号
     * userNumber : 用户编号
     * realName : 人员名称
     * deptName : 部门名称
     * postLevel : 岗位等级
     * basePay : 基本工资
     * postPay : 岗位工资
     * performancePay : 绩效
     * educationAllowance : 学历津贴
     * foodAllowance : 通信补助
     * schoolAgePay : 司龄补贴
     * communicateAllowance : 交通补助
     * positionAllowance : 岗位补贴
     * radioactiveAllowance : 生活补助
     * onlyFill : 单独补齐
     * onDuty : 值班补贴
     * classTeacherAllowance : 班主任津贴
     * perfectAttendanceAward : 全勤奖
     * supplyAgain : 补发
     * charge : 保密费
     * sendTotal : 发放合计
     * returnMoreButton : 返还多扣
     * fillBuckle : 补扣
     * chargeMonthSocialSecurity : 当月社保
     * chargeMonthReservedFunds : 当月公积金
     * chargeMonthChummage : 当月工会会费
     * chargeMonthPowerFee : 当月电费
     * chargeMonthWaterFee : 当月水费
     * chargeMonthProManagFee : 当月物业费
     * laborUnionFee : 工会
     * borrowMoney : 还借款
     * withholdingTax : 代扣所得税
     * chargeSum : 扣款合计
     * actualSalarySum : 本月实发工资
     * personMail : 教师邮箱
     * otherItemsOne : 其他项目壹
     * otherItemsTwo : 其他项目贰
     * otherItemsThree : 其他项目叁
     * otherItemsFour : 其他项目肆
     * otherItemsFive : 其他项目伍
     * otherItemsSix : 其他项目陆
     * otherItemsSeven : 其他项目柒
     * otherItemsEight : 其他项目捌
     * otherItemsNine : 其他项目玖
     * otherItemsTen : 其他项目拾
     * issuingState : 发放状态
     * remark : 备注
     * fixationPostPay : 固定(gd)岗位津贴
     * floatPostPay : 浮动(fd)岗位津贴
     * kjBjZcTsJs : 课间(kj)/班级(bj)/总成(zc)津贴和课时津贴
     * classHourAllowance : 课时补助
     * oralDefensePay : 毕业论文/答辩
     * invigilatePay : 考务
     * deptAward : 部门/学校奖励
     * lifeAllowance : 生活补助
     * carAllowance : 交通补助
     * socialSecurityCha : 社保差额
     * safeAllowance : 安全补助
     * otherAllowance : 其它补助
     * waterPowerFre : 水电费
     * taxDue : 个税应纳税额
     * taxMoney : 个税金额
     */

    private String id;
    /**
     * The audit fields from createTime through modifyUser are plain text. No setter fills them in
     * automatically, so a new record keeps them null until a caller sets them.
     */
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    /**
     * Both month fields are text, so comparing months as strings follows time order only while
     * each value is zero-padded the same way. A month written as "9" sorts after "10", while "09"
     * sorts before it.
     */
    private String monthSalary;
    private String grantMonthxin;
    /**
     * The state code is text, so test it with "1".equals(getApproveState()). A null state matches
     * none of the codes.
     */
    private String approveState;
    /**
     * Only id text is held here. The record keeps no object reference for this id, and nothing
     * checks that the id exists.
     */
    private String collegeSalaryId;
    private String deptNumber;
    /**
     * Person and department identity is copied into each record as text when set. Later changes
     * made elsewhere do not update a record that is already built.
     */
    private String userNumber;
    private String realName;
    private String deptName;
    private String postLevel;
    /**
     * The pay items from basePay onward are strings. To total them, parse each one: new
     * BigDecimal("3000.00").add(new BigDecimal("450.50")) gives 3450.50, keeping two decimal
     * places where double sums can drift, and a null item throws NullPointerException.
     */
    private String basePay;
    private String postPay;
    private String performancePay;
    private String educationAllowance;
    private String foodAllowance;
    private String schoolAgePay;
    private String communicateAllowance;
    private String positionAllowance;
    private String radioactiveAllowance;
    private String onlyFill;
    private String onDuty;
    private String classTeacherAllowance;
    private String perfectAttendanceAward;
    private String supplyAgain;
    private String charge;
    /**
     * Stored as given. Setting an item such as basePay does not change sendTotal, so after editing
     * items the caller must set the total again.
     */
    private String sendTotal;
    private String returnMoreButton;
    private String fillBuckle;
    /**
     * The chargeMonth fields are separate text items, and no check ties their sum to chargeSum.
     */
    private String chargeMonthSocialSecurity;
    private String chargeMonthReservedFunds;
    private String chargeMonthChummage;
    private String chargeMonthPowerFee;
    private String chargeMonthWaterFee;
    private String chargeMonthProManagFee;
    private String laborUnionFee;
    private String borrowMoney;
    private String withholdingTax;
    /**
     * A stored total, not a computed one. With sendTotal "5000" and chargeSum "800", nothing here
     * produces "4200" for actualSalarySum, so any such figure must be set by the caller.
     */
    private String chargeSum;
    private String actualSalarySum;
    /**
     * The address text is kept as given, with no format check.
     */
    private String personMail;
    /**
     * Ten generic slots with fixed names. This class records no label for what each slot holds, so
     * any mapping from slot to meaning lives with the caller.
     */
    private String otherItemsOne;
    private String otherItemsTwo;
    private String otherItemsThree;
    private String otherItemsFour;
    private String otherItemsFive;
    private String otherItemsSix;
    private String otherItemsSeven;
    private String otherItemsEight;
    private String otherItemsNine;
    private String otherItemsTen;
    /**
     * Free text, and this class enforces no code set for it.
     */
    private String issuingState;
    private String remark;
    /**
     * These further pay parts are also text. Like the items above, none of them feeds any total in
     * this class.
     */
    private String fixationPostPay;
    private String floatPostPay;
    private String kjBjZcTsJs;
    private String classHourAllowance;
    private String oralDefensePay;
    private String invigilatePay;
    private String deptAward;
    private String lifeAllowance;
    private String carAllowance;
    private String socialSecurityCha;
    private String safeAllowance;
    private String otherAllowance;
    private String waterPowerFre;
    /**
     * taxDue and taxMoney are two separate text values, and nothing computes one from the other or
     * from withholdingTax.
     */
    private String taxDue;
    private String taxMoney;

    /**
     * Every getter returns the stored reference unchanged, and every setter replaces it, null or
     * an empty string included. No trimming or validation runs.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getMonthSalary() {
        return monthSalary;
    }

    public void setMonthSalary(String monthSalary) {
        this.monthSalary = monthSalary;
    }

    public String getGrantMonthxin() {
        return grantMonthxin;
    }

    public void setGrantMonthxin(String grantMonthxin) {
        this.grantMonthxin = grantMonthxin;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public String getCollegeSalaryId() {
        return collegeSalaryId;
    }

    public void setCollegeSalaryId(String collegeSalaryId) {
        this.collegeSalaryId = collegeSalaryId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPostLevel() {
        return postLevel;
    }

    public void setPostLevel(String postLevel) {
        this.postLevel = postLevel;
    }

    /**
     * Returns text, so callers must parse before comparing amounts. As strings, "900" compares
     * greater than "1000" because the comparison goes character by character.
     */
    public String getBasePay() {
        return basePay;
    }

    public void setBasePay(String basePay) {
        this.basePay = basePay;
    }

    public String getPostPay() {
        return postPay;
    }

    public void setPostPay(String postPay) {
        this.postPay = postPay;
    }

    public String getPerformancePay() {
        return performancePay;
    }

    public void setPerformancePay(String performancePay) {
        this.performancePay = performancePay;
    }

    public String getEducationAllowance() {
        return educationAllowance;
    }

    public void setEducationAllowance(String educationAllowance) {
        this.educationAllowance = educationAllowance;
    }

    public String getFoodAllowance() {
        return foodAllowance;
    }

    public void setFoodAllowance(String foodAllowance) {
        this.foodAllowance = foodAllowance;
    }

    public String getSchoolAgePay() {
        return schoolAgePay;
    }

    public void setSchoolAgePay(String schoolAgePay) {
        this.schoolAgePay = schoolAgePay;
    }

    public String getCommunicateAllowance() {
        return communicateAllowance;
    }

    public void setCommunicateAllowance(String communicateAllowance) {
        this.communicateAllowance = communicateAllowance;
    }

    public String getPositionAllowance() {
        return positionAllowance;
    }

    public void setPositionAllowance(String positionAllowance) {
        this.positionAllowance = positionAllowance;
    }

    public String getRadioactiveAllowance() {
        return radioactiveAllowance;
    }

    public void setRadioactiveAllowance(String radioactiveAllowance) {
        this.radioactiveAllowance = radioactiveAllowance;
    }

    public String getOnlyFill() {
        return onlyFill;
    }

    public void setOnlyFill(String onlyFill) {
        this.onlyFill = onlyFill;
    }

    public String getOnDuty() {
        return onDuty;
    }

    public void setOnDuty(String onDuty) {
        this.onDuty = onDuty;
    }

    public String getClassTeacherAllowance() {
        return classTeacherAllowance;
    }

    public void setClassTeacherAllowance(String classTeacherAllowance) {
        this.classTeacherAllowance = classTeacherAllowance;
    }

    public String getPerfectAttendanceAward() {
        return perfectAttendanceAward;
    }

    public void setPerfectAttendanceAward(String perfectAttendanceAward) {
        this.perfectAttendanceAward = perfectAttendanceAward;
    }

    public String getSupplyAgain() {
        return supplyAgain;
    }

    public void setSupplyAgain(String supplyAgain) {
        this.supplyAgain = supplyAgain;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getSendTotal() {
        return sendTotal;
    }

    public void setSendTotal(String sendTotal) {
        this.sendTotal = sendTotal;
    }

    public String getReturnMoreButton() {
        return returnMoreButton;
    }

    public void setReturnMoreButton(String returnMoreButton) {
        this.returnMoreButton = returnMoreButton;
    }

    public String getFillBuckle() {
        return fillBuckle;
    }

    public void setFillBuckle(String fillBuckle) {
        this.fillBuckle = fillBuckle;
    }

    public String getChargeMonthSocialSecurity() {
        return chargeMonthSocialSecurity;
    }

    public void setChargeMonthSocialSecurity(String chargeMonthSocialSecurity) {
        this.chargeMonthSocialSecurity = chargeMonthSocialSecurity;
    }

    public String getChargeMonthReservedFunds() {
        return chargeMonthReservedFunds;
    }

    public void setChargeMonthReservedFunds(String chargeMonthReservedFunds) {
        this.chargeMonthReservedFunds = chargeMonthReservedFunds;
    }

    public String getChargeMonthChummage() {
        return chargeMonthChummage;
    }

    public void setChargeMonthChummage(String chargeMonthChummage) {
        this.chargeMonthChummage = chargeMonthChummage;
    }

    public String getChargeMonthPowerFee() {
        return chargeMonthPowerFee;
    }

    public void setChargeMonthPowerFee(String chargeMonthPowerFee) {
        this.chargeMonthPowerFee = chargeMonthPowerFee;
    }

    public String getChargeMonthWaterFee() {
        return chargeMonthWaterFee;
    }

    public void setChargeMonthWaterFee(String chargeMonthWaterFee) {
        this.chargeMonthWaterFee = chargeMonthWaterFee;
    }

    public String getChargeMonthProManagFee() {
        return chargeMonthProManagFee;
    }

    public void setChargeMonthProManagFee(String chargeMonthProManagFee) {
        this.chargeMonthProManagFee = chargeMonthProManagFee;
    }

    public String getLaborUnionFee() {
        return laborUnionFee;
    }

    public void setLaborUnionFee(String laborUnionFee) {
        this.laborUnionFee = laborUnionFee;
    }

    public String getBorrowMoney() {
        return borrowMoney;
    }

    public void setBorrowMoney(String borrowMoney) {
        this.borrowMoney = borrowMoney;
    }

    public String getWithholdingTax() {
        return withholdingTax;
    }

    public void setWithholdingTax(String withholdingTax) {
        this.withholdingTax = withholdingTax;
    }

    public String getChargeSum() {
        return chargeSum;
    }

    /**
     * Changes only this field and leaves every item field as it was.
     */
    public void setChargeSum(String chargeSum) {
        this.chargeSum = chargeSum;
    }

    public String getActualSalarySum() {
        return actualSalarySum;
    }

    /**
     * Stores the value without checking it against sendTotal or chargeSum.
     */
    public void setActualSalarySum(String actualSalarySum) {
        this.actualSalarySum = actualSalarySum;
    }

    public String getPersonMail() {
        return personMail;
    }

    public void setPersonMail(String personMail) {
        this.personMail = personMail;
    }

    public String getOtherItemsOne() {
        return otherItemsOne;
    }

    public void setOtherItemsOne(String otherItemsOne) {
        this.otherItemsOne = otherItemsOne;
    }

    public String getOtherItemsTwo() {
        return otherItemsTwo;
    }

    public void setOtherItemsTwo(String otherItemsTwo) {
        this.otherItemsTwo = otherItemsTwo;
    }

    public String getOtherItemsThree() {
        return otherItemsThree;
    }

    public void setOtherItemsThree(String otherItemsThree) {
        this.otherItemsThree = otherItemsThree;
    }

    public String getOtherItemsFour() {
        return otherItemsFour;
    }

    public void setOtherItemsFour(String otherItemsFour) {
        this.otherItemsFour = otherItemsFour;
    }

    public String getOtherItemsFive() {
        return otherItemsFive;
    }

    public void setOtherItemsFive(String otherItemsFive) {
        this.otherItemsFive = otherItemsFive;
    }

    public String getOtherItemsSix() {
        return otherItemsSix;
    }

    public void setOtherItemsSix(String otherItemsSix) {
        this.otherItemsSix = otherItemsSix;
    }

    public String getOtherItemsSeven() {
        return otherItemsSeven;
    }

    public void setOtherItemsSeven(String otherItemsSeven) {
        this.otherItemsSeven = otherItemsSeven;
    }

    public String getOtherItemsEight() {
        return otherItemsEight;
    }

    public void setOtherItemsEight(String otherItemsEight) {
        this.otherItemsEight = otherItemsEight;
    }

    public String getOtherItemsNine() {
        return otherItemsNine;
    }

    public void setOtherItemsNine(String otherItemsNine) {
        this.otherItemsNine = otherItemsNine;
    }

    public String getOtherItemsTen() {
        return otherItemsTen;
    }

    public void setOtherItemsTen(String otherItemsTen) {
        this.otherItemsTen = otherItemsTen;
    }

    public String getIssuingState() {
        return issuingState;
    }

    public void setIssuingState(String issuingState) {
        this.issuingState = issuingState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFixationPostPay() {
        return fixationPostPay;
    }

    public void setFixationPostPay(String fixationPostPay) {
        this.fixationPostPay = fixationPostPay;
    }

    public String getFloatPostPay() {
        return floatPostPay;
    }

    public void setFloatPostPay(String floatPostPay) {
        this.floatPostPay = floatPostPay;
    }

    public String getKjBjZcTsJs() {
        return kjBjZcTsJs;
    }

    public void setKjBjZcTsJs(String kjBjZcTsJs) {
        this.kjBjZcTsJs = kjBjZcTsJs;
    }

    public String getClassHourAllowance() {
        return classHourAllowance;
    }

    public void setClassHourAllowance(String classHourAllowance) {
        this.classHourAllowance = classHourAllowance;
    }

    public String getOralDefensePay() {
        return oralDefensePay;
    }

    public void setOralDefensePay(String oralDefensePay) {
        this.oralDefensePay = oralDefensePay;
    }

    public String getInvigilatePay() {
        return invigilatePay;
    }

    public void setInvigilatePay(String invigilatePay) {
        this.invigilatePay = invigilatePay;
    }

    public String getDeptAward() {
        return deptAward;
    }

    public void setDeptAward(String deptAward) {
        this.deptAward = deptAward;
    }

    public String getLifeAllowance() {
        return lifeAllowance;
    }

    public void setLifeAllowance(String lifeAllowance) {
        this.lifeAllowance = lifeAllowance;
    }

    public String getCarAllowance() {
        return carAllowance;
    }

    public void setCarAllowance(String carAllowance) {
        this.carAllowance = carAllowance;
    }

    public String getSocialSecurityCha() {
        return socialSecurityCha;
    }

    public void setSocialSecurityCha(String socialSecurityCha) {
        this.socialSecurityCha = socialSecurityCha;
    }

    public String getSafeAllowance() {
        return safeAllowance;
    }

    public void setSafeAllowance(String safeAllowance) {
        this.safeAllowance = safeAllowance;
    }

    public String getOtherAllowance() {
        return otherAllowance;
    }

    public void setOtherAllowance(String otherAllowance) {
        this.otherAllowance = otherAllowance;
    }

    public String getWaterPowerFre() {
        return waterPowerFre;
    }

    public void setWaterPowerFre(String waterPowerFre) {
        this.waterPowerFre = waterPowerFre;
    }

    /**
     * The result may be null or an empty string. Callers checking for no value must test null
     * before calling isEmpty, which throws on null.
     */
    public String getTaxDue() {
        return taxDue;
    }

    public void setTaxDue(String taxDue) {
        this.taxDue = taxDue;
    }

    public String getTaxMoney() {
        return taxMoney;
    }

    /**
     * Each property has its own hand-written field, getter and setter, with no map or shared
     * storage behind them. A new field therefore needs its own pair, and it also changes the
     * derived serial version.
     */
    public void setTaxMoney(String taxMoney) {
        this.taxMoney = taxMoney;
    }
}
