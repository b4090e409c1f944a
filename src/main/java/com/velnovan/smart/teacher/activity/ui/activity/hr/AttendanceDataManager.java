/*
 * Wraps the HTTP calls behind a teacher attendance screen: loading the attendance face form,
 * dictionary lists, an OAuth token, face group setup, face registration, face search and a user
 * display update. The face-service calls need the access_token that getBusinessType obtains, while
 * the other calls rely only on the caller's token key. Every method returns at once, and results
 * reach the caller through the OnSubscriber it passes in.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendanceFaceBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class AttendanceDataManager {
    /**
     * Single shared instance, created by getInstance on its first call and reused after that.
     */
    private static AttendanceDataManager dataManager;

    public static AttendanceDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new AttendanceDataManager();
        }
        return dataManager;
    }

    /**
     * Fetches form 1 of attendanceFace from the oa service and parses the reply as
     * AttendanceFaceBean.
     */
    public void getNews(Context context, String tokenKey, OnSubscriber l) {
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceFace/form/1"), tokenKey, AttendanceFaceBean.class, l);
    }

    //请求百度token
    public void getBusinessType(Context context, String tokenKey, OnSubscriber l) {
        // Requests an OAuth token with the client_credentials grant. The face calls below send
        // that token as access_token. The face service lives beside the school server.
        HttpUtils.http(null, GtHttpUrlUtils.getHttpReqUrl(context, "aip", "oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET"), tokenKey, l);
    }

    public void getDictionList(Context context, String tokenKey, String key, OnSubscriber l) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=" + key);
        GtReqInfo reqInfo = new GtReqInfo();
        // Paging is fixed at Page(1, 100) for every key, and callers have no way to ask for
        // another page.
        reqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(reqInfo, url, tokenKey, Dictionary.class, l);
    }

    public void setUpFaceLibrary(Context context, String token, OnSubscriber l, String access_token) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "aip", "rest/2.0/face/v3/faceset/group/add?access_token=" + access_token);
        JSONObject listReq = new JSONObject();
        // The group id embeds the server number from the saved config, so a number of 1001 gives
        // group_1001_teacher. Each configured server therefore gets its own teacher group.
        listReq.put("group_id", "group_" + GT_Config.getSerConfig(context).getNumber() + "_teacher");
        LogUtil.i("group_" + GT_Config.getSerConfig(context).getNumber() + "_teacher");
        HttpUtils.http(listReq, url, token, l);

    }

    //用户注册自己的信息
    public void userRegistration(Context context, String token, OnSubscriber l, JSONObject jsonObject, String access_token) {
        // The body is sent exactly as given, so the caller builds the full registration JSON. The
        // URL only appends access_token, which is the value returned by the token call.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "aip", "rest/2.0/face/v3/faceset/user/add?access_token=" + access_token);
        HttpUtils.http(jsonObject, url, token, l);
    }

    //人脸搜索
    public void faceSearch(Context context, String token, OnSubscriber l, JSONObject jsonObject, String access_token) {
        // Same pattern as registration: the caller-built search JSON goes to the search endpoint
        // with access_token appended.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "aip", "rest/2.0/face/v3/search?access_token=" + access_token);
        HttpUtils.http(jsonObject, url, token, l);
    }

    public void sub(Context context, String token, OnSubscriber l) {
        // Targets the signed-in user through GT_Config.sysUser, which must already be set, with
        // msg fixed to teacher.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/updateUserDisp/" + GT_Config.sysUser.getId() + "?msg="+"teacher");
        LibBaseHttp.sendJsonRequest(null, url,
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        DialogUtils.cencelLoadingDialog();
                        // A false flag still arrives through onSuccess with type err, so listeners
                        // must branch on the type string rather than on which callback fired. On
                        // success the short message is preferred, and the full message is used
                        // when the short one is null.
                        if (res.isFlag()) {
                            if (res.getShortMessage() == null) {
                                l.onSuccess("subok", res.getMessage());
                            } else {
                                l.onSuccess("subok", res.getShortMessage());
                            }
                        } else {
                            l.onSuccess("err", res.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport errors are turned into readable text by ExceptionHandler and
                        // reported through onError with type err.
                        String msg = new ExceptionHandler().handlerByException(e);
                        l.onError("err", msg);
                    }
                });
    }
}
