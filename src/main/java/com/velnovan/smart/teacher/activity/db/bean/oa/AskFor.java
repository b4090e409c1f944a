/*
 * Holds one 签报 request as mutable properties: its workflow position, read tracking, applicant
 * details, and reviewer name-and-uid pairs numbered 3 through 8 plus one approver pair. Every
 * setter stores its argument unchanged and every getter returns the field as stored. There are no
 * checks, conversions or derived values, so whatever fills the object decides what each value
 * means. All values are text except the step number, which is an int. The class declares no
 * constructor, so the implicit no-argument one leaves every text field null and the step number 0
 * until a setter runs.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

/**
 * Declares no equals, hashCode or toString, so two instances holding the same id are unequal under
 * equals and print in the default Object form.
 */
public class AskFor {
    /**
     * Nothing here assigns an id automatically; a new instance has a null id until setId is
     * called.
     */
    private String  id;    //主键
    /**
     * Timestamps are plain Strings, so their format is whatever the caller supplies. Nothing here
     * parses, compares or orders them, and the same holds for modifyTime and applyTime.
     */
    private String createTime ;    //创建时间
    private String createUser ;    //创建者用户名
    private String modifyTime ;    //修改时间
    private String modifyUser ;    //修改者用户名
    /**
     * The JavaBeans property name comes from the accessor spelling getProceessId, so any mapping
     * by property name must use proceessId exactly as spelled.
     */
    private String proceessId	 ;    //流程id
    private String applyStatus	 ;    //申请状态
    private String processTemplateConfigId	 ;    //流程配置模板Id
    /**
     * nextNode, currentNode and stepNode are independent Strings. Setting one never updates the
     * others, so moving a record along its flow means setting each of them.
     */
    private String nextNode	 ;    //下一节点
    private String currentNode	 ;    //当前节点
    /**
     * A single String with no add or contains helper, so any list of uids kept in it must be built
     * and searched by the caller.
     */
    private String approvedPersonnel ; //已处理人员uid
    private String attachment	 ;    //附件
    private String stepNode		 ;    //流程
    /**
     * A plain id string; nothing here resolves or checks the record it names.
     */
    private String resourceId	 ;    //来源id
    /**
     * readId and readStatus are set through separate setters and are not kept consistent with each
     * other by this class.
     */
    private String readId	 ;    //已读用户id
    private String readStatus	 ;    //已读状态
    /**
     * Held as text, so any numbering sequence comes from outside; the class neither generates it
     * nor checks that it is unique.
     */
    private String askNo ;  //签报编号
    private String askName;//签报名称
    private String askType; //签报类型
    private String applyDept;//申请部门
    private String applyDeptNumber;//申请部门编号
    private String applyUser;//申请人
    private String applyTime;//申请时间
    /**
     * Each numbered reviewer slot is a name field paired with a uid field, each with its own
     * setter. Filling only one half leaves the other null, and the numbering in this class starts
     * at 3.
     */
    private String approver3;//核稿人3
    private String approverUid3;//核稿人3 uid
    private String approver4;//核稿人4
    private String approverUid4;//核稿人4 uid
    private String approver5;//核稿人5
    private String approverUid5;//核稿人5 uid
    private String approver6;//核稿人6
    private String approverUid6;//核稿人6 uid
    private String approver7; //核稿人7
    private String approverUid7; //核稿人7 uid
    private String approver8; //核稿人8
    private String approverUid8; //核稿人8 uid
    /**
     * Stored as free text; no fixed set of values is enforced here.
     */
    private String askApplyType ; //申请方式
    private String askContent ; //签办事由
    /**
     * The only int field, so it defaults to 0. An unset step cannot be told apart from an explicit
     * step 0, and unlike stepNode it can never be null.
     */
    private int procStepNode;//流程节点号
    /**
     * accessory and attachment are separate String properties; setting one leaves the other as it
     * was.
     */
    private String accessory;//申请附件
    private String realName;//责任人
    /**
     * approver and approverUid form one more name-and-uid pair outside the numbered slots. As with
     * those slots, the two halves are set independently.
     */
    private String approver;  //审批人
    private String approverUid; //审批人Code
    private String oldId;

    private String urgency;


    public String getApprovedPersonnel() {
        return approvedPersonnel;
    }
    /**
     * Like every setter in this class, it accepts null or empty input and overwrites the previous
     * value without keeping it.
     */
    public void setApprovedPersonnel(String approvedPersonnel) {
        this.approvedPersonnel = approvedPersonnel;
    }
    public String getCurrentNode() {
        return currentNode;
    }
    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }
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
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
    public String getUrgency() {
        return urgency;
    }
    public void setUrgency(String urgency) {
        this.urgency = urgency;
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

    public String getAskType() {
        return askType;
    }

    public void setAskType(String askType) {
        this.askType = askType;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public String getApplyDeptNumber() {
        return applyDeptNumber;
    }

    public void setApplyDeptNumber(String applyDeptNumber) {
        this.applyDeptNumber = applyDeptNumber;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApprover3() {
        return approver3;
    }

    public void setApprover3(String approver3) {
        this.approver3 = approver3;
    }

    public String getApproverUid3() {
        return approverUid3;
    }

    public void setApproverUid3(String approverUid3) {
        this.approverUid3 = approverUid3;
    }

    public String getApprover4() {
        return approver4;
    }

    public void setApprover4(String approver4) {
        this.approver4 = approver4;
    }

    public String getApproverUid4() {
        return approverUid4;
    }

    public void setApproverUid4(String approverUid4) {
        this.approverUid4 = approverUid4;
    }

    public String getApprover5() {
        return approver5;
    }

    public void setApprover5(String approver5) {
        this.approver5 = approver5;
    }

    public String getApproverUid5() {
        return approverUid5;
    }

    public void setApproverUid5(String approverUid5) {
        this.approverUid5 = approverUid5;
    }

    public String getApprover6() {
        return approver6;
    }

    public void setApprover6(String approver6) {
        this.approver6 = approver6;
    }

    public String getApproverUid6() {
        return approverUid6;
    }

    public void setApproverUid6(String approverUid6) {
        this.approverUid6 = approverUid6;
    }

    public String getApprover7() {
        return approver7;
    }

    public void setApprover7(String approver7) {
        this.approver7 = approver7;
    }

    public String getApproverUid7() {
        return approverUid7;
    }

    public void setApproverUid7(String approverUid7) {
        this.approverUid7 = approverUid7;
    }

    public String getApprover8() {
        return approver8;
    }

    public void setApprover8(String approver8) {
        this.approver8 = approver8;
    }

    public String getApproverUid8() {
        return approverUid8;
    }

    public void setApproverUid8(String approverUid8) {
        this.approverUid8 = approverUid8;
    }

    public String getAskApplyType() {
        return askApplyType;
    }

    public void setAskApplyType(String askApplyType) {
        this.askApplyType = askApplyType;
    }

    public String getAskContent() {
        return askContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public int getProcStepNode() {
        return procStepNode;
    }

    /**
     * Accepts any int, including negatives; no range is checked against the number of nodes in the
     * flow.
     */
    public void setProcStepNode(int procStepNode) {
        this.procStepNode = procStepNode;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getOldId() {
        return oldId;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

}
