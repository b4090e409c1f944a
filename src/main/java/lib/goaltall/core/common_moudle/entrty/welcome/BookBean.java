/*
 * Forms the top level of the address book tree: a BookBean holds AddBookBean departments, and each
 * of those holds BookUserBean people. deptSorts starts null, so check it before iterating.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录中的一个上级部门及其下属部门
 */
public class BookBean implements Serializable {
    private String deptName;
    private List<AddBookBean> deptSorts;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<AddBookBean> getDeptSorts() {
        return deptSorts;
    }

    public void setDeptSorts(List<AddBookBean> deptSorts) {
        this.deptSorts = deptSorts;
    }
}
