/*
 * Describes one letter: its title, its content in connect, sender and recipient ids and names, and
 * a reply with its state. All fields are Strings behind plain accessors.
 */
package com.velnovan.smart.teacher.activity.model.library;

import com.velnovan.smart.teacher.activity.model.BasEntity;

/**
 * 名称：发送信件
 */

public class SendMailEntity extends BasEntity {
	private String title;//标题
	private String connect;//内容
	/**
	 * A new instance starts with a fixed recipient id and name. A letter built without calling
	 * setRecipientsId and setRecipients keeps that pair, so change both together to keep the id
	 * and the name matching.
	 */
	private String recipientsId="1";//收件人id
	private String recipients="馆长";//收件人
	private String addresserId;//发件人id
	private String addresser;//发件人
	private String reply;//回复
	private String replyState;//回复状态
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getConnect() {
		return connect;
	}

	public void setConnect(String connect) {
		this.connect = connect;
	}

	public String getRecipientsId() {
		return recipientsId;
	}

	public void setRecipientsId(String recipientsId) {
		this.recipientsId = recipientsId;
	}

	public String getRecipients() {
		return recipients;
	}

	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}

	public String getAddresserId() {
		return addresserId;
	}

	public void setAddresserId(String addresserId) {
		this.addresserId = addresserId;
	}

	public String getAddresser() {
		return addresser;
	}

	public void setAddresser(String addresser) {
		this.addresser = addresser;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public String getReplyState() {
		return replyState;
	}

	public void setReplyState(String replyState) {
		this.replyState = replyState;
	}
}
