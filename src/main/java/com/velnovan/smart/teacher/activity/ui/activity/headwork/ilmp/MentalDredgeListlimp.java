/*
 * Loads and saves records and their attachments against the backend, for a screen that shows lists
 * of records and a form for new ones. A caller sets flg and any inputs it needs (pageNum, object,
 * imgList, className, studentName), then triggers a load; absLoadData runs the matching request.
 * Each request reports back through OnLoadListener.onComplete with a tag such as "ok", "school",
 * "subok", "upOk", "CommunicateType", "classType" or "studentType", or with "err"/"upErr" plus a
 * message. Fetched lists are stored in fields that the caller reads through getters once its tag
 * arrives. getNews, getSchool, sub and getTeacherClass read the signed-in user from
 * GT_Config.sysUser and stop with "err" when it is null.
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.MentalDredgeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.MentalDredgeListResponse;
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
 * Loader for the list and form screens. absLoadData is the single entry point, and flg decides
 * which request it runs.
 */
public class MentalDredgeListlimp extends BaseicListImple {
    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    /**
     * Tag passed to LogUtil in the success and failure logging below.
     */
    private String TAG = "WorkPlanListlimp";
    int pageSize = 15;
    /**
     * Only getNews reads pageNum, and it pairs it with a fixed page size of 10. getSchool,
     * getTeacherClass and getStudent always request page 0.
     */
    int pageNum = 1;
    /**
     * Routes absLoadData to a request. Values 7 and 8 both run getStudent, which reads flg again
     * to choose its filter.
     */
    private int flg = 0;

    private String id;

    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;
    private String dataType;
    private String className;
    private String studentName;

