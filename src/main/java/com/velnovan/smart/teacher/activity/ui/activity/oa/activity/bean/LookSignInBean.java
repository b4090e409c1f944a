/*
 * Serializable holder of one sign-in summary plus a nested per-student list, filled through
 * setters with no checks or derived values.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class sign-in as the teacher looks at it: the course and who signed.
 */
public class LookSignInBean implements Serializable {

    /**
     * kcmc appears again on each StudentSignedListBean, and nothing here keeps the copies equal.
     */
    private String kcmc;
    private String jsxm;
    private String jc;
    private String cdbs;
    private String bjmc;
    /**
     * skrs and notSign are Integer, so either can be null. Unboxing a null one, as in skrs -
     * notSign, throws NullPointerException.
     */
    private Integer skrs;
    /**
     * Stored as given, not computed from studentSignedList, so the count and the list can
     * disagree.
     */
    private Integer notSign;
    /**
     * Null when absent. The getter returns this same list, so edits through it change the bean.
     */
    private List<StudentSignedListBean> studentSignedList;

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getJsxm() {
        return jsxm;
    }

    public void setJsxm(String jsxm) {
        this.jsxm = jsxm;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getCdbs() {
        return cdbs;
    }

    public void setCdbs(String cdbs) {
        this.cdbs = cdbs;
    }

    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public Integer getSkrs() {
        return skrs;
    }

    public void setSkrs(Integer skrs) {
        this.skrs = skrs;
    }

    public Integer getNotSign() {
        return notSign;
    }

    public void setNotSign(Integer notSign) {
        this.notSign = notSign;
    }

    public List<StudentSignedListBean> getStudentSignedList() {
        return studentSignedList;
    }

    public void setStudentSignedList(List<StudentSignedListBean> studentSignedList) {
        this.studentSignedList = studentSignedList;
    }

    /**
     * One student's sign-in.
     */
    public static class StudentSignedListBean implements Serializable {
        private String studentName;
        /**
         * studentNo is text, so leading zeros are kept.
         */
        private String studentNo;
        private String gender;
        private String className;
        private String kcmc;
        /**
         * weekNum and zc are Strings here, while zc is int in HomePageBean, so values from the two
         * need converting before they are compared.
         */
        private String weekNum;
        private String zc;
        /**
         * Compare with equals, not ==, since == on Strings checks object identity.
         */
        private String signState;
        /**
         * Text as received, with no time parsing.
         */
        private String signTime;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getKcmc() {
            return kcmc;
        }

        public void setKcmc(String kcmc) {
            this.kcmc = kcmc;
        }

        public String getWeekNum() {
            return weekNum;
        }

        public void setWeekNum(String weekNum) {
            this.weekNum = weekNum;
        }

        public String getZc() {
            return zc;
        }

        public void setZc(String zc) {
            this.zc = zc;
        }

        public String getSignState() {
            return signState;
        }

        public void setSignState(String signState) {
            this.signState = signState;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

    }

}
