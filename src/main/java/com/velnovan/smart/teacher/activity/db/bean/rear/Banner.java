/*
 * Collects one banner application as strings, from the process link and status through applicant,
 * department and contact to the banner's text, location, period and notes. Unlike most beans here
 * it does not implement Serializable, so it cannot go through Java serialization as it is. Each
 * getter returns the stored value and each setter replaces it without checks.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

/**
 * 横幅宣传申请表 (oa/bannerAdver): the fields the banner list, its detail and the work list read.
 */
public class Banner {

    /**
     * Identifies the record; it stays null until setId runs, since the bean never generates one
     * itself.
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
    private String number;

    /**
     * 申请人
     */
    private String username;

    /**
     * 申请部门
     */
    private String deptName;

    /**
     * 联系方式
     */
    private String phone;

    /**
     * 横幅内容
     */
    private String content;

    /**
     * 横幅落款
     */
    private String title;

    /**
     * 横幅地点
     */
    private String suspensionLocation;

    /**
     * 申请开始时间
     */
    private String timeStart;

    /**
     * 申请结束时间
     */
    private String timeStop;

    /**
     * 说明
     */
    private String instructions;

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
     * Status comes back exactly as stored, so a caller comparing it must match the stored string,
     * including case and whitespace.
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Content and signature are independent strings; nothing limits their length or requires
     * either to be non-empty.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSuspensionLocation() {
        return suspensionLocation;
    }

    public void setSuspensionLocation(String suspensionLocation) {
        this.suspensionLocation = suspensionLocation;
    }

    /**
     * Start and end are separate texts; the bean does not parse them or check that timeStart
     * precedes timeStop, so that check belongs to whoever fills or reads them.
     */
    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeStop() {
        return timeStop;
    }

    public void setTimeStop(String timeStop) {
        this.timeStop = timeStop;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
