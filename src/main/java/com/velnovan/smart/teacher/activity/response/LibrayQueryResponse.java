/*
 * Specializes the shared base response entity with LibrayQueryEntity as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LibrayQueryResponse extends GTBaseResponDataEntity<LibrayQueryEntity> {
}
