/*
 * Represents a department tree: each node has a name, its own number, its parent's number and a
 * list of child nodes of the same type, so a whole hierarchy nests in one object.
 */
package com.velnovan.smart.teacher.activity.model.task;

import java.io.Serializable;
import java.util.List;

public class DeptEntity implements Serializable {
    /**
     * child may be null for a leaf, and nothing here checks parentNumber against the enclosing
     * node's deptNumber.
     */
    private List<DeptEntity> child;
    private String deptName;
    private String deptNumber;
    private String parentNumber;

    public List<DeptEntity> getChild() {
        return child;
    }

    public void setChild(List<DeptEntity> child) {
        this.child = child;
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
}
