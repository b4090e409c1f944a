/*
 * Holds a business-trip application in list form: trip number, title, reasons, scope, destination,
 * dates, applicant, department and workflow step data. Every member is a field with a getter and
 * setter, and nothing validates, converts or links fields. Unlike AttendCheckBean and Exection in
 * this package, it does not implement Serializable. Many accessor names match those of Exection,
 * but modifyTime here is a String where Exection keeps a Date, so copying between the two needs
 * explicit formatting.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every field starts null
 * except procStepNode, which starts at 0.
 */
public class BusinessBean {

    private String applyStatus;
    private String businessTripReasons;
    private String createUser;
    private String processTemplateConfigId;
    private String id;
    private String changeDescription;
    /**
     * isCite, isCiteBorr and isApplicationFee are Strings, so the setters store whatever text they
     * receive, including null and empty, with no boolean conversion.
     */
    private String isCite;
    private String travelPartner;
    private String isCiteBorr;
    private String nextNode;
    private String destination;
    private String approachSite;
    private String modifyTime;
    /**
     * startTime and endTime are separate Strings, and nothing checks that the end is not before
     * the start or that both use the same format.
     */
    private String endTime;
    private String startTime;
    private String businessTripNo;
    private String userNumber;
    private String title;
    private String businessTripScope;
    private String createTime;
    private String vehicle;
    /**
     * deptName and deptNumber are stored independently, so a caller changing the department must
     * set both.
     */
    private String deptName;
    private String deptNumber;
    /**
     * procStepNode is the only int field. It sits beside the String nextNode, and neither setter
     * updates the other.
     */
    private int procStepNode;


    /**
     * isApplicationFee is used here before its declaration below, which Java allows for instance
     * fields accessed from methods. Field order in the source has no effect.
     */
    public String getIsApplicationFee() {
        return isApplicationFee;
    }

    public void setIsApplicationFee(String isApplicationFee) {
        this.isApplicationFee = isApplicationFee;
    }

    private String realName;
    /**
     * The JavaBean property derived from these accessors is spelled proceessId, as in
     * getProceessId. Any reflection-based mapping keyed on property names uses that spelling, so
     * renaming the accessor or field changes the key.
     */
    private String proceessId;

    private String isApplicationFee;//是否有费用

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getProcStepNode() {
        return procStepNode;
    }

    public void setProcStepNode(int procStepNode) {
        this.procStepNode = procStepNode;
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

    public String getBusinessTripReasons() {
        return businessTripReasons;
    }

    public void setBusinessTripReasons(String businessTripReasons) {
        this.businessTripReasons = businessTripReasons;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChangeDescription() {
        return changeDescription;
    }

    public void setChangeDescription(String changeDescription) {
        this.changeDescription = changeDescription;
    }

    public String getIsCite() {
        return isCite;
    }

    public void setIsCite(String isCite) {
        this.isCite = isCite;
    }

    public String getTravelPartner() {
        return travelPartner;
    }

    public void setTravelPartner(String travelPartner) {
        this.travelPartner = travelPartner;
    }

    public String getIsCiteBorr() {
        return isCiteBorr;
    }

    public void setIsCiteBorr(String isCiteBorr) {
        this.isCiteBorr = isCiteBorr;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getApproachSite() {
        return approachSite;
    }

    public void setApproachSite(String approachSite) {
        this.approachSite = approachSite;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getBusinessTripNo() {
        return businessTripNo;
    }

    public void setBusinessTripNo(String businessTripNo) {
        this.businessTripNo = businessTripNo;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusinessTripScope() {
        return businessTripScope;
    }

    public void setBusinessTripScope(String businessTripScope) {
        this.businessTripScope = businessTripScope;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }
}
