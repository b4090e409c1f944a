/*
 * Loads one of three office-approval data sets from the "oa" service and keeps the parsed result
 * in a field that the caller reads through a getter. Before calling absLoadData, the caller sets
 * the context with setcon, sets flag, and sets the month, plus the process name for flag 2. Each
 * request ends in exactly one onComplete call: the key "approval", "person" or "business" on
 * success, or "err" with a message. The results are stored in separate fields, so a failed load
 * leaves the earlier data of that kind in place.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessStatisticBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;

public class ApprovalBigImpl extends BaseicListImple {

    private static final String TAG = "ApprovalBigImpl";
    private int flag;
    private Context context;
    private JSONArray approvalBeans;
    private JSONArray personBeans;
    private List<BusinessStatisticBean> statisticBeans;
    private String processName;
    /**
     * Sent as the "month" parameter for approval counts and as "times" for statistics, appended to
     * the URL as given without encoding.
     */
    private String currenMonth;

    public JSONArray getApprovalBeans() {
        return approvalBeans;
    }

    public JSONArray getPersonBeans() {
        return personBeans;
    }

    public List<BusinessStatisticBean> getStatisticBeans() {
        return statisticBeans;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setCurrenMonth(String currenMonth) {
        this.currenMonth = currenMonth;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void setcon(Context cons) {
        context = cons;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in staff user no request is sent; the listener gets "err" and the main
        // activity is sent an "init_stu" broadcast.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // flag selects the data set: 0 approval counts, 1 top approvers, 2 per-process statistics
        if (flag == 0) {
            getBusinessApproval(onLoadListener);
        } else if (flag == 1) {
            getBusinessPerson(onLoadListener);
        } else if (flag == 2) {
            getBusinessStatisticCount(onLoadListener);
        }
    }

    /**
     * Requires processName to be set; a null name makes URLEncoder.encode throw
     * NullPointerException, which the catch below does not handle.
     */
    private void getBusinessStatisticCount(ILibModel.OnLoadListener onLoadListener) {
        GtReqInfo gtReqInfo = new GtReqInfo();
        String name = "";
        try {
            // Process names may hold non-ASCII text, so they are URL-encoded; if encoding fails,
            // name stays empty and the query sends an empty processName.
            name = URLEncoder.encode(processName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/statisticsTimes?times=" + currenMonth + "&processName=" + name);
        // Unlike the other two requests, this endpoint's body is parsed as a bare JSON array, so
        // there is no success flag to check.
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, JSONArray.class, new IDataListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray obj) {
                // Round-trips the array through a JSON string to turn it into typed
                // BusinessStatisticBean objects.
                statisticBeans = JSONObject.parseArray(JSON.toJSONString(obj), BusinessStatisticBean.class);
                onLoadListener.onComplete("business", "");

            }

            @Override
            public void onFailure(Exception e) {
                // Transport or parse failures are turned into a display message and reported under
                // "err".
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    private void getBusinessPerson(ILibModel.OnLoadListener onLoadListener) {
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Takes no parameters; unlike the other two requests, it does not depend on currenMonth or
        // processName.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/findApprovalCompleteFive");
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "getBusinessPerson>>>>>>" + JSON.toJSONString(obj));
                // A response whose flag is false reports the server's message as "err" and leaves
                // personBeans unchanged.
                if (obj.isFlag()) {
                    // Serializing datas and parsing it again gives an untyped JSONArray whatever
                    // runtime type getDatas returns.
                    personBeans = JSONArray.parseArray(JSONObject.toJSONString(obj.getDatas()));
                    onLoadListener.onComplete("person", "");
                } else {
                    onLoadListener.onComplete("err", obj.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    private void getBusinessApproval(ILibModel.OnLoadListener onLoadListener) {
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Needs currenMonth set first; otherwise the string "null" is sent as the month.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/approveCount?month=" + currenMonth);
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "getBusinessApproval>>>>>>" + JSON.toJSONString(obj));
                // The same flag check as in getBusinessPerson: on false, approvalBeans keeps its
                // previous value and the message goes to the listener.
                if (obj.isFlag()) {
                    approvalBeans = JSONArray.parseArray(JSONObject.toJSONString(obj.getDatas()));
                    onLoadListener.onComplete("approval", "");
                } else {
                    onLoadListener.onComplete("err", obj.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }
}
