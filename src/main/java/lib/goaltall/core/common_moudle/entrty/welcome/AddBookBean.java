/*
 * Holds one department of the address book, its name and the people in it. The list field has no
 * initial value, so getAddressBookList returns null until set and callers must check before
 * iterating.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录中的一个部门及其人员
 */
public class AddBookBean implements Serializable {
    private String deptName;
    private List<BookUserBean> addressBookList;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<BookUserBean> getAddressBookList() {
        return addressBookList;
    }

    public void setAddressBookList(List<BookUserBean> addressBookList) {
        this.addressBookList = addressBookList;
    }
}
