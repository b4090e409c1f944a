/*
 * Model behind an education and teaching inspection screen that runs one of five server requests,
 * chosen by flg when absLoadData is called: the user's submitted records (1), the user's draft
 * (2), saving a record (3), uploading the files in imgList (4), and loading the subject dictionary
 * (5). Each request reports back through OnLoadListener.onComplete with a tag such as "ok",
 * "school", "subok", "upOk", "businessType", "err" or "upErr", plus a message or value. Callers
 * set flg and the fields a request reads (pageNum, object, imgList, map) before calling
 * absLoadData. Results land in fields that the caller then reads through getters: resO for the
 * draft, businessList for the dictionary, upMap for uploaded ids. The list response goes straight
 * to responseDataInterface.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.StudyInBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.StudyInResponse;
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
 * 教育教学检查列表
 */

public class StudyInListlimp extends BaseicListImple {
    /**
     * Log tag passed to the LogUtil calls in this class.
     */
    private String TAG = "WorkPlanListlimp";
    private Context mContext;
    int pageSize = 15;
    /**
     * Page number that getNews sends with its query.
     */
    int pageNum = 1;
    /**
     * Read by absLoadData to pick a request; any value outside 1 to 5 makes absLoadData do
     * nothing. getNews also passes it to responseDataInterface so the receiver can tell which
     * request answered.
     */
    private int flg = 0;//1获取列表，2获取草稿箱，3提交，4文件上传，5获取业务类型
    List<StudyInBean> tempList;
    /**
     * Files that upFile walks by upIndex. It must hold at least one entry when an upload starts,
     * since upFile reads position upIndex before any size check, and an empty list throws
     * IndexOutOfBoundsException.
     */
    List<SysFile> imgList = new ArrayList<SysFile>();
    /**
     * Filled by the caller with file paths that count as already uploaded. upFile skips any entry
     * whose fileurl is a key here with a non-null value.
     */
    public Map<String, String> map = new HashMap<String, String>();
    /**
     * Absolute file path mapped to the id the server returned for that file. upFile clears it when
     * a run starts.
     */
    Map<String, String> upMap = new LinkedHashMap<String, String>();
    /**
     * Position in imgList of the next upload. upFile advances it and sets it back to 0 when a run
     * ends.
     */
    int upIndex = 0;
    /**
     * Replaced by getBusinessType on a successful reply; null until then unless set through the
     * setter.
     */
    List<BusinessTypeBean> businessList;

    /**
     * Draft record parsed by getSchool; read back through getResO after the "school" callback.
     */
    private StudyInBean resO;

    public StudyInBean getResO() {
        return resO;
    }

    public void setResO(StudyInBean resO) {
        this.resO = resO;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Held only through its accessors; no request in this class reads it.
     */
    private String id;

    //各种回调接口
    private ResponseDataInterface responseDataInterface;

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


    /**
     * The context is used to build every request URL, and the callback receives list results.
     */
    public StudyInListlimp(Context context, ResponseDataInterface LoadD) {
        this.mContext = context;
        this.responseDataInterface = LoadD;
    }

    /**
     * Replaces the context that later URL building uses.
     */
    @Override
    public void setcon(Context context) {
        this.mContext = context;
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
            getBusinessType(onLoadListener);
        }
    }

