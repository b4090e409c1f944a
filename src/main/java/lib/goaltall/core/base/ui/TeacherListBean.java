package lib.goaltall.core.base.ui;

import java.io.Serializable;

/**
 * A teacher offered in a pick list: who (userId) and the name shown (userName).
 */
public class TeacherListBean implements Serializable {
    private String userId;
    private String userName;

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
