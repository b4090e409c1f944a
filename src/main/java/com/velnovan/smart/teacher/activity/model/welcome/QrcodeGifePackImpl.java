/*
 * Fetches one gift pack record from the finance service by its id, then writes it back marked as
 * handed out by the signed-in user. Callers set gid and flg, then call loadData: flg 1 runs the
 * detail fetch, flg 2 runs the save, and any other value does nothing. The fetched record is kept
 * in gifInfo, and the save step changes that same object and posts it, so the fetch (or
 * setGifInfo) has to come first. Each outcome reaches the listener as a status tag ("ok", "save"
 * or "err") with a message.
 */
package com.velnovan.smart.teacher.activity.model.welcome;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 功能描述：大礼包信息
 */

public class QrcodeGifePackImpl implements ILibModel {
    private String TAG = "QrcodeGifePackImpl";
    Context context ;
    /**
     * Record id appended to the detail path; while it is still empty, the request path ends in
     * "formAndStudent/" with nothing after it.
     */
    private String gid = "";
    /**
     * Parsed record shared by both requests; null until a fetch succeeds or setGifInfo is called.
     */
    JSONObject gifInfo;
    /**
     * Chooses what loadData runs: 1 fetches, 2 saves, and any other value is ignored.
     */
    int flg =0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(this.flg==1){
            getGiftPackInfo(onLoadListener);
        }else if(this.flg==2){
            saveGiftPack(onLoadListener);
        }
    }
    /*
       @description:获取大礼包详情
    */
    private void getGiftPackInfo(OnLoadListener onLoadListener) {
        // With no signed-in user, the listener gets an err and the main activity is sent an
        // init_stu broadcast; the method returns before any request is sent.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> postMap2 = new HashMap();
            postMap2.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", postMap2);
            return;
        }
        // For gid 42 this builds choicePurchaseRecord/formAndStudent/42 under the finance service,
        // sent as a GET with no body.
        final String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "choicePurchaseRecord/formAndStudent/"+gid);
        LibBaseHttp.sendJsonRequestMethod(null, httpReqUrl, "GET",GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "大礼包详情请求结果>>>>>>" + JSON.toJSONString(response));
                // gifInfo is replaced only when the response flags success; otherwise the server's
                // short message is passed on and the earlier value stays.
                if(response.isFlag()){
                    JSONArray.toJSONString(response.getData());
                    gifInfo = JSONObject.parseObject(response.getData());
                    onLoadListener.onComplete("ok","");
                }else{
                    onLoadListener.onComplete("err",response.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                // Network and parse exceptions are turned into a readable message by
                // ExceptionHandler and reported as err.
                ExceptionHandler handler=new ExceptionHandler();
                String errMsg=handler.handlerByException(e);
                LogUtil.i(TAG, "大礼包详情：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }
    /**
     * Posts the held record to the update endpoint; gifInfo must be non-null here because the put
     * calls below run before any request.
     */
    private void saveGiftPack(OnLoadListener onLoadListener) {
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> postMap2 = new HashMap();
            postMap2.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", postMap2);
            return;
        }
        final String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "choicePurchaseRecord/update");
        // Both fields are written into gifInfo itself, so the model keeps the change even if the
        // request then fails.
        gifInfo.put("getState","已领取");//领取状态
        gifInfo.put("grantedPeople",GT_Config.sysUser.getRealName());
        LibBaseHttp.sendJsonRequest(gifInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "大礼包领取结果>>>>>>" + JSON.toJSONString(response));
                if(response.isFlag()){
                    // The separate save tag lets the caller tell a finished hand-out apart from
                    // the fetch's ok.
                    onLoadListener.onComplete("save","大礼包领取成功!");
                }else{
                    onLoadListener.onComplete("err",response.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler=new ExceptionHandler();
                String errMsg=handler.handlerByException(e);
                LogUtil.i(TAG, "大礼包领取：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });
    }

    public JSONObject getGifInfo() {
        return gifInfo;
    }

    public void setGifInfo(JSONObject gifInfo) {
        this.gifInfo = gifInfo;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
