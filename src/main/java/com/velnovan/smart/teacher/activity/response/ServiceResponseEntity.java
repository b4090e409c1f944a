/*
 * Specializes the shared base response entity with ServiceEntity as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.model.library.ServiceEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class ServiceResponseEntity extends GTBaseResponDataEntity<ServiceEntity> {
}
