/*
 * Runs the two network steps of a phone check for a teacher account: it requests an SMS code, then
 * checks that code against the phone number. A caller sets phoneNumber, checkCode and flg, then
 * calls loadData, which picks the request from flg. Each request builds a relative path with
 * URL-encoded query values and resolves it for the oa service through GtHttpUrlUtils. The result
 * goes back asynchronously through the OnLoadListener, tagged code, check or err. The fields are
 * read only when the URL is built, so they must be set before loadData.
 */
package com.velnovan.smart.teacher.activity.model.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class PassSecForgetImpl implements ILibModel {

    private Context context;
    private String TAG = "PassSecForgetImpl";

    String phoneNumber = "";
    String checkCode = "";
    /**
     * Selects what loadData does: 1 requests a code and 2 verifies it. The default 0, or any other
     * value, makes loadData return without a request, and the listener is then never called.
     */
    int flg = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener listener) {
        if(flg == 1 ){  //获取验证码
            getCode(listener);
        }else if(flg == 2 ){   //验证手机号
            subData(listener);
        }
    }

    /**
     * 验证手机号
     */
    private void subData(final OnLoadListener onLoadListener) {
        // Both values are URL-encoded, so, for example, a leading + in a phone number is sent as
        // %2B instead of a plus that would be read as a space.
        String url = "teacherInfo/register/verifyMsgcode?mobilePhone="+encodeParam(phoneNumber)+"&msgCode="+encodeParam(checkCode);
        // The relative path becomes a full request address only here, resolved for the oa service
        // with the context stored by setContext.
        url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", url);
        LogUtil.i(TAG, "验证手机请求>>>>>>" + JSON.toJSONString(url));
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "验证手机结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                // A response can arrive and still report failure through isFlag. In that case the
                // server's short message goes to the listener under err.
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("check", "手机验证成功!");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport and parse errors are turned into display text by ExceptionHandler and
                // reported under the same err tag, so the caller handles both failure paths alike.
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String s = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "验证手机:失败结果>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }


    /**
     * 获取验证码
     */
    private void getCode(final OnLoadListener onLoadListener) {
        String url = "teacherInfo/getSMScode?mobilePhone="+encodeParam(phoneNumber);
        url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", url);
        LogUtil.i(TAG, "获取验证码请求>>>>>>" + JSON.toJSONString(url));
        // Unlike verification, which names GET through sendJsonRequestMethod, this call uses
        // sendJsonRequest without giving a method.
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "获取验证码结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("code", "验证码获取成功!");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String s = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "获取验证码:失败结果>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * Turns a value into a UTF-8 URL query component; for example, "a b&c" becomes "a+b%26c".
     * String.valueOf maps null to the text null instead of throwing. Java must support UTF-8, so
     * the raw-text fallback is not expected to run.
     */
    private static String encodeParam(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }
}
