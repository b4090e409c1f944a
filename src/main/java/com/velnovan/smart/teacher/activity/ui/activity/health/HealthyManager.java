/*
 * Builds and sends the health-registration requests to the "oa" service. Each method forms the
 * request in one of three ways: a GtReqInfo carrying conditions, sort order and paging, a
 * JSONObject the caller passes in, or values placed straight into the URL path and query. It
 * resolves the endpoint with GtHttpUrlUtils.getHttpReqUrl and hands the request, hValue and the
 * caller's OnSubscriber to HttpUtils, which delivers results through that subscriber. Only the
 * first two methods check for a logged-in teacher. The three simpleSearchToday calls take
 * progressively more name parameters: department, then department and major.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.ui.activity.health.bean.HealthyClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.health.bean.HealthyDeptBean;
import com.velnovan.smart.teacher.activity.ui.activity.health.bean.HealthyStudentBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.TimeUtils;

/**
 * Holds no per-request state; everything a call needs comes in through its arguments.
 */
public class HealthyManager {
    private static HealthyManager manager;

    /**
     * Creates the shared instance lazily on first use; because the class keeps no instance data,
     * every caller gets the same behaviour from whichever instance is returned.
     */
    public static HealthyManager getInstance() {
        if (manager == null) {
            manager = new HealthyManager();
        }
        return manager;
    }

