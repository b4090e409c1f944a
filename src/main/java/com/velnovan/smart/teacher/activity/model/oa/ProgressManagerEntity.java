/*
 * Holds one record of a project's progress workflow as a plain mutable bean: project, contract,
 * department, funding, schedule, approval and workflow-node details, each kept in a String field
 * with a matching getter and setter. Nothing is computed, validated or converted. Each accessor
 * reads or writes its field directly, so later readers get back exactly what a caller or a mapping
 * library stored, including null for anything never set. Because every value is text, dates,
 * amounts and yes/no answers have no format rule here, and the code that uses them must parse
 * them.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * through setters. Java serialization works for it because every field is a String.
 */
public class ProgressManagerEntity implements Serializable {

    /*
     * 申请成果浏览列表
     * */

    private String applyAccessory;//成果附件
    private String applyStatus;//申请状态
    private String approvalId;//审批人
    private String approvalRemark;//审批意见
    private String approvalStatus;//审批状态
    private String attachment;//附件
    private String bussTitle;//主题
    private String city;//城市
    private String content;//研究内容及关键技术
    private String contractAccessory;//合同附件
    /**
     * The contract id, name and number are set independently of each other, and nothing here keeps
     * them consistent.
     */
    private String contractId;//合同id
    private String contractName;//合同名称
    private String contractNo;//合同编号
    private String country;//国家
    private String county;//地区
    /**
     * The create, modify, start and end times are held as text with no format check. Any
     * comparison or sorting by time must parse them first, or it compares characters instead.
     */
    private String createTime;//创建时间
    private String createUser;//创建人
    private String declareId;//项目申报表id
    private String deptId;//部门id
    private String deptName;//部门名称
    private String deptNumber;//科室ID
    private String disciplines;//学科分类
    private String endTime;//完成时间(预计)
    private String expectedFormOfOutcome;//预期成果形式
    /**
     * The responsible person's id and name are stored separately, so changing one does not update
     * the other.
     */
    private String headId;//负责人id
    private String headName;//负责人
    private String id;//id
    private String midTermAccessory;//附件
    private String midTermContent;//工作进展情况、主要内容、存在问题及解决措施、下阶段工作计划
    private String modifyTime;//修改时间
    private String modifyUser;//修改人(提交人)
    private String nextNode;//下一个节点
    private String peoples;//参与人
    /**
     * Use the field name as spelled. Bean-property tools that bind by name use the key proceessId,
     * so renaming the field and its accessors changes that key.
     */
    private String proceessId;//流程实例id
    private String processTemplateConfigId;//流程模板id
    private String projectCategory;//经济门类
    private String projectGrade;//项目等级
    private String projectName;//项目名称
    private String projectNature;//项目性质
    private String projectNo;//项目编号
    private String projectSchoolNo;//学校项目编号
    private String projectSchoolOrder;//学校项目级别
    /**
     * Amounts are text even where the existing comment gives a unit. A value such as "12.5" must
     * be parsed before any arithmetic, and blank or non-numeric text will not parse.
     */
    private String projectSuperiorGrants;//上级款拨款
    private String projectToAccountFunds;//到款金额，单位（ 万元
    private String projectTotalMoney;//项目总金额 万元
    private String province;//省份
    /**
     * Handler id, handler status and handler name are three independent fields, and nothing ties
     * the name to the id.
     */
    private String readId;//处理人id
    private String readStatus;//处理状态
    private String realName;//处理人
    private String resourceId;//资源表id
    private String securityClassification;//项目密级
    /**
     * This yes/no style answer is free text. The accepted values are not fixed by this class.
     */
    private String serveTheNationalEconomy;//研究内容是否与国家经济、国防、科技、社会发展重大需求或地方经济建设密切相关
    private String socioeconomicObjective;//社会经济目标
    private String sourceOrEntrustingParty;//委托单位
    private String sourceOrEntrustingPartyAddress;//委托单位地址
    private String startTime;//开始时间(预计)
    private String stepNode;//当前节点
    private String uid;
    private String undertakeDept;//承担单位
    private String undertakeDeptId;//承担单位id
    private String urgency;//急缓
    private String userNumber;
    /**
     * Both flags are plain text like the rest, so checks such as "yes" versus "1" depend entirely
     * on what the producer of the data stored.
     */
    private String whether;//是否符合知识基础信息化标准
    private String whetherCooperation;//是否校际合作(校企)

    /**
     * Getters return the stored reference unchanged and give null for a field that was never set.
     */
    public String getApplyAccessory() {
        return applyAccessory;
    }

