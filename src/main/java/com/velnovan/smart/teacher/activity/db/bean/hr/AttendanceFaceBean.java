/*
 * Serializable holder of one int setting. A new instance holds 0, which is none of the listed
 * values.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/** 考勤打卡的人脸设置 */
public class AttendanceFaceBean implements Serializable {
    private int faceing;//1 人脸核验，2 拍照，3 两者

    public int getFaceing() {
        return faceing;
    }

    public void setFaceing(int faceing) {
        this.faceing = faceing;
    }
}
