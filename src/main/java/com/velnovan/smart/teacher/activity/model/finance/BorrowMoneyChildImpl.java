/*
 * Loads one page of a finance record list for the signed-in user and collects the rows in wList.
 * flg picks the source: expense applications, business trips or receptions. The caller sets
 * context, flg and pageNum and then calls loadData. The listener gets "ok" or "err" with a
 * message, and the rows are read through getwList. Page 1 replaces the collected rows and later
 * pages append to them.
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

/**
 * 借款-关联业务列表
 **/
public class BorrowMoneyChildImpl implements ILibModel {


    private String TAG = "BorrowMoneyChildImpl";
    private Context context;
    //分页 - 数量
    int pageSize = 15;
    //分页 - 页码
    int pageNum = 1;

    /**
     * 0-expensesapply
     * 1-businessTrip
     * 其他-reception
     */
    int flg = 0;
    /**
     * Holds the rows from every page loaded so far. getwList returns this same list object, so
     * callers see later loads.
     */
    List<JSONObject> wList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Every query filters on the user number, so with no user it reports an error, asks the
        // main activity to re-initialise, and sends no request.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> maps = new HashMap<>();
            maps.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", maps);
            return;
        }
        String url = null;
        GtReqInfo info = new GtReqInfo();
        //可用查询条件
        if (flg == 0) {
            // For expense applications, only rows not yet cited by a borrowing, fully approved and
            // applied for by the current user are listed.
            info.getCondition().add(new Condition("isCiteBorr", "EQ", "未用"));
            info.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
            info.getCondition().add(new Condition("applyUser", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/list");
        } else if (flg == 1) {
            info.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/list");
        } else {
            info.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "reception/list");
        }
        info.getOrder().add(new Order("createTime", "DESC"));
        // Sends the current page number and size, which default to 1 and 15.
        info.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "关联业务列表发送请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "关联业务列表请求结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // Round-trips the datas through a JSON string to get a list of JSONObject
                    // whatever element type the response held.
                    List<JSONObject> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(JSONObject.class);
                    // Page 1 clears old rows so a refresh does not duplicate them. A later page
                    // appends, so 15 rows plus a second page of 15 gives 30.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(list);
                    } else {
                        wList.addAll(list);
                    }
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    // A false flag reports the short server message as an error and leaves wList
                    // unchanged.
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network or parsing failures are turned into a readable message and reported as
                // "err".
                String error = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "关联业务列表：失败结果>>>>>>" + error);
                onLoadListener.onComplete("err", error);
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
     * Replaces the list, so later loads clear or append to the new object.
     */
    public void setwList(List<JSONObject> wList) {
        this.wList = wList;
    }


}
