/*
 * Loads teacher sign-in, sign-in message, timetable and sign-in attendee data over HTTP, picking
 * one of five requests from the flg value each time absLoadData runs. Callers first set the query
 * fields (faculty number, title, releaseDate, department, week or id) and flg, then load. Each
 * request checks GT_Config.sysUser, builds a URL from those fields and posts a fresh GtReqInfo
 * ordered by createTime descending with the current page. On a successful reply the parsed
 * response goes to the ResponseDataInterface tagged with flg before the load listener hears "ok".
 * On a failed or rejected call the listener hears an error instead.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.LookSignInResponse;
import com.velnovan.smart.teacher.activity.response.SignInClassResponse;
import com.velnovan.smart.teacher.activity.response.SignPersonResponse;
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

public class SignInTolimp extends BaseicListImple {

    /**
     * Page size and page number go into a new Page on every request, so setting them before
     * absLoadData pages the results; the defaults fetch the first 15 rows.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Selects the request in absLoadData and is passed back through responseSuccess, so the
     * callback can tell which response type arrived; only 1, 21, 31, 41 and 51 start a request.
     */
    private int flg = 0;

    /**
     * Used only to resolve the service base URL through GtHttpUrlUtils; setcon replaces it.
     */
    private Context mContext;
    private ResponseDataInterface responseDataInterface;//回调接口


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Read only by getSignPersonNews, where it becomes the applyId filter value.
     */
    private String id;
    public SignInTolimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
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
        // For example, flg 41 runs getCourseNews against the "multisource" service; any unlisted
        // value, including the default 0, sends nothing and never calls onLoadListener.
        if (flg == 1) {
            getNews(onLoadListener);
        }else if(flg ==21){
            getDataNews(onLoadListener);
        }else if(flg ==31){
            getSignMessageNews(onLoadListener);
        }else if(flg ==41){
            getCourseNews(onLoadListener);
        }else if(flg ==51){
            getSignPersonNews(onLoadListener);
        }

    }
    //教工号
    private String facultyNo;
    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    //周次
    private String  week;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    //学年
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //学期
    private String releaseDate;

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    //周次
    private String department;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * 上课签到
     */
    public void getNews(ILibModel.OnLoadListener onLoadListener) {

        // Without a logged-in user no request is sent: the loading dialog closes, the listener
        // gets "err", and an "init_stu" broadcast goes to BOARD_MAIN_ACTIVITY before returning.
        // Every request method in this class opens with this same check.
        if(GT_Config.sysUser ==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }
        // Field values are concatenated as-is without URL encoding, and a field never set appears
        // as the text "null". Note that zc takes department and severalWeeks takes week; with
        // facultyNo "T01" and week "3" the URL contains JGH=T01 and ends with severalWeeks=3.
        String url = "teacherSigned/getSignIn?JGH="+getFacultyNo()+"&xn="+getTitle()+"&xq="+getReleaseDate()+"&zc="+getDepartment()+"&severalWeeks="+getWeek();
        // Turns the relative path into a full URL for the "educational" service.
        url = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", url);
        // A new request object per call keeps order and page entries from piling up across
        // repeated loads.
        final GtReqInfo req = new GtReqInfo();
        req.getOrder().add(new Order("createTime","desc"));
        req.setPage(new Page(pageNum, pageSize));

        LogOperate.e("请求>>>>>>"+url);
        LibBaseHttp.sendJsonRequest(req, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse response) {
                LogOperate.e("shankeqiandao请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // On a true flag the data reaches the callback before the listener gets "ok", so
                // listeners can rely on the data already being delivered; on false the callback is
                // skipped and the server's short message is reported as "err".
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // The listener is called twice on failure: first "erro" with "1", then "err" with
                // the text ExceptionHandler derives from the exception.
                onLoadListener.onComplete("erro", "1");
                String msg = new ExceptionHandler().handlerByException(ex);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 查看签到
     */
    public void getDataNews(ILibModel.OnLoadListener onLoadListener) {

        if(GT_Config.sysUser ==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }
        // The id query parameter here is filled from title, so title must hold the sign-in record
        // id before a flg 21 load; the other fields are not sent.
        String url = "teacherSigned/checkSinged?id="+getTitle();
        url = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", url);
        final GtReqInfo req = new GtReqInfo();
        req.getOrder().add(new Order("createTime","desc"));
        req.setPage(new Page(pageNum, pageSize));
        // Parsed as LookSignInResponse, unlike the flg 1, 31 and 41 requests, which all parse
        // SignInClassResponse.
        LibBaseHttp.sendJsonRequest(req, url, LookSignInResponse.class, new IDataListener<LookSignInResponse>() {
            @Override
            public void onSuccess(LookSignInResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                onLoadListener.onComplete("erro", "1");
                String msg = new ExceptionHandler().handlerByException(ex);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 签到消息
     */

    public void getSignMessageNews(ILibModel.OnLoadListener onLoadListener) {

        if(GT_Config.sysUser ==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }

        // Same five query parameters as the flg 1 request but against the signedMsg endpoint.
        String url = "teacherSigned/signedMsg?JGH="+getFacultyNo()+"&xn="+getTitle()+"&xq="+getReleaseDate()+"&zc="+getDepartment()+"&severalWeeks="+getWeek();
        url = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", url);
        final GtReqInfo req = new GtReqInfo();
        req.getOrder().add(new Order("createTime","desc"));
        req.setPage(new Page(pageNum, pageSize));

        LibBaseHttp.sendJsonRequest(req, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // Unlike the other requests, failure here reports only "erro" to the listener and
                // shows the exception text as a short toast.
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(ex));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 教师课表
     */
    public void getCourseNews(ILibModel.OnLoadListener onLoadListener) {

        if(GT_Config.sysUser ==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }

        String url = "teacherSchedules/searchTeacherSchedule?JGH="+getFacultyNo()+"&xn="+getTitle()+"&xq="+getReleaseDate()+"&zc="+getDepartment()+"&severalWeeks="+getWeek();
        // Resolved against the "multisource" service instead of "educational".
        url = GtHttpUrlUtils.getHttpReqUrl(mContext,"multisource", url);
        final GtReqInfo req = new GtReqInfo();
        req.getOrder().add(new Order("createTime","desc"));
        req.setPage(new Page(pageNum, pageSize));
        // Logs both the URL and the serialized request body.
        LogOperate.e("请求>>>>>>"+url+JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                onLoadListener.onComplete("erro", "1");
                String msg = new ExceptionHandler().handlerByException(ex);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 签到人员
     */
    public void getSignPersonNews(ILibModel.OnLoadListener onLoadListener) {

        if(GT_Config.sysUser ==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> m = new HashMap<String,Object>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }

        // Fixed path on the "oa" service with no query string; the filter travels in the request
        // body instead.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"oa", "confereeInfo/list");
        final GtReqInfo req = new GtReqInfo();
        // Clearing before adding guarantees the body carries exactly one condition, the applyId
        // match.
        req.getCondition().clear();
        // Uses the id field; if setId was never called the condition value is null.
        req.getCondition().add(new Condition("applyId","EQ",id));

        req.getOrder().add(new Order("createTime","DESC"));
        req.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>"+url);
        LogOperate.e("签到人员请求>>>>>>"+JSON.toJSONString(req));
        // Reply is parsed as SignPersonResponse and delivered with flg 51.
        LibBaseHttp.sendJsonRequest(req, url, SignPersonResponse.class, new IDataListener<SignPersonResponse>() {
            @Override
            public void onSuccess(SignPersonResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                onLoadListener.onComplete("erro", "1");
                String msg = new ExceptionHandler().handlerByException(ex);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
