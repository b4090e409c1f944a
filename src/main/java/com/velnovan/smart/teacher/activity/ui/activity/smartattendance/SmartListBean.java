/*
 * A published attendance record as flat strings, plus the list of check-in windows in
 * frameChildren. It is Serializable so that it can travel in an Intent extra. Serializing it also
 * serializes each window, which is why the nested class implements Serializable too. Nothing here
 * validates or converts any value.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import java.io.Serializable;
import java.util.List;

/**
 * A published student attendance (学生考勤发布) as its list and detail show it.
 */
public class SmartListBean implements Serializable {

    private String id;
    private String title;
    /**
     * A string code; no mapping to a label exists here.
     */
    private String attendanceType;
    private String realName;
    private String createTime;
    /**
     * This and stopMonth are kept as text, so any range check is done by the caller.
     */
    private String startMonth;
    private String stopMonth;
    private String attendanceDay;
    private String buildNames;
    /**
     * A string flag, not a boolean, so callers compare its text.
     */
    private String whetherFaceRecognition;
    private String whetherScenePhotographed;
    private String inGrade;
    private String deptName;
    private String majorName;
    private String className;
    private String instructions;
    /**
     * This and qrCodeStopTime are stored unparsed and are not compared with anything here.
     */
    private String qrCodeStartTime;
    private String qrCodeStopTime;
    /**
     * Null until set. A reader should handle null as well as an empty list.
     */
    private List<FrameChildrenBean> frameChildren;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getStopMonth() {
        return stopMonth;
    }

    public void setStopMonth(String stopMonth) {
        this.stopMonth = stopMonth;
    }

    public String getAttendanceDay() {
        return attendanceDay;
    }

    public void setAttendanceDay(String attendanceDay) {
        this.attendanceDay = attendanceDay;
    }

    public String getBuildNames() {
        return buildNames;
    }

    public void setBuildNames(String buildNames) {
        this.buildNames = buildNames;
    }

    public String getWhetherFaceRecognition() {
        return whetherFaceRecognition;
    }

    public void setWhetherFaceRecognition(String whetherFaceRecognition) {
        this.whetherFaceRecognition = whetherFaceRecognition;
    }

    public String getWhetherScenePhotographed() {
        return whetherScenePhotographed;
    }

    public void setWhetherScenePhotographed(String whetherScenePhotographed) {
        this.whetherScenePhotographed = whetherScenePhotographed;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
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

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getQrCodeStartTime() {
        return qrCodeStartTime;
    }

    public void setQrCodeStartTime(String qrCodeStartTime) {
        this.qrCodeStartTime = qrCodeStartTime;
    }

    public String getQrCodeStopTime() {
        return qrCodeStopTime;
    }

    public void setQrCodeStopTime(String qrCodeStopTime) {
        this.qrCodeStopTime = qrCodeStopTime;
    }

    public List<FrameChildrenBean> getFrameChildren() {
        return frameChildren;
    }

    public void setFrameChildren(List<FrameChildrenBean> frameChildren) {
        this.frameChildren = frameChildren;
    }

    /**
     * One check-in window of the day.
     */
    public static class FrameChildrenBean implements Serializable {
        private String startTime;
        private String stopTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

    }

}
