/*
 * Callback receiving a SignInClassBean result plus an integer flag from the caller.
 */
package com.velnovan.smart.teacher.activity.inter;

import com.velnovan.smart.teacher.activity.model.SignInClassBean;

public interface OResponseDataInterface {
    void responseSuccess(SignInClassBean bean, int flg);
}
