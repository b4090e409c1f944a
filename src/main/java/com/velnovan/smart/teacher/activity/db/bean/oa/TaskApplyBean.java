/*
 * Mutable record of one task-issuing request in an approval flow: shared process fields (instance,
 * template, current and next step, read state) sit beside task fields such as the task number,
 * time range, executing departments, receiver and the next person to fill it in. Every value is a
 * String except approvalStatus, an int, so dates, codes and lists are held as text that the class
 * never parses or checks. No constructor is declared, so the implicit no-argument one leaves every
 * String null and approvalStatus at 0. Setters may run in any order, since none reads another
 * field.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

/**
 * @description 任务下达实体类
 */
public class TaskApplyBean {

    /**
     * 流程实例id
     */
    private String id;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建用户
     */
    private String createUser;
    /**
     * 修改时间
     */
    private String modifyTime;
    /**
     * 修改用户
     */
    private String modifyUser;

    /**
     * 流程id
     */
    private String proceessId;
    /**
     * 申请状态
     */
    private String applyStatus;
    /**
     * 流程模板id
     */
    private String processTemplateConfigId;
    /**
     * 步骤状态
     */
    private String stepNode;
    /**
     * 步骤id
     */
    private String nextNode;
    /**
     * 业务详情id
     */
    private String resourceId;
    /**
     * 已读id
     */
    private String readId;
    /**
     * Read state is kept apart from readId above, and no accessor links the two, so setting one
     * leaves the other as it was.
     */
    private String readStatus;
    /**
     * 申请名称
     */
    private String bussTitle;
    /**
     * 任务编号
     */
    private String taskNo;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 发起人
     */
    private String sponsor;
    /**
     * 申请部门
     */
    private String applyDept;
    /**
     * 下达任务类型
     */
    private String taskType;
    /**
     * 紧急程度
     */
    private String urgencyDegree;
    /**
     * 相关业务
     */
    private String relevancyBusiness;
    /**
     * 相关业务编号
     */
    private String relevancyBusinessNumber;
    /**
     * 来文编号
     */
    private String askNo;
    /**
     * 来文名称
     */
    private String askName;
    /**
     * 来文内容
     */
    private String askContent;
    /**
     * 主题
     */
    private String title;
    /**
     * 文件内容
     */
    private String documentContent;
    /**
     * 任务开始时间
     */
    private String taskStartTime;
    /**
     * 任务结束时间
     */
    private String taskEndTime;
    /**
     * 具体任务描述
     */
    private String taskDescription;
    /**
     * 执行部门
     */
    private String executiveDept;
    /**
     * 执行部门Id
     */
    private String executiveDeptNumber;
    /**
     * 接收者
     */
    private String accepter;
    /**
     * 接收者编号
     */
    private String accepterNum;
    /**
     * 执行者
     */
    private String executiver;
    /**
     * 附件
     */
    private String accessory;
    /**
     * 下一个填报人的姓名
     */
    private String realName;
    /**
     * 下一个填报人的部门
     */
    private String deptName;
    /**
     * 下一个填报人的部门ID
     */
    private String deptNumber;
    /**
     * 执行机构和人员
     */
    private String executiveDepts;
    /**
     * 执行机构和人员list类型
     */
    private String executiveDeptList;
    /**
     * 旧数据不可用
     */
    private String oldId;

    /**
     * 紧急程度  （1.紧急  2.加急   3普通）
     */
    private String urgency;
    /**
     * 申请理由
     */
    private String approvalRemark;
    /**
     * Held as a single String that the class neither splits nor counts, so whatever shape it
     * carries is set by the code that fills it.
     */
    private String peoples;
    /**
     * 用于标记是否可以点击下一步为1可以点击下一步，为0不可点 01已读  02已有附件
     */
    private int approvalStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Created and modified times are plain Strings here, so their format is whatever the setter
     * receives; in UserCar, by contrast, modifyTime is a Date.
     */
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

    /**
     * JavaBeans introspection takes the property name from this getter, so the property is
     * proceessId as spelled, and renaming the pair changes that name for any name-based mapping.
     */
    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    /**
     * The status is free text: the bean does not limit which values are stored or check them
     * against stepNode or nextNode.
     */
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

    /**
     * nextNode is independent of stepNode, and neither setter updates the other, so each must be
     * written on its own.
     */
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

    /**
     * Declared after its accessors, which Java allows for instance fields; it holds its value
     * apart from accessory, so setting one never changes the other.
     */
    private String attachment;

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

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * urgency and urgencyDegree are two separate fields; the codes in the urgency note are held as
     * text, so a check compares strings such as "1", not the int 1.
     */
    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getBussTitle() {
        return bussTitle;
    }

    public void setBussTitle(String bussTitle) {
        this.bussTitle = bussTitle;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    /**
     * Because this is an int, an instance on which setApprovalStatus was never called reads 0, the
     * not-allowed case in the field note.
     */
    public int getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Any int is stored without a range check, so values outside those in the field note are kept
     * as given.
     */
    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getUrgencyDegree() {
        return urgencyDegree;
    }

    public void setUrgencyDegree(String urgencyDegree) {
        this.urgencyDegree = urgencyDegree;
    }

    public String getRelevancyBusiness() {
        return relevancyBusiness;
    }

    public void setRelevancyBusiness(String relevancyBusiness) {
        this.relevancyBusiness = relevancyBusiness;
    }

    public String getRelevancyBusinessNumber() {
        return relevancyBusinessNumber;
    }

    public void setRelevancyBusinessNumber(String relevancyBusinessNumber) {
        this.relevancyBusinessNumber = relevancyBusinessNumber;
    }

    public String getAskNo() {
        return askNo;
    }

    public void setAskNo(String askNo) {
        this.askNo = askNo;
    }

    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public String getAskContent() {
        return askContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    /**
     * Start and end times are plain text, and nothing here parses them or checks that the start
     * comes before the end.
     */
    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    /**
     * executiveDept, executiveDeptNumber, executiveDepts and executiveDeptList are four
     * independent text fields, and the bean keeps no link between a department name and its id.
     */
    public String getExecutiveDept() {
        return executiveDept;
    }

    public void setExecutiveDept(String executiveDept) {
        this.executiveDept = executiveDept;
    }

    public String getExecutiveDeptNumber() {
        return executiveDeptNumber;
    }

    public void setExecutiveDeptNumber(String executiveDeptNumber) {
        this.executiveDeptNumber = executiveDeptNumber;
    }

    public String getAccepter() {
        return accepter;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    /**
     * accepter and accepterNum are set separately, so a name with no matching number, or a number
     * with no name, is accepted as is.
     */
    public String getAccepterNum() {
        return accepterNum;
    }

    public void setAccepterNum(String accepterNum) {
        this.accepterNum = accepterNum;
    }

    public String getExecutiver() {
        return executiver;
    }

    public void setExecutiver(String executiver) {
        this.executiver = executiver;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * realName, deptName and deptNumber are separate from sponsor and applyDept, and the bean
     * never copies values between these groups.
     */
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

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getExecutiveDepts() {
        return executiveDepts;
    }

    public void setExecutiveDepts(String executiveDepts) {
        this.executiveDepts = executiveDepts;
    }

    /**
     * Returns a String despite the list wording; the class does no splitting or parsing of its
     * content.
     */
    public String getExecutiveDeptList() {
        return executiveDeptList;
    }

    public void setExecutiveDeptList(String executiveDeptList) {
        this.executiveDeptList = executiveDeptList;
    }

    public String getOldId() {
        return oldId;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }
}
