/*
 * Loads the teacher home page lists (published information, notifications and drafts) and banner
 * images. The list base class supplies the context through setcon and triggers absLoadData, which
 * picks one of three loaders by flg. flg must therefore be set before a load, and any value other
 * than 1, 2 or 3 loads nothing and never calls the listener. Each loader posts a GtReqInfo built
 * from the current pageNum and, for published items, from the title, xn, xq and zc filters. On
 * reply it closes the loading dialog, passes the HomePageResponse with flg to the
 * ResponseDataInterface, and reports ok or err to the OnLoadListener. The banner methods instead
 * go through HttpUtils to an OnSubscriber.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.response.HomePageResponse;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

public class ZHomePagelimp extends BaseicListImple {
    private String id;
    int pageSize = 15;
    /**
     * pageNum is read each time a request is built, so set it before absLoadData to fetch another
     * page; the list requests send a fixed size of 10 and do not use pageSize.
     */
    int pageNum = 1;
    /**
     * 1 selects getNews, 2 getNewsWork and 3 getNewsCG; the same value is handed back to
     * responseSuccess, so the receiver can tell which list replied.
     */
    private int flg = 0;
    /**
     * Optional filters read only by getNews; each one is added to the query only when it is
     * non-empty.
     */
    private String title,xn,xq,zc;
    /**
     * May be null; every success path checks it before calling it.
     */
    private ResponseDataInterface responseDataInterface;
    private Context mContext;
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
    public void absLoadData(ILibModel.OnLoadListener onDataLisenter) {
        if (flg == 1) {
            getNews(onDataLisenter);
        } else if (flg == 2) {
            getNewsWork(onDataLisenter);
        }else if (flg == 3) {
            getNewsCG(onDataLisenter);
        }
    }

    public ZHomePagelimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    //首页信息发布列表
    public void getNews(ILibModel.OnLoadListener onDataLisenter) {
        // Without a logged-in user no request is sent: the dialog is closed, err is reported, and
        // a broadcast with arg=init_stu goes to BOARD_MAIN_ACTIVITY before returning. The other
        // two loaders repeat this step.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onDataLisenter.onComplete("err", "用户数据异常,请返回重试!");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = null;
        url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "informationIssue"+"/list");
        GtReqInfo info = new GtReqInfo();
        // Cleared so that only the conditions added below are sent.
        info.getCondition().clear();
        // The teacherCode filter is added only when a teacher is logged in; without one, the list
        // is not narrowed to any teacher.
        if (GT_Config.sysTeacher != null){
            info.getCondition().add(new Condition("teacherCode", "EQ", GT_Config.sysTeacher.getFacultyNo()));
        }
        // formal=1 is always sent, as a string; title matches with LIKE, while xn, xq and zc must
        // match exactly.
        info.getCondition().add(new Condition("formal", "EQ",1+""));
        if (!TextUtils.isEmpty(getTitle())){
            info.getCondition().add(new Condition("title", "LIKE", getTitle()));
        }
        if (!TextUtils.isEmpty(getXn())){
            info.getCondition().add(new Condition("xn", "EQ", getXn()));
        }
        if (!TextUtils.isEmpty(getXq())){
            info.getCondition().add(new Condition("xq", "EQ", getXq()));
        }
        if (!TextUtils.isEmpty(getZc())){
            info.getCondition().add(new Condition("zc", "EQ",getZc()));
        }
        info.getOrder().add(new Order("createTime","desc"));
        // Sorted newest first, with page pageNum of 10 rows.
        info.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数" + JSON.toJSONString(info));
        // flg is read inside the callback, not captured when the request is sent, so changing it
        // before the reply arrives changes the value passed to responseSuccess.
        LibBaseHttp.sendJsonRequest(info, url, HomePageResponse.class, new IDataListener<HomePageResponse>() {
            @Override
            public void onSuccess(HomePageResponse informnationIssueEntityResponse) {
                LogOperate.e("请求结果" + JSON.toJSONString(informnationIssueEntityResponse));
                DialogUtils.cencelLoadingDialog();
                // A false flag is a server-side refusal and reports getShortMessage; transport
                // errors arrive in onFailure instead, which reports a message built by
                // ExceptionHandler.
                if (informnationIssueEntityResponse.isFlag()) {
                    if (responseDataInterface != null)
                        responseDataInterface.responseSuccess(informnationIssueEntityResponse, flg);
                    onDataLisenter.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onDataLisenter.onComplete("err", informnationIssueEntityResponse.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String msg = handler.handlerByException(e);
                onDataLisenter.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }


    //首页通知消息列表
    public void getNewsWork(ILibModel.OnLoadListener onDataLisenter) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onDataLisenter.onComplete("err", "用户数据异常,请返回重试!");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = null;
        url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "notificationMsg"+"/list");
        // Follows the same flow as getNews, but adds no teacher or other filters: the notification
        // list is only sorted and paged.
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        info.getOrder().add(new Order("createTime","desc"));
        info.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, HomePageResponse.class, new IDataListener<HomePageResponse>() {
            @Override
            public void onSuccess(HomePageResponse informnationIssueEntityResponse) {
                LogOperate.e("请求结果" + JSON.toJSONString(informnationIssueEntityResponse));
                DialogUtils.cencelLoadingDialog();
                if (informnationIssueEntityResponse.isFlag()) {
                    if (responseDataInterface != null)
                        responseDataInterface.responseSuccess(informnationIssueEntityResponse, flg);
                    onDataLisenter.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onDataLisenter.onComplete("err", informnationIssueEntityResponse.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String msg = handler.handlerByException(e);
                onDataLisenter.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }



    //首页草稿数据
    public void getNewsCG(ILibModel.OnLoadListener onDataLisenter) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onDataLisenter.onComplete("err", "用户数据异常,请返回重试!");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = null;
        url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "informationIssueDraft"+"/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        // Drafts are filtered by teacherCode when a teacher is logged in, and by nothing else.
        if (GT_Config.sysTeacher != null)
            info.getCondition().add(new Condition("teacherCode", "EQ", GT_Config.sysTeacher.getFacultyNo()));
        info.getOrder().add(new Order("createTime","desc"));
        info.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, HomePageResponse.class, new IDataListener<HomePageResponse>() {
            @Override
            public void onSuccess(HomePageResponse informnationIssueEntityResponse) {
                LogOperate.e("请求结果" + JSON.toJSONString(informnationIssueEntityResponse));
                DialogUtils.cencelLoadingDialog();
                if (informnationIssueEntityResponse.isFlag()) {
                    if (responseDataInterface != null)
                        responseDataInterface.responseSuccess(informnationIssueEntityResponse, flg);
                    // okcg instead of ok lets the listener tell a draft load apart from the other
                    // two lists.
                    onDataLisenter.onComplete("okcg", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onDataLisenter.onComplete("err", informnationIssueEntityResponse.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String msg = handler.handlerByException(e);
                onDataLisenter.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getBannerImg(Context context, String tag, OnSubscriber<List<BannerBean>> onSubscriber,String url1) {
        // url1 is a path under the educational service; results are ordered by carouselOrder
        // ascending and no page is set, so the request carries only the ordering.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", url1);
        GtReqInfo info = new GtReqInfo();
        info.getOrder().add(new Order("carouselOrder", "asc"));
        HttpUtils.httpReList(info, url, tag, BannerBean.class, onSubscriber);
    }

    public void getBannerImg1(Context context, String tag, OnSubscriber<List<BannerBean>> onSubscriber,String url1) {
        // Uses the oa service instead, sorted newest first and limited to the first page of 10.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", url1);
        GtReqInfo info = new GtReqInfo();
        info.getOrder().add(new Order("createTime", "desc"));
        info.setPage(new Page(1, 10));
        HttpUtils.httpReList(info, url, tag, BannerBean.class, onSubscriber);
    }

}
