/*
 * Specializes the shared base response entity with LevelDetialEntity as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LeaveDataResponse extends GTBaseResponDataEntity<LevelDetialEntity> {
}
