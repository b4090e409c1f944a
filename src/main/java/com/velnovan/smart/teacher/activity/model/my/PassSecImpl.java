/*
 * Creates or changes a teacher's secondary password against the oa service. The caller sets
 * newPasswd, plus oldPasswd for a change, and flg, then calls loadData. loadData sends flg 1 to
 * creation and flg 2 to the change. Both paths read the shared GT_Config.sysTeacher and send a
 * copy of it with the new password set. On a flagged success they write that password back into
 * the shared record, then tell the listener createOk or updateOk. If the shared record is missing,
 * they report err and send a broadcast instead of calling the server.
 */
package com.velnovan.smart.teacher.activity.model.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysTeacher;

public class PassSecImpl implements ILibModel {

	private Context context;
	private String TAG = "PayPassImpl";


	String oldPasswd = "";
	String newPasswd = "";
	/**
	 * 1 creates a password and 2 changes it. Any other value, including the default 0, makes
	 * loadData return without calling the listener.
	 */
	int flg = 0;

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void loadData(OnLoadListener listener) {
		if( flg == 1 ){  //创建二级密码
			createSecPass(listener);
		}else if(flg == 2 ){   //修改二级密码
			updatePass(listener);
		}
	}

	/**
	 * 创建二级密码
	 */
	private void createSecPass(final OnLoadListener onLoadListener){
		// Without the shared teacher record there is no profile or id to send. The caller gets err
		// at once, a broadcast named BOARD_HOME_ACTIVITY with arg init_stu is sent, and no request
		// is made.
		if(GT_Config.sysTeacher == null){
			onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
			Map<String, Object> map = new HashMap<>();
			map.put("arg", "init_stu");
			BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY", map);
			return;
		}
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfo/teacherSave");
		// The JSON round trip builds a separate SysTeacher, so setting the password on it leaves
		// GT_Config.sysTeacher unchanged until the server confirms.
		SysTeacher sysTeacher = JSON.parseObject(JSON.toJSONString(GT_Config.sysTeacher), SysTeacher.class);
		sysTeacher.setSecondaryPassword(newPasswd);
		LogUtil.i(TAG, "教工二级密码创建>>>>>>" + sysTeacher.getId());
		// The whole profile copy is the request body, so every field of the shared record is sent
		// along with the new password.
		LibBaseHttp.sendJsonRequest(sysTeacher, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList gtHttpResList) {
				LogUtil.i(TAG, "教工二级密码创建结果>>>>>>" + JSON.toJSONString(gtHttpResList));
				if (gtHttpResList.isFlag()) {
					// The shared record takes the new password only once isFlag is true, so a
					// rejected or failed request leaves the local value as it was.
					GT_Config.sysTeacher.setSecondaryPassword(newPasswd);
					onLoadListener.onComplete("createOk", "密码设置成功!");
				} else {
					// Both paths here pass on the server's full message, while PassSecForgetImpl
					// passes on the short one.
					onLoadListener.onComplete("err", gtHttpResList.getMessage());
				}
			}

			@Override
			public void onFailure(Exception e) {
				ExceptionHandler exceptionHandler = new ExceptionHandler();
				String s = exceptionHandler.handlerByException(e);
				LogUtil.i(TAG, "教工二级密码创建:失败结果>>>>>>" + s);
				onLoadListener.onComplete("err", s);
			}
		});
	}


	/**
	 * 修改教工二级密码
	 */
	private void updatePass(final OnLoadListener onLoadListener){
		if(GT_Config.sysTeacher == null){
			onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
			Map<String, Object> map = new HashMap<>();
			map.put("arg", "init_stu");
			BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY", map);
			return;
		}
		// The id, the new password and the old password all go in the query, each URL-encoded.
		// String.valueOf turns the id into text whatever its type.
		String url = "teacherInfo/updatePassWord?id="+encodeParam(String.valueOf(GT_Config.sysTeacher.getId()))+"&newPwd="+encodeParam(newPasswd)+"&oldPwd="+encodeParam(oldPasswd);
		url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", url);

		// The same kind of profile copy with the new password is also sent as the body, as in
		// createSecPass.
		SysTeacher sysTeacher = JSON.parseObject(JSON.toJSONString(GT_Config.sysTeacher), SysTeacher.class);
		sysTeacher.setSecondaryPassword(newPasswd);

		LogUtil.i(TAG, "教工二级密码修改>>>>>>" + sysTeacher.getId());
		LibBaseHttp.sendJsonRequest(sysTeacher, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList gtHttpResList) {
				LogUtil.i(TAG, "教工二级密码修改结果>>>>>>" + JSON.toJSONString(gtHttpResList));
				if (gtHttpResList.isFlag()) {
					GT_Config.sysTeacher.setSecondaryPassword(newPasswd);
					onLoadListener.onComplete("updateOk", "密码修改成功!");
				} else {
					onLoadListener.onComplete("err", gtHttpResList.getMessage());
				}
			}

			@Override
			public void onFailure(Exception e) {
				ExceptionHandler exceptionHandler = new ExceptionHandler();
				String s = exceptionHandler.handlerByException(e);
				LogUtil.i(TAG, "教工二级密码修改:失败结果>>>>>>" + s);
				onLoadListener.onComplete("err", s);
			}
		});
	}

	/**
	 * Same encoder as in PassSecForgetImpl: null becomes the text null, and the raw text would be
	 * used only if UTF-8 were unsupported.
	 */
	private static String encodeParam(String value) {
		String text = String.valueOf(value);
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	public String getOldPasswd() {
		return oldPasswd;
	}

	public void setOldPasswd(String oldPasswd) {
		this.oldPasswd = oldPasswd;
	}

	public String getNewPasswd() {
		return newPasswd;
	}

	public void setNewPasswd(String newPasswd) {
		this.newPasswd = newPasswd;
	}

	public int getFlg() {
		return flg;
	}

	public void setFlg(int flg) {
		this.flg = flg;
	}
}
