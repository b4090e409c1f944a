/*
 * Loads three expense-reimbursement list tabs from the finance service, submits a new payment
 * application, and turns one reimbursement record into a read-only detail model. The caller sets
 * flg, then calls absLoadData. A flg of 0, 1 or 2 fetches one page of to-do tasks, own
 * applications or handled history into nList1, nList2 or nList3, and a flg of 3 posts the prepared
 * bean. Each tab keeps its own page number and size in arrays indexed by flg. Results come back
 * only through the OnLoadListener as a status string (ok, subok or err) plus a message, after
 * which the caller reads the matching list.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimbBean;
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
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 功能描述：费用报销/报销申请接口实现
 */

public class PayNewImpl extends BaseicListImple {
    private Context context;
    private String TAG = "PayNewImpl";

    /**
     * Selects the action for absLoadData and also indexes pageNum and pageSize; only 0 to 2 are
     * ever used as an index, because 3 goes to sub instead.
     */
    int flg = 0;
    /**
     * One page size per list tab, with the index equal to flg; each tab asks for 15 rows per
     * request.
     */
    int[] pageSize = {15, 15,15};
    /**
     * Current page per tab: page 1 replaces that tab's list, while any higher page appends to it.
     */
    int[] pageNum = {1, 1,1};
    /**
     * Accumulated rows for tab 0 (to-do tasks); nList2 holds tab 1 (own applications) and nList3
     * holds tab 2 (history).
     */
    List<ExpenseReimb> nList1 = new ArrayList<>();
    List<ExpenseReimb> nList2 = new ArrayList<>();
    List<ExpenseReimb> nList3 = new ArrayList<>();

