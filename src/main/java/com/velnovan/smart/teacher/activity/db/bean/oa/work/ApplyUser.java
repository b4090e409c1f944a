/*
 * Holds one applicant reference for a work request: who applied, the record id and the request
 * type title, with accessors that store and return each String unchanged.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa.work;

public class ApplyUser {
	private String applyUser;//申请人
	private String bussId;//申请记录ID号
	private String bussTitle;//申请类型名称 请假/加班
	
	public void setApplyUser(String applyUser){
		this.applyUser=applyUser;
	}
	
	public String getApplyUser(){
		return applyUser;
	}
	
	
	public void setBussId(String bussId){
		this.bussId=bussId;
	}
	
	public String getBussId(){
		return bussId;
	}

	public String getBussTitle() {
		return bussTitle;
	}

	public void setBussTitle(String bussTitle) {
		this.bussTitle = bussTitle;
	}
}
