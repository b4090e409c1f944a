/*
 * Serializable record of an overtime application together with its line items. The outer class
 * holds the header data as Strings, and requestInfoList holds one nested ItemInfo per item. The
 * getter hands back the stored list itself, so callers that edit it edit this record. Totals such
 * as dailyTime, holidayTime and requestTime are stored as given and are not computed from the
 * items here.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;
import java.util.List;

/** 加班申请 */
public class OverTimeApply implements Serializable {
    private String id;//主键
    /**
     * uid sits next to id with no link between them. Setting one leaves the other unchanged.
     */
    private String uid;
    private String heading;//标题
    private String realName;//申请人
    private String deptName;//部门名称
    /**
     * The three duration fields are separate Strings. For example, a record with dailyTime "2" and
     * holidayTime "3" still returns whatever requestTime was set, not "5", because no sum is taken
     * here.
     */
    private String dailyTime;//日常加班时长
    private String holidayTime;//节假日加班时长
    private String requestTime;//总加班时间
    private String overtimeSubject;//加班事由
    private String overtimeAnnex;//附件
    private String applyStatus;//申请状态
    /**
     * proceessId keeps its three-e spelling in the accessors, so property-based mapping uses that
     * exact key.
     */
    private String proceessId;//流程编码
    private String createTime;//申请时间
    /**
     * This list is null until set. An application with no items should be checked for null as well
     * as for an empty list.
     */
    private List<ItemInfo> requestInfoList;//加班明细

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDailyTime() {
        return dailyTime;
    }

    public void setDailyTime(String dailyTime) {
        this.dailyTime = dailyTime;
    }

    public String getHolidayTime() {
        return holidayTime;
    }

    public void setHolidayTime(String holidayTime) {
        this.holidayTime = holidayTime;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getOvertimeSubject() {
        return overtimeSubject;
    }

    public void setOvertimeSubject(String overtimeSubject) {
        this.overtimeSubject = overtimeSubject;
    }

    public String getOvertimeAnnex() {
        return overtimeAnnex;
    }

    public void setOvertimeAnnex(String overtimeAnnex) {
        this.overtimeAnnex = overtimeAnnex;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ItemInfo> getRequestInfoList() {
        return requestInfoList;
    }

    public void setRequestInfoList(List<ItemInfo> requestInfoList) {
        this.requestInfoList = requestInfoList;
    }

    /**
     * One overtime item, with every value held as a String. Its overtimeLong is not derived from
     * its start and end times, and its own status is separate from the outer applyStatus.
     */
    public static class ItemInfo implements Serializable {
        private String id;//明细主键
        /**
         * requestType and compensationType are free text, with no fixed set of values in this
         * class.
         */
        private String requestType;//加班类型
        private String compensationType;//补偿类型
        /**
         * overtimePlay and overtimeEnd are text with no order check, so an end before the start is
         * kept as is.
         */
        private String overtimePlay;//开始时间
        private String overtimeEnd;//结束时间
        private String overtimeLong;//加班时长
        private String workItem;//说明
        /**
         * alarmStatus belongs to the item alone. Changing it does not touch the outer applyStatus.
         */
        private String alarmStatus;//审核状态

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public String getCompensationType() {
            return compensationType;
        }

        public void setCompensationType(String compensationType) {
            this.compensationType = compensationType;
        }

        public String getOvertimePlay() {
            return overtimePlay;
        }

        public void setOvertimePlay(String overtimePlay) {
            this.overtimePlay = overtimePlay;
        }

        public String getOvertimeEnd() {
            return overtimeEnd;
        }

        public void setOvertimeEnd(String overtimeEnd) {
            this.overtimeEnd = overtimeEnd;
        }

        public String getOvertimeLong() {
            return overtimeLong;
        }

        public void setOvertimeLong(String overtimeLong) {
            this.overtimeLong = overtimeLong;
        }

        public String getWorkItem() {
            return workItem;
        }

        public void setWorkItem(String workItem) {
            this.workItem = workItem;
        }

        public String getAlarmStatus() {
            return alarmStatus;
        }

        public void setAlarmStatus(String alarmStatus) {
            this.alarmStatus = alarmStatus;
        }
    }
}
