/*
 * Loads and submits data for attendance screens. absLoadData sends one request chosen by the flg
 * value the caller set; each request builds a GtReqInfo query from conditions, order and page, or
 * posts a prepared body, and reports back through the OnLoadListener with a string tag such as
 * "ok", "aeaDetail", "upOk" or "err". Callers set inputs first (aeaId, object, imgList with
 * upIndex, className, studentName, teacherName). They then read results from fields that the
 * callbacks fill (resStr, studentList, teacherList, businessList), or, for flg 1 and 6, receive
 * the whole response through ResponseDataInterface. Uploads walk imgList one file at a time, with
 * each success starting the next upload, and collect the returned ids in upMap. buildDetailData
 * turns one application record into the grouped rows a detail view renders.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.TeacherPersonBean;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartToHeartTalkDetailsBean;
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
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Bean;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * State is shared across requests: the caller sets flg and the input fields before calling
 * absLoadData, and each success callback fills its result field before calling onComplete. A
 * result should therefore be read only after its matching tag arrives.
 */
public class SmartListlimp extends BaseicListImple {
    /**
     * Used only to build request URLs through GtHttpUrlUtils; setcon replaces it.
     */
    private Context mContext;
    private String resStr;

    private String facultyNo;
    private String title;
    private String week;
    private String releaseDate;
    private String department;
    /**
     * Request body that sub posts as it stands; it must be set before a load with flg 3.
     */
    private JSONObject object;
    /**
     * Appended to the detail URL path by getProcDetail.
     */
    private String aeaId;
    private String TAG = "SmartListlimp";
    /**
     * May be null; getNews and getAttendanceRelease both check for null before handing it the
     * response and the current flg.
     */
    private ResponseDataInterface responseDataInterface;
    //1:考勤列表 2:考勤详情，3：新增，更新
    private int flg = 0;
    /**
     * Files queued for upload. upFile reads the entry at upIndex, so before a load with flg 4 the
     * list must be non-empty and upIndex must lie inside it.
     */
    List<SysFile> imgList = new ArrayList<SysFile>();
    //地址和返回filed的Map
    public Map<String, String> map = new HashMap<String, String>();
    //地址和返回filed的Map
    Map<String, String> upMap = new HashMap<>();
    public String getResStr() {
        return resStr;
    }

    /**
     * Filled by getSchool from the response list.
     */
    List<HeartToHeartTalkDetailsBean> tempList;
    /**
     * Replaced on each successful getStudent response; it keeps its old value when a request
     * fails.
     */
    List<HeartTalkStudentBean> studentList;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResStr(String resStr) {
        this.resStr = resStr;
    }

    public int getUpIndex() {
        return upIndex;
    }

    public void setUpIndex(int upIndex) {
        this.upIndex = upIndex;
    }

    /**
     * Position in imgList of the file being uploaded. upFile advances it itself and leaves it at
     * the last index after "upOk", or at the failed entry after "upErr", so a new pass needs
     * setUpIndex(0).
     */
    int upIndex = 0;

    int pageSize = 15;

    private String dataType;

    /**
     * Page number sent by getNews; it starts at 1 and changes only through setPageNum.
     */
    int pageNum = 1;

    /**
     * Filled by getCommunicateType.
     */
    List<BusinessTypeBean> businessList;
    List<HeartTalkClassBean> classList;

    public String getClassName() {
        return className;
    }

    /**
     * The listener interface may be null; only the list requests use it.
     */
    public SmartListlimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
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

