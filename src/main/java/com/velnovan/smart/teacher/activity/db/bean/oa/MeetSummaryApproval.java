/*
 * Holds one meeting-minutes approval record as plain mutable state. It has the identity, audit,
 * workflow-position and read-tracking fields also found in InChapter, plus applicant, meeting,
 * template, body, signer, recipient and host details. Each getter and setter reads or writes only
 * its own field, with no checks, conversions or cross-field updates, so values may be set in any
 * order and come back exactly as stored. Reference fields start as null; procStepNode is the only
 * primitive field and starts at 0. Several pairs of fields carry the same documented meaning but
 * are stored separately, so keeping them in step is left to callers.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.util.Date;

/**
 *     会议纪要   MeetSummaryApproval
 */
public class MeetSummaryApproval {


    private String id;
    /**
     *    当前处理节点
     */
    private String currentNode;
    private String approvedPersonnel;
    /**
     * createTime and suedTime are strings while modifyTime is a Date, so only modifyTime carries a
     * typed timestamp; the other two keep whatever text is set.
     */
    private String createTime;
    private String createUser;

    /**
     * The setter and getter hand the same Date object through without copying, so mutating it
     * elsewhere changes this record.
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
     * nextNode, currentNode, stepNode and procStepNode are unrelated fields here; changing one
     * never moves another.
     */
    private String nextNode;
    /**
     * attachment and accessory are two separate string fields; neither setter touches the other.
     */
    private String attachment;
    private String stepNode;
    private String resourceId;
    private String readId;
    private String readStatus;

    /**
     * 文件编号
     */

    private  String applyNumber;
    /**
     * 申请人姓名
     */
    private  String userName;
    /**
     * 申请人工号
     */
    private  String userNumber;

    /**
     * 申请人部门名称
     */
    private  String suedDeptName;
    /**
     * 申请人部门工号
     */
    private  String suedDeptNumber;
    /**
     * 申请时间
     */
    private  String suedTime;

    /**
     * 会议名称
     */

    private  String  title;

    /**
     * 模板编号
     */
    private  String  templateId;

    /**
     * 模板名称
     */
    private  String  templateName;
    /**
     * 表单正文
     */
    private String  bodyContent;
    /**
     * 正文pdf
     */
    private  String documentContentPdf;

    /**
     * 签报人
     */
    private  String  signPeople;

    /**
     * 签报人Uid
     */
    private  String  signPeopleUid;

    /**
     * 发送
     */
    private  String  send;
    /**
     * 收件人
     */
    private String  recipient;
    /**
     * 收件人工号
     */
    private String  recipientUserNum;

    /**
     * 附件
     */
    private  String   accessory;
    /**
     * 备注
     */
    private  String   remark;
    /**
     * An int, unlike the other workflow fields, so it cannot be null. An instance that was never
     * given a value reports 0, which a reader cannot tell apart from an explicit 0. In MeterialPur
     * the field with the same name is a String.
     */
    private int procStepNode;
    /**
     * 提交状态
     */
    private  String  submitStatus;

    /**
     * 申请人部门工号
     */
    private  String deptNumber;
    /**
     * 申请人部门名称
     */
    private  String deptName;
    /**
     * 联系方式
     */
    private  String  contactWay;
    /**
     * 邮政编码
     */
    private  String  postCode;
    /**
     * 会议名称
     */
    private  String   srcName;
    /**
     * 迁移链接的老数据id
     */
    private  String   oldId;
    /**
     * 主持人
     */
    private  String   approver;
    /**
     * 主持人Uid
     */
    private  String   approverUid;

    /**
     * 申请人工号
     */
    private  String  applyUserNumber;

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

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * userNumber and applyUserNumber share the same documented meaning but are separate fields.
     * Setting one leaves the other unchanged, so code reading either must know which one was
     * filled.
     */
    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    /**
     * suedDeptName pairs with deptName, and suedDeptNumber with deptNumber, under the same
     * documented meanings. Each is stored on its own and never copied to its counterpart.
     */
    public void setSuedDeptName(String suedDeptName) {
        this.suedDeptName = suedDeptName;
    }

    public String getSuedDeptName() {
        return suedDeptName;
    }

    public void setSuedDeptNumber(String suedDeptNumber) {
        this.suedDeptNumber = suedDeptNumber;
    }

    public String getSuedDeptNumber() {
        return suedDeptNumber;
    }

    public void setSuedTime(String suedTime) {
        this.suedTime = suedTime;
    }

    public String getSuedTime() {
        return suedTime;
    }

    /**
     * title and srcName are both documented as the meeting name yet stored separately; setting one
     * does not fill the other.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * bodyContent and documentContentPdf are both plain strings; nothing here generates one from
     * the other or checks that they match.
     */
    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public void setDocumentContentPdf(String documentContentPdf) {
        this.documentContentPdf = documentContentPdf;
    }

    public String getDocumentContentPdf() {
        return documentContentPdf;
    }

    public void setSignPeople(String signPeople) {
        this.signPeople = signPeople;
    }

    public String getSignPeople() {
        return signPeople;
    }

    /**
     * signPeople and signPeopleUid are set independently, so nothing guarantees the uid belongs to
     * the stored name. The same holds for approver and approverUid.
     */
    public void setSignPeopleUid(String signPeopleUid) {
        this.signPeopleUid = signPeopleUid;
    }

    public String getSignPeopleUid() {
        return signPeopleUid;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getSend() {
        return send;
    }

    /**
     * recipient and recipientUserNum are independent strings with no format or count check, so any
     * pairing between their contents is up to callers.
     */
    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipientUserNum(String recipientUserNum) {
        this.recipientUserNum = recipientUserNum;
    }

    public String getRecipientUserNum() {
        return recipientUserNum;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Accepts any int, negative values included; no range is enforced.
     */
    public void setProcStepNode(int procStepNode) {
        this.procStepNode = procStepNode;
    }

    public int getProcStepNode() {
        return procStepNode;
    }

    /**
     * submitStatus and applyStatus are separate strings; neither setter updates the other.
     */
    public void setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getContactWay() {
        return contactWay;
    }

    /**
     * postCode is a string, so leading zeros survive, and no length or digit check is applied.
     */
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public String getSrcName() {
        return srcName;
    }

    /**
     * oldId is stored alongside id with no link between them; setting one leaves the other as it
     * is.
     */
    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public String getOldId() {
        return oldId;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApprover() {
        return approver;
    }

    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }

    public String getApproverUid() {
        return approverUid;
    }

    public void setApplyUserNumber(String applyUserNumber) {
        this.applyUserNumber = applyUserNumber;
    }

    public String getApplyUserNumber() {
        return applyUserNumber;
    }
}
