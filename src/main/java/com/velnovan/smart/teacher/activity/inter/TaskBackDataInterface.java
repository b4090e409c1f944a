/*
 * Callback that delivers a whole list of AcceptanceEntity items in one call.
 */
package com.velnovan.smart.teacher.activity.inter;

import com.velnovan.smart.teacher.activity.model.task.AcceptanceEntity;

import java.util.ArrayList;

public interface TaskBackDataInterface {
    void getData(ArrayList<AcceptanceEntity> data);
}
