/*
 * Response entity whose data items are fastjson JSONObject rows, read through getDatas.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import com.alibaba.fastjson.JSONObject;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SmartAbnormalListResponse extends GTBaseResponDataEntity<JSONObject> {

}
