/*
 * Specializes the shared base response entity with SupportCreatEntity as its type argument, and
 * adds no members.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.db.bean.raward.support.SupportCreatEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SupportCreatResponseEntity extends GTBaseResponDataEntity<SupportCreatEntity> {
}
