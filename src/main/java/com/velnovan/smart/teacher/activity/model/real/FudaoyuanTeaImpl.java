/*
 * Loads a paged list of fully approved evaluations for the current academic year into wList. The
 * caller sets flg to 1 and pageNum before loadData, then reads wList once the listener reports
 * "ok". When pageNum is 1 the list is replaced; for any other page the new rows are appended.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.WorkManager;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.FudaoyuanTea;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class FudaoyuanTeaImpl implements ILibModel {
    private Context cont;
    private String TAG = "FudaoyuanTeaImpl";
    WorkManager currObj;
    /**
     * Each page holds 15 rows unless setPageSize changes this before loading.
     */
    int pageSize = 15;
    int pageNum = 1;
    int flg = 0;
    /**
     * Accumulates rows across pages; the caller reads it through getwList.
     */
    List<FudaoyuanTea> wList = new ArrayList<>();//辅导员

    @Override
    public void setContext(Context cont) {
        this.cont = cont;
    }

    @Override
    public void loadData(final OnLoadListener mLoadListener) {

        // Only flg 1 starts a request; any other value never calls the listener.
        if (flg==1){
            getList(mLoadListener);
        }

    }


    public void getList(final OnLoadListener onLoadListener) {

        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "evaluateMessage/list");

        String s = DateTimeUtils.getStringDate();
        // Relies on the date string beginning with the year followed by '-'.
        int year = Integer.parseInt(s.split("-")[0]);
        GtReqInfo reqInfo = new GtReqInfo();
        // The academic year is matched as the text "year-(year+1)", made from the current year and
        // the next one.
        reqInfo.getCondition().add(new Condition("evaluateYear", "EQ",year+"-"+(year+1)));
        // Only evaluations whose approval status is complete are listed.
        reqInfo.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG, "辅导员发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "辅导员请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String str = JSONArray.toJSONString(result.getDatas());
                    List<FudaoyuanTea> obj=JSONArray.parseArray(str).toJavaList(FudaoyuanTea.class);
                    // Page 1 means a fresh load or refresh, so the old rows are dropped; later
                    // pages add to the end.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(obj);
                    } else {
                        wList.addAll(obj);
                    }
                    // "ok" is sent only after wList has been updated, so the caller can read it
                    // straight away.
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);//获取错误描述
                LogUtil.i(TAG, "辅导员：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }


    public List<FudaoyuanTea> getwList() {
        return wList;
    }

    public void setwList(List<FudaoyuanTea> wList) {
        this.wList = wList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Must be set before loadData, because getList reads it both for the request and to decide
     * between replacing and appending.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public WorkManager getCurrObj() {
        return currObj;
    }

    public void setCurrObj(WorkManager currObj) {
        this.currObj = currObj;
    }
}
