/*
 * Holds one address book entry, user id, name and mobile number, plus a select flag for marking
 * the person in a pick list. select is a primitive boolean, so every entry starts unselected, and
 * nothing here resets it, so a reused list keeps earlier choices until setSelect(false).
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

/**
 * 通讯录中的一个人员
 */
public class BookUserBean implements Serializable {
    private String uid;// 用户id
    private String staffName;// 姓名
    private String mobile;// 手机
    private boolean select;// 是否选中

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
