/*
 * Carries three strings for one candidate approver, userId to identify the person plus the name
 * and department to display, with no logic beyond getters and setters, so any field stays null
 * until set.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/**
 * A user who can be chosen as the approver of an application.
 */
public class ApprovalUser implements Serializable {

    private String userId;
    private String userName;
    private String deptName;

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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
