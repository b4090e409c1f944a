/*
 * Holds one department-level row for the same SmartTable grid as HealthyClassBean, without the
 * major and class name columns. The columns run 1 to 12: department name, then expected, reported
 * and unreported counts, then fever, abnormal, risk-area and close-contact counts, then
 * vaccination figures. Because two name columns are gone, every count id is two lower than in the
 * class bean; abnormalNumber, for example, is column 6 here and 8 there. The counts are boxed
 * Integers, so an unset field reads as null.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;

/**
 * count = true asks for a totals row under the department rows, under the same title as the
 * class-level table.
 */
@SmartTable(name = "健康登记大数据列表", count = true)
public class HealthyDeptBean implements Serializable {

    /**
     * The table order comes from the ids, so this abnormal count shows after the fever column (5),
     * not where it is declared.
     */
    @SmartColumn(id = 6, name = "身体状况异常人次")
    private Integer abnormalNumber;

    @SmartColumn(id = 5, name = "发烧37.3℃(以上)")
    private Integer feverNumber;

    @SmartColumn(id = 4, name = "未上报人次")
    private Integer notReportNumber;

    @SmartColumn(id = 3, name = "正常上报人次")
    private Integer reportNumber;

    /**
     * Column 2 comes straight after the fixed department name. It is the expected total against
     * which reported (3) and unreported (4) are listed.
     */
    @SmartColumn(id = 2, name = "应上报人数")
    private Integer totalNumber;

    /**
     * Column 9 closes the risk group, after risk-area stays (7) and risk-area contacts (8).
     */
    @SmartColumn(id = 9, name = "属于密切接触人次")
    private Integer confirmedCaseNumber;

    @SmartColumn(id = 8, name = "中高风险接触人次")
    private Integer contactRiskAreaNumber;

    @SmartColumn(id = 7, name = "中高风险旅居人次")
    private Integer riskAreaNumber;

    /**
     * This is the only fixed column, so each department name stays in view while the counts scroll
     * sideways.
     */
    @SmartColumn(fixed = true, id = 1, name = "院系名称")
    private String deptName;

    /**
     * Columns 10 to 12 hold first-dose, second-dose and expected vaccination numbers.
     */
    @SmartColumn(id = 10, name = "已接种第一针疫苗人数")
    private Integer firstNeedleNumber;

    @SmartColumn(id = 11, name = "已接种第二针疫苗人数")
    private Integer secondNeedleNumber;

    @SmartColumn(id = 12, name = "预计接种疫苗人数")
    private Integer predictNeedleNumber;

    /**
     * Like the rest, this accessor pair only reads or writes the field, so null goes in and out
     * unchanged.
     */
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
