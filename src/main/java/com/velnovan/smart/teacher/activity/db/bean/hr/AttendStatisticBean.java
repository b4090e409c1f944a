/*
 * Groups summary attendance figures: an attendance count, an overtime amount, and nested holders
 * for business-trip and leave totals. All members are field accessors with no computation.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

public class AttendStatisticBean {

    /**
     * Inside this class the name BusinessBean resolves to the nested
     * AttendStatisticBean.BusinessBean, which shadows the package's top-level BusinessBean. This
     * field therefore cannot hold that other type.
     */
    private BusinessBean business;
    private LeaveBean leave;
    private double overtime;
    private int attendance;

    public int getAttendance() {
        return attendance;
    }

    public void setAttendance(int attendance) {
        this.attendance = attendance;
    }

    public double getOvertime() {
        return overtime;
    }

    public void setOvertime(double overtime) {
        this.overtime = overtime;
    }

    /**
     * business and leave stay null until they are set, so a chained call such as
     * getLeave().getCounts() on a fresh instance throws NullPointerException.
     */
    public BusinessBean getBusiness() {
        return business;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    public LeaveBean getLeave() {
        return leave;
    }

    public void setLeave(LeaveBean leave) {
        this.leave = leave;
    }

    public static class BusinessBean {

        private int counts;
        private int sumDays;

        public int getSumDays() {
            return sumDays;
        }

        public void setSumDays(int sumDays) {
            this.sumDays = sumDays;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }
    }

    public static class LeaveBean {

        /**
         * leaveTime is a float, unlike the double overtime, so it keeps fewer significant digits.
         */
        private float leaveTime;
        private int counts;

        public float getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(float leaveTime) {
            this.leaveTime = leaveTime;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }
    }
}
