/*
 * Binds the payload type of GTBaseResponDataEntity to StudyInBean and adds no members of its own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.response;

import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.StudyInBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class StudyInResponse extends GTBaseResponDataEntity<StudyInBean> {
}
