/*
 * Builds request URLs for timetables, the school week, the union home data, the login type, SMS
 * codes and record saving, then hands them to HttpUtils, which delivers the parsed result to the
 * caller's OnSubscriber. Every method resolves its address through GtHttpUrlUtils.getHttpReqUrl,
 * using a service key (multisource, educational, oa or cf_tion) and a path whose query values are
 * concatenated directly. Most methods first read the logged-in teacher from GT_Config.sysTeacher;
 * when it is null they show a short toast and return without sending anything or calling the
 * subscriber. Callers share one instance obtained through getInstance.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.velnovan.smart.teacher.activity.db.bean.TremCourseEntity;
import com.velnovan.smart.teacher.activity.model.NewTremCourseEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.utils.LKToastUtil;

public class TremCourseManager {
    private static TremCourseManager manager;

    /**
     * Creates the instance on the first call and returns that same one afterwards; it holds no
     * other state.
     */
    public static TremCourseManager getInstance() {
        if (manager == null) {
            manager = new TremCourseManager();
        }
        return manager;
    }

    /**
     * 学期课表
     */
    public void listTremCourse(Context context, String tag, String facultyNo, String xn, String xq, OnSubscriber<List<TremCourseEntity>> onSubscriber) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The term label becomes a code: only the exact string 第一学期 gives XQ=1, and any other
        // value, null included, gives XQ=2. facultyNo is sent exactly as given.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "multisource", "teacherSchedules/semesterScheduleXn" +
                "?JGH=" + facultyNo + "&XN=" + xn + "&XQ=" + ("第一学期".equals(xq) ? "1" : "2"));
        HttpUtils.httpReList(null, url, tag, TremCourseEntity.class, onSubscriber);
    }

    /**
     * 每周课程
     */
    public void listweekCourse(Context context, String tag, String facultyNo, String week, String xn, String xq, OnSubscriber<List<TremCourseEntity>> onSubscriber) {
        SysTeacher teacher = GT_Config.sysTeacher;
        if (teacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // An empty or null facultyNo falls back to the logged-in teacher's number, so passing ""
        // requests the current teacher's own week; week, xn and the term mapping work as in
        // listTremCourse.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "multisource", "teacherSchedules/weekSchedulesXn" +
                "?JGH=" + (TextUtils.isEmpty(facultyNo) ? teacher.getFacultyNo() : facultyNo) + "&week=" + week + "&XN=" + xn + "&XQ=" + ("第一学期".equals(xq) ? "1" : "2"));
        HttpUtils.httpReList(null, url, tag, TremCourseEntity.class, onSubscriber);
    }


    public void newlistweekCourse(Context context, String tag, String facultyNo, String week, String xn, String xq, OnSubscriber<List<NewTremCourseEntity>> onSubscriber) {
        SysTeacher teacher = GT_Config.sysTeacher;
        if (teacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Takes the same inputs as listweekCourse but sends them to the educational service with
        // lower-case parameter names, and the reply is parsed into NewTremCourseEntity instead of
        // TremCourseEntity.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "courseScheduling/semesterScheduleXn" +
                "?facultyNo=" + (TextUtils.isEmpty(facultyNo) ? teacher.getFacultyNo() : facultyNo) + "&week=" + week + "&xn=" + xn + "&xq=" + ("第一学期".equals(xq) ? "1" : "2"));

        HttpUtils.httpReList(null, url, tag, NewTremCourseEntity.class, onSubscriber);
    }


    public void listSeachweekCourse(Context context, String tag, String week, OnSubscriber<List<TremCourseEntity>> onSubscriber, String facultyNo) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Unlike listweekCourse there is no fallback: facultyNo is used as passed, and only the
        // week is sent, with no year or term.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "multisource", "teacherSchedules/weekSchedules" +
                "?JGH=" + facultyNo + "&week=" + week);
        HttpUtils.httpReList(null, url, tag, TremCourseEntity.class, onSubscriber);
    }


    public void listHomeweekNum(Context context, String tag, OnSubscriber<QueryWeekEntity> onSubscriber) {
        // Needs no login; asks the oa calendar for the school week that contains today, using the
        // current time formatted as yyyy-MM-dd, and expects a single QueryWeekEntity rather than a
        // list.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "OaSchoolCalendar/findschWeek" +
                "?date=" + LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        HttpUtils.httpRe(null, url, tag, QueryWeekEntity.class, onSubscriber);
    }


    /**
     * 工会管理
     */
    public void laborUnionManagement(Context context, String tag, OnSubscriber<JSONObject> onSubscriber) {
        // Checks the general user instead of the teacher and returns silently, with no toast and
        // no callback, when it is missing; the user's id becomes the last path segment.
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "laborUnionManagement/appHomeData/" + GT_Config.sysUser.getId());
        HttpUtils.httpRe(null, url, tag, JSONObject.class, onSubscriber);
    }


    public void listHomeweek(Context context, String tag, String week, String xn, String term, String serialWeek, OnSubscriber<List<TremCourseEntity>> onSubscriber) {
        SysTeacher teacher = GT_Config.sysTeacher;
        if (teacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Only serialWeek is URL-encoded as UTF-8; if encoding throws, the raw value is kept and
        // the request still goes out.
        if (!TextUtils.isEmpty(serialWeek)) {
            try {
                serialWeek = URLEncoder.encode(serialWeek, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Here the faculty number always comes from the logged-in teacher, never from the caller.
        String xq = "第一学期".equals(term) ? "1" : "2";
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "multisource", "teacherSchedules/severalWeeksXn" +
                "?JGH=" + teacher.getFacultyNo() + "&XN=" + xn + "&XQ=" + xq + "&week=" + week + "&severalWeeks=" + serialWeek);
        HttpUtils.httpReList(null, url, tag, TremCourseEntity.class, onSubscriber);
    }


    public void appLoginType(Context context, String tag, OnSubscriber<JSONObject> onSubscriber) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The teacher's id, not the faculty number, is appended to the path.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "/certificationBasicSetting/wechatOfficialAccount/appLoginTypeTeacher/" + GT_Config.sysTeacher.getId());
        HttpUtils.httpRe(null, url, tag, JSONObject.class, onSubscriber);
    }


    public void getSMScode(Context context, String tag, String phone, OnSubscriber<JSONObject> onSubscriber) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        SysTeacher teacher = GT_Config.sysTeacher;
        // The phone number goes into the path as given, not into a query parameter.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "/openUser/wechatOfficialAccount/getSMScode/" + phone);
        HttpUtils.httpRe(null, url, tag, JSONObject.class, onSubscriber);
    }


    public void saveRecordApp(Context context, String tag, JSONObject params, OnSubscriber<JSONObject> onSubscriber) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        SysTeacher teacher = GT_Config.sysTeacher;
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "/openUser/wechatOfficialAccount/saveRecordAppTeacher");
        // params is passed as the first argument, where every other method in this class passes
        // null.
        HttpUtils.httpRe(params, url, tag, JSONObject.class, onSubscriber);
    }
}