    /**
     * Selects which request the next absLoadData call sends.
     */
    public void setFlg(int tag) {
        this.flg = tag;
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
            getProcDetail(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        }else if (flg == 5) {
            getCommunicateType(onLoadListener);
        }else if (flg == 6) {
            getAttendanceRelease(onLoadListener);
        }else if (flg == 7||flg==8){
            getStudent(onLoadListener);
        }else if (flg == 9){
            getTeacher(onLoadListener);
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
     * Public, so it can also be called directly; the result goes to responseDataInterface along
     * with whatever flg is current at callback time.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // The empty branch lets only a logged-in user continue. Without one, the method closes the
        // loading dialog, reports the error text, and broadcasts to the main activity with arg
        // "init_stu" instead of sending a request.
        if (GT_Config.sysUser != null) {
        } else {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extr = new HashMap<>();
            extr.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extr);
            return;
        }
        // The resource id is looked up by the key "attendanceExceptionApplication" and sent in the
        // bean as the only filter.
        String attendanceException = GT_Config.procResourceIdMap.get("attendanceExceptionApplication");
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "cf_tion", "taskUserDo/resource/taskDoList");
        GtReqInfo obj = new GtReqInfo();
        Bean bean = new Bean();
        bean.setResourceId(attendanceException);
        obj.setBean(bean);
        obj.getOrder().add(new Order("createTime", "desc"));
        // Requests page pageNum with 10 rows, newest first by the order above.
        obj.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(obj));
        LibBaseHttp.sendJsonRequest(obj, url, SmartAbnormalListResponse.class, new IDataListener<SmartAbnormalListResponse>() {
            @Override
            public void onSuccess(SmartAbnormalListResponse data) {
                LogOperate.e("请求结果" + JSON.toJSONString(data));
                DialogUtils.cencelLoadingDialog();
                // Only a true flag reaches responseDataInterface. In that case the listener gets
                // "ok" with "1", and otherwise "err" with the server's short message.
                if (data.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(data, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                // ExceptionHandler turns the transport exception into the message passed with
                // "err".
                String shortMessage = new ExceptionHandler().handlerByException(error);
                onLoadListener.onComplete("err", shortMessage);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }

    public String getAeaId() {
        return aeaId;
    }

    public void setAeaId(String aeaId) {
        this.aeaId = aeaId;
    }

    /**
     * Fetches one application by aeaId and keeps its raw data for the caller.
     */
    private void getProcDetail(final ILibModel.OnLoadListener onLoadListener) {
        // aeaId must be set first, because string concatenation turns a null id into the text
        // "null" in the path.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "cf_tion", "attendanceExceptionApply/form/"+aeaId);
        GtReqInfo obj = new GtReqInfo();
        LogUtil.i(TAG, "获取详情请求>>>>>>" + JSON.toJSONString(obj));
        LibBaseHttp.sendJsonRequest(obj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "获取详情结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // Kept as the raw string, so the caller parses it after receiving "aeaDetail",
                    // for example with buildDetailData.
                    resStr = data.getData();
                    onLoadListener.onComplete("aeaDetail", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "获取详情：失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("err", shortMessage);
            }
        });

    }

    /**
     * Lists the current user's records whose submit value is "0", newest first, 10 rows from page
     * 0.
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "conversation/list");
        GtReqInfo obj = new GtReqInfo();
        // Reads GT_Config.sysUser without a null check, so a logged-in user must exist before this
        // runs.
        obj.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        obj.getCondition().add(new Condition("submit", "EQ", "0"));
        obj.getOrder().add(new Order("createTime", "DESC"));
        obj.setPage(new Page(0, 10));

        LibBaseHttp.sendJsonRequest(obj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                if (data.isFlag()) {
                    // Serialising the generic list and parsing it back converts the untyped
                    // response items into typed beans through fastjson field mapping.
                    String str = JSONArray.toJSONString(data.getDatas());
                    tempList = JSONArray.parseArray(str, HeartToHeartTalkDetailsBean.class);
                    onLoadListener.onComplete("school", "");
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("err", shortMessage);
            }
        });

    }

    /**
     * Posts the prepared object to "conversation/save". It uses the same logged-in guard as
     * getNews, but leaves the loading dialog open.
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser != null) {
        } else {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extr = new HashMap<>();
            extr.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extr);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "conversation/save");
        LogUtil.i(TAG, "谈心添加>>>>>>" + JSON.toJSONString(object));
        // The body is the object field as set by the caller, and no GtReqInfo wrapper is built
        // here.
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "谈心结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // Both outcomes pass the server's full message rather than the short message.
                    onLoadListener.onComplete("subok", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("err", shortMessage);
            }
        });
    }

    /**
     * Sends a null body and keeps the result in businessList. When the flag is false, an error is
     * reported.
     */
    private void getCommunicateType(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "attendanceRelease/list");
        GtReqInfo obj = new GtReqInfo();

        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                if (data.isFlag()) {
                    String str = JSONArray.toJSONString(data.getDatas());
                    businessList = JSONArray.parseArray(str, BusinessTypeBean.class);
                    onLoadListener.onComplete("CommunicateType", "");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("err", shortMessage);
            }
        });

    }
    /**
     * Uploads imgList from upIndex to the end, one request at a time. Each successful upload calls
     * this method again for the next index, so there is never more than one upload in flight.
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        //文件处理
        SysFile fileUp = imgList.get(upIndex);
        File f = new File(fileUp.getFileurl());
        // Entries whose path is "0", or whose path already has a key in map, are skipped without a
        // request. Results are written to upMap, not map, so only paths the caller put in map
        // count as already uploaded. If the last entry is skipped, completion carries the ids
        // joined so far, "" when none.
        if ("0".equals(fileUp.getFileurl()) || map.get(fileUp.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
                return;
            }
            upIndex += 1;
            upFile(onLoadListener);
            return;
        }
        String uploadFileUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
        Map<String, Object> obj = new HashMap<>();
        obj.put("file", f);

        // The file is sent in a multipart-style map under the key "file".
        LibBaseHttp.uploadFile((HashMap<String, Object>) obj, uploadFileUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                // Progress callbacks arrive with type "loading" and are ignored. Only the final
                // callback advances the chain.
                if ("loading".equals(data.getType())) {
                    return;
                }
                if (data.isFlag()) {
                    JSONObject object = JSONObject.parseObject(data.getData());
                    // The id is read from the "id" field of the JSON in data and stored under the
                    // file's absolute path.
                    upMap.put(f.getAbsolutePath(), object.get("id").toString());
                    // Completion fires only after the entry at the last index, so the caller gets
                    // one "upOk" per pass.
                    if (upIndex == imgList.size() - 1) {
                        String fileIdStr = "";
                        // Ids are joined in HashMap iteration order, not upload order. With values
                        // "a" and "b" the loop yields "a,b,", and the trim below turns that into
                        // "a,b".
                        for (Map.Entry<String, String> entry : upMap.entrySet()) {
                            fileIdStr += entry.getValue() + ",";
                        }
                        // Drops the trailing comma. When upMap is empty the string stays "" and is
                        // sent as is.
                        if (!Tools.isEmpty(fileIdStr) && fileIdStr.length() > 0) {
                            fileIdStr = fileIdStr.substring(0, fileIdStr.length() - 1);
                        }
                        LogUtil.i(TAG, "上传图片id>>" + fileIdStr);
                        onLoadListener.onComplete("upOk", fileIdStr);
                        return;
                    }
                    // Moving to the next entry before the call means the recursive call reads the
                    // next file.
                    upIndex += 1;
                    upFile(onLoadListener);

                } else {
                    // A false flag stops the chain without advancing upIndex, so calling again
                    // retries the same file.
                    onLoadListener.onComplete("upErr", "上传失败");
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(Exception error) {
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("upErr", shortMessage);
            }
        });

    }

    /**
     * Loads the first 10 attendance releases, newest first, and passes the whole response to
     * responseDataInterface.
     */
    private void getAttendanceRelease(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "cf_tion", "attendanceRelease/list");
        GtReqInfo obj = new GtReqInfo();
        //请求页码
        obj.setPage(new Page(0, 10));
        obj.getOrder().add(new Order("createTime", "DESC"));
        LibBaseHttp.sendJsonRequest(obj, url, SmartListResponse.class, new IDataListener<SmartListResponse>() {
            @Override
            public void onSuccess(SmartListResponse data) {
                DialogUtils.cencelLoadingDialog();
                 // A true flag closes the loading dialog, hands the response over with flg, and
                 // reports "attendanceRelease".
                 if (data.isFlag()) {
                     if (responseDataInterface != null) {
                         responseDataInterface.responseSuccess(data, flg);
                     }
                     onLoadListener.onComplete("attendanceRelease", "");
                 }
            }

            @Override
            public void onFailure(Exception error) {
                DialogUtils.cencelLoadingDialog();
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "考勤列表：失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("err", shortMessage);
            }
        });
    }

    /**
     * Lists students whose studentStatus is "在校", with an extra filter chosen by flg.
     */
    private void getStudent(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentInfo/list");
        GtReqInfo obj = new GtReqInfo();
        obj.getCondition().add(new Condition("studentStatus", "EQ", "在校"));
        // flg 7 matches className exactly and flg 8 matches studentName with LIKE. The matching
        // name field must be set before loading.
        if (flg==7) {
            obj.getCondition().add(new Condition("className", "EQ", getClassName()));
        }else if (flg==8){
            obj.getCondition().add(new Condition("studentName", "LIKE", getStudentName()));
        }
        // Fixed first page of 10 rows, newest first.
        obj.setPage(new Page(0, 10));
        obj.getOrder().add(new Order("createTime", "DESC"));

        LibBaseHttp.sendJsonRequest(obj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                DialogUtils.cencelLoadingDialog();
                if (data.isFlag()) {
                    String str = JSONArray.toJSONString(data.getDatas());
                    // Replaces studentList, then reports "studentType".
                    studentList = JSONArray.parseArray(str, HeartTalkStudentBean.class);
                    onLoadListener.onComplete("studentType", "");
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                //关闭菊花
                DialogUtils.cencelLoadingDialog();
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "学生列表：失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("err", shortMessage);
            }
        });
    }

    /**
     * Lists staff whose personnelStatus is "在职", first 10 rows, newest first.
     */
    private void getTeacher(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "teacherInfo/list");
        GtReqInfo obj = new GtReqInfo();
        obj.getCondition().add(new Condition("personnelStatus", "EQ", "在职"));
        // The name filter is added only when teacherName is non-null, so an empty string still
        // adds a LIKE condition.
        if (teacherName!=null) {
            obj.getCondition().add(new Condition("personName", "LIKE", teacherName));
        }
        obj.setPage(new Page(0, 10));
        obj.getOrder().add(new Order("createTime", "DESC"));

        LibBaseHttp.sendJsonRequest(obj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                DialogUtils.cencelLoadingDialog();
                if (data.isFlag()) {
                    String str = JSONArray.toJSONString(data.getDatas());
                    // Fills teacherList from the typed parse, then reports "studentType".
                    teacherList = JSONArray.parseArray(str, TeacherPersonBean.class);
                    onLoadListener.onComplete("studentType", "");
                }
            }

            @Override
            public void onFailure(Exception error) {
                //关闭菊花
                DialogUtils.cencelLoadingDialog();
                String shortMessage = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "学生列表：失败结果>>>>>>" + shortMessage);
                onLoadListener.onComplete("err", shortMessage);
            }
        });
    }

    /**
     * Builds the detail screen model from one application record. isApproval is passed through
     * unchanged, and missing keys come back from getString as null values in the rows.
     */
    public BaseDetailModel buildDetailData(JSONObject objItem, int isApproval) {
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        // applyStatus is used twice: as the model's status and as the value of the first,
        // highlighted row.
        detailModel.setApplyStatus(objItem.getString("applyStatus"));
        detailModel.setModel("oa");
        detailModel.setUrl("attendanceExceptionApply/complete");
        // Reads the key "proceessId" exactly as spelled here, so the record must carry that key
        // for the process id to be set.
        detailModel.setProcessId(objItem.getString("proceessId"));
        detailModel.setBean(objItem);
        detailModel.setBusiness("doc_send");

        // First group entry: a single read-only status row in colour #2AB1FF with no separator
        // line.
        BaseDetailViewItem gridItem = new BaseDetailViewItem();
        gridItem.setLablelStr("申请状态");
        gridItem.setValStr(objItem.getString("applyStatus"));
        gridItem.setColor("#2AB1FF");
        gridItem.setEdit(false);
        gridItem.setShowLine(false);
        gridItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(gridItem);


        BaseDetailViewItem item1 = new BaseDetailViewItem();
        item1.setGroupTitle("基本信息");
        // Second group entry, titled "基本信息". It holds ten read-only rows in this fixed order, each
        // label paired with one record key.
        BaseDetailViewItem item2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学生姓名", objItem.getString("studentName"), false);
        item1.getViewList().add(item2);
        BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", objItem.getString("studentNo"), false);
        item1.getViewList().add(item3);
        BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "楼宇名称", objItem.getString("buildName"), false);
        item1.getViewList().add(item4);
        BaseDetailViewItem item5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "寝室名称", objItem.getString("dormName"), false);
        item1.getViewList().add(item5);
        BaseDetailViewItem item6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称", objItem.getString("deptName"), false);
        item1.getViewList().add(item6);
        BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业名称", objItem.getString("majorName"), false);
        item1.getViewList().add(item7);
        BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级名称", objItem.getString("className"), false);
        item1.getViewList().add(item8);

        BaseDetailViewItem item9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", objItem.getString("createTime"), false);
        item1.getViewList().add(item9);

        BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "辅导员", objItem.getString("instructor"), false);
        item1.getViewList().add(item10);

        BaseDetailViewItem item11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", objItem.getString("mobilePhone"), false);
        // The last row of the group hides its separator line, like the status row above.
        item11.setShowLine(false);
        item1.getViewList().add(item11);
        detailModel.getGroupList().add(item1);

        // The attachment group is added only when "accessory" is neither null nor empty, and it
        // shows that value in an image grid as the third group.
        if (!TextUtils.isEmpty(objItem.getString("accessory"))) {
            BaseDetailViewItem groupItem = new BaseDetailViewItem();
            groupItem.setGroupTitle("附件");
            groupItem.setValStr(objItem.getString("accessory"));
            groupItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(groupItem);
        }
        return detailModel;
    }

    public List<HeartToHeartTalkDetailsBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<HeartToHeartTalkDetailsBean> tempList) {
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
     * Exact-match filter that getStudent uses for flg 7.
     */
    private String className;
    /**
     * LIKE filter that getStudent uses for flg 8.
     */
    private String studentName;
    /**
     * Optional LIKE filter for getTeacher; null leaves the name unfiltered.
     */
    private String teacherName;
    /**
     * Filled by getTeacher on a successful response.
     */
    private List<TeacherPersonBean> teacherList;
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
}
