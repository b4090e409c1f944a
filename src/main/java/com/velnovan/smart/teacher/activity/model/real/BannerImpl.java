/*
 * Loads three paged banner lists and submits new banner applications through the oa service,
 * reporting results through an OnLoadListener callback. The shared flg field picks the operation:
 * absLoadData sends 0 to 2 to getListData and 3 to sub. Callers therefore set flg, and for a
 * submission also the JSON body via setBean, before they start a load. Each list mode keeps its
 * own page number, page size and result list at index flg, replacing the list on page 1 and
 * appending on later pages. buildDetailData separately turns one Banner into a read-only detail
 * model whose approval callback is bannerAdver/complete.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.Banner;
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

public class BannerImpl extends BaseicListImple {
    /**
     * Used to build every request URL, so setcon must be called before any load.
     */
    private     Context context;
    @Override
    public void setcon(Context context){
        this.context=context;
    }
    /**
     * Paging per mode, indexed by flg 0 to 2. Each list starts on page 1 with 15 rows; setting
     * pageNum[i] to 2 makes the next load of list i request page 2 of size 15 and append it.
     */
    int[] pageSize=new int[]{15,15,15};
    int[] pageNum=new int[]{1,1,1};    // 分页实体

    /**
     * Result lists for modes 0, 1 and 2. Each successful load clears or appends to the current
     * list object in place, so a screen holding the list from its getter sees the update.
     */
    List<Banner> nList1 = new ArrayList<>();
    List<Banner> nList2 = new ArrayList<>();
    List<Banner> nList3 = new ArrayList<>();
    // 0-2 加载对应列表，3 提交申请
    int flg = 0;
    private String TAG="BannerImpl";
    /**
     * Submission body for mode 3; sub expects it to contain a JSONObject under the key "bean".
     */
    JSONObject bean;
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Modes 0 to 2 share one loader that branches on flg inside it. Any value other than 0 to
        // 3 matches no case, and the listener is not called.
        switch (flg){
            case 0:
                getListData(onLoadListener);
                break;
            case 1:
                getListData(onLoadListener);
                break;
            case 2:
                getListData(onLoadListener);
                break;
            case 3:
                sub(onLoadListener);
                break;
        }
    }
    private void getListData(final ILibModel.OnLoadListener onLoadListener){
        String procResourceId = "";
            // The process resource id configured under "bannerShow". Without it no list can be
            // loaded, so the caller gets an err result.
            procResourceId = GT_Config.procResourceIdMap.get("bannerShow");
        if (procResourceId==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // With no logged-in user the load stops. After the error is reported, a broadcast asks the
        // main activity to run init_stu.
        if (GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> Data = new HashMap<>();
            Data.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", Data);
            return;
        }

        String url ;
        GtReqInfo param = new GtReqInfo();

        // Mode 0 asks for tasks under the banner process resource. Mode 1 asks for banner records
        // filtered by the current user's number. Any other mode (2 here) asks for handling history
        // under the same resource.
        if (flg == 0){
            param.getBean().setResourceId(procResourceId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");

        }else if (flg==1){
            param.getCondition().add(new Condition("userNumber","EQ",
                    GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "bannerAdver/list");
        }else{
            param.getBean().setResourceId(procResourceId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }
        // Newest records first, in every mode.
        param.getOrder().add(new Order("createTime","DESC"));

        // flg indexes the paging arrays, so it must be 0, 1 or 2 here, which absLoadData ensures.
        param.setPage(new Page(pageNum[flg],pageSize[flg]));
        // Captures the mode at send time. The caller may change flg while the request is in
        // flight, so the callbacks use reqFlg to pick the target list and then set flg back to it.
        final int reqFlg = flg;

        LogUtil.i(TAG," 横幅宣传列表发送请求>>>>>>"+ JSON.toJSONString(param));
        LibBaseHttp.sendJsonRequest(param,url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                flg = reqFlg;
                LogUtil.i(TAG," 横幅宣传列表请求结果>>>>>>"+JSON.toJSONString(result));
                
                if (result.isFlag()){
                    // Converts the raw datas payload to Banner objects by serializing it to JSON
                    // text and parsing that back as a typed list.
                    List<Banner> listBeanIn = JSONArray.parseArray(JSONArray.toJSONString(result.getDatas())).toJavaList(Banner.class);
                            // Page 1 means a fresh load, so the mode's list is cleared and
                            // refilled. For example, with pageNum[2] at 1 and 10 rows returned,
                            // nList3 ends up holding exactly those 10; with pageNum[2] at 2, they
                            // are appended after the rows already held.
                            if (pageNum[reqFlg]==1){
                                if (reqFlg==0){
                                    nList1.clear();
                                    nList1.addAll(listBeanIn);
                                }else if(reqFlg==1){
                                    nList2.clear();
                                    nList2.addAll(listBeanIn);
                                }else{
                                    nList3.clear();
                                    nList3.addAll(listBeanIn);
                                }
                                
                            }else {
                                if (reqFlg==0){
                                    nList1.addAll(listBeanIn);
                                }else if(reqFlg==1){
                                    nList2.addAll(listBeanIn);
                                }else{
                                    nList3.addAll(listBeanIn);
                                }
                            }
                            
                            onLoadListener.onComplete("ok",result.getMessage());
                }else{
                    // A response with flag false is reported using its short message.
                    onLoadListener.onComplete("err",result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                // Turns the exception into a display string, so a network failure reaches the
                // listener as err, just like a rejected response.
                String errs=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG," 横幅宣传列表：失败结果>>>>>>"+errs);
                onLoadListener.onComplete("err",errs);
            }
        });
    }

    // 列表信息提交审批
    private void sub(final ILibModel.OnLoadListener onLoadListener){
        String procResourceId = "";
        procResourceId = GT_Config.procResourceIdMap.get("bannerShow");
        if (procResourceId==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }


        // The next step writes resourceId into the nested "bean" object of the caller's body,
        // changing that object in place. If bean is null or has no JSONObject under "bean", this
        // throws before any request is sent.
        String url  = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "bannerAdver/start");

        ((JSONObject)bean.get("bean")).put("resourceId",procResourceId);
        LogUtil.i(TAG,"横幅申请添加>>>>>>"+JSON.toJSONString(bean));

        LibBaseHttp.sendJsonRequest(bean,url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG,"横幅申请添加结果>>>>>>"+JSON.toJSONString(result));

                if (result.isFlag()){
                    // "subok" tells a successful submission apart from the "ok" of list loads.
                    // Unlike the list callbacks, this path leaves flg unchanged.
                    onLoadListener.onComplete("subok",result.getMessage());
                }else{
                    onLoadListener.onComplete("err",result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errs=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"横幅申请添加:失败结果>>>>>>"+errs);
                onLoadListener.onComplete("err",errs);
            }
        });
    }
    /**
     * 构建详情数据
     */
    public BaseDetailModel buildDetailData(Banner banner, int approval) {
        // Builds the detail view locally, without any request; approval is stored as given, and
        // everything else comes from banner.
        BaseDetailModel mod=new BaseDetailModel();
        // 是否审批
        mod.setIsApproval(approval);

        // Status is set on the model itself and repeated below as the first display row. The next
        // steps fix module oa, callback bannerAdver/complete and the process id from banner, and
        // attach a JSON copy of the whole banner made by serializing it and parsing it back.
        mod.setApplyStatus(banner.getApplyStatus());

        // 模型
        mod.setModel("oa");

        // 审批回调地址
        mod.setUrl("bannerAdver/complete");

        // 回传ProcId
        mod.setProcessId(banner.getProceessId());

        // 主要数据信息
        mod.setBean(JSONObject.parseObject(JSONObject.toJSONString(banner)));

        // 业务名称
        mod.setBusiness("banner");


        // 申请状态
        BaseDetailViewItem item1=new BaseDetailViewItem();
        // The first row is a standalone, highlighted, read-only status field without a divider,
        // added straight to the group list ahead of the basic info group.
        item1.setLablelStr("申请状态");
        item1.setValStr(banner.getApplyStatus());
        item1.setColor("#2AB1FF");
        item1.setEdit(false);
        item1.setShowLine(false);
        item1.setModule(CommonModuleEnum.LableEditText);
        mod.getGroupList().add(item1);


        // 基本信息
        {
            // Group whose view list holds one read-only row per banner property, in display order.
            BaseDetailViewItem item_one=new BaseDetailViewItem();
            item_one.setGroupTitle("基本信息");

            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请编号",banner.getNumber(),false);
                item_one.getViewList().add(item);
            }

            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请人",banner.getUsername(),false);
                item_one.getViewList().add(item);
            }
            
            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请部门",banner.getDeptName(),false);
                item_one.getViewList().add(item);
            }
            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"联系方式",banner.getPhone(),false);
                item_one.getViewList().add(item);
            }

            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"横幅内容",banner.getContent(),false);
                item_one.getViewList().add(item);
            }
            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"横幅落款",banner.getTitle(),false);
                item_one.getViewList().add(item);
            }
            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"横幅地点",banner.getSuspensionLocation(),false);
                item_one.getViewList().add(item);
            }
            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请开始时间",banner.getTimeStart(),false);
                item_one.getViewList().add(item);
            }
            {
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请结束时间",banner.getTimeStop(),false);
                item_one.getViewList().add(item);
            }
            {
                // The last row hides its divider line, as the status row does.
                BaseDetailViewItem item=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"说明",banner.getInstructions(),false);
                item.setShowLine(false);
                item_one.getViewList().add(item);
            }
            
            mod.getGroupList().add(item_one);
        }

        return mod;
    }
    public int getFlg() {
        return flg;
    }

    /**
     * Sets the operation for the next absLoadData call: 0 to 2 load a list, and 3 submits bean.
     */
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
     * Returns the array itself, so a caller can advance one mode's page in place, e.g.
     * getPageNum()[1]++ before loading more of list 1.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<Banner> getnList1() {
        return nList1;
    }

    public void setnList1(List<Banner> nList1) {
        this.nList1 = nList1;
    }

    public List<Banner> getnList2() {
        return nList2;
    }

    public void setnList2(List<Banner> nList2) {
        this.nList2 = nList2;
    }

    public List<Banner> getnList3() {
        return nList3;
    }

    public void setnList3(List<Banner> nList3) {
        this.nList3 = nList3;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * Must be set before a load with flg 3, because sub adds resourceId into it.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
