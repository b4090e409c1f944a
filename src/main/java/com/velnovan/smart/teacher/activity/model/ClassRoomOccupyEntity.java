/*
 * Carries a classroom-occupation application: applicant, department, contact, status and process
 * link, the classroom, a title and reason, week, xn, xq, an attachment, and a list of ChildrenBean
 * entries. Each child repeats the classroom and the week, xn and xq fields and adds dsz, jsz and
 * qsz. Parent and children are filled separately, and nothing copies or checks values between
 * them.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;
import java.util.List;

public class ClassRoomOccupyEntity implements Serializable {
    /**
     * The attachment is a single string; several attachments must be combined into it by whoever
     * calls the setter.
     */
    private String accessory;
    private String applyStatus;
    /**
     * Null until setChildren runs; the getter hands back this same list, so a caller adding or
     * removing entries changes the bean's contents directly.
     */
    private List<ChildrenBean> children;
    private String classroomName;
    private String classroomNo;
    private String contact;
    private String deptName;
    private String proceessId;
    private String realName;
    private String title;
    private String useReasonTo;
    /**
     * Week, xn and xq here are independent of the same-named fields in each child; setting one on
     * the parent leaves every child unchanged.
     */
    private String week;
    private String xn;
    private String xq;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * Compared as plain text; the bean defines no allowed values.
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getClassroomNo() {
        return classroomNo;
    }

    public void setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUseReasonTo() {
        return useReasonTo;
    }

    public void setUseReasonTo(String useReasonTo) {
        this.useReasonTo = useReasonTo;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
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

    /**
     * One entry of the children list, serializable like its parent so that the whole tree can go
     * through Java serialization together.
     */
    public static class ChildrenBean implements Serializable {
        private String classroomName;
        private String classroomNo;
        /**
         * This is the only int field: an unset value reads as 0, so 0 cannot be told apart from
         * missing, while the string fields beside it read as null.
         */
        private int dsz;
        /**
         * Unlike dsz, jsz and qsz are strings, so they stay null until set and accept any text.
         */
        private String jsz;
        private String qsz;
        private String week;
        private String xn;
        private String xq;

        public String getClassroomName() {
            return classroomName;
        }

        public void setClassroomName(String classroomName) {
            this.classroomName = classroomName;
        }

        public String getClassroomNo() {
            return classroomNo;
        }

        public void setClassroomNo(String classroomNo) {
            this.classroomNo = classroomNo;
        }

        public int getDsz() {
            return dsz;
        }

        public void setDsz(int dsz) {
            this.dsz = dsz;
        }

        public String getJsz() {
            return jsz;
        }

        public void setJsz(String jsz) {
            this.jsz = jsz;
        }

        public String getQsz() {
            return qsz;
        }

        public void setQsz(String qsz) {
            this.qsz = qsz;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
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
    }
}
