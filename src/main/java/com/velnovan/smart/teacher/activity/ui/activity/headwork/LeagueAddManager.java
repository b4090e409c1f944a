/*
 * Builds and sends the teacher app's headwork, mailbox and dormitory requests, and hands each
 * result to an OnSubscriber tagged with an event type or tag. upFile uploads a list of files one
 * at a time and reports their server ids as one comma-separated string. Its progress lives in the
 * instance fields map, upMap and upIndex, so one upload chain must end before another starts. The
 * list methods fill a GtReqInfo with conditions, a createTime order and a page before posting it.
 * Those that filter by the signed-in user show a toast and return without a request when
 * GT_Config.sysUser is null.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.response.DeleteResponse;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkLogReleaseBean;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * Shared instance for uploading files and sending headwork requests. Its fields outlive any single
 * call.
 */
public class LeagueAddManager {

    /**
     * A file path that has an entry here is skipped by upFile as already uploaded; upFile clears
     * it when a chain starts at index 0.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Stored together with tag by setLibBaseCallback and returned by getLibBaseCallback.
     */
    private LibBaseCallback libBaseCallback;
    private  String tag;
    /**
     * Uploaded ids keyed by absolute file path, and the insertion order fixes the order of ids in
     * the result. For example, paths a then b answered with ids 11 and 12 give "11,12", and a path
     * uploaded twice keeps one entry at its first position.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the file being handled; every end of a chain, whether success, a false
     * flag or a failure, sets it back to 0.
     */
    int upIndex = 0;
    private  static LeagueAddManager manager;


    /**
     * Created on the first call and reused after that, so all callers share the upload fields.
     */
    public static LeagueAddManager getInstance() {
        if (manager == null) {
            manager = new LeagueAddManager();
        }
        return manager;
    }


