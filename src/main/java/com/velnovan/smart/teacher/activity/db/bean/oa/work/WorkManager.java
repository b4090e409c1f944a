/*
 * Describes one work item of a process instance: the process name and instance id, the current
 * activity name, its applicant, creation and end times, and an urgency value. All but the
 * applicant are strings, kept exactly as given.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa.work;

import java.io.Serializable;

public class WorkManager implements Serializable {
    private String actName;
    /**
     * Stored by reference; serializing a WorkManager serializes this object too, so a non-null
     * ApplyUser must itself be serializable or writing fails with NotSerializableException.
     */
    private ApplyUser applyUser;
    private String createTime;
    private String endTime;
    private String exigency;
    private String procInstId;
    private String processName;

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public ApplyUser getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(ApplyUser applyUser) {
        this.applyUser = applyUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExigency() {
        return exigency;
    }

    public void setExigency(String exigency) {
        this.exigency = exigency;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