    /**
     * When no teacher is logged in, it shows a toast and returns without sending, so the
     * subscriber is never called; otherwise it asks for records sorted newest first by createTime
     * with paging Page(0, 5).
     */
    public void healthRegistInfoList(Context context, String hValue, OnSubscriber onSubscriber) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }

        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(0, 5));
        HttpUtils.httpReList(reqInfo, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/list"),
                hValue, JSONObject.class, onSubscriber);
    }

    /**
     * 查询院系今日的通知频次列表
     *
     * @param context
     * @param hValue
     * @param deptName
     * @param onSubscriber
     */
    public void healthRegistNoticeFrequency(Context context, String hValue, String deptName, OnSubscriber onSubscriber) {
        // Same login guard as healthRegistInfoList: no request and no subscriber callback when
        // GT_Config.sysTeacher is null.
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("deptName", "EQ", deptName));
        // The date condition's value comes from TimeUtils.getStringDate() at the moment of the
        // call, alongside an exact match on deptName.
        reqInfo.getCondition().add(new Condition("date", "EQ", TimeUtils.getStringDate()));
        reqInfo.setPage(new Page(0, 10));
        HttpUtils.httpReList(reqInfo, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistNoticeFrequency/list"),
                hValue, JSONObject.class, onSubscriber);
    }

    /**
     * 查询部门列表
     *
     * @param context
     * @param object
     * @param hValue
     * @param onSubscriber
     */
    public void studentDept(Context context, JSONObject object, String hValue, OnSubscriber onSubscriber) {
        // No login check; the request body is the caller's JSONObject, and the list response is
        // parsed into HealthyDeptBean items.
        HttpUtils.httpReList(object, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/studentDept"),
                hValue, HealthyDeptBean.class, onSubscriber);
    }

    /**
     * 查询班级列表
     *
     * @param context
     * @param object
     * @param hValue
     * @param onSubscriber
     */
    public void studentClass(Context context, JSONObject object, String hValue, OnSubscriber onSubscriber) {
        // Same shape as studentDept, but against studentClass and parsed into HealthyClassBean
        // items.
        HttpUtils.httpReList(object, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/studentClass"),
                hValue, HealthyClassBean.class, onSubscriber);
    }

    /**
     * 查询辅导员院系列表
     *
     * @param context
     * @param teacherId
     * @param hValue
     * @param onSubscriber
     */

    public void simpleSearchTodayDept(Context context, String teacherId, String hValue, OnSubscriber onSubscriber) {

        // Sends no body; teacherId is appended as a path segment exactly as given, without URL
        // encoding.
        HttpUtils.http(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "oa", "unregisteredStudent/simpleSearchTodayDept/" + teacherId),
                hValue,
                onSubscriber);
    }

    /**
     * 专业列表
     *
     * @param context
     * @param teacherId
     * @param deptName
     * @param hValue
     * @param onSubscriber
     */
    public void simpleSearchTodayMajor(Context context, String teacherId, String deptName, String hValue, OnSubscriber onSubscriber) {
        // Only a non-empty name is encoded, so "Civil Engineering" becomes "Civil+Engineering";
        // UTF-8 is always available in Java, so the catch leaves the raw name only in theory. A
        // null name is concatenated as the text "null".
        if (!TextUtils.isEmpty(deptName)) {
            try {
                deptName = URLEncoder.encode(deptName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        HttpUtils.http(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "oa", "unregisteredStudent/simpleSearchTodayMajor/" + teacherId +
                        "?deptName=" + deptName),
                hValue,
                onSubscriber);
    }

    /**
     * 班级
     *
     * @param context
     * @param teacherId
     * @param deptName
     * @param majorName
     * @param hValue
     * @param onSubscriber
     */
    public void simpleSearchTodayClass(Context context, String teacherId, String deptName, String majorName, String hValue, OnSubscriber onSubscriber) {
        // Department and major are encoded independently under the same non-empty rule, so either
        // one may be empty while the other is encoded.
        if (!TextUtils.isEmpty(deptName)) {
            try {
                deptName = URLEncoder.encode(deptName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(majorName)) {
            try {
                majorName = URLEncoder.encode(majorName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Both names go into the query string after the teacherId path segment, in the form
        // ?deptName=…&majorName=….
        HttpUtils.http(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "oa", "unregisteredStudent/simpleSearchTodayClass/" + teacherId +
                        "?deptName=" + deptName + "&majorName=" + majorName),
                hValue,
                onSubscriber);
    }

    /**
     * 今日未报学生列表
     *
     * @param context
     * @param teacherId
     * @param deptName
     * @param majorName
     * @param className
     * @param hValue
     * @param onSubscriber
     */
    public void todayNotSubmitList(Context context, String teacherId, String deptName, String majorName, String className, String hValue, OnSubscriber onSubscriber) {
        // The value 全部 ("all") acts as a wildcard: a name equal to it adds no condition. For
        // example, dept 全部, major M and class 全部 give a single majorName condition. Each name is
        // dereferenced with equals, so a null name throws NullPointerException before any request
        // is sent.
        GtReqInfo reqInfo = new GtReqInfo();
        if (!deptName.equals("全部")) {
            reqInfo.getCondition().add(new Condition("deptName", "EQ", deptName));
        }
        if (!majorName.equals("全部")) {
            reqInfo.getCondition().add(new Condition("majorName", "EQ", majorName));
        }

        if (!className.equals("全部")) {
            reqInfo.getCondition().add(new Condition("className", "EQ", className));
        }
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Results are sorted newest first by createTime and requested with Page(0, 100).
        reqInfo.setPage(new Page(0, 100));

        HttpUtils.httpReList(reqInfo,
                GtHttpUrlUtils.getHttpReqUrl(context, "oa", "unregisteredStudent/todayNotSubmitList/" + teacherId),
                hValue,
                HealthyStudentBean.class,
                onSubscriber);
    }

    /**
     * 班级未报人数统计
     */
    public void statisticalFigure(Context context, JSONObject object, String hValue, OnSubscriber onSubscriber) {

        new GtReqInfo();

        // Uses httpRe instead of httpReList, so the response is a single JSONObject rather than a
        // list; the body is the caller's object.
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/statisticalFigure"),
                hValue, JSONObject.class, onSubscriber);
    }

    /**
     * 发送站内信
     */
    public void sendNotice(Context context, JSONObject object, String hValue, OnSubscriber onSubscriber) {
        // Same single-object call as statisticalFigure, with no login check, posting the caller's
        // JSONObject to the sendNotice endpoint.
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/sendNotice"),
                hValue, JSONObject.class, onSubscriber);
    }
}
