/*
 * Loads the teacher's workflow task lists and turns one selected task's detail response into an
 * Intent for a screen. A caller sets flg (0 for pending items, 1 for handled items, 5 for one
 * detail), plus paging and optional search filters, and then calls absLoadData. List results build
 * up in wList1 or wList2. A detail fetch stores its raw data in resStr and reports "detail".
 * handRes then reads resStr and the process name of currObj, parses the data into the matching
 * bean, and attaches a BaseDetailModel built here or by a per-process helper. Each builder fills
 * the status row, grouped label rows and attachment grid that the approval screens display.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.CreditListBean;
import com.velnovan.smart.teacher.activity.db.bean.CreditScoreDetailsBean;
import com.velnovan.smart.teacher.activity.db.bean.DimissionBean;
import com.velnovan.smart.teacher.activity.db.bean.JiaQi;
import com.velnovan.smart.teacher.activity.db.bean.LaborBean;
import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;
import com.velnovan.smart.teacher.activity.db.bean.PositiveBean;
import com.velnovan.smart.teacher.activity.db.bean.SchollActivitisEntity;
import com.velnovan.smart.teacher.activity.db.bean.finance.BorrowMoney;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
import com.velnovan.smart.teacher.activity.db.bean.finance.SalaryBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeApply;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeaLeave;
import com.velnovan.smart.teacher.activity.db.bean.oa.AskFor;
import com.velnovan.smart.teacher.activity.db.bean.oa.AttentAbnormalBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocSend;
import com.velnovan.smart.teacher.activity.db.bean.oa.InChapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetRoomProc;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetSummaryApproval;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;
import com.velnovan.smart.teacher.activity.db.bean.oa.NoticeApplyBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.NoticeBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReceiptReg;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReportLeaveBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.StudentAssociationsEntity;
import com.velnovan.smart.teacher.activity.db.bean.oa.SysNews;
import com.velnovan.smart.teacher.activity.db.bean.oa.TaskApplyBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.UserCar;
import com.velnovan.smart.teacher.activity.db.bean.oa.WenYin;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.ContractApplyEntity;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.PaymentEntity;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.WorkManager;
import com.velnovan.smart.teacher.activity.db.bean.rear.Banner;
import com.velnovan.smart.teacher.activity.db.bean.rear.Baodao;
import com.velnovan.smart.teacher.activity.db.bean.rear.LedPropaganda;
import com.velnovan.smart.teacher.activity.db.bean.rear.OfficialReception;
import com.velnovan.smart.teacher.activity.db.bean.rear.PhotoPropaganda;
import com.velnovan.smart.teacher.activity.db.bean.rear.StallUpApply;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZhanBan;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZheXueSheKe;
import com.velnovan.smart.teacher.activity.model.ClassRoomOccupyEntity;
import com.velnovan.smart.teacher.activity.model.LeagueApplyManager;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.model.ScientificManager;
import com.velnovan.smart.teacher.activity.model.data.DimissionDataManager;
import com.velnovan.smart.teacher.activity.model.data.LaborDataManager;
import com.velnovan.smart.teacher.activity.model.data.LeaveDataManager;
import com.velnovan.smart.teacher.activity.model.data.PositiveDataManager;
import com.velnovan.smart.teacher.activity.model.finance.BorrowMoneyImpl;
import com.velnovan.smart.teacher.activity.model.finance.CostApplyImpl;
import com.velnovan.smart.teacher.activity.model.finance.ExpenseReimbImpl;
import com.velnovan.smart.teacher.activity.model.hr.ExectionImpl;
import com.velnovan.smart.teacher.activity.model.hr.OverTimeApplyImpl;
import com.velnovan.smart.teacher.activity.model.hr.TealeaveImpl;
import com.velnovan.smart.teacher.activity.model.real.BannerImpl;
import com.velnovan.smart.teacher.activity.model.real.BaodaoImpl;
import com.velnovan.smart.teacher.activity.model.real.LedPropagandaImpl;
import com.velnovan.smart.teacher.activity.model.real.OfficialReceptionImpl;
import com.velnovan.smart.teacher.activity.model.real.PhotoPropagandaImpl;
import com.velnovan.smart.teacher.activity.model.real.ZhanBanImpl;
import com.velnovan.smart.teacher.activity.model.real.ZheXueSheKeImpl;
import com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.PaymentApplyDetails;
import com.velnovan.smart.teacher.activity.ui.activity.finance.ExpenseReimbDetailTabs;
import com.velnovan.smart.teacher.activity.ui.activity.hr.AttendExDetailActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.MeterialPurDetailTabs;
import com.velnovan.smart.teacher.activity.ui.activity.oa.OverTimeDetailActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.SalaryDetailActivity;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.oa.green.GreenDetailTabs;
import lib.goaltall.core.common_moudle.entrty.oa.Caigou;
import lib.goaltall.core.common_moudle.entrty.oa.LineRepair;
import lib.goaltall.core.common_moudle.entrty.oa.SuggInfo;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.common_moudle.model.oa.CaigouImpl;
import lib.goaltall.core.common_moudle.model.oa.LineRepairsImpl;
import lib.goaltall.core.common_moudle.model.oa.SuggInfoListImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.FudaoyuanTea;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.https.LibBaseHttp;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Holds mutable state that the load calls and handRes share, so one instance serves one list
 * screen. The paging, tab and filter fields are read when a list request is built. The model,
 * detail_url and currObj fields must be set before the detail load and handRes. absLoadData and
 * setcon override the inherited list-model contract, and every other method here is called by that
 * screen or by handRes.
 */
public class WorkManagerImpl extends BaseicListImple implements ILibModel{
    private String TAG = "WorkManagerImpl";
    /**
     * The 1-based page that getWorkList requests. Page 1 replaces the current tab's list and any
     * higher page appends to it, so paging forward means raising this value before the next
     * absLoadData call.
     */
    int pageNum = 1;
    /**
     * Rows per page sent in the Page request object. With the default of 10, page 3 asks the
     * server for the third block of ten rows.
     */
    int pageSize = 10;
    /**
     * Load mode read by absLoadData: 0 fetches pending items, 1 fetches the handled history and 5
     * fetches one process detail. Any other value makes absLoadData return without calling the
     * listener. List callbacks write the tab of their own request back into this field when they
     * finish.
     */
    int flg = 0;
    /**
     * Rows accumulated for the pending tab (flg 0). Only getWorkList callbacks whose captured tab
     * is 0 clear or extend this list, so loading the handled tab never disturbs it.
     */
    List<WorkManager> wList1 = new ArrayList<>();
    /**
     * Rows accumulated for the handled tab (flg 1), filled the same way as wList1 but only by
     * callbacks whose captured tab is 1.
     */
    List<WorkManager> wList2 = new ArrayList<>();
    /**
     * Service module name for the detail request, handed with detail_url to
     * GtHttpUrlUtils.getHttpReqUrl in getProcDetail. The caller sets it before a flg 5 load. The
     * builders set their own module strings on BaseDetailModel and do not read this field.
     */
    String model = "";
    /**
     * Path of the detail endpoint under model. getProcDetail sends a GtReqInfo with no conditions,
     * so the record to fetch is chosen by this path.
     */
    String detail_url = "";
    /**
     * Raw data string from the last successful detail response, which handRes parses once it knows
     * the bean class. A failed or rejected detail request does not touch it, so the previous value
     * stays in place.
     */
    String resStr = "";
    /**
     * handRes passes this field as the isApproval argument to most helper builders. Several
     * branches pass a literal 1 or 0 instead, and the screens that take a string flag always get
     * "1", so changing this field does not affect those branches.
     */
    int isapproval = 1; //0代表详情，1代表审批
    /**
     * Context from setcon, used only to build request URLs. handRes takes its own Context
     * parameter, which shadows this field inside that method, so the Intents use whatever context
     * the caller passes there.
     */
    private Context cont;
    /**
     * The task the user selected. handRes dispatches on its process name, and the book branch also
     * takes its process instance id. It must be non-null when handRes runs, because every branch
     * test reads it.
     */
    WorkManager currObj;

    /**
     * Stores the Context that both request paths pass to GtHttpUrlUtils, so it must be called
     * before the first absLoadData.
     */
    @Override
    public void setcon(Context conts) {
        this.cont = conts;
    }

    /**
     * Routes a load by flg. Values 0 and 1 share getWorkList, which branches on flg again to pick
     * the endpoint and the sort, and 5 runs getProcDetail. For these modes each success or failure
     * path calls onComplete exactly once, with "ok", "detail" or "err".
     */
    @Override
    public void absLoadData(final OnLoadListener onLoadListener) {
        switch (flg){
            case 0:
            case 1:
                getWorkList(onLoadListener); // 0、待办待阅   1、我的已办
                break;
            case 5:
                getProcDetail(onLoadListener);
                break;
        }
    }

    /**
     * Optional filters keyed "title", "processName" and "user". getWorkList turns each non-empty
     * value into a like condition and clears the whole object after a successful load, so the
     * filters apply to one load unless the caller sets them again.
     */
    JSONObject searchObj;

