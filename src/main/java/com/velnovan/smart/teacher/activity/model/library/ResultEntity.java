/*
 * Wraps a single ReturnValueEntity under the name fields. The class is package-private, so only
 * code in this package can refer to it.
 */
package com.velnovan.smart.teacher.activity.model.library;

/**
 * 名称：后台数据
 */

class ResultEntity {
	private ReturnValueEntity fields;

	public ReturnValueEntity getFields() {
		return fields;
	}

	public void setFields(ReturnValueEntity fields) {
		this.fields = fields;
	}
}
