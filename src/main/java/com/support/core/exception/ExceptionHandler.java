package com.support.core.exception;

import com.alibaba.fastjson.JSONException;
import com.support.core.http.LibBaseHttp;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failed request into the message screens show. An HTTP error starts with its status code
 * and a colon ("401:..." for a login the server refused, which the base screens answer with the
 * re-login dialog; "403:", "404:", "500:" ...).
 */
public class ExceptionHandler {

    public String handlerByException(Exception e) {
        if (e instanceof LibBaseHttp.HttpError) {
            LibBaseHttp.HttpError he = (LibBaseHttp.HttpError) e;
            return he.getCode() + ":" + (he.getCode() == 401 ? "登录已过期,请重新登录" : he.getMessage());
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时,请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof MalformedURLException) {
            return "网络连接失败,请检查网络";
        }
        if (e instanceof JSONException) {
            return "数据解析异常";
        }
        return e == null || e.getMessage() == null ? "请求失败" : e.getMessage();
    }
}
