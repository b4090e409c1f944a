/*
 * Loads a paged notice list, newest id first, filtered by department, title and release day; the
 * load runs only when absLoadData is called with flg set to 1. Filter values come from the setters
 * and are added only when non-empty. The typed reply goes to the ResponseDataInterface given at
 * construction, and the OnLoadListener gets the completion status.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.OfficialQueryResponse;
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

public class Officiallimp extends BaseicListImple{

    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    private String id;
    /**
     * getNews does not send pageSize. It always asks for 10 items on page pageNum.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Only the value 1 triggers a request; any other value makes absLoadData return without
     * calling the listener.
     */
    private int flg = 0;
    private String title;
    private String releaseDate;
    private String department;
    /**
     * respon may be null, in which case successful results are dropped and only the listener is
     * told.
     */
    public Officiallimp(Context con, ResponseDataInterface respon) {
        mContext = con;
        responseDataInterface = respon;
    }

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

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public void setcon(Context con) {
        mContext = con;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 1) {
            getNews(listener);
        }
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Builds conditions from the current filter fields. With all three empty, no conditions are
     * sent, so the list is only paged and ordered.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // With no logged-in user no request is made. The listener gets err with a retry message,
        // and the main activity is sent a broadcast with arg init_stu.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> putMap = new HashMap<String, Object>();
            putMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", putMap);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa",
                "noticeInfo/list");
        GtReqInfo query = new GtReqInfo();
        // Clearing drops anything the GtReqInfo constructor may have put in the condition list, so
        // only the filters added below are sent.
        query.getCondition().clear();
        if(!TextUtils.isEmpty(getDepartment())){
            query.getCondition().add(new Condition("department", "LIKE", getDepartment()));
        }
        if(!TextUtils.isEmpty(getTitle())){
            query.getCondition().add(new Condition("title", "LIKE", getTitle()));
        }
        if(!TextUtils.isEmpty(getReleaseDate())){
            // releaseDate within the chosen day
            query.getCondition().add(new Condition("releaseDate", "GE",getReleaseDate()+ " 00:00:00"));
            // A day value D gives the range D 00:00:00 to D 23:59:59. Appending these times
            // assumes releaseDate holds only the day part.
            query.getCondition().add(new Condition("releaseDate", "LE",getReleaseDate()+ " 23:59:59"));
        }
        query.getOrder().add(new Order("id", "desc"));
        query.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(query, url, OfficialQueryResponse.class, new IDataListener<OfficialQueryResponse>() {
            @Override
            public void onSuccess(OfficialQueryResponse entity) {
                LogOperate.e("请求结果" + JSON.toJSONString(entity));
                DialogUtils.cencelLoadingDialog();
                if (entity.isFlag()) {
                    if (responseDataInterface != null) {
                        // flg is read when the reply arrives, not captured at send time. If a
                        // caller changes flg between send and reply, responseSuccess receives the
                        // newer value.
                        responseDataInterface.responseSuccess(entity, flg);
                    }
                } else {
                    // A flag-false reply shows the server message and is not forwarded. The
                    // listener still gets ok afterwards.
                    LKToastUtil.showToastShort(entity.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the listener gets erro, and ExceptionHandler supplies the toast text.
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
