/*
 * Loads teacher sign-in data from the server for one of five requests, chosen by the flg code when
 * the list base class calls absLoadData. Query values are set beforehand through the setters: four
 * of the requests build their URL query from them, while the sign-in person request posts a paged
 * GtReqInfo filtered by id. Every request first checks for a logged-in user. On a successful reply
 * it hands the parsed response and flg to the ResponseDataInterface callback and reports "ok" to
 * the load listener; a false flag or a failed call is reported as "err" with a message. The
 * loading dialog is dismissed on each path.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.imp;

import android.content.Context;
import android.text.TextUtils;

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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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

/**
 * 签到
 */

public class SignInTolimp extends BaseicListImple {
    private String facultyNo;//教工号
    /**
     * Read by getTitle and sent as the xn query value; getDataNews sends it as the id value
     * instead.
     */
    private String title;//学年
    private String releaseDate;//学期
    /**
     * Sent as the zc query value; getDepartment falls back to "1" when this is empty.
     */
    private String department;//周次
    /**
     * Sent as severalWeeks; getWeek URL-encodes it or falls back to a default.
     */
    private String week;//星期
    private Context mContext;
    /**
     * May be null; then a successful reply reaches only the load listener, and the parsed response
     * is dropped.
     */
    private ResponseDataInterface responseDataInterface;
    /**
     * Used only by getSignPersonNews, as the value of its applyId EQ condition.
     */
    private String id;
    /**
     * Paging fields are read only by getSignPersonNews; the other requests carry no page.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Selects the request in absLoadData and is passed back with each response. Codes 1, 31 and 41
     * all return SignInClassResponse, so the receiver can tell them apart only by this code.
     */
    private int flg = 0;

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
    public void setcon(Context mContext) {
        this.mContext = mContext;
    }

    public SignInTolimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }


    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Only 1, 21, 31, 41 and 51 start a request. Any other code returns without calling the
        // listener, so a caller waiting on onComplete gets no callback.
        if (flg == 1) {
            getNews(onLoadListener);

        } else if (flg == 21) {
            getDataNews(onLoadListener);

        } else if (flg == 31) {
            getSignMessageNews(onLoadListener);

        } else if (flg == 41) {
            getCourseNews(onLoadListener);

        } else if (flg == 51) {
            getSignPersonNews(onLoadListener);


        }
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getWeek() {
        // An empty or null weekday yields the default "周一" unencoded. Any other value comes back
        // UTF-8 URL-encoded, so each Chinese character becomes three %XX escapes. If encoding
        // throws, the raw value is returned.
        if (TextUtils.isEmpty(week)) {
            return "周一";
        }
        try {
            return URLEncoder.encode(week, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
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
        // Empty or null falls back to "1", so zc is never blank in the query.
        if (TextUtils.isEmpty(department)) {
            return "1";
        }
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Holds the encoded weekday for getNews between calls. If encoding fails, it keeps its
     * previous value, which starts as "".
     */
    private String week1 = "";

    /**
     * 获取签到数据
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // With no logged-in user, no request is sent. The dialog is closed, the listener gets
        // "err", and an "init_stu" broadcast goes to BOARD_MAIN_ACTIVITY; the same guard opens
        // every request method below.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // getWeek never returns empty, so this branch always runs. When week is empty, getWeek
        // gives the unencoded default, which is encoded here. Otherwise getWeek has already
        // encoded it, and it is used as is so that it is not encoded twice.
        if (!TextUtils.isEmpty(getWeek())) {
            try {
                week1 = TextUtils.isEmpty(week) ? URLEncoder.encode(getWeek(), "utf-8") : getWeek();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Unset facultyNo, title or releaseDate are joined by string concatenation and so appear
        // in the query as the text "null".
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "teacherSigned/getSignIn?JGH=" + getFacultyNo() + "&xn=" + getTitle() + "&xq=" + getReleaseDate() + "&zc=" + getDepartment() + "&severalWeeks=" + week1);
        GtReqInfo mGtReqInfo = new GtReqInfo();
        mGtReqInfo.getCondition().clear();

        LogOperate.e("请求>>>>>>" + url);
        // The body argument is null, so the server sees only the URL query; the reply is parsed
        // into SignInClassResponse.
        LibBaseHttp.sendJsonRequest(null, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse response) {
                LogOperate.e("shankeqiandao请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // isFlag carries the server's own success marker. A reply that parsed but has the
                // flag false is reported as "err" with its short message.
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }

                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                // On failure the listener is called twice: first with "erro" and "1", then with
                // "err" and the text that ExceptionHandler derives from the exception.
                onLoadListener.onComplete("erro", "1");
                String mess = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", mess);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 获取数据
     */
    public void getDataNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Unlike the other requests, this one sends only title, under the name id, to checkSinged,
        // and its reply is parsed as LookSignInResponse.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "teacherSigned/checkSinged?id=" + getTitle());
        GtReqInfo mGtReqInfo = new GtReqInfo();
        mGtReqInfo.getCondition().clear();
        LibBaseHttp.sendJsonRequest(null, url, LookSignInResponse.class, new IDataListener<LookSignInResponse>() {
            @Override
            public void onSuccess(LookSignInResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String mess = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", mess);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 获取数据
     */
    public void getSignMessageNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Here getWeek is used directly, so an empty weekday is sent as the unencoded default,
        // unlike getNews.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "teacherSigned/signedMsg?JGH=" + getFacultyNo() + "&xn=" + getTitle() + "&xq=" + getReleaseDate() + "&zc=" + getDepartment() + "&severalWeeks=" + getWeek());
        GtReqInfo mGtReqInfo = new GtReqInfo();
        mGtReqInfo.getCondition().clear();
        LibBaseHttp.sendJsonRequest(null, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String mess = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", mess);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 获取课程列表数据
     */
    public void getCourseNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Same query as getNews, but sent to the teacherSchedules path under the "multisource"
        // module rather than "educational".
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "teacherSchedules/searchTeacherSchedule?JGH=" + getFacultyNo() + "&xn=" + getTitle() + "&xq=" + getReleaseDate() + "&zc=" + getDepartment() + "&severalWeeks=" + getWeek());
        GtReqInfo mGtReqInfo = new GtReqInfo();
        mGtReqInfo.getCondition().clear();
        LogOperate.e("请求>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String mess = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", mess);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 获取签到人员列表数据
     */
    public void getSignPersonNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // The list URL carries no query; all filtering, ordering and paging travel in the JSON
        // body built below.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "confereeInfo/list");
        GtReqInfo mGtReqInfo = new GtReqInfo();
        mGtReqInfo.getCondition().clear();
        // Restricts the rows to those whose applyId equals the id set through setId.
        mGtReqInfo.getCondition().add(new Condition("applyId", "EQ", id));
        // Newest rows first, by createTime.
        mGtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // With the default fields this is Page(1, 15). Callers change pageNum through setPageNum
        // before loading later pages.
        Page page = new Page(pageNum, pageSize);
        mGtReqInfo.setPage(page);
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("签到人员请求>>>>>>" + JSON.toJSONString(mGtReqInfo));
        // This is the only request that posts a body; the reply is parsed into SignPersonResponse.
        LibBaseHttp.sendJsonRequest(mGtReqInfo, url, SignPersonResponse.class, new IDataListener<SignPersonResponse>() {
            @Override
            public void onSuccess(SignPersonResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        // flg is 51 here, since absLoadData reaches this method only for that
                        // code.
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // As in the other requests, failure produces an "erro" call followed by an "err"
                // call carrying the handled message.
                onLoadListener.onComplete("erro", "1");
                String mess = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", mess);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
