/*
 * Carries a statistics payload as a tree of plain JavaBeans. The outer class holds six independent
 * sections: a deferred-pay-reduction list, per-department entries, one college-wide count block,
 * per-faculty breakdowns, department totals and named report statistics. Each nested static class
 * models the entries of one section. No method computes or checks anything: every getter returns
 * the field as stored and every setter replaces it, so callers can fill and read the tree in any
 * order. Unset object fields stay null and unset numbers stay 0, so a reader must tell a missing
 * section apart from an empty one.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import com.velnovan.smart.teacher.activity.model.DeferredPayReductionEntity;

import java.util.List;

/**
 * The sections do not reference each other, and nothing here ties a department name in deptList to
 * a deptName in collegePayment, so any joining across sections is left to the reader.
 */
public class PaymentBean {
    /**
     * The element type comes from the model package instead of being nested here, and the list
     * stays null until setDeferredPayReduction is called.
     */
    private List<DeferredPayReductionEntity> deferredPayReduction;

    public List<DeferredPayReductionEntity> getDeferredPayReduction() {
        // Returns the stored list itself, not a copy, so adding or removing entries through the
        // result changes this bean.
        return deferredPayReduction;
    }

    public void setDeferredPayReduction(List<DeferredPayReductionEntity> deferredPayReduction) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through this bean.
        this.deferredPayReduction = deferredPayReduction;
    }

    private List<DeptListBean> deptList;

    /**
     * A single object rather than a list: one block of totals, unlike the per-entry lists beside
     * it.
     */
    private CollegePlanCountBean collegePlanCount;

    /**
     * One entry per faculty string, each with its own per-profession lists.
     */
    private List<BigDataAnalysisCollegeBean> bigDataAnalysisCollege;

    private List<CollegePaymentBean> collegePayment;

    /**
     * These entries use ReportStatistics.ValueBean, which stores reportRate as a double, whereas
     * deptList entries store it as a float.
     */
    private List<ReportStatistics> reportStatistics;

    public List<ReportStatistics> getReportStatistics() {
        return reportStatistics;
    }

    public void setReportStatistics(List<ReportStatistics> reportStatistics) {
        this.reportStatistics = reportStatistics;
    }

    /**
     * Returns null until setCollegePlanCount is called, while the int fields inside the block
     * default to 0, so callers must check the object before reading its counts.
     */
    public CollegePlanCountBean getCollegePlanCount() {
        return collegePlanCount;
    }

    public void setCollegePlanCount(CollegePlanCountBean collegePlanCount) {
        this.collegePlanCount = collegePlanCount;
    }

    public List<BigDataAnalysisCollegeBean> getBigDataAnalysisCollege() {
        return bigDataAnalysisCollege;
    }

    public void setBigDataAnalysisCollege(List<BigDataAnalysisCollegeBean> bigDataAnalysisCollege) {
        this.bigDataAnalysisCollege = bigDataAnalysisCollege;
    }

    public List<CollegePaymentBean> getCollegePayment() {
        return collegePayment;
    }

    public void setCollegePayment(List<CollegePaymentBean> collegePayment) {
        this.collegePayment = collegePayment;
    }

    public List<DeptListBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DeptListBean> deptList) {
        this.deptList = deptList;
    }

    /**
     * A name-value pair for one entry; value is null until it is set, so callers must check it
     * before reading any count.
     */
    public static class DeptListBean {
        private String name;
        private ValueBean value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * Raw counters that all default to 0. The class keeps no relation between them:
         * reportCount plus noReportCount is not forced to equal planCount, and reportRate is
         * stored as given rather than computed from the counts.
         */
        public static class ValueBean {
            private int hasSpecialtyReportCount;
            private int notSpecialtyReportCount;
            private int hasUndergraduateReportCount;
            private int notUndergraduateReportCount;
            private int reportCount;
            private int planCount;
            private int noReportCount;
            private int specialtyCount;
            private int undergraduateCount;
            /**
             * A float keeps about seven significant decimal digits, so a value such as 0.123456789
             * is held only approximately; ReportStatistics.ValueBean uses a double for its rate.
             */
            private float reportRate;

            public float getReportRate() {
                return reportRate;
            }

            public void setReportRate(float reportRate) {
                this.reportRate = reportRate;
            }

            public int getHasUndergraduateReportCount() {
                return hasUndergraduateReportCount;
            }

            public void setHasUndergraduateReportCount(int hasUndergraduateReportCount) {
                this.hasUndergraduateReportCount = hasUndergraduateReportCount;
            }

            public int getNotUndergraduateReportCount() {
                return notUndergraduateReportCount;
            }

            public void setNotUndergraduateReportCount(int notUndergraduateReportCount) {
                this.notUndergraduateReportCount = notUndergraduateReportCount;
            }

            public int getUndergraduateCount() {
                return undergraduateCount;
            }

            public void setUndergraduateCount(int undergraduateCount) {
                this.undergraduateCount = undergraduateCount;
            }

            public int getPlanCount() {
                return planCount;
            }

            public void setPlanCount(int planCount) {
                this.planCount = planCount;
            }

            public int getNoReportCount() {
                return noReportCount;
            }

            public void setNoReportCount(int noReportCount) {
                this.noReportCount = noReportCount;
            }

            public int getHasSpecialtyReportCount() {
                return hasSpecialtyReportCount;
            }

            public void setHasSpecialtyReportCount(int hasSpecialtyReportCount) {
                this.hasSpecialtyReportCount = hasSpecialtyReportCount;
            }

            public int getNotSpecialtyReportCount() {
                return notSpecialtyReportCount;
            }

            public void setNotSpecialtyReportCount(int notSpecialtyReportCount) {
                this.notSpecialtyReportCount = notSpecialtyReportCount;
            }

            public int getSpecialtyCount() {
                return specialtyCount;
            }

            public void setSpecialtyCount(int specialtyCount) {
                this.specialtyCount = specialtyCount;
            }

            public int getReportCount() {
                return reportCount;
            }

            public void setReportCount(int reportCount) {
                this.reportCount = reportCount;
            }
        }
    }

    /**
     * Has the same nine count fields as DeptListBean.ValueBean but no reportRate, so copying a
     * department's values into this type drops the rate.
     */
    public static class CollegePlanCountBean {
        private int planCount;
        private int reportCount;
        private int noReportCount;
        private int hasUndergraduateReportCount;
        private int notUndergraduateReportCount;
        private int hasSpecialtyReportCount;
        private int notSpecialtyReportCount;
        private int undergraduateCount;
        private int specialtyCount;

        public int getHasUndergraduateReportCount() {
            return hasUndergraduateReportCount;
        }

        public void setHasUndergraduateReportCount(int hasUndergraduateReportCount) {
            this.hasUndergraduateReportCount = hasUndergraduateReportCount;
        }

        public int getNotUndergraduateReportCount() {
            return notUndergraduateReportCount;
        }

        public void setNotUndergraduateReportCount(int notUndergraduateReportCount) {
            this.notUndergraduateReportCount = notUndergraduateReportCount;
        }

        public int getUndergraduateCount() {
            return undergraduateCount;
        }

        public void setUndergraduateCount(int undergraduateCount) {
            this.undergraduateCount = undergraduateCount;
        }

        public int getPlanCount() {
            return planCount;
        }

        public void setPlanCount(int planCount) {
            this.planCount = planCount;
        }

        public int getNoReportCount() {
            return noReportCount;
        }

        public void setNoReportCount(int noReportCount) {
            this.noReportCount = noReportCount;
        }

        public int getHasSpecialtyReportCount() {
            return hasSpecialtyReportCount;
        }

        public void setHasSpecialtyReportCount(int hasSpecialtyReportCount) {
            this.hasSpecialtyReportCount = hasSpecialtyReportCount;
        }

        public int getNotSpecialtyReportCount() {
            return notSpecialtyReportCount;
        }

        public void setNotSpecialtyReportCount(int notSpecialtyReportCount) {
            this.notSpecialtyReportCount = notSpecialtyReportCount;
        }

        public int getSpecialtyCount() {
            return specialtyCount;
        }

        public void setSpecialtyCount(int specialtyCount) {
            this.specialtyCount = specialtyCount;
        }

        public int getReportCount() {
            return reportCount;
        }

        public void setReportCount(int reportCount) {
            this.reportCount = reportCount;
        }
    }

    /**
     * A per-faculty breakdown: three int totals plus two lists keyed by profession.
     */
    public static class BigDataAnalysisCollegeBean {
        private int noReportCount;
        /**
         * Stored independently of reportCount and noReportCount; no code here checks that the
         * three add up.
         */
        private int allUsers;

        private int reportCount;
        private String faculty;
        /**
         * reportInfo and planInfo are separate lists, and nothing here aligns them by index or by
         * recruitProfession. A profession may appear in one list and not the other, so lookups
         * must match the strings themselves.
         */
        private List<ReportInfoBean> reportInfo;
        private List<PlanInfoBean> planInfo;

        public int getNoReportCount() {
            return noReportCount;
        }

        public void setNoReportCount(int noReportCount) {
            this.noReportCount = noReportCount;
        }

        public int getAllUsers() {
            return allUsers;
        }

        public void setAllUsers(int allUsers) {
            this.allUsers = allUsers;
        }

        public int getReportCount() {
            return reportCount;
        }

        public void setReportCount(int reportCount) {
            this.reportCount = reportCount;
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
         * One profession's report count; recruitProfession is the only value that can tie it to a
         * PlanInfoBean.
         */
        public static class ReportInfoBean {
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

        /**
         * Mirrors ReportInfoBean with planCount in place of reportCount; the different field order
         * has no effect on access.
         */
        public static class PlanInfoBean {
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

    /**
     * deptNum defaults to 0 when never set, which cannot be told apart from an explicit zero.
     */
    public static class CollegePaymentBean {
        private String deptName;
        private int deptNum;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getDeptNum() {
            return deptNum;
        }

        public void setDeptNum(int deptNum) {
            this.deptNum = deptNum;
        }
    }

    /**
     * Its nested ValueBean shares a simple name with DeptListBean.ValueBean, so code that uses
     * both must qualify them as ReportStatistics.ValueBean and DeptListBean.ValueBean.
     */
    public static class ReportStatistics {
        private String name;

        private ValueBean value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * Holds only three fields, and reportRate is stored as set: it is not recomputed when
         * either count changes.
         */
        public static class ValueBean {
            private int planCount;
            private double reportRate;
            private int reportCount;

            public int getPlanCount() {
                return planCount;
            }

            public void setPlanCount(int planCount) {
                this.planCount = planCount;
            }

            public double getReportRate() {
                return reportRate;
            }

            public void setReportRate(double reportRate) {
                this.reportRate = reportRate;
            }

            public int getReportCount() {
                return reportCount;
            }

            public void setReportCount(int reportCount) {
                this.reportCount = reportCount;
            }
        }
    }
}
