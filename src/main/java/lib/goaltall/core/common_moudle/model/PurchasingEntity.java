/*
 * Holds one purchase application as a serializable bean of string fields. Each field has a getter
 * and a setter that only read or write it, with no checks or conversions.
 */
package lib.goaltall.core.common_moudle.model;

import java.io.Serializable;

/**
 * 采购申请单(finance 模块 purchaseApplicant 流程)
 */
public class PurchasingEntity implements Serializable {
    /**
     * Every field, including the amount and the times, is kept as a String, so this class parses
     * and validates nothing.
     */
    private String id;
    /**
     * The spelling proceessId is carried into getProceessId and setProceessId, so renaming the
     * field alone does not change those method names.
     */
    private String proceessId;// 流程实例ID
    private String applyStatus;// 申请状态
    private String nextNode;// 下一审核节点
    private String number;// 申购编号
    private String purchaseName;// 求购名称
    private String propertyType;// 资产类型
    /**
     * The estimated total is held as text, so any sum or comparison has to parse it first.
     */
    private String useAmount;// 预估金额合计
    private String applyPerson;// 申请人
    private String applyTime;// 申请时间
    /**
     * Like proceessId, the spelling createTim is also the spelling of its getter and setter.
     */
    private String createTim;// 创建时间
    private String deptName;// 申请部门
    private String useDeptName;// 使用部门
    private String purchaseTel;// 联系电话
    private String remark;// 备注
    /**
     * Attachment field, kept as one string.
     */
    private String accessory;// 附件

    /**
     * The getters return the stored value as it is, which may be null when the field was never
     * set.
     */
    public String getId() {
        return id;
    }

    /**
     * The setters accept any value, null included.
     */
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCreateTim() {
        return createTim;
    }

    public void setCreateTim(String createTim) {
        this.createTim = createTim;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUseDeptName() {
        return useDeptName;
    }

    public void setUseDeptName(String useDeptName) {
        this.useDeptName = useDeptName;
    }

    public String getPurchaseTel() {
        return purchaseTel;
    }

    public void setPurchaseTel(String purchaseTel) {
        this.purchaseTel = purchaseTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
