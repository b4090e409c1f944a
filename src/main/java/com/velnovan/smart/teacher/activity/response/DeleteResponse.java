/*
 * Extends the shared base response entity as a raw type and adds no members.
 */
package com.velnovan.smart.teacher.activity.response;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class DeleteResponse extends GTBaseResponDataEntity {
}
