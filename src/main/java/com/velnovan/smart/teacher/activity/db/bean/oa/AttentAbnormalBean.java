/*
 * Holds one attendance exception application: a date, four morning and afternoon clock times, a
 * reason, a remark, an attachment, and the status and process code of its approval. All eleven
 * fields are Strings with plain accessors and no checks, so the bean neither parses the date nor
 * orders the times.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/** 考勤异常申请 */
public class AttentAbnormalBean implements Serializable {
    private String id;//主键
    private String date;//日期
    /**
     * The four times are separate Strings; nothing here checks that a begin time precedes its end
     * or that the morning span precedes the afternoon one.
     */
    private String morningBeginTime;//上午开始时间
    private String morningEndTime;//上午结束时间
    private String afternoonBeginTime;//下午开始时间
    private String afternoonEndTime;//下午结束时间
    private String reason;//原因
    private String remark;//备注
    /**
     * The attachment is held as a String, not a java.io.File, so no path is resolved and no file
     * is read here.
     */
    private String file;//附件
    private String applyStatus;//申请状态
    /**
     * Spelled proceessId in the field and both accessors, so the bean property carries that exact
     * name.
     */
    private String proceessId;//流程编码

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMorningBeginTime() {
        return morningBeginTime;
    }

    public void setMorningBeginTime(String morningBeginTime) {
        this.morningBeginTime = morningBeginTime;
    }

    public String getMorningEndTime() {
        return morningEndTime;
    }

    public void setMorningEndTime(String morningEndTime) {
        this.morningEndTime = morningEndTime;
    }

    public String getAfternoonBeginTime() {
        return afternoonBeginTime;
    }

    public void setAfternoonBeginTime(String afternoonBeginTime) {
        this.afternoonBeginTime = afternoonBeginTime;
    }

    public String getAfternoonEndTime() {
        return afternoonEndTime;
    }

    public void setAfternoonEndTime(String afternoonEndTime) {
        this.afternoonEndTime = afternoonEndTime;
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

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }
}
