/*
 * Loads and submits heart-to-heart talk records for the signed-in teacher, and loads the lists the
 * talk forms pick from. A caller sets inputs through the setters (flg, object, imgList, className,
 * studentName, teacherName, pageNum) and then triggers absLoadData, which runs the request chosen
 * by flg. Each request runs asynchronously and reports to the OnLoadListener with a tag string,
 * such as "school", "subok", "upOk" or "classType", plus a message or payload. Most requests store
 * their parsed result in a field that the caller reads back through a getter; getNews instead
 * hands the whole response to responseDataInterface. upFile uploads imgList one file per call,
 * sharing upIndex, upMap and map across its recursive calls.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.TeacherPersonBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.ClassInfo;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartToHeartTalkDetailsBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.HeartTalkListResponse;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * 谈心列表
 */
public class HeartToHeartTalkListlimp extends BaseicListImple {
    /**
     * Log tag passed to every LogUtil.i call in this class.
     */
    private String TAG = "WorkPlanListlimp";
    private Context mContext;
    private ResponseDataInterface responseDataInterface; //调用的接口
    int pageSize = 15;
    /**
     * Page number sent by getNews, starting at 1; getSchool ignores it, and setPageNum is the way
     * to change it.
     */
    int pageNum = 1;
    private int flg = 0; // 区别请求标识，见 absLoadData
    /**
     * Holds the unsubmitted talks parsed by getSchool; each success replaces the whole list rather
     * than appending to it.
     */
    List<HeartToHeartTalkDetailsBean> tempList;

    /**
     * Files for upFile, walked by index from upIndex to the last entry; an entry whose fileurl is
     * "0" is passed over without an upload.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keyed by file url. Any non-null value makes upFile skip that file, and upFile only reads
     * this map.
     */
    public Map<String, String> map = new HashMap<>();

    /**
     * Absolute file path to the id returned by the upload service. upFile clears it when a pass
     * starts.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the file upFile is handling; it goes back to 0 when a pass finishes
     * or an upload fails.
     */
    int upIndex = 0;

    private String id;
    private String dataType;

    /**
     * Request body that sub posts as-is to conversation/save, so it must be set before flg 3 is
     * loaded.
     */
    private JSONObject object;

    /**
     * Result lists for flg 5, 6 and 7/8 in that order; each stays null until its request succeeds.
     */
    List<BusinessTypeBean> businessList;
    List<HeartTalkClassBean> classList;
    List<HeartTalkStudentBean> studentList;
    /**
     * className is the exact-match filter for flg 7, studentName the LIKE filter for flg 8, and
     * teacherName the optional LIKE filter for flg 9, where null means no name filter.
     */
    private String className,studentName,teacherName;
    private List<TeacherPersonBean> teacherList;
    private List<ClassInfo> classInfoList;


    /**
     * responseDataInterface may be null, because getNews checks it before calling it.
     */
    public HeartToHeartTalkListlimp(Context mContext,
                                 ResponseDataInterface responseDataInterface){
        this.mContext = mContext;
        this.responseDataInterface =responseDataInterface;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }


    @Override
    public void setcon(Context con) {
        mContext = con;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        if(flg == 1){ // 已提交的谈心列表
            getNews(onLoadListener);
        }else if(flg == 2){ // 未提交的谈心列表
            getSchool(onLoadListener);
        }else if(flg == 3){ //谈心上报
            sub(onLoadListener);
        }else if(flg == 4){ //文件上传
            upFile(onLoadListener);
        }else if(flg ==5){
            getCommunicateType(onLoadListener);
        }else if(flg == 6){
            getTeacherClass(onLoadListener);
        }else if(flg == 7 || flg ==8){
            getStudent(onLoadListener);
        }else if(flg == 9){
            getTeacher(onLoadListener);
        }else if(flg == 10){
            getTeacherClass1(onLoadListener);
        }
    }


