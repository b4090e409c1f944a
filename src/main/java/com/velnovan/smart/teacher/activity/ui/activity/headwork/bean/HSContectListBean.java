/*
 * Holds one contact record as text properties plus a list of its own StudentDetailListBean
 * entries. Getters return the stored values unchanged, and setters overwrite them without checks,
 * leaving unset properties null. The nested type shares its name with the one in
 * BedroomInsListBean but is a separate class that adds parentsNames and parentsPhone. A list built
 * for one record type therefore can't be assigned to the other. Both levels implement
 * Serializable, so a record can be written out with its students.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A home-school contact (家校联系) record with the students it names.
 */
public class HSContectListBean implements Serializable {

    private String id;
    private String applyCode;
    private String title;
    private String xn;
    private String xq;
    private String timeValue;
    private String accessory;
    /**
     * Whatever list is stored must itself be serializable, as ArrayList is, or serializing the
     * record throws NotSerializableException.
     */
    private List<StudentDetailListBean> studentDetailList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * Hands out the stored list itself, so changes made through it show up in this record.
     */
    public List<StudentDetailListBean> getStudentDetailList() {
        return studentDetailList;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller also change this record.
     */
    public void setStudentDetailList(List<StudentDetailListBean> studentDetailList) {
        this.studentDetailList = studentDetailList;
    }

    /**
     * One contacted student and the parents reached.
     */
    public static class StudentDetailListBean implements Serializable {
        /**
         * The enclosing type is static, so each entry can be serialized or kept on its own without
         * its record.
         */
        private String studentName;
        private String studentCode;
        private String deptName;
        private String majorName;
        private String className;
        /**
         * parentsNames is a single string however many parents it holds, and parentsPhone is
         * likewise free text with no format check.
         */
        private String parentsNames;
        private String parentsPhone;
        /**
         * building and dormitory are independent; setting one leaves the other null if it was
         * never set.
         */
        private String building;
        private String dormitory;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getParentsNames() {
            return parentsNames;
        }

        public void setParentsNames(String parentsNames) {
            this.parentsNames = parentsNames;
        }

        public String getParentsPhone() {
            return parentsPhone;
        }

        public void setParentsPhone(String parentsPhone) {
            this.parentsPhone = parentsPhone;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getDormitory() {
            return dormitory;
        }

        public void setDormitory(String dormitory) {
            this.dormitory = dormitory;
        }

    }

}
