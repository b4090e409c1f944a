/*
 * Mutable record of one print or copy request in an approval flow: the shared process fields under
 * the banner comment (timestamps, instance, template, current and next node, attachment, read
 * state), then the applicant, document and print settings, and the approver. Every field is a
 * String, so page counts, copy counts and the 1/2 coded choices travel as text that is neither
 * parsed nor checked. No constructor is declared, so each field stays null until its setter runs,
 * and setters may run in any order.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

/**
 * @description 文印实体类
 */
public class WenYin {
    /**
     * 申请流程ID
     */
    private String id;
    //************************************************************************流程共用变量************************************

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建者
     */
    private String createUser;
    /**
     * 修改时间
     */
    private String modifyTime;
    /**
     * 修改者
     */
    private String modifyUser;
    /**
     * 流程实例id
     */
    private String proceessId;
    /**
     * 申请状态
     */
    private String applyStatus;
    /**
     * 流程模板
     */
    private String processTemplateConfigId;
    /**
     * 下一节点Id
     */
    private String nextNode;
    /**
     * 附件
     */
    private String attachment;
    /**
     * 当前办理节点id
     */
    private String stepNode;

    /**
     * 业务详情
     */
    private String resourceId;

    /**
     * 已读ID
     */
    private String readId;
    /**
     * Read state is separate from readId, and setting one leaves the other unchanged.
     */
    private String readStatus;
    /**
     * 紧急程度
     */
    private String urgency;
    /**
     * 申请主题
     */
    private String bussTitle;
    /**
     * 申请人名称
     */
    private String applyName;
    /**
     * 申请人工号
     */
    private String applyUser;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 部门编号
     */
    private String deptNumber;
    /**
     * 文印类型
     *  resources.printType（1打印、2复印）
     */
    private String printType;
    /**
     * 文印编号
     */
    private String printNo;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文印目的
     */
    private String printObjective;
    /**
     * 文印文件页数
     */
    private String filePage;
    /**
     * 文印份数
     */
    private String printNumber;
    /**
     * 文印总页数
     */
    private String totalPage;
    /**
     * 是否双面（1单面、2双面）
     */
    private String ifTwoSided;
    /**
     *  规格(1黑白、2彩色)
     */
    private String specifications;
    /**
     * 份数
     */
    private String numbers;

    /**
     * 复印所属单位
     */
    private String company;

    /**
     * 批准人
     */
    private String approver;
    /**
     * 批准人工号
     */
    private String approverUid;

    /**
     * unit and company carry the same field note but are separate fields, each with its own
     * accessors, so writing one never fills the other. These accessors come before the unit
     * declaration, which Java permits for instance fields.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * 复印所属单位
     */
    private String unit;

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

    /**
     * Held as text here, unlike UserCar, where modifyTime is a java.util.Date.
     */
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

    /**
     * nextNode and stepNode are independent, and neither setter touches the other.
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

    /**
     * applyName and applyUser hold the applicant, while createUser is a separate field the bean
     * never fills from them.
     */
    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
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
     * Codes are compared as text: per the field note "1" is print and "2" is copy, and any other
     * string is stored unchanged.
     */
    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getPrintNo() {
        return printNo;
    }

    public void setPrintNo(String printNo) {
        this.printNo = printNo;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPrintObjective() {
        return printObjective;
    }

    public void setPrintObjective(String printObjective) {
        this.printObjective = printObjective;
    }

    /**
     * filePage, printNumber and totalPage are set independently and nothing is computed here, so
     * setting 10 pages and 3 copies leaves totalPage null rather than 30 until setTotalPage runs.
     */
    public String getFilePage() {
        return filePage;
    }

    public void setFilePage(String filePage) {
        this.filePage = filePage;
    }

    /**
     * printNumber and numbers are separate fields, each set on its own, and neither setter updates
     * the other.
     */
    public String getPrintNumber() {
        return printNumber;
    }

    public void setPrintNumber(String printNumber) {
        this.printNumber = printNumber;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Stored as text with the 1/2 coding in the field note; nothing maps it to a boolean or
     * rejects other values.
     */
    public String getIfTwoSided() {
        return ifTwoSided;
    }

    public void setIfTwoSided(String ifTwoSided) {
        this.ifTwoSided = ifTwoSided;
    }

    /**
     * Uses the same kind of text coding as ifTwoSided, with the values in its own field note, and
     * strings not listed there are kept as given.
     */
    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * approver and approverUid are set separately, so a name without an id, or an id without a
     * name, is kept as is.
     */
    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApproverUid() {
        return approverUid;
    }

    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }
}
