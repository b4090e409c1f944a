/*
 * Loads paged lists of GymApply records for three tabs chosen by flg, and each tab has its own
 * page number, page size and result list. absLoadData first checks that a process resource id and
 * the signed-in user exist. It then builds a GtReqInfo whose endpoint and filter depend on flg,
 * and posts it. The callback turns the returned datas into GymApply objects and either replaces or
 * extends that tab's list. Callers set flg and the tab's pageNum before each load, then read
 * nList1, nList2 or nList3 after the listener reports "ok"; failures arrive as "err" with a
 * message.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.GymApply;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class GymApplyImpl extends BaseicListImple {
    private String TAG = "GymApplyImpl";
    private Context context;

    //0 待办  1 出差列表  2 已办
    int flg = 0;
    /**
     * Both arrays are indexed by flg, so each tab keeps its own paging. flg must be 0, 1 or 2, or
     * the page setup in absLoadData throws.
     */
    int[] pageSize = {15, 15, 15};
    int[] pageNum = {1, 1, 1};

    /**
     * Result lists for flg 0, 1 and 2 in that order. Each holds every page loaded since that tab's
     * last page-1 load.
     */
    List<GymApply> nList1 = new ArrayList<>();
    List<GymApply> nList2 = new ArrayList<>();
    List<GymApply> nList3 = new ArrayList<>();

    @Override
    public void setcon(Context con) {
        this.context = con;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // The check runs for every flg, so a missing entry makes tab 1 fail as well, even though
        // only tabs 0 and 2 send this id.
        String id1 = GT_Config.procResourceIdMap.get("leaveManage");
        if (id1 == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // With no user, the listener is told "err" first, and only then is a broadcast with arg
        // init_stu sent on BOARD_MAIN_ACTIVITY.
        if (GT_Config.sysUser == null) {
            Map<String, Object> numsg = new HashMap<>();
            numsg.put("arg", "init_stu");
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", numsg);
            return;
        }
        GtReqInfo info = new GtReqInfo();
        String url_all = null;
        // Tabs 0 and 2 filter by resource id on the bean, while tab 1 filters by the current
        // user's number. Any flg other than 0 or 1 takes the last branch.
        if (flg == 0) {
            info.getBean().setResourceId(id1);
            url_all = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            info.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url_all = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/list");
        } else {
            info.getBean().setResourceId(id1);
            url_all = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/buss/taskDoList");
        }
        info.getOrder().add(new Order("createTime", "DESC"));
        // Example: flg 2 with pageNum {1,1,4} requests page 4 with a page size of 15, and the
        // result is appended to nList3.
        info.setPage(new Page(pageNum[flg], pageSize[flg]));
        // Captured so the callback files results under the tab that was requested, even if flg
        // changes while the request is in flight.
        final int reqFlg = flg;
        LogUtil.i(TAG, "体育馆申请列表发送请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url_all, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                // Restores flg to the requested tab, so a tab switch made during the request is
                // undone when the response arrives.
                flg = reqFlg;
                LogUtil.i(TAG, "体育馆申请列表请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // Round-trips datas through JSON text to turn the generic list into typed
                    // GymApply objects.
                    List<GymApply> pList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(GymApply.class);
                    // The tab is the one captured when the request was sent. Page 1 replaces the
                    // list and later pages append, so reset pageNum[flg] to 1 to refresh.
                    if (pageNum[reqFlg] == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(pList);
                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(pList);
                        } else {
                            nList3.clear();
                            nList3.addAll(pList);
                        }

                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(pList);
                        } else if (reqFlg == 1) {
                            nList2.addAll(pList);
                        } else {
                            nList3.addAll(pList);
                        }
                    }
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    // On a server-side refusal only the short message is reported, and the lists
                    // and page numbers stay as they were.
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport errors are turned into a message by ExceptionHandler and reported as
                // "err". flg is restored here too, and the lists are untouched.
                flg = reqFlg;
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "体育馆申请列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }


    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the live array, so a caller writing pageNum[flg] changes the page that the next load
     * sends.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<GymApply> getnList1() {
        return nList1;
    }

    public void setnList1(List<GymApply> nList1) {
        this.nList1 = nList1;
    }

    public List<GymApply> getnList2() {
        return nList2;
    }

    public void setnList2(List<GymApply> nList2) {
        this.nList2 = nList2;
    }

    public List<GymApply> getnList3() {
        return nList3;
    }

    public void setnList3(List<GymApply> nList3) {
        this.nList3 = nList3;
    }
}
