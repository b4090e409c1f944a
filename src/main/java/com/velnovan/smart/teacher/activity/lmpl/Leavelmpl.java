/*
 * Loads a student's leave records for the leave screens. absLoadData picks a request by the flg
 * mode: either a paged list filtered to the logged-in user, or a single record fetched by id, each
 * sent as a JSON request through LibBaseHttp. Both paths share mContext, flg, the paging fields
 * and id, so callers set flg (and id or the page) before triggering a load. Each result goes two
 * ways: the parsed LeaveDataResponse goes to responseDataInterface tagged with flg, and an "ok" or
 * "err" status with a message goes to the OnLoadListener.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.LeaveDataResponse;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class Leavelmpl extends BaseicListImple {
    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    /**
     * Rows requested per page in the list request; defaults to 15.
     */
    int pageSize=15;
    /**
     * Page sent with the list request; starts at 1, and callers move to later pages through
     * setPageNum.
     */
    int pageNum=1;
    /**
     * Chooses what absLoadData does: 1 loads the list and 2 loads one record by id. The default 0
     * matches neither case, so a load does nothing until it is set.
     */
    private int flg=0;
    /**
     * Record id placed in the form URL by the detail request; it must be set before a load with
     * flg 2.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Leavelmpl(Context ctx, ResponseDataInterface responseDataInterface) {
        this.mContext = ctx;
        this.responseDataInterface = responseDataInterface;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
    /**
     * Lets the owner replace the Context after construction; the detail request needs a non-null
     * one to build its URL.
     */
    @Override
    public void setcon(Context ctx) {
        this.mContext = ctx;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Any flg other than 1 or 2 falls through, so no request is sent and the listener gets no
        // callback.
        switch (flg){
            case 1:
                getLeaveList(onLoadListener);
                break;
            case 2:
                getleaveDetial(onLoadListener);
                break;
        }
    }
    /**
     * 获取请假列表
     * @param onLoadListener
     */
    public void getLeaveList(ILibModel.OnLoadListener onLoadListener){
        // Without a logged-in user there is no id to filter on. The load fails early with an err
        // status, and an init_stu broadcast is sent to BOARD_MAIN_ACTIVITY.
        if(GT_Config.sysUser==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> data=new HashMap<>();
            data.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", data);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(this.mContext, "oa", "StudentLeave/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Only the current user's records are requested, newest createTime first, one page of
        // pageSize rows at pageNum.
        gtReqInfo.getCondition().add(new Condition("studentId", "EQ",
                GT_Config.sysUser.getId()));
        //创建时间降序排
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        //分页
        gtReqInfo.setPage(new Page(this.pageNum, this.pageSize));
        LogOperate.e("请求>>>>>>"+JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, LeaveDataResponse.class, new IDataListener<LeaveDataResponse>() {
            @Override
            public void onSuccess(LeaveDataResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // A false flag means the server answered but refused the request; its short
                // message becomes the err reason.
                if (response.isFlag()){
                    if (responseDataInterface!=null){
                        // The data consumer gets the response before the listener gets ok; flg
                        // tells it which request produced the response.
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    onLoadListener.onComplete("ok", response.getMessage());
                }else{
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network or parse errors are turned into a readable message by ExceptionHandler,
                // shown as a toast, and passed on as err.
                String re=new ExceptionHandler().handlerByException(e);
                LKToastUtil.showToastShort(re);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", re);
            }
        });
    }

    private void getleaveDetial(ILibModel.OnLoadListener onLoadListener){
        // With no Context the URL cannot be built, so only the loading dialog is closed and the
        // listener gets no callback.
        if(mContext==null){
            DialogUtils.cencelLoadingDialog();
            return;
        }
        if(GT_Config.sysUser==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> data=new HashMap<>();
            data.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", data);
            return;
        }
        // No request body is sent; the record id is a path segment, so id 42 gives
        // StudentLeave/form/42.
        String url=GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "StudentLeave/form/"+getId());
        LogOperate.e("请求参数>>>>>>"+url);
        LibBaseHttp.sendJsonRequest(null, url, LeaveDataResponse.class, new IDataListener<LeaveDataResponse>() {
            @Override
            public void onSuccess(LeaveDataResponse response) {
                LogOperate.e("选择类型请求结果>>>>>>"+JSON.toJSONString(response));
                if(response.isFlag()) {
                    if (responseDataInterface!=null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", response.getMessage());
                }else{
                    DialogUtils.cencelLoadingDialog();
                    // Unlike the list request, a refused detail load also shows the server's short
                    // message as a toast.
                    LKToastUtil.showToastShort(response.getShortMessage());
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String re=new ExceptionHandler().handlerByException(e);
                LogOperate.e("失败结果>>>>>>"+re);
                LKToastUtil.showToastShort(re);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", re);
            }
        });
    }
}
