/*
 * Specializes the shared base response entity with StructureLibraryBean as its type argument, and
 * adds no members.
 */
package com.velnovan.smart.teacher.activity.response;

import com.velnovan.smart.teacher.activity.model.library.StructureLibraryBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class StructureLibraryResponse extends GTBaseResponDataEntity<StructureLibraryBean> {
}
