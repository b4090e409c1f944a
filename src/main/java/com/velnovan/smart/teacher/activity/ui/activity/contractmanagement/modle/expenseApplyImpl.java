/*
 * Loads one of three paged lists of expense applications from the finance service, and turns a
 * single application into a read-only detail model. `flg` picks the tab (0, 1 or 2) and indexes
 * the parallel `pageSize` and `pageNum` arrays, so callers set `flg` and the page number before
 * calling `absLoadData`. Once the listener reports "ok", they read the list that matches the tab.
 * Page 1 replaces a tab's list and later pages append to it. `buildDetailData` flattens a
 * `CostApply` into grouped label/value rows plus an optional attachment group.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.modle;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;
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

/***
 * @Description:费用申请实现类
 */
public class expenseApplyImpl extends BaseicListImple {

    private String TAG = "expenseApplyImpl";
    private Context context;
    /**
     * Must be 0, 1 or 2. The URL choice treats any other value as tab 2, but `pageNum[flg]` and
     * `pageSize[flg]` throw ArrayIndexOutOfBoundsException for anything outside 0..2.
     */
    int flg = 0;//0待我处理,1我申请，2我处理
    /**
     * One entry per tab, indexed by `flg`, so each tab keeps its own page size and current page
     * while the others are in use.
     */
    int[] pageSize = new int[]{15,15,15};
    int[] pageNum = new int[]{1,1,1};
    /**
     * `nList1`, `nList2` and `nList3` hold the accumulated rows for tabs 0, 1 and 2. The callback
     * changes these same instances, so references from the getters see new rows without being
     * fetched again.
     */
    List<CostApply> nList1 = new ArrayList<CostApply>();
    List<CostApply> nList2 = new ArrayList<CostApply>();
    List<CostApply> nList3 = new ArrayList<CostApply>();



