/*
 * Holds one overtime application as plain mutable state: a header of text fields, two double
 * amounts and a list of detail rows of the nested RequestInfoListBean type. Nothing is computed or
 * checked. Each setter stores its argument as given, and each getter returns the stored field, so
 * every value, the list included, is only what a caller put there. The header and each detail row
 * have fields with the same names but separate storage, and no method copies one into the other.
 * An unset string or list reads as null, and an unset amount reads as 0.0.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.util.List;

/**
 * 加班工时实体
 */
public class OverTimeBean {
    /**
     * requestDisplay : 任务
     * createUser : 操作人
     * realName : 用户名称
     * id : 主键
     * applyStatus : 申请状态
     * overtimePlay : 加班事由
     * holidayTime : 假日加班时长
     * applyUid : 申请编码
     * overtimeEnd : 加班结束时间
     * dailyTime : 平时加班时长
     * overtimeMonth : 加班月份
     * compensationType : 补偿方式
     * userNumber : 人员编码
     * createTime : 操作时间
     * heading : 抬头
     * deptName : 部门名称
     * deptNumber : 部门编码
     * requestInfoList : [{"alarmStatus":"提醒状态","accountingWay":"核算方式","overtimePlay":"加班事由","requestType":"申请类型  1 平时  2 节假日","id":"明细主键","overtimeEnd":"加班结束时间  格式：yyyy-MM-dd HH:mm:ss","userNumber":"人员编码","overtimeLong":"加班时长","createTime":"创建时间","heading":"抬头","deptName":"部门名称","userName":"用户名称","overtimeMonth":"加班月份 格式: yyyy-MM","compensationType":"补偿方式 1 调休  2 加班费","workItem":"工作事项","deptNumber":"部门编码"},{"alarmStatus":"提醒状态","accountingWay":"核算方式","overtimePlay":"加班事由","requestType":"申请类型  1 平时  2 节假日","id":"明细主键","overtimeEnd":"加班结束时间  格式：yyyy-MM-dd HH:mm:ss","userNumber":"人员编码","overtimeLong":"加班时长","createTime":"创建时间","heading":"抬头","deptName":"部门名称","userName":"用户名称","overtimeMonth":"加班月份 格式: yyyy-MM","compensationType":"补偿方式 1 调休  2 加班费","workItem":"工作事项","deptNumber":"部门编码"},{"alarmStatus":"提醒状态","accountingWay":"核算方式","overtimePlay":"加班事由","requestType":"申请类型  1 平时  2 节假日","id":"明细主键","overtimeEnd":"加班结束时间  格式：yyyy-MM-dd HH:mm:ss","userNumber":"人员编码","overtimeLong":"加班时长","createTime":"创建时间","heading":"抬头","deptName":"部门名称","userName":"用户名称","overtimeMonth":"加班月份 格式: yyyy-MM","compensationType":"补偿方式 1 调休  2 加班费","workItem":"工作事项","deptNumber":"部门编码"}]
     */

    private String requestDisplay;//任务
    /**
     * The header fields from here down are all String, so durations, codes and statuses arrive as
     * text. A caller doing arithmetic or comparisons must parse them or use equals, and must allow
     * for null when the source left a key out.
     */
    private String createUser;//操作人
    private String realName;//用户名称
    private String id;//主键
    private String applyStatus;//申请状态
    private String overtimePlay;//加班事由
    /**
     * Held as text, not a number, so summing holidayTime with dailyTime needs parsing first: "3"
     * and "1.5" give 4.5 through Double.parseDouble, while a null value throws
     * NullPointerException and a blank one throws NumberFormatException.
     */
    private String holidayTime;//假日加班时长
    private String applyUid;//申请编码
    /**
     * Kept as unparsed text, so sorting records by this string matches time order only while every
     * value uses the same zero-padded pattern.
     */
    private String overtimeEnd;//加班结束时间
    private String dailyTime;//平时加班时长
    private String overtimeMonth;//加班月份
    private String compensationType;//补偿方式
    private String userNumber;//人员编码
    private String createTime;//创建时间
    private String heading;//抬头
    private String deptName;//部门名称
    private String deptNumber;//部门编码
    /**
     * Null until setRequestInfoList is called, so code that iterates it must check for null first.
     * The list may be empty even when the header durations are filled, because nothing links the
     * two.
     */
    private List<RequestInfoListBean> requestInfoList;//加班明细列表
    /**
     * These are primitive doubles, unlike the text fields above, so an absent amount reads as 0.0
     * and a real zero looks the same as a missing one. Neither amount is derived from dailyTime or
     * holidayTime inside this class.
     */
    private double dailyMoneyReckon;
    private double holidayMoneyReckon;

    /**
     * Returns the amount exactly as stored with no rounding, so if a caller stored 0.1 + 0.2 it
     * reads back as 0.30000000000000004.
     */
    public double getDailyMoneyReckon() {
        return dailyMoneyReckon;
    }

    public void setDailyMoneyReckon(double dailyMoneyReckon) {
        this.dailyMoneyReckon = dailyMoneyReckon;
    }

    /**
     * Header-level code as text. Each detail row keeps its own compensationType, which is set
     * independently and never synced with this one.
     */
    public String getCompensationType() {
        return compensationType;
    }

