/*
 * Loads and saves parent–school contact records for a teacher screen, with absLoadData picking one
 * request by the flg code: 1 pages the current user's submitted records, 2 fetches that user's
 * draft, 3 saves the JSON held in object, 4 uploads the files in imgList, and 9 fetches one record
 * by applyCode. Callers set flg and the inputs that path reads (pageNum, object, imgList,
 * applyCode) before loading. Each result comes back through the OnLoadListener as a string tag
 * plus a message. Draft and detail records are also parked in hsContectListBean for the caller to
 * read afterwards.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HSContectListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.HSContectListResponse;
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
import java.util.Iterator;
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
 * Fills the two hooks of BaseicListImple: setcon supplies the context for URL building, and
 * absLoadData runs the request chosen by flg.
 */
public class HSContectListlimp extends BaseicListImple {
    private String TAG = "WorkPlanListlimp";
    private Context mContext;
    /**
     * Receives the whole list response together with flg. Only getNews calls it, and only when it
     * is non-null.
     */
    private ResponseDataInterface responseDataInterface;

    int pageSize = 15;
    /**
     * Page number sent by getNews, starting at 1. For example, setPageNum(2) asks the server for
     * the second block of ten records.
     */
    int pageNum = 1;
    /**
     * Chooses the request absLoadData sends. With 0 (the default) or 5 to 8, nothing is sent and
     * no callback fires.
     */
    private int flg = 0;

    public HSContectListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    /**
     * Holds the last parsed draft or detail record. It keeps its old value when a request fails or
     * the server flag is false.
     */
    private HSContectListBean hsContectListBean;

    public HSContectListBean getHsContectListBean() {
        return hsContectListBean;
    }

    public void setHsContectListBean(HSContectListBean hsContectListBean) {
        this.hsContectListBean = hsContectListBean;
    }

