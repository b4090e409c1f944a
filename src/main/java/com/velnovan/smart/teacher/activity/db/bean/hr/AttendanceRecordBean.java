/*
 * Serializable record of one day's check-ins, split into three lists that all use the nested entry
 * type despite its name. Each getter returns the stored list itself, so changes made through it
 * alter this record. A period with no list set is null rather than empty.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;
import java.util.List;

/** 一天的打卡记录 */
public class AttendanceRecordBean implements Serializable {
    private List<NightBean> morning;//上午
    private List<NightBean> afternoon;//下午
    private List<NightBean> night;//晚上

    public List<NightBean> getMorning() {
        return morning;
    }

    public void setMorning(List<NightBean> morning) {
        this.morning = morning;
    }

    public List<NightBean> getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(List<NightBean> afternoon) {
        this.afternoon = afternoon;
    }

    public List<NightBean> getNight() {
        return night;
    }

    public void setNight(List<NightBean> night) {
        this.night = night;
    }

    /**
     * Entry type shared by all three periods. Its time, state and reason are Strings stored as
     * given, so a state is compared as text and the reason may be null.
     */
    public static class NightBean implements Serializable {
        private String attendanceTime;//打卡时间
        private String reportingState;//打卡状态
        private String reason;//原因

        public String getAttendanceTime() {
            return attendanceTime;
        }

        public void setAttendanceTime(String attendanceTime) {
            this.attendanceTime = attendanceTime;
        }

        public String getReportingState() {
            return reportingState;
        }

        public void setReportingState(String reportingState) {
            this.reportingState = reportingState;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