    public void setCompensationType(String compensationType) {
        this.compensationType = compensationType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRequestDisplay() {
        return requestDisplay;
    }

    public void setRequestDisplay(String requestDisplay) {
        this.requestDisplay = requestDisplay;
    }

    /**
     * Returns the status text unchanged, because no allowed set of values is enforced anywhere in
     * this class.
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOvertimePlay() {
        return overtimePlay;
    }

    public void setOvertimePlay(String overtimePlay) {
        this.overtimePlay = overtimePlay;
    }

    public String getHolidayTime() {
        return holidayTime;
    }

    public void setHolidayTime(String holidayTime) {
        this.holidayTime = holidayTime;
    }

    public String getApplyUid() {
        return applyUid;
    }

    public void setApplyUid(String applyUid) {
        this.applyUid = applyUid;
    }

    public String getOvertimeEnd() {
        return overtimeEnd;
    }

    public void setOvertimeEnd(String overtimeEnd) {
        this.overtimeEnd = overtimeEnd;
    }

    public String getOvertimeMonth() {
        return overtimeMonth;
    }

    public void setOvertimeMonth(String overtimeMonth) {
        this.overtimeMonth = overtimeMonth;
    }

    public String getDailyTime() {
        return dailyTime;
    }

    public void setDailyTime(String dailyTime) {
        this.dailyTime = dailyTime;
    }

    public double getHolidayMoneyReckon() {
        return holidayMoneyReckon;
    }

    public void setHolidayMoneyReckon(double holidayMoneyReckon) {
        this.holidayMoneyReckon = holidayMoneyReckon;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean's contents.
     */
    public List<RequestInfoListBean> getRequestInfoList() {
        return requestInfoList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRequestInfoList. Passing null clears the rows.
     */
    public void setRequestInfoList(List<RequestInfoListBean> requestInfoList) {
        this.requestInfoList = requestInfoList;
    }

    /**
     * One detail row of an overtime application. The class is static, so a row can be built on its
     * own with new OverTimeBean.RequestInfoListBean() and needs no enclosing OverTimeBean. Every
     * field is text and starts as null.
     */
    public static class RequestInfoListBean {
        /**
         * alarmStatus : 提醒状态
         * accountingWay : 核算方式
         * overtimePlay : 加班事由
         * requestType : 申请类型  1 平时  2 节假日
         * id : 明细主键
         * overtimeEnd : 加班结束时间  格式：yyyy-MM-dd HH:mm:ss
         * userNumber : 人员编码
         * overtimeLong : 加班时长
         * createTime : 创建时间
         * heading : 抬头
         * deptName : 部门名称
         * userName : 用户名称
         * overtimeMonth : 加班月份 格式: yyyy-MM
         * compensationType : 补偿方式 1 调休  2 加班费
         * workItem : 工作事项
         * deptNumber : 部门编码
         */

        private String alarmStatus;//提醒状态
        private String accountingWay;//核算方式
        private String overtimePlay;//加班事由
        /**
         * The type code is text, so compare it with "1".equals(requestType) and not with ==,
         * because two equal codes read from different sources need not be the same String object.
         */
        private String requestType;//申请类型  1 平时  2 节假日
        private String id;//明细主键
        /**
         * Parsing this needs the matching pattern, for example LocalDateTime.parse with
         * DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"). A value with no seconds part fails
         * with that pattern.
         */
        private String overtimeEnd;//加班结束时间  格式：yyyy-MM-dd HH:mm:ss
        /**
         * Nothing checks that this month agrees with the month inside overtimeEnd, or with the
         * header's own overtimeMonth.
         */
        private String overtimeMonth;
        private String compensationType;
        private String userNumber;//人员编码
        /**
         * The duration is text, so totalling rows means parsing each one. Rows of "2" and "2.5"
         * sum to 4.5, and a null row throws when passed to Double.parseDouble.
         */
        private String overtimeLong;//加班时长
        private String createTime;//创建时间
        private String heading;//抬头
        private String deptName;//部门名称
        private String userName;//用户名称
        private String workItem;//工作事项
        private String deptNumber;//部门编码

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public String getOvertimeEnd() {
            return overtimeEnd;
        }

        public void setOvertimeEnd(String overtimeEnd) {
            this.overtimeEnd = overtimeEnd;
        }

        public String getOvertimeMonth() {
            return overtimeMonth;
        }

        public void setOvertimeMonth(String overtimeMonth) {
            this.overtimeMonth = overtimeMonth;
        }

        public String getCompensationType() {
            return compensationType;
        }

        public void setCompensationType(String compensationType) {
            this.compensationType = compensationType;
        }

        public String getWorkItem() {
            return workItem;
        }

        public void setWorkItem(String workItem) {
            this.workItem = workItem;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public String getOvertimeLong() {
            return overtimeLong;
        }

        public void setOvertimeLong(String overtimeLong) {
            this.overtimeLong = overtimeLong;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        /**
         * Returned as stored, with no default status assigned when the source leaves it out.
         */
        public String getAlarmStatus() {
            return alarmStatus;
        }

        public void setAlarmStatus(String alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public String getAccountingWay() {
            return accountingWay;
        }

        public void setAccountingWay(String accountingWay) {
            this.accountingWay = accountingWay;
        }

        /**
         * The header keeps a name in realName and this row keeps its own in userName. Neither
         * value is copied to the other.
         */
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getOvertimePlay() {
            return overtimePlay;
        }

        public void setOvertimePlay(String overtimePlay) {
            this.overtimePlay = overtimePlay;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptNumber() {
            return deptNumber;
        }

        public void setDeptNumber(String deptNumber) {
            this.deptNumber = deptNumber;
        }
    }
}