    private String id;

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
    public void setcon(Context activity) {
        this.mContext = activity;
    }


    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getNews(onLoadListener);
        } else if (flg == 2) {
            getSchool(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        } else if (flg == 5) {

        } else if (flg == 6) {

        } else if (flg == 7) {

        } else if (flg == 8) {

        } else if (flg == 9) {//获取详情
            getDetails(onLoadListener);
        }
    }

    /**
     * Request body for sub, posted to the save endpoint as is. Set it before loading with flg 3.
     * The upload callback's local variable of the same name does not change it.
     */
    private JSONObject object;

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;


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
     * Asks the list endpoint for the current user's submitted records (submit equal to "1"),
     * newest createTime first, ten per page at pageNum. On success the whole response goes to
     * responseDataInterface before the listener gets "ok" with message "1". A false server flag
     * gives "err" with the short message.
     */
    public void getNews(ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user no request is sent. The loading dialog closes, the listener
        // gets "err", and a broadcast keyed "BOARD_MAIN_ACTIVITY" carries arg "init_stu".
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "parentSchoolContact/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Clearing first means the request holds exactly the two conditions added next, whatever
        // GtReqInfo starts with.
        reqInfo.getCondition().clear();
        reqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getCondition().add(new Condition("submit", "EQ", "1"));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, HSContectListResponse.class, new IDataListener<HSContectListResponse>() {

            @Override
            public void onSuccess(HSContectListResponse httpResList) {
                LogOperate.e("请求结果" + JSON.toJSONString(httpResList));
                // The dialog is closed before either listener runs, so callers can show results
                // over a dismissed dialog.
                DialogUtils.cencelLoadingDialog();
                if (httpResList.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(httpResList, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", httpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                // ExceptionHandler turns the exception into the text the listener gets. The dialog
                // is closed only after the listener has run.
                String msg = exceptionHandler.handlerByException(e);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * Key of the record getDetails fetches. It is appended to the query string unencoded, so a
     * null key is sent as the text "null".
     */
    private String applyCode;

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    List<BusinessTypeBean> businessList;
    List<HeartTalkClassBean> classList;
    List<HeartTalkStudentBean> studentList;
    private String dataType;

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

    /**
     * Fetches the current user's draft, passing the user id in the query string and sending no
     * body. On a true server flag the data is parsed into hsContectListBean and "school" fires
     * with an empty message.
     */
    private void getSchool(ILibModel.OnLoadListener onLoadListener) {
        // Same missing-user handling as getNews: close the dialog, report "err", broadcast
        // "init_stu", send nothing.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "parentSchoolContact/findDraft?applyUserId=" + GT_Config.sysUser.getId());
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("submit", "EQ", "0"));
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList httpResList) {
                LogOperate.e("请求结果" + JSON.toJSONString(httpResList));
                if (httpResList.isFlag()) {
                    // The parsed bean is stored before the "school" tag fires, so the listener can
                    // read it through getHsContectListBean.
                    hsContectListBean = JSONObject.parseObject(httpResList.getData(), HSContectListBean.class);
                    onLoadListener.onComplete("school", "");
                }

            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                // A transport failure reports "err" with the handler's message but leaves any
                // loading dialog to the caller.
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Fetches one record by applyCode, with no user check. Success fires "details". A false flag
     * fires "err" with the full message, where getNews uses the short one.
     */
    private void getDetails(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "parentSchoolContact/findDetail?applyCode=" + getApplyCode());
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList httpResList) {
                LogOperate.e("请求结果" + JSON.toJSONString(httpResList));
                if (httpResList.isFlag()) {
                    // Detail and draft share hsContectListBean, so the later response overwrites
                    // the earlier one.
                    hsContectListBean = JSONObject.parseObject(httpResList.getData(), HSContectListBean.class);
                    onLoadListener.onComplete("details", "");
                } else {
                    onLoadListener.onComplete("err", httpResList.getMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Saves object through the save endpoint after two checks, each of which returns before any
     * request. First the workflow entry "guaranteeInfo" must be present in procResourceIdMap, then
     * a user must be logged in. A true flag reports "subok" with the server's message.
     */
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        // A missing workflow entry is reported before the user check, so it is the message seen
        // when both are absent.
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "parentSchoolContact/save");

        // The body is logged before sending, so the log shows exactly what the save endpoint
        // receives.
        LogUtil.i(TAG, "谈心添加>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList httpResList) {
                LogUtil.i(TAG, "谈心结果>>>>>>" + JSON.toJSONString(httpResList));
                if (httpResList.isFlag()) {
                    onLoadListener.onComplete("subok", httpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", httpResList.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Uploads imgList one entry at a time, starting at upIndex and recursing after each entry, so
     * at most one request is in flight. imgList must be non-empty and upIndex within range, or get
     * throws. A run starts at upIndex 0 with upMap cleared, and upIndex goes back to 0 when it
     * ends, also after a failure.
     */
    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        if (upIndex == 0) upMap.clear();
        SysFile s = imgList.get(upIndex);
        // The File is built before the skip checks so the upload callback can key its id by this
        // file's absolute path.
        File file = new File(s.getFileurl());
        // An entry whose fileurl is the string "0" is not uploaded and adds no id. It only
        // advances the index or ends the run.
        if ("0".equals(s.getFileurl())) {
            if (upIndex == imgList.size() - 1) {
                // When the last entry is skipped, the second argument is the joined id list, ""
                // when no id was collected.
                upIndex = 0;
                onLoadListener.onComplete("upOk", joinUpIds());
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        } else {
            // An entry whose fileurl already has a non-null value in map is also not uploaded. It
            // goes to the else branch and contributes no id to upMap.
            if (map.get(s.getFileurl()) == null) {
                // Each file goes to the upload endpoint of the file_ser service as a multipart
                // field named "file".
                String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
                HashMap<String, Object> fileMap = new HashMap<>();
                fileMap.put("file", file);
                LibBaseHttp.uploadFile(fileMap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList httpResList) {
                        // A response typed "loading" changes neither upIndex nor upMap and reports
                        // nothing to the listener.
                        if ("loading".equals(httpResList.getType())) {
                        } else {
                            if (httpResList.isFlag()) {
                                // This local object shadows the field of the same name, so the
                                // save body used by sub stays untouched.
                                JSONObject object = JSONObject.parseObject(httpResList.getData());
                                // Ids are keyed by absolute path, so the same file listed twice
                                // leaves one id. upMap is cleared when a run starts at index 0.
                                upMap.put(file.getAbsolutePath(), object.get("id").toString());
                                // With three entries, upIndex climbs 0, 1, 2. The callback at
                                // index 2 joins the collected ids, resets upIndex to 0, and fires
                                // "upOk".
                                if (upIndex == imgList.size() - 1) {
                                    String upStr = joinUpIds();
                                    LogUtil.i(TAG, "上传图片id>>" + upStr);
                                    upIndex = 0;
                                    onLoadListener.onComplete("upOk", upStr);
                                } else {
                                    upIndex++;
                                    upFile(onLoadListener);
                                }
                            } else {
                                // On a false flag the run stops at this entry. Ids already in
                                // upMap stay there until the next run starts at index 0 and clears
                                // them.
                                upIndex = 0;
                                onLoadListener.onComplete("upErr", "上传失败");
                                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exceptionHandler = new ExceptionHandler();
                        String msg = exceptionHandler.handlerByException(e);
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                        upIndex = 0;
                        // A transport error ends the run the same way as a false flag, with
                        // "upErr" carrying the handler's message instead of the fixed text.
                        onLoadListener.onComplete("upErr", msg);
                    }
                });
            } else {
                // Same end-of-list handling as the "0" case: the collected ids are reported.
                if (upIndex == imgList.size() - 1) {
                    upIndex = 0;
                    onLoadListener.onComplete("upOk", joinUpIds());
                } else {
                    upIndex++;
                    upFile(onLoadListener);
                }
            }
        }
    }

    /**
     * Joins this run's ids with commas, in upload order, and drops the trailing comma, e.g. ids a1
     * and b2 give "a1,b2," and then "a1,b2".
     */
    private String joinUpIds() {
        String upStr = "";
        for (String v : upMap.values()) {
            upStr += v + ",";
        }
        // An empty upMap yields "", so substring is never called with a negative end.
        return upStr.length() > 0 ? upStr.substring(0, upStr.length() - 1) : "";
    }

    /**
     * 临时保存的bean
     */
    List<HSContectListBean> tempList;

    public List<HSContectListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<HSContectListBean> tempList) {
        this.tempList = tempList;
    }

    /**
     * 上传图片的类
     */
    List<SysFile> imgList = new ArrayList<>();

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replacing the list keeps upIndex, so the next upFile call reads the new list at the old
     * position.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    /**
     * Public lookup keyed by fileurl. Any entry with a non-null value makes upFile skip that file.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * LinkedHashMap keeps insertion order, which becomes the order of the ids in "upOk". A map
     * passed to setUpMap sets its own order.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    int upIndex = 0;

    public Map<String, String> getUpMap() {
        return upMap;
    }

    public void setUpMap(Map<String, String> upMap) {
        this.upMap = upMap;
    }

    public int getUpIndex() {
        return upIndex;
    }

    /**
     * Setting a non-zero value lets the next upFile call continue a run without clearing upMap.
     */
    public void setUpIndex(int upIndex) {
        this.upIndex = upIndex;
    }
}
