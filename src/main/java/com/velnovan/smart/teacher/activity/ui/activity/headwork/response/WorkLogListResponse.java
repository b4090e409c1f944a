package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkLogListBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 工作日志列表
 */
public class WorkLogListResponse extends GTBaseResponDataEntity<WorkLogListBean> {
}
