/*
 * Holds one faculty's enrolment figures: a total, the faculty name, and two lists keyed by
 * recruitProfession, one of reported counts and one of planned counts, each entry a small nested
 * bean.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.util.List;

public class DeptPlanBean {

    /**
     * faculty : 计算机与信息工程学院
     * reportInfo : [{"recruitProfession":"计算机科学与技术","reportCount":10},{"recruitProfession":"信息安全","reportCount":9},{"recruitProfession":"信息资源管理","reportCount":18},{"recruitProfession":"信息与计算科学","reportCount":15},{"recruitProfession":"电子信息科学与技术","reportCount":10},{"recruitProfession":"电子信息工程","reportCount":2},{"recruitProfession":"数字经济学","reportCount":5},{"recruitProfession":"统计学","reportCount":7}]
     * planInfo : [{"planCount":4,"recruitProfession":"计算机科学与技术"},{"planCount":3,"recruitProfession":"信息安全"},{"planCount":5,"recruitProfession":"信息资源管理"},{"planCount":3,"recruitProfession":"电子信息科学与技术"}]
     */
    private int total;
    private String faculty;
    /**
     * reportInfo and planInfo are independent lists. In the sample above, reportInfo has eight
     * professions and planInfo has four, so the lists need not share length or order, and pairing
     * a report with its plan must match on recruitProfession, not on index.
     */
    private List<ReportInfoBean> reportInfo;
    private List<PlanInfoBean> planInfo;

    /**
     * total is set from outside and not derived here. In the sample, the report counts sum to 76
     * and the plan counts to 15, but nothing in this class links those sums to total.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public List<ReportInfoBean> getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(List<ReportInfoBean> reportInfo) {
        this.reportInfo = reportInfo;
    }

    public List<PlanInfoBean> getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(List<PlanInfoBean> planInfo) {
        this.planInfo = planInfo;
    }

    /**
     * The nested beans are static, so they can be built without an outer DeptPlanBean instance;
     * their int counts read 0 when unset.
     */
    public static class ReportInfoBean {
        /**
         * recruitProfession : 计算机科学与技术
         * reportCount : 10
         */
        private String recruitProfession;
        private int reportCount;

        public String getRecruitProfession() {
            return recruitProfession;
        }

        public void setRecruitProfession(String recruitProfession) {
            this.recruitProfession = recruitProfession;
        }

        public int getReportCount() {
            return reportCount;
        }

        public void setReportCount(int reportCount) {
            this.reportCount = reportCount;
        }
    }

    public static class PlanInfoBean {
        /**
         * planCount : 4
         * recruitProfession : 计算机科学与技术
         */

        private int planCount;
        private String recruitProfession;

        public int getPlanCount() {
            return planCount;
        }

        public void setPlanCount(int planCount) {
            this.planCount = planCount;
        }

        public String getRecruitProfession() {
            return recruitProfession;
        }

        public void setRecruitProfession(String recruitProfession) {
            this.recruitProfession = recruitProfession;
        }
    }
}
