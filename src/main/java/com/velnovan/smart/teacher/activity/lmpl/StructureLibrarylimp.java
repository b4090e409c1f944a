/*
 * Submits and lists book purchase records on the "oa" service, with flg choosing the request when
 * absLoadData runs. Flg 1 posts the JSON text held in creatData to buyBooks/opinion, and flg 2
 * pages through the current user's records filtered by createDay. Every server reply is passed to
 * the ResponseDataInterface tagged with flg when its flag is true, otherwise it is shown as a
 * toast. Either way the listener then gets "ok"; transport failures give "erro" plus a toast.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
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

public class StructureLibrarylimp extends BaseicListImple {

    int pageSize = 15;
    int pageNum = 1;
    /**
     * Only 1 (submit) and 2 (list) start a request; any other value sends nothing and leaves the
     * listener uncalled.
     */
    private int flg = 0;

    private Context mContext;
    private ResponseDataInterface responseDataInterface;//回调接口

    public StructureLibrarylimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    /**
     * Sent as the value of a LIKE condition on createDay in getList.
     */
    private String  createDay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String  id;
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

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public void setcon(Context context) {
        this.mContext = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            creatLibraryata(onLoadListener);
        }
        else if(flg ==2){
            getList(onLoadListener);
        }
    }

    public void getList(ILibModel.OnLoadListener onLoadListener) {

        // Same guard as in SignInTolimp: without a logged-in user, close the dialog, report "err",
        // broadcast "init_stu" and return.
        if(GT_Config.sysUser ==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }


        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"oa", "buyBooks/list");
        final GtReqInfo req = new GtReqInfo();

        // Restricts the list to the logged-in user; safe to dereference because the guard above
        // returned when sysUser was null.
        req.getCondition().add(new Condition("stuId","EQ", GT_Config.sysUser.getId()));
        // The createDay value is sent exactly as given, null included if it was never set.
        req.getCondition().add(new Condition("createDay","LIKE",getCreateDay()));

        req.getOrder().add(new Order("createTime","desc"));
        req.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>"+JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, url, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // Only a true flag forwards the response to the callback; a false one shows the
                // server's full message rather than the short one.
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                } else {
                    LKToastUtil.showToastShort(response.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                // Reached on both branches, so the listener gets "ok" even when the server
                // rejected the request; only onFailure signals an error.
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception ex) {
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(ex));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String auth;

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    private String publish;

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    /**
     * Holds JSON object text that becomes the submit body; it must be set before a flg 1 load.
     */
    private String creatData;

    public String getCreatData() {
        return creatData;
    }

    public void setCreatData(String creatData) {
        this.creatData = creatData;
    }
    /**
     * 申请
     */
    public void creatLibraryata(ILibModel.OnLoadListener onLoadListener) {

        if(GT_Config.sysUser ==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }

        String url = "buyBooks/opinion";
        url = GtHttpUrlUtils.getHttpReqUrl(mContext,"oa", url);
        LogOperate.e("请求>>>>>>"+url);
        // The body is the object fastjson parses from creatData instead of a GtReqInfo, so no
        // paging or ordering is sent; text that is not valid JSON makes parseObject throw before
        // any request goes out.
        LibBaseHttp.sendJsonRequest(JSON.parseObject(getCreatData()),url,LibrayQueryResponse.class,new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                } else {
                    LKToastUtil.showToastShort(response.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                // As in getList, "ok" is reported whether or not the server accepted the
                // submission.
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception ex) {
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(ex));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
