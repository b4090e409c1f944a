/*
 * Sends requests to the educational, auth and file services for one screen of records, and uploads
 * image files. A caller sets flg and the inputs that request needs, then calls absLoadData, which
 * starts exactly one asynchronous request. Each outcome comes back through the listener's
 * onComplete as a tag and a message: "ok", "school", "subok", "businessType", "upOk", "err" or
 * "upErr". After "school" or "businessType" the parsed rows are read from tempList or
 * businessList. The upload chain shares imgList, map, upIndex and upMap across its recursive
 * calls, so only one chain should run at a time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.TEducationBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.TEducationResponse;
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

public class TEducationListlimp extends BaseicListImple {
    private String TAG = "WorkPlanListlimp";
    int pageSize = 15;
    /**
     * Page number that getNews sends; it starts at 1, and the caller changes it through setPageNum
     * to page through results.
     */
    int pageNum = 1;
    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    /**
     * Picks the request in absLoadData: 1 submitted list, 2 unsubmitted list, 3 save, 4 upload, 5
     * business types. Any other value, including the default 0, sends nothing and never calls the
     * listener.
     */
    private int flg = 0;
    private String id;
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;
    /**
     * Filled by getSchool on success; it stays null until the first successful "school" result.
     */
    List<TEducationBean> tempList;
    /**
     * Input to upFile. An entry is skipped when its fileurl is "0" or is already a key of map.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * upFile checks only the keys, to skip entries; it never reads the values.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Insertion order gives the order of the joined ids. Keys are absolute paths, so the same path
     * uploaded twice keeps its first position but holds the later id.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the entry upFile handles next.
     */
    int upIndex = 0;
    /**
     * Request body that sub posts as it is; set it through setObject before a flg 3 load.
     */
    private JSONObject object;
    /**
     * Filled by getBusinessType on success; it stays null until the first "businessType" result.
     */
    List<BusinessTypeBean> businessList;

    private String dataType;

    /**
     * responseDataInterface may be null; getNews checks it before use, and the other requests
     * never use it.
     */
    public TEducationListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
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
     * Without a logged-in user, this closes the loading dialog, reports "err" and broadcasts arg
     * "init_stu" to "BOARD_MAIN_ACTIVITY", then sends nothing. Otherwise it asks for the user's
     * records with submit "1", newest first. On a true flag the whole response goes to
     * responseDataInterface with the current flg, and the listener gets "ok" with "1". The loading
     * dialog is closed on every path.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "subjectEducation/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().clear();
        // Filters to records whose applyUserId is the logged-in user's id.
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));

        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "1"));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        // The page size is fixed at 10; pageSize is not used here.
        gtReqInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + httpReqUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl,
                TEducationResponse.class, new IDataListener<TEducationResponse>() {
                    @Override
                    public void onSuccess(TEducationResponse response) {
                        LogOperate.e("请求结果" + JSON.toJSONString(response));
                        DialogUtils.cencelLoadingDialog();
                        // A false flag is reported as "err" with the server's short message, and
                        // responseDataInterface is not called.
                        if (response.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(response, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", response.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        // ExceptionHandler turns the exception into the message shown to the user.
                        String str = new ExceptionHandler().handlerByException(ex);
                        onLoadListener.onComplete("err", str);
                        DialogUtils.cencelLoadingDialog();

                    }
                });
    }

    /**
     * Same list endpoint as getNews, but for records with submit "0", always page 0 of size 10. On
     * a true flag the rows are stored in tempList, and "school" is reported with an empty message.
     * Unlike getNews, it closes no dialog and sends no broadcast when the user is missing.
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "subjectEducation/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                if (gtHttpResList.isFlag()) {
                    // Writing the untyped datas back to JSON and parsing that text is how the rows
                    // become TEducationBean objects.
                    String json = JSONArray.toJSONString(gtHttpResList.getDatas());
                    tempList = JSONArray.parseArray(json, TEducationBean.class);
                    onLoadListener.onComplete("school", "");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * Two checks run in this order: first a process resource id for "guaranteeInfo" must be
     * configured, then a user must be logged in. Only after both does it post object to
     * subjectEducation/save. Success reports "subok" with the server message, so the caller can
     * show it.
     */
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String resourceId = GT_Config.procResourceIdMap.get("guaranteeInfo");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            // Same recovery broadcast as in getNews, here sent through BaseApplication.
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "subjectEducation/save");
        LogUtil.i(TAG, "工作日志添加>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "工作日志结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("subok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * The dictionary key "subjectEducation" travels in the url query string. The body carries the
     * same user, submit and page filters as getSchool. On a true flag the rows are parsed into
     * businessList, and "businessType" is reported with an empty message.
     */
    private void getBusinessType(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "dictionary/all/bykey?key=subjectEducation");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                if (gtHttpResList.isFlag()) {
                    String json = JSONArray.toJSONString(gtHttpResList.getDatas());
                    businessList = JSONArray.parseArray(json, BusinessTypeBean.class);
                    onLoadListener.onComplete("businessType", "");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String str = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    /**
     * Uploads imgList one entry at a time, starting at upIndex. The next entry begins only from
     * the previous one's success callback, so uploads never overlap. imgList must not be empty and
     * upIndex must be a valid index, or get throws. upIndex goes back to 0 when a run ends, and
     * upMap is cleared when a run starts there.
     */
    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        if (upIndex == 0) upMap.clear();
        SysFile sysFile = imgList.get(upIndex);
        // The File is built before the skip check because the callbacks capture it; its absolute
        // path is the upMap key.
        File f = new File(sysFile.getFileurl());
        // Skipped entries still move upIndex forward, so imgList and upIndex stay in step.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            Map<String, Object> m = new HashMap<>();
            m.put("file", f);
            // The file goes up as a single multipart field named "file".
            LibBaseHttp.uploadFile((HashMap) m, url,
                    GtHttpResList.class, new IDataListener<GtHttpResList>() {
                        @Override
                        public void onSuccess(GtHttpResList gtHttpResList) {
                            // Callbacks whose type is "loading" change nothing; the chain waits
                            // for the final callback before moving on.
                            if (!"loading".equals(gtHttpResList.getType()))
                                if (gtHttpResList.isFlag()) {
                                    // The stored id is the "id" field of the JSON in the
                                    // response's data string.
                                    JSONObject jsonObject = JSONObject.parseObject(gtHttpResList.getData());
                                    upMap.put(f.getAbsolutePath(), jsonObject.get("id").toString());
                                    // After the last entry, every id in upMap is joined with
                                    // commas in upload order. For example, ids "a1" and "b2"
                                    // give "a1,b2".
                                    if (upIndex == imgList.size() - 1) {
                                        String ids = "";
                                        Iterator<Map.Entry<String, String>> it = upMap.entrySet().iterator();
                                        while (it.hasNext()) {
                                            ids += it.next().getValue() + ",";
                                        }
                                        // Removes the trailing comma that the loop leaves after
                                        // the last id.
                                        if (!Tools.isEmpty(ids) && ids.length() > 0) {
                                            ids = ids.substring(0, ids.length() - 1);
                                        }
                                        LogUtil.i(TAG, "上传图片id>>" + ids);
                                        upIndex = 0;
                                        onLoadListener.onComplete("upOk", ids);
                                    } else {
                                        upIndex += 1;
                                        upFile(onLoadListener);
                                    }
                                } else {
                                    // A false flag ends the run with "upErr", and the ids gathered
                                    // so far are dropped. The next call starts again at index 0,
                                    // and upMap is cleared then.
                                    upIndex = 0;
                                    onLoadListener.onComplete("upErr", "上传失败");
                                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                                }
                        }

                        @Override
                        public void onFailure(Exception ex) {
                            String str = new ExceptionHandler().handlerByException(ex);
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + str);
                            // A transport failure also stops the chain.
                            upIndex = 0;
                            onLoadListener.onComplete("upErr", str);
                        }
                    });
        } else {
            // When the last entry is skipped, "upOk" carries the ids joined so far, "" when none.
            if (upIndex == imgList.size() - 1) {
                upIndex = 0;
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex += 1;
                upFile(onLoadListener);
            }
        }
    }


    public List<TEducationBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<TEducationBean> tempList) {
        this.tempList = tempList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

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
        return upIndex;
    }

    public void setUpIndex(int upIndex) {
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
}
