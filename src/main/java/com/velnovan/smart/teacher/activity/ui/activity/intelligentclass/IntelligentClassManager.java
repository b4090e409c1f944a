/*
 * Builds request URLs and query bodies for course patrol features, sends them through HttpUtils,
 * and returns the results to the caller's OnSubscriber under the caller's tag. List queries wrap
 * their filters, ordering and paging in a GtReqInfo; the course lookup and the submit calls send a
 * caller-built JSONObject instead. Three list queries first check for a logged-in user and, if
 * there is none, show a login timeout toast and send nothing, so the subscriber receives no
 * callback.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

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

public class IntelligentClassManager {
  private static IntelligentClassManager manager = null;

  /**
   * Lazily creates one shared instance on the first call and returns that same instance
   * afterwards; the class holds no other state.
   */
  public static IntelligentClassManager getInstance() {
    if (manager == null) {
      manager = new IntelligentClassManager();
    }
    return manager;
  }

  /**
   * 查询巡课评分指标
   */
  public void patrolCourseRuleScore(Context context, OnSubscriber subscriber, String tag) {
    // Sends no request body; the service path alone selects the rule lookup.
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "patrolCourseRuleScore/appGetRule");
    HttpUtils.httpReList(null, url, tag, JSONObject.class, subscriber);
  }

  /**
   * 课程巡查列表
   */
  public void patrolCourseInfoList(Context context, String tag, String inGrade, String belongDeptName, String belongMajorName, String className, String warningLeave, int page, OnSubscriber<List<JSONObject>> subscriber) {
    if (GT_Config.sysUser == null) {
      LKToastUtil.showToastShort("登录超时请重新登录！");
      return;
    }
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "patrolCourseInfo/list");
    GtReqInfo reqInfo = new GtReqInfo();
    // Results are always limited to the logged-in user as evaluator. Each optional filter below is
    // added only when its value is non-empty.
    reqInfo.getCondition().add(new Condition("evaluatorId", "EQ", GT_Config.sysUser.getId()));//巡查人id
    if (!TextUtils.isEmpty(inGrade))
      reqInfo.getCondition().add(new Condition("inGrade", "EQ", inGrade));//  年级
    if (!TextUtils.isEmpty(belongDeptName))
      reqInfo.getCondition().add(new Condition("belongDeptName", "EQ", belongDeptName)); //院系
    if (!TextUtils.isEmpty(belongMajorName))
      reqInfo.getCondition().add(new Condition("belongMajorName", "EQ", belongMajorName));//  专业
    if (!TextUtils.isEmpty(className))
      reqInfo.getCondition().add(new Condition("className", "EQ", className));//  班级
    if (!TextUtils.isEmpty(warningLeave))
      reqInfo.getCondition().add(new Condition("warningLeave", "EQ", warningLeave));// 预警
    reqInfo.getOrder().add(new Order("createTime", "desc"));
    // Page size is fixed at 15 rows, and the caller supplies the page number.
    reqInfo.setPage(new Page(page, 15));
    HttpUtils.httpReList(reqInfo, url, tag, JSONObject.class, subscriber);
  }

  /**
   * 楼宇信息
   */
  public void buildingList(Context context, String tag, OnSubscriber<List<JSONObject>> subscriber) {
    if (GT_Config.sysUser == null) {
      LKToastUtil.showToastShort("登录超时请重新登录！");
      return;
    }
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Building/list");
    GtReqInfo reqInfo = new GtReqInfo();
    // Requests only buildings whose buildtype is one of the three listed kinds, passed as a
    // comma-separated IN value.
    reqInfo.getCondition().add(new Condition("buildtype", "IN", "教学楼,图书楼,行政楼"));
    reqInfo.getOrder().add(new Order("createTime", "desc"));
    // A single page of up to 100 buildings is requested, so the building picker shows at most 100
    // entries.
    reqInfo.setPage(new Page(1, 100));
    HttpUtils.httpReList(reqInfo, url, tag, JSONObject.class, subscriber);
  }

  /**
   * 教室信息
   */
  public void classroomManageList(Context context, String tag, String type, String buildname, OnSubscriber<List<JSONObject>> subscriber) {
    if (GT_Config.sysUser == null) {
      LKToastUtil.showToastShort("登录超时请重新登录！");
      return;
    }
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "classroomManage/list");
    GtReqInfo reqInfo = new GtReqInfo();
    // Classrooms are matched on building name and on floor text exactly as chosen in the pickers;
    // the type parameter carries the floor.
    reqInfo.getCondition().add(new Condition("buildingName", "EQ", buildname));//  楼宇
    reqInfo.getCondition().add(new Condition("floor", "EQ", type));//   楼层
    reqInfo.getOrder().add(new Order("classroomName", "asc"));
    // Requests one page of up to 1000 rows, sorted by classroom name in ascending order.
    reqInfo.setPage(new Page(1, 1000));
    HttpUtils.httpReList(reqInfo, url, tag, JSONObject.class, subscriber);
  }

  /**
   * 课程查询
   */
  public void courseScheduling(Context context, JSONObject reqInfo, OnSubscriber subscriber, String tag) {
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "courseScheduling/appPatrolCourse");
    // Results are parsed into CourseSchedulingBean objects rather than JSON objects.
    HttpUtils.httpReList(reqInfo, url, tag, CourseSchedulingBean.class, subscriber);
  }

  /**
   * 查询班级辅导员信息
   */
  public void appGetInstructor(Context context, String id, OnSubscriber subscriber, String tag) {
    // The class id is appended directly to the query string.
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "administraClass/appGetInstructor?classIds=" + id);
    // Uses httpRe rather than httpReList, as do the submit, detail and warning calls below.
    HttpUtils.httpRe(null, url, tag, JSONObject.class, subscriber);
  }

  /**
   * 课程巡查提交
   */
  public void saveData(Context context, JSONObject reqInfo, OnSubscriber subscriber, String tag) {
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "patrolCourseInfo/saveData");
    HttpUtils.httpRe(reqInfo, url, tag, JSONObject.class, subscriber);
  }

  /**
   * 课程巡查详情
   */
  public void patrolCourseInfo(Context context, String id, OnSubscriber subscriber, String tag) {
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "patrolCourseInfo/form/" + id);
    HttpUtils.httpRe(null, url, tag, JSONObject.class, subscriber);
  }

  /**
   * 巡课预警通知
   */
  public void patrolCourseWarning(Context context, JSONObject reqInfo, OnSubscriber subscriber, String tag) {
    String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informSendOther/patrolCourseWarning");
    HttpUtils.httpRe(reqInfo, url, tag, JSONObject.class, subscriber);
  }
}
