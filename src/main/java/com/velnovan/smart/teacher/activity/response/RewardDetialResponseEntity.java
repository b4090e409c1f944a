/*
 * Specializes the shared base response entity with CreatAwardEntity as its type argument, and adds
 * no members.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.db.bean.raward.CreatAwardEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class RewardDetialResponseEntity extends GTBaseResponDataEntity<CreatAwardEntity> {
}
