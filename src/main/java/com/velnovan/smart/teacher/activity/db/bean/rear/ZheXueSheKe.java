/*
 * Carries one application record as mutable String fields. They fall into the shared
 * approval-tracking group, the applicant's identity, host and organizer contacts, the forum or
 * lecture request, and a group describing an academic report and its speaker. Each setter stores
 * its argument unchanged and each getter returns the stored reference, which is null until set, so
 * no field is validated, defaulted or kept consistent with another here. Unlike the ZhanBan bean
 * in the same package, this class does not implement Serializable, so passing an instance to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

/**
 * Only the implicit no-argument constructor exists, so every field starts null and the record is
 * built up one setter call at a time.
 */
public class ZheXueSheKe {
    private String id;                   //          主表
    private String accessory;//        字段未定
    private String createUser;//        创建用户
    private String modifyUser;//        修改用户
    /**
     * The field and its accessors keep the spelling proceessId, so binding by bean property name
     * must use that exact key.
     */
    private String proceessId;//        流程id
    private String applyStatus;//        流程状态
    private String processTemplateConfigId;//        流程模板表id
    private String nextNode;//        待处理节点id
    private String attachment;//        并行节点附加信息（0：不需要，1：权签人需要）
    private String stepNode;//        待处理节点	(0,1)	(0-未处理，1-已处理不可收回)
    private String resourceId;//        资源id(业务表id)
    private String readId;//        审批记录表id
    /**
     * Codes are held as text, so branch on them with equals, for example "2".equals(readStatus),
     * and treat null as not yet set.
     */
    private String readStatus;//        (0–驳回，1-同意,2-收回)
    /**
     * This value is independent of stepNode in the code: setting either one never changes the
     * other, so whoever moves the pending node must update both.
     */
    private String paStepNode;//        并行节点待处理状态	与待处理节点关联，在并行节点上有信息时，为未处理时存在
    private String realName;//        用户姓名
    private String userNumber;//        用户名  工号
    private String deptName;//        部门名称
    private String deptNumber;//        部门代码
    private String number;//        申请人工号
    private String sponsor;//        主办单位
    private String sponsorPerson;//        主办单位联系人
    private String sponsorPhone;//        主办单位联系方式
    private String organizer;//        承办单位
    private String organizerPerson;//        承办单位联系人
    private String organizerPhone;//        承办单位联系方式
    /**
     * The type arrives as text and is not checked, so "0", "1", "2" or anything else is stored as
     * given. Branching code should use equals and handle null or unknown values itself.
     */
    private String forumType;//        集体讲座论坛、报告 0-集体讲座， 1-论坛，2-研究所内载入专题报告
    private String forumSubject;//        用途（论坛、报告题目）
    private String joinObject;//        参加人员或专业
    private String content;//        主要内容
    /**
     * Neither timestamp has an enforced format, and neither updates itself: calling other setters
     * leaves modifyTime unchanged until setModifyTime is called.
     */
    private String createTime;//        创建时间
    private String modifyTime;//        修改时间
    /**
     * The report fields are neither required nor cleared by this class when forumType selects
     * another kind of event, so stale values from an earlier fill remain until overwritten.
     */
    private String holdTime;//         学术报告 举办时间
    private String holdPlace;//         学术报告 举办地点
    private String attendPerson;//         学术报告 参加人员或专业
    private String name;//         学术报告 报告人姓名
    /**
     * Gender is kept as the text code, so "0" and "1" must be compared as strings, and any other
     * value is stored untouched.
     */
    private String gender;//         学术报告 报告人性别  0-男，1-女
    private String politicalStatus;//         学术报告 政治面貌
    private String placeUnit;//         学术报告 工作单位
    private String researchField;//         学术报告 研究领域
    private String job;//         学术报告 职务/职称
    private String jobTitle;//         学术报告 学术头衔
    private String speakerUnitApprove;//         学术报告 报告人所在单位推荐意见
    private String foreignRelated;//         学术报告 外事管理处：邀请国外专家或外事活动
    /**
     * Several facts are held together in this single string, and nothing here splits or checks
     * them, so any structure inside it is up to the code that writes and reads it.
     */
    private String fieldRecord;//         学术报告 外事处关键信息记录：姓名，时间，主办
    private String summary;//         学术报告 学术报告主要内容简介（报告内容意义、重要价值）或个人简历

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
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
     * This setter touches only paStepNode, so callers that change stepNode must also call it when
     * the two should agree.
     */
    public void setPaStepNode(String paStepNode) {
        this.paStepNode = paStepNode;
    }

    public String getPaStepNode() {
        return paStepNode;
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

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsorPerson(String sponsorPerson) {
        this.sponsorPerson = sponsorPerson;
    }

    public String getSponsorPerson() {
        return sponsorPerson;
    }

    public void setSponsorPhone(String sponsorPhone) {
        this.sponsorPhone = sponsorPhone;
    }

    public String getSponsorPhone() {
        return sponsorPhone;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizerPerson(String organizerPerson) {
        this.organizerPerson = organizerPerson;
    }

    public String getOrganizerPerson() {
        return organizerPerson;
    }

    public void setOrganizerPhone(String organizerPhone) {
        this.organizerPhone = organizerPhone;
    }

    public String getOrganizerPhone() {
        return organizerPhone;
    }

    /**
     * No check ties this value to which of the report fields are filled; a caller can set
     * forumType to "0" and still leave report details in place.
     */
    public void setForumType(String forumType) {
        this.forumType = forumType;
    }

    public String getForumType() {
        return forumType;
    }

    public void setForumSubject(String forumSubject) {
        this.forumSubject = forumSubject;
    }

    public String getForumSubject() {
        return forumSubject;
    }

    public void setJoinObject(String joinObject) {
        this.joinObject = joinObject;
    }

    public String getJoinObject() {
        return joinObject;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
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

    public String getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public void setHoldPlace(String holdPlace) {
        this.holdPlace = holdPlace;
    }

    public String getHoldPlace() {
        return holdPlace;
    }

    public void setAttendPerson(String attendPerson) {
        this.attendPerson = attendPerson;
    }

    public String getAttendPerson() {
        return attendPerson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The argument is stored as is, so passing null removes a previously set gender.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPlaceUnit(String placeUnit) {
        this.placeUnit = placeUnit;
    }

    public String getPlaceUnit() {
        return placeUnit;
    }

    public void setResearchField(String researchField) {
        this.researchField = researchField;
    }

    public String getResearchField() {
        return researchField;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJob() {
        return job;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setSpeakerUnitApprove(String speakerUnitApprove) {
        this.speakerUnitApprove = speakerUnitApprove;
    }

    public String getSpeakerUnitApprove() {
        return speakerUnitApprove;
    }

    public void setForeignRelated(String foreignRelated) {
        this.foreignRelated = foreignRelated;
    }

    public String getForeignRelated() {
        return foreignRelated;
    }

    /**
     * The string is stored whole, with no trimming or length limit applied here.
     */
    public void setFieldRecord(String fieldRecord) {
        this.fieldRecord = fieldRecord;
    }

    public String getFieldRecord() {
        return fieldRecord;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Strings are immutable, so the shared reference can be returned directly; a caller cannot
     * change the stored text through it, only replace it with setSummary.
     */
    public String getSummary() {
        return summary;
    }
}
