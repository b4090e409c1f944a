/*
 * Holds one application record as plain mutable state. The first group of fields tracks the record
 * through an approval process: process, template, pending node, read record and their status
 * codes. The rest holds the applicant's identity and the details of the request. Every value,
 * including times, counts and status codes, is a String that each setter stores unchanged and each
 * getter returns as is, so parsing, validation and null handling belong to callers. The class
 * implements Serializable without an explicit serialVersionUID, so adding, removing or retyping a
 * field changes the computed identifier, and instances serialized earlier can no longer be read
 * back.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * the matching setter is called.
 */
public class ZhanBan implements Serializable {
    private String id; //              主表
    private String createTime; //      创建时间
    private String createUser; //      创建用户
    private String modifyTime; //      修改时间
    private String modifyUser; //      修改用户
    /**
     * The field and its accessors keep the spelling proceessId, so anything that binds values by
     * bean property name sees the property as proceessId and must use that exact key.
     */
    private String proceessId; //      流程id
    private String applyStatus; //      流程状态
    private String processTemplateConfigId; //流程模板表id
    private String nextNode; //         待处理节点id
    private String attachment; //     并行节点附加信息（0：不需要，1：权签人需要）
    /**
     * Codes here are text, so checks must compare values such as "1".equals(stepNode). A reference
     * comparison with == can fail for equal text, and null means the value was never set.
     */
    private String stepNode; //待处理节点	(0,1) (0-未处理，1-已处理不可收回)
    private String resourceId; //      资源id(业务表id)
    private String readId; //          审批记录表id
    private String readStatus; //       (0–驳回，1-同意,2-收回)
    private String urgency; //          紧急程度
    private String realName; //用户姓名
    private String heading; //标题
    private String userNumber; //用户名 工号
    private String deptName; //部门名称
    private String deptNumber; //部门代码
    private String number; //申请人工号
    private String phone; //申请人手机号
    private String applyPlace; //申请版面地址
    private String panelStandard; //版面标准
    /**
     * The amount is stored as text, so a caller that needs a number must parse it itself:
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric content.
     */
    private String amount; //数量
    private String panelContent; //版面内容
    private String panelAccessory; //版面电子稿
    /**
     * The start and end are separate strings with no imposed format and no check that start comes
     * before end. Comparing them as strings only orders them correctly when both follow the same
     * fixed, zero-padded pattern such as yyyy-MM-dd.
     */
    private String applyTimeStart; //申请使用时间起始日期
    private String applyTimeEnd; //申请使用时间 结束日期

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

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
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

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    /**
     * The code is stored without a range check, so a value outside 0, 1 and 2 is kept exactly as
     * given.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getApplyPlace() {
        return applyPlace;
    }

    public void setApplyPlace(String applyPlace) {
        this.applyPlace = applyPlace;
    }

    public String getPanelStandard() {
        return panelStandard;
    }

    public void setPanelStandard(String panelStandard) {
        this.panelStandard = panelStandard;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPanelContent() {
        return panelContent;
    }

    public void setPanelContent(String panelContent) {
        this.panelContent = panelContent;
    }

    public String getPanelAccessory() {
        return panelAccessory;
    }

    public void setPanelAccessory(String panelAccessory) {
        this.panelAccessory = panelAccessory;
    }

    public String getApplyTimeStart() {
        return applyTimeStart;
    }

    public void setApplyTimeStart(String applyTimeStart) {
        this.applyTimeStart = applyTimeStart;
    }

    public String getApplyTimeEnd() {
        return applyTimeEnd;
    }

    /**
     * Any text is accepted here, including an end earlier than applyTimeStart, because no setter
     * looks at another field.
     */
    public void setApplyTimeEnd(String applyTimeEnd) {
        this.applyTimeEnd = applyTimeEnd;
    }
}
