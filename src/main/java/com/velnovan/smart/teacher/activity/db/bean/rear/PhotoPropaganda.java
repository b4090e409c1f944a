/*
 * Carries one record of application, activity and workflow values as mutable state. Each private
 * field has a public setter that stores its argument unchanged and a getter that returns it, with
 * no checks, conversions or links between fields. Time values are mixed: modifyTime is a
 * java.util.Date, while createTime, activityStartTime and activityEndTime are Strings in whatever
 * format the caller supplies. Calls can come in any order, and every unset field reads as null,
 * since the class has no primitive fields.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

import java.util.Date;

/**
 * With no constructor declared, Java's implicit no-argument constructor gives an instance whose
 * fields all start as null.
 */
public class PhotoPropaganda {
    private String id;


    /**
     * This is a String, while modifyTime below is a Date. No method converts between them, so each
     * must be written in its own type.
     */
    private String createTime;

    private String createUser;

    /**
     * The setter stores the Date reference it is given and the getter hands back that same object.
     * Changing the Date afterwards through any holder of the reference changes what this record
     * reports.
     */
    private Date modifyTime;

    private String modifyUser;

    private String proceessId;

    private String applyStatus;

    private String processTemplateConfigId;

    private String nextNode;

    private String attachment;

    private String stepNode;

    private String resourceId;

    private String readId;

    private String readStatus;

    private String applyNo;

    private String applyName;

    /**
     * applyDeptName and deptName are separate fields. Setting one leaves the other unchanged, so
     * callers must fill whichever one their readers use.
     */
    private String applyDeptName;

    private String contactWay;

    private String photoWay;

    /**
     * The spellings photoForma and videoOutputForma carry into their accessor names, so
     * property-name lookups must use them as written.
     */
    private String photoForma;

    private String imageOutputFormat;

    private String videoOutputForma;

    private String activityLocation;

    /**
     * Start and end are free text with no check that the end follows the start. As text, "9:00"
     * sorts after "10:00", so ordering them needs one fixed-width format or parsing first.
     */
    private String activityStartTime;

    private String activityEndTime;

    private String activityTheme;

    private String activityContent;

    private String activityLeader;

    /**
     * accessory and attachment are independent fields. Neither setter copies into the other.
     */
    private String accessory;
    private String realName;

    private String deptName;

    /**
     * oldId is kept apart from id. Calling setId does not move the previous value here, so any
     * link between the two is up to the caller.
     */
    private String oldId;
    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return this.id;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser){
        this.createUser = createUser;
    }

    public String getCreateUser(){
        return this.createUser;
    }

    /**
     * Accepts null, which clears the stored time.
     */
    public void setModifyTime(Date modifyTime){
        this.modifyTime = modifyTime;
    }

    public Date getModifyTime(){
        return this.modifyTime;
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

    public void setApplyNo(String applyNo){
        this.applyNo = applyNo;
    }

    public String getApplyNo(){
        return this.applyNo;
    }

    public void setApplyName(String applyName){
        this.applyName = applyName;
    }

    public String getApplyName(){
        return this.applyName;
    }

    public void setApplyDeptName(String applyDeptName){
        this.applyDeptName = applyDeptName;
    }

    public String getApplyDeptName(){
        return this.applyDeptName;
    }

    public void setContactWay(String contactWay){
        this.contactWay = contactWay;
    }

    public String getContactWay(){
        return this.contactWay;
    }

    public void setPhotoWay(String photoWay){
        this.photoWay = photoWay;
    }

    public String getPhotoWay(){
        return this.photoWay;
    }

    public void setPhotoForma(String photoForma){
        this.photoForma = photoForma;
    }

    public String getPhotoForma(){
        return this.photoForma;
    }

    public void setImageOutputFormat(String imageOutputFormat){
        this.imageOutputFormat = imageOutputFormat;
    }

    public String getImageOutputFormat(){
        return this.imageOutputFormat;
    }

    public void setVideoOutputForma(String videoOutputForma){
        this.videoOutputForma = videoOutputForma;
    }

    public String getVideoOutputForma(){
        return this.videoOutputForma;
    }

    public void setActivityLocation(String activityLocation){
        this.activityLocation = activityLocation;
    }

    public String getActivityLocation(){
        return this.activityLocation;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityTheme(String activityTheme){
        this.activityTheme = activityTheme;
    }

    public String getActivityTheme(){
        return this.activityTheme;
    }

    public void setActivityContent(String activityContent){
        this.activityContent = activityContent;
    }

    public String getActivityContent(){
        return this.activityContent;
    }

    public void setActivityLeader(String activityLeader){
        this.activityLeader = activityLeader;
    }

    public String getActivityLeader(){
        return this.activityLeader;
    }

    public void setAccessory(String accessory){
        this.accessory = accessory;
    }

    public String getAccessory(){
        return this.accessory;
    }

    public void setRealName(String realName){
        this.realName = realName;
    }

    public String getRealName(){
        return this.realName;
    }

    public void setDeptName(String deptName){
        this.deptName = deptName;
    }

    public String getDeptName(){
        return this.deptName;
    }

    public void setOldId(String oldId){
        this.oldId = oldId;
    }

    public String getOldId(){
        return this.oldId;
    }
}
