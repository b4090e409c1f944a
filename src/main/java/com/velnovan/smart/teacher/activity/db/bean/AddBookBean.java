/*
 * Department node of a three-level expandable address book. Its sub-items are BookUserBean people,
 * and its item type 1 tells the list adapter to use the department layout.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Middle level of the address book: a department whose sub-items are its people.
 */
public class AddBookBean implements IExpandable<BookUserBean>, MultiItemEntity, Serializable {
    private String deptName;
    private List<BookUserBean> addressBookList;
    /**
     * Expansion state lives on the item itself; the expandable adapter reads and changes it
     * through isExpanded and setExpanded. It starts false, so a department shows collapsed.
     */
    private boolean expanded;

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

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<BookUserBean> getSubItems() {
        // Returns the same list object as getAddressBookList, not a copy, or null if none was set.
        // BookBean uses type 0 and BookUserBean type 2, so the three values must stay distinct.
        return addressBookList;
    }

    @Override
    public int getItemType() {
        return 1; // BookTreeAdapter.DEPT
    }
}
