/*
 * Typed response whose data list holds SmartListBean rows for the attendance list.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SmartListResponse extends GTBaseResponDataEntity<SmartListBean> {

}
