/*
 * Carries one department record as six text properties, with no behaviour beyond getters and
 * setters. A property that the source leaves out stays null.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A department as the school server hands it out (the user's dept, the dept pickers).
 */
public class Dept implements Serializable {

    private String id;
    private String deptName;
    private String deptNumber;
    /**
     * The parent is kept as a number string, not as a Dept reference, so the class itself holds no
     * tree and a caller that needs one has to build it.
     */
    private String parentNumber;
    private String deptType;
    private String deptClass;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getParentNumber() {
        return parentNumber;
    }

    public void setParentNumber(String parentNumber) {
        this.parentNumber = parentNumber;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getDeptClass() {
        return deptClass;
    }

    public void setDeptClass(String deptClass) {
        this.deptClass = deptClass;
    }
}
