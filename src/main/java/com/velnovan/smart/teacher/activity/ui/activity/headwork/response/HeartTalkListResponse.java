package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartToHeartTalkBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 心灵谈话
 */
public class HeartTalkListResponse extends GTBaseResponDataEntity<HeartToHeartTalkBean> {
}
