/*
 * Holds one class-level row of health-report and vaccination totals for a SmartTable grid. Each
 * field is one column, and its SmartColumn id sets the column order, 1 to 14, not the order the
 * fields are declared. The three name columns come first, then counts of expected, reported and
 * unreported people, then fever, abnormal, risk-area and close-contact counts, then vaccination
 * figures. Counts are boxed Integers, so a field never set reads as null.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;

/**
 * count = true asks SmartTable for a totals row over the numeric columns. The same table title is
 * used by HealthyDeptBean.
 */
@SmartTable(name = "健康登记大数据列表", count = true)
public class HealthyClassBean implements Serializable {

    /**
     * Column 3 follows department (1) and major (2), so a row reads department, major, class.
     */
    @SmartColumn(id = 3, name = "班级名称")
    private String className;

    @SmartColumn(id = 8, name = "身体状况异常人次")
    private Integer abnormalNumber;

    @SmartColumn(id = 7, name = "发烧37.3℃(以上)")
    private Integer feverNumber;

    @SmartColumn(id = 6, name = "未上报人次")
    private Integer notReportNumber;

    @SmartColumn(id = 5, name = "正常上报人次")
    private Integer reportNumber;

    /**
     * Column 4 is the number of people expected to report. It comes before the reported (5) and
     * unreported (6) counts that follow it.
     */
    @SmartColumn(id = 4, name = "应上报人数")
    private Integer totalNumber;

    /**
     * Column 11 is the last of the three risk columns, after risk-area stays (9) and risk-area
     * contacts (10).
     */
    @SmartColumn(id = 11, name = "属于密切接触人次")
    private Integer confirmedCaseNumber;

    @SmartColumn(id = 10, name = "中高风险接触人次")
    private Integer contactRiskAreaNumber;

    @SmartColumn(id = 9, name = "中高风险旅居人次")
    private Integer riskAreaNumber;

    @SmartColumn(id = 2, name = "专业名称")
    private String majorName;

    /**
     * This is the only column marked fixed, so the department name stays in view while the other
     * columns scroll sideways.
     */
    @SmartColumn(fixed = true, id = 1, name = "院系名称")
    private String deptName;

    /**
     * Columns 12 to 14 hold the vaccination figures: first dose, second dose and expected total.
     */
    @SmartColumn(id = 12, name = "已接种第一针疫苗人数")
    private Integer firstNeedleNumber;

    @SmartColumn(id = 13, name = "已接种第二针疫苗人数")
    private Integer secondNeedleNumber;

    @SmartColumn(id = 14, name = "预计接种疫苗人数")
    private Integer predictNeedleNumber;

    /**
     * The getters and setters are plain field access with no checks or defaults, so nulls pass
     * straight through.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getPredictNeedleNumber() {
        return predictNeedleNumber;
    }

    public void setPredictNeedleNumber(Integer predictNeedleNumber) {
        this.predictNeedleNumber = predictNeedleNumber;
    }

    public Integer getConfirmedCaseNumber() {
        return confirmedCaseNumber;
    }

    public void setConfirmedCaseNumber(Integer confirmedCaseNumber) {
        this.confirmedCaseNumber = confirmedCaseNumber;
    }

    public Integer getAbnormalNumber() {
        return abnormalNumber;
    }

    public void setAbnormalNumber(Integer abnormalNumber) {
        this.abnormalNumber = abnormalNumber;
    }

    public Integer getSecondNeedleNumber() {
        return secondNeedleNumber;
    }

    public void setSecondNeedleNumber(Integer secondNeedleNumber) {
        this.secondNeedleNumber = secondNeedleNumber;
    }

    public Integer getFeverNumber() {
        return feverNumber;
    }

    public void setFeverNumber(Integer feverNumber) {
        this.feverNumber = feverNumber;
    }

    public Integer getContactRiskAreaNumber() {
        return contactRiskAreaNumber;
    }

    public void setContactRiskAreaNumber(Integer contactRiskAreaNumber) {
        this.contactRiskAreaNumber = contactRiskAreaNumber;
    }

    public Integer getFirstNeedleNumber() {
        return firstNeedleNumber;
    }

    public void setFirstNeedleNumber(Integer firstNeedleNumber) {
        this.firstNeedleNumber = firstNeedleNumber;
    }

    public Integer getReportNumber() {
        return reportNumber;
    }

    public void setReportNumber(Integer reportNumber) {
        this.reportNumber = reportNumber;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public Integer getRiskAreaNumber() {
        return riskAreaNumber;
    }

    public void setRiskAreaNumber(Integer riskAreaNumber) {
        this.riskAreaNumber = riskAreaNumber;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Integer getNotReportNumber() {
        return notReportNumber;
    }

    public void setNotReportNumber(Integer notReportNumber) {
        this.notReportNumber = notReportNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