    /**
     * Request body for submission; it must hold a JSONObject under the key "bean" before a flg 3
     * load, since sub writes the resourceId into that inner object.
     */
    JSONObject bean = new JSONObject();

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Any other flg value sends nothing and never calls the listener.
        if (flg == 0||flg == 1||flg == 2) {
            getListData(onLoadListener);
        }else if(flg == 3){
            sub(onLoadListener);
        }
    }

    private void getListData(final ILibModel.OnLoadListener onLoadListener) {
        // The list requests need the process resource id configured for personal expense; without
        // it the load fails at once with a message for the user.
        if(GT_Config.procResourceIdMap.get("personExpense")==null){
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // A missing logged-in user ends the load with an error and also broadcasts init_stu to the
        // main activity so it can reload user data.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo info = new GtReqInfo();
        String url = "";
        // Tabs 0 and 2 filter by the process resource id, and tab 1 by the current user's number,
        // each against its own finance endpoint.
        if (flg == 0) {
            //我的任务
            info.getBean().setResourceId(GT_Config.procResourceIdMap.get("personExpense"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            //我的申请
            info.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "externalExpense/list");
        } else {
            //历史任务
            info.getBean().setResourceId(GT_Config.procResourceIdMap.get("personExpense"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        }

        // Results come newest first, and the page comes from this tab's slots; for example, flg 1
        // with pageNum {1,3,1} requests page 3 of 15 rows.
        info.getOrder().add(new Order("createTime","DESC"));
        info.setPage(new Page(pageNum[flg],pageSize[flg]));
        LogUtil.i(TAG, "费用报销列表发送请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList b) {
                LogUtil.i(TAG, "费用报销列表请求结果>>>>>>" + JSON.toJSONString(b));
                if (b.isFlag()) {
                    // The raw datas list is serialized and parsed again to get typed ExpenseReimb
                    // rows.
                    List<ExpenseReimb> nlist = JSONArray.parseArray(JSONArray.toJSONString(b.getDatas())).toJavaList(ExpenseReimb.class);
                    // flg and pageNum are read here when the response arrives, so the rows go to
                    // the list of whichever tab is selected at that moment.
                    if (pageNum[flg] == 1) {
                        if(flg == 0){
                            nList1.clear();
                            nList1.addAll(nlist);
                        }else if(flg == 1){
                            nList2.clear();
                            nList2.addAll(nlist);
                        }else{
                            nList3.clear();
                            nList3.addAll(nlist);
                        }
                    } else {
                        if(flg == 0){
                            nList1.addAll(nlist);
                        }else if(flg == 1){
                            nList2.addAll(nlist);
                        }else{
                            nList3.addAll(nlist);
                        }
                    }
                    // ok carries the server message; failures carry the short message or the text
                    // that ExceptionHandler derives from the exception.
                    onLoadListener.onComplete("ok", b.getMessage());
                } else {
                    onLoadListener.onComplete("err", b.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "费用报销列表：失败结果>>>>>>" + errStr);
                onLoadListener.onComplete("err", errStr);
            }
        });
    }
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Submission uses the paymentManage process, not the personExpense process used by the
        // lists.
        String resourceId = GT_Config.procResourceIdMap.get("paymentManage");
        if(resourceId==null){
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentApply/start");
        ((JSONObject)bean.get("bean")).put("resourceId",resourceId);
        LogUtil.i(TAG, "报销申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList b) {
                LogUtil.i(TAG, "报销申请添加结果>>>>>>" + JSON.toJSONString(b));
                if (b.isFlag()) {
                    // subok tells the caller the application was started, which keeps it apart
                    // from the ok used for list loads.
                    onLoadListener.onComplete("subok", b.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", b.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "报销申请添加:失败结果>>>>>>" +errStr);
                onLoadListener.onComplete("err", errStr);
            }
        });
    }


    /**
     * Builds a read-only layout: a status row, then groups for basic info, reimbursement type,
     * expense application and amounts; flg is passed to setIsApproval unchanged.
     */
    public BaseDetailModel buildDetailData(ExpenseReimbBean mData, int flg) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(flg);
        model.setApplyStatus(mData.getApplyStatus());
        //状态
        BaseDetailViewItem viewItem1 = new BaseDetailViewItem();
        viewItem1.setLablelStr("申请状态");
        viewItem1.setValStr(mData.getApplyStatus());
        viewItem1.setColor("#2AB1FF");
        viewItem1.setEdit(false);
        viewItem1.setShowLine(false);
        viewItem1.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(viewItem1);

        //基本信息
        BaseDetailViewItem viewItem2 = new BaseDetailViewItem();
        viewItem2.setGroupTitle("基本信息");

        // Every field item is created with editing disabled; the last item of each group turns off
        // its divider line.
        BaseDetailViewItem viewItem21 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", mData.getReimbursementTitle(), false);
        viewItem2.getViewList().add(viewItem21);

        BaseDetailViewItem viewItem22 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开户行", mData.getAccountName(), false);
        viewItem2.getViewList().add(viewItem22);

        BaseDetailViewItem viewItem23 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "银行账户", mData.getBankUniteNo(), false);
        viewItem2.getViewList().add(viewItem23);

        BaseDetailViewItem viewItem24 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收款单位/个人", mData.getReceiveName(), false);
        viewItem2.getViewList().add(viewItem24);

        BaseDetailViewItem viewItem25 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", mData.getRealName(), false);
        viewItem2.getViewList().add(viewItem25);

        BaseDetailViewItem viewItem26 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", mData.getDeptName(), false);
        viewItem2.getViewList().add(viewItem26);

        BaseDetailViewItem viewItem27 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", mData.getContact(), false);
        viewItem27.setShowLine(false);
        viewItem2.getViewList().add(viewItem27);
        model.getGroupList().add(viewItem2);


        //报销类型
        BaseDetailViewItem viewItem3 = new BaseDetailViewItem();
        BaseDetailViewItem viewItem31 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报销类型", mData.getReimbursementCategories(), false);
        viewItem3.getViewList().add(viewItem31);
        model.getGroupList().add(viewItem3);

        //费用申请信息
        BaseDetailViewItem viewItem5 = new BaseDetailViewItem();
        viewItem5.setGroupTitle("费用申请信息");
        // viewItem31 is the same object already placed in the reimbursement-type group, so this
        // divider change shows in both groups.
        viewItem31.setShowLine(false);
        viewItem5.getViewList().add(viewItem31);

        model.getGroupList().add(viewItem5);

        //金额信息
        BaseDetailViewItem viewItem6 = new BaseDetailViewItem();
        viewItem6.setGroupTitle("金额信息");
        // Amounts are turned into display text by string concatenation.
        BaseDetailViewItem viewItem61 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报销总金额",  mData.getTotalAmount() + "", false);
        viewItem6.getViewList().add(viewItem61);

        BaseDetailViewItem viewItem63 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "实际报销金额", mData.getActualAmount() + "", false);
        viewItem63.setShowLine(false);
        viewItem6.getViewList().add(viewItem63);
        model.getGroupList().add(viewItem6);


        return model;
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
     * Returns the live array, so changing an element changes the page the next load requests.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * The replacement needs at least three entries, because it is indexed by flg 0 to 2.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the same list that the load callbacks clear and fill, so it reflects later loads.
     */
    public List<ExpenseReimb> getnList1() {
        return nList1;
    }

    public void setnList1(List<ExpenseReimb> nList1) {
        this.nList1 = nList1;
    }

    public List<ExpenseReimb> getnList2() {
        return nList2;
    }

    public void setnList2(List<ExpenseReimb> nList2) {
        this.nList2 = nList2;
    }

    public List<ExpenseReimb> getnList3() {
        return nList3;
    }

    public void setnList3(List<ExpenseReimb> nList3) {
        this.nList3 = nList3;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
