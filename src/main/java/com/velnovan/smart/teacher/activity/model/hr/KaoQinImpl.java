/*
 * Fetches a teacher's attendance data from the "oa" service and keeps the latest results for the
 * caller to read. The caller picks a request by setting flg (1 current status, 2 daily summary, 3
 * daily record list), sets currDate for 2 and 3, and then calls loadData. Each request ends in
 * OnLoadListener.onComplete with a tag ("ok", "hz", "list" or "err") that tells the caller which
 * field now holds new data. Results go into itemObj, hzList and kaoqinList, and each new result
 * replaces the old value rather than adding to it. If the user record is missing (and, for the
 * status request, the teacher record too), the listener gets "err", "init_stu" is broadcast to the
 * main activity, and no request is sent.
 */
package com.velnovan.smart.teacher.activity.model.hr;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class KaoQinImpl implements ILibModel {

    private String TAG = "KaoQinImpl";

    private Context context;

    /**
     * 标记
     */
    int flg = 0;

    /**
     * Whole response body of the last status request. Only getDetail's success callback and
     * setItemObj assign it.
     */
    JSONObject itemObj;

    /**
     * 汇总
     */
    List<JSONObject> hzList=new ArrayList<>();

    /**
     * 当前日期
     */
    String currDate="";

    /**
     * Records from the last successful list request. Each success replaces the whole list.
     */
    List<JSONObject> kaoqinList=new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context=context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
     // Any flg other than 1, 2 or 3, including the default 0, makes this a no-op, so the listener
     // is never called.
     if(flg==1){
        getDetail(onLoadListener);
     }else if(flg==2){
         getHuizong(onLoadListener);
     } else if(flg==3){
         getdList(onLoadListener);
     }
    }

    /**
     * 当前状态
     * @param onLoadListener
     */
    public void getDetail(final OnLoadListener onLoadListener){
        // Without a teacher or user record, the listener gets "err" and the main activity is sent the
        // "init_stu" broadcast. No request is sent.
        if(GT_Config.sysTeacher==null||GT_Config.sysUser==null){
            onLoadListener.onComplete("err","教工数据异常,请返回重试!");
            Map<String,Object> value=new HashMap<>();
            value.put("arg",("init_stu"));
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",value);
            return;
        }
        // The user id goes in the URL path here. The summary and list requests send it as a
        // condition instead and add a date; this request sends no date.
        String action ="personalAttendanceRecord/findAttendanceSta/"+ GT_Config.sysUser.getId();
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", action);
        GtReqInfo requestVo =new GtReqInfo();
        requestVo.getOrder().add(new Order("createTime","DESC"));
        requestVo.setPage(new Page(1,10));
        LogUtil.i(TAG, "当前状态>>>>>>" + JSON.toJSONString(requestVo));

        LibBaseHttp.sendJsonRequest(requestVo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject t) {
                LogUtil.i(TAG, "当前状态结果>>>>>>" + JSON.toJSONString(t));
                // Keeps the body as is for getItemObj and passes its message field on under the
                // tag "ok".
                itemObj=t;
                onLoadListener.onComplete("ok",t.getString("message"));
            }
            @Override
            public void onFailure(Exception e) {
                // Turns the exception into display text, so every failure reaches the caller as
                // "err" with a readable message.
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    /**
     * 考勤汇总
     */
    public void getHuizong(final OnLoadListener onLoadListener){
        // Only the user record is checked here, not the teacher record that getDetail also
        // requires.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> value=new HashMap<>();
            value.put("arg",("init_stu"));
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",value);
            return;
        }
        String action ="personalAttendanceRecord/findAttendanceStatusList";
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", action);
        GtReqInfo requestVo =new GtReqInfo();
        // Filters by the user id and by currDate, so setCurrDate must be called before loadData
        // with flg 2 or 3 to get that day's rows.
        requestVo.getCondition().add(new Condition("teacherId","EQ", GT_Config.sysUser.getId()));
        requestVo.getCondition().add(new Condition("date","EQ",currDate));
        requestVo.getOrder().add(new Order("createTime","DESC"));
        // Only the first page of up to 10 rows is requested. No code here asks for later pages.
        requestVo.setPage(new Page(1,10));
        LogUtil.i(TAG, "汇总>>>>>>" + JSON.toJSONString(requestVo));

        LibBaseHttp.sendJsonRequest(requestVo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "汇总结果>>>>>>" + JSON.toJSONString(t));
                if(t!=null&&t.isFlag()) {
                    // Summary rows are parsed from the response's data string. A refused response
                    // still reports "hz", with an empty message, and leaves hzList unchanged, so
                    // the tag alone does not prove that new rows arrived.
                    hzList= JSONArray.parseArray(t.getData()).toJavaList(JSONObject.class);
                    onLoadListener.onComplete("hz",t.getMessage());
                }else{
                    onLoadListener.onComplete("hz","");
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "汇总记录：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    /**
     * 考勤列表
     */
    public void getdList(final OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> value=new HashMap<>();
            value.put("arg",("init_stu"));
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",value);
            return;
        }
        String action ="personalAttendanceRecord/findTeacherAttendanceRecord";
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", action);
        GtReqInfo requestVo =new GtReqInfo();
        requestVo.getCondition().add(new Condition("teacherId","EQ", GT_Config.sysUser.getId()));
        requestVo.getCondition().add(new Condition("date","EQ",currDate));
        requestVo.getOrder().add(new Order("createTime","DESC"));
        requestVo.setPage(new Page(1,10));
        LibBaseHttp.sendJsonRequest(requestVo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "列表结果>>>>>>" + JSON.toJSONString(t));
                if(t!=null&&t.isFlag()) {
                    // Records come from getDatas rather than getData as in the summary. They are
                    // serialized and parsed back so that the list holds fastjson JSONObjects.
                    String temp= JSONArray.toJSONString(t.getDatas());
                    kaoqinList=JSONObject.parseArray(temp,JSONObject.class);
                    onLoadListener.onComplete("list","");
                }else{
                    // Unlike the summary, a refused list response is reported as "err", with an
                    // empty message, and kaoqinList keeps its old contents.
                    onLoadListener.onComplete("err","");
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "列表记录：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public JSONObject getItemObj() {
        return itemObj;
    }

    public void setItemObj(JSONObject itemObj) {
        this.itemObj = itemObj;
    }


    public String getCurrDate() {
        return currDate;
    }

    public List<JSONObject> getKaoqinList() {
        return kaoqinList;
    }

    public void setKaoqinList(List<JSONObject> kaoqinList) {
        this.kaoqinList = kaoqinList;
    }

    public List<JSONObject> getHzList() {
        return hzList;
    }

    public void setHzList(List<JSONObject> hzList) {
        this.hzList = hzList;
    }

    /**
     * The date takes effect on the next summary or list request, because both read currDate when
     * they build their conditions.
     */
    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }
}
