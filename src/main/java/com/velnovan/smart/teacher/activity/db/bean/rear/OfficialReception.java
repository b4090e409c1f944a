/*
 * Holds one record of form and workflow values as plain mutable state. Each private field has a
 * public setter that stores its argument unchanged and a getter that returns it. No method reads
 * or writes any field but its own, so setters can be called in any order, and nothing here is
 * computed, checked or converted. Every instance carries all the field blocks marked by the
 * existing comments, so blocks a given form does not use simply keep their defaults: null for the
 * String fields and 0 for the two int fields.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh instance has
 * every String field null and procStepNode and predictEmployMoney at 0, and callers fill it one
 * setter at a time.
 */
public class OfficialReception {
    private String id;
    private String createUser;
    private String modifyUser;
    /**
     * The spelling proceessId carries into setProceessId and getProceessId, so anything that
     * matches properties by their JavaBeans name sees the property as proceessId.
     */
    private String proceessId;
    /**
     * Any text is accepted here, including null. No method in this class changes the value as the
     * workflow fields around it change.
     */
    private String applyStatus;
    private String processTemplateConfigId;
    private String nextNode;
    /**
     * attachment and accessory are two separate fields. Setting one never touches the other, so
     * code that reads a file reference must pick the field that was filled.
     */
    private String attachment;
    /**
     * stepNode is text while procStepNode below is an int. The class keeps no link between them,
     * so setting one leaves the other at whatever it held, or at null or 0 when unset.
     */
    private String stepNode;
    private String resourceId;
    private String readId;
    private String readStatus;
    /*
        * 公文接待流程字段：
        * */
    private String receptionNum;//接待人员编号
    private String receptionName;//接待人员姓名
    private String userNumber;//申请人编码
    private String applyType;//申请类型
    /**
     * Being a primitive int, an unset value reads as 0 and cannot be told apart from an explicit
     * 0. Negative values are stored as given.
     */
    private int procStepNode;
    private String realName;
    //来宾单位
    private String comeRoundUnits;
    //抵达时间
    private String arriveTime;
    //领导姓名
    private String leaderName;
    //领导职别
    private String leaderPosition;
    //陪同名单
    private String accompanyingList;
    //人员数量
    private String peopleNum;
    //男性
    private String manPeopleNum;
    //女性
    private String womanPeopleNum;
    //车辆
    private String car;
    //创建时间
    private String createTime;
    //修改时间
    private String modifyTime;
    //滞留时间
    private String stayTime;
    //主要接待单位编码
    private String receptionDeptNumber;
    //主要接待单位名称
    private String receptionDeptName;
    //主要接待工作人员
    private String receptionWorkPerson;
    //考察内容
    private String inspectionContent;
    //是否申请费用
    private String isApplicationFee;
    //费用所属部门
    private String chargesAffiliationDept;
    //费用资金名称
    private String chargesFundName;
    //预计使用金额
    private int predictEmployMoney;
    //费用所属部门编码
    private String chargesAffiliationDeptNum;
    //费用资金编码
    private String chargesFundNum;
    //会议备注
    private String remarks;
    //会议材料(通知)
    private String accessory;

    /*
    * 工作接待流程字段：
    * */
    //是否需要会议室 -- N:否；Y：是
    private String meetingRoom;
    //是否安排电脑 --N:否；Y：是
    private String computers;
    //是否安排投影机 --N:否；Y：是
    private String projector;
    //是否安排照相 --N:否；Y：是
    private String camera;
    //是否安排茶水 --N:否；Y：是
    private String teaWater;
    //是否安排水果 --N:否；Y：是
    private String fruits;
    //是否安排宣传资料 --N:否；Y：是
    private String publicityMaterial;
    //是否安排礼品 --N:否；Y：是
    private String gift;

    /*
    * 领导活动接待流程字段
    *  */

