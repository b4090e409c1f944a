package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;
import com.velnovan.smart.teacher.activity.model.task.AddTaskEntity;

public class CreatRewardRequestEntity implements Serializable {
    private AddTaskEntity bean;
    private boolean sendPhone;

    public AddTaskEntity getBean() {
        return bean;
    }

    public void setBean(AddTaskEntity bean) {
        this.bean = bean;
    }

    public boolean isSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(boolean sendPhone) {
        this.sendPhone = sendPhone;
    }
}
