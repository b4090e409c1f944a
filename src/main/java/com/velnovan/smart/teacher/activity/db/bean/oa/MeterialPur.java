/*
 * Holds one material purchase request as plain mutable state. It has identity, audit,
 * workflow-position and read-tracking fields, applicant and handler details, material and budget
 * details, purchase details, and a list of MeterialPurDetail entries. Each getter and setter reads
 * or writes only its own field with no checks or conversions, so fields can be set in any order
 * and come back exactly as stored, null included. Every field, the detail list among them, starts
 * as null. The class implements Serializable, so default Java serialization writes all its
 * instance fields, and the list and its elements must themselves be serializable for that to
 * succeed.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 材料采购单实体类
 */
public class MeterialPur implements Serializable {

//	主键
    private String id;
    /**
     * createTime is text while modifyTime is a Date. Only modifyTime is typed, and createTime
     * keeps whatever string is set.
     */
    private String createTime;
    private String createUser;
    /**
     * The setter and getter pass the same Date object through uncopied, so later mutation by a
     * caller changes this record.
     */
    private Date modifyTime;
    private String modifyUser;
    /**
     * The field is spelled proceessId and so are its accessors, so that is the property name any
     * name-based mapping will see.
     */
    private String proceessId;
    private String applyStatus;
    private String processTemplateConfigId;
    /**
     * nextNode, stepNode and procStepNode are stored independently; updating one leaves the others
     * untouched.
     */
    private String nextNode;
    private String attachment;
    private String stepNode;
    private String resourceId;
    private String readId;
    private String readStatus;


    /**
     * 申请类型
     */
    private String type;

    /**
     * 申请标题
     */
    private String title;

    /**
     * 申请人姓名
     */
    private String userName;

    /**
     * 申请部门名称
     */
    private String userDeptName;
    /**
     * 申请部门编号
     */
    private String userDeptNo;
    /**
     * 申请人联系方式
     */
    private String userTelephone;
    /**
     * 经办人
     */
    private String applyName;
    /**
     * 经办人工号
     */
    private String applyNo;
    /**
     * 经办人部门名称
     */
    private String applyDeptName;
    /**
     * 经办人部门工号
     */
    private String applyDeptNo;

    /**
     * 经办人联系方式
     */
    private String applyTelephone;


    /**
     * 材料名称
     */
    private String materialName;

    /**
     * 材料来源
     */
    private String materialSource;
    /**
     * 申请数量
     */
    private String applyNumber;
    /**
     * 预计占用时间
     */
    private String estimatedOccupancy;
    /**
     * 预算金额
     */
    private String budgetMoney;
    /**
     * 存放地点
     */

    private String storagePlace;
    /**
     * 材料用处
     */
    private String materialUse;

	/**
	 * 存放采购单编号
	 */
	private String purchaseNo;
	/**
	 * 用处
	 */
	private String purchaseUse;
	/**
	 * 联系方式
	 */
	private String purchaseTelephone;
	/**
	 * 预算人
	 */
	private String budgetUser;
	/**
	 * 预算科目
	 */
	private String account;
	/**
	 * 备注
	 */
	private String remark;

    /**
     * A String here, unlike the int field of the same name in MeetSummaryApproval. An unset value
     * is therefore null rather than 0, and code moving values between the two classes must convert
     * them.
     */
    private String procStepNode;

    /**
     * materialUid is an opaque string with no format check.
     */
    private  String materialUid;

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


