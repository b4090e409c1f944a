/*
 * Fetches paged lists of purchase-process records in three categories selected by flg: 0 for
 * pending tasks, 1 for the current user's own applications, and 2 for handled tasks. Each category
 * keeps its own page number, page size and result list. The caller sets flg and pageNum[flg], then
 * calls absLoadData. That method checks the configuration and the logged-in user, then builds a
 * request with the category's endpoint and filter, newest-first order and the page. On success it
 * replaces or extends the matching list, and the listener receives "ok" or "err".
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;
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

/**
 * 物资申购流程
 */
public class MeterialPurImpl extends BaseicListImple {

    private String TAG = "MeterialPurImpl";

    private Context context;

    //流程分类标识 0-待办  1-申请  2-已办
    int flg = 0;
    //分页相关数据
    int[] pageSize = {15, 15, 15};
    /**
     * Arrays indexed by flg; every category starts at page 1 with size 15.
     */
    int[] pageNum = {1, 1, 1};

    /**
     * nList1, nList2 and nList3 accumulate rows for flg 0, 1 and 2 respectively.
     */
    List<MeterialPur> nList1 = new ArrayList<>();
    List<MeterialPur> nList2 = new ArrayList<>();
    List<MeterialPur> nList3 = new ArrayList<>();

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Without a resource id configured under "materialPurchase", no request is sent and the
        // listener only gets the error.
        if (GT_Config.procResourceIdMap.get("materialPurchase") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
           return;
        }

        // With no logged-in user, the method reports an error and also broadcasts arg "init_stu"
        // to the main activity receiver, then skips the request.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        GtReqInfo gt = new GtReqInfo();

        String url = "";

        // Categories 0 and 2 filter by the process resource id and call task-list endpoints.
        // Category 1 instead filters on applyNo equal to the user's number and calls the record
        // list endpoint.
        if (flg == 0) {// 待办
            gt.getBean().setResourceId(GT_Config.procResourceIdMap.get("materialPurchase"));
            url = "taskUserDo/resource/taskDoList";
        } else if (flg == 1) {// 已申请
            gt.getCondition().add(new Condition("applyNo", "EQ", GT_Config.sysUser.getUserNumber()));
            url = "materialPurchase/list";
        } else {// 已办
            gt.getBean().setResourceId(GT_Config.procResourceIdMap.get("materialPurchase"));
            url = "processHandleHistory/resource/taskDoList";
        }

        url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", url);

        gt.getOrder().add(new Order("createTime", "DESC"));
        // For example, flg 1 with pageNum {1, 3, 1} requests page 3 with 15 rows per page.
        gt.setPage(new Page(pageNum[flg], pageSize[flg]));

        LogUtil.i(TAG, "物资申购列表发送请求>>>>>>" + JSON.toJSONString(gt));
        // The category and page are captured before sending, so a setFlg or pageNum change while
        // the request is in flight does not change which list receives this result.
        final int reqFlg = flg;
        final int reqPage = pageNum[flg];

        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                // flg is reset to this request's category, so after any callback flg names the
                // list that was just updated.
                flg = reqFlg;
                LogUtil.i(TAG, "物资申购列表请求结果>>>>>>" + JSON.toJSONString(s));
                if(s.isFlag()){
                    // The datas array is serialized back to JSON text and then parsed into
                    // MeterialPur objects.
                    List<MeterialPur> dataList = JSONArray.parseArray(JSONArray.toJSONString(s.getDatas())).toJavaList(MeterialPur.class);

                    // Page 1 replaces the category's list and any later page appends. For example,
                    // page 2 of pending adds up to 15 rows after the first 15.
                    if (reqPage == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(dataList);
                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(dataList);
                        } else {
                            nList3.clear();
                            nList3.addAll(dataList);
                        }
                    } else {
                        if (reqFlg == 0) {//0-待办
                            nList1.addAll(dataList);
                        } else if (reqFlg == 1) {//1 - 已申请
                            nList2.addAll(dataList);
                        } else {//2 - 已办
                            nList3.addAll(dataList);
                        }
                    }
                    onLoadListener.onComplete("ok", s.getMessage());
                }else{
                    onLoadListener.onComplete("err", s.getMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                // Failure also restores flg, and it leaves all three lists untouched.
                flg = reqFlg;
                String exception = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "物资申购列表：失败结果>>>>>>" + exception);
                onLoadListener.onComplete("err", exception);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * The getters return the live arrays and lists, so the caller's writes, such as
     * pageNum[flg]++, take effect on the next request.
     */
    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<MeterialPur> getnList1() {
        return nList1;
    }

    public void setnList1(List<MeterialPur> nList1) {
        this.nList1 = nList1;
    }

    public List<MeterialPur> getnList2() {
        return nList2;
    }

    public void setnList2(List<MeterialPur> nList2) {
        this.nList2 = nList2;
    }

    public List<MeterialPur> getnList3() {
        return nList3;
    }

    public void setnList3(List<MeterialPur> nList3) {
        this.nList3 = nList3;
    }
}
