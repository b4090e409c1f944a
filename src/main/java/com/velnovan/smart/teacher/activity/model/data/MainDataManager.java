/*
 * Builds and sends the app's home-screen and general requests. Each method resolves an endpoint
 * URL for a named backend service through GtHttpUrlUtils. It then fills either a GtReqInfo with
 * filter conditions, sort orders and a page, or a JSONObject body, and hands it to HttpUtils
 * together with a tag and the result bean class. Results come back through the OnSubscriber passed
 * in, or through the calling BaseActivity itself, and the tag is carried along so one receiver can
 * tell its requests apart. Several methods read the logged-in user from GT_Config.sysUser. The one
 * shared instance comes from getInstance.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.AddBook;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.db.bean.BookBean;
import com.velnovan.smart.teacher.activity.db.bean.HyQRCodeBean;
import com.velnovan.smart.teacher.activity.db.bean.NotifyNumBean;
import com.velnovan.smart.teacher.activity.db.bean.VersionBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.WorkManager;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class MainDataManager {
    /**
     * The single shared instance, created on the first getInstance call and never reset here.
     */
    private static MainDataManager dataManager;

    public static MainDataManager getInstance() {
        if (dataManager == null)
            dataManager = new MainDataManager();
        return dataManager;
    }

    /**
     * 获取版本信息
     */
    public void getVersion(Context context, OnSubscriber subscriber, String url, String tag) {
        // The url argument becomes a path segment between the apkVersion prefix and the fixed
        // ANDROID suffix, so a value v yields "api/apkVersion/v/ANDROID" on the sso service; no
        // body is sent.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "sso", "api/apkVersion/" + url + "/ANDROID"), tag, VersionBean.class, subscriber);
    }

    /**
     * 扫描二维码,验证信息
     */
    public void getQRCodeData(BaseActivity context, String tag, String url) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scanAQrCode/getUrl");
        JSONObject jsonObject = new JSONObject();
        // GT_Config.sysUser must already be set when this is called, since its id is read directly
        // for the uid field.
        jsonObject.put("uid", GT_Config.sysUser.getId());
        jsonObject.put("qrCode", url);
        HttpUtils.httpRe(jsonObject, reqUrl, tag, HyQRCodeBean.class, context);
    }

    /**
     * 获取消息提醒数字
     */
    public void getNotifyNum(BaseActivity context, String tag) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/list");
        GtReqInfo req = new GtReqInfo();
        // Without a logged-in user the recipient filter is skipped, so only the unread-status
        // condition and the ordering are sent.
        if (GT_Config.sysUser != null) {
            req.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        }
        req.getCondition().add(new Condition("readStatus", "EQ", "未读"));
        req.getOrder().add(new Order("createTime", "desc"));
        HttpUtils.httpReList(req, reqUrl, tag, NotifyNumBean.class, context);
    }


    /**
     * 最新动态
     */
    public void getNews(Context ctx, String tag, OnSubscriber subscriber) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "noticeInfo/showNoticeList");
        GtReqInfo reqInfo = new GtReqInfo();
        // Clearing first guarantees the sendObject filter below is the only condition sent,
        // whatever the new GtReqInfo holds.
        reqInfo.getCondition().clear();
        reqInfo.getCondition().add(new Condition("sendObject", "EQ", "教工"));
        reqInfo.getOrder().add(new Order("id", "desc"));
        // Only the first page of eight items is requested, newest id first, for a short list.
        reqInfo.setPage(new Page(1, 8));
        HttpUtils.httpReList(reqInfo, reqUrl, tag, Annotation.class, subscriber);
    }


    /**
     * 教务通知列表
     */
    public void getAcademicWork(Context ctx, String tag, int page, OnSubscriber subscriber) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "educational", "notificationMsg/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        // Fifteen items per page, with the caller choosing the page number, newest createTime
        // first.
        reqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(reqInfo, reqUrl, tag, Annotation.class, subscriber);
    }

    /**
     * A type of 1 reads the educational notification list; any other value reads the oa notice
     * list restricted to staff recipients. Both ask for ten items per page, newest id first,
     * parsed as Annotation.
     */
    public void getNews(Context ctx, String tag, int page, OnSubscriber subscriber, int type) {
        if (type == 1) {
            String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "educational", "notificationMsg/list");
            GtReqInfo reqInfo = new GtReqInfo();
            reqInfo.getCondition().clear();
            reqInfo.getOrder().add(new Order("id", "desc"));
            reqInfo.setPage(new Page(page, 10));
            HttpUtils.httpReList(reqInfo, reqUrl, tag, Annotation.class, subscriber);
        } else {
            String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "noticeInfo/showNoticeList");
            GtReqInfo reqInfo = new GtReqInfo();
            reqInfo.getCondition().clear();
            reqInfo.getCondition().add(new Condition("sendObject", "EQ", "教工"));
            reqInfo.getOrder().add(new Order("id", "desc"));
            reqInfo.setPage(new Page(page, 10));
            HttpUtils.httpReList(reqInfo, reqUrl, tag, Annotation.class, subscriber);
        }

    }


    /**
     * 搜索公告
     */
    public void getHomeSeacher(Context ctx, String tag, int page, OnSubscriber subscriber, String seacherTitle, String seacherStartTime, String seacherEndTime, String department) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "noticeInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        if (!TextUtils.isEmpty(seacherTitle)) {
            reqInfo.getCondition().add(new Condition("title", "LIKE", seacherTitle));
        }
        if (!TextUtils.isEmpty(seacherStartTime)) {
            // Day-only inputs are widened to full-day bounds: a start day d becomes "d 00:00:00"
            // with GE, and an end day d becomes "d 23:59:59" with LE, so both end days are
            // included. Each blank filter is simply left out.
            reqInfo.getCondition().add(new Condition("createTime", "GE", seacherStartTime + " 00:00:00"));
        }
        if (!TextUtils.isEmpty(seacherEndTime)) {
            reqInfo.getCondition().add(new Condition("createTime", "LE", seacherEndTime + " 23:59:59"));
        }
        if (!TextUtils.isEmpty(department)) {
            reqInfo.getCondition().add(new Condition("department", "EQ", department));
        }
        // This sendObject IN condition is added whatever filters were given, and pages hold 50
        // items.
        reqInfo.getCondition().add(new Condition("sendObject", "IN", "教工,全体"));
        reqInfo.getOrder().add(new Order("id", "desc"));
        reqInfo.setPage(new Page(page, 50));
        HttpUtils.httpReList(reqInfo, reqUrl, tag, Annotation.class, subscriber);
    }


    /**
     * 获取背景
     *
     * @param type 按 characteristic 过滤,为空时不过滤
     */
    public void getHomeImg(Context context, String tag, String type, OnSubscriber subscriber) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "backgroundMap/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // An empty or null type sends no condition, so the background list is not narrowed.
        if (!TextUtils.isEmpty(type)) {
            reqInfo.getCondition().add(new Condition("characteristic", "EQ", type));
        }
        HttpUtils.httpReList(reqInfo, reqUrl, tag, BackgroundImg.class, subscriber);
    }


    /**
     * 迎新资格认证: the new student's admission record (studentInfo by id)
     */
    public void findKs(BaseActivity context, String tag, String stuId) {
        // stuId is appended to the path as given; no body is sent, and the result reaches the
        // activity as a raw JSONObject.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentInfo/form/" + stuId), tag, JSONObject.class, context);
    }

    /**
     * 迎新资格认证: marks the student as reported
     */
    public void phoneCer(BaseActivity context, String tag, String stuId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", stuId);
        // Only the id and the report status are sent to the update endpoint.
        jsonObject.put("report", "已报到");
        HttpUtils.httpRe(jsonObject, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentInfo/update"), tag, JSONObject.class, context);
    }

    /**
     * 待办事项
     */
    public void getWorkList(Context ctx, String tag, OnSubscriber subscriber) {
        // Pending tasks come from the finance service: the first ten, newest createTime first, as
        // WorkManager beans.
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "finance", "taskUserDo/taskDoList");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1, 10));
        HttpUtils.httpReList(reqInfo, reqUrl, tag, WorkManager.class, subscriber);
    }

    public void getTeacherInfo(Context context, String tag, OnSubscriber subscriber) {
        // With no logged-in user a short toast is shown and the subscriber is not called, so a
        // caller waiting on it gets no callback.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("用户登录信息异常,请稍候再试!");
            return;
        }
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfo/form/" + GT_Config.sysUser.getId()), tag, SysTeacher.class, subscriber);
    }

    /**
     * 获取资源ID
     */
    public void getResourceId(BaseActivity ctx, String tag) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "auth", "resource/list/menu");
        // The menu resource list is parsed as a plain Map rather than a bean.
        HttpUtils.httpRe(null, reqUrl, tag, Map.class, ctx);
    }

    /**
     * 判断当前用户是否有身份证号
     */
    public void getIdCard(BaseActivity ctx, String tag){
        if (GT_Config.sysUser == null){
            // Unlike getTeacherInfo, a missing user is reported through the activity's onError
            // with the same tag, so the caller's error path runs.
            ctx.onError("用户登录信息异常,请稍候再试!", tag);
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "auth", "user/getIdCard/" + GT_Config.sysUser.getId());
        HttpUtils.httpRe(null, reqUrl, tag, JSONObject.class, ctx);
    }
    /**
     * 通讯录列表
     */
    public void getAddressBookList(Context ctx, String tag, OnSubscriber subscriber){
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "facultyAddressBook/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("state", "EQ", "有效"));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // A page size of 10000 fetches the valid address book entries in one request.
        reqInfo.setPage(new Page(1, 10000));
        HttpUtils.httpReList(reqInfo, reqUrl, tag, AddBook.class, subscriber);
    }

    /**
     * 教工通讯录接口
     */
    public void getBookList(Context ctx, String tag, OnSubscriber subscriber) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "newDeptSort/addressBookDeptSort");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("state", "EQ", "有效"));
        reqInfo.getCondition().add(new Condition("showStatus", "EQ", "1"));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Only valid entries with showStatus "1" are asked for, up to 1000 in one page.
        reqInfo.setPage(new Page(1, 1000));
        HttpUtils.httpReList(reqInfo, reqUrl, tag, BookBean.class, subscriber);
    }



    /**
     * 获取单位列表
     */
    public void getDeptList(Context ctx, String tag, OnSubscriber subscriber) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "noticeInfo/deptSearch");
        // No request body or result class is passed, so this uses the httpReList overload without
        // a bean type.
        HttpUtils.httpReList(null, reqUrl, tag, subscriber);
    }

    /**
     * 文件上传
     */
    public void upFile(Context ctx, String tag, String path, final OnSubscriber subscriber) {
       // The upload goes to the file_ser service, with the path wrapped in a File under the map
       // key "file".
       String  url= GtHttpUrlUtils.getHttpReqUrl(ctx, "file_ser", "upload");
        HashMap<String,Object> map=new HashMap<>();
        map.put("file",new File(path));
        LibBaseHttp.uploadFile(map,url,GtHttpResList.class,new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                // 上传进度回调不处理
                if (!"loading".equals(result.getType())){
                    if (result.isFlag()){
                        LogUtil.i("","文件上传：>>>>>>"+JSON.toJSONString(result));
                        // On success the data string is parsed as JSON and only its id is handed
                        // to the subscriber, not the whole response.
                        String id = JSONObject.parseObject(result.getData()).getString("id");
                        subscriber.onSuccess(id,tag);
                    }else {
                        subscriber.onError("上传失败",tag);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The exception goes to ExceptionHandler first, then the subscriber gets the same
                // failure message used when the flag is false.
                new ExceptionHandler().handlerByException(e);
                subscriber.onError("上传失败",tag);
            }
        });
    }

    /**
     * 合同相关通知
     */
    public void getContractNoticeInfoList(Context ctx, String tag, int page, OnSubscriber subscriber){
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(ctx, "finance", "contractNoticeInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        // Rows are sorted by topOrder ascending, then by createTime descending within equal
        // topOrder values, fifteen per page, each as a raw JSONObject.
        reqInfo.getOrder().add(new Order("topOrder","asc"));
        reqInfo.getOrder().add(new Order("createTime","desc"));
        reqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(reqInfo, reqUrl, tag, JSONObject.class, subscriber);
    }
}
