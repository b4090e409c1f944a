/*
 * Holds one meeting-room booking request as plain mutable state: applicant and department details,
 * the requested date and time, meeting content, building and room location, and the workflow
 * fields that track the request's approval. No method holds logic. Each setter overwrites one
 * field and each getter returns it unchanged, so the bean only carries data between the code that
 * fills it and the code that reads it. Every value except the two lists is a String, so dates,
 * times, yes/no flags and statuses are neither parsed nor checked here.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa.meetroom;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java object serialization can write an instance only if both
 * list fields, and every element in them, are serializable too. No serialVersionUID is declared,
 * so the JVM computes one from the class shape; adding, removing or retyping a field can then stop
 * older serialized copies from reading back.
 */
public class MeetRoom implements Serializable{
	/**
	 * No constructor is declared, so the implicit no-argument one leaves every field null until
	 * its setter runs.
	 */
	private String id;
	private String applyNum;//申请编号
	private String meetingName;//会议名称
	private String meetingId;//会议编号
	private String userName;//申请人姓名
	private String userNumber;//申请人编号
	private String deptName;//申请人所在单位
	private String deptNumber;//申请人所在单位编号
	private String contactWay;//联系方式
	/**
	 * Date and time are separate free-text Strings with no format or range check, and nothing ties
	 * them to the meetingTimeAssists entries.
	 */
	private String usedDate;//使用日期
	private String usedTime;//使用时间
	/**
	 * Whatever yes/no form the caller uses is passed through unchanged; nothing here maps it to a
	 * boolean.
	 */
	private String conveneMeeting;//是否召开大型会议
	private String meetingConveneTime;//会议召开时间
	private String keyParticipantsName;//主要的参会人员姓名
	private String keyParticipantsNum;//主要的参会人员编号
	private String meetingContent;//会议内容
	private String accessory;//会议附件
	/**
	 * Nothing here creates this list, so it stays null until its setter is called and any loop
	 * over it must handle null.
	 */
	private List<MeetingTimeAssists> meetingTimeAssists;//会议使用时间
	private List<MeetingRoomInfoAssists> meetingRoomInfoAssists;//会议室信息
	private String createTime;

	private String createUser;
	private String modifyTime;
	private String modifyUser;

	/**
	 * Code that binds properties by name through the getter and setter pair sees this property as
	 * proceessId.
	 */
	private String proceessId;// 流程id
	/**
	 * No set of allowed statuses is enforced; any String, including null, is accepted.
	 */
	private String applyStatus;// 申请状态
	private String processTemplateConfigId;// 流程版本id
	private String nextNode;// 下一步节点

	private String attachment;
	private String stepNode;// 申请节点
	private String resourceId;// 源id
	private String readId;// 阅读申请id
	private String readStatus;// 阅读状态
	private String urgency;// 是否加急
	private String meetingTheme;// 召开会议名称
	private String pushMode;// 投递方式

	/**
	 * Location is kept in separate free-text fields, and nothing checks that floor, building and
	 * buildingId refer to the same place.
	 */
	private String floor;//楼层
	private String building;//楼宇名称
	private String buildingId;//楼宇编号
	private String equipment;//所需设备

	/**
	 * Every accessor follows this pattern: setters accept null and overwrite without checks, and
	 * getters return the stored reference.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getModifyTime() {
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


	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}

	public String getUrgency() {
		return urgency;
	}

	public void setApplyNum(String applyNum) {
		this.applyNum = applyNum;
	}

	public String getApplyNum() {
		return applyNum;
	}

	public void setMeetingName(String meetingName) {
		this.meetingName = meetingName;
	}

	public String getMeetingName() {
		return meetingName;
	}

	public void setMeetingId(String meetingId) {
		this.meetingId = meetingId;
	}

	public String getMeetingId() {
		return meetingId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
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

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}

	public String getContactWay() {
		return contactWay;
	}

	public void setUsedDate(String usedDate) {
		this.usedDate = usedDate;
	}

	public String getUsedDate() {
		return usedDate;
	}

	public void setUsedTime(String usedTime) {
		this.usedTime = usedTime;
	}

	public String getUsedTime() {
		return usedTime;
	}


	public void setConveneMeeting(String conveneMeeting) {
		this.conveneMeeting = conveneMeeting;
	}

	public String getConveneMeeting() {
		return conveneMeeting;
	}

	public void setMeetingTheme(String meetingTheme) {
		this.meetingTheme = meetingTheme;
	}

	public String getMeetingTheme() {
		return meetingTheme;
	}

	public void setMeetingConveneTime(String meetingConveneTime) {
		this.meetingConveneTime = meetingConveneTime;
	}

	public String getMeetingConveneTime() {
		return meetingConveneTime;
	}

	public void setKeyParticipantsName(String keyParticipantsName) {
		this.keyParticipantsName = keyParticipantsName;
	}

	public String getKeyParticipantsName() {
		return keyParticipantsName;
	}

	public void setKeyParticipantsNum(String keyParticipantsNum) {
		this.keyParticipantsNum = keyParticipantsNum;
	}

	public String getKeyParticipantsNum() {
		return keyParticipantsNum;
	}

	public void setMeetingContent(String meetingContent) {
		this.meetingContent = meetingContent;
	}

	public String getMeetingContent() {
		return meetingContent;
	}

	public void setPushMode(String pushMode) {
		this.pushMode = pushMode;
	}

	public String getPushMode() {
		return pushMode;
	}

	public void setAccessory(String accessory) {
		this.accessory = accessory;
	}

	public String getAccessory() {
		return accessory;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show up in
	 * this bean.
	 */
	public void setMeetingTimeAssists(List<MeetingTimeAssists> meetingTimeAssists) {
		this.meetingTimeAssists = meetingTimeAssists;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing entries through it changes the
	 * bean's data.
	 */
	public List<MeetingTimeAssists> getMeetingTimeAssists() {
		return meetingTimeAssists;
	}

	/**
	 * Like the time list, this list is held by reference and stays null until set.
	 */
	public void setMeetingRoomInfoAssists(List<MeetingRoomInfoAssists> meetingRoomInfoAssists) {
		this.meetingRoomInfoAssists = meetingRoomInfoAssists;
	}

	public List<MeetingRoomInfoAssists> getMeetingRoomInfoAssists() {
		return meetingRoomInfoAssists;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getFloor() {
		return floor;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public String getEquipment() {
		return equipment;
	}
}
