/*
 * Group node at the top of a three-level expandable address book. getSubItems hands the adapter
 * its AddBookBean departments, each of which lists BookUserBean people in turn. Its item type 0
 * selects the group layout.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the address book: a department group whose sub-items are its departments.
 */
public class BookBean implements IExpandable<AddBookBean>, MultiItemEntity, Serializable {
    private String deptName;
    private List<AddBookBean> deptSorts;
    /**
     * Starts false, so the group shows collapsed until the adapter calls setExpanded(true).
     */
    private boolean expanded;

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

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<AddBookBean> getSubItems() {
        // Returns the same list object as getDeptSorts, or null if it was never set.
        return deptSorts;
    }

    @Override
    public int getItemType() {
        return 0; // BookTreeAdapter.GROUP
    }
}
