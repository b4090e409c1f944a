/*
 * Holds the full form of a business-trip application together with its workflow state: process and
 * template ids, current and next nodes, read status, applicant, department, trip details, funding
 * fields, attachments and free text. Every method is a plain getter or setter over a single field.
 * None of them validates input, derives a value or keeps related fields in step. Unlike
 * BusinessBean, it implements Serializable and keeps modifyTime as a java.util.Date, while every
 * other time value is a String.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;
import java.util.Date;

/**
 * There is no declared serialVersionUID, so the JVM computes one from the class structure. Any
 * change to the field list or field types alters it, and objects serialized earlier then fail to
 * deserialize. Every field type here is String, int or Date, all Serializable, so default
 * serialization covers the whole object.
 */
public class Exection implements Serializable {
    private String id;//主键
    private String createTime;//创建时间
    private String createUser;//创建者
    private Date modifyTime;//修改时间
    private String modifyUser;//修改者
    private String proceessId;//流程id
    /**
     * applyStatus, nextNode and processTemplateConfigId are plain Strings. This class holds no
     * rule linking them to each other or to stepNode, so a change to one is not reflected in the
     * others.
     */
    private String applyStatus;//业务状态
    private String processTemplateConfigId;//流程属性id
    private String nextNode;//下一节点id
    /**
     * attachment, accessory, photo and file are four independent String fields. Each accessor
     * touches only its own field, so reading one never shows a value written to another.
     */
    private String attachment;//附件
    /**
     * stepNode is a String and procStepNode is an int. They are separate fields, and setting one
     * leaves the other as it was.
     */
    private String stepNode;//当前节点
    private String resourceId;//流程实例id
    private String readId;//已读id
    private String readStatus;//读签状态
    private String userNumber;//申请人编号
    private String deptNumber;//部门编号
    private String approachSite;
    private String businessTripNo;//出差单号
    private String realName;//申请人
    /**
     * procStepNode defaults to 0 when never set, while every String field defaults to null, so a
     * missing step number and an explicit 0 look the same.
     */
    private int procStepNode;//步骤节点
    private String deptName;//部门名称


    private String accessory;//附件
    /**
     * reason is separate from businessTripReasons, and neither accessor falls back to the other
     * when its own field is null.
     */
    private String reason;


    private String businessTripReasons;//出差事由
    /**
     * startTime and endTime are independent of startTimeStr and endTimeStr, which are declared
     * further down. Setting either pair leaves the other untouched, so a caller that fills only
     * one pair gets null from the other.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String businessTripScope;//出差范围
    private String vehicle;//出差工具
    /**
     * chargesFundNum and chargesFundName are stored separately, so a caller that changes the fund
     * must set both to keep them matching.
     */
    private String chargesFundNum;//代报销资金编号
    private String chargesFundName;//代报销资金名称
    private String destination;//目的地
    private String remark;//备注
    private String isApplicationFee;//是否有费用
    /**
     * predictEmployMoney is a String, so an amount must be parsed before any arithmetic. Text that
     * does not parse is still stored as given.
     */
    private String predictEmployMoney;//预计花费
    private String travelPartner;//同行人
    private String isCite;//是否引用出差
    private String isCiteBorr;//是否引用借款单据
    private String photo;//照片
    private String changeDescription;//变更描述
    private String title;//标题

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

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * object's modifyTime. setModifyTime likewise keeps the caller's own instance.
     */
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

    public void setApproachSite(String approachSite) {
        this.approachSite = approachSite;
    }

    public String getApproachSite() {
        return approachSite;
    }

    public void setBusinessTripNo(String businessTripNo) {
        this.businessTripNo = businessTripNo;
    }

    public String getBusinessTripNo() {
        return businessTripNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setProcStepNode(int procStepNode) {
        this.procStepNode = procStepNode;
    }

    public int getProcStepNode() {
        return procStepNode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }


    public void setBusinessTripReasons(String businessTripReasons) {
        this.businessTripReasons = businessTripReasons;
    }

    public String getBusinessTripReasons() {
        return businessTripReasons;
    }

    public void setBusinessTripScope(String businessTripScope) {
        this.businessTripScope = businessTripScope;
    }

    public String getBusinessTripScope() {
        return businessTripScope;
    }


    public void setChargesFundName(String chargesFundName) {
        this.chargesFundName = chargesFundName;
    }

    public String getChargesFundName() {
        return chargesFundName;
    }

    public void setChargesFundNum(String chargesFundNum) {
        this.chargesFundNum = chargesFundNum;
    }

    public String getChargesFundNum() {
        return chargesFundNum;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public void setIsApplicationFee(String isApplicationFee) {
        this.isApplicationFee = isApplicationFee;
    }

    public String getIsApplicationFee() {
        return isApplicationFee;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPredictEmployMoney(String predictEmployMoney) {
        this.predictEmployMoney = predictEmployMoney;
    }

    public String getPredictEmployMoney() {
        return predictEmployMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public void setTravelPartner(String travelPartner) {
        this.travelPartner = travelPartner;
    }

    public String getTravelPartner() {
        return travelPartner;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }


    public void setIsCite(String isCite) {
        this.isCite = isCite;
    }

    public String getIsCite() {
        return isCite;
    }


    public void setIsCiteBorr(String isCiteBorr) {
        this.isCiteBorr = isCiteBorr;
    }

    public String getIsCiteBorr() {
        return isCiteBorr;
    }

    public void setChangeDescription(String changeDescription) {
        this.changeDescription = changeDescription;
    }

    public String getChangeDescription() {
        return changeDescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    /**
     * These fields are declared after the methods that use them, which Java allows, and they still
     * default to null.
     */
    private String startTimeStr;
    private String endTimeStr;
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

}
