/*
 * Specializes the shared base response entity with SignInClassBean as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.model.SignInClassBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SignInClassResponse extends GTBaseResponDataEntity<SignInClassBean> {
}
