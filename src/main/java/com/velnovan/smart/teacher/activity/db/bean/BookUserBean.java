/*
 * Leaf record of the expandable address book: a person's name, position, department, avatar and
 * contact fields, all Strings with plain accessors. It implements MultiItemEntity but not
 * IExpandable, so it has no sub-items. getItemType returns 2 to select the person layout.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Bottom level of the address book: one person with the numbers the contact screen dials.
 */
public class BookUserBean implements MultiItemEntity, Serializable {
    private String avatar;
    private String deptName;
    /**
     * email, phone, landlineNumber and houseNumber are separate Strings. Any of them may be null
     * or empty, and nothing here checks their format.
     */
    private String email;
    private String houseNumber;
    private String landlineNumber;
    private String phone;
    private String position;
    private String staffName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getLandlineNumber() {
        return landlineNumber;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public int getItemType() {
        // This value must differ from 0 (BookBean) and 1 (AddBookBean); two item classes sharing a
        // value would make the adapter draw them with the same layout.
        return 2; // BookTreeAdapter.USER
    }
}