    @Override
    public void setcon(Context c) {
        this.context = c;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {

        //校验流程ID
        if(GT_Config.procResourceIdMap.get("costAskFor") == null){
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }

        // Tab 1 needs the user's number for its applicant filter. Besides reporting the error,
        // this path sends an "init_stu" broadcast to "BOARD_MAIN_ACTIVITY".
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> receiveMap = new HashMap<>();
            receiveMap.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",receiveMap);
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        String url = "" ;
        // Tabs 0 and 2 filter by process resource id on the request bean and differ only in
        // endpoint. Tab 1 filters by applicant number with an EQ condition against the plain list
        // endpoint.
        if(flg == 0){
            //我待处理
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("costAskFor"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");//待我处理（按流程来筛选待办）

        }else if(flg == 1){
            //我申请
            gtReqInfo.getCondition().add(new Condition("applyUser","EQ",GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/list");
        }else{
            //我处理
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("costAskFor"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");

        }

        // Newest first: page 1 at size 15 asks for the 15 most recently created records.
        gtReqInfo.getOrder().add(new Order("createTime","DESC"));
        gtReqInfo.setPage(new Page(pageNum[flg],pageSize[flg]));
        LogUtil.i(TAG, "费用申请列表发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        // Reading the field inside the callback would see whichever tab is current when the reply
        // arrives. The callback uses this final copy instead.
        final int reqFlg = flg;

        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {

                LogUtil.i(TAG, "费用申请列表请求结果>>>>>>" + JSON.toJSONString(result));
                // The tab captured when the request was sent decides where the page lands.
                if(result.isFlag()){

                    // Serializes the untyped result data to JSON text and parses it back, so
                    // fastjson can map each element to a `CostApply`.
                    JSONArray ar = JSONArray.parseArray(JSONArray.toJSONString(result.getDatas()));
                    List<CostApply> tmpL =  ar.toJavaList(CostApply.class);

                    // Page 1 clears the tab's rows before adding. Higher pages append, so loading
                    // pages 1 and then 2 at size 15 leaves up to 30 rows.
                    if(pageNum[reqFlg] == 1){
                        if(reqFlg == 0){
                            nList1.clear();
                            nList1.addAll(tmpL);
                        }else if(reqFlg == 1){
                            nList2.clear();
                            nList2.addAll(tmpL);
                        }else{
                            nList3.clear();
                            nList3.addAll(tmpL);
                        }

                    }else{
                        if(reqFlg == 0){
                            nList1.addAll(tmpL);
                        }else if(reqFlg == 1){
                            nList2.addAll(tmpL);
                        }else{
                            nList3.addAll(tmpL);
                        }
                    }
                    // "ok" is reported only after the list has been updated, so the listener can
                    // read it right away.
                    onLoadListener.onComplete("ok", result.getMessage());

                }else{
                    // When the response flag is unset, the short message is reported and the lists
                    // are left as they were.
                    onLoadListener.onComplete("err", result.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception exception) {
                // Transport and parse failures are turned into display text by ExceptionHandler
                // and reported as "err". No list is changed.
                ExceptionHandler handler = new ExceptionHandler();
                String errTxt = handler.handlerByException(exception);
                LogUtil.i(TAG, "费用申请列表：失败结果>>>>>>" + errTxt);
                onLoadListener.onComplete("err",errTxt);
            }
        });
    }



    /**
     * `check` is passed through as the approval flag. The whole application is serialized into a
     * JSONObject bean that travels with the model, together with the "finance" module, the
     * "expensesapply/complete" url, the process id and the "costapply" business key.
     */
    public BaseDetailModel buildDetailData(CostApply noticeview,int check){

        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(check);
        model.setApplyStatus(noticeview.getApplyStatus());
        model.setModel("finance");
        model.setUrl("expensesapply/complete");
        model.setProcessId(noticeview.getProceessId());
        JSONObject j = JSONObject.parseObject(JSONObject.toJSONString(noticeview));
        model.setBean(j);
        model.setBusiness("costapply");

        //当前申请状态
        BaseDetailViewItem statusItem = new BaseDetailViewItem();
        statusItem.setLablelStr("申请状态");
        statusItem.setValStr(noticeview.getApplyStatus());
        statusItem.setColor("#2AB1FF");
        statusItem.setEdit(false);
        statusItem.setShowLine(false);
        statusItem.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(statusItem);
        //主要信息
        {   //title
            BaseDetailViewItem titleItem = new BaseDetailViewItem();
            titleItem.setGroupTitle("基本信息");
            //item
            {
                BaseDetailViewItem leaveUserName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", noticeview.getApplyNumber(), false);
                titleItem.getViewList().add(leaveUserName);

                BaseDetailViewItem startDate = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", noticeview.getTitle(), false);
                titleItem.getViewList().add(startDate);

                BaseDetailViewItem endDate = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", noticeview.getApplyUserName(), false);
                titleItem.getViewList().add(endDate);

                BaseDetailViewItem leaveDays = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", noticeview.getDeptName(), false);
                titleItem.getViewList().add(leaveDays);

                BaseDetailViewItem leaveTypeName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "经费部门", noticeview.getExpenseDeptName(), false);
                titleItem.getViewList().add(leaveTypeName);
                BaseDetailViewItem leaveStatusName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "经费名称", noticeview.getFinName(), false);
                titleItem.getViewList().add(leaveStatusName);
                // The amount becomes text through string concatenation.
                BaseDetailViewItem monrt = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用金额", noticeview.getExpensesAmount() + "", false);
                titleItem.getViewList().add(monrt);
                BaseDetailViewItem reason = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", noticeview.getExpensesApplyReason(), false);
                // The last row of the group hides its separator line.
                reason.setShowLine(false);
                titleItem.getViewList().add(reason);
            }
            model.getGroupList().add(titleItem);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one leaves out the attachment
        // group. Otherwise the raw accessory string is handed to the image grid module.
        if(!TextUtils.isEmpty(noticeview.getAccessory())){
            BaseDetailViewItem accessoryItem = new BaseDetailViewItem();
            accessoryItem.setGroupTitle("附件");
            accessoryItem.setValStr(noticeview.getAccessory());
            accessoryItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(accessoryItem);
        }

        return model ;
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

    /**
     * A replacement array needs at least three entries, one per tab, because `absLoadData` indexes
     * it by `flg`.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<CostApply> getnList1() {
        return nList1;
    }

    /**
     * The load callback writes into whatever list is set here and clears it whenever page 1
     * arrives for tab 0.
     */
    public void setnList1(List<CostApply> nList1) {
        this.nList1 = nList1;
    }

    public List<CostApply> getnList2() {
        return nList2;
    }

    public void setnList2(List<CostApply> nList2) {
        this.nList2 = nList2;
    }

    public List<CostApply> getnList3() {
        return nList3;
    }

    public void setnList3(List<CostApply> nList3) {
        this.nList3 = nList3;
    }
}
