/*
 * Loads and submits a teacher's attendance-exception requests through the "oa", "auth" and
 * "file_ser" services. A caller sets flg, and for submits and uploads also bean and imgList, and
 * then calls absLoadData, which runs one request for that flg. Each request runs asynchronously
 * and reports back through listener.onComplete with a result key such as "ok", "notDoTask", "upOk"
 * or "err" and a message. Parsed results go into fields (wList, approvalList, needApproval) that
 * the caller reads through getters after the callback. Uploading comes before submitting, because
 * upFile writes the uploaded file ids into bean, which sub then sends.
 */
package com.velnovan.smart.teacher.activity.model.hr;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.hr.ApprovalBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Bean;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 考勤异常消息交互类
 */
public class KaoQinExceImpl extends BaseicListImple {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private String TAG = "KaoQinImpl";

    /**
     * Only the getters and setters below use pageNum and pageSize; every request here builds its
     * own Page(1, 10).
     */
    int pageNum = 0;
    int pageSize = 15;
    /**
     * Selects the request absLoadData runs. Values 1, 3, 4, 5, 6, 7, 10 and 11 each start one
     * request; any other value, 2 included, starts nothing and never calls the listener.
     */
    int flg = 0;
    /**
     * Passed to GtHttpUrlUtils to build every request URL, so setcon must run before absLoadData.
     */
    private Context context;
    private List<ApprovalBean> approvalList;
    /**
     * Set to true only when the dictionary lookup returns "1"; nothing in this class sets it back
     * to false.
     */
    private boolean needApproval;
    /**
     * Shared by getList, getNotDoTaskList and getHaveDoTaskList; each successful load replaces it,
     * so it holds whichever of the three lists finished last.
     */
    private List<Exection> wList;

    public List<ApprovalBean> getApprovalList() {
        return approvalList;
    }

    public boolean isNeedApproval() {
        return needApproval;
    }

    @Override
    public void setcon(Context c) {
        this.context = c;
    }