    /**
     * Builds a paged GtReqInfo for the current tab, posts it to the "finance" module, and merges
     * the returned rows into wList1 or wList2 before it reports to the listener. Sorting and
     * filtering happen on the server, and this method only adds Order and Condition entries.
     */
    public void getWorkList(final OnLoadListener onLoadListener){
        String url = "";
        GtReqInfo info = new GtReqInfo();
        if(flg==0){ // 代办待阅
            // Pending items come from taskUserDo/taskDoList, newest createTime first. The handled
            // tab uses processHandleHistory/taskDoList sorted by startTime, so the two lists order
            // by different timestamps.
            url = GtHttpUrlUtils.getHttpReqUrl(cont, "finance", "taskUserDo/taskDoList");
            info.getOrder().add(new Order("createTime","DESC"));
        }else if(flg==1){ // 我的已办
            url = GtHttpUrlUtils.getHttpReqUrl(cont, "finance", "processHandleHistory/taskDoList");
            info.getOrder().add(new Order("startTime","DESC"));
        }

        // Each key is read in its own try block. For a missing key, get returns null and toString
        // throws; that exception is caught and logged, and the other filters still apply. Both
        // "title" and "user" become like conditions on applyUser, so setting both adds two
        // conditions on that same field.
        if (searchObj != null) {
            try {
                if (!TextUtils.isEmpty(searchObj.get("title").toString())) {
                    info.getCondition().add(new Condition("applyUser", "like", searchObj.get("title").toString()));
                }
            } catch (Exception e) {
                LogUtil.w("搜索条件title:获取异常");
            }

            try {
                // The processName condition matches the same process-type names that handRes later
                // dispatches on, using a like match rather than equality.
                if (!TextUtils.isEmpty(searchObj.get("processName").toString())) {
                    info.getCondition().add(new Condition("processName", "like", searchObj.get("processName").toString()));
                }
            } catch (Exception e) {
                LogUtil.w("搜索条件title:获取异常");
            }

            try {
                if (!TextUtils.isEmpty(searchObj.get("user").toString())) {
                    info.getCondition().add(new Condition("applyUser", "like", searchObj.get("user").toString()));
                }
            } catch (Exception e) {
                LogUtil.w("搜索条件user:获取异常");
            }

        }

        // The Page carries the current pageNum and pageSize. For example, pageNum 2 with pageSize
        // 10 requests the second block of ten rows, which the success callback then appends.
        info.setPage(new Page(pageNum,pageSize));
        // flg and pageNum are copied before sending because the callback runs only after the
        // response arrives. By then setFlg or setPageNum may have changed the fields for another
        // load, and using the live fields would put rows into the wrong list or replace when it
        // should append.
        final int reqFlg = flg;
        final int reqPage = pageNum;
        LogUtil.i(TAG,"工作管理列表发送请求>>>>>>"+ JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList res) {
                // Writes this request's tab back into flg and overrides any change made while the
                // request was in flight. The next absLoadData therefore runs this tab's load
                // unless the caller sets flg again.
                flg = reqFlg;
                LogUtil.i(TAG,"工作管理请求结果>>>>>>"+ JSON.toJSONString(res));
                // isFlag false means the server answered but rejected the call. The lists are left
                // as they were and the short message goes to the listener.
                if(res.isFlag()){
                    // The datas payload is serialized back to JSON text and parsed again with
                    // fastjson so that each element becomes a WorkManager. The raw List type lets
                    // addAll accept the result for either typed list.
                    List lis = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(WorkManager.class);
                    // Page 1 replaces the list and later pages append to it. A refresh must
                    // therefore reset pageNum to 1 before loading. The tab and page are the ones
                    // captured when the request was sent.
                    if(reqPage==1){
                        if(reqFlg==0){
                            wList1.clear();
                            wList1.addAll(lis);
                        }else if(reqFlg==1){
                            wList2.clear();
                            wList2.addAll(lis);
                        }
                    }else{
                        if(reqFlg==0) wList1.addAll(lis);
                        else if(reqFlg==1) wList2.addAll(lis);

                    }
                    // Reports success with the server's message. The caller reads the updated rows
                    // through getwList1 or getwList2, which return the same list objects changed
                    // above.
                    onLoadListener.onComplete("ok",res.getMessage());
                    // searchObj is cleared only on success. A failed search therefore keeps its
                    // filters for a retry, while the next page after a successful search is
                    // requested without them unless the caller sets them again.
                    setSearchObj(null);
                }else{
                    onLoadListener.onComplete("err",res.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                // Failure restores flg in the same way as success but leaves both lists and
                // searchObj unchanged.
                flg = reqFlg;
                // ExceptionHandler turns the exception into the readable message that is logged
                // and passed to the listener with "err".
                String msg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"工作管理列表：失败结果>>>>>>"+msg);
                onLoadListener.onComplete("err",msg);
            }
        });

    }

    /**
     * Fetches one process record from model and detail_url and keeps its raw data string in resStr
     * for handRes. Unlike getWorkList, it sends no paging, order or conditions, and it does not
     * touch flg, the lists or searchObj.
     */
    private void getProcDetail(final OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(this.cont, this.model, this.detail_url);
        GtReqInfo info = new GtReqInfo();
        LogUtil.i(TAG,"获取详情请求>>>>>>"+ JSON.toJSONString(info));
        // This call goes through com.support.core.http.LibBaseHttp rather than the lib.goaltall
        // LibBaseHttp used for list loads. Both take the request, URL, response class and listener
        // in the same order.
        com.support.core.http.LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG,"获取详情结果>>>>>>"+ JSON.toJSONString(res));
                if(res.isFlag()){
                    // getData is kept as text. Parsing waits until handRes knows the process name
                    // and so the bean class to parse into.
                    resStr = res.getData();

                    // The "detail" code tells the caller that a detail load finished and that
                    // resStr now holds the record, so handRes can run next.
                    onLoadListener.onComplete("detail", res.getMessage());
                }else{
                    onLoadListener.onComplete("err",res.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                String msg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"获取详情：失败结果>>>>>>"+msg);
                onLoadListener.onComplete("err",msg);
            }
        });
    }

    /**
     * Per-process helpers, created once with this instance and reused by every handRes call.
     * handRes uses them only for their detail model builders, and docSendSendImpl also supplies
     * the classroom builder.
     */
    CostApplyImpl costApplyImpl = new CostApplyImpl();
    DocSendSendImpl docSendSendImpl = new DocSendSendImpl();
    BorrowMoneyImpl borrowMoneyImpl = new BorrowMoneyImpl();
    ExpenseReimbImpl expenseImpl = new ExpenseReimbImpl();

    PhotoPropagandaImpl photoPropagandaImpl = new PhotoPropagandaImpl();
    LedPropagandaImpl ledPropagandaImpl = new LedPropagandaImpl();
    UserCarImpl userCarImpl = new UserCarImpl();
    SuggInfoListImpl suggInfoListImpl = new SuggInfoListImpl();
    BannerImpl bannerImpl = new BannerImpl();
    ExectionImpl exectionImpl = new ExectionImpl();
    MeterialPurImpl meterialPurImpl = new MeterialPurImpl();
    InChapterSendImpl inChapterSend = new InChapterSendImpl();
    ZheXueSheKeImpl zheXueSheKeImpl = new ZheXueSheKeImpl();
    TealeaveImpl tealeaveImpl = new TealeaveImpl();
    OverTimeApplyImpl overTimeApplyImpl = new OverTimeApplyImpl();
    ZhanBanImpl zhanBanImpl = new ZhanBanImpl();
    OfficialReceptionImpl officialReceptionImpl = new OfficialReceptionImpl();
    MeetRoomProcImpl meetRoomProcImpl = new MeetRoomProcImpl();
    RecepiterRegImpl recepiterRegImpl = new RecepiterRegImpl();
    BaodaoImpl baodaoImpl = new BaodaoImpl();
    AskForImpl askForImpl = new AskForImpl();
    SysNewsImpl sysNewsImpl = new SysNewsImpl();
    MeetSummaryApprovalImpl meetSummaryApprovalImpl = new MeetSummaryApprovalImpl();
    WenYinImpl wenyinImpl = new WenYinImpl();
    CaigouImpl caigouImpl = new CaigouImpl();
    LineRepairsImpl lineRepairs = new LineRepairsImpl();

    /**
     * Turns the stored detail into an Intent for the screen that matches currObj's process name,
     * or returns null. Each branch parses resStr with fastjson into that process's bean, picks the
     * target Activity and attaches extras. Most branches open ProcDetailTabs with a prebuilt
     * BaseDetailModel. The branches are tested in order and the first match wins, so adding a name
     * above the substring test for 薪资发放 takes precedence over it.
     */
    public Intent handRes(Context cont){
        Intent intent = null;

        // Empty text, the literal string "null" and null all count as no detail: a toast is shown
        // and null is returned. Because equals is called on the literals first, a null resStr
        // reaches the last check without throwing.
        if("".equals(resStr) || "null".equals(resStr)|| resStr==null) {
            LKToastUtil.showToastShort("暂无详情信息,请稍候重试!");
        }else{
            // The name checks below call equals on the string literal, so a null process name
            // cannot throw. It only fails every exact match and falls through to the end. Some
            // names reach branches that build no Intent and leave intent null: 摆摊申请, 工作计划,
            // 收款申请, 体育馆管理, the three budget names and 辅导员加分申请.
            if("摆摊申请".equals(currObj.getProcessName())){
                StallUpApply bean = JSONObject.parseObject(resStr,StallUpApply.class);

            }else if(
                "工作计划".equals(currObj.getProcessName()) ||
                "收款申请".equals(currObj.getProcessName()) ){

            }else if("收文申请".equals(currObj.getProcessName())){
                ReceiptReg bean = JSONObject.parseObject(resStr,ReceiptReg.class);
                // The ProcDetailTabs branches share this shape: pageTitle for the header, procId
                // from the bean's getProceessId, procTypeName naming the process, and detailModel
                // holding the groups to display and the data used on submit.
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","收文详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "收文申请");
                intent.putExtra("detailModel", recepiterRegImpl.buildDetailData(bean,isapproval));// 1是申请
            }else if("绿色通道".equals(currObj.getProcessName())){
                GreenApply bean = JSONObject.parseObject(resStr,GreenApply.class);
                // The green channel screen takes the whole bean as "item". No BaseDetailModel is
                // built, and the approval flag travels as the string "1" rather than coming from
                // isapproval.
                intent = new Intent(cont, GreenDetailTabs.class);
                intent.putExtra("item", bean);
                // 0:详情，1：申请
                intent.putExtra("isApproval", "1");

            }else if("发文申请".equals(currObj.getProcessName())){
                DocSend bean = JSONObject.parseObject(resStr,DocSend.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","发文详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "发文申请");
                intent.putExtra("detailModel", docSendSendImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("教室申请".equals(currObj.getProcessName())){
                // The classroom branch reuses docSendSendImpl through its classroomDetailData
                // builder. Its procTypeName is the detail title 教室详情 rather than the application
                // name that the other branches use.
                ClassRoomOccupyEntity bean = JSONObject.parseObject(resStr, ClassRoomOccupyEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "教室详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "教室详情");
                intent.putExtra("detailModel", docSendSendImpl.classroomDetailData(bean, isapproval));// 1是申请
            }
            else if("文印申请".equals(currObj.getProcessName())){
                WenYin bean = JSONObject.parseObject(resStr, WenYin.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "提交详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "文印申请");
                intent.putExtra("detailModel", wenyinImpl.buildDetailData(bean, isapproval));// 1是申请
            }
            else if("借款".equals(currObj.getProcessName())){
                BorrowMoney bean = JSONObject.parseObject(resStr,BorrowMoney.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","借款详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "借款申请");
                intent.putExtra("detailModel",borrowMoneyImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("报销申请".equals(currObj.getProcessName())){
                ExpenseReimb bean = JSONObject.parseObject(resStr,ExpenseReimb.class);
                // Expense reimbursement opens ExpenseReimbDetailTabs with the bean under "item"
                // and the flag as the string "1" under the key "isRoval". That screen gets no
                // detailModel or procId from here.
                intent = new Intent(cont, ExpenseReimbDetailTabs.class);
                intent.putExtra("item",bean);
                intent.putExtra("isRoval","1");// 1是申请

            }
            else if("摄影宣传活动申请".equals(currObj.getProcessName())){
                PhotoPropaganda bean = JSONObject.parseObject(resStr,PhotoPropaganda.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","摄影宣传活动详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "摄影宣传活动申请");
                intent.putExtra("detailModel",photoPropagandaImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("新闻报道申请".equals(currObj.getProcessName())){
                Baodao bean = JSONObject.parseObject(resStr,Baodao.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","报道详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "新闻报道");
                intent.putExtra("detailModel",baodaoImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("LED申请".equals(currObj.getProcessName())){
                LedPropaganda bean = JSONObject.parseObject(resStr,LedPropaganda.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","LED详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName","LED申请");
                intent.putExtra("detailModel", ledPropagandaImpl.buildDetailData(bean, isapproval));// 1是申请
            }
            else if("用车申请".equals(currObj.getProcessName())){
                UserCar bean = JSONObject.parseObject(resStr,UserCar.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","用车详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "用车申请");
                intent.putExtra("detailModel", userCarImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("意见箱".equals(currObj.getProcessName())){
                // The suggestion box calls suggInfoListImpl's builder with a literal 0 instead of
                // isapproval. It does not call this class's buildDetailData(SuggInfo, int)
                // overload defined near the end.
                SuggInfo bean = JSONObject.parseObject(resStr, SuggInfo.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "意见详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "意见箱");
                intent.putExtra("detailModel", suggInfoListImpl.buildDetailData(bean,0));
            }
            else if("横幅宣传申请".equals(currObj.getProcessName())){
                Banner  bean = JSONObject.parseObject(resStr,Banner.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","提交详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "横幅申请");
                intent.putExtra("detailModel",bannerImpl.buildDetailData(bean,isapproval));// 1是申请
            }

            else if("出差申请".equals(currObj.getProcessName())){
                Exection  bean = JSONObject.parseObject(resStr,Exection.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","出差详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "出差申请");
                intent.putExtra("detailModel",exectionImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("物资申购申请".equals(currObj.getProcessName())){
                MeterialPur  bean = JSONObject.parseObject(resStr,MeterialPur.class);
                // Material purchase opens MeterialPurDetailTabs with the whole bean under the key
                // "MeterialPur". It gets no procId and no detailModel, so that screen builds its
                // own view.
                intent = new Intent(cont, MeterialPurDetailTabs.class);
                intent.putExtra("pageTitle","物资申请详情");
                intent.putExtra("procTypeName", "物资申请");
                intent.putExtra("MeterialPur", bean);
                // 0:详情，1：申请
                intent.putExtra("isApproval", "1");
            }
            else if("通知发送".equals(currObj.getProcessName())){
                // Notices use this class's own buildNoticeDetailData with a literal 1, so the
                // isapproval field does not affect them.
                NoticeBean bean = JSONObject.parseObject(resStr,NoticeBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "通知发送");
                intent.putExtra("detailModel",buildNoticeDetailData(bean,1));// 1是申请
            }
            else if("官网新闻发布".equals(currObj.getProcessName())){
                SysNews bean = JSONObject.parseObject(resStr,SysNews.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","官网新闻详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "官网新闻申请");
                intent.putExtra("detailModel",sysNewsImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("接待".equals(currObj.getProcessName())){
                OfficialReception bean = JSONObject.parseObject(resStr,OfficialReception.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","接待详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "公务接待申请");
                intent.putExtra("detailModel",officialReceptionImpl.buildDetailData(bean,isapproval));// 1是申请
            }

            else if("展板申请".equals(currObj.getProcessName())){
                ZhanBan bean = JSONObject.parseObject(resStr,ZhanBan.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","展板详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "展板申请");
                intent.putExtra("detailModel",zhanBanImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("会议纪要".equals(currObj.getProcessName())){
                MeetSummaryApproval bean = JSONObject.parseObject(resStr,MeetSummaryApproval.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","会议纪要审批详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "会议纪要申请");
                intent.putExtra("detailModel",meetSummaryApprovalImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("加班申请".equals(currObj.getProcessName())){
                OverTimeApply bean = JSONObject.parseObject(resStr,OverTimeApply.class);
                // Overtime opens OverTimeDetailActivity with both the raw bean and the built
                // model, so the screen has the typed fields as well as the display groups.
                intent = new Intent(cont, OverTimeDetailActivity.class);
                intent.putExtra("pageTitle","加班详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "加班申请");
                intent.putExtra("bean",bean);
                intent.putExtra("detailModel", overTimeApplyImpl.buildDetailData(bean,isapproval));// 1是申请
            }
            else if("请示申请".equals(currObj.getProcessName())){
                AskFor bean = JSONObject.parseObject(resStr,AskFor.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "请示详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "请示申请");
                intent.putExtra("detailModel", askForImpl.buildDetailData(bean, isapproval));// 1是申请
            }
            else if("请假申请".equals(currObj.getProcessName())){
                TeaLeave bean = JSONObject.parseObject(resStr,TeaLeave.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "请假详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "请假申请");
                intent.putExtra("detailModel",tealeaveImpl.buildDetailData(bean,isapproval));// 1是申请
            }

            else if("体育馆管理".equals(currObj.getProcessName())){

            }

            else if("用章申请".equals(currObj.getProcessName())){
                InChapter bean = JSONObject.parseObject(resStr,InChapter.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle","用章详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "用章申请");
                intent.putExtra("detailModel", inChapterSend.buildDetailData(bean,isapproval));// 1是申请
            }

            else if("哲学社科活动".equals(currObj.getProcessName())){
                ZheXueSheKe bean = JSONObject.parseObject(resStr, ZheXueSheKe.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "哲学社科");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "哲学社科申请");
                intent.putExtra("detailModel", zheXueSheKeImpl.buildDetailData(bean, isapproval));// 1是申请
            }

            else if("采购申请".equals(currObj.getProcessName())){
                Caigou bean = JSONObject.parseObject(resStr, Caigou.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "采购详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "采购申请");
                intent.putExtra("detailModel",caigouImpl.buildDetailData(bean,isapproval));// 1是申请
            }

            else if("部门预算调拨申请".equals(currObj.getProcessName()) || "学院预算调拨申请".equals(currObj.getProcessName())|| "学院预算申请".equals(currObj.getProcessName())){

            }

            else if("费用申请".equals(currObj.getProcessName())){
                CostApply bean = JSONObject.parseObject(resStr, CostApply.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "费用申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "费用申请");
                intent.putExtra("detailModel",costApplyImpl.buildDetailData(bean,isapproval));// 1是申请
            }

            else if("会议室申请".equals(currObj.getProcessName())){
                MeetRoomProc bean = JSONObject.parseObject(resStr, MeetRoomProc.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "会议室申请");
                intent.putExtra("detailModel",meetRoomProcImpl.buildDetailData(bean, isapproval));// 1是申请
            }

            else if("辅导员加分申请".equals(currObj.getProcessName())){

            }
            else if("在线报修申请".equals(currObj.getProcessName())){
                // Online repair, like most branches after it, passes a literal 1 to its builder,
                // so these screens ignore isapproval.
                LineRepair bean = JSONObject.parseObject(resStr, LineRepair.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "在线报修申请");
                // 1是申请
                intent.putExtra("detailModel", lineRepairs.buildDetailData(bean, 1));
            }
            else if("双创学分申请".equals(currObj.getProcessName())){
                // buildDetailData is overloaded, and a CreditListBean argument selects the
                // scoreBasic overload defined in this class.
                CreditListBean bean = JSONObject.parseObject(resStr, CreditListBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "双创学分申请");
                // 1是申请
                intent.putExtra("detailModel", buildDetailData(bean, 1));
            }
            else if("考勤异常申请".equals(currObj.getProcessName())){
                AttentAbnormalBean bean = JSONObject.parseObject(resStr, AttentAbnormalBean.class);
                // Attendance exceptions go to AttendExDetailActivity, which gets the bean under
                // "bean" as well as the model from buildAttentDetailData.
                intent = new Intent(cont, AttendExDetailActivity.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("bean", bean);
                intent.putExtra("procTypeName", "考勤异常申请");
                // 1是申请
                intent.putExtra("detailModel", buildAttentDetailData(bean, 1));
            }
            else if("辅导员考评".equals(currObj.getProcessName())){
                FudaoyuanTea bean = JSONObject.parseObject(resStr, FudaoyuanTea.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "辅导员考评");
                // 1是申请
                intent.putExtra("detailModel", buildFudaoDetailData(bean, 1));
            }
            else if(!TextUtils.isEmpty(currObj.getProcessName()) && currObj.getProcessName().contains("薪资发放")){
                SalaryBean bean = JSONObject.parseObject(resStr, SalaryBean.class);
                // SalaryDetailActivity receives a model from buildSalaryDetailData that holds the
                // submission settings, status and bean but no display groups.
                intent = new Intent(cont, SalaryDetailActivity.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "薪资发放");
                // 1是申请
                intent.putExtra("detailModel", buildSalaryDetailData(bean, 1));
            }

            else if("工会申请".equals(currObj.getProcessName())){
                // The 工会, 教工转正, 教工离职 and 销假 branches get their models from static buildDetailData
                // methods on LaborDataManager, PositiveDataManager, DimissionDataManager and
                // LeaveDataManager, each with a literal 1.
                LaborBean bean = JSONObject.parseObject(resStr, LaborBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "工会申请");
                // 1是申请
                intent.putExtra("detailModel", LaborDataManager.buildDetailData(bean, 1));
            }
            else if("教工转正申请".equals(currObj.getProcessName())){
                PositiveBean bean = JSONObject.parseObject(resStr, PositiveBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "教工转正申请");
                // 1是申请
                intent.putExtra("detailModel", PositiveDataManager.buildDetailData(bean, 1));
            }
            else if("教工离职申请".equals(currObj.getProcessName())){
                DimissionBean bean = JSONObject.parseObject(resStr, DimissionBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "教工离职申请");
                // 1是申请
                intent.putExtra("detailModel", DimissionDataManager.buildDetailData(bean, 1));
            }
            else if("任务申请".equals(currObj.getProcessName())){
                TaskApplyBean bean = JSONObject.parseObject(resStr, TaskApplyBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "任务申请");
                // 1是申请
                intent.putExtra("detailModel", buildTaskApplyDetailData(bean, 1));
            }
            else if("公告管理".equals(currObj.getProcessName())){
                NoticeApplyBean bean = JSONObject.parseObject(resStr, NoticeApplyBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "公告管理");
                // 1是申请
                intent.putExtra("detailModel", buildNoticeApplyDetailData(bean, 1));
            }
            else if("销假申请".equals(currObj.getProcessName())){
                ReportLeaveBean bean = JSONObject.parseObject(resStr, ReportLeaveBean.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "销假申请");
                // 1是申请
                intent.putExtra("detailModel", LeaveDataManager.buildDetailData(bean, 1));
            }
            else if("图书建购".equals(currObj.getProcessName()) || "图书建构".equals(currObj.getProcessName())){
                // Both spellings, 图书建购 and 图书建构, open the same screen. Here procId comes from
                // currObj.getProcInstId() instead of the parsed bean, and buildDetailBookData
                // receives the same id as the model's process id.
                LibrayQueryEntity bean = JSONObject.parseObject(resStr,  LibrayQueryEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", currObj.getProcInstId());
                intent.putExtra("procTypeName", "图书构建");
                // 1是申请
                intent.putExtra("detailModel", buildDetailBookData(bean, 1, currObj.getProcInstId()));
            }
            else if("合同申请".equals(currObj.getProcessName())){
                    // Contract applications are read as a plain JSONObject, so fields are looked
                    // up by key. The "proceessId" key, spelled as shown, fills procId and is
                    // passed to the builder.
                    JSONObject bean = JSONObject.parseObject(resStr);
                    intent = new Intent(cont, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "合同申请");
                    intent.putExtra("procId", bean.getString("proceessId"));
                    intent.putExtra("procTypeName", "合同申请");
                    // 1是申请
                    intent.putExtra("detailModel", buildDetailContractData(bean, 1,bean.getString("proceessId")));
            }
            else if("付款申请".equals(currObj.getProcessName())){
                JSONObject bean = JSONObject.parseObject(resStr);
                // Payment applications skip the detail model. PaymentApplyDetails gets only the
                // record's "id" as AWARDF_ID and its "proceessId" as PROCESS_ID, and loads the
                // rest itself.
                intent = new Intent(cont, PaymentApplyDetails.class);
                intent.putExtra("AWARDF_ID", bean.getString("id"));
                intent.putExtra("PROCESS_ID", bean.getString("proceessId"));
            }
            else if("招标申请".equals(currObj.getProcessName())){
                // The four tender stages (招标, 投标, 评标, 开标) read resStr as a JSONObject. 招标申请
                // reaches the buildDetailData(JSONObject, int) overload, and each of the other
                // three has its own builder.
                JSONObject bean = JSONObject.parseObject(resStr);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "招标申请");
                intent.putExtra("procId", bean.getString("proceessId"));
                intent.putExtra("procTypeName", "招标申请");
                // 1是申请
                intent.putExtra("detailModel", buildDetailData(bean, 1));
            }
            else if("投标申请".equals(currObj.getProcessName())){
                JSONObject bean = JSONObject.parseObject(resStr);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "投标申请");
                intent.putExtra("procId", bean.getString("proceessId"));
                intent.putExtra("procTypeName", "投标申请");
                // 1是申请
                intent.putExtra("detailModel", buildBiddingDetailData(bean, 1));
            }
            else if("评标申请".equals(currObj.getProcessName())){
                JSONObject bean = JSONObject.parseObject(resStr);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "评标申请");
                intent.putExtra("procId", bean.getString("proceessId"));
                intent.putExtra("procTypeName", "评标申请");
                // 1是申请
                intent.putExtra("detailModel", buildBiddingEvaluationDetailData(bean, 1));
            }
            else if("开标申请".equals(currObj.getProcessName())){
                JSONObject bean = JSONObject.parseObject(resStr);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "开标申请");
                intent.putExtra("procId", bean.getString("proceessId"));
                intent.putExtra("procTypeName", "开标申请");
                // 1是申请
                intent.putExtra("detailModel", buildBiddingOpenDetailData(bean, 1));
            }
            else if("合同变更".equals(currObj.getProcessName())){
                // Contract change and contract abolition parse the same ContractApplyEntity. They
                // differ only in the builder, which sets the completion endpoint, the business
                // name and the label of the description row.
                ContractApplyEntity bean = JSONObject.parseObject(resStr, ContractApplyEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "合同变更");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "合同变更");
                intent.putExtra("detailModel", buildDetailcontractAlter(bean, 1,bean.getProceessId()));
            }
            else if("合同废止".equals(currObj.getProcessName())){
                ContractApplyEntity bean = JSONObject.parseObject(resStr, ContractApplyEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "合同废止");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "合同废止");
                intent.putExtra("detailModel", buildDetailcontractAbolish(bean, 1,bean.getProceessId()));
            }
            else if("团员申请".equals(currObj.getProcessName())){
                // The eight branches from here to 学生干部申请 parse StudentAssociationsEntity and
                // differ only in their titles and the LeagueApplyManager builder they call. The
                // student leave branch after them uses the same manager with LevelDetialEntity.
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "团员申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "团员申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildDetailData(bean, 1));
            }
            else if("社长、成员申请".equals(currObj.getProcessName())){
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "社长、成员申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "社长、成员申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildMemberDetailData(bean, 1));
            }
            else if("年度注册申请".equals(currObj.getProcessName())){
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "年度注册申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "年度注册申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildYearDetailData(bean, 1));
            }
            else if("社团活动申请".equals(currObj.getProcessName())){
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "社团活动申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "社团活动申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildLeagueActivitisDetailData(bean, 1));
            }
            else if("志愿者申请".equals(currObj.getProcessName())){
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "志愿者申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "志愿者申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildvolunDetailData(bean, 1));
            }
            else if("团学评优申请".equals(currObj.getProcessName())){
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "团学评优申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "团学评优申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildEvaluationDetailData(bean, 1));
            }
            else if("入党积极分子申请".equals(currObj.getProcessName())){
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "入党积极分子申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "入党积极分子申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildPartyDetailData(bean, 1));
            }
            else if("学生干部申请".equals(currObj.getProcessName())){
                StudentAssociationsEntity bean = JSONObject.parseObject(resStr, StudentAssociationsEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "学生干部申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "学生干部申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildCadresDetailData(bean, 1));
            }
            else if("学生离校请假申请".equals(currObj.getProcessName())){
                LevelDetialEntity bean = JSONObject.parseObject(resStr, LevelDetialEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "学生离校请假申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "学生离校请假申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildaskForLeaveDetailData(bean, 1));
            }
            else if("校园活动申请".equals(currObj.getProcessName())){
                SchollActivitisEntity bean = JSONObject.parseObject(resStr, SchollActivitisEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "校园活动申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "校园活动申请");
                intent.putExtra("detailModel", LeagueApplyManager.getInstance().buildSchoolActivitiesDetailData(bean, 1));
            }
            else if("科研通知".equals(currObj.getProcessName())){
                // The four research branches use ScientificManager. Notices parse
                // ScientificNotifyEntity, while the declaration, mid-term and final reports share
                // ScientificEntity and use different builders.
                ScientificNotifyEntity bean = JSONObject.parseObject(resStr, ScientificNotifyEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "科研通知");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "科研通知");
                intent.putExtra("detailModel", ScientificManager.getInstance().buildProjectNotifyDetailData(bean, 1));
            }
            else if("科研申报".equals(currObj.getProcessName())){
                ScientificEntity bean = JSONObject.parseObject(resStr, ScientificEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "科研申报");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "科研申报");
                intent.putExtra("detailModel", ScientificManager.getInstance().buildProjectDetailData(bean, 1));
            }
            else if("科研中检报告".equals(currObj.getProcessName())){
                ScientificEntity bean = JSONObject.parseObject(resStr, ScientificEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "科研中检报告");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "科研中检报告");
                intent.putExtra("detailModel", ScientificManager.getInstance().buildProjectsDetailData(bean, 1));
            }
            else if("科研结题报告".equals(currObj.getProcessName())){
                ScientificEntity bean = JSONObject.parseObject(resStr, ScientificEntity.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "科研结题报告");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "科研结题报告");
                intent.putExtra("detailModel", ScientificManager.getInstance().buildProjectConclusionDetailData(bean, 1));
            }
            else if("节假日发布申请".equals(currObj.getProcessName())){
                // Holiday releases use the static LeaveManager builder in this class and pass the
                // bean's own process id.
                JiaQi bean = JSONObject.parseObject(resStr, JiaQi.class);
                intent = new Intent(cont, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "节假日发布申请");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "节假日发布申请");
                intent.putExtra("detailModel", LeaveManager(bean, 1, bean.getProceessId()));
            }
        }
        // A null result here means an empty detail, a process name whose branch builds no Intent,
        // or no match at all, so the caller has to check before starting an Activity.
        return intent;
    }

    /**
     * Builds the holiday release model, which completes in module "oa" at holidayApply/complete
     * with business "holidayApply". The layout is a status row, a 基本信息 group with name, type,
     * registration deadline and holiday time, and a separate 说明 group. The bean is logged first,
     * so a null bean throws before anything is built.
     */
    public static BaseDetailModel LeaveManager(JiaQi bean,int isApproval,String proceessId){
        LogOperate.e("请求数据===" + bean.toString());
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(bean.getApplyStatus());
        model.setModel("oa");
        model.setUrl("holidayApply/complete");
        model.setProcessId(proceessId);
        // setBean stores a JSONObject made by serializing the typed bean with fastjson and parsing
        // it back, so the model holds the fields by key rather than as the typed bean.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("holidayApply");

        // The status row is a standalone item in groupList, not a group: label 申请状态, the apply
        // status in blue #2AB1FF, not editable and with no divider. Every builder here except
        // buildSalaryDetailData starts with this same row.
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(bean.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //假期名称
        BaseDetailViewItem view1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "假期名称", bean.getHolidayName(), false);
        info.getViewList().add(view1);
        //假期类型
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "假期类型", bean.getHolidayType(), false);
        info.getViewList().add(view2);
        //登记截止时间
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", bean.getRegistrationDeadline(), false);
        info.getViewList().add(view3);
        //放假时间
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "放假时间", bean.getHolidayTime(), false);
        info.getViewList().add(view4);
        // Calling setShowLine(false) after add still takes effect because the list holds this same
        // object. In each group the last row drops its divider this way.
        view4.setShowLine(false);

        model.getGroupList().add(info);

        BaseDetailViewItem info1 = new BaseDetailViewItem();
        info1.setGroupTitle("说明");
        //说明
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "说明", bean.getInstructions(), false);
        info1.getViewList().add(view5);

        model.getGroupList().add(info1);



        return model;
    }

    /**
     * Builds the contract abolition model for finance contractAbolish/complete from the typed
     * entity. The basic group shows code, name, signatory, type, category, validity, explanation,
     * applicant and contact. An attachment grid follows only when accessory is non-empty.
     */
    public static BaseDetailModel buildDetailcontractAbolish(ContractApplyEntity bean,int isApproval,String proceessId){
        LogOperate.e("请求数据===" + bean.toString());
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(bean.getApplyStatus());
        model.setModel("finance");
        model.setUrl("contractAbolish/complete");
        model.setProcessId(proceessId);
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("contractAbolish");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(bean.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        // Rows are added inline. The validity row joins begin and end with 至 after each null is
        // replaced by "", so begin X with a null end gives "X至", and two nulls give just "至".
        info.setGroupTitle("基本信息");
        /*合同编号*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同编号", bean.getContractCode(), false));
        /* 合同名称 */
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同名称", bean.getContractName(), false));
        //合同签署方
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同签署方", bean.getContractSignatory(), false));
        //合同类型
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类型", bean.getContractType(), false));
        //合同类别
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类别", bean.getPayContract(), false));
        //合同有效期
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同有效期", (bean.getExecuteBeginTime()==null?"":bean.getExecuteBeginTime())+"至"+(bean.getExecuteEndTime()==null?"":bean.getExecuteEndTime()) , false));
        /*废止说明*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "废止说明", bean.getContractContent() , false));
        /*申请人*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bean.getCreateUser() , false));
        /*联系方式*/
        BaseDetailViewItem view14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getContactInformation(), false);
        info.getViewList().add(view14);
        view14.setShowLine(false);
        model.getGroupList().add(info);

        // This attachment group has no title. It is a group whose single row is an
        // ImageGridSelPicker carrying the accessory string.
        if(!TextUtils.isEmpty(bean.getAccessory())){
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            BaseDetailViewItem view18 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", bean.getAccessory(), false);
            info2.getViewList().add(view18);
            model.getGroupList().add(info2);
        }


        return model;
    }

    /**
     * Uses the same layout and null handling as buildDetailcontractAbolish, but completes at
     * contractAlter/complete with business contractAlter and labels the description row 变更说明.
     */
    public static BaseDetailModel buildDetailcontractAlter(ContractApplyEntity bean,int isApproval,String proceessId){
        LogOperate.e("请求数据===" + bean.toString());
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(bean.getApplyStatus());
        model.setModel("finance");
        model.setUrl("contractAlter/complete");
        model.setProcessId(proceessId);
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("contractAlter");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(bean.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        /*合同编号*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同编号", bean.getContractCode(), false));
        /* 合同名称 */
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同名称", bean.getContractName(), false));
        //合同签署方
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同签署方", bean.getContractSignatory(), false));
        //合同类型
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类型", bean.getContractType(), false));
        //合同类别
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类别", bean.getPayContract(), false));
        //合同有效期
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同有效期", (bean.getExecuteBeginTime()==null?"":bean.getExecuteBeginTime())+"至"+(bean.getExecuteEndTime()==null?"":bean.getExecuteEndTime()) , false));
        /*变更说明*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "变更说明", bean.getContractContent() , false));
        /*申请人*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bean.getCreateUser() , false));
        /*联系方式*/
        BaseDetailViewItem view14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getContactInformation(), false);
        info.getViewList().add(view14);
        view14.setShowLine(false);
        model.getGroupList().add(info);

        if(!TextUtils.isEmpty(bean.getAccessory())){
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            BaseDetailViewItem view18 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", bean.getAccessory(), false);
            info2.getViewList().add(view18);
            model.getGroupList().add(info2);
        }


        return model;
    }

    /**
     * @param cont
     * @param processId
     * @param isApproval //1是申请，0：详情
     * @return
     */
    public static BaseDetailModel buildDetailContractData(JSONObject cont, int isApproval,String processId) {
        // Builds the contract application model from untyped JSON. Every value is read with
        // getString, so a key that is absent passes null to its row. The process id comes from
        // cont's "proceessId" key, and cont itself becomes the model's bean rather than a
        // re-parsed object. cont is logged first, so a null cont throws.
        LogOperate.e("请求数据===" + cont.toString());
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getString("applyStatus"));
        model.setModel("finance");
        model.setProcessId(cont.getString("proceessId"));
        model.setUrl("contractApply/complete");
        model.setProcessId(cont.getString("proceessId"));
        model.setBean(cont);
        model.setBusiness("contractApply");
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getString("applyStatus"));
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        /*合同编号*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同编号", cont.getString("contractNumber"), false));
        /*    合同名称    */
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同名称", cont.getString("contractName"), false));
        //    甲方
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发包方(甲方)", cont.getString("firstParty"), false));
        //    乙方
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承包方(乙方)", cont.getString("secondParty"), false));
        //    其他合同方
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "其他签署方", cont.getString("otherParty"), false));
        //    合同类型
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类型", cont.getString("contractType"), false));
        //    合同类别
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类别", cont.getString("payContract"), false));
        //    收款金额
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收款金额", cont.getString("receivableAmount"), false));
        //    付款金额
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同金额", cont.getString("paymentAmount"), false));
        //    合同有效期
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同有效期", (cont.getString("executeBeginTime")==null?"":cont.getString("executeBeginTime"))+"至"+(cont.getString("executeEndTime")==null?"":cont.getString("executeEndTime")) , false));
        //    合同概述
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同概述", cont.getString("contractContent") , false));
        //申请人
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", cont.getString("userName") , false));
        //申请人部门
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", cont.getString("userDepartment") , false));
        //联系方式
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", cont.getString("contactInformation") , false));
        //部门类别
        BaseDetailViewItem view14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门类别", cont.getString("deptType"), false);
        info.getViewList().add(view14);
        view14.setShowLine(false);
        model.getGroupList().add(info);

        // The receipt and payment schedules become ChildListView groups: a header pair row, then
        // one row per entry with its contract condition and its getPayContract value. Two receipts
        // give three rows, and a missing or empty list adds no group at all.
        BaseDetailViewItem info0 = new BaseDetailViewItem();
        info0.setGroupTitle("收款明细");
        info0.setModule(CommonModuleEnum.ChildListView);
        List<PaymentEntity> payments = JSONObject.parseArray(cont.getString("receipts"),PaymentEntity.class);
        if(payments != null && payments.size() > 0){
            LogOperate.e("明细====" + payments.size());
            List<BaseDetailViewItem> list = new ArrayList<>();
            BaseDetailViewItem praisePro = new BaseDetailViewItem("收款条件", "收款金额");
            praisePro.setModule(CommonModuleEnum.ChildListView);
            list.add(praisePro);
            for(int index = 0;index < payments.size();index++){
                PaymentEntity payment = payments.get(index);

                BaseDetailViewItem bean = new BaseDetailViewItem(payment.getContractCondition(), payment.getPayContract());
                bean.setModule(CommonModuleEnum.ChildListView);
                list.add(bean);
            }
            info0.setViewList(list);

            model.getGroupList().add(info0);
        }

        BaseDetailViewItem info01 = new BaseDetailViewItem();
        info01.setGroupTitle("付款明细");
        info01.setModule(CommonModuleEnum.ChildListView);

        // Built the same way as the receipts, but read from the "payment" key with 付款条件 and 付款金额
        // as the header pair.
        List<PaymentEntity> payment = JSONObject.parseArray(cont.getString("payment"),PaymentEntity.class);
        if(payment != null && payment.size() > 0){
            List<BaseDetailViewItem> list = new ArrayList<>();
            BaseDetailViewItem praisePro = new BaseDetailViewItem("付款条件","付款金额");
            praisePro.setModule(CommonModuleEnum.ChildListView);
            list.add(praisePro);
            for(int index = 0;index < payment.size();index++){
                PaymentEntity pay = payment.get(index);

                BaseDetailViewItem bean = new BaseDetailViewItem(pay.getContractCondition(), pay.getPayContract());
                bean.setModule(CommonModuleEnum.ChildListView);
                list.add(bean);
            }
            info01.setViewList(list);

            model.getGroupList().add(info01);
        }

        // The contract file grid is labelled 合同内容(附件) and appears only when accessory is
        // non-empty.
        if(!TextUtils.isEmpty(cont.getString("accessory"))){
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            BaseDetailViewItem view18 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "合同内容(附件)", cont.getString("accessory"), false);
            info2.getViewList().add(view18);
            model.getGroupList().add(info2);
        }

        return model;
    }

    /**
     * Builds the tender (招标) model, which handRes reaches through the JSONObject overload. It
     * completes at finance biddingProjectTender/complete, and its business is "costapply", the
     * same string the three later bidding builders set. The first group shows the linked fee
     * application's title, number and amount, followed by the tender fields, requirements,
     * applicant info and attachments.
     */
    public BaseDetailModel buildDetailData(JSONObject cont, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getString("applyStatus"));

        model.setModel("finance");
        model.setUrl("biddingProjectTender/complete");
        model.setProcessId(cont.getString("proceessId"));
        // Re-parsing the serialized cont puts a new JSONObject into the model, unlike
        // buildDetailContractData, which stores the object it was given.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("costapply");
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getString("applyStatus"));
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("费用申请信息");
        /*费用申请标题*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用申请标题", cont.getString("expenseTitle"), false));
        /*费用申请编号*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用申请编号", cont.getString("expenseNumber"), false));
        /*费用申请金额*/
        BaseDetailViewItem view13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用申请金额", cont.getString("expenseAmount"), false);
        info.getViewList().add(view13);
        view13.setShowLine(false);
        model.getGroupList().add(info);

        //基本信息
        BaseDetailViewItem info2 = new BaseDetailViewItem();
        info2.setGroupTitle("基本信息");
        //项目编号
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", cont.getString("tenderNumber"), false));
        //    项目标题
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", cont.getString("projectTitle"), false));
        //    招标类别
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标类别", cont.getString("tenderType"), false));
        //    项目开始时间
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目开始时间",cont.getString("startDate"), false));
        //    项目结束时间
        BaseDetailViewItem view14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目结束时间", cont.getString("endDate"), false);
        info2.getViewList().add(view14);
        view14.setShowLine(false);
        model.getGroupList().add(info2);

        // The requirement files are shown by a titled group that itself carries the
        // ImageGridSelPicker module and value, rather than by a child row as in the contract
        // builders. The group is skipped when bidAccessory is empty.
        if(!TextUtils.isEmpty(cont.getString("bidAccessory"))){
            BaseDetailViewItem info3 = new BaseDetailViewItem();
            info3.setGroupTitle("招标要求");
            info3.setValStr(cont.getString("bidAccessory"));
            info3.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info3);
        }

        BaseDetailViewItem info4 = new BaseDetailViewItem();

        info4.setGroupTitle("申请信息");
        /*申请说明*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", cont.getString("instructions"), false));
        /*招标申请人*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标申请人", cont.getString("realName"), false));
        /*招标申请部门*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", cont.getString("deptName"), false));
        /*联系方式*/
        BaseDetailViewItem view15 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", cont.getString("phone"), false);
        info4.getViewList().add(view15);
        view15.setShowLine(false);
        model.getGroupList().add(info4);

        if(!TextUtils.isEmpty(cont.getString("accessory"))){
            BaseDetailViewItem info5 = new BaseDetailViewItem();
            info5.setGroupTitle("附件");
            info5.setValStr(cont.getString("accessory"));
            info5.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info5);
        }

        return model;
    }

    /**
     * Builds the bid (投标) model for biddingProjectBidding/complete. Each bidding stage heads its
     * page with the stage before it: here the tender's title, number and type come first, then the
     * bid's own number, title, type and dates, the requirement grid, applicant info and
     * attachments.
     */
    public BaseDetailModel buildBiddingDetailData(JSONObject cont, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getString("applyStatus"));
        model.setModel("finance");
        model.setUrl("biddingProjectBidding/complete");
        model.setProcessId(cont.getString("proceessId"));
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("costapply");
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getString("applyStatus"));
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("招标信息");
        /*招标申请标题*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标申请标题", cont.getString("tenderTitle"), false));
        /*招标申请编号*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标申请编号", cont.getString("tenderNumber"), false));
        /*招标类别*/
        BaseDetailViewItem view13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标类别", cont.getString("tenderType"), false);
        info.getViewList().add(view13);
        view13.setShowLine(false);
        model.getGroupList().add(info);

        //基本信息
        BaseDetailViewItem info2 = new BaseDetailViewItem();
        // Across the four bidding builders only the number and type keys change. projectTitle,
        // startDate, endDate, bidAccessory, instructions, realName, deptName, phone and accessory
        // are read under the same names in each one.
        info2.setGroupTitle("基本信息");
        //项目编号
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", cont.getString("biddingNumber"), false));
        //    项目标题
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", cont.getString("projectTitle"), false));
        //    投标类别
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标类别", cont.getString("biddingType"), false));
        //    项目开始时间
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标开始时间", cont.getString("startDate"), false));
        //    项目结束时间
        BaseDetailViewItem view14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标结束时间", cont.getString("endDate"), false);
        info2.getViewList().add(view14);
        view14.setShowLine(false);
        model.getGroupList().add(info2);

        if(!TextUtils.isEmpty(cont.getString("bidAccessory"))){
            BaseDetailViewItem info3 = new BaseDetailViewItem();
            info3.setGroupTitle("投标要求");
            info3.setValStr(cont.getString("bidAccessory"));
            info3.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info3);
        }

        BaseDetailViewItem info4 = new BaseDetailViewItem();

        info4.setGroupTitle("申请信息");
        /*申请说明*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", cont.getString("instructions"), false));
        /*投标申请人*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标申请人", cont.getString("realName"), false));
        /*投标申请部门*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", cont.getString("deptName"), false));
        /*联系方式*/
        BaseDetailViewItem view15 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", cont.getString("phone"), false);
        info4.getViewList().add(view15);
        view15.setShowLine(false);
        model.getGroupList().add(info4);

        if(!TextUtils.isEmpty(cont.getString("accessory"))){
            BaseDetailViewItem info5 = new BaseDetailViewItem();
            info5.setGroupTitle("附件");
            info5.setValStr(cont.getString("accessory"));
            info5.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info5);
        }

        return model;
    }

    /**
     * Builds the evaluation (评标) model for biddingEvaluation/complete. Its first group shows the
     * bid under evaluation (biddingTitle, biddingNumber, biddingType), and the rest follows
     * buildBiddingDetailData with the evaluation keys.
     */
    public BaseDetailModel buildBiddingEvaluationDetailData(JSONObject cont, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getString("applyStatus"));
        model.setModel("finance");
        model.setUrl("biddingEvaluation/complete");
        model.setProcessId(cont.getString("proceessId"));
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("costapply");
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getString("applyStatus"));
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("投标信息");
        /*投标申请标题*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标申请标题", cont.getString("biddingTitle"), false));
        /*投标申请编号*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标申请编号", cont.getString("biddingNumber"), false));
        /*投标类别*/
        BaseDetailViewItem view13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标类别", cont.getString("biddingType"), false);
        info.getViewList().add(view13);
        view13.setShowLine(false);
        model.getGroupList().add(info);

        //基本信息
        BaseDetailViewItem info2 = new BaseDetailViewItem();
        info2.setGroupTitle("基本信息");
        //项目编号
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", cont.getString("evaluationNumber"), false));
        //    项目标题
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", cont.getString("projectTitle"), false));
        //    评标类别
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标类别", cont.getString("evaluationType"), false));
        //    项目开始时间
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标开始时间", cont.getString("startDate"), false));
        //    项目结束时间
        BaseDetailViewItem view14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标结束时间", cont.getString("endDate"), false);
        info2.getViewList().add(view14);
        view14.setShowLine(false);
        model.getGroupList().add(info2);

        if(!TextUtils.isEmpty(cont.getString("bidAccessory"))){
            BaseDetailViewItem info3 = new BaseDetailViewItem();
            info3.setGroupTitle("评标要求");
            info3.setValStr(cont.getString("bidAccessory"));
            info3.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info3);
        }

        BaseDetailViewItem info4 = new BaseDetailViewItem();

        info4.setGroupTitle("申请信息");
        /*申请说明*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", cont.getString("instructions"), false));
        /*评标申请人*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标申请人", cont.getString("realName"), false));
        /*评标申请部门*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", cont.getString("deptName"), false));
        /*联系方式*/
        BaseDetailViewItem view15 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", cont.getString("phone"), false);
        info4.getViewList().add(view15);
        view15.setShowLine(false);
        model.getGroupList().add(info4);

        if(!TextUtils.isEmpty(cont.getString("accessory"))){
            BaseDetailViewItem info5 = new BaseDetailViewItem();
            info5.setGroupTitle("附件");
            info5.setValStr(cont.getString("accessory"));
            info5.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info5);
        }

        return model;
    }

    /**
     * Builds the bid opening (开标) model for biddingOpening/complete. Its first group shows the
     * evaluation's title, number and type, and the rest follows the same layout with the opening
     * keys.
     */
    public BaseDetailModel buildBiddingOpenDetailData(JSONObject cont, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getString("applyStatus"));
        model.setModel("finance");
        model.setUrl("biddingOpening/complete");
        model.setProcessId(cont.getString("proceessId"));
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("costapply");
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getString("applyStatus"));
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("评标信息");
        /*评标申请标题*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标申请标题", cont.getString("evaluationTitle"), false));
        /*评标申请编号*/
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标申请编号", cont.getString("evaluationNumber"), false));
        /*评标类别*/
        BaseDetailViewItem view13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标类别", cont.getString("evaluationType"), false);
        info.getViewList().add(view13);
        view13.setShowLine(false);
        model.getGroupList().add(info);

        //基本信息
        BaseDetailViewItem info2 = new BaseDetailViewItem();
        info2.setGroupTitle("基本信息");
        //项目编号
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", cont.getString("openingNumber"), false));
        //    项目标题
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", cont.getString("projectTitle"), false));
        //    开标类别
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标类别", cont.getString("openingType"), false));
        //    项目开始时间
        info2.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标开始时间", cont.getString("startDate"), false));
        //    项目结束时间
        BaseDetailViewItem view14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标结束时间", cont.getString("endDate"), false);
        info2.getViewList().add(view14);
        view14.setShowLine(false);
        model.getGroupList().add(info2);

        if(!TextUtils.isEmpty(cont.getString("bidAccessory"))){
            BaseDetailViewItem info3 = new BaseDetailViewItem();
            info3.setGroupTitle("开标要求");
            info3.setValStr(cont.getString("bidAccessory"));
            info3.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info3);
        }

        BaseDetailViewItem info4 = new BaseDetailViewItem();

        info4.setGroupTitle("申请信息");
        /*申请说明*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", cont.getString("instructions"), false));
        /*开标申请人*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标申请人", cont.getString("realName"), false));
        /*开标申请部门*/
        info4.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", cont.getString("deptName"), false));
        /*联系方式*/
        BaseDetailViewItem view15 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", cont.getString("phone"), false);
        info4.getViewList().add(view15);
        view15.setShowLine(false);
        model.getGroupList().add(info4);

        if(!TextUtils.isEmpty(cont.getString("accessory"))){
            BaseDetailViewItem info5 = new BaseDetailViewItem();
            info5.setGroupTitle("附件");
            info5.setValStr(cont.getString("accessory"));
            info5.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info5);
        }

        return model;
    }

    /**
     *
     * @param bean
     * @param isApproval //1是申请，0：详情
     * @return
     */
    public static BaseDetailModel buildDetailBookData(LibrayQueryEntity bean, int isApproval,String processId) {
        // Stamps the current user's id from GT_Config.sysUser onto the bean as approvedPersonnel.
        // The caller's bean is changed, and sysUser must be set before this runs. The model
        // completes at oa buyBooks/complete with the process id that handRes supplies.
        bean.setApprovedPersonnel(GT_Config.sysUser.getId());
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(bean.getApplyStatus());
        model.setModel("oa");
        model.setUrl("buyBooks/complete");
        model.setProcessId(processId);
        // Order matters here. Serializing after the stamp is what puts approvedPersonnel into the
        // model's bean, and moving this line above the stamp would leave it out.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("buyBooks");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(bean.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //书籍名称
        BaseDetailViewItem view1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "书籍名称", bean.getTitle(), false);
        info.getViewList().add(view1);
        //出版社名称
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出版社名称", bean.getPublish(), false);
        info.getViewList().add(view2);
        //作者
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "作者", bean.getAuther(), false);
        info.getViewList().add(view3);
        //    出版时间
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出版时间", bean.getPublishDay(), false);
        info.getViewList().add(view4);
        // The opinion row 构建意见 is the last one, so it alone drops its divider.
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "构建意见", bean.getOpinion(), false);
        info.getViewList().add(view5);
        view5.setShowLine(false);
        model.getGroupList().add(info);


        return model;
    }

    /**
     * @param cont
     * @param isApproval //1是申请，0：详情
     * @return
     */
    private BaseDetailModel buildNoticeApplyDetailData(NoticeApplyBean cont, int isApproval) {
        // Builds the announcement (公告管理) model for oa noticeInfo/complete. The content is passed
        // through Html.fromHtml and then toString, so markup is dropped and only text is shown.
        // The click count is turned into text with String.valueOf.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getApplyStatus());
        model.setModel("oa");
        model.setUrl("noticeInfo/complete");
        model.setProcessId(cont.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("noticeInfo");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //    标题
        BaseDetailViewItem view1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", cont.getTitle(), false);
        info.getViewList().add(view1);
        //    发布日期
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布日期", cont.getReleaseDate(), false);
        info.getViewList().add(view2);
        //    发布人
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布人", cont.getCreateUser(), false);
        info.getViewList().add(view3);
        //    发布部门
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布部门", cont.getDepartment(), false);
        info.getViewList().add(view4);
        //    发送对象
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发送对象", cont.getSendObject(), false);
        info.getViewList().add(view5);
        //    点击数量
        BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "点击数量", String.valueOf(cont.getClickNumber()), false);
        info.getViewList().add(view6);
        //    审核类型
        BaseDetailViewItem view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "审核类型", cont.getAuditType(), false);
        info.getViewList().add(view7);
        //    发布状态
        BaseDetailViewItem view8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布状态", cont.getReleaseStatus(), false);
        info.getViewList().add(view8);
        //    内容
        BaseDetailViewItem view9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "内容", Html.fromHtml(cont.getContent()).toString(), false);
        info.getViewList().add(view9);
        view9.setShowLine(false);
        model.getGroupList().add(info);

        // The attachment and the thumbnail merge into one grid path. Accessory "a" with an empty
        // thumbnail gives "a"; an empty accessory with thumbnail "t" gives "t"; both together give
        // "a,t", accessory first. The third assignment overrides the first two only when both are
        // present. When both are empty, no group is added.
        String imagePath = "";
        if(!TextUtils.isEmpty(cont.getAccessory())||!TextUtils.isEmpty(cont.getThumbnail())){
            imagePath = !TextUtils.isEmpty(cont.getAccessory()) ? cont.getAccessory() : imagePath;
            imagePath = !TextUtils.isEmpty(cont.getThumbnail())?cont.getThumbnail():imagePath;
            imagePath = !TextUtils.isEmpty(cont.getThumbnail())&&!TextUtils.isEmpty(cont.getAccessory())?cont.getAccessory()+","+cont.getThumbnail():imagePath;
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            BaseDetailViewItem view18 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", imagePath, false);
            info2.getViewList().add(view18);
            model.getGroupList().add(info2);
        }


        return model;
    }

    /**
     * @param cont
     * @param isApproval //1是申请，0：详情
     * @return
     */
    private BaseDetailModel buildTaskApplyDetailData(TaskApplyBean cont, int isApproval) {
        // Builds the task application model for oa taskApply/complete, with eleven info rows and
        // an optional attachment grid. The period row joins start and end with 至 without replacing
        // nulls, so a null value appears as the text "null".
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getApplyStatus());
        model.setModel("oa");
        model.setUrl("taskApply/complete");
        model.setProcessId(cont.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("taskApply");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //    任务编号
        BaseDetailViewItem view1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "任务编号", cont.getTaskNo(), false);
        info.getViewList().add(view1);
        //    任务名称
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "任务名称", cont.getTaskName(), false);
        info.getViewList().add(view2);
        //    任务类别
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "任务类别", cont.getTaskType(), false);
        info.getViewList().add(view3);
        //    缓急程度
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "缓急程度", cont.getUrgencyDegree(), false);
        info.getViewList().add(view4);
        //    执行部门
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "执行部门", cont.getExecutiveDept(), false);
        info.getViewList().add(view5);
        //    任务起止时间
        BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "任务起止时间", cont.getTaskStartTime()+"至"+cont.getTaskEndTime(), false);
        info.getViewList().add(view6);
        //    验收人
        BaseDetailViewItem view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "验收人", cont.getAccepter(), false);
        info.getViewList().add(view7);
        //    发起人
        BaseDetailViewItem view8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发起人", cont.getCreateUser(), false);
        info.getViewList().add(view8);
        //    发起人部门
        BaseDetailViewItem view9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发起人部门", cont.getApplyDept(), false);
        info.getViewList().add(view9);
        //    任务来源
        BaseDetailViewItem view10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "任务来源", cont.getRelevancyBusiness(), false);
        info.getViewList().add(view10);
        //    任务描述
        BaseDetailViewItem view11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "任务描述", cont.getTaskDescription(), false);
        info.getViewList().add(view11);
        view11.setShowLine(false);
        model.getGroupList().add(info);

        if(!TextUtils.isEmpty(cont.getAccessory())){
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            BaseDetailViewItem view18 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", cont.getAccessory(), false);
            info2.getViewList().add(view18);
            model.getGroupList().add(info2);
        }


        return model;
    }

    /**
     * @param cont
     * @param isApproval //1是申请，0：详情
     * @return
     */
    private BaseDetailModel buildNoticeDetailData(NoticeBean cont, int isApproval) {
        // Builds the notice sending model for oa informSend/complete. As in
        // buildNoticeApplyDetailData, the content is reduced to plain text with Html.fromHtml, and
        // the attachment grid appears only when accessory is non-empty.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getApplyStatus());
        model.setModel("oa");
        model.setUrl("informSend/complete");
        model.setProcessId(cont.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("informSend");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //    标题
        BaseDetailViewItem view1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", cont.getSendTitle(), false);
        info.getViewList().add(view1);
        //    收件人
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收件人", cont.getRecipients(), false);
        info.getViewList().add(view2);
        //    审核类型
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "审核类型", cont.getAuditType(), false);
        info.getViewList().add(view3);
        //    发送人
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发送人", cont.getSender(), false);
        info.getViewList().add(view4);
        //    发送部门
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发送部门", cont.getDeptName(), false);
        info.getViewList().add(view5);
        //    内容
        BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "内容", Html.fromHtml(cont.getSendContent()).toString(), false);
        info.getViewList().add(view6);
        view6.setShowLine(false);
        model.getGroupList().add(info);

        if(!TextUtils.isEmpty(cont.getAccessory())){
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            BaseDetailViewItem view18 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", cont.getAccessory(), false);
            info2.getViewList().add(view18);
            model.getGroupList().add(info2);
        }


        return model;
    }


    /**
     * @param cont
     * @param isApproval //1是申请，0：详情
     * @return
     */
    private BaseDetailModel buildSalaryDetailData(SalaryBean cont, int isApproval) {
        // Builds a salary model that carries only the submission settings (finance
        // salary/complete, business salary), the status and the bean. It adds no status row and no
        // groups.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getApplyStatus());
        model.setModel("finance");
        model.setUrl("salary/complete");
        model.setProcessId(cont.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("salary");

        return model;
    }

    /**
     * @param cont
     * @param isApproval //1是申请，0：详情
     * @return
     */
    private BaseDetailModel buildFudaoDetailData(FudaoyuanTea cont, int isApproval) {
        // Builds the counselor evaluation model, which completes at oa evaluateMessage/complete.
        // Its business string is "attendanceAbnormalApply", the same one buildAttentDetailData
        // sets. It has a status row and one group with name, year, user, department and remark.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getApplyStatus());
        model.setModel("oa");
        model.setUrl("evaluateMessage/complete");
        model.setProcessId(cont.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("attendanceAbnormalApply");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //    考评名称
        BaseDetailViewItem view1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "考评名称", cont.getEvaluateName(), false);
        info.getViewList().add(view1);
        //    考评学年
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "考评学年", cont.getEvaluateYear(), false);
        info.getViewList().add(view2);
        //    姓名
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", cont.getUserName(), false);
        info.getViewList().add(view3);
        //    申请人部门
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", cont.getDeptName(), false);
        info.getViewList().add(view4);
        //    说明
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", cont.getRemark(), false);
        info.getViewList().add(view5);
        view5.setShowLine(false);
        model.getGroupList().add(info);


        return model;
    }


    /**
     * @param cont
     * @param isApproval //1是申请，0：详情
     * @return
     */
    private BaseDetailModel buildAttentDetailData(AttentAbnormalBean cont, int isApproval) {
        // Builds the attendance exception model for oa attendanceAbnormalApply/complete. The four
        // punch times use LableDatePicker rows, while date, reason and remark use LableEditText.
        // The proof file from getFile becomes an attachment grid only when it is non-empty.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(cont.getApplyStatus());
        model.setModel("oa");
        model.setUrl("attendanceAbnormalApply/complete");
        model.setProcessId(cont.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(cont)));
        model.setBusiness("attendanceAbnormalApply");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(cont.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //    修改考勤日期
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "修改考勤日期", cont.getDate(), false);
        info.getViewList().add(view2);
        //    上午上班打卡
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableDatePicker, "上午上班打卡", cont.getMorningBeginTime(), false);
        info.getViewList().add(view3);
        //    上午下班打卡
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableDatePicker, "上午下班打卡", cont.getMorningEndTime(), false);
        info.getViewList().add(view4);
        //    下午上班打卡
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableDatePicker, "下午上班打卡", cont.getAfternoonBeginTime(), false);
        info.getViewList().add(view5);
        BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableDatePicker, "下午下班打卡", cont.getAfternoonEndTime(), false);
        info.getViewList().add(view6);
        BaseDetailViewItem view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "原因", cont.getReason(), false);
        info.getViewList().add(view7);
        BaseDetailViewItem view8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", cont.getRemark(), false);
        info.getViewList().add(view8);
        view8.setShowLine(false);
        model.getGroupList().add(info);

        if(!TextUtils.isEmpty(cont.getFile())){
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            BaseDetailViewItem view18 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", cont.getFile(), false);
            info2.getViewList().add(view18);
            model.getGroupList().add(info2);
        }


        return model;
    }

    /**
     * Returns the live list, not a copy, so later page loads for the pending tab change what the
     * caller holds.
     */
    public List<WorkManager> getwList1() {
        return wList1;
    }

    /**
     * Replaces the list object. Later getWorkList callbacks for tab 0 read the field when they
     * run, so they clear or append to the new list.
     */
    public void setwList1(List<WorkManager> wList1) {
        this.wList1 = wList1;
    }

    public List<WorkManager> getwList2() {
        return wList2;
    }

    public void setwList2(List<WorkManager> wList2) {
        this.wList2 = wList2;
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
     * Values above 1 make the next response append. There is no range check, so 0 or a negative
     * value goes into the Page as it is.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getModel() {
        return model;
    }

    /**
     * Module for the detail request. Set it together with setDetail_url before a flg 5 load.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Choose 0, 1 or 5 before absLoadData. A list request still in flight will later write its own
     * tab back into flg.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public WorkManager getCurrObj() {
        return currObj;
    }

    /**
     * Set this to the selected task before handRes, which dispatches on its process name.
     */
    public void setCurrObj(WorkManager currObj) {
        this.currObj = currObj;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public int getIsapproval() {
        return isapproval;
    }

    public JSONObject getSearchObj() {
        return searchObj;
    }

    /**
     * Filters for the next list load. getWorkList clears them after a successful response but
     * keeps them after a failure.
     */
    public void setSearchObj(JSONObject searchObj) {
        this.searchObj = searchObj;
    }

    /**
     * Only handRes branches that pass the isapproval field see this change. The branches that pass
     * a literal 1 or 0 ignore it.
     */
    public void setIsapproval(int isapproval) {
        this.isapproval = isapproval;
    }

    /**
     * @param bean
     * @param isApproval // 1是申请，0：详情
     * @return
     */
    public BaseDetailModel buildDetailData(CreditListBean bean, int isApproval) {

        // Builds the 双创学分 model for oa scoreBasic/complete: a status row, then a basic group that
        // ends with the proposed credit, then one 认定明细 group that lists every detail record in
        // turn.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(bean.getApplyStatus());
        model.setModel("oa");
        model.setUrl("scoreBasic/complete");
        model.setProcessId(bean.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("scoreBasic");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(bean.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //    学号
        BaseDetailViewItem view1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", bean.getStudentNo(), false);
        info.getViewList().add(view1);
        // 姓名
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", bean.getStudentName(), false);
        info.getViewList().add(view2);
        //    联系方式
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getContactWay(), false);
        info.getViewList().add(view3);
        // 所在院系
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系", bean.getDeptName(), false);
        info.getViewList().add(view4);
        // 专业名称
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业名称", bean.getMajorName(), false);
        info.getViewList().add(view5);
        // 申请时间
        BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", bean.getApplyTime(), false);
        info.getViewList().add(view6);
        //  拟申请学分
        BaseDetailViewItem view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "拟申请学分", String.valueOf(bean.getApplyCreditHour()), false);
        info.getViewList().add(view7);
        view7.setShowLine(false);


        model.getGroupList().add(info);

        // All detail records are flattened into one group: seven rows each, plus a 证明材料 grid when
        // that record has an accessory. Two records therefore give 14 to 16 rows. The group is
        // skipped when the list is null or empty.
        List<CreditScoreDetailsBean> detailsBeans = bean.getDoubleCreditScoreDetails();
        if(detailsBeans != null && detailsBeans.size() > 0){
            BaseDetailViewItem info1 = new BaseDetailViewItem();
            info1.setGroupTitle("认定明细");
            for(int index = 0;index < bean.getDoubleCreditScoreDetails().size();index++){
                CreditScoreDetailsBean childBean = bean.getDoubleCreditScoreDetails().get(index);
                //  类别名称
                BaseDetailViewItem childView1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "类别名称", childBean.getCategoryName(), false);
                info1.getViewList().add(childView1);
                // 内容
                BaseDetailViewItem childView2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "内容", childBean.getContent(), false);
                info1.getViewList().add(childView2);
                //    等级
                BaseDetailViewItem childView3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "等级", childBean.getGrade(), false);
                info1.getViewList().add(childView3);
                // 成果说明
                BaseDetailViewItem childView4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "成果说明", childBean.getResultExplain(), false);
                info1.getViewList().add(childView4);
                // 申请学分
                BaseDetailViewItem childView5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请学分", String.valueOf(childBean.getApplyCreditHour()), true);
                info1.getViewList().add(childView5);
                // 取得时间
                BaseDetailViewItem childView6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "取得时间", childBean.getGainTime(), false);
                info1.getViewList().add(childView6);
                // 实践说明
                BaseDetailViewItem childView7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "实践说明", childBean.getPracticeExplain(), false);
                info1.getViewList().add(childView7);
                if(!TextUtils.isEmpty(childBean.getAccessory())){
                    // 证明材料
                    BaseDetailViewItem childView8 = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "证明材料", childBean.getAccessory(), false);
                    info1.getViewList().add(childView8);
                }
            }

            model.getGroupList().add(info1);
        }

        return model;
    }

    /**
     * @param bean
     * @param isApproval // 1是申请，0：详情
     * @return
     */
    public BaseDetailModel buildDetailData(SuggInfo bean, int isApproval) {

        // Builds the suggestion box model for oa IdeaFlow/complete, with the status row, a basic
        // group and an optional attachment group that carries its grid module on the group itself.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setModel("oa");
        model.setBusiness("IdeaFlow");
        model.setUrl("IdeaFlow/complete");
        model.setProcessId(bean.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setApplyStatus(bean.getApplyStatus());

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(bean.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);


        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        //  意见箱名称
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见箱名称", bean.getIdeaboxname(), false));
        //意见名称
        BaseDetailViewItem schName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见名称", bean.getIdeaName(), false);
        info.getViewList().add(schName);
        // 意见内容
        BaseDetailViewItem schCon = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见内容", bean.getIdeacontent(), false);

        // The rating and reply rows appear only when both satisficing and ideaReview are
        // non-empty. If either is empty, the content row ends the group and drops its divider;
        // otherwise the reply row does. The reply row uses the label 意见内容, the same as the content
        // row.
        if(Tools.isEmpty(bean.getSatisficing()) || Tools.isEmpty(bean.getIdeaReview())){
            schCon.setShowLine(false);
            info.getViewList().add(schCon);
        }else{
            info.getViewList().add(schCon);
            //  评分
            BaseDetailViewItem schConStar = new BaseDetailViewItem(CommonModuleEnum.LableRatingBar, "评分", bean.getSatisficing(), false);
            info.getViewList().add(schConStar);
            //  意见回复
            BaseDetailViewItem schConContent = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见内容", bean.getIdeaReview(), false);
            schConContent.setShowLine(false);
            info.getViewList().add(schConContent);
        }

        model.getGroupList().add(info);

        // The attachment group is added for any non-null accessory, including an empty string,
        // unlike the isEmpty tests that the other builders use.
        if(bean.getAccessory() != null){
            BaseDetailViewItem info2 = new BaseDetailViewItem();
            info2.setGroupTitle("附件");
            info2.setValStr(bean.getAccessory());
            info2.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(info2);
        }
        return model;

    }


}
