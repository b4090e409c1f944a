/*
 * Callback that hands back one AskEntity together with its list position.
 */
package com.velnovan.smart.teacher.activity.inter;

import com.velnovan.smart.teacher.activity.model.task.AskEntity;

public interface DocumentDataInterface {
    void getData(AskEntity askEntity, int position);
}