    //是否安排工餐 --N:否；Y：是
    private String dinnerArrangement;
    //是否安排宾馆 --N:否；Y：是
    private String hotelArrangement;
    //是否安排休息 --N:否；Y：是
    private String rests;

    /*
    * 引用、借阅流程表单字段
    * */
    private String isCite;//是否以学院名义发表文章
    private String isCiteBorr;//是否公开发表
    private String changeDescription;//异动说明

    /**
     * Replaces the identifier outright. The class keeps no history of earlier values.
     */
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }

    public void setCreateUser(String createUser){
        this.createUser = createUser;
    }
    public String getCreateUser(){
        return this.createUser;
    }

    public void setModifyUser(String modifyUser){
        this.modifyUser = modifyUser;
    }
    public String getModifyUser(){
        return this.modifyUser;
    }

    public void setProceessId(String proceessId){
        this.proceessId = proceessId;
    }
    public String getProceessId(){
        return this.proceessId;
    }

    public void setApplyStatus(String applyStatus){
        this.applyStatus = applyStatus;
    }
    public String getApplyStatus(){
        return this.applyStatus;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId){
        this.processTemplateConfigId = processTemplateConfigId;
    }
    public String getProcessTemplateConfigId(){
        return this.processTemplateConfigId;
    }

    public void setNextNode(String nextNode){
        this.nextNode = nextNode;
    }
    public String getNextNode(){
        return this.nextNode;
    }

    public void setAttachment(String attachment){
        this.attachment = attachment;
    }
    public String getAttachment(){
        return this.attachment;
    }

    public void setStepNode(String stepNode){
        this.stepNode = stepNode;
    }
    public String getStepNode(){
        return this.stepNode;
    }

    public void setResourceId(String resourceId){
        this.resourceId = resourceId;
    }
    public String getResourceId(){
        return this.resourceId;
    }

    public void setReadId(String readId){
        this.readId = readId;
    }
    public String getReadId(){
        return this.readId;
    }

    public void setReadStatus(String readStatus){
        this.readStatus = readStatus;
    }
    public String getReadStatus(){
        return this.readStatus;
    }

    public void setReceptionNum(String receptionNum) {
        this.receptionNum = receptionNum;
    }

    public String getReceptionNum() {
        return receptionNum;
    }

    public void setReceptionName(String receptionName) {
        this.receptionName = receptionName;
    }

    public String getReceptionName() {
        return receptionName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyType() {
        return applyType;
    }

    /**
     * Stores any int, including 0 and negatives. Nothing relates it to stepNode.
     */
    public void setProcStepNode(int procStepNode) {
        this.procStepNode = procStepNode;
    }

    public int getProcStepNode() {
        return procStepNode;
    }

    public void setComeRoundUnits(String comeRoundUnits) {
        this.comeRoundUnits = comeRoundUnits;
    }

    public String getComeRoundUnits() {
        return comeRoundUnits;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderPosition(String leaderPosition) {
        this.leaderPosition = leaderPosition;
    }

    public String getLeaderPosition() {
        return leaderPosition;
    }

    public void setAccompanyingList(String accompanyingList) {
        this.accompanyingList = accompanyingList;
    }

    public String getAccompanyingList() {
        return accompanyingList;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setManPeopleNum(String manPeopleNum) {
        this.manPeopleNum = manPeopleNum;
    }

    public String getManPeopleNum() {
        return manPeopleNum;
    }

    public void setWomanPeopleNum(String womanPeopleNum) {
        this.womanPeopleNum = womanPeopleNum;
    }

    public String getWomanPeopleNum() {
        return womanPeopleNum;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCar() {
        return car;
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

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * stayTime is free text like the other time fields and is not linked to arriveTime.
     */
    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getStayTime() {
        return this.stayTime;
    }

    public void setReceptionDeptNumber(String receptionDeptNumber) {
        this.receptionDeptNumber = receptionDeptNumber;
    }

    public String getReceptionDeptNumber() {
        return receptionDeptNumber;
    }



    public void setReceptionDeptName(String receptionDeptName) {
        this.receptionDeptName = receptionDeptName;
    }

    public String getReceptionDeptName() {
        return receptionDeptName;
    }

    public void setReceptionWorkPerson(String receptionWorkPerson) {
        this.receptionWorkPerson = receptionWorkPerson;
    }

    public String getReceptionWorkPerson() {
        return receptionWorkPerson;
    }
    public void setInspectionContent(String inspectionContent) {
        this.inspectionContent = inspectionContent;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public void setIsApplicationFee(String isApplicationFee) {
        this.isApplicationFee = isApplicationFee;
    }

    public String getIsApplicationFee() {
        return isApplicationFee;
    }

    public void setChargesAffiliationDept(String chargesAffiliationDept) {
        this.chargesAffiliationDept = chargesAffiliationDept;
    }

    public String getChargesAffiliationDept() {
        return chargesAffiliationDept;
    }

    public void setChargesFundName(String chargesFundName) {
        this.chargesFundName = chargesFundName;
    }

    public String getChargesFundName() {
        return chargesFundName;
    }

    /**
     * Accepts any int, including negative values and 0, which is also what an unset instance
     * reports.
     */
    public void setPredictEmployMoney(int predictEmployMoney) {
        this.predictEmployMoney = predictEmployMoney;
    }

    public int getPredictEmployMoney() {
        return predictEmployMoney;
    }

    public void setChargesAffiliationDeptNum(String chargesAffiliationDeptNum) {
        this.chargesAffiliationDeptNum = chargesAffiliationDeptNum;
    }

    public String getChargesAffiliationDeptNum() {
        return chargesAffiliationDeptNum;
    }

    public void setChargesFundNum(String chargesFundNum) {
        this.chargesFundNum = chargesFundNum;
    }

    public String getChargesFundNum() {
        return chargesFundNum;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setMeetingRoom(String meetingRoom) {
        this.meetingRoom = meetingRoom;
    }

    public String getMeetingRoom() {
        return meetingRoom;
    }

    public void setComputers(String computers) {
        this.computers = computers;
    }

    public String getComputers() {
        return computers;
    }

    public void setProjector(String projector) {
        this.projector = projector;
    }

    public String getProjector() {
        return projector;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getCamera() {
        return camera;
    }

    public void setTeaWater(String teaWater) {
        this.teaWater = teaWater;
    }

    public String getTeaWater() {
        return teaWater;
    }

    public void setFruits(String fruits) {
        this.fruits = fruits;
    }

    public String getFruits() {
        return fruits;
    }

    public void setPublicityMaterial(String publicityMaterial) {
        this.publicityMaterial = publicityMaterial;
    }

    public String getPublicityMaterial() {
        return publicityMaterial;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getGift() {
        return gift;
    }

    public void setDinnerArrangement(String dinnerArrangement) {
        this.dinnerArrangement = dinnerArrangement;
    }

    public String getDinnerArrangement() {
        return dinnerArrangement;
    }

    public void setHotelArrangement(String hotelArrangement) {
        this.hotelArrangement = hotelArrangement;
    }

    public String getHotelArrangement() {
        return hotelArrangement;
    }

    public void setRests(String rests) {
        this.rests = rests;
    }

    public String getRests() {
        return rests;
    }
    /**
     * realName is declared near the top, but its accessors sit here. Placement has no effect on
     * behaviour.
     */
    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setIsCite(String isCite) {
        this.isCite = isCite;
    }

    public String getIsCite() {
        return isCite;
    }

    public void setIsCiteBorr(String isCiteBorr) {
        this.isCiteBorr = isCiteBorr;
    }

    public String getIsCiteBorr() {
        return isCiteBorr;
    }

    public void setChangeDescription(String changeDescription) {
        this.changeDescription = changeDescription;
    }

    public String getChangeDescription() {
        return changeDescription;
    }

}
