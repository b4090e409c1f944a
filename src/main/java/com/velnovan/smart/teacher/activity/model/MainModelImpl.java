package com.velnovan.smart.teacher.activity.model;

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

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;

public class MainModelImpl implements ILibModel {
    private String TAG = "MainModelImpl" ;
    int flg = 0 ;       // 2 学生信息 3 未读信息数
    int notifyNum = 0 ;
    Context context;

    @Override
    public void setContext(Context context) {
        this.context = MyApp.getContext();
    }

    @Override
    public void loadData(OnLoadListener listener) {
        switch (flg){
            case 1:
                break;
            case 2:
                getStudentInfo(listener);
                break;
            case 3:
                getNotifyNum(listener);
                break;
            default:
                break;
        }
    }

    public int getNotifyNum(){
        return notifyNum;
    }

    private void getNotifyNum(OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/list");
        GtReqInfo reqInfo = new GtReqInfo();
        if(GT_Config.sysUser != null){
            reqInfo.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        }
        reqInfo.getCondition().add(new Condition("readStatus", "EQ", "未读"));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        LogUtil.i(TAG, "未读信息请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "未读信息结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    List<JSONObject> jsonObjects = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(JSONObject.class);
                    notifyNum = jsonObjects.size();
                    onLoadListener.onComplete("notifyNum", "");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "未读信息：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    private void getStudentInfo(OnLoadListener listener){

    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
