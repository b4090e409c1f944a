/*
 * Binds the payload type of GTBaseResponDataEntity to TEducationBean and adds no members of its
 * own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.TEducationBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class TEducationResponse extends GTBaseResponDataEntity<TEducationBean> {
}
