/*
 * Binds the payload type of GTBaseResponDataEntity to MentalDredgeBean and adds no members of its
 * own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.MentalDredgeBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class MentalDredgeListResponse extends GTBaseResponDataEntity<MentalDredgeBean> {
}
