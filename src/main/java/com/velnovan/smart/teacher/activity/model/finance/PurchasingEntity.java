/*
 * Holds one purchase request record: applicant and time, requesting and using departments, amount
 * and contact fields, workflow state such as approval status and step nodes, an attachment field
 * and a list of detail lines. Every field except purchaseDetailList is a String, and each field
 * has a plain getter and setter with no checks or conversion. The class is package-private, so
 * only code in this package can name it.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import java.io.Serializable;
import java.util.List;

/**
 * No writeObject or readObject is defined, so Java serialization writes every field by default.
 */
class PurchasingEntity implements Serializable {
	private String id;
	private String resourceId; // 模块资源id
	private String processTemplateConfigId; // 流程模板id
	/**
	 * proceessId keeps this spelling in the field and in getProceessId and setProceessId;
	 * JavaBeans property names come from accessor names, so renaming one side alone splits the
	 * property.
	 */
	private String proceessId;
	private String userNumber; // 申请人编号
	private String applyPerson; // 申请人
	/**
	 * Time fields such as applyTime, createTim and modifyTime are plain strings; no format is
	 * checked or parsed here.
	 */
	private String applyTime; // 申请时间
	private String propertyType;
	private String number; // 申购编号
	private String deptNo;
	private String deptName; // 申请部门
	private String purchaseName; // 求购人
	private String peoples;
	private String qingshiI;
	private String urgency;
	private String purchaseTel;
	private String useDeptNo;
	private String useDeptName; // 使用部门
	/**
	 * useAmount is text, so any arithmetic on it needs the caller to parse it first.
	 */
	private String useAmount;
	private String uids;
	private String applyUid;
	/**
	 * createTim is named as written, and its accessors are getCreateTim and setCreateTim.
	 */
	private String createTim;
	private String createUser;
	private String remark;
	private String fileNo;
	private String bussTitle;
	/**
	 * validFlag, applyStatus and approvalStatus are free strings; the class defines no allowed
	 * values for them.
	 */
	private String validFlag;
	private String applyStatus;
	private String approvalStatus; // 审批状态
	private String modifyTime; // 修改时间
	private String modifyUser; // 修改人
	private String procStepNode;
	private String nextNode;
	private String stepNode; // 返回的步骤节点
	private String approvalRemark; // 审批备注
	private String freeze;
	private String isCite;
	private String isCiteBorr;
	private String attachment; //附件
	/**
	 * Null until set. Java serialization writes this list with the object, so each element must
	 * also be Serializable or writing fails.
	 */
	private List<PurchaseDetailListEntity> purchaseDetailList; // 每一个详情
	private String readId; // 当前需要审批人标识Id
	private String readStatus;

	/**
	 * Returns the stored list itself, so changes made through it show in this object.
	 */
	public List<PurchaseDetailListEntity> getPurchaseDetailList() {
		return purchaseDetailList;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list are seen here.
	 */
	public void setPurchaseDetailList(List<PurchaseDetailListEntity> purchaseDetailList) {
		this.purchaseDetailList = purchaseDetailList;
	}

	public String getApplyPerson() {
		return applyPerson;
	}

	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
	}

	public String getApplyStatus() {
		return applyStatus;
	}

	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public String getApplyUid() {
		return applyUid;
	}

	public void setApplyUid(String applyUid) {
		this.applyUid = applyUid;
	}

	public String getApprovalRemark() {
		return approvalRemark;
	}

	public void setApprovalRemark(String approvalRemark) {
		this.approvalRemark = approvalRemark;
	}

	/**
	 * approvalStatus and applyStatus are separate fields; setting one leaves the other unchanged.
	 */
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

	public String getCreateTim() {
		return createTim;
	}

	public void setCreateTim(String createTim) {
		this.createTim = createTim;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDeptNo() {
		return deptNo;
	}

	public void setDeptNo(String deptNo) {
		this.deptNo = deptNo;
	}

	public String getFileNo() {
		return fileNo;
	}

	public void setFileNo(String fileNo) {
		this.fileNo = fileNo;
	}

	public String getFreeze() {
		return freeze;
	}

	public void setFreeze(String freeze) {
		this.freeze = freeze;
	}

	/**
	 * A null id is accepted and returned as is.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIsCite() {
		return isCite;
	}

	public void setIsCite(String isCite) {
		this.isCite = isCite;
	}

	public String getIsCiteBorr() {
		return isCiteBorr;
	}

	public void setIsCiteBorr(String isCiteBorr) {
		this.isCiteBorr = isCiteBorr;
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

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPeoples() {
		return peoples;
	}

	public void setPeoples(String peoples) {
		this.peoples = peoples;
	}

	public String getProcStepNode() {
		return procStepNode;
	}

	public void setProcStepNode(String procStepNode) {
		this.procStepNode = procStepNode;
	}

	/**
	 * The accessor names follow the proceessId field spelling.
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

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	public String getPurchaseName() {
		return purchaseName;
	}

	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	public String getPurchaseTel() {
		return purchaseTel;
	}

	public void setPurchaseTel(String purchaseTel) {
		this.purchaseTel = purchaseTel;
	}

	/**
	 * These accessors keep the field spelling qingshiI, including the final capital I.
	 */
	public String getQingshiI() {
		return qingshiI;
	}

	public void setQingshiI(String qingshiI) {
		this.qingshiI = qingshiI;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * stepNode, procStepNode and nextNode are stored independently; none is derived from another
	 * here.
	 */
	public String getStepNode() {
		return stepNode;
	}

	public void setStepNode(String stepNode) {
		this.stepNode = stepNode;
	}

	public String getUids() {
		return uids;
	}

	public void setUids(String uids) {
		this.uids = uids;
	}

	public String getUrgency() {
		return urgency;
	}

	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}

	public String getUseAmount() {
		return useAmount;
	}

	public void setUseAmount(String useAmount) {
		this.useAmount = useAmount;
	}

	public String getUseDeptName() {
		return useDeptName;
	}

	public void setUseDeptName(String useDeptName) {
		this.useDeptName = useDeptName;
	}

	public String getUseDeptNo() {
		return useDeptNo;
	}

	public void setUseDeptNo(String useDeptNo) {
		this.useDeptNo = useDeptNo;
	}

	/**
	 * userNumber and applyPerson are kept apart; setting one does not update the other.
	 */
	public String getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(String userNumber) {
		this.userNumber = userNumber;
	}

	public String getValidFlag() {
		return validFlag;
	}

	/**
	 * Stores the value as given, like every setter in this class.
	 */
	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}
}