    /**
     * Request body for sub; it is sent exactly as set here, so it must be filled before flg 3 is
     * run.
     */
    private JSONObject object;

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    /**
     * facultyNo, week, title, releaseDate and department are plain holders for the caller; none of
     * the requests in this class reads them.
     */
    private String facultyNo;

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    private String week;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String releaseDate;

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    private String department;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * 列表
     *
     * @param onLoadListener
     */
    public void getNews(ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user, this closes the loading dialog, reports err, and broadcasts
        // "init_stu" to BOARD_MAIN_ACTIVITY, then returns without sending anything.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,
                "educational", "studyInspection/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Clearing first ensures that only the two conditions below are sent, whatever a new
        // GtReqInfo starts with.
        gtReqInfo.getCondition().clear();
        // The query asks for records of the current user with submit equal to 1, newest createTime
        // first, on page pageNum with ten rows per page.
        gtReqInfo.getCondition().add(new Condition("applyUserId",
                "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(
                new Condition("submit", "EQ", "1"));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, StudyInResponse.class,
                new IDataListener<StudyInResponse>() {
                    @Override
                    public void onSuccess(StudyInResponse response) {
                        LogOperate.e("请求结果" + JSON.toJSONString(response));
                        DialogUtils.cencelLoadingDialog();

                        // The whole response goes to responseDataInterface together with the
                        // current flg, and only then does the listener get "ok". No rows are
                        // stored in tempList here.
                        if (response.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(response, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err",
                                    response.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Turns the exception into a message, reports it as err, and closes the
                        // loading dialog.
                        String s = new ExceptionHandler().handlerByException(e);
                        onLoadListener.onComplete("err", s);
                        DialogUtils.cencelLoadingDialog();
                    }
                });
    }

    /**
     * 获取草稿箱
     *
     * @param onLoadListener
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        // Drafts are selected by the user id in the query string, and the request body is null.
        if (GT_Config.sysUser == null) {
            // Unlike getNews, this user check neither closes the dialog nor sends the init
            // broadcast.
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        // The user id travels in the query string of the draft URL.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext,
                "educational", "studyInspection/findDraft?applyUserId="
                        + GT_Config.sysUser.getId());

        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("applyUserId",
                "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(0, 10));
        Log.i("草稿查询", url);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList result) {
                        if (result.isFlag()) {
                            // Replaces resO with the parsed draft. When the flag is false, the
                            // listener gets err.
                            resO = JSONObject.parseObject(result.getData(), StudyInBean.class);
                            onLoadListener.onComplete("school", "");
                        } else {
                            onLoadListener.onComplete("err", result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String a = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + a);
                        onLoadListener.onComplete("err", a);
                    }
                }

        );
    }

    /**
     * 提交数据
     *
     * @param onLoadListener
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Saving needs a "guaranteeInfo" entry in GT_Config.procResourceIdMap. Without it the
        // listener gets err and no request is sent.
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // Same user check as getNews, but the broadcast goes through BaseApplication and no dialog
        // is closed.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational",
                "studyInspection/save");
        LogUtil.i(TAG, "添加>>>>>>" + JSON.toJSONString(object));
        // On a true flag the listener gets "subok" with the server message; otherwise it gets err
        // with that message.
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList result) {
                        LogUtil.i(TAG, "结果>>>>>>" + JSON.toJSONString(result));
                        if (result.isFlag()) {
                            onLoadListener.onComplete("subok", result.getMessage());
                        } else {
                            onLoadListener.onComplete("err", result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Network or parse failures are logged and reported as err with the
                        // handler's message.
                        String a = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + a);
                        onLoadListener.onComplete("err", a);
                    }
                });
    }

    /**
     * 获取业务类型
     *
     * @param onLoadListener
     */
    private void getBusinessType(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Dictionary entries are fetched by the key subjectEducation from the auth service. The
        // body below carries the same user, submit 0 and paging conditions that the draft query
        // uses.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth",
                "dictionary/all/bykey?key=subjectEducation");

        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("applyUserId",
                "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList result) {
                        if (result.isFlag()) {
                            // Re-serializing the generic datas and parsing them again turns each
                            // item into a typed BusinessTypeBean through fastjson.
                            String data = JSONArray.toJSONString(result.getDatas());
                            businessList = JSONArray.parseArray(data, BusinessTypeBean.class);
                            onLoadListener.onComplete("businessType", "");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Failures are logged and reported as err with the handler's message.
                        String a = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + a);
                        onLoadListener.onComplete("err", a);
                    }
                }

        );
    }

    /**
     * 文件上传
     *
     * @param onLoadListener
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Uploads one file per call, and the next call starts from the upload callback, so files
        // go out one after another. upIndex and upMap are shared fields, so only one run may be in
        // progress at a time. Example with three entries where the middle one has fileurl "0":
        // index 0 uploads, the callback moves to 1, the skip moves to 2, that file uploads, and
        // since it is last the listener gets "upOk" with "id0,id2".
        if (upIndex == 0) upMap.clear();
        SysFile file = imgList.get(upIndex);
        // The File is built before the skip check; its absolute path becomes the upMap key for
        // this entry.
        final File f = new File(file.getFileurl());
        // Skips entries whose fileurl is "0" or is already a key in map. If the skipped entry is
        // the last one, the chain ends with "upOk" and the ids joined so far, "" when none.
        if ("0".equals(file.getFileurl()) || map.get(file.getFileurl()) != null) {//过滤已经上传成功的图片
            if (upIndex == imgList.size() - 1) {
                upIndex = 0;
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex += 1;
                upFile(onLoadListener);
            }
            return;
        }
        // The upload sends a single part named "file" to the file service upload endpoint.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser",
                "upload");
        Map<String, Object> files = new HashMap<String, Object>();
        files.put("file", f);
        // 上传不传 参数
        LibBaseHttp.uploadFile((HashMap<String, Object>) files, url, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList result) {
                        // Replies typed "loading" are progress updates and are ignored, so the
                        // chain advances only on a final reply.
                        if ("loading".equals(result.getType())) {
                            return;
                        }
                        if (result.isFlag()) {
                            // The reply data is parsed as a JSON object, and its id field becomes
                            // the stored value; a reply without id throws here.
                            JSONObject imgjson = JSONObject.parseObject(result
                                    .getData());
                            upMap.put(f.getAbsolutePath(), imgjson.get("id").toString());
                            if (upIndex == imgList.size() - 1) {//全部上传完毕
                                // Joins the ids uploaded in this run, in upload order. For
                                // example, ids a1 and b2 give "a1,b2," and the
                                // trim below leaves "a1,b2". If upMap is empty, id stays "".
                                String id = "";
                                for (Map.Entry<String, String> entry : upMap
                                        .entrySet()) {
                                    id += entry.getValue() + ",";
                                }
                                if (!Tools.isEmpty(id) && id.length() > 0) {
                                    id = id.substring(0, id.length() - 1);
                                }
                                LogUtil.i(TAG, "上传图片id>>" + id);
                                // Resetting to 0 makes the next run start from the first file and
                                // clear upMap.
                                upIndex = 0;
                                onLoadListener.onComplete("upOk", id);
                            } else {
                                upIndex += 1;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A failed upload stops the chain, and the next run starts again at 0.
                            upIndex = 0;
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A network failure also resets upIndex and reports "upErr". upMap keeps
                        // the ids gathered so far until the next run starts at 0 and clears them.
                        String a = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + a);
                        upIndex = 0;
                        onLoadListener.onComplete("upErr", a);
                    }
                });
    }

    /**
     * Held only through these accessors; getNews does not fill it.
     */
    public List<StudyInBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<StudyInBean> tempList) {
        this.tempList = tempList;
    }

    /**
     * The setter replaces the list that upFile walks; change it only when no run is in progress.
     */
    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    /**
     * upFile clears this map when a run starts at index 0, so a map passed to the setter loses its
     * entries at that point.
     */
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
     * A non-zero start value makes upFile begin mid-list without clearing upMap, so earlier ids
     * stay in the joined result.
     */
    public void setUpIndex(int upIndex) {
        this.upIndex = upIndex;
    }

    /**
     * Held only through its accessors; no request in this class reads it.
     */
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
}