	/**
	 * Declared next to its accessors rather than with the other fields, but like them it starts as
	 * null. Callers iterating it must handle a record whose list was never set.
	 */
	private List<MeterialPurDetail> materialPurchaseInfoList;

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this record's list.
	 */
	public List<MeterialPurDetail> getMaterialPurchaseInfoList() {
		return materialPurchaseInfoList;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show
	 * through this record; null is accepted.
	 */
	public void setMaterialPurchaseInfoList(List<MeterialPurDetail> materialPurchaseInfoList) {
		this.materialPurchaseInfoList = materialPurchaseInfoList;
	}

	public void setMaterialUid(String materialUid) {
		this.materialUid = materialUid;
	}

	public String getMaterialUid() {
		return materialUid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserDeptName(String userDeptName) {
		this.userDeptName = userDeptName;
	}

	public String getUserDeptName() {
		return userDeptName;
	}

	public void setUserDeptNo(String userDeptNo) {
		this.userDeptNo = userDeptNo;
	}

	public String getUserDeptNo() {
		return userDeptNo;
	}

	/**
	 * userTelephone, applyTelephone and purchaseTelephone are three separate fields; setting one
	 * never fills the others.
	 */
	public void setUserTelephone(String userTelephone) {
		this.userTelephone = userTelephone;
	}

	public String getUserTelephone() {
		return userTelephone;
	}

	/**
	 * The handler fields applyName, applyNo, applyDeptName and applyDeptNo are separate from the
	 * applicant fields userName, userDeptName and userDeptNo. Nothing copies one set into the
	 * other.
	 */
	public void setApplyName(String applyName) {
		this.applyName = applyName;
	}

	public String getApplyName() {
		return applyName;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyDeptName(String applyDeptName) {
		this.applyDeptName = applyDeptName;
	}

	public String getApplyDeptName() {
		return applyDeptName;
	}

	public void setApplyDeptNo(String applyDeptNo) {
		this.applyDeptNo = applyDeptNo;
	}

	public String getApplyDeptNo() {
		return applyDeptNo;
	}

	public void setApplyTelephone(String applyTelephone) {
		this.applyTelephone = applyTelephone;
	}

	public String getApplyTelephone() {
		return applyTelephone;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialSource(String materialSource) {
		this.materialSource = materialSource;
	}

	public String getMaterialSource() {
		return materialSource;
	}

	/**
	 * applyNumber is a quantity kept as text, so any string is accepted, and summing or comparing
	 * quantities needs parsing elsewhere.
	 */
	public void setApplyNumber(String applyNumber) {
		this.applyNumber = applyNumber;
	}

	public String getApplyNumber() {
		return applyNumber;
	}

	public void setEstimatedOccupancy(String estimatedOccupancy) {
		this.estimatedOccupancy = estimatedOccupancy;
	}

	public String getEstimatedOccupancy() {
		return estimatedOccupancy;
	}

	/**
	 * budgetMoney is also text, and no numeric, sign or precision check is made, so a value like
	 * 12.50 is stored and returned as that exact string.
	 */
	public void setBudgetMoney(String budgetMoney) {
		this.budgetMoney = budgetMoney;
	}

	public String getBudgetMoney() {
		return budgetMoney;
	}

	public void setStoragePlace(String storagePlace) {
		this.storagePlace = storagePlace;
	}

	public String getStoragePlace() {
		return storagePlace;
	}

	public void setMaterialUse(String materialUse) {
		this.materialUse = materialUse;
	}

	public String getMaterialUse() {
		return materialUse;
	}

	public void setPurchaseNo(String purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public String getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseUse(String purchaseUse) {
		this.purchaseUse = purchaseUse;
	}

	public String getPurchaseUse() {
		return purchaseUse;
	}

	public void setPurchaseTelephone(String purchaseTelephone) {
		this.purchaseTelephone = purchaseTelephone;
	}

	public String getPurchaseTelephone() {
		return purchaseTelephone;
	}

	public void setBudgetUser(String budgetUser) {
		this.budgetUser = budgetUser;
	}

	public String getBudgetUser() {
		return budgetUser;
	}

	/**
	 * account is stored as given, with no check against budgetUser or budgetMoney.
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	public String getAccount() {
		return account;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setProcStepNode(String procStepNode) {
		this.procStepNode = procStepNode;
	}

	public String getProcStepNode() {
		return procStepNode;
	}
}
