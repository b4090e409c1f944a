/*
 * Loads paged lists of receipt registration records for three tabs from the "oa" service, and
 * turns one record into a detail-screen model. The tab index flg picks both the endpoint and the
 * filter. Tab 0 asks for to-do tasks by the configured "receiptApply" resource id, tab 1 asks for
 * the current user's own applications by user number, and tab 2 asks for handled history. pageNum
 * and pageSize hold one entry per tab. A response for page 1 replaces that tab's list, and any
 * later page appends to it. Callers must call setcon first, because the context is needed to build
 * request URLs, and they must set flg and the tab's page number before calling absLoadData.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReceiptReg;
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

public class RecepiterRegImpl extends BaseicListImple {

    private String TAG = "RecepiterRegImpl";
    /**
     * Stays null until setcon runs, and absLoadData passes it to every URL lookup.
     */
    private Context context ;

    @Override
    public void setcon(Context context) {
        this.context = context ;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener OnLoadListener) {

        // Without a configured resource id for "receiptApply", no request is sent on any tab. This
        // applies even to tab 1, whose request does not use that id.
        if (GT_Config.procResourceIdMap.get("receiptApply") == null){
            OnLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }

        // The error is reported to the listener before a broadcast asks the main activity to
        // re-initialise, and no request is sent.
        if (GT_Config.sysUser == null){
            OnLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",data);
            return;
        }

        GtReqInfo req = new GtReqInfo();

        String httpReqUrl  ;
        // flg must be 0, 1 or 2, because it later indexes the three-element pageNum and pageSize
        // arrays.
        if (flg== 0) {
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("receiptApply"));
            httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context,"oa","taskUserDo/resource/taskDoList");
        }
        else if (flg== 1){
            req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context,"oa","receiptApply/list");
        }
        else{
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("receiptApply"));
            httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/resource/taskDoList");
        }
        // Sorting by createTime DESC puts the newest records first on every tab, which keeps
        // appended pages in a consistent order.
        req.getOrder().add(new Order("createTime","DESC"));
        // Example: with flg 1 and pageNum {1,3,1}, the request asks for page 3 with 15 rows.
        req.setPage(new Page(pageNum[flg],pageSize[flg]));
        String resJson = JSON.toJSONString(req) ;
        LogUtil.i(TAG,"用章列表发送请求>>>>>>"+resJson);

        // flg is captured when the request is sent, so the response fills the tab that asked for
        // it. pageNum is read again when the response arrives.
        final int flg = this.flg;
        LibBaseHttp.sendJsonRequest(req, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                // Restoring the captured tab means getFlg reports the tab this response belongs
                // to, even if the caller switched tabs while the request was pending.
                RecepiterRegImpl.this.flg = flg;

                LogUtil.i(TAG,"用章列表请求结果>>>>>>"+JSON.toJSONString(response));

                // There are three outcomes. A false flag reports the full message, a true flag
                // with null datas reports the short message, and only non-null datas reaches "ok".
                if (response.isFlag()){
                    if (response.getDatas()!=null){
                        // Converting datas to JSON text and back turns the generic parsed objects
                        // into typed ReceiptReg instances.
                        List<ReceiptReg> ReceiptRegList = JSONArray.parseArray(JSONArray.toJSONString(response.getDatas())).toJavaList(ReceiptReg.class);
                        // On page 1 the list is cleared and refilled in place, so any adapter
                        // holding the same list sees the change. Later pages append: a second page
                        // of 15 rows on tab 1 grows nList2 from 15 to 30. The page number is never
                        // advanced here.
                        if (pageNum[flg] == 1){
                            if (flg== 0){
                                nList1.clear();
                                nList1.addAll(ReceiptRegList);
                            }
                            else if (flg== 1){
                                nList2.clear();
                                nList2.addAll(ReceiptRegList);
                            }else{
                                nList3.clear();
                                nList3.addAll(ReceiptRegList);
                            }
                        }else{
                            if (flg== 0){
                                nList1.addAll(ReceiptRegList);
                            }
                            else if (flg== 1){
                                nList2.addAll(ReceiptRegList);
                            }else{
                                nList3.addAll(ReceiptRegList);
                            }
                        }
                        // "ok" is reported even for an empty page. On page 1 that leaves the tab's
                        // list empty.
                        OnLoadListener.onComplete("ok", response.getMessage());
                    }else{
                        OnLoadListener.onComplete("err", response.getShortMessage());
                    }
                }else{
                    OnLoadListener.onComplete("err", response.getMessage());
                }


            }

            @Override
            public void onFailure(Exception e) {
                // On failure the tab is also restored, and all three lists stay as they were.
                RecepiterRegImpl.this.flg = flg;
                // Turns the exception into the message text handed to the listener.
                ExceptionHandler exceptionHandler = new ExceptionHandler() ;
                String resMsg = exceptionHandler.handlerByException(e) ;
                LogUtil.i(TAG,"用章列表：失败结果>>>>>>"+resMsg);
                OnLoadListener.onComplete("err", resMsg);
            }
        }) ;
    }


    /*
      处理列表数据为可显示结果
      * */
    public BaseDetailModel buildDetailData(ReceiptReg info,int isApproval){

        // The model carries the approval flag, the "oa" module with the "receiptApply/complete"
        // path, the process id, and a JSONObject copy of the whole record made by a JSON round
        // trip.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(info.getApplyStatus());
        model.setModel("oa") ;
        model.setUrl("receiptApply/complete");
        model.setProcessId(info.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(info))) ;
        model.setBusiness("doc_rece");

        // 申请状态
        BaseDetailViewItem sec = new BaseDetailViewItem() ;
        // The first group item shows the apply status in a fixed colour as a read-only row without
        // a divider.
        sec.setLablelStr("申请状态");
        sec.setValStr(info.getApplyStatus());
        sec.setColor("#2AB1FF");
        sec.setEdit(false);
        sec.setShowLine(false);
        sec.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(sec) ;

        // The second group holds eleven read-only label rows built from the record's getters in
        // display order.
        sec = new BaseDetailViewItem() ;
        sec.setGroupTitle("基本信息");

        BaseDetailViewItem templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "编号", info.getNumber(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", info.getDocumentName(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "来文单位", info.getDispatchDeptName(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "来文日期", info.getDispatchDate(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "来文字号", info.getDocumentReceivedNumber(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "密级", info.getSecurityClassification(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "急缓", info.getUrgentSlow(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", info.getApplyPerson(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", info.getDeptName(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门类型", info.getDeptType(), false);
        sec.getViewList().add(templateViewItem);
        templateViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", info.getRemark(), false);
        // Only the last row's divider is hidden, so the group ends without a trailing line.
        templateViewItem.setShowLine(false);
        sec.getViewList().add(templateViewItem);

        // 基础信息
        model.getGroupList().add(sec) ;

        // The file and image groups are added only when their text is non-null and non-empty. Each
        // passes the raw string to the image grid picker unchanged.
        if (!TextUtils.isEmpty(info.getDocumentContent())){
            sec = new BaseDetailViewItem() ;
            sec.setGroupTitle("收文文件");
            sec.setValStr(info.getDocumentContent());
            sec.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(sec) ;
        }

        if (!TextUtils.isEmpty(info.getAccessory())){
            sec = new BaseDetailViewItem() ;
            sec.setGroupTitle("收文图片");
            sec.setValStr(info.getAccessory());
            sec.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(sec) ;
        }

        return model ;

    }



    //当前TAB
    int flg = 0 ;

    /**
     * Returns the tab set by setFlg, or the tab restored by the most recent response callback.
     */
    public int getFlg() {
        return flg;
    }

    /**
     * Set this before absLoadData, because the value chooses both the endpoint and the array slot.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Fifteen rows per page on each of the three tabs.
     */
    int[] pageSize = {15,15 , 15};

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * A replacement array needs at least three entries, because absLoadData indexes it by flg.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    //各TAB当前页码
    int[] pageNum = {1,1 ,1};

    /**
     * Returns the live array, so writing getPageNum()[flg]++ changes the page that the next load
     * requests.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * A replacement array also needs at least three entries, because it is indexed by flg.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * These are the tab 0, tab 1 and tab 2 result lists, filled in place by absLoadData.
     */
    List<ReceiptReg> nList1  = new ArrayList<ReceiptReg>();
    List<ReceiptReg> nList2  = new ArrayList<ReceiptReg>();
    List<ReceiptReg> nList3  = new ArrayList<ReceiptReg>();

    /**
     * Returns the live list that later loads clear and fill in place.
     */
    public List<ReceiptReg> getnList1() {
        return nList1;
    }

    /**
     * After replacement, later loads fill the new list, and a reference obtained earlier no longer
     * updates.
     */
    public void setnList1(List<ReceiptReg> nList1) {
        this.nList1 = nList1;
    }

    public List<ReceiptReg> getnList2() {
        return nList2;
    }

    public void setnList2(List<ReceiptReg> nList2) {
        this.nList2 = nList2;
    }

    public List<ReceiptReg> getnList3() {
        return nList3;
    }

    /**
     * Same as the other list setters: a reference obtained earlier stops receiving tab 2 results.
     */
    public void setnList3(List<ReceiptReg> nList3) {
        this.nList3 = nList3;
    }
}
