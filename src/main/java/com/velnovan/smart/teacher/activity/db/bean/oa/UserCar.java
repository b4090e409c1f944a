/*
 * Mutable record of one vehicle-use request in an approval flow: shared process fields (instance,
 * template, current step, next approver, read state) plus trip details such as the rider, wait
 * point and destination, date range, requested car types and dispatch record. Values are Strings
 * except modifyTime, a java.util.Date, and maxTime, a long, so dates, counts and lists travel as
 * text that nothing here parses. With no declared constructor, the implicit one leaves object
 * fields null and maxTime at 0, and setters may run in any order.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.util.Date;

public class UserCar {

    private String id;//车辆id
    /**
     * Created time is text while modifyTime below is a Date, so comparing the two needs a
     * conversion first.
     */
    private String createTime;//创建时间
    private String createUser;//创建用户
    /**
     * The setter keeps the caller's Date object itself and the getter returns that same object, so
     * a later setTime on it changes what this bean holds.
     */
    private Date modifyTime;//修改时间
    private String modifyUser;//修改用户
    private String proceessId;//流程实例id
    private String applyStatus;// 申请状态
    private String processTemplateConfigId;//流程模板id
    private String nextNode;// 下一个审批的人
    private String attachment;
    /**
     * stepNode and nextNode are written separately, and nothing here moves one when the other
     * changes.
     */
    private String stepNode;// 节点状态
    private String resourceId;
    private String readId;
    private String readStatus;
    private String title;//主题
    /**
     * applyNumber and proposer describe the applicant, while userNumber and useUser describe the
     * rider; each is set on its own, so applicant and rider may differ.
     */
    private String applyNumber;//申请人工号
    private String proposer;//申请人姓名
    private String applyDepartment;//申请部门
    private String vehicleType;//车辆类型
    /**
     * This is independent of vehicleType; the multi-choice value is one String the class never
     * splits, so the two fields may disagree.
     */
    private String vehicleTypeList;// 车型 多选
    private String waitLocation;//等待地点
    private String destination;//目的地
    private String useUser;//用车人
    private String useTel;//用车人电话
    private String usageReason;//用途
    /**
     * dateFrom and expiryDate are text, and nothing checks their format or that the start precedes
     * the end.
     */
    private String dateFrom;//开始日期
    private String expiryDate;//结束日期
    private String userNumber;//用车人工号
    private String deptNumber;//部门ID
    private String fileUrl;//文件地址
    /**
     * Reads 0 until setMaxTime runs, and it is not derived from dateFrom or expiryDate anywhere in
     * this class.
     */
    private long maxTime;//最近的提醒时间
    /**
     * Stored as given text; nothing here sets it from maxTime or expiryDate.
     */
    private String outOfTime;//是否过期
    private String carDispatchingRecord;//派车记录
    /**
     * A single String that the bean neither splits nor checks against carDispatchingRecord.
     */
    private String list;// 存放未派车集合
    private String area;// 市区
    /**
     * The count is text, so a value such as "3" has to be parsed before any arithmetic.
     */
    private String ridingNumber;// 乘车人数
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public String getProposer() {
        return proposer;
    }

    public void setApplyDepartment(String applyDepartment) {
        this.applyDepartment = applyDepartment;
    }

    public String getApplyDepartment() {
        return applyDepartment;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleTypeList(String vehicleTypeList) {
        this.vehicleTypeList = vehicleTypeList;
    }

    public String getVehicleTypeList() {
        return vehicleTypeList;
    }

    public void setWaitLocation(String waitLocation) {
        this.waitLocation = waitLocation;
    }

    public String getWaitLocation() {
        return waitLocation;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public void setUseUser(String useUser) {
        this.useUser = useUser;
    }

    public String getUseUser() {
        return useUser;
    }

    public void setUseTel(String useTel) {
        this.useTel = useTel;
    }

    public String getUseTel() {
        return useTel;
    }

    public void setUsageReason(String usageReason) {
        this.usageReason = usageReason;
    }

    public String getUsageReason() {
        return usageReason;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Accepts any long, including 0 and negative values, without checking or converting units.
     */
    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public void setOutOfTime(String outOfTime) {
        this.outOfTime = outOfTime;
    }

    public String getOutOfTime() {
        return outOfTime;
    }

    public void setCarDispatchingRecord(String carDispatchingRecord) {
        this.carDispatchingRecord = carDispatchingRecord;
    }

    public String getCarDispatchingRecord() {
        return carDispatchingRecord;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getList() {
        return list;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRidingNumber() {
        return ridingNumber;
    }

    public void setRidingNumber(String ridingNumber) {
        this.ridingNumber = ridingNumber;
    }
}
