/*
 * Holds one user as three plain Strings, id, staff number and real name, with getters and setters;
 * ProcDetail keeps a list of these beside its steps.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

/**
 * A user who may act on the current step of a process.
 */
public class SysUserList implements Serializable {

    private String id;
    private String userNumber;
    private String realName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
