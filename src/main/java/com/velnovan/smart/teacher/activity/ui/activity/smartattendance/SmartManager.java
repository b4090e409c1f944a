/*
 * Groups the attendance-related HTTP calls behind one shared instance, created on the first
 * getInstance call. Each request method checks the static login state in GT_Config, builds a URL
 * from a service key and a path with GtHttpUrlUtils, and hands the body, the typeCode and a result
 * class to HttpUtils, which reports back through the given OnSubscriber. When the login check
 * fails, a toast is shown and the method returns, so the subscriber gets no callback. The
 * department, major and class queries build the same request shape: one condition, newest-first
 * order on createTime, and Page(1, 1000).
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.HashMap;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.oa.SmartBuildingBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartDeptBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartGradeBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartMajorBean;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class SmartManager {

    /**
     * Held statically so every caller of getInstance reuses the same object.
     */
    private static SmartManager manager;

    public static SmartManager getInstance() {
        if (manager == null) {
            manager = new SmartManager();
        }
        return manager;
    }

    /**
     * 月度考勤记录（学生端）
     *
     * @param context
     * @param month
     * @param typeCode
     * @param onSubscriber
     */
    public void stuReportState(Context context, String month, String typeCode, OnSubscriber onSubscriber) {
        // Unlike the other methods, this one checks the student login rather than sysUser, and
        // also closes the loading dialog before returning.
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            DialogUtils.cencelLoadingDialog();
            return;
        }
        JSONObject pairs = new JSONObject();
        pairs.put("month", month);
        // The student id comes from the logged-in student in GT_Config, not from the caller.
        pairs.put("studentId", GT_Config.sysStudent.getId());
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceRelease/studentMonthInfo");
        HttpUtils.httpRe(pairs, httpUrls, typeCode, JSONObject.class, onSubscriber);
    }

    /**
     * 学生签到
     *
     * @param context
     * @param typeCode
     * @param pairs
     * @param onSubscriber
     */
    public void assessMoralityApply(Context context, String typeCode, JSONObject pairs, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // pairs is sent exactly as the caller built it; no fields are added here.
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceRelease/studentSignIn");
        HttpUtils.httpRe(pairs, httpUrls, typeCode, JSONObject.class, onSubscriber);
    }

    /**
     * 发起考勤异常申请
     *
     * @param context
     * @param typeCode
     * @param pairs
     * @param onSubscriber
     */
    public void studentQueryResult(Context context, String typeCode, JSONObject pairs, OnSubscriber<JSONObject> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceExceptionApply/start");
        HttpUtils.httpRe(pairs, httpUrls, typeCode, JSONObject.class, onSubscriber);
    }

    /**
     *查询楼宇
     * @param context
     * @param typeCode
     * @param onSubscriber
     */
    public void attendanceBuildingSetup(Context context, String typeCode, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceBuildingSetup/findAll");
        // A null body requests findAll without filters, and each item is parsed as a raw
        // JSONObject rather than a bean.
        HttpUtils.httpReList(null, httpUrls, typeCode, JSONObject.class, onSubscriber);
    }

    /**
     * 查询部门
     *
     * @param context
     * @param typeCode
     * @param onSubscriber
     */
    public void newDeptInfo(Context context, String typeCode, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Restricts departments to those whose deptClass equals the given value; results are
        // ordered by createTime, newest first.
        gtReqInfo.getCondition().add(new Condition("deptClass", "EQ", "教学单位"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 1000));
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "newDeptInfo/list");
        HttpUtils.httpReList(gtReqInfo, httpUrls, typeCode, SmartDeptBean.class, onSubscriber);
    }


    /**
     *  获取专业（班级）
     * @param typeCode
     * @param onSubscriber
     */
    public void majorInfo(Context context, String typeCode, String deptId, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Uses the "in" operator with deptId passed through unchanged, so the caller decides how
        // the value to match is formatted.
        gtReqInfo.getCondition().add(new Condition("deptId", "in", deptId));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 1000));
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "majorInfo/list");
        HttpUtils.httpReList(gtReqInfo, httpUrls, typeCode, SmartMajorBean.class, onSubscriber);
    }

    /**
     *  获取行政班级
     * @param typeCode
     * @param onSubscriber
     */
    public void administrativeClass(Context context, String typeCode, String professionalId, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Same request shape as majorInfo, but filtered on professionalId and parsed into
        // SmartClassBean.
        gtReqInfo.getCondition().add(new Condition("professionalId", "in", professionalId));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 1000));
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "administrativeClass/list");
        HttpUtils.httpReList(gtReqInfo, httpUrls, typeCode, SmartClassBean.class, onSubscriber);
    }

    /**
     * 查询楼栋（班级）
     *
     * @param context
     * @param typeCode
     * @param onSubscriber
     */
    public void attendanceBuildingSetupList(Context context, String typeCode, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceBuildingSetup/getList");
        // Same null-body call as attendanceBuildingSetup, but on getList and parsed into
        // SmartBuildingBean.
        HttpUtils.httpReList(null, httpUrls, typeCode, SmartBuildingBean.class, onSubscriber);
    }

    /**
     *   获取年级数据
     * @param context
     * @param typeCode
     * @param onSubscriber
     */
    public void getGradeList(Context context, String typeCode, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The dictionary key travels in the URL's query string, so no request body is sent.
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=grade");
        HttpUtils.httpReList(null, httpUrls, typeCode, SmartGradeBean.class, onSubscriber);
    }

    /**
     * 考勤发布
     * @param context
     * @param typeCode
     * @param pair
     * @param onSubscriber
     */
    public void attendanceRelease(Context context, String typeCode, JSONObject pair, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceRelease/newly");
        // Unlike the sign-in and exception-apply calls, publishing goes through httpReList with
        // the caller's JSON body.
        HttpUtils.httpReList(pair, httpUrls, typeCode, JSONObject.class, onSubscriber);
    }

    /**
     * 文件上传
     * @param context
     * @param typeCode
     * @param filePath
     * @param onSubscriber
     */
    public void upFile(Context context, String typeCode, String filePath, OnSubscriber<String> onSubscriber){
        // No login check here, unlike every other request method in this class.
        String httpUrls = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        HashMap<String, Object> pair = new HashMap<>();
        // Only a File wrapping the path is placed in the map under the key "file"; the path is not
        // checked here before HttpUtils.upFileId receives it.
        pair.put("file", new File(filePath));
        HttpUtils.upFileId(pair, httpUrls, typeCode, onSubscriber);
    }
}