    private String title,department;
    private String facultyNo,week,releaseDate;

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }
    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Queries the current user's submitted talks (submit EQ "1"), newest first, page pageNum with
     * 10 rows. The parsed response is not stored in a field: on success it goes to
     * responseDataInterface, and the listener gets "ok" with "1". Without a signed-in user it
     * closes the loading dialog, reports err and broadcasts "init_stu" to the main activity.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        if(GT_Config.sysUser == null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // The URL comes from the "educational" service key and the conversation/list path, which
        // getSchool also uses with a different submit value.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", "conversation/list");

        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().clear();
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "1"));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNum,10));
        LogOperate.e("请求>>>>>>"+url);
        LogOperate.e("请求参数>>>>>>"+ JSONObject.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, HeartTalkListResponse.class, new IDataListener<HeartTalkListResponse>() {
            @Override
            public void onSuccess(HeartTalkListResponse heartTalkListResponse) {
                LogOperate.e("请求结果"+ JSON.toJSONString(heartTalkListResponse));
                DialogUtils.cencelLoadingDialog();
                // When the flag is false nothing reaches responseDataInterface, and the listener
                // gets the response's short message.
                if (heartTalkListResponse.isFlag()) {
                    if(responseDataInterface != null){
                        // The current flg travels with the response, so the receiver can tell
                        // which load produced it.
                        responseDataInterface.responseSuccess(heartTalkListResponse,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                }else{
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", heartTalkListResponse.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into display text for the listener.
                String err = new ExceptionHandler().handlerByException(e); // 获取错误描述
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * Queries the current user's unsubmitted talks (submit EQ "0"), newest first, and stores them
     * in tempList before completing with "school".
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", "conversation/list");

        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Always asks for page 0 with 10 rows, whatever pageNum holds, so this list is never
        // paged.
        gtReqInfo.setPage(new Page(0,10));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                // When the flag is false the listener gets err, and tempList keeps its
                // previous value.
                if (gtHttpResList.isFlag()) {
                    // The data rows are serialized back to JSON text and parsed again, which turns
                    // the generic parsed objects into typed HeartToHeartTalkDetailsBean items.
                    String s = JSONArray.toJSONString(gtHttpResList.getDatas());
                    tempList = JSONArray.parseArray(s,HeartToHeartTalkDetailsBean.class);
                    onLoadListener.onComplete("school", "");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e); // 获取错误描述
                LogUtil.i(TAG,"在线报修列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Saves the talk in object. It needs two things first: a non-null "guaranteeInfo" entry in
     * GT_Config.procResourceIdMap, and a signed-in user; either missing ends the call with err
     * before any request. On success the listener gets "subok" with the server's message.
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        if(GT_Config.procResourceIdMap.get("guaranteeInfo")  == null){
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg","init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"educational", "conversation/save");
        LogUtil.i(TAG,"谈心添加>>>>>>"+ JSON.toJSONString(object));
        // Posts the object exactly as the caller built it; no field is added here.
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"谈心结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("subok", gtHttpResList.getMessage());
                }else {
                    onLoadListener.onComplete("err", gtHttpResList.getMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e); // 获取错误描述
                LogUtil.i(TAG,"在线报修添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Fetches the dictionary entries for the "conversation" key, which is carried in the URL
     * query, so the request body is null. On success it fills businessList and completes with
     * "CommunicateType".
     */
    private void getCommunicateType(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"auth", "dictionary/all/bykey?key=conversation");
        GtReqInfo gtReqInfo = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                if (gtHttpResList.isFlag()) {
                    String s = JSONArray.toJSONString(gtHttpResList.getDatas());
                    businessList = JSONArray.parseArray(s,BusinessTypeBean.class);
                    onLoadListener.onComplete("CommunicateType", "");
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e); // 获取错误描述
                LogUtil.i(TAG,"在线报修列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    // 逐个上传 imgList 中的文件，全部完成后回调 upOk
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Walks imgList one entry per call, starting at upIndex, and recurses until the last
        // index. imgList must be non-empty and upIndex within range, or get throws
        // IndexOutOfBoundsException. upIndex goes back to 0 when a pass ends, so a new pass starts
        // at 0.
        if(upIndex == 0) upMap.clear();
        // f is built from the current entry's fileurl before the checks, and only the upload
        // branch uses it.
        SysFile temp = imgList.get(upIndex);
        final File f = new File(temp.getFileurl());
        // A fileurl of "0" skips the upload and adds nothing to upMap, but the pass still moves on
        // or finishes.
        if(!"0".equals(temp.getFileurl())){
            // A url already present in map is not uploaded again, and its id is not added to
            // upMap, so upOk lists only the ids uploaded in this pass.
            if(map.get(temp.getFileurl()) == null){
                //上传文件
                String uploadFileUrl = GtHttpUrlUtils.getHttpReqUrl(mContext,"file_ser", "upload");
                Map<String, Object> fileMap = new HashMap<>();
                fileMap.put("file", f);
                // The file goes out as a multipart field named "file" to the file_ser upload path.
                LibBaseHttp.uploadFile((HashMap) fileMap, uploadFileUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList gtHttpResList) {
                        // Callbacks whose type is "loading" are ignored; only a callback of
                        // another type advances the pass or ends it.
                        if(!"loading".equals(gtHttpResList.getType())){
                            if (gtHttpResList.isFlag()) {
                                JSONObject js =  JSONObject.parseObject(gtHttpResList.getData());
                                // The id comes from the "id" key of the response's data JSON.
                                // Because the key is the absolute path, uploading the same path
                                // twice in one pass keeps one entry, with the later id at the
                                // first position.
                                upMap.put(f.getAbsolutePath(),js.get("id").toString());
                                // Only the last index ends the pass; any earlier index moves on to
                                // the next file.
                                if(upIndex == imgList.size()-1){
                                    // Joins the ids of this pass. For example, values "a" and
                                    // "b" give "a,b," and then "a,b" once the trailing comma is cut.
                                    String ids = "";
                                    // Ids come out in upload order.
                                    for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                        ids += entry.getValue()+",";
                                    }
                                    // upMap holds at least the entry just added, so ids always
                                    // ends in a comma here and the cut always happens.
                                    if(!Tools.isEmpty(ids) && ids.length() > 0){
                                        ids = ids.substring(0,ids.length()-1);
                                    }
                                    LogUtil.i(TAG,"上传图片id>>"+ids);
                                    // upIndex is reset before the listener runs, so a listener
                                    // that starts a new pass begins at index 0 and clears upMap.
                                    upIndex = 0;
                                    onLoadListener.onComplete("upOk", ids);
                                }else{
                                    // The next upload starts only after this one succeeds, so
                                    // files go up one at a time in list order.
                                    upIndex++;
                                    upFile(onLoadListener); // 调用自身进行递归方法
                                }
                            }else{
                                // A failed upload ends the pass. Ids already put in upMap stay
                                // there until the next pass clears it.
                                upIndex = 0;
                                onLoadListener.onComplete("upErr", "上传失败");
                                LogUtil.i(TAG,"文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String err= new ExceptionHandler().handlerByException(e); // 获取错误描述
                        LogUtil.i(TAG,"文件上传：失败结果>>>>>>" + err);
                        upIndex = 0;
                        onLoadListener.onComplete("upErr", err);
                    }
                });
            }else{
                // When the last entry is skipped, upOk carries the ids joined so far, "" when none.
                if(upIndex == imgList.size()-1){
                    upIndex = 0;
                    // TextUtils.join adds no trailing comma, so ids "a" and "b" give "a,b", the
                    // same shape as the upload branch produces.
                    onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
                }else{
                    upIndex++;
                    upFile(onLoadListener); // 调用自身进行递归方法
                }
            }
        }else{
            // Same completion rule as the skipped-by-map branch: upOk with the ids joined so far.
            if(upIndex == imgList.size()-1){
                upIndex = 0;
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            }else{
                upIndex++;
                upFile(onLoadListener); // 调用自身进行递归方法
            }
        }

    }

    /**
     * Lists up to 100 teacherConfig rows whose teacherId is the current user's id, newest first,
     * fills classList and completes with "classType". It reads GT_Config.sysUser and
     * GT_Config.sysTeacher directly, so both must be set before flg 6 is loaded.
     */
    private void  getTeacherClass(final ILibModel.OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"oa", "teacherConfig/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("teacherId","EQ", GT_Config.sysUser.getId()));
        gtReqInfo.setPage(new Page(0,100));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        Log.i("班级列表",url+GT_Config.sysTeacher.getId());
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                DialogUtils.cencelLoadingDialog();
                if (gtHttpResList.isFlag()) {
                    String s = JSONArray.toJSONString(gtHttpResList.getDatas());
                    classList = JSONArray.parseArray(s, HeartTalkClassBean.class);
                    onLoadListener.onComplete("classType", "");
                }
            }
            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String err= new ExceptionHandler().handlerByException(e); // 获取错误描述
                LogUtil.i(TAG,"班级列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }


    /**
     * Lists up to 100 administrative classes whose instructorId is LIKE the current user's id and
     * stores them in classInfoList. It completes with the same "classType" tag as getTeacherClass,
     * so only flg tells which list changed.
     */
    private void  getTeacherClass1(final ILibModel.OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"oa", "administraClass/list");

        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("instructorId", "LIKE", GT_Config.sysUser.getId()));
        gtReqInfo.setPage(new Page(0,100));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        LogUtil.i(TAG,"班级列表>>>>>>"+ JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                DialogUtils.cencelLoadingDialog();
                if (gtHttpResList.isFlag()) {
                    String s = JSONArray.toJSONString(gtHttpResList.getDatas());
                    classInfoList = JSONArray.parseArray(s, ClassInfo.class);
                    onLoadListener.onComplete("classType", "");
                }
            }
            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String err= new ExceptionHandler().handlerByException(e); // 获取错误描述
                LogUtil.i(TAG,"班级列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Lists up to 100 students whose status is "在校", sorted by name pinyin. flg 7 adds an exact
     * className match and flg 8 a LIKE match on studentName, and the result replaces studentList.
     */
    private void  getStudent(final ILibModel.OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"oa", "studentInfo/list");

        GtReqInfo gtReqInfo = new GtReqInfo();
        // 设置查询条件
        gtReqInfo.getCondition().add(new Condition("studentStatus", "EQ", "在校"));
        // With flg 7 a null className still adds the condition, so the caller should set the class
        // name before loading.
        if(flg == 7){
            gtReqInfo.getCondition().add(new Condition("className", "EQ", getClassName()));
        }else if(flg == 8){
            gtReqInfo.getCondition().add(new Condition("studentName", "LIKE", getStudentName()));
        }
        gtReqInfo.setPage(new Page(0,100));
        gtReqInfo.getOrder().add(new Order("namePinyin", "ASC"));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                DialogUtils.cencelLoadingDialog();
                if (gtHttpResList.isFlag()) {
                    String s = JSONArray.toJSONString(gtHttpResList.getDatas());
                    studentList = JSONArray.parseArray(s, HeartTalkStudentBean.class);
                    onLoadListener.onComplete("studentType", "");
                }
            }
            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String err= new ExceptionHandler().handlerByException(e); // 获取错误描述
                LogUtil.i(TAG,"学生列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }


    /**
     * Lists up to 100 teachers whose status is "在职", newest first, and stores them in teacherList.
     * It completes with "studentType", the same tag getStudent uses, so flg tells the two apart.
     */
    private void  getTeacher(final ILibModel.OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,"oa", "teacherInfo/list");

        GtReqInfo gtReqInfo = new GtReqInfo();
        // 查询在职教师，可按姓名模糊查询
        gtReqInfo.getCondition().add(new Condition("personnelStatus", "EQ", "在职"));
        // A null teacherName sends only the status filter, while an empty string still adds the
        // LIKE condition.
        if(teacherName!=null){
            gtReqInfo.getCondition().add(new Condition("personName", "LIKE", teacherName));
        }

        gtReqInfo.setPage(new Page(0,100));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                DialogUtils.cencelLoadingDialog();
                if (gtHttpResList.isFlag()) {
                    String s = JSONArray.toJSONString(gtHttpResList.getDatas());
                    teacherList = JSONArray.parseArray(s, TeacherPersonBean.class);
                    onLoadListener.onComplete("studentType", "");
                }
            }
            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String err= new ExceptionHandler().handlerByException(e); // 获取错误描述
                LogUtil.i(TAG,"学生列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    public List<HeartToHeartTalkDetailsBean> getTempList() {
        // Returns null until the first getSchool success, and after that the list from the latest
        // success.
        return tempList;
    }

    public void setTempList(List<HeartToHeartTalkDetailsBean> tempList) {
        this.tempList = tempList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replacing the list while a pass is running changes what the recursive calls index into;
     * upIndex is not reset here.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public Map<String, String> getUpMap() {
        return upMap;
    }

    public void setUpMap(Map<String, String> upMap) {
        this.upMap = upMap;
    }

    public int getUpIndex() {
        // Reads 0 when no pass is running, because every finish and every failure reset it.
        return upIndex;
    }

    public void setUpIndex(int upIndex) {
        // upFile resumes from this index. It must be below imgList's size, and a non-zero start
        // skips clearing upMap, so ids from an earlier pass stay in the joined result.
        this.upIndex = upIndex;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<BusinessTypeBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<BusinessTypeBean> businessList) {
        this.businessList = businessList;
    }

    public List<HeartTalkClassBean> getClassList() {
        return classList;
    }

    public void setClassList(List<HeartTalkClassBean> classList) {
        this.classList = classList;
    }

    public List<HeartTalkStudentBean> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<HeartTalkStudentBean> studentList) {
        this.studentList = studentList;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public List<TeacherPersonBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherPersonBean> teacherList) {
        this.teacherList = teacherList;
    }

    public List<ClassInfo> getClassInfoList() {
        return classInfoList;
    }

    public void setClassInfoList(List<ClassInfo> classInfoList) {
        this.classInfoList = classInfoList;
    }
}
