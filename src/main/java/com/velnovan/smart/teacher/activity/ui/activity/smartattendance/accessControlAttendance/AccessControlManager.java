/*
 * Builds paged list queries for the access-control screens and sends them through
 * HttpUtils.httpReList, which delivers JSONObject lists to the caller's OnSubscriber under the
 * given tag. Each method first checks GT_Config.sysUser and, when it is null, shows a
 * login-timeout toast and returns without calling the subscriber. The three record queries share
 * optional class and building filters and ask the "hwbass" service. teacherConfigList instead
 * filters by the logged-in user's id and asks the "oa" service.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class AccessControlManager {

    /**
     * Created on the first getInstance call; the manager keeps no other state.
     */
    private static AccessControlManager manager;

    public static AccessControlManager getInstance() {
        if (manager == null) {
            manager = new AccessControlManager();
        }
        return manager;
    }

    /**
     * @description 返回出入记录
     */
    public void comeOutRecordList(Context context, String tag, String beginDate, String classIds, String buildName, int pageNum, OnSubscriber<List<JSONObject>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // classIds goes to the IN condition as one comma-joined string, e.g. "1,2"; an empty id,
        // as in the all-classes entry from AccessControlConfig, adds no class filter.
        if (!TextUtils.isEmpty(classIds)) {
            reqInfo.getCondition().add(new Condition("classId", "IN", classIds));
        }
        // "全部楼宇" is the all-buildings choice, and like an empty name it adds no building filter;
        // any other name becomes a LIKE match on buildName.
        if (!TextUtils.isEmpty(buildName) && !TextUtils.equals(buildName, "全部楼宇")) {
            reqInfo.getCondition().add(new Condition("buildName", "LIKE", buildName));
        }
        // The two bounds cover the whole given day: beginDate "D" yields comeOutTime GE "D
        // 00:00:00" and LE "D 23:59:59", both inclusive.
        reqInfo.getCondition().add(new Condition("comeOutTime", "GE", beginDate + " 00:00:00"));
        reqInfo.getCondition().add(new Condition("comeOutTime", "LE", beginDate + " 23:59:59"));
        reqInfo.getOrder().add(new Order("comeOutTime", "desc"));
        // Fixed page size of 10; the caller passes the page number, e.g. 2 asks for rows 11 to 20.
        reqInfo.setPage(new Page(pageNum, 10));
        HttpUtils.httpReList(reqInfo, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "comeOutRecord/list"), tag, JSONObject.class, onSubscriber);
    }

    /**
     * @description 疑似不在寝名单
     */
    public void noInDormList(Context context, String tag, String day, String classIds, String buildName, int pageNum, OnSubscriber<List<JSONObject>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        if (!TextUtils.isEmpty(classIds)) {
            reqInfo.getCondition().add(new Condition("classId", "IN", classIds));
        }
        if (!TextUtils.isEmpty(buildName) && !TextUtils.equals(buildName, "全部楼宇")) {
            reqInfo.getCondition().add(new Condition("buildName", "LIKE", buildName));
        }
        // Unlike comeOutRecordList, the date is one exact "day" value, not a time range.
        reqInfo.getCondition().add(new Condition("day", "EQ", day));
        // Only records for that day whose dormSta equals "异常" are returned.
        reqInfo.getCondition().add(new Condition("dormSta", "EQ", "异常"));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 10));
        HttpUtils.httpReList(reqInfo, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "noInDorm/list"), tag, JSONObject.class, onSubscriber);
    }

    /**
     * @description 重点关注
     */
    public void focusOnPeopleList(Context context, String tag, String day, String classIds, String buildName, int pageNum, OnSubscriber<List<JSONObject>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        if (!TextUtils.isEmpty(classIds)) {
            reqInfo.getCondition().add(new Condition("classId", "IN", classIds));
        }
        if (!TextUtils.isEmpty(buildName) && !TextUtils.equals(buildName, "全部楼宇")) {
            reqInfo.getCondition().add(new Condition("buildName", "LIKE", buildName));
        }
        // Same filters as noInDormList except there is no dormSta condition.
        reqInfo.getCondition().add(new Condition("day", "EQ", day));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 10));
        HttpUtils.httpReList(reqInfo, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "focusOnPeople/list"), tag, JSONObject.class, onSubscriber);
    }

    /**
     * @description 班级接口
     */
    public void teacherConfigList(Context context, String tag, OnSubscriber<List<JSONObject>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // The classes configured for the logged-in teacher.
        reqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));
        // Asks for the first page only, at most 10 configuration rows, and the activity uses just
        // the first.
        reqInfo.setPage(new Page(1, 10));
        // Sent to the "oa" service, while the other three queries go to "hwbass".
        HttpUtils.httpReList(reqInfo, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherConfig/list"), tag, JSONObject.class, onSubscriber);
    }
}
