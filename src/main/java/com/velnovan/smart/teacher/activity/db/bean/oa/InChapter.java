/*
 * Holds one workflow application record as plain mutable state: identity and audit fields,
 * workflow position fields, read-tracking fields, and the applicant and request details, each
 * reached through its own getter and setter. No method touches any field but its own, so fields
 * can be filled in any order and nothing keeps them consistent with each other. Every field starts
 * as null until its setter runs. Only modifyTime is a Date, while createTime and useTime stay
 * strings whose format is never checked here. With no declared constructor, equals or hashCode,
 * instances are built empty and compared by identity.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.util.Date;

public class InChapter {

    private String id;
//	当前处理节点
    private String currentNode;
    /**
     * Stored as one opaque string, with no parsing or validation here.
     */
    private String approvedPersonnel;
    /**
     * Text, not a Date like modifyTime, so any format a caller writes is kept as given, and
     * comparing two records by time needs parsing outside this class.
     */
    private String createTime;
    private String createUser;

    /**
     * The only Date field. The setter and getter pass the same object through without copying, so
     * a caller that mutates the Date it passed in or got back changes this record's value.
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
     * nextNode, currentNode and stepNode are separate strings with no link between them. Advancing
     * one never updates the others, so callers must set each one they need.
     */
    private String nextNode;
    private String attachment;
    private String stepNode;
    private String resourceId;
    /**
     * readId and readStatus are stored independently; setting one neither sets nor clears the
     * other.
     */
    private String readId;
    private String readStatus;
    private String applicationNo;
    private String fileName;
    private String officialSealId;
    private String officialSealName;
    private String typeOfUse;
    /**
     * A count kept as text: any string, including an empty or non-numeric one, is accepted and
     * returned unchanged.
     */
    private String useOfficialSealCopies;
    private String applyForReason;
    private String useFile;
    /**
     * 姓名
     */
    private String realName;
    /**
     * 工号
     */
    private String userNumber;

    /**
     * 部门
     */
    private  String userDept;


    /**
     * 岗位
     */
    private  String userType;
    /**
     * 使用时间
     */
    private  String useTime;

    /**
     * uids is an opaque string; no separator or format is enforced.
     */
    private  String uids;

    /**
     * oldId is independent of id; setting either leaves the other as it was.
     */
    private  String oldId;

    public String getApprovedPersonnel() {
		return approvedPersonnel;
	}

	public void setApprovedPersonnel(String approvedPersonnel) {
		this.approvedPersonnel = approvedPersonnel;
	}

	public String getCurrentNode() {
		return currentNode;
	}

	public void setCurrentNode(String currentNode) {
		this.currentNode = currentNode;
	}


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

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setOfficialSealId(String officialSealId) {
        this.officialSealId = officialSealId;
    }

    public String getOfficialSealId() {
        return officialSealId;
    }

    public void setOfficialSealName(String officialSealName) {
        this.officialSealName = officialSealName;
    }

    public String getOfficialSealName() {
        return officialSealName;
    }

    public void setTypeOfUse(String typeOfUse) {
        this.typeOfUse = typeOfUse;
    }

    public String getTypeOfUse() {
        return typeOfUse;
    }

    public void setUseOfficialSealCopies(String useOfficialSealCopies) {
        this.useOfficialSealCopies = useOfficialSealCopies;
    }

    public String getUseOfficialSealCopies() {
        return useOfficialSealCopies;
    }

    public void setApplyForReason(String applyForReason) {
        this.applyForReason = applyForReason;
    }

    public String getApplyForReason() {
        return applyForReason;
    }

    public void setUseFile(String useFile) {
        this.useFile = useFile;
    }

    public String getUseFile() {
        return useFile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    public String getUserDept() {
        return userDept;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }



    public String getUseTime() {
        return useTime;
    }

    /**
     * useTime, like createTime, is free text; the setter keeps whatever it is given, null
     * included.
     */
    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public String getUids() {
        return uids;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public String getOldId() {
        return oldId;
    }
}
