/*
 * Gathers one news-report application as strings: process link, status and number, the theme,
 * applicant, department and contact, the reporter type, the activity's place, period, attending
 * leaders, content and an attachment. It does not implement Serializable, so Java serialization of
 * it fails. Every accessor reads or writes one field only, with no checks or defaults beyond null.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

/**
 * 新闻报道申请表 (oa/broadcast): the fields the report list, its detail and the work list read.
 */
public class Baodao {

    /**
     * Identifies the record; it stays null until setId is called, since nothing here assigns one.
     */
    private String id;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 流程编号
     */
    private String proceessId;

    /**
     * 申请状态
     */
    private String applyStatus;

    /**
     * 申请编号
     */
    private String applyNo;

    /**
     * 报道主题
     */
    private String activityTheme;

    /**
     * 申请人
     */
    private String realName;

    /**
     * 申请部门
     */
    private String deptName;

    /**
     * 联系方式
     */
    private String contactWay;

    /**
     * 派遣记者类型
     */
    private String reportType;

    /**
     * 活动地点
     */
    private String activityLocation;

    /**
     * 开始时间
     */
    private String activityStartTime;

    /**
     * 结束时间
     */
    private String activityEndTime;

    /**
     * 出席部门及领导
     */
    private String activityLeader;

    /**
     * 活动主要内容
     */
    private String activityContent;

    /**
     * 附件
     */
    private String accessory;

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

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    /**
     * Status comes back as stored text, so a check against a particular status must compare
     * strings exactly.
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getActivityTheme() {
        return activityTheme;
    }

    public void setActivityTheme(String activityTheme) {
        this.activityTheme = activityTheme;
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

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    /**
     * Reporter type is free text rather than an enum, so any string, including an unknown one, is
     * accepted and returned unchanged.
     */
    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getActivityLocation() {
        return activityLocation;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    /**
     * Start and end times are separate texts; the bean never parses or orders them, so an end
     * earlier than the start is stored without complaint.
     */
    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    /**
     * Attending departments and leaders share one string, so several entries must be combined into
     * this text by the caller.
     */
    public String getActivityLeader() {
        return activityLeader;
    }

    public void setActivityLeader(String activityLeader) {
        this.activityLeader = activityLeader;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    /**
     * The attachment is also one string; more than one attachment has to be encoded into it by
     * whoever sets it.
     */
    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
