package com.velnovan.smart.teacher.activity.db.bean.oa.work;

import java.io.Serializable;

/**
 * A payment application (付款申请) as its approval detail reads it.
 */
public class PaymentEntity implements Serializable {
    private String id;
    private String proceessId;
    private String applyStatus;
    private String contractCondition;
    private String payContract;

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

    public String getContractCondition() {
        return contractCondition;
    }

    public void setContractCondition(String contractCondition) {
        this.contractCondition = contractCondition;
    }

    public String getPayContract() {
        return payContract;
    }

    public void setPayContract(String payContract) {
        this.payContract = payContract;
    }
}
