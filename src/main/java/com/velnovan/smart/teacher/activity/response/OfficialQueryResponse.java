/*
 * Specializes the shared base response entity with Annotation as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.db.bean.Annotation;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class OfficialQueryResponse extends GTBaseResponDataEntity<Annotation> {
}
