package com.velnovan.smart.teacher.activity.inter;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * flg echoes the request type so one listener can serve several requests.
 */
public interface ResponseDataInterface {
    void responseSuccess(GTBaseResponDataEntity response, int flg);
}
