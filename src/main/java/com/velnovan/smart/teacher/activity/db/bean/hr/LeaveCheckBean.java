/*
 * Serializable record of a leave shown on a calendar day, with title, start time, end time and
 * type held as Strings. The start and end are stored as text with no check that the start comes
 * first, and no date parsing happens here.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/** 考勤日历中某日的请假 */
public class LeaveCheckBean implements Serializable {
    private String title;
    private String leaveStartTime;
    private String leaveEndTime;
    private String leaveType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }
}
