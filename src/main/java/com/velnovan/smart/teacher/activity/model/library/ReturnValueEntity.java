/*
 * Carries a message text and an int return code behind getMsg and getReturnValue. The fields are
 * capitalised Msg and ReturnValue, and a code that was never set reads 0.
 */
package com.velnovan.smart.teacher.activity.model.library;

/**
 * 名称：后台返回类
 */

public class ReturnValueEntity {
	private String Msg;
	private int ReturnValue;

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public int getReturnValue() {
		return ReturnValue;
	}

	public void setReturnValue(int returnValue) {
		ReturnValue = returnValue;
	}
}
