/*
 * Carries one library card number string for serialization, with a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.model.library;

import java.io.Serializable;

public class CardNoEntity implements Serializable {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
