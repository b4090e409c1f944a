/*
 * Holds one record of application, location, promotion, revenue and workflow values as mutable
 * state, with fields declared in alphabetical order. Each field has a public setter that stores
 * the argument unchanged and a getter that returns it. No accessor touches any field but its own,
 * so there is no required call order and no validation. createTime, modifyTime and the two
 * promotion times are Date objects, while payTime and amountMoney stay text.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

import java.util.Date;

/**
 * The implicit no-argument constructor leaves procStepNode at 0 and every other field null.
 */
public class StallUpApply {
    private String accessory;
    /**
     * The amount is a String, so it is never parsed or rounded here. "100" and "100.00" are stored
     * and compared as different values.
     */
    private String amountMoney;
    private String applicationPoints;
    private String applyDeptName;
    private String applyNo;
    /**
     * applyStatus and status are two independent fields. Setting one does not update the other.
     */
    private String applyStatus;
    private String applyUser;
    private String attachment;
    private Date createTime;
    private String createUser;
    private String deptName;
    /**
     * Each revenue id is stored beside its name, but the pairs are not kept consistent. Setting an
     * id leaves its name as it was, so callers must set both.
     */
    private String estimatedRevenueId;
    private String estimatedRevenueName;
    private String id;
    private String ifStudentActivity;
    private Date modifyTime;
    private String modifyUser;
    private String nextNode;
    private String payTime;
    private String status;
    private String pitchId;
    private String pitchLocation;
    /**
     * An int defaulting to 0, unrelated to the String stepNode. Changing either leaves the other
     * as it was.
     */
    private int procStepNode;
    private String proceessId;
    private String processTemplateConfigId;
    private String promotionContent;
    /**
     * The promotion times are stored by reference with no check that the start precedes the end.
     * Mutating a passed Date later changes what the getter returns.
     */
    private Date promotionEndTime;
    private Date promotionStartTime;
    private String readId;
    private String readStatus;
    private String realName;
    private String resourceId;
    private String revenueBudgetInfoId;
    private String revenueBudgetName;
    private String stepNode;
    private String telephone;
    private String title;


/**
 * Overwrites the identifier. There is no other field here that keeps a previous id.
 */
public void setId(String id){
this.id = id;
}

public String getId(){
return this.id;
}

public void setCreateTime(Date createTime){
this.createTime = createTime;
}

public Date getCreateTime(){
return this.createTime;
}

public void setCreateUser(String createUser){
this.createUser = createUser;
}

public String getCreateUser(){
return this.createUser;
}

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

public void setApplyUser(String applyUser){
this.applyUser = applyUser;
}

public String getApplyUser(){
return this.applyUser;
}

public void setTitle(String title){
this.title = title;
}

public String getTitle(){
return this.title;
}

public void setApplyDeptName(String applyDeptName){
this.applyDeptName = applyDeptName;
}

public String getApplyDeptName(){
return this.applyDeptName;
}

public void setTelephone(String telephone){
this.telephone = telephone;
}

public String getTelephone(){
return this.telephone;
}

public void setIfStudentActivity(String ifStudentActivity){
this.ifStudentActivity = ifStudentActivity;
}

public String getIfStudentActivity(){
return this.ifStudentActivity;
}

public void setProcStepNode(int procStepNode){
this.procStepNode = procStepNode;
}

public int getProcStepNode(){
return this.procStepNode;
}

public void setApplicationPoints(String applicationPoints){
this.applicationPoints = applicationPoints;
}

public String getApplicationPoints(){
return this.applicationPoints;
}

public void setPitchLocation(String pitchLocation){
this.pitchLocation = pitchLocation;
}

public String getPitchLocation(){
return this.pitchLocation;
}

public void setPromotionContent(String promotionContent){
this.promotionContent = promotionContent;
}

public String getPromotionContent(){
return this.promotionContent;
}

public void setPromotionStartTime(Date promotionStartTime){
this.promotionStartTime = promotionStartTime;
}

public Date getPromotionStartTime(){
return this.promotionStartTime;
}

/**
 * Any Date or null is accepted, including one earlier than promotionStartTime.
 */
public void setPromotionEndTime(Date promotionEndTime){
this.promotionEndTime = promotionEndTime;
}

public Date getPromotionEndTime(){
return this.promotionEndTime;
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

public void setPitchId(String pitchId){
this.pitchId = pitchId;
}

public String getPitchId(){
return this.pitchId;
}

public void setRevenueBudgetInfoId(String revenueBudgetInfoId){
this.revenueBudgetInfoId = revenueBudgetInfoId;
}

public String getRevenueBudgetInfoId(){
return this.revenueBudgetInfoId;
}

public void setRevenueBudgetName(String revenueBudgetName){
this.revenueBudgetName = revenueBudgetName;
}

public String getRevenueBudgetName(){
return this.revenueBudgetName;
}

public void setEstimatedRevenueId(String estimatedRevenueId){
this.estimatedRevenueId = estimatedRevenueId;
}

public String getEstimatedRevenueId(){
return this.estimatedRevenueId;
}

public void setEstimatedRevenueName(String estimatedRevenueName){
this.estimatedRevenueName = estimatedRevenueName;
}

public String getEstimatedRevenueName(){
return this.estimatedRevenueName;
}

/**
 * Stores the text exactly as given. Blank or non-numeric strings are not rejected.
 */
public void setAmountMoney(String amountMoney){
this.amountMoney = amountMoney;
}

public String getAmountMoney(){
return this.amountMoney;
}

public void setStatus(String status){
this.status = status;
}

public String getStatus(){
return this.status;
}

/**
 * Unlike createTime and the promotion times, payTime is a String, so no Date handling applies to
 * it.
 */
public void setPayTime(String payTime){
this.payTime = payTime;
}

public String getPayTime(){
return this.payTime;
}

}
