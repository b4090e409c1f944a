package com.velnovan.smart.teacher.activity.model.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.DeptPlanBean;
import com.velnovan.smart.teacher.activity.db.bean.PaymentBean;
import com.velnovan.smart.teacher.activity.model.SimpleSearchSyncEntity;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 欢迎页面的数据管理类
 */
public class WelBigDataManager {
    private static WelBigDataManager instance;
    /**
     * One shared instance, created on the first call and reused after that.
     */
    public static WelBigDataManager getInstance() {
        if (instance == null) {
            instance = new WelBigDataManager();
        }
        return instance;
    }

    /**
     * 获取校级招生情况
     * @param context
     * @param tag
     * @param subscriber
     */
    public void getRegisterData(Context context, String tag, OnSubscriber subscriber){
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "enrollmentPlan/bigDataAnalysis");
        // There is no request body, and each list element arrives as a raw JSONObject.
        HttpUtils.httpReList(null, httpReqUrl, tag, JSONObject.class, subscriber);
    }


    /**
     * 获取招生院系数据
     * @param context
     * @param tag
     * @param subscriber
     */
    public void getDeptData(Context context, String tag, OnSubscriber subscriber){
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "enrollmentPlan/bigDataAnalysisCollege");
        // The response is parsed as a list of DeptPlanBean.
        HttpUtils.httpReList(null, httpReqUrl, tag, DeptPlanBean.class, subscriber);
    }



    /**
     * 获取欢迎页面上的学费统计数据
     * @param context
     * @param tag
     * @param subscriber
     */
    public void getPayData(Context context, String tag, OnSubscriber subscriber){
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "enrollmentPlan/appWelcomeBigData");
        // This sends no conditions; getPayDataApp posts its jsonObject as the filter for the same
        // PaymentBean result.
        HttpUtils.httpRe(null, httpReqUrl, tag, PaymentBean.class, subscriber);
    }



    /**
     * 按条件获取学费统计数据
     * @param context
     * @param tag
     * @param subscriber
     */
    public void getPayDataApp(Context context, String tag, OnSubscriber subscriber,JSONObject jsonObject){
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "enrollmentPlan/appConditionalStatistics");
        HttpUtils.httpRe(jsonObject, httpReqUrl, tag, PaymentBean.class, subscriber);
    }

    /**
     * 获取招生计划的学院专业关系
     * @param context
     * @param tag
     * @param subscriber
     */
    public void getDeptList(Context context, String tag, OnSubscriber<SimpleSearchSyncEntity> subscriber,JSONObject jsonObject){
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "studentRecruitPlanStudent/simpleSearchSync");
        // The jsonObject is sent as the request body, and the reply is parsed as a single SimpleSearchSyncEntity.
        HttpUtils.httpRe(jsonObject, httpReqUrl, tag, SimpleSearchSyncEntity.class, subscriber);
    }


    /**
     * 查询学院下有哪些专业
     * @param context
     * @param tag
     * @param subscriber
     * @param deptName
     */
    public void getMajorList(Context context, String tag, OnSubscriber subscriber, String deptName){
        // The college name is placed directly into the deptName query parameter of the path.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "studentRecruitPlanStudent/simpleSearchSyncMajor?deptName="+deptName);
        // No result class is given, unlike the typed calls above.
        HttpUtils.http(null, httpReqUrl, tag, subscriber);
    }

    /**
     * 获取类型列表
     * @param context
     * @param tag
     * @param subscriber
     */
    public void getTypeList(Context context, String tag, OnSubscriber subscriber){
        // This has no body and no parameters, and no result class is given.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "studentRecruitPlanStudent/simpleSearchSyncMajorArrange");
        HttpUtils.http(null, httpReqUrl, tag, subscriber);
    }

}
