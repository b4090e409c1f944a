/*
 * Loads one page of stall-up applications for one of three tabs (to-do, own applications, handled)
 * and keeps each tab's accumulated rows in its own list. absLoadData checks the process resource
 * id and the logged-in user. It then builds a GtReqInfo with the tab's filter and endpoint, sorted
 * newest first and paged from pageNum and pageSize at the tab's index, and sends it
 * asynchronously. The callback puts flg back to the tab captured at send time, fills that tab's
 * list and reports "ok" or "err" to the listener. flg, pageNum and context have to be set before
 * absLoadData, because all three are read while the request is built.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.StallUpApply;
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

public class StallUpImpl extends BaseicListImple {
    private String TAG = StallUpImpl.class.getSimpleName();

    /**
     * 列表模块参数
     */
    int flg = 0; // 0:待办   1：我的申请  2：已办
    /**
     * Indexed by flg, so flg must be 0, 1 or 2; each tab pages on its own, 15 rows per page by
     * default.
     */
    int[] pageSize = new int[]{15, 15, 15};
    /**
     * Page numbers start at 1 for each tab, and a value of 1 makes the response replace that tab's
     * list instead of appending to it.
     */
    int[] pageNum = new int[]{1, 1, 1};
    List<StallUpApply> nList1 = new ArrayList<>(); // 待办列表
    List<StallUpApply> nList2 = new ArrayList<>(); // 我的申请列表
    List<StallUpApply> nList3 = new ArrayList<>(); // 已办列表

    /**
     * Used only to build request URLs through GtHttpUrlUtils, so setcon has to run before
     * absLoadData.
     */
    private Context context;

    @Override
    public void setcon(Context context) {
        this.context=context;
    }

    /**
     * 异步获取数据
     */
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Without a "leaveManage" resource id no request is sent for any tab and the listener gets
        // "err".
        String resId = GT_Config.procResourceIdMap.get("leaveManage");
        if (resId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // A missing user ends with "err" and also sends an init_stu broadcast to the main
        // activity.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> map=new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // 封装http参数
        String url = "";
        // Tabs 0 and 2 send the resource id to different endpoints, while tab 1 filters by
        // applyUser equal to the current user number, which is why sysUser is checked first.
        if (flg == 0) {
            // 待办
            reqInfo.getBean().setResourceId(resId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            reqInfo.getCondition().add(new Condition("applyUser", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "pitchApply/list");
        } else {
            reqInfo.getBean().setResourceId(resId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/buss/taskDoList");
        }
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // With pageNum {1,1,1} and flg 2, this asks for page 1 with 15 rows; a flg outside 0..2
        // throws ArrayIndexOutOfBoundsException here.
        Page page = new Page(pageNum[flg], pageSize[flg]);
        reqInfo.setPage(page);
        // flg is a field that can change before the response arrives, so its value at send time is
        // kept and both callbacks write it back.
        final int reqFlg = flg;
        LogUtil.i(TAG, "摆摊申请列表发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                flg = reqFlg;
                LogUtil.i(TAG, "摆摊申请列表请求结果>>>>>>" + JSON.toJSONString(obj));
                if (obj.isFlag()) {
                    // The raw datas are serialized and parsed again so each row becomes a typed
                    // StallUpApply.
                    String dataStr = JSONArray.toJSONString(obj.getDatas());
                    List<StallUpApply> nList = JSONArray.parseArray(dataStr).toJavaList(StallUpApply.class);
                    // The tab is the one captured when the request was sent. Page 1 replaces the
                    // list and later pages append to it.
                    if(pageNum[reqFlg] == 1){
                        if (reqFlg == 0)  {  // 待办列表
                            nList1.clear();
                            nList1.addAll(nList);
                        }else if (reqFlg == 1) {  // 我的申请列表
                            nList2.clear();
                            nList2.addAll(nList);
                        }else {  // 已办列表
                            nList3.clear();
                            nList3.addAll(nList);
                        }
                    }else {
                        if (reqFlg == 0)  {  // 待办列表
                            nList1.addAll(nList);
                        }else if (reqFlg == 1) {  // 我的申请列表
                            nList2.addAll(nList);
                        }else {  // 已办列表
                            nList3.addAll(nList);
                        }
                    }
                    // The listener is called only after the list is updated, so it can read the
                    // list straight away.
                    onLoadListener.onComplete("ok", obj.getMessage());
                } else {
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // A failed request also puts flg back to the requested tab and leaves all three
                // lists unchanged.
                flg = reqFlg;
                String errorMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "摆摊申请列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    /**
     * 获取列表类型
     */
    public int getFlg() {
        return flg;
    }

    /**
     * 设置列表类型
     */
    public void setFlg(int flg) {
        // The value is used as an index into pageSize and pageNum on the next load.
        this.flg = flg;
    }

    /**
     * 获取分页大小参数
     */
    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * 设置分页大小参数
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取当前分页码
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * 设置当前分页码
     */
    public void setPageNum(int[] pageNum) {
        // The array is stored by reference, so later writes to it by the caller change the page of
        // the next request.
        this.pageNum = pageNum;
    }



    /**
     * Returns the live list that the response callback clears and refills.
     */
    public List<StallUpApply> getnList1() {
        return nList1;
    }

    public void setnList1(List<StallUpApply> nList1) {
        this.nList1 = nList1;
    }

    public List<StallUpApply> getnList2() {
        return nList2;
    }

    public void setnList2(List<StallUpApply> nList2) {
        this.nList2 = nList2;
    }

    public List<StallUpApply> getnList3() {
        return nList3;
    }

    public void setnList3(List<StallUpApply> nList3) {
        this.nList3 = nList3;
    }
}
