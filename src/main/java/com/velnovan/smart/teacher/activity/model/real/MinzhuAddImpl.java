/*
 * A model that runs one of two server calls, chosen by flg: a paged list query or a save request.
 * For the list query (flg 1), getList filters by the evaluateNumber of item, newest first, and
 * collects the results into wList. For the save request (flg 2), subAdd posts subObj as the JSON
 * body. The caller sets item or subObj, pageNum and flg, then calls loadData. The result arrives
 * through OnLoadListener.onComplete as a status ("ok", "subok" or "err") plus a message, and the
 * caller reads the accumulated rows through getwList.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.fudaoyuan.FuDaoYuanList;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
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

public class MinzhuAddImpl implements ILibModel {
    private Context cont;
    private String TAG = "MinzhuAddImpl";

    /**
     * Both values go into the request Page. With the default size of 15, page 2 asks for rows 16
     * to 30.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * A value of 1 runs getList and 2 runs subAdd. Any other value makes loadData return without
     * ever calling the listener.
     */
    int flg = 0;

    /**
     * Holds every page loaded so far. A response for page 1 replaces the contents, and a response
     * for any later page appends to them.
     */
    List<FuDaoYuanList> wList = new ArrayList<>();
    /**
     * Must be set before a list request, because its evaluateNumber is the only filter sent.
     */
    JSONObject item;
    /**
     * Posted unchanged as the body of the save request.
     */
    JSONObject subObj;

    @Override
    public void setContext(Context t) {
        this.cont = t;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            getList(onLoadListener);
        } else if (flg == 2) {
            subAdd(onLoadListener);
        }
    }

    public void getList(OnLoadListener onLoadListener) {
        // With no item there is nothing to filter by, so the listener gets "err" with an empty
        // message and no request is sent.
        if (item == null) {
            onLoadListener.onComplete("err", "");
            return;
        }
        // With no logged-in user, the listener gets "err". A broadcast with arg init_stu goes to
        // the main activity, and the method returns before building any request.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "teacherTestInstall/list");

        String currYear = DateTimeUtils.getStringDate().split("-")[0];
        int year = Integer.parseInt(currYear);

        GtReqInfo reqInfo = new GtReqInfo();
        // Filters on the selected item's evaluateNumber, sorts by createTime descending and pages
        // by the current pageNum and pageSize.
        reqInfo.getCondition().add(new Condition("evaluateNumber","EQ", item.getString("evaluateNumber")));

        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(pageNum, pageSize));

        LogUtil.i(TAG, "评分标准请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "评分标准求结果>>>>>>" + JSON.toJSONString(t));

                if(t.isFlag()){
                    // The datas payload is serialized back to a JSON string and parsed again to
                    // turn it into typed FuDaoYuanList objects.
                    List<FuDaoYuanList> tList = JSONArray.parseArray(JSONArray.toJSONString(t.getDatas())).toJavaList(FuDaoYuanList.class);
                    // Page 1 means a fresh load or refresh, so old rows are dropped. For example,
                    // after pages 1 and 2 the list holds 30 rows, and reloading page 1 brings it
                    // back to 15.
                    if(pageNum == 1){
                        wList.clear();
                        wList.addAll(tList);
                    }else{
                        wList.addAll(tList);
                    }

                    // The rows are already in wList when "ok" is reported, so the listener can
                    // read getwList right away.
                    onLoadListener.onComplete("ok",t.getMessage());
                }else{
                    // A response whose flag is false is reported as "err" with the server's short
                    // message, and wList is left unchanged.
                    onLoadListener.onComplete("err",t.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // Network or parsing failures are turned into a readable message by
                // ExceptionHandler and reported as "err".
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "评分标准：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * Needs a logged-in user, like getList, and then sends subObj as the body of the save request.
     */
    public void subAdd(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "学生信息数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "evaluateMark/save");

        LogUtil.i(TAG, "民主提交请求>>>>>>" + JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "民主提交结果>>>>>>" + JSON.toJSONString(t));
                if (t.isFlag()) {
                    // Uses "subok" rather than "ok" so a listener shared with getList can tell a
                    // finished save from a loaded page.
                    onLoadListener.onComplete("subok", "信息提交成功");
                } else {
                    onLoadListener.onComplete("err", "提交失败");
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "民主提交：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    public List<FuDaoYuanList> getwList() {
        return wList;
    }

    /**
     * Replaces the backing list itself, so later pages are appended to the list passed in here.
     */
    public void setwList(List<FuDaoYuanList> wList) {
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public JSONObject getItem() {
        return item;
    }

    public void setItem(JSONObject item) {
        this.item = item;
    }

    public JSONObject getSubObj() {
        return subObj;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }
}
