package com.velnovan.smart.teacher.activity.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.Payentity;
import com.velnovan.smart.teacher.activity.response.DeleteResponse;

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
 * @Description: 工会管理
 */
public class LaborManager {
    private static LaborManager dataManager ;


    public static LaborManager getInstance(){
        if(dataManager == null){
            dataManager = new LaborManager();
        }

        return dataManager;
    }

    /**
     * 获取我的工会申请信息
     * @param token
     * @param page
     * @param onSubscriber
     */
    public void listLibor(Context context, String token, int page, OnSubscriber<List<CreatLaborENtity>> onSubscriber){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "laborUnionApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        Page pa = new Page(page,15);
        reqInfo.setPage(pa);
        HttpUtils.httpReList(reqInfo, url, token, CreatLaborENtity.class, onSubscriber);
    }

    /**
     * 创建填报
     * @param context
     * @param subscriber
     * @param token
     */
    public void creatLibor(Context context, JSONObject jsonObject, OnSubscriber subscriber, String token){
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "laborUnionApply/start");
        HttpUtils.httpRe(jsonObject, url, token, JSONObject.class, subscriber);
    }

    /**
     * 获取工会申请模板
     */
    public void laborUnionApply(Context context,OnSubscriber subscriber, String token){
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "laborUnionApply/downloadTemplate");
        HttpUtils.httpGet(url, token, DeleteResponse.class, subscriber);
    }

    /**
     * 获取我的会费信息
     * @param token
     * @param page
     * @param onSubscriber
     */
    public void listFeel(Context context, String token, int page, OnSubscriber<List<MembershipFeeLEntity>> onSubscriber ){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "unionDuesPerson/userList");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("process", "EQ", "true"));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));

        Page pa = new Page(page,15);
        reqInfo.setPage(pa);
        HttpUtils.httpReList(reqInfo, url, token, MembershipFeeLEntity.class, onSubscriber);
    }

    
    /**
     * 获取支部列表
     * @param token
     * @param page
     * @param onSubscriber
     */
    public void laborUnionBranch(Context context, String token, int page, OnSubscriber onSubscriber ){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "laborUnionBranch/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        Page pa = new Page(page,100);
        reqInfo.setPage(pa);
        HttpUtils.httpReList(reqInfo, url, token, JSONObject.class, onSubscriber);
    }

    /**
     * 获取当前用户任职中的职务
     * @param token
     * @param page
     * @param onSubscriber
     */
    public void teacherTakeOffice(Context context, String token, int page, OnSubscriber onSubscriber ){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherTakeOffice/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getCondition().add(new Condition("state", "EQ", "任职中"));
        Page pa = new Page(page,100);
        reqInfo.setPage(pa);
        HttpUtils.httpReList(reqInfo, url, token, JSONObject.class, onSubscriber);
    }
    
    

    /**
     * 获取我的缴费信息列表
     * @param token
     * @param page
     * @param onSubscriber
     */
    public void listPayFeel(Context context, String token, int page, OnSubscriber<List<MembershipFeeLEntity>> onSubscriber ){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "unionDuesPerson/userList");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("paymentStatus", "EQ", "已缴纳"));
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        Page pa = new Page(page,15);
        reqInfo.setPage(pa);
        HttpUtils.httpReList(reqInfo, url, token, MembershipFeeLEntity.class, onSubscriber);
    }
    
    /**
     * 生成互联网支付订单
     * @param token
     * @param jsonObject
     * @param onSubscriber
     */
    public void createLivePayOrder(Context context, String token, JSONObject jsonObject, OnSubscriber<Payentity> onSubscriber){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "unionDuesPersonPay/placeOrder");
        HttpUtils.httpRe(jsonObject,url, token, Payentity.class, onSubscriber);
    }



}
