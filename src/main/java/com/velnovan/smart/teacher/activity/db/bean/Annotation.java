/*
 * Holds one published item together with its approval-workflow state as plain fields, each with a
 * getter and setter and no logic between them. Most fields are Strings, including times, statuses
 * and ids, so nothing here parses or checks them. The four int fields (isTop, topOrder, isThree,
 * clickNumber) read 0 until set. The class implements Serializable, so instances can be written
 * with Java serialization.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before that change then fail
 * to read back.
 */
public class Annotation implements Serializable{
	
    private	String applyUser;  // 申请人
    private	String applyUserDept;
    /**
     * isTop, topOrder and isThree are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int isTop;
    private int topOrder;
    private int isThree;

    public int getIsThree() {
        return isThree;
    }

    public void setIsThree(int isThree) {
        this.isThree = isThree;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getTopOrder() {
        return topOrder;
    }

    public void setTopOrder(int topOrder) {
        this.topOrder = topOrder;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserDept() {
        return applyUserDept;
    }

    public void setApplyUserDept(String applyUserDept) {
        this.applyUserDept = applyUserDept;
    }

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

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    /**
     * These fields sit after the methods that use them; Java resolves field references regardless
     * of declaration order, so moving them changes nothing.
     */
    private	String approver;   //审批人
    private	String approverUid;//审批人uid
	private	String approvalRemark; //审批备注	
	private	String id;
	private	String createUser;
	private	String modifyUser;
	/**
	 * The field and its accessors keep the spelling proceessId, so anything that binds this
	 * property by name must use that exact spelling.
	 */
	private	String proceessId;    //流程ID
	private String applyStatus;  // 申请状态
    private	String processTemplateConfigId;  //流程配置ID
    private	String nextNode;// 可进行审批角色
    /**
     * attachment and accessory are separate fields with separate accessors; setting one leaves the
     * other untouched.
     */
    private	String attachment;//附件
    private	String stepNode;//流程的第几步
    private	String resourceId;// 关联ID
    private	String readId;
    private	String readStatus;//阅读状态
	
	/**
	 * createTime, modifyTime and releaseDate are Strings kept exactly as set; nothing here parses
	 * them, so sorting or comparing by date is textual unless the caller converts.
	 */
	private	String title;
	private	String content;
	private	String thumbnail; 
	private	String accessory;
	private	String issuer; //发布人
	private	String userNumber;//用户工号
	private	String deptNumber; //院系单位编号
	private	String department; //发布部门（院系单位）
	private	String sendObject; //接收对象账号
	private	String createTime;
	private	String modifyTime;
	private	String releaseDate;
	private	String releaseStatus;//发布状态
	private	String auditType;//审核类型
	/**
	 * clickNumber is an int that its setter replaces outright; any increment has to be done by the
	 * caller through get and then set.
	 */
	private	int clickNumber;


	/**
	 * Getters return the stored String reference, and Strings are immutable, so callers cannot
	 * change this object's state through a returned value.
	 */
	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	
	public String getCreateUser() {
		return createUser;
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
	
	public void setProcessTemplateConfigId(
			String processTemplateConfigId) {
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
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	
	public String getThumbnail() {
		return thumbnail;
	}
	
	public void setAccessory(String accessory) {
		this.accessory = accessory;
	}
	
	public String getAccessory() {
		return accessory;
	}
	
	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}
	
	public String getIssuer() {
		return issuer;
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
	
	public void setDepartment(String department) {
		this.department = department;
	}
	
	public String getDepartment() {
		return department;
	}
	
	public void setSendObject(String sendObject) {
		this.sendObject = sendObject;
	}
	
	public String getSendObject() {
		return sendObject;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}
	
	public void setReleaseStatus(String releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
	
	public String getReleaseStatus() {
		return releaseStatus;
	}
	
	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}
	
	public String getAuditType() {
		return auditType;
	}
	
	public void setClickNumber(int clickNumber) {
		this.clickNumber = clickNumber;
	}
	
	public int getClickNumber() {
		return clickNumber;
	}
	
}
