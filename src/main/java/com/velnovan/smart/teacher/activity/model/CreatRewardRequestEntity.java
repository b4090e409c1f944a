package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

/** A record to save, wrapped as the server's save paths take it (bean), with the SMS notice flag. */
public class CreatRewardRequestEntity<T> implements Serializable {
    private T bean;
    private boolean sendPhone;

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public boolean isSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(boolean sendPhone) {
        this.sendPhone = sendPhone;
    }
}
