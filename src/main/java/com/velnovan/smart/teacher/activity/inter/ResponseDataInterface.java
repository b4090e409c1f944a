/*
 * Success callback for any GTBaseResponDataEntity reply, with an integer flag set by the sender.
 */
package com.velnovan.smart.teacher.activity.inter;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public interface ResponseDataInterface<T extends GTBaseResponDataEntity> {
    void responseSuccess(T response, int flg);
}
