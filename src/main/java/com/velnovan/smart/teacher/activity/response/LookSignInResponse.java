/*
 * Specializes the shared base response entity with LookSignInBean as its type argument, and adds
 * no members.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LookSignInResponse extends GTBaseResponDataEntity<LookSignInBean> {
}
