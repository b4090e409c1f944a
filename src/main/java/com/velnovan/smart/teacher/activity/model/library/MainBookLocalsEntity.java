/*
 * Describes one place where a given book is held, including location and house names, barcode,
 * acessno, price, state, the user id, timestamps and the dbkay and mainkay keys. Every field is a
 * String with a plain getter and setter, and the class adds nothing to BasEntity beyond these
 * fields. Callers must parse any value they need as a number or date, and must allow for null or
 * text that does not parse.
 */
package com.velnovan.smart.teacher.activity.model.library;

import com.velnovan.smart.teacher.activity.model.BasEntity;

/**
 * 查找某本书的所有地点
 */

public class MainBookLocalsEntity extends BasEntity {

	private String localname;
	private String barcode;
	private String acessno;
	private String housename;
	private String uptime;
	private String state;
	private String userid;
	private String intime;
	private String price;
	private String dbkay;
	private String mainkay;
	private String bookState;
	/**
	 * UPTIME and INTIME are separate fields from uptime and intime, each pair with its own
	 * accessors. Setting one pair never changes the other, so readers must use the pair that was
	 * actually filled in.
	 */
	private String UPTIME;
	private String INTIME;


	public String getUPTIME() {
		return UPTIME;
	}

	public void setUPTIME(String UPTIME) {
		this.UPTIME = UPTIME;
	}

	public String getINTIME() {
		return INTIME;
	}

	public void setINTIME(String INTIME) {
		this.INTIME = INTIME;
	}

	public String getBookState() {
		return bookState;
	}

	public void setBookState(String bookState) {
		this.bookState = bookState;
	}

	public String getMainkay() {
		return mainkay;
	}

	public void setMainkay(String mainkay) {
		this.mainkay = mainkay;
	}

	public String getDbkay() {
		return dbkay;
	}

	public void setDbkay(String dbkay) {
		this.dbkay = dbkay;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getLocalname() {
		return localname;
	}

	public void setLocalname(String localname) {
		this.localname = localname;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getAcessno() {
		return acessno;
	}

	public void setAcessno(String acessno) {
		this.acessno = acessno;
	}

	public String getHousename() {
		return housename;
	}

	public void setHousename(String housename) {
		this.housename = housename;
	}


	public String getUptime() {
		return uptime;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getIntime() {
		return intime;
	}

	public void setIntime(String intime) {
		this.intime = intime;
	}
}
