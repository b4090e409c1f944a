/*
 * Requests one page of the finance task list for the current user, newest first, and reports the
 * outcome through a single LibBaseCallback. A caller stores the callback with setI and then calls
 * getDicTionList. The asynchronous listener reads the callback field only when the response or
 * failure arrives. It then calls the callback with tag "ok" and a list of WorkManager objects, or
 * with tag "err" and a message string.
 */
package com.velnovan.smart.teacher.activity.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.WorkManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.utils.LogUtil;

import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.https.LibBaseHttp;

/**
 * 老师业务工具类
 */
public class TeacherServiceUtils {

    private String TAG = "TeacherServiceUtils";

    /**
     * 获取 任务管理 列表
     *
     * @param context
     * @param page
     * @param pageSize
     */
    public void getDicTionList(Context context, int page, int pageSize) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Sorting by createTime descending puts the newest tasks on the first page.
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(page, pageSize));
        LogUtil.i(TAG, "工作列表请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "工作列表请求结果>>>>>>" + JSON.toJSONString(resInfo));
                // A false flag means the server answered but rejected the request; its short
                // message goes to the callback under the same "err" tag used for transport
                // failures.
                if (resInfo.isFlag()) {
                    //成功
                    List datas = resInfo.getDatas();
                    // The datas items arrive untyped, so they are serialized back to JSON and
                    // parsed as WorkManager objects to give the callback a typed list.
                    List javaList = JSONArray.parseArray(JSONArray.toJSONString(datas)).toJavaList(WorkManager.class);
                    callback.callback("ok", javaList);
                } else {
                    //失败
                    callback.callback("err", resInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport and parsing errors are turned into a readable message by
                // ExceptionHandler, so both failure paths hand callers a string.
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String message = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "工作列表：失败结果>>>>>>" + message);
                callback.callback("err", message);
            }
        });
    }

    /**
     * Every response of this instance uses this one field, so calling setI again also redirects
     * responses still in flight.
     */
    public LibBaseCallback callback;

    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }
}