    /**
     * Uploads the files one after another by calling itself again from the success callback, so
     * only one request is open at a time. A chain starts at upIndex 0 with empty maps and sets
     * upIndex back to 0 when it ends.
     */
    public void upFile(final Context context, final List<SysFile> imgList, final OnSubscriber subscriber, final String eventType) {
        if (upIndex == 0) {
            map.clear();
            upMap.clear();
        }
        // imgList must not be empty, since the first call reads index 0.
        final SysFile file = imgList.get(upIndex);
        final File f = new File(file.getFileurl());
        // A "0" url or a path found in map costs no request. If it is the last entry, the ids
        // gathered so far are reported: a list [x, "0"] where x got id 7 yields "7", and a list of
        // only skipped entries yields an empty string.
        if ("0".equals(file.getFileurl()) || map.get(file.getFileurl()) != null) { //忽略已上传的图片
            if (upIndex == imgList.size() - 1) {
                upIndex = 0;
                subscriber.onSuccess(TextUtils.join(",", upMap.values()), eventType);
            } else {
                upIndex++;
                // Skipping recurses directly, adding one stack frame per skipped entry.
                upFile(context, imgList, subscriber, eventType);
            }
        } else {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            HashMap params = new HashMap<>();
            params.put("file", f);
            IDataListener iDataListener = new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList data) {
                    // "loading" callbacks only report progress; the chain moves on only at the
                    // final callback.
                    if ("loading".equals(data.getType())) {//后台进行网络请求
                    } else {//网络请求结束
                        if (data.isFlag()) { //返回正常且没有错误信息
                        // The response data is JSON text whose "id" becomes this file's entry; an
                        // answer without "id" throws at toString.
                        JSONObject obj=JSONObject.parseObject(data.getData());
                            upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                            if (upIndex == imgList.size() - 1) {
                                // Joins the ids with a comma after each one and then cuts the last
                                // comma, so ids 11 and 12 give "11,12". upMap always holds this
                                // file's entry here, so ids is never empty.
                                String ids = "";
                                for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                    ids += entry.getValue() + ",";
                                }
                                if (!Tools.isEmpty(ids) && ids.length() > 0) {
                                    ids = ids.substring(0, ids.length() - 1);
                                }

                                upIndex = 0;
                                subscriber.onSuccess(ids, eventType);
                            } else {
                                upIndex++;
                                upFile(context, imgList, subscriber, eventType);
                            }
                        } else {
                            // A false flag ends the chain through onSuccess with an empty string
                            // rather than onError, so callers must treat "" as no result. Ids
                            // already uploaded in this chain are not reported.
                            upIndex = 0;
                            subscriber.onSuccess("", eventType);
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ExceptionHandler handler = new ExceptionHandler();
                    String msg = handler.handlerByException(e);
                    // Resetting here lets the next call start a fresh chain with cleared maps.
                    upIndex = 0;
                    subscriber.onError(msg, eventType);
                }
            };
            LibBaseHttp.uploadFile(params, url, GtHttpResList.class, iDataListener);

        }

    }

    /**
     * data must be JSON object text; it is parsed into the request body for
     * studentLeagueMember/start, and the answer is read as a DeleteResponse.
     */
    public void JoinLeague(Context context, String data, OnSubscriber onSubscriber, String tag) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "studentLeagueMember/start");
        Map<String, Object> req = JSON.parseObject(data);
        HttpUtils.httpRe(req, url, tag, DeleteResponse.class, onSubscriber);
    }

    /**
     * Lists the signed-in user's businessOther records, newest first, 15 per page, at page
     * currentPage.
     */
    public void applyList(Context context, String eventType, int currentPage, OnSubscriber<List<WorkLogReleaseBean>> onSubscriber) {
        // Without a signed-in user only the login-timeout toast shows and onSubscriber is never
        // called, so the caller gets no completion callback.
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "businessOther/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Conditions and orders are added to the lists that GtReqInfo returns, which are taken to
        // be the request's own lists.
        List<Condition> conditions = gtReqInfo.getCondition();
        conditions.add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        List<Order> orders = gtReqInfo.getOrder();
        orders.add(new Order("createTime", "desc"));
        Page page = new Page(currentPage, 15);
        gtReqInfo.setPage(page);
        HttpUtils.httpReList(gtReqInfo, url, eventType, WorkLogReleaseBean.class, onSubscriber);
    }

    /**
     * 校长信箱管理: the letters handed to the current user (principalMailbox/waitMyList), filtered
     * by the search dialog's fields where given, 15 a page.
     */
    public void letterManageList(Context context, String tag, JSONObject search, int currentPage, OnSubscriber onSubscriber) {
        letterList(context, "principalMailbox/waitMyList", tag, search, currentPage, onSubscriber);
    }

    /**
     * 校长信箱管理: every letter (principalMailbox/list), filtered and paged as letterManageList.
     */
    public void letterAllList(Context context, String tag, JSONObject search, int currentPage, OnSubscriber onSubscriber) {
        letterList(context, "principalMailbox/list", tag, search, currentPage, onSubscriber);
    }

    /**
     * Each search field becomes a condition only when it is non-empty, and a null search sends no
     * filters. For example, {title: "abc", state: "1"} adds letterName LIKE abc and applyStatus EQ
     * 1, while vstime and vetime bound applyTime from both sides.
     */
    private void letterList(Context context, String path, String tag, JSONObject search, int currentPage, OnSubscriber onSubscriber) {
        GtReqInfo gtReqInfo = new GtReqInfo();
        if (search != null) {
            addCondition(gtReqInfo, "letterName", "LIKE", search.getString("title"));
            addCondition(gtReqInfo, "businessType", "EQ", search.getString("type"));
            addCondition(gtReqInfo, "applyStatus", "EQ", search.getString("state"));
            addCondition(gtReqInfo, "applyTime", "GE", search.getString("vstime"));
            addCondition(gtReqInfo, "applyTime", "LE", search.getString("vetime"));
        }
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(currentPage, 15));
        // The path is resolved on the "oa" service, and each row comes back as a JSONObject.
        HttpUtils.httpReList(gtReqInfo, GtHttpUrlUtils.getHttpReqUrl(context, "oa", path), tag, JSONObject.class, onSubscriber);
    }

    private void addCondition(GtReqInfo gtReqInfo, String field, String op, String value) {
        // A value that Tools.isEmpty reports as empty adds no condition, so blank search fields do
        // not filter.
        if (!Tools.isEmpty(value)) {
            gtReqInfo.getCondition().add(new Condition(field, op, value));
        }
    }

    /**
     * 查寝记录: this teacher's dormitory inspections, newest first, 15 per page.
     */
    public void dormitoryInspectionList(Context context, String eventType, int currentPage, OnSubscriber onSubscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "dormitoryInspection/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("createUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(currentPage, 15));
        // This overload passes no item class, unlike the other list calls here.
        HttpUtils.httpReList(gtReqInfo, url, eventType, onSubscriber);
    }

    /**
     * One dormitory inspection by id, as a JSON object.
     */
    public void dormitoryInspectionDetails(Context context, String id, OnSubscriber onSubscriber, String eventType) {
        // The id goes straight into the path, so a null id becomes the text "null".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "dormitoryInspection/form/" + id);
        // No body is sent; the id in the path selects the record.
        HttpUtils.httpRe(null, url, eventType, JSONObject.class, onSubscriber);
    }

    /**
     * Records leaving the dormitory on an inspection (the record with its leave time).
     */
    public void dormitoryInspectionLeave(Context context, JSONObject bean, OnSubscriber onSubscriber, String eventType) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "dormitoryInspection/update");
        // The bean is sent as the request body and the answer is read as a JSONObject.
        HttpUtils.httpRe(bean, url, eventType, JSONObject.class, onSubscriber);
    }

    /**
     * Saves a new dormitory inspection.
     */
    public void dormitoryInspectionSave(Context context, JSONObject bean, OnSubscriber onSubscriber, String eventType) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "dormitoryInspection/save");
        HttpUtils.httpRe(bean, url, eventType, JSONObject.class, onSubscriber);
    }

    /**
     * The administrative classes this teacher is instructor of.
     */
    public void administrativeClass(Context context, String eventType, OnSubscriber onSubscriber) {
        if(GT_Config.sysUser==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "administrativeClass/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Matches instructorId with LIKE, unlike the EQ filters elsewhere, and Page(1, 1000) asks
        // for up to 1000 classes in a single page.
        gtReqInfo.getCondition().add(new Condition("instructorId", "LIKE", GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 1000));
        HttpUtils.httpReList(gtReqInfo, url, eventType, SmartClassBean.class, onSubscriber);
    }

public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }


    public void setLibBaseCallback(LibBaseCallback libBaseCallback, String tag) {
        // The tag is kept alongside the callback and changes only through this setter.
        this.tag = tag;
       this.libBaseCallback = libBaseCallback;
    }
}
