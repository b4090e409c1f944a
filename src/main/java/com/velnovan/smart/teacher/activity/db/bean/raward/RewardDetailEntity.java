/*
 * Records one reward: its name, the unit that issued it, and its date. All three are strings
 * returned as set, so the date keeps whatever format it arrived in and sorts only as text unless
 * parsed.
 */
package com.velnovan.smart.teacher.activity.db.bean.raward;

import java.io.Serializable;

public class RewardDetailEntity implements Serializable {
    private String issuingUnit;
    private String rewardDate;
    private String rewardName;

    public String getIssuingUnit() {
        return issuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        this.issuingUnit = issuingUnit;
    }

    public String getRewardDate() {
        return rewardDate;
    }

    public void setRewardDate(String rewardDate) {
        this.rewardDate = rewardDate;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }
}
