/*
 * Pairs a contract condition with its payment terms, both as strings that stay null until set; the
 * getters return them unchanged and nothing validates either value.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa.work;

import java.io.Serializable;

public class PaymentEntity implements Serializable {
    private String contractCondition;
    private String payContract;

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
