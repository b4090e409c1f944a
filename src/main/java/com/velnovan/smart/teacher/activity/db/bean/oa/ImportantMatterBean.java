/*
 * Groups nine int counters holding day, month and year totals for information reviews, meetings,
 * minutes, documents and 签报 submissions, each with a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

public class ImportantMatterBean {
    /**
     * Every counter starts at 0, so a count that was never set reads the same as a real zero.
     */
    private int inforDayCount;  //日信息审核数量
    private int meetingMonthCount;  //月会议数量
    private int documentMonthNum;  //公文发送数量
    /**
     * Month and year figures are independent fields. Nothing checks that a month count stays at or
     * below its year count, and no total is computed here.
     */
    private int documentYearNum;  //公文总数
    private int inforMonthCount;  //月信息审核 数量
    private int minutesMonthCount;  //月会议纪要总数
    private int officialYearNum;  //年 签报送审数量
    private int officialMonthNum;  //月 签报送审数量
    private int inforYearCount;  //年信息审核总数
    public int getDocumentYearNum() {
        return documentYearNum;
    }

    public void setDocumentYearNum(int documentYearNum) {
        this.documentYearNum = documentYearNum;
    }
    public int getInforYearCount() {
        return inforYearCount;
    }

    public void setInforYearCount(int inforYearCount) {
        this.inforYearCount = inforYearCount;
    }
    public int getInforDayCount() {
        return inforDayCount;
    }

    public void setInforDayCount(int inforDayCount) {
        this.inforDayCount = inforDayCount;
    }
    public int getMeetingMonthCount() {
        return meetingMonthCount;
    }

    public void setMeetingMonthCount(int meetingMonthCount) {
        this.meetingMonthCount = meetingMonthCount;
    }

    public int getDocumentMonthNum() {
        return documentMonthNum;
    }

    public void setDocumentMonthNum(int documentMonthNum) {
        this.documentMonthNum = documentMonthNum;
    }

    public int getInforMonthCount() {
        return inforMonthCount;
    }

    public void setInforMonthCount(int inforMonthCount) {
        this.inforMonthCount = inforMonthCount;
    }

    public int getMinutesMonthCount() {
        return minutesMonthCount;
    }

    public void setMinutesMonthCount(int minutesMonthCount) {
        this.minutesMonthCount = minutesMonthCount;
    }

    public int getOfficialYearNum() {
        return officialYearNum;
    }

    public void setOfficialYearNum(int officialYearNum) {
        this.officialYearNum = officialYearNum;
    }

    public int getOfficialMonthNum() {
        return officialMonthNum;
    }

    /**
     * Accepts any int, including negative values, and overwrites the previous count.
     */
    public void setOfficialMonthNum(int officialMonthNum) {
        this.officialMonthNum = officialMonthNum;
    }
}
