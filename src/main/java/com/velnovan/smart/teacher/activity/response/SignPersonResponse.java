/*
 * Specializes the shared base response entity with SignPersonBean as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.db.bean.SignPersonBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SignPersonResponse extends GTBaseResponDataEntity<SignPersonBean> {
}