    /**
     * Setters assign the argument as given, with no trimming or validation. Passing null clears
     * the field.
     */
    public void setApplyAccessory(String applyAccessory) {
        this.applyAccessory = applyAccessory;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getBussTitle() {
        return bussTitle;
    }

    public void setBussTitle(String bussTitle) {
        this.bussTitle = bussTitle;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContractAccessory() {
        return contractAccessory;
    }

    public void setContractAccessory(String contractAccessory) {
        this.contractAccessory = contractAccessory;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public String getDeclareId() {
        return declareId;
    }

    public void setDeclareId(String declareId) {
        this.declareId = declareId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public String getDisciplines() {
        return disciplines;
    }

    public void setDisciplines(String disciplines) {
        this.disciplines = disciplines;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExpectedFormOfOutcome() {
        return expectedFormOfOutcome;
    }

    public void setExpectedFormOfOutcome(String expectedFormOfOutcome) {
        this.expectedFormOfOutcome = expectedFormOfOutcome;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    /**
     * equals and hashCode are not overridden, so two beans with the same id are still distinct
     * objects in sets and maps.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMidTermAccessory() {
        return midTermAccessory;
    }

    public void setMidTermAccessory(String midTermAccessory) {
        this.midTermAccessory = midTermAccessory;
    }

    public String getMidTermContent() {
        return midTermContent;
    }

    public void setMidTermContent(String midTermContent) {
        this.midTermContent = midTermContent;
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

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    /**
     * Returns the workflow instance id under the same spelling as the field.
     */
    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getProjectCategory() {
        return projectCategory;
    }

    public void setProjectCategory(String projectCategory) {
        this.projectCategory = projectCategory;
    }

    public String getProjectGrade() {
        return projectGrade;
    }

    public void setProjectGrade(String projectGrade) {
        this.projectGrade = projectGrade;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectNature() {
        return projectNature;
    }

    public void setProjectNature(String projectNature) {
        this.projectNature = projectNature;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectSchoolNo() {
        return projectSchoolNo;
    }

    public void setProjectSchoolNo(String projectSchoolNo) {
        this.projectSchoolNo = projectSchoolNo;
    }

    public String getProjectSchoolOrder() {
        return projectSchoolOrder;
    }

    public void setProjectSchoolOrder(String projectSchoolOrder) {
        this.projectSchoolOrder = projectSchoolOrder;
    }

    public String getProjectSuperiorGrants() {
        return projectSuperiorGrants;
    }

    public void setProjectSuperiorGrants(String projectSuperiorGrants) {
        this.projectSuperiorGrants = projectSuperiorGrants;
    }

    public String getProjectToAccountFunds() {
        return projectToAccountFunds;
    }

    public void setProjectToAccountFunds(String projectToAccountFunds) {
        this.projectToAccountFunds = projectToAccountFunds;
    }

    /**
     * Neither the total, the superior grant nor the received amount is checked against the others
     * here.
     */
    public String getProjectTotalMoney() {
        return projectTotalMoney;
    }

    public void setProjectTotalMoney(String projectTotalMoney) {
        this.projectTotalMoney = projectTotalMoney;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getSecurityClassification() {
        return securityClassification;
    }

    public void setSecurityClassification(String securityClassification) {
        this.securityClassification = securityClassification;
    }

    public String getServeTheNationalEconomy() {
        return serveTheNationalEconomy;
    }

    public void setServeTheNationalEconomy(String serveTheNationalEconomy) {
        this.serveTheNationalEconomy = serveTheNationalEconomy;
    }

    public String getSocioeconomicObjective() {
        return socioeconomicObjective;
    }

    public void setSocioeconomicObjective(String socioeconomicObjective) {
        this.socioeconomicObjective = socioeconomicObjective;
    }

    public String getSourceOrEntrustingParty() {
        return sourceOrEntrustingParty;
    }

    public void setSourceOrEntrustingParty(String sourceOrEntrustingParty) {
        this.sourceOrEntrustingParty = sourceOrEntrustingParty;
    }

    public String getSourceOrEntrustingPartyAddress() {
        return sourceOrEntrustingPartyAddress;
    }

    public void setSourceOrEntrustingPartyAddress(String sourceOrEntrustingPartyAddress) {
        this.sourceOrEntrustingPartyAddress = sourceOrEntrustingPartyAddress;
    }

    /**
     * The start and end times are not checked for order, so an end before the start is stored as
     * is.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUndertakeDept() {
        return undertakeDept;
    }

    public void setUndertakeDept(String undertakeDept) {
        this.undertakeDept = undertakeDept;
    }

    public String getUndertakeDeptId() {
        return undertakeDeptId;
    }

    public void setUndertakeDeptId(String undertakeDeptId) {
        this.undertakeDeptId = undertakeDeptId;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }

    public String getWhetherCooperation() {
        return whetherCooperation;
    }

    /**
     * Like every other setter it only assigns, so the order in which fields are filled has no
     * effect on the result.
     */
    public void setWhetherCooperation(String whetherCooperation) {
        this.whetherCooperation = whetherCooperation;
    }
}
