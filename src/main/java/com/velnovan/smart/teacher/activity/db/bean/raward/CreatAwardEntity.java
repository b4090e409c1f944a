/*
 * Carries one scholarship application as mutable state: the reward name and school year, the
 * applicant as a SysStudent object plus class, work and major, ranking and evaluation text,
 * graduation and further-study details, a bank card number, a list of reward detail entries, and
 * workflow identifiers for the approval. No method holds logic. Each setter overwrites one field
 * and each getter returns it as stored, so validation and defaults must come from the code that
 * fills the object.
 */
package com.velnovan.smart.teacher.activity.db.bean.raward;

import java.util.List;

import lib.goaltall.core.db.bean.SysStudent;

/*
 * 奖学金申请实体类
 */
public class CreatAwardEntity {



    /**
     * No constructor is declared, so every field, including rewardDetailList and student, is null
     * until its setter is called.
     */
    private String rewardName;
    /**
     * The year is free-form text; no format is checked here.
     */
    private String schoolYear;   //学年

    private String id;
    /**
     * The property name exposed by the getter and setter pair is proceessId, so callers binding by
     * name must use that spelling.
     */
    private String proceessId;// 流程id
    /**
     * No set of allowed statuses is enforced, and any String, including null, is kept.
     */
    private String applyStatus;
    private String processTemplateConfigId;//流程版本id

    // 所需附件
    private String accessory;

    // 奖学金申请类型
    private String applyType;

    // 申请人班号
    private String classMember;

    // 申请人工作
    private String work;

    // 申请人专业
    private String specialty;
    // 成绩排名
    private String examinationRanking;
    // 奖学金申请明细
    private List<RewardDetailEntity> rewardDetailList;
    // 获得优秀评比
    private String evaluationRanking;
    // 原因
    private String reason;
    // 备注
    private String remark;

    // 奖学金名称
    private String tag;

    // 获奖情况
    private String rewardSituation;

    // 毕业院校
    private String graduationSchool;

    // 毕业时间
    private String graduationDate;

    // 拟升学院校
    private String admissionSchool;
    // 拟升学时间
    private String entranceDate;
    // 银行卡号
    private String bankCardNumber;

    /**
     * Java resolves members regardless of the order they are declared in, so this getter and the
     * setter further down still form one resourceId property.
     */
    public String getResourceId() {
        return resourceId;
    }

    private String resourceId; // 源id


    private String approvedPersonnel;//上级审批人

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

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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


    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Holds a reference to the caller's SysStudent rather than a copy, so changes made to that
     * object elsewhere are visible through getStudent.
     */
    private SysStudent student; // 申请人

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

    /**
     * Returns the stored list itself, so callers who modify it change this entity's details; it is
     * null if the list was never set.
     */
    public List<RewardDetailEntity> getRewardDetailList() {
        return rewardDetailList;
    }

    /**
     * Keeps the caller's list by reference, and passing null clears the details.
     */
    public void setRewardDetailList(List<RewardDetailEntity> rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public String getGraduationDate() {
        return graduationDate;
    }

    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
    }

    public String getAdmissionSchool() {
        return admissionSchool;
    }

    public void setAdmissionSchool(String admissionSchool) {
        this.admissionSchool = admissionSchool;
    }

    public String getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(String entranceDate) {
        this.entranceDate = entranceDate;
    }

    /**
     * Because the number is stored as a String, leading zeros are kept and no numeric type limits
     * its length; no format check happens here.
     */
    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getRewardSituation() {
        return rewardSituation;
    }

    public void setRewardSituation(String rewardSituation) {
        this.rewardSituation = rewardSituation;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


}
