package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkPlanBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 工作计划列表
 */
public class WorkPlanListResponse extends GTBaseResponDataEntity<WorkPlanBean> {
}
