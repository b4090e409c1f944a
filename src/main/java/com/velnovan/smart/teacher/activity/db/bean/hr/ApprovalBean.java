/*
 * Serializable pair of an approver's id and name, both Strings. They are set separately, so one
 * may be present without the other.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/** 考勤异常的审批人（所在部门的任职教师） */
public class ApprovalBean implements Serializable {
    private String userId;//审批人编码
    private String userName;//审批人

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