    /**
     * Dispatches on flg; every branch returns right after starting its request, and the result
     * arrives later through the listener.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 1) { //申请记录列表
            getList(listener);
        } else if (flg == 2) {

        } else if (flg == 3) {//提交
            sub(listener);
        } else if (flg == 4) {//获取可选打卡类型
            getMerType(listener);
        } else if (flg == 5) {  //上传文件
            upFile(listener);
        } else if (flg == 6) { //获取待办任务
            getNotDoTaskList(listener);
        } else if (flg == 7) { //获取已办任务
            getHaveDoTaskList(listener);
        } else if (flg == 10) { //获取是否需要审批
            getAbnormalChoose(listener);
        } else if (flg == 11) { //获取可选老师
            getAppovalList(listener);
        }
    }

    /**
     * Loads the current teacher's already-handled tasks, newest first, page 1 of 10, and reports
     * "haveDoTask".
     */
    private void getHaveDoTaskList(ILibModel.OnLoadListener listener) {
        // Without teacher data, reports "err" and broadcasts "init_stu" to BOARD_MAIN_ACTIVITY so
        // the main screen can reload; no request is sent.
        if (GT_Config.sysTeacher == null) {
            listener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> jn = new HashMap<>();
            jn.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jn);
            return;
        }
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        Bean bean = new Bean();
        bean.setResourceId(GT_Config.sysTeacher.getId());
        gtReqInfo.setBean(bean);
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        Page page = new Page(1, 10);
        gtReqInfo.setPage(page);
        LogUtil.i(TAG, "我的考勤已经审批记录>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, apiAdress, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "我的考勤已经审批结果>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    // An empty-task reply only closes the loading dialog. The listener is not
                    // called, and wList keeps its previous contents.
                    if (TextUtils.equals(resInfo.getMessage(), "暂无任务!")) {
                        DialogUtils.cencelLoadingDialog();
                        return;
                    }
                    // Serializes datas to a string and parses it back, converting the generic list
                    // into Exection objects.
                    String data = JSONArray.toJSONString(resInfo.getDatas());
                    wList = JSONArray.parseArray(data).toJavaList(Exection.class);
                    listener.onComplete("haveDoTask", resInfo.getMessage());
                } else {
                    listener.onComplete("err", resInfo.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "我的考勤已经审批异常记录：失败结果>>>>>>" + err);
                listener.onComplete("err", err);
            }
        });
    }

    /**
     * Loads pending tasks, newest first, page 1 of 10, and reports "notDoTask". The resource id is
     * the process id stored under "checkingInManage", not the teacher id.
     */
    private void getNotDoTaskList(ILibModel.OnLoadListener listener) {
        if (GT_Config.sysTeacher == null) {
            listener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> jn = new HashMap<>();
            jn.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jn);
            return;
        }
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        Bean bean = new Bean();
        bean.setResourceId(GT_Config.procResourceIdMap.get("checkingInManage"));
        gtReqInfo.setBean(bean);
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        Page page = new Page(1, 10);
        gtReqInfo.setPage(page);
        LogUtil.i(TAG, "我的考勤待办记录>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, apiAdress, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "我的考勤待办记录结果>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    // Same empty-task shortcut as the handled list: the dialog closes, no callback
                    // runs, and wList is unchanged.
                    if (TextUtils.equals(resInfo.getMessage(), "暂无任务!")) {
                        DialogUtils.cencelLoadingDialog();
                        return;
                    }
                    String data = JSONArray.toJSONString(resInfo.getDatas());
                    wList = JSONArray.parseArray(data).toJavaList(Exection.class);
                    listener.onComplete("notDoTask", resInfo.getMessage());
                } else {
                    listener.onComplete("err", resInfo.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "我的考勤待办记录异常记录：失败结果>>>>>>" + err);
                listener.onComplete("err", err);
            }
        });
    }

    public List<Exection> getwList() {
        return wList;
    }

    /**
     * Loads the user's own exception applications, filtered by userNumber equal to sysUser's id,
     * newest first, page 1 of 10, and reports "ok" with wList filled.
     */
    public void getList(ILibModel.OnLoadListener listener) {
        if (GT_Config.sysTeacher == null) {
            listener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> jn = new HashMap<>();
            jn.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jn);
            return;
        }
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceAbnormalApply/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("userNumber", "EQ",
                GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        Page page = new Page(1, 10);
        gtReqInfo.setPage(page);
        LogUtil.i(TAG, "我的考勤申请记录>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, apiAdress, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "我的考勤申请结果>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    String data = JSONArray.toJSONString(resInfo.getDatas());
                    wList = JSONArray.parseArray(data).toJavaList(Exection.class);
                    listener.onComplete("ok", resInfo.getMessage());
                } else {
                    listener.onComplete("err", resInfo.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "我的考勤申请记录：失败结果>>>>>>" + err);
                listener.onComplete("err", err);
            }
        });
    }

    /**
     * Loads teachers whose positionDeptNumber matches the user's department into approvalList and
     * reports "approvalList". No page or order is set here.
     */
    public void getAppovalList(ILibModel.OnLoadListener listener) {
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> jn = new HashMap<>();
            jn.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jn);
            return;
        }
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherTakeOffice/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("positionDeptNumber", "EQ",
                GT_Config.sysUser.getDeptNumber()));
        LibBaseHttp.sendJsonRequest(gtReqInfo, apiAdress, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "我的考勤申请结果>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    String data = JSONArray.toJSONString(resInfo.getDatas());
                    approvalList = JSONArray.parseArray(data).toJavaList(ApprovalBean.class);
                    listener.onComplete("approvalList", resInfo.getMessage());
                } else {
                    listener.onComplete("err", resInfo.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "我的考勤申请记录：失败结果>>>>>>" + err);
                listener.onComplete("err", err);
            }
        });
    }

    /**
     * Reads the attendanceAbnormalChoose dictionary entry to decide whether approval is needed.
     * The key travels in the URL query, and the body is an empty GtReqInfo.
     */
    public void getAbnormalChoose(ILibModel.OnLoadListener listener) {
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> jn = new HashMap<>();
            jn.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jn);
            return;
        }
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=attendanceAbnormalChoose");
        GtReqInfo gtReqInfo = new GtReqInfo();
        LogUtil.i(TAG, "是否需要审批>>>>>>" + JSON.toJSONString(gtReqInfo));
        // Parsed as a raw JSONObject rather than GtHttpResList, so there is no flag check. Any
        // reply that arrives leads to "needApproval".
        LibBaseHttp.sendJsonRequest(gtReqInfo, apiAdress, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resInfo) {
                LogUtil.i(TAG, "是否需要审批>>>>>>" + JSON.toJSONString(resInfo));
                // A missing or empty datas array, or a first entry whose dataValue is not "1",
                // leaves needApproval as it was.
                JSONArray array = JSONObject.parseArray(resInfo.getString("datas"));
                if (array != null && array.size() > 0) {
                    JSONObject obj = array.getJSONObject(0);
                    if (obj != null) {
                        String dataValue = obj.getString("dataValue");
                        if ("1".equals(dataValue)) {
                            needApproval = true;
                        }
                    }
                }
                listener.onComplete("needApproval", "");
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "是否需要审批：失败结果>>>>>>" + err);
                listener.onComplete("err", err);
            }
        });
    }

    /**
     * Submits bean wrapped as {"bean": bean}. Without a configured "checkingInManage" process,
     * reports "err" and sends nothing.
     */
    private void sub(ILibModel.OnLoadListener listener) {
        if (GT_Config.procResourceIdMap.get("checkingInManage") == null) {
            listener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceAbnormalApply/start");
        JSONObject bean1 = new JSONObject();
        // bean is sent exactly as it stands, so setBean, and upFile for the "file" ids, must run
        // first.
        bean1.put("bean", bean);
        LogUtil.i(TAG, "考勤异常申请添加>>>>>>" + JSON.toJSONString(bean1));
        LibBaseHttp.sendJsonRequest(bean1, apiAdress, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "考勤异常申请添加结果>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    listener.onComplete("subok", resInfo.getMessage());
                } else {
                    listener.onComplete("err", resInfo.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "考勤申请添加:失败结果>>>>>>" + err);
                listener.onComplete("err", err);
            }
        });
    }

    /**
     * =========文件上传=================
     **/
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }


    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * Payload that sub sends; putUploadedIds writes the joined upload ids into its "file" key.
     */
    JSONObject bean = new JSONObject();
    /**
     * Files upFile walks through in order. An entry whose fileurl is "0" is skipped.
     */
    List<SysFile> imgList = new ArrayList<SysFile>();
    /**
     * Keyed by file path. upFile skips any path with a non-null value here; this class only reads
     * the map, so callers fill it.
     */
    public Map<String, String> map = new HashMap<String, String>();
    /**
     * Keyed by absolute path with the server id as value. Insertion order keeps the joined ids in
     * upload order. Uploading one path twice keeps a single entry, in its first position, with the
     * latest id.
     */
    Map<String, String> upMap = new LinkedHashMap<String, String>();
    /**
     * Position in imgList of the file being uploaded; it is 0 whenever no upload run is in
     * progress.
     */
    int upIndex = 0;

    /**
     * Joins every id in upMap and drops the trailing comma, e.g. "a1,b2," becomes "a1,b2". The ids
     * keep their upload order. sub sends bean as is, so the uploaded ids reach the server only if
     * the upload finishes before submitting.
     */
    private void putUploadedIds() {
        String ids = "";
        for (String id : upMap.values()) {
            ids += id + ",";
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        LogUtil.i(TAG, "上传图片id>>" + ids);
        bean.put("file", ids);
    }

    /**
     * Uploads imgList one file at a time, starting at upIndex. Each success moves upIndex forward
     * and calls this method again, so the next upload starts only after the previous one finishes.
     * upIndex goes back to 0 when a run ends, and upMap is cleared when a run starts there.
     * imgList must be non-empty, or get throws IndexOutOfBoundsException.
     */
    public void upFile(final ILibModel.OnLoadListener listener) {
        // Clearing only at index 0 lets the recursive calls keep the ids gathered earlier in the
        // same run.
        if (upIndex == 0) upMap.clear();
        SysFile file = imgList.get(upIndex);
        File f = new File(file.getFileurl());
        // 占位项或已上传过的文件跳过，继续处理下一张
        if ("0".equals(file.getFileurl()) || map.get(file.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    putUploadedIds();
                }
                upIndex = 0;
                listener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(listener);
            }
            return;
        }
        // Each upload is a multipart request whose "file" field carries the local File.
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("file", f);
        LibBaseHttp.uploadFile((HashMap<String, Object>) params, apiAdress, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                // Responses typed "loading" are ignored, so the chain moves on only on the final
                // response.
                if (!TextUtils.equals("loading", resInfo.getType())) {
                    if (resInfo.isFlag()) {
                        // The server's data is parsed as a JSON object, and its "id" field becomes
                        // the stored file id.
                        JSONObject obj = JSONObject.parseObject(resInfo.getData());
                        upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                        // After the last index uploads, the ids go into bean, upIndex resets and
                        // "upOk" is reported. Otherwise the next index starts.
                        if (upIndex == imgList.size() - 1) {
                            putUploadedIds();
                            upIndex = 0;
                            listener.onComplete("upOk", "图片上传成功");
                        } else {
                            upIndex++;
                            upFile(listener);
                        }
                    } else {
                        // The chain stops here and upIndex goes back to 0, so calling upFile
                        // again starts a new run.
                        upIndex = 0;
                        listener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On a transport failure the run also ends and upIndex resets; ids already in
                // upMap stay there until the next run starts at index 0.
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + err);
                upIndex = 0;
                listener.onComplete("upErr", err);
            }
        });
    }


    /**
     * Requests the selectable punch-in types for the user's id card number, which is placed in the
     * URL path. The listener receives "ok" with the server message only, and datas is not stored
     * in any field. A null response or false flag reports "err" with an empty message.
     */
    public void getMerType(ILibModel.OnLoadListener listener) {
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> jn = new HashMap<>();
            jn.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jn);
            return;
        }
        String apiAdress = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceRecord/findAttType/"+GT_Config.sysUser.getIdCardNo());
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        Page page = new Page(1, 10);
        gtReqInfo.setPage(page);
        LogUtil.i(TAG, "打卡类型记录>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, apiAdress, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "打卡类型>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo != null && resInfo.isFlag()) {
                    JSONArray.toJSONString(resInfo.getDatas());
                    listener.onComplete("ok", resInfo.getMessage());
                } else {
                    listener.onComplete("err", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "异常记录：失败结果>>>>>>" + err);
                listener.onComplete("err", err);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Must be called before absLoadData to choose which request runs.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }


    JSONObject itemObj;
    JSONObject mertype;


    /**
     * itemObj is only stored and returned here; no request in this class reads it.
     */
    public JSONObject getItemObj() {
        return itemObj;
    }

    public void setItemObj(JSONObject itemObj) {
        this.itemObj = itemObj;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
