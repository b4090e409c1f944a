/*
 * Builds and sends HTTP requests to the StudentLeave and studentInfoCollection endpoints through
 * HttpUtils, reached through one lazily created shared instance. Each method resolves a
 * service-relative URL with GtHttpUrlUtils, assembles a body (a GtReqInfo with paging, conditions
 * and ordering, a JSON object or array, or nothing) and hands it, with the caller's subscriber, to
 * HttpUtils. Every method except stuInfoCollection first checks GT_Config.sysUser and returns
 * without sending anything or notifying the subscriber when it is null. Every list method asks for
 * ten rows per page, ordered by createTime descending.
 */
package com.velnovan.smart.teacher.activity.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * description 请假学生dataManager
 */
public class StudentLeaveDataManager {

    /**
     * Stays null until the first getInstance call.
     */
    private static StudentLeaveDataManager dataManager;

    /**
     * The check-then-create runs without locking; once the instance exists, every later call
     * returns that same object.
     */
    public static StudentLeaveDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new StudentLeaveDataManager();
        }
        return dataManager;
    }


    /**
     * desc 待审批任务列表
     */
    public void getWaitList(Context context, String resId, String userNo, int page, OnSubscriber subscriber) {

        // With no logged-in user the method returns before any request is built, and the
        // subscriber gets no callback at all.
        if (GT_Config.sysUser == null) {
            return;
        }

        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");

        GtReqInfo reqInfo = new GtReqInfo();
        // The caller's resId is looked up in procResourceIdMap; when that map is absent, the
        // request's resource id is left unset.
        if (GT_Config.procResourceIdMap != null) {
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get(resId));
        }
        reqInfo.setPage(new Page(page, 10));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));

        // userNo is passed in the slot where the other list calls pass their action tag.
        HttpUtils.httpReList(reqInfo, REQ_URL, userNo, LevelDetialEntity.class, subscriber);
    }

    /**
     * desc 历史审批任务列表
     */
    public void getHistoryList(Context context, String resId, String userNo, int page, OnSubscriber subscriber) {

        if (GT_Config.sysUser == null) {
            return;
        }

        // Same request shape as getWaitList, and only the endpoint differs, so a change to paging,
        // ordering or resource mapping has to be made in both methods.
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");

        GtReqInfo reqInfo = new GtReqInfo();
        if (GT_Config.procResourceIdMap != null) {
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get(resId));
        }
        reqInfo.setPage(new Page(page, 10));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));

        HttpUtils.httpReList(reqInfo, REQ_URL, userNo, LevelDetialEntity.class, subscriber);
    }

    /**
     * desc 批量同意学生请假
     */
    public void completeInBatch(Context context, String userNo, JSONArray jsonArray, String action, OnSubscriber subscriber) {

        if (GT_Config.sysUser == null) {
            return;
        }

        // userNo is appended to the path and the JSONArray is sent as the whole body; the reply is
        // parsed as a plain JSONObject.
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "StudentLeave/completeInBatch/" + userNo);

        HttpUtils.httpRe(jsonArray, REQ_URL, action, JSONObject.class, subscriber);
    }

    /**
     * desc 请假学生详情
     */
    public void StudentLeaveDetails(Context context, String userNo, String action, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }

        // No body is sent; the record is chosen only by userNo in the path, and the reply is
        // parsed into LevelDetialEntity.
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "StudentLeave/form/" + userNo);

        HttpUtils.httpRe(null, REQ_URL, action, LevelDetialEntity.class, subscriber);

    }

    /**
     * desc 请假学生待审批事务列表
     */
    public void studentLeaveList(Context context, String action, int page, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "StudentLeave/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.setPage(new Page(page, 10));
        // For "dwsp" the query filters on the comma-separated status list and on presentUserId
        // matching the current user's id; any other action, including null, filters only on
        // historyUserId.
        if (TextUtils.equals(action, "dwsp")) {
            reqInfo.getCondition().add(new Condition("applyStatus", "in", "待审批,审批中"));
            reqInfo.getCondition().add(new Condition("presentUserId", "like", GT_Config.sysUser.getId()));
        } else {
            reqInfo.getCondition().add(new Condition("historyUserId", "like", GT_Config.sysUser.getId()));
        }
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(reqInfo, REQ_URL, action, LevelDetialEntity.class, subscriber);
    }

    /**
     * desc 请假学生-审批
     */
    public void StudentLeaveComplete(Context context, LevelDetialEntity bean, String action, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "StudentLeave/complete");

        JSONObject param = new JSONObject();
        // The entity is nested under the key "bean" rather than sent as the top-level object.
        param.put("bean", bean);

        HttpUtils.httpRe(param, REQ_URL, action, JSONObject.class, subscriber);
    }

    /**
     * desc 学生信息采集审核列表: "dwsp" gives the collections waiting for review, any other action
     * the reviewed ones.
     */
    public void studentGatherList(Context context, String action, int page, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            return;
        }
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "studentInfoCollection/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.setPage(new Page(page, 10));
        if (TextUtils.equals(action, "dwsp")) {
            reqInfo.getCondition().add(new Condition("applyStatus", "EQ", "待审核"));
        } else {
            reqInfo.getCondition().add(new Condition("applyStatus", "IN", "已通过,已驳回"));
        }
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // No entity class is passed here, unlike the other list calls, so the type of the result
        // is left to this HttpUtils overload.
        HttpUtils.httpReList(reqInfo, REQ_URL, action, subscriber);
    }

    /**
     * desc 学生信息采集审核: status 1 passes the collections of ids, 2 rejects them.
     */
    public void stuInfoCollection(Context context, List<String> ids, int status, String action, OnSubscriber subscriber) {
        // Unlike the other methods, this one has no sysUser check.
        final String REQ_URL = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "studentInfoCollection/update");
        // One update request goes out per id, all reporting to the same subscriber, so it gets one
        // callback per id; an empty list sends nothing, and a null list throws
        // NullPointerException.
        for (String id : ids) {
            JSONObject param = new JSONObject();
            param.put("id", id);
            // Any status other than 1, not only 2, is sent as the rejected status.
            param.put("applyStatus", status == 1 ? "已通过" : "已驳回");
            HttpUtils.httpRe(param, REQ_URL, action, JSONObject.class, subscriber);
        }
    }
}
