/*
 * Loads the current user's bonus applications page by page, and turns one record into the layout
 * model of a detail screen. getList runs only when flg is 1 and item has been set. It posts a
 * GtReqInfo filtered by createUser and sorted newest first, and keeps the raw JSONObject records
 * in wList. buildDetailData does not depend on the list state. It maps one record's fields to
 * labelled read-only rows in groups, and tags the model with the oa module, the
 * instructorBonus/complete path and the caller's isApproval value. Load results reach the listener
 * as "ok" or "err" with a message.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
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
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class JiafenListImpl implements ILibModel {
    private String TAG = "JiafenListImpl";
    private Context cont;

    JSONObject item;
    /**
     * Raw records of every page loaded since the last page-1 load, newest first by createTime.
     */
    List<JSONObject> wList = new ArrayList<>();
    int pageSize = 15;
    /**
     * Set it to 1 to refresh, and larger values append. Example: pageNum 2 with pageSize 15 asks
     * for the second page of 15 and adds it after the first.
     */
    int pageNum = 1;
    int flg = 0;


    @Override
    public void setContext(Context con) {
        this.cont = con;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Only flg 1 loads. Any other value leaves the listener uncalled.
        if (flg == 1) {
            getList(onLoadListener);
        }
    }

    public void getList(OnLoadListener onLoadListener) {
        // item must be set before loading. Without it the load fails with an empty message.
        if (item == null) {
            onLoadListener.onComplete("err", "");
            return;
        }
        // A missing user fails the load, and a broadcast with arg init_stu is sent to
        // BOARD_MAIN_ACTIVITY after the listener is told.
        if (GT_Config.sysUser == null) {
            Map<String, Object> numsg = new HashMap<>();
            numsg.put("arg", "init_stu");
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", numsg);
            return;
        }
        String url_all = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "instructorBonus/list");
        int curr_year = Integer.parseInt(DateTimeUtils.getStringDate().split("-")[0]);

        GtReqInfo info = new GtReqInfo();
        // Only applications created under the signed-in user's number are listed.
        info.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum, pageSize));

        LogUtil.i(TAG, "加分列表请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url_all, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "加分列表请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    List<JSONObject> pList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(JSONObject.class);
                    // Page 1 replaces wList and later pages append, so paging forward relies on
                    // the caller raising pageNum first.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(pList);
                    } else {
                        wList.addAll(pList);
                    }
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    // On a refusal only the short message is reported, and wList is left as it
                    // was.
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加分列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    /**
     * isApproval is stored unchanged, and applyStatus is read twice: once for the model and once
     * for the status row.
     */
    public BaseDetailModel buildDetailData(JSONObject obj, int isApproval) {
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(obj.getString("applyStatus"));
        detailModel.setModel("oa");
        detailModel.setUrl("instructorBonus/complete");
        // Reads the process id from the record's proceessId key. A missing key gives null from
        // fastjson's getString.
        detailModel.setProcessId(obj.getString("proceessId"));
        detailModel.setBean(obj);
        detailModel.setBusiness("jiafen");

        // First group: a single status row in fixed blue, not editable and without a divider.
        BaseDetailViewItem item1 = new BaseDetailViewItem();
        item1.setLablelStr("申请状态");
        item1.setValStr(obj.getString("applyStatus"));
        item1.setColor("#2AB1FF");
        item1.setEdit(false);
        item1.setShowLine(false);
        item1.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(item1);

        // item2 is a titled group whose seven read-only rows show evaluateName, evaluateYear,
        // name, gender, deptName, remark and number, in that order.
        BaseDetailViewItem item2 = new BaseDetailViewItem();
        item2.setGroupTitle("基本信息");

        BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "考评名称", obj.getString("evaluateName"), false);
        item2.getViewList().add(item3);

        BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "考评学年", obj.getString("evaluateYear"), false);
        item2.getViewList().add(item4);

        BaseDetailViewItem item5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", obj.getString("name"), false);
        item2.getViewList().add(item5);

        BaseDetailViewItem item6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", obj.getString("gender"), false);
        item2.getViewList().add(item6);

        BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所属院系", obj.getString("deptName"), false);
        item2.getViewList().add(item7);

        BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", obj.getString("remark"), false);
        item2.getViewList().add(item10);

        BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "加分分数", obj.getString("number"), false);
        // The last row of the group hides its divider.
        item8.setShowLine(false);
        item2.getViewList().add(item8);
        detailModel.getGroupList().add(item2);

        // The attachment group appears only when accessory is non-empty; accessory is the key the
        // add model fills with comma-joined file ids. A missing key gives null, which
        // TextUtils.isEmpty also counts as empty, so the model ends with two or three groups.
        if (!TextUtils.isEmpty(obj.getString("accessory"))) {
            BaseDetailViewItem item9 = new BaseDetailViewItem();
            item9.setGroupTitle("附件");
            item9.setValStr(obj.getString("accessory"));
            item9.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(item9);
        }
        return detailModel;
    }
    public List<JSONObject> getwList() {
        return wList;
    }

    public void setwList(List<JSONObject> wList) {
        this.wList = wList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * pageNum is a single counter shared by every load of this model.
     */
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
}
