/*
 * Lists the logged-in user's submitted records, from monthlySummary/list when signTag is
 * "monthSummary" and from businessOther/list otherwise. A caller sets signTag and pageNum, sets
 * flg to 1 and calls absLoadData. The parsed response goes to responseDataInterface, while the
 * listener gets "ok" with "1" or "err" with a message. Only flg 1 starts a request.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.WorkLogListResponse;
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
import lib.goaltall.core.utils.log.LogOperate;

public class WorkLogListlimp extends BaseicListImple {
    int pageSize = 15;
    /**
     * Page number that getNews sends; it starts at 1.
     */
    int pageNum = 1;
    private Context mContext;
    /**
     * May be null; getNews checks it before passing the response on.
     */
    private ResponseDataInterface responseDataInterface;
    private int flg = 0;
    private String id;
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;

    public String getSignTag() {
        return signTag;
    }

    public void setSignTag(String signTag) {
        this.signTag = signTag;
    }

    /**
     * Chooses the list endpoint in getNews, which calls equals on it, so set it before a flg 1
     * load.
     */
    private String signTag;

    private JSONObject object;

    public WorkLogListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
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
    public void setcon(Context context) {
        this.mContext = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getNews(onLoadListener);
        }
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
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
     * Without a logged-in user, this closes the loading dialog, reports "err" and broadcasts arg
     * "init_stu" to "BOARD_MAIN_ACTIVITY", then sends nothing. The loading dialog is closed on
     * every path.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String httpReqUrl ;
        // The match is exact and case-sensitive; any other value, such as "monthsummary", falls to
        // businessOther/list.
        if (signTag.equals("monthSummary")){
            httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "monthlySummary/list");
        }else {
            httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "businessOther/list");
        }

        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().clear();
        // Both endpoints get the same filters: the user's applyUserId, submit "1" and newest
        // createTime first.
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));

        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "1"));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        // The page size is fixed at 10, whatever pageSize holds.
        gtReqInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + httpReqUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl,
                WorkLogListResponse.class, new IDataListener<WorkLogListResponse>() {
                    @Override
                    public void onSuccess(WorkLogListResponse response) {
                        LogOperate.e("请求结果" + JSON.toJSONString(response));
                        DialogUtils.cencelLoadingDialog();
                        // A true flag passes the whole response, with the current flg, to
                        // responseDataInterface before the listener hears "ok".
                        if (response.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(response, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            // A false flag is reported as "err" with the server's short message,
                            // and responseDataInterface is not called.
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", response.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        // ExceptionHandler turns the exception into the message given to the
                        // listener; the dialog is closed after the listener is called.
                        String str = new ExceptionHandler().handlerByException(ex);
                        onLoadListener.onComplete("err", str);
                        DialogUtils.cencelLoadingDialog();

                    }
                });
    }
}
