package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BedroomInsListBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 寝室巡查
 */
public class BedroomInsListResponse extends GTBaseResponDataEntity<BedroomInsListBean> {
}
