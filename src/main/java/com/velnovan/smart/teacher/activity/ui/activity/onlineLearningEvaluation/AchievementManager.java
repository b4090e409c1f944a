/*
 * Sends the teacher app's evaluation and grading requests to the server through one shared
 * instance. Every method except listHomeweekNum first checks GT_Config.sysUser; with no user it
 * shows a short toast and returns without sending anything. List queries build a GtReqInfo from
 * conditions, an order and a page and pass it to HttpUtils.httpReList. Detail, generate and save
 * calls build a path with GtHttpUrlUtils and pass either null or the caller's JSON body to
 * HttpUtils.httpRe. Results reach the caller only through the OnSubscriber it passes in.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.support.core.utils.DateTimeUtils;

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

/**
 * description:成绩管理
 */
public class AchievementManager {
    /**
     * The one shared instance. The class keeps no other state, so each request reads the logged-in
     * user from GT_Config when it is called.
     */
    private static AchievementManager manager;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AchievementManager getInstance() {
        if (manager == null) {
            manager = new AchievementManager();
        }
        return manager;
    }


    /**
     * 成绩录入---教师登录
     * starDate     开始时间
     * endDate      结束时间
     * evaluationStatus    状态
     */
    public void evaluationStudentCourseInfo(Context context, String tag, String time, String type, int status, OnSubscriber<List<JSONObject>> subscriber) {
        // With no logged-in user the request is never sent and the subscriber gets no callback, so
        // a caller that shows a loading state must not wait for one. The same guard opens the
        // methods below.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        switch (type) {
            case "第一学期":
                break;
            case "第二学期":
                break;
        }
        // Lists the logged-in teacher's course evaluations with the given status whose window is
        // open now, newest first.
        GtReqInfo reqInfo = new GtReqInfo();
        // status is sent as decimal text, e.g. 1 becomes "1", and is matched exactly.
        reqInfo.getCondition().add(new Condition("evaluationStatus", "EQ", String.valueOf(status)));
        reqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));
        // Both date conditions use the current time formatted by DateTimeUtils. startDate LE now
        // plus endDate GE now keeps records whose window contains the present moment.
        reqInfo.getCondition().add(new Condition("startDate", "LE", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss)));
        reqInfo.getCondition().add(new Condition("endDate", "GE", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss)));
        // Orders by createTime descending, so the newest records come first.
        reqInfo.getOrder().add(new Order("createTime", "desc"));

        // Page 1 with size 1000 asks for the whole list at once. The paged queries below take the
        // caller's page number with a size of 10.
        reqInfo.setPage(new Page(1, 1000));
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationTeacherCourseInfo/list");
        // httpReList is used because the reply is a list, delivered as List<JSONObject>.
        HttpUtils.httpReList(reqInfo, reqUrl, tag, JSONObject.class, subscriber);
    }

    //成绩录入表格
    public void evaluationStudentCourseInfoForm(Context context, String tag, String id, OnSubscriber<JSONObject> subscriber) {
        // Loads one grading form by id. The id is appended as form/{id}, so a null id becomes the
        // segment null. No body is sent.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationTeacherCourseInfo/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    //成绩保存--教师
    public void evaluationStudentCourseInfo(Context context, String tag, JSONObject jsonParam, OnSubscriber<JSONObject> subscriber) {
        // Overload of the list method above. It takes a JSON body instead of filters, sends the
        // caller's grades unchanged to the evaluation endpoint and returns the server's JSONObject
        // reply.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationTeacherCourseInfo/evaluation");
        HttpUtils.httpRe(jsonParam, reqUrl, tag, JSONObject.class, subscriber);
    }

    /**
     * 成绩审核---专家登录
     * starDate     开始时间
     * endDate      结束时间
     * evaluationStatus    状态
     */
    public void expertEvaluationRecord(Context context, int page, String tag, String time, String type, int status, OnSubscriber<List<JSONObject>> subscriber) {
        // Expert's review list, 10 per page from the caller's page number.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        switch (type) {
            case "第一学期":
                break;
            case "第二学期":
                break;
        }
        GtReqInfo reqInfo = new GtReqInfo();

        reqInfo.getCondition().add(new Condition("evaluationStatus", "EQ", String.valueOf(status)));
        // Status 0 adds the same open-now window as the teacher list and sorts by createTime. Any
        // other status drops the window and sorts by modifyTime, so finished reviews show the most
        // recently changed first.
        if (status == 0) {
            reqInfo.getCondition().add(new Condition("startDate", "LE", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss)));
            reqInfo.getCondition().add(new Condition("endDate", "GE", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss)));
            reqInfo.getOrder().add(new Order("createTime", "desc"));
        } else {
            reqInfo.getOrder().add(new Order("modifyTime", "desc"));
        }
        // Whatever the status, results are limited to the logged-in expert.
        reqInfo.getCondition().add(new Condition("expertId", "EQ", GT_Config.sysUser.getId()));

        reqInfo.setPage(new Page(page, 10));
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "expertEvaluationRecord/myList");
        HttpUtils.httpReList(reqInfo, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 成绩审核---部门领导登录
     */
    public void departmentEvaluationRecord(Context context, int page, String tag, String time, String type, int status, OnSubscriber<List<JSONObject>> subscriber) {
        // Department leader's list, also 10 per page. No evaluationStatus condition is sent.
        // status only chooses the filter and the sort order.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        switch (type) {
            case "第一学期":
                break;
            case "第二学期":
                break;
        }
        GtReqInfo reqInfo = new GtReqInfo();

        if (status == 0) {
            // For status 0 the user id is matched with LIKE against teacherIds, not with EQ. Other
            // statuses match departmentUserId exactly and sort by modifyTime.
            reqInfo.getCondition().add(new Condition("teacherIds", "LIKE", GT_Config.sysUser.getId()));
            reqInfo.getOrder().add(new Order("createTime", "desc"));
        } else {
            reqInfo.getCondition().add(new Condition("departmentUserId", "EQ", GT_Config.sysUser.getId()));
            reqInfo.getOrder().add(new Order("modifyTime", "desc"));
        }
        reqInfo.setPage(new Page(page, 10));
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "departmentEvaluationRecord/myList");
        HttpUtils.httpReList(reqInfo, reqUrl, tag, JSONObject.class, subscriber);
    }


    //成绩详情
    public void evaluationTableSettingForm(Context context, String tag, String id, OnSubscriber<JSONObject> subscriber) {
        // Fetches an evaluation table setting by id with no body.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationTableSetting/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    //成绩列表课程查询
    public void courseSchedulingGetCourse(Context context, String tag, JSONObject jsonParam, OnSubscriber subscriber) {
        // The caller's JSON goes unchanged to httpReList as the request, so here the filters come
        // from the caller, not from a GtReqInfo.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "courseScheduling/getCourse");
        HttpUtils.httpReList(jsonParam, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 查询教师课表周次
     */
    public void findTeacherScheduleWeek(Context context, String tag, JSONObject jsonParam, OnSubscriber subscriber) {
        // Same pattern as courseSchedulingGetCourse on the teacher schedule week endpoint. The
        // caller's JSON supplies every parameter.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "courseScheduling/findTeacherScheduleWeek");
        HttpUtils.httpReList(jsonParam, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 获取本周
     */
    public void listHomeweekNum(Context context, String tag, String date, OnSubscriber<QueryWeekEntity> subscriber) {
        // No login check, so the week can be fetched before a user is set. date goes into the
        // query string as given.
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "OaSchoolCalendar/findschWeek?date=" + date);
        // The reply is parsed into a QueryWeekEntity rather than a JSONObject.
        HttpUtils.httpRe(null, reqUrl, tag, QueryWeekEntity.class, subscriber);
    }

    /**
     * 生成专家表
     */
    public void generateExpertTable(Context context, String tag, OnSubscriber subscriber) {
        // Sends neither a body nor a user id. The reply is parsed as a JSONObject and passed to
        // the raw subscriber.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "expertEvaluationRecord/generateExpertTable");
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }

    /**
     * 专家评教保存
     */
    public void expertEvaluationRecordSaveData(Context context, String tag, JSONObject param, OnSubscriber<JSONObject> subscriber) {
        // Sends the caller's filled expert form as the body and passes the server's JSONObject
        // reply to the subscriber.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "expertEvaluationRecord/saveData");
        HttpUtils.httpRe(param, reqUrl, tag, JSONObject.class, subscriber);
    }

    /**
     * 生成部门领导表
     */
    public void generateDepartmentTable(Context context, String tag, OnSubscriber subscriber) {
        // Department counterpart of generateExpertTable, also sent without a body.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "departmentEvaluationRecord/generateDepartmentTable");
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 部门领导表评教保存
     */
    public void departmentEvaluationRecordSaveData(Context context, String tag, JSONObject param, OnSubscriber<JSONObject> subscriber) {
        // Department counterpart of expertEvaluationRecordSaveData, sending param unchanged.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "departmentEvaluationRecord/saveData");
        HttpUtils.httpRe(param, reqUrl, tag, JSONObject.class, subscriber);
    }

    /**
     * 教师测评考核教务老师(学期)
     * evaluationStatus    状态
     */
    public void teacherSelfEvaluationSetting(Context context, int page, String tag, String time, String type, int status, OnSubscriber<List<JSONObject>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        switch (type) {
            case "第一学期":
                break;
            case "第二学期":
                break;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // Self-evaluation records of the logged-in teacher, filtered by exact status. Unlike the
        // expert list there is no date window.
        reqInfo.getCondition().add(new Condition("evaluationStatus", "EQ", String.valueOf(status)));
        reqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));

        // Status 0 sorts by createTime and other statuses by modifyTime, matching the expert and
        // department lists.
        if (status == 0) {
            reqInfo.getOrder().add(new Order("createTime", "desc"));
        } else {
            reqInfo.getOrder().add(new Order("modifyTime", "desc"));
        }

        // Paged 10 per page from the caller's page number.
        reqInfo.setPage(new Page(page, 10));
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherSelfEvaluationRecord/list");
        HttpUtils.httpReList(reqInfo, reqUrl, tag, JSONObject.class, subscriber);
    }

    /***
     * 教师相互考核记录,相互考核查询
     */
    public void teacherMutualEvaluationRecord(Context context, int page, String tag, String time, String type, int status, OnSubscriber<List<JSONObject>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        switch (type) {
            case "第一学期":
                break;
            case "第二学期":
                break;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // Same filters, order and paging as the self-evaluation list, except the user is matched
        // as mutualTeacherId and records come from the mutual endpoint.
        reqInfo.getCondition().add(new Condition("evaluationStatus", "EQ", String.valueOf(status)));
        //相互考核老师ID
        reqInfo.getCondition().add(new Condition("mutualTeacherId", "EQ", GT_Config.sysUser.getId()));
        if (status == 0) {
            reqInfo.getOrder().add(new Order("createTime", "desc"));
        } else {
            reqInfo.getOrder().add(new Order("modifyTime", "desc"));
        }
        reqInfo.setPage(new Page(page, 10));
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherMutualEvaluationRecord/list");
        HttpUtils.httpReList(reqInfo, reqUrl, tag, JSONObject.class, subscriber);
    }

    /**
     * 测评考核(保存,提交)
     */
    public void teacherSelfEvaluationRecordAdd(Context context, String tag, JSONObject jsonObject, OnSubscriber<JSONObject> subscriber) {
        // One endpoint serves both save and submit. This method sends jsonObject unchanged, so any
        // difference between them must be carried inside it.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherSelfEvaluationRecord/evaluation");
        HttpUtils.httpRe(jsonObject, httpReqUrl, tag, JSONObject.class, subscriber);
    }

    // 相互考核保存,相互考核提交
    public void teacherMutualEvaluationRecordAdd(Context context, String tag, JSONObject jsonObject, OnSubscriber<JSONObject> subscriber) {
        // As in teacherSelfEvaluationRecordAdd, save and submit share one endpoint, and the
        // difference travels inside jsonObject.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherMutualEvaluationRecord/evaluation");
        HttpUtils.httpRe(jsonObject, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 专家评教表单详情
     */
    public void expertEvaluationRecordDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        // This and the next three record-detail methods differ only in the endpoint prefix before
        // form/{id}. Each sends no body and gives the raw subscriber a JSONObject.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "expertEvaluationRecord/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 部门领导表详情
     */
    public void departmentEvaluationRecordDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "departmentEvaluationRecord/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 教师测评考核表单详情
     */
    public void teacherSelfEvaluationRecordDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherSelfEvaluationRecord/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }

    /**
     * 相互考核表单详情
     */
    public void teacherMutualEvaluationRecordDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherMutualEvaluationRecord/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 专家测评表单详情(专家评教设置)
     */
    public void evaluationExpertTableSettingDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        // This and the next three methods fetch form/{id} from setting endpoints rather than
        // record ones: expert table, self-evaluation, department table and mutual evaluation
        // settings.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationExpertTableSetting/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 教师测评考核表单详情(教师测评考核教务老师设置)
     */
    public void teacherSelfEvaluationSettingDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherSelfEvaluationSetting/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 部门领导表详情(部门领导测评表设置)
     */
    public void departmentTableSettingDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "departmentTableSetting/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }

    /**
     * 相互考核设置详情(相互考核表设置)
     */
    public void teacherMutualEvaluationSettingDetails(Context context, String tag, String id, OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "teacherMutualEvaluationSetting/form/" + id);
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, subscriber);
    }

}
