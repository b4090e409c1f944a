/*
 * Types the generic base response entity with EvaluatonDetailsBean as its data parameter, giving
 * that payload its own concrete response class.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.response;

import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.EvaluatonDetailsBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class EvaluationDetailsResponse extends GTBaseResponDataEntity<EvaluatonDetailsBean>{
}
