/*
 * Sends one self-evaluation form to the evaluateMark/save endpoint of the oa service and reports
 * the result. The caller sets subObj, then calls loadData. Success reports "ok" and a server
 * refusal reports "err", each with a fixed message, while transport errors carry
 * ExceptionHandler's text.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class ZipingAddImpl implements ILibModel {
    private String TAG = "ZipingAddImpl";
    Context context;

    @Override
    public void setContext(Context context) {
        // Needed to build the request URL in loadData.
        this.context = context;
    }

    int flg = 0;
    /**
     * Request body posted as given; set it through setSubObj before calling loadData.
     */
    JSONObject subObj;

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "evaluateMark/save");
        LogUtil.i(TAG, "自评请求>>>>>>" + JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "自评结果>>>>>>" + JSON.toJSONString(result));
                // The server's own message is dropped, and both outcomes use fixed texts.
                if (result.isFlag()){
                    onLoadListener.onComplete("ok","提交成功");
                }else{
                    onLoadListener.onComplete("err","提交失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                String rs = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "自评：失败结果>>>>>>" + rs);
                onLoadListener.onComplete("err", rs);
            }
        });

    }

    public JSONObject getSubObj() {
        return subObj;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
