/*
 * Binds the payload type of GTBaseResponDataEntity to HSContectListBean and adds no members of its
 * own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HSContectListBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class HSContectListResponse extends GTBaseResponDataEntity<HSContectListBean> {
}
