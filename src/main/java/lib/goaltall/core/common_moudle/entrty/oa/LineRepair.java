/*
 * Serializable holder for one online repair request, covering its workflow state, the reporter and
 * contact, where the fault is and what it is, the cost, and the scores and review given after the
 * repair. Every field is a String with a plain getter and setter, so times, amounts and scores
 * keep whatever text form they were given. Being Serializable, a whole request can be put into an
 * Intent or Bundle. LineRepairAdapter reads the type, position, area, contact, phone, create time
 * and apply status; it matches the apply status against "审批完成", "不通过" and "审批中" to choose its
 * badge.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 在线报修申请单
 */
public class LineRepair implements Serializable {
    private String id;
    private String proceessId;// 流程实例ID
    /**
     * Compared by exact text in LineRepairAdapter, so any other wording, extra spaces included,
     * shows the waiting badge.
     */
    private String applyStatus;// 申请状态
    private String nextNode;// 下一审核节点
    private String userNumber;// 报修人工号
    private String realName;// 联系人
    private String telephone;// 联系电话
    private String schoolType;// 校区
    private String guaranteeArea;// 报修区域
    /**
     * Building and room are held apart from the area and campus fields, and nothing here joins
     * them.
     */
    private String buildingName;// 宿舍楼宇
    private String dormitoryName;// 房间名称
    private String guaranteeType;// 报修类型
    private String guaranteePosition;// 报修位置
    /**
     * Kept as the text given; no parsing or time zone handling happens here.
     */
    private String estimateTime;// 预约修理时间
    private String faultContent;// 故障描述
    /**
     * All photo ids sit in one string rather than a list.
     */
    private String faultPhotos;// 故障照片id
    private String remark;// 备注
    private String guaranteeExpenseType;// 报修费用类型
    /**
     * The amount stays text, so no rounding or number checks happen here.
     */
    private String guaranteeMoney;// 金额
    private String maintainExplain;// 维修说明
    /**
     * The three scores are text, and nothing here checks their range or that they are numbers.
     */
    private String skillScore;// 技术评分
    private String speedScore;// 速度评分
    private String attitudeScore;// 态度评分
    private String ideaReview;// 报修评价
    /**
     * Shown as the item's time line by LineRepairAdapter, exactly as stored.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getGuaranteeArea() {
        return guaranteeArea;
    }

    public void setGuaranteeArea(String guaranteeArea) {
        this.guaranteeArea = guaranteeArea;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getDormitoryName() {
        return dormitoryName;
    }

    public void setDormitoryName(String dormitoryName) {
        this.dormitoryName = dormitoryName;
    }

    public String getGuaranteeType() {
        return guaranteeType;
    }

    public void setGuaranteeType(String guaranteeType) {
        this.guaranteeType = guaranteeType;
    }

    public String getGuaranteePosition() {
        return guaranteePosition;
    }

    public void setGuaranteePosition(String guaranteePosition) {
        this.guaranteePosition = guaranteePosition;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public String getFaultPhotos() {
        return faultPhotos;
    }

    public void setFaultPhotos(String faultPhotos) {
        this.faultPhotos = faultPhotos;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGuaranteeExpenseType() {
        return guaranteeExpenseType;
    }

    public void setGuaranteeExpenseType(String guaranteeExpenseType) {
        this.guaranteeExpenseType = guaranteeExpenseType;
    }

    public String getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(String guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public String getMaintainExplain() {
        return maintainExplain;
    }

    public void setMaintainExplain(String maintainExplain) {
        this.maintainExplain = maintainExplain;
    }

    public String getSkillScore() {
        return skillScore;
    }

    public void setSkillScore(String skillScore) {
        this.skillScore = skillScore;
    }

    public String getSpeedScore() {
        return speedScore;
    }

    public void setSpeedScore(String speedScore) {
        this.speedScore = speedScore;
    }

    public String getAttitudeScore() {
        return attitudeScore;
    }

    public void setAttitudeScore(String attitudeScore) {
        this.attitudeScore = attitudeScore;
    }

    public String getIdeaReview() {
        return ideaReview;
    }

    public void setIdeaReview(String ideaReview) {
        this.ideaReview = ideaReview;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
