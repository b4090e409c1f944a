/*
 * Fetches, page by page, the current user's approved and still unused finance records: expense
 * applications when flg is 0 and not fully repaid borrow requests when flg is 1. loadData builds
 * the filtered request from flg, pageNum and pageSize and sends it. It keeps the returned rows as
 * plain JSONObject maps in wList, replacing the list on page 1 and appending otherwise. Callers
 * set flg and the page through the setters before each call and read wList once onComplete reports
 * ok.
 */
package com.velnovan.smart.teacher.activity.model.finance;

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

public class ExpenseReimbChildImpl implements ILibModel {
    private Context context;
    private String TAG = "ExpenseReimbChildImpl";
    /**
     * One page counter and size serve both kinds, so after switching flg, pageNum must go back to
     * 1 or one kind's rows are appended after the other's.
     */
    int pageSize = 15;
    int pageNum = 1;
    int flg = 0;
    /**
     * Rows are kept as raw JSON maps rather than typed beans, so both record kinds share one list
     * type.
     */
    List<JSONObject> wList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * description:  业务实现 获取服务数据
     */
    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Without a user there is no user number for the createUser filter, so the load fails
        // first and broadcasts init_stu to BOARD_MAIN_ACTIVITY.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        String urlStr = "";
        if (flg == 0) {//我的费用申请
            // Both kinds require an unused citation flag, a completed approval and the current
            // user as creator; borrow requests also require an outstanding repayment state.
            gtReqInfo.getCondition().add(new Condition("isCite", "EQ", "未用"));
            gtReqInfo.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
            gtReqInfo.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
            urlStr = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/list");
        } else if (flg == 1) {//借款申请
            gtReqInfo.getCondition().add(new Condition("isCite", "EQ", "未用"));
            gtReqInfo.getCondition().add(new Condition("borrowSingleState", "EQ", "未还清"));
            gtReqInfo.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
            gtReqInfo.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
            urlStr = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "borrowMoney/list");
        }
        // Results are sorted newest first before paging.
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "关联业务列表发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, urlStr, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "关联业务列表请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // The datas are serialized and reparsed into a list of JSONObject, one per
                    // row.
                    List<JSONObject> unlist = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(JSONObject.class);
                    // pageNum is read when the response arrives, not when the request was sent, so
                    // it must not change while a request is pending. Page 1 replaces wList with,
                    // for example, 15 rows, and page 2 brings it to up to 30.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(unlist);
                    } else {
                        wList.addAll(unlist);
                    }
                    // Ok is reported even when the page comes back empty.
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On a transport or parse failure the converted message goes to the listener and
                // wList stays as it was.
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "关联业务列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<JSONObject> getwList() {
        return wList;
    }

    /**
     * A replaced wList receives the rows of later responses, including one already pending.
     */
    public void setwList(List<JSONObject> wList) {
        this.wList = wList;
    }
}
