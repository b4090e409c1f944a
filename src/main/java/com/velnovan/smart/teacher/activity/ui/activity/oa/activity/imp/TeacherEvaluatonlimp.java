/*
 * Loads teacher-side data from the "educational" service by sending one of five HTTP requests,
 * chosen by the numeric code in flg. A caller first sets flg and the string fields the chosen
 * request reads, then calls absLoadData, which dispatches to the matching method. Every request
 * method first checks GT_Config.sysUser. Results flow back through two channels: a parsed response
 * object passed to responseDataInterface together with flg, and short status codes passed to the
 * OnLoadListener. The loading dialog is closed on every path.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.imp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.SignInClassResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.response.EvaluationDetailsResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.response.EvaluationResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.response.TeacherEvaluationResponse;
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
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.utils.log.LogOperate;

public class TeacherEvaluatonlimp extends BaseicListImple {

    /**
     * pageSize and pageNum are stored and exposed through getters and setters, but none of the
     * request URLs built below include them.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * flg selects the request in absLoadData and is also passed back with each response; it must
     * be set before loading, because at its default of 0 nothing is sent.
     */
    private int flg = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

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

    /**
     * responseDataInterface may be null; every success path that forwards a response checks for
     * null first.
     */
    public TeacherEvaluatonlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    private Context mContext;
    private ResponseDataInterface responseDataInterface;

    @Override
    public void setcon(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {

         // Only 1, 2, 31, 41 and 51 start a request; any other value returns without calling the
         // listener at all. For example, with flg 41 getCourseNews posts JA to
         // appTeacherTeachering.
         if (flg == 1) {
            getNews(onLoadListener);
        }else if (flg == 2){
            getDataNews(onLoadListener);
         }else if (flg ==31){

             getSignMessageNews(onLoadListener);
         }else if (flg ==41){
             getCourseNews(onLoadListener);
         }else if (flg == 51) {
             getCoursetopNews(onLoadListener);
         }

    }



    /**
     * xq is read only by getNews, where it becomes the xq query parameter.
     */
    private String xq ;

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getJgh() {
        return jgh;
    }

    public void setJgh(String jgh) {
        this.jgh = jgh;
    }

    /**
     * jgh is read only by getNews, where it becomes the jgh query parameter.
     */
    private String jgh ;

    public JSONArray getJA() {
        return JA;
    }

    public void setJA(JSONArray JA) {
        this.JA = JA;
    }

    /**
     * JA is the request body for both getCourseNews and getCoursetopNews, so it must be set before
     * flg 41 or 51 is loaded.
     */
    private JSONArray JA;

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    /**
     * facultyNo feeds two different parameters: xn in getNews and xh in getDataNews.
     */
    private String facultyNo;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * week becomes severalWeeks in the getDataNews query.
     */
    private String week;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * title becomes xn in the getDataNews query.
     */
    private String title;

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * releaseDate becomes xq in the getDataNews query.
     */
    private String releaseDate;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * department becomes zc in the getDataNews query.
     */
    private String department;

    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // If no user is loaded, the method closes the dialog, reports "err" with a fixed message
        // and broadcasts arg init_stu to BOARD_MAIN_ACTIVITY, then returns without sending a
        // request.
        if (GT_Config.sysUser == null) {

            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> userMap = new HashMap<>();
            userMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", userMap);

            return;
        }
        // Field values are appended to the query as-is, so a field left unset appears as the text
        // null.
        String reqData = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational","teachersTeaching/appTeachingSearch" +
                        "?xn="+getFacultyNo()+
                        "&xq="+getXq()+
                        "&jgh="+getJgh());
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        LogOperate.e("请求>>>>>>" + reqData);
        // A null body is passed, and the reply is parsed into TeacherEvaluationResponse.
        LibBaseHttp.sendJsonRequest(null, reqData, TeacherEvaluationResponse.class, new IDataListener<TeacherEvaluationResponse>() {

            @Override
            public void onSuccess(TeacherEvaluationResponse object) {
                LogOperate.e("请求结果" + JSON.toJSONString(object));
                DialogUtils.cencelLoadingDialog();
                // Only when the reply's flag is true is the object forwarded and "ok" reported;
                // otherwise the listener gets "err" with the server's short message.
                if (object.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(object, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                }else{
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", object.getShortMessage());

                }

            }

            @Override
            public void onFailure(Exception e) {
                // On failure the listener is called twice: first with "erro" and "1", then with
                // "err" and the text from ExceptionHandler. Listeners must accept both calls.
                onLoadListener.onComplete("erro", "1");
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String leftButtonStr = exceptionHandler.handlerByException(e);
                onLoadListener.onComplete("err", leftButtonStr);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getDataNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {

            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> userMap = new HashMap<>();
            userMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", userMap);

            return;
        }
        String reqData = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational","studentSigned/signedMsg?" +
                "xh="+getFacultyNo() +
                "&xn="+getTitle() +
                "&xq="+getReleaseDate() +
                "&zc="+getDepartment() +
                "&severalWeeks="+getWeek());

        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        // Unlike getNews, this method reports "ok" even when the flag is false, so only the
        // presence of a responseSuccess call shows that data arrived.
        LibBaseHttp.sendJsonRequest(null, reqData, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {

            @Override
            public void onSuccess(SignInClassResponse object) {
                LogOperate.e("请求结果" + JSON.toJSONString(object));
                DialogUtils.cencelLoadingDialog();
                    if (object.isFlag()) {
                        if (responseDataInterface != null) {
                            responseDataInterface.responseSuccess(object, flg);
                        }
                    }else{
                        DialogUtils.cencelLoadingDialog();
                    }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String leftButtonStr = exceptionHandler.handlerByException(e);
                onLoadListener.onComplete("err", leftButtonStr);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getSignMessageNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {

            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> userMap = new HashMap<>();
            userMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", userMap);

            return;
        }

        // This request uses a fixed path with no query parameters and sends an empty JSON object
        // as its body.
        String reqData = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", "teacherTeachingCloumn"+"/list");

        JSONObject json = new JSONObject();
        LogOperate.e("请求>>>>>>" + reqData);
        // The reply is parsed into EvaluationResponse, and completion is "ok" whether or not its
        // flag is true.
        LibBaseHttp.sendJsonRequest(json, reqData, EvaluationResponse.class, new IDataListener<EvaluationResponse>() {

            @Override
            public void onSuccess(EvaluationResponse object) {
                LogOperate.e("请求结果" + JSON.toJSONString(object));
                DialogUtils.cencelLoadingDialog();
                    if (object.isFlag()) {
                        if (responseDataInterface != null) {
                            responseDataInterface.responseSuccess(object, flg);
                        }
                    }else{
                        DialogUtils.cencelLoadingDialog();
                    }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String leftButtonStr = exceptionHandler.handlerByException(e);
                onLoadListener.onComplete("err", leftButtonStr);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getCourseNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {

            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> userMap = new HashMap<>();
            userMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", userMap);

            return;
        }
        String reqData = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", "teachersTeaching/appTeacherTeachering");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        LogOperate.e("请求>>>>>>" + reqData+JA);
        // The reply is parsed into SignInClassResponse but is never passed to
        // responseDataInterface.
        LibBaseHttp.sendJsonRequest(JA, reqData, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {

            @Override
            public void onSuccess(SignInClassResponse object) {
                LogOperate.e("tianjia请求结果" + JSON.toJSONString(object));
                DialogUtils.cencelLoadingDialog();
                // the result is only reported through the completion code
                if (!object.isFlag()) {
                    DialogUtils.cencelLoadingDialog();
                }
                // "oks" is reported for every successful HTTP reply, flag true or false.
                onLoadListener.onComplete("oks", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String leftButtonStr = exceptionHandler.handlerByException(e);
                onLoadListener.onComplete("err", leftButtonStr);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getCoursetopNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {

            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> userMap = new HashMap<>();
            userMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", userMap);

            return;
        }
        // teacherInfoId must be set before flg 51 is loaded; if it is not, the query carries the
        // text null.
        String reqData = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", "teachersTeaching/appTeachingDetail?teacherInfoId="+getTeacherInfoId());
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        LogOperate.e("请求>>>>>>" + reqData);
        // JA is sent as the body here as well, even though the detail is chosen by the URL
        // parameter.
        LibBaseHttp.sendJsonRequest(JA, reqData, EvaluationDetailsResponse.class, new IDataListener<EvaluationDetailsResponse>() {

            @Override
            public void onSuccess(EvaluationDetailsResponse object) {
                LogOperate.e("请求结果" + JSON.toJSONString(object));
                DialogUtils.cencelLoadingDialog();
                if (object.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(object, flg);
                    }
                }else{
                    DialogUtils.cencelLoadingDialog();
                }
                // The distinct "okdetails" code lets a listener tell a detail load apart from the
                // list loads that report "ok".
                onLoadListener.onComplete("okdetails", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String leftButtonStr = exceptionHandler.handlerByException(e);
                onLoadListener.onComplete("err", leftButtonStr);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public String getTeacherInfoId() {
        return teacherInfoId;
    }

    public void setTeacherInfoId(String teacherInfoId) {
        this.teacherInfoId = teacherInfoId;
    }

    /**
     * teacherInfoId is read only by getCoursetopNews.
     */
    private String teacherInfoId;
}
