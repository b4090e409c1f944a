/*
 * Holds one green-channel deferred-payment application as fourteen Strings: the record and process
 * ids with the status, the student's identity and placement (name, number, department, major,
 * class), what is deferred (school year, type, total amount), the applicant's explanation, the
 * attachments and the submission time. Each field has a plain getter and setter and no checks, so
 * nothing here validates the amount or the year.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

/**
 * 绿色通道(缓缴)申请
 */
public class GreenApply implements Serializable {
    private String id;
    /**
     * The property is spelled proceessId in the field, getter and setter alike, so anything that
     * binds by property name must use that exact spelling.
     */
    private String proceessId;// 流程实例ID
    private String applyStatus;// 申请状态
    private String studentName;// 申请人
    private String studentNo;// 学号
    private String deptName;// 院系
    private String majorName;// 专业
    private String className;// 班级
    private String paySchoolYear;// 缓交学年
    private String deferPaymentType;// 缓交类型
    /**
     * The total stays as text; parse it before doing arithmetic and expect null or non-numeric
     * content, since no check happens here. Parsing with BigDecimal avoids the rounding a double
     * would add to an amount such as 0.1.
     */
    private String sumAmount;// 总金额
    private String remark;// 申请说明
    private String accessory;// 附件
    private String createTime;// 申请时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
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

    public String getPaySchoolYear() {
        return paySchoolYear;
    }

    public void setPaySchoolYear(String paySchoolYear) {
        this.paySchoolYear = paySchoolYear;
    }

    public String getDeferPaymentType() {
        return deferPaymentType;
    }

    public void setDeferPaymentType(String deferPaymentType) {
        this.deferPaymentType = deferPaymentType;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