    /**
     * The listener may be null. getNews checks it before forwarding a response.
     */
    public MentalDredgeListlimp(Context context, ResponseDataInterface in) {
        mContext = context;
        responseDataInterface = in;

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
        // The context is used only to build request URLs through GtHttpUrlUtils.
        mContext = con;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // 1 loads submitted records, 2 loads unsubmitted records, 3 saves object, 4 uploads
        // imgList, 5 loads a dictionary, 6 loads classes, and 7 or 8 load students. Any other
        // value returns without calling onLoadListener, so the caller gets no callback.
        if (flg == 1) {
            getNews(onLoadListener);
        } else if (flg == 2) {
            getSchool(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        } else if (flg == 5) {
            getCommunicateType(onLoadListener);
        }else if (flg == 6) {
            getTeacherClass(onLoadListener);
        }else if (flg == 7||flg==8) {
            getStudent(onLoadListener);
        }

    }

    /**
     * Request body for sub, sent exactly as set. It must be assigned before a load with flg 3.
     */
    private JSONObject object;

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject obj) {
        object = obj;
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

    //获取动态数据
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // With no signed-in user, this closes the loading dialog, reports "err", broadcasts an
        // "init_stu" argument to BOARD_MAIN_ACTIVITY through MyApp, and sends no request.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "psychological/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().clear();
        // The query matches records whose applyUserId is the current user and whose submit is "1".
        // Results are newest createTime first, in pages of 10 numbered by pageNum.
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "1"));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(gtReqInfo));

        LibBaseHttp.sendJsonRequest(gtReqInfo, url, MentalDredgeListResponse.class, new IDataListener<MentalDredgeListResponse>() {
            @Override
            public void onSuccess(MentalDredgeListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // The whole response goes to responseDataInterface, tagged with the current flg,
                // and the listener then gets "ok" with "1". No list field is filled here, unlike
                // the other loads.
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");//正常
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the network exception into the message passed with "err".
                ExceptionHandler exception = new ExceptionHandler();
                String msg = exception.handlerByException(e);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * Filled by getSchool and read through getTempList once the "school" tag arrives.
     */
    List<MentalDredgeBean> tempList;

    /**
     * Queries the same endpoint as getNews but with submit "0", always page 0 of 10. It leaves the
     * loading dialog alone and parses the rows into tempList.
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "psychological/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                if (response.isFlag()) {
                    // The response holds generic datas, so they are written to JSON text and
                    // parsed back to get typed MentalDredgeBean objects.
                    String json = JSONArray.toJSONString(response.getDatas());
                    tempList = JSONArray.parseArray(json, MentalDredgeBean.class);
                    onLoadListener.onComplete("school", "");
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exception = new ExceptionHandler();
                String msg = exception.handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    //提交涉学生信息
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // A missing "guaranteeInfo" entry in procResourceIdMap ends the call with "err" before the
        // user check and before any request.
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            // The broadcast goes through BaseApplication here, while getNews uses MyApp for the
            // same message.
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "psychological/save");
        LogUtil.i(TAG, "谈心添加>>>>>>" + JSON.toJSONString(object));

        // On success the listener gets "subok" with the server's message. On failure, or when the
        // flag is false, it gets "err".
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "谈心结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    onLoadListener.onComplete("subok", response.getMessage());
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exception = new ExceptionHandler();
                String msg = exception.handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    //获取关联事件
    private void getCommunicateType(final ILibModel.OnLoadListener onLoadListener) {

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "dictionary/all/bykey?key=psychologicalCounseling");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The request body is null and the dictionary is chosen by the key in the URL query. The
        // parsed entries are stored in businessList before "CommunicateType" fires.
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                if (response.isFlag()) {
                    String json = JSONArray.toJSONString(response.getDatas());
                    businessList = JSONArray.parseArray(json, BusinessTypeBean.class);
                    onLoadListener.onComplete("CommunicateType", "");
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exception = new ExceptionHandler();
                String msg = exception.handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Files for upFile, handled in list order. An entry whose fileurl is "0", or whose fileurl is
     * already a key in map, is skipped without an upload.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Read by upFile only: any fileurl present as a key marks that file as done. No method of this
     * type writes to it.
     */
    public Map<String, String> map = new HashMap<String, String>();
    /**
     * Server ids keyed by absolute file path, in insertion order. If two entries share a path, the
     * second put overwrites the id but keeps the first position, so only one id is returned for
     * that path.
     */
    Map<String, String> upMap = new LinkedHashMap<String, String>();
    /**
     * Index of the imgList entry the current upload step is working on. Each recursive step and
     * each callback shares it.
     */
    int upIndex = 0;
public void upFile(final ILibModel.OnLoadListener onLoadListener){
    // imgList must hold at least one entry, since this reads imgList.get(upIndex) straight away.
    // A pass starts at upIndex 0 with upMap cleared, and upIndex goes back to 0 when it ends. Each
    // step uploads one file and then recurses on the next index from the callback, so uploads run
    // one after another.
    if (upIndex == 0) upMap.clear();
    final SysFile sysFile = imgList.get(upIndex);
    final File f = new File(sysFile.getFileurl());

    // The upload runs only when the file has a real path that map does not already cover;
    // otherwise the else branch moves past it.
    if (!"0".equals(sysFile.getFileurl()) && null == map.get(sysFile.getFileurl())) {
        String testUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
        Map<String, Object> params = new HashMap<>();
        params.put("file", f);
        LibBaseHttp.uploadFile((HashMap) params, testUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                // A response of type "loading" is ignored. The step advances only on a later
                // onSuccess of another type.
                if ("loading".equals(response.getType())) {
                    return;
                }
                if (response.isFlag() == true) {//正常
                    // The response data is parsed as JSON, and its "id" is stored under the file's
                    // absolute path.
                    JSONObject obj = JSONObject.parseObject(response.getData());
                    upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                    // Only when this was the last index are the collected ids reported; otherwise
                    // the next entry is uploaded from inside this callback.
                    if (upIndex == imgList.size() - 1) {
                        String imgId="";
                        // Ids are joined in upload order.
                        Iterator<Map.Entry<String, String>> it = upMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, String> entry = it.next();
                            imgId = imgId + entry.getValue() + ",";
                        }
                        // The trailing comma is dropped. For example, ids "a1" and "b2" build
                        // "a1,b2," and are trimmed to "a1,b2".
                        if(!Tools.isEmpty(imgId)&&imgId.length()>0){
                            imgId=imgId.substring(0, imgId.length()-1);
                        }

                        LogUtil.i(TAG, "上传图片id>>"+imgId);
                        upIndex = 0;
                        onLoadListener.onComplete("upOk", imgId);
                    } else {
                        upIndex++;
                        upFile(onLoadListener);

                    }
                } else {
                    // A rejected upload ends the pass with "upErr". Ids gathered earlier in this
                    // pass are not reported, and upMap is cleared on the next pass because upIndex
                    // is 0 again.
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", "上传失败");
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exception = new ExceptionHandler();
                String msg = exception.handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                // The reset lets the next call to upFile start a fresh pass.
                upIndex = 0;
                onLoadListener.onComplete("upErr",msg);
            }
        });
    } else {
        // When the last entry is skipped, "upOk" carries the ids joined so far, "" when none.
        if (upIndex == imgList.size() - 1) {
            upIndex = 0;
            onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
        } else {
            // Skipped entries add no id, so the output lists only files uploaded or kept in this
            // pass.
            upIndex++;
            upFile(onLoadListener);
        }

    }

}


    //获取老师班级列表
    List<HeartTalkClassBean> classList;

    /**
     * Loads classes whose teacherId is the current user, up to 100 in one page. It closes the
     * loading dialog, stores the rows in classList and signals "classType".
     */
    private void getTeacherClass(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(this.mContext, "oa", "teacherConfig/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.setPage(new Page(0, 100));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        Log.i("班级列表", url + GT_Config.sysTeacher.getId());

        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList response) {
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    String json = JSONArray.toJSONString(response.getDatas());
                    classList = JSONArray.parseArray(json, HeartTalkClassBean.class);
                    onLoadListener.onComplete("classType", "");
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exception = new ExceptionHandler();
                String msg = exception.handlerByException(e);
                LogUtil.i(MentalDredgeListlimp.this.TAG, "班级列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Filled by getStudent and read after "studentType".
     */
    List<HeartTalkStudentBean> studentList;
    /**
     * Filled by getCommunicateType and read after "CommunicateType".
     */
    List<BusinessTypeBean> businessList;
    /**
     * Has no user check: the only fixed filter is studentStatus. It returns page 0 of 10, newest
     * createTime first.
     */
    private void getStudent(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(this.mContext, "oa", "studentInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("studentStatus", "EQ", "在校"));
       // flg 7 matches className exactly, and flg 8 matches studentName with LIKE. The value is
       // whatever the setters last stored.
       if(flg==7){
           gtReqInfo.getCondition().add(new Condition("className", "EQ", getClassName()));
       }else  if(flg==8){
           gtReqInfo.getCondition().add(new Condition("studentName", "LIKE", getStudentName()));
       }
        gtReqInfo.setPage(new Page(0, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList response) {
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    String json = JSONArray.toJSONString(response.getDatas());
                    studentList = JSONArray.parseArray(json, HeartTalkStudentBean.class);

                    // The rows replace studentList entirely, so a new search drops the earlier
                    // results.
                    onLoadListener.onComplete("studentType", "");
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exception = new ExceptionHandler();
                String msg = exception.handlerByException(e);
                LogUtil.i(MentalDredgeListlimp.this.TAG, "学生列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    public List<MentalDredgeBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<MentalDredgeBean> tempList) {
        this.tempList = tempList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * upFile reads this list by index, so it must not be empty when flg is 4.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public Map<String, String> getUpMap() {
        return upMap;
    }

    /**
     * upFile writes ids into whatever map is set here. A map without insertion order, such as a
     * HashMap, would change the order of the joined ids.
     */
    public void setUpMap(Map<String, String> upMap) {
        this.upMap = upMap;
    }

    public int getUpIndex() {
        return upIndex;
    }

    /**
     * A nonzero value makes upFile keep the current upMap and begin at that entry instead of the
     * first.
     */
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


    public String  getClassName() {
        return className;
    }

    /**
     * Read by getStudent only when flg is 7.
     */
    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentName() {
        return studentName;
    }

    /**
     * Read by getStudent only when flg is 8, as the LIKE operand.
     */
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
