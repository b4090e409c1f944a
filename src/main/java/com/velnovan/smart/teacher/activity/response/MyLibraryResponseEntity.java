/*
 * Specializes the shared base response entity with MyLibrayBean as its type argument, adding
 * nothing.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.model.MyLibrayBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class MyLibraryResponseEntity extends GTBaseResponDataEntity<MyLibrayBean> {
}
