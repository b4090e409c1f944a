/*
 * Specializes the shared base response entity with HomePageBean as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class HomePageResponse extends GTBaseResponDataEntity<HomePageBean> {
}
