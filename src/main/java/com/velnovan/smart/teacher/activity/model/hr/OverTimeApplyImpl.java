/*
 * Backs the overtime-application screens with one model whose flg field picks the request that
 * absLoadData sends. The requests are paged loads for three list tabs, submission, attachment
 * upload, the settings record, the department staff list, one application's form, attendance
 * records and a process detail. Results come back through the listener's onComplete with a tag
 * such as "ok", "subok", "upOk", "set", "user", "info", "record", "processDetail", "err" or
 * "upErr". Fetched data stays in fields that the caller reads through getters. For an application
 * with attachments, the upload (flg 4) has to finish before the submission (flg 3), because
 * putAnnex is what writes the attachment ids into bean. buildDetailData turns a loaded application
 * into the read-only detail view model.
 */
package com.velnovan.smart.teacher.activity.model.hr;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.OverTimeRecordBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeApply;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel.OnLoadListener;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * absLoadData overrides the base class hook and is the only place the private loaders are called
 * from, so callers set flg and any inputs before it runs.
 */
public class OverTimeApplyImpl extends BaseicListImple {
    private String TAG = "OverTimeApplyImpl";
    /**
     * Selects the operation absLoadData runs. Values 0 to 2 are the list tabs and also index
     * pageSize and pageNum and pick nList1 to nList3; 3 is submit, 4 upload, 5 settings, 6 staff,
     * 7 form, 8 attendance and 9 process detail.
     */
    int flg = 0;
    /**
     * Per-tab paging indexed by flg 0 to 2, each tab starting on page 1 with 15 rows. A pageNum
     * entry of 1 makes the next load replace that tab's list, and any other value makes it append.
     */
    int[] pageSize = {15, 15, 15};
    int[] pageNum = {1, 1, 1};
    /**
     * Accumulated rows for tabs 0, 1 and 2 in that order. getListData clears and refills them in
     * place, so references already taken from the getters see the new rows.
     */
    List<OverTimeApply> nList1 = new ArrayList<>();
    List<OverTimeApply> nList2 = new ArrayList<>();
    List<OverTimeApply> nList3 = new ArrayList<>();
    /**
     * Request body for submission. sub and putAnnex both cast the value under its "bean" key to a
     * JSONObject, so the caller must put one there before either runs.
     */
    JSONObject bean = new JSONObject();
    private OverTimeApply info;
    /**
     * startTime and endTime bound the attendance query (flg 8), and processId selects the process
     * detail (flg 9).
     */
    private String startTime, endTime, processId;
    ProcDetail procDetail;
    public ProcDetail getProcDetail() {
        return procDetail;
    }
    public List<OverTimeRecordBean> getRecordBeans() {
        return recordBeans;
    }

    /**
     * Used as the form id in the URL for flg 7 and as the teacherInfoId filter for flg 8.
     */
    private String id;
    private Context context;
    /**
     * Each successful attendance load replaces this list rather than refilling it, so
     * getRecordBeans must be called again after the "record" tag.
     */
    private List<OverTimeRecordBean> recordBeans = new ArrayList<>();
    List<JSONObject> usreList = new ArrayList<>();
    /**
     * Files to upload, in order; upFile walks this list by upIndex.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keys are file URLs. An imgList entry whose URL is a key here is skipped by upFile and adds
     * no id.
     */
    public Map<String, String> map = new HashMap<>();

    public OverTimeApply getInfo() {
        return info;
    }

    /**
     * Maps each uploaded file's absolute path to the id the server returned. LinkedHashMap keeps
     * insertion order, so putAnnex joins ids in upload order; a path uploaded twice keeps one
     * entry holding the later id.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index in imgList of the file being uploaded; it is reset to 0 when a run ends or fails.
     */
    int upIndex = 0;
    /**
     * First record of the settings list, set by flg 5; it keeps its earlier value when that list
     * comes back empty.
     */
    JSONObject detailSet;

    public OverTimeApplyImpl() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setcon(Context context) {
        this.context = context;
    }

    /**
     * Dispatches on flg. A value outside 0 to 9 sends nothing and never calls the listener.
     */
    @Override
    public void absLoadData(OnLoadListener onLoadListener) {
        if (flg == 0 || flg == 1 || flg == 2) {
            getListData(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        } else if (flg == 5) {
            getDetailSet(onLoadListener);
        } else if (flg == 6) {
            getUser(onLoadListener);
        } else if (flg == 7) {
            getInfo(onLoadListener);
        } else if (flg == 8) {
            getAttend(onLoadListener);
        } else if (flg == 9) {
            getProcessDetail(onLoadListener);
        }
    }

    /**
     * Delegates to ServiceUtils for the "oa" module. On its "ok" flag the returned object is cast
     * to ProcDetail and stored for getProcDetail before "processDetail" is sent; any other flag
     * gives "err". Both outcomes carry an empty message.
     */
    private void getProcessDetail(OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getProcDetailInfo(context, "oa", processId);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("ok".equals(flg)) {
                    procDetail = (ProcDetail) obj;
                    onLoadListener.onComplete("processDetail", "");
                } else {
                    onLoadListener.onComplete("err", "");
                }
            }
        });
    }

    /**
     * Loads attendance records for the teacher in id, ordered by attendanceTime ascending. The
     * date bounds use only the text before the first space, so a value "D T" filters on "D"; a
     * null, empty or space-free startTime or endTime leaves that side of the range open.
     */
    private void getAttend(OnLoadListener onLoadListener) {
        GtReqInfo req = new GtReqInfo();
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceRecord/list");
        req.getCondition().add(new Condition("teacherInfoId", "EQ", id));
        if (!TextUtils.isEmpty(startTime) && startTime.contains(" ")) {
            req.getCondition().add(new Condition("attendanceDate", "GE", startTime.split(" ")[0]));
        }
        if (!TextUtils.isEmpty(endTime) && endTime.contains(" ")) {
            req.getCondition().add(new Condition("attendanceDate", "LE", endTime.split(" ")[0]));
        }
        req.getOrder().add(new Order("attendanceTime", "asc"));

        LogUtil.i(TAG, "加班申请列表发送请求>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "加班申请列表请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // Round-trips datas through JSON text to map each row onto OverTimeRecordBean.
                    recordBeans = JSON.parseArray(JSON.toJSONString(data.getDatas()), OverTimeRecordBean.class);
                    onLoadListener.onComplete("record", data.getMessage());
                } else {
                    // A false flag keeps the previous recordBeans and passes on the server's short
                    // message.
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network or parsing exceptions become a readable message through ExceptionHandler
                // and are reported under the same "err" tag as a refused request.
                String mess = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加班申请列表：失败结果>>>>>>" + mess);
                onLoadListener.onComplete("err", mess);
            }
        });
    }

    /**
     * Fetches one application form. The id goes into the URL path, and no conditions are added to
     * the request.
     */
    private void getInfo(OnLoadListener onLoadListener) {
        GtReqInfo req = new GtReqInfo();
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestOvertime/form/" + id);

        LogUtil.i(TAG, "加班申请列表发送请求>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "加班申请列表请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // Parses the single data payload into info, which the no-argument getInfo then
                    // returns.
                    info = JSONObject.parseObject(data.getData(), OverTimeApply.class);
                    onLoadListener.onComplete("info", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mess = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加班申请列表：失败结果>>>>>>" + mess);
                onLoadListener.onComplete("err", mess);
            }
        });
    }

    /**
     * Loads one page of the tab chosen by flg. Both guards answer "err" without sending a request,
     * and a missing user also broadcasts init_stu to the main activity.
     */
    private void getListData(OnLoadListener onLoadListener) {
        if (GT_Config.procResourceIdMap.get("overtimeManage") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", hashMap);
            return;
        }
        GtReqInfo req = new GtReqInfo();
        String url;
        // Tab 0 sends the overtimeManage resource id to taskUserDo/resource/taskDoList. Tab 1
        // filters requestOvertime/list by the user's number and department number. Tab 2 sends the
        // overtimeApplyFor resource id to processHandleHistory/resource/taskDoList.
        if (flg == 0) {
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("overtimeManage"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            req.getCondition().add(new Condition("deptNumber", "EQ", GT_Config.sysUser.getDeptNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestOvertime/list");
        } else {
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("overtimeApplyFor"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }
        req.getOrder().add(new Order("createTime", "DESC"));
        // The page arguments come from the arrays at index flg, so flg must be 0, 1 or 2 here;
        // absLoadData only routes those values to this method.
        req.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG, "加班申请列表发送请求>>>>>>" + JSON.toJSONString(req));
        // flg is a shared field that the caller may change while the request is pending. Both
        // callbacks restore the value the request was sent with, so pageNum[flg] and the list
        // chosen below match this response.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                flg = reqFlg;
                LogUtil.i(TAG, "加班申请列表请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // A successful reply with null datas is reported as "err" and leaves every
                    // list untouched.
                    if (data.getDatas() == null) {
                        onLoadListener.onComplete("err", data.getShortMessage());
                        return;
                    }
                    List<OverTimeApply> curList = JSONArray.parseArray(JSONArray.toJSONString(data.getDatas())).toJavaList(OverTimeApply.class);
                    // Page 1 replaces the tab's rows, so a refresh never duplicates them; a later
                    // page appends. For example, with pageNum[1] at 2 and 15 rows already in
                    // nList2, a reply of 15 rows leaves 30.
                    if (pageNum[flg] == 1) {
                        if (flg == 0) {
                            nList1.clear();
                            nList1.addAll(curList);
                        } else if (flg == 1) {
                            nList2.clear();
                            nList2.addAll(curList);
                        } else {
                            nList3.clear();
                            nList3.addAll(curList);
                        }
                    } else {
                        if (flg == 0) {
                            nList1.addAll(curList);
                        } else if (flg == 1) {
                            nList2.addAll(curList);
                        } else {
                            nList3.addAll(curList);
                        }
                    }
                    onLoadListener.onComplete("ok", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                String mess = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加班申请列表：失败结果>>>>>>" + mess);
                onLoadListener.onComplete("err", mess);
            }
        });
    }

    /**
     * Fetches the ten newest settings records by createTime and keeps only the first as detailSet.
     * "set" is sent even when nothing was found, so on a first load getDetailSet can still return
     * null.
     */
    private void getDetailSet(OnLoadListener l) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestInstall/list");
        GtReqInfo info = new GtReqInfo();
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(1, 10));
        LogUtil.i(TAG, "基础设置请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "基础设置结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // Null datas becomes a null list, which the check below treats like an empty
                    // one.
                    List<JSONObject> curList = data.getDatas() == null ? null : JSONArray.parseArray(JSONArray.toJSONString(data.getDatas())).toJavaList(JSONObject.class);
                    if (curList != null && curList.size() > 0) {
                        detailSet = curList.get(0);
                    }
                    l.onComplete("set", data.getMessage());
                } else {
                    l.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mess = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "基础设置：失败结果>>>>>>" + mess);
                l.onComplete("err", mess);
            }
        });
    }

    // 提交加班申请
    private void sub(OnLoadListener onLoadListener) {
        // Answers "err" before any request when the overtimeManage resource id is not configured.
        String resourceId = GT_Config.procResourceIdMap.get("overtimeManage");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestOvertime/start");
        // Adds resourceId to the nested object in place, so the outer bean sent below carries it.
        JSONObject bn = (JSONObject) bean.get("bean");
        bn.put("resourceId", resourceId);
        LogUtil.i(TAG, "加班申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "加班申请添加结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // Only "subok" means the server accepted the application; bean is left as it
                    // was in either case.
                    onLoadListener.onComplete("subok", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mess = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加班申请添加:失败结果>>>>>>" + mess);
                onLoadListener.onComplete("err", mess);
            }
        });
    }

    public List<JSONObject> getUsreList() {
        return usreList;
    }

    /**
     * Loads every person whose office record is in the current user's department and matches the
     * state literal below. The request asks for one page of up to 1000 rows, so rows past 1000 are
     * not fetched.
     */
    private void getUser(OnLoadListener l) {
        if (GT_Config.sysUser == null) {
            l.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", hashMap);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherTakeOffice/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("positionDeptNumber", "EQ", GT_Config.sysUser.getDeptNumber()));
        info.getCondition().add(new Condition("state", "EQ", "任职中"));
        info.setPage(new Page(1, 1000));
        LogUtil.i(TAG, "getUser发送请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "getUser请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    String json = JSONArray.toJSONString(data.getDatas());
                    // Replaces usreList, so getUsreList must be called again after the "user" tag.
                    usreList = JSONArray.parseArray(json).toJavaList(JSONObject.class);
                    l.onComplete("user", data.getMessage());
                } else {
                    l.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mess = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "getUser：失败结果>>>>>>" + mess);
                l.onComplete("err", mess);
            }
        });
    }

    /**
     * Joins the ids in upload order and drops the trailing comma, so ids a and b give "a,b," and
     * then "a,b"; with no ids the string stays empty. The annex list is stored in the request bean
     * that sub later sends.
     */
    private void putAnnex() {
        String ids = "";
        for (Map.Entry<String, String> m : upMap.entrySet()) {
            ids = ids + m.getValue() + ",";
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        LogUtil.i(TAG, "上传图片id>>" + ids);
        JSONObject bn = (JSONObject) bean.get("bean");
        // Replaces any overtimeAnnex value set earlier on the nested bean.
        bn.put("overtimeAnnex", ids);
        bean.put("bean", bn);
    }

    /**
     * 文件上传
     *
     * @param onLoadListener
     */
    public void upFile(OnLoadListener onLoadListener) {
        // Uploads imgList one file at a time from upIndex, recursing after each success; imgList
        // must not be empty. upIndex goes back to 0 when a run ends, and upMap is cleared when a
        // run starts there.
        if (upIndex == 0) upMap.clear();
        SysFile fileAddrBean = imgList.get(upIndex);
        final File f = new File(fileAddrBean.getFileurl());
        // Two kinds of entry are skipped without a request: a file URL equal to "0", and a URL
        // already present as a key in map.
        if ("0".equals(fileAddrBean.getFileurl()) || map.get(fileAddrBean.getFileurl()) != null) {
            // When the skipped entry is the last one the method writes any uploaded ids into
            // overtimeAnnex and reports "upOk" right away.
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    putAnnex();
                }
                upIndex = 0;
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
            return;
        }
        // Uploads to the file_ser module, with the file passed under the parameter name "file".
        String uNamer = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        Map<String, Object> fileParam = new HashMap<>();
        fileParam.put("file", f);
        LibBaseHttp.uploadFile((HashMap<String, Object>) fileParam, uNamer, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                // Progress callbacks carry type "loading". Returning here keeps upIndex where it
                // is until the final reply arrives.
                if ("loading".equals(data.getType())) {
                    return;
                }
                if (data.isFlag()) {
                    JSONObject resObj = JSONObject.parseObject(data.getData());
                    // Records the id from the reply's data payload against the file's absolute
                    // path.
                    upMap.put(f.getAbsolutePath(), resObj.get("id").toString());
                    // For example, with three files and none skipped, the replies for indexes 0
                    // and 1 recurse, and the reply for index 2 writes all three ids and sends
                    // "upOk".
                    if (upIndex == imgList.size() - 1) {
                        putAnnex();
                        upIndex = 0;
                        onLoadListener.onComplete("upOk", "图片上传成功");
                    } else {
                        upIndex++;
                        upFile(onLoadListener);
                    }
                } else {
                    // A rejected file stops the chain: upIndex goes back to 0 and later files are
                    // not tried.
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", "上传失败");
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                // A transport failure ends the run like a rejected file. Ids gathered so far stay
                // in upMap but are not written into bean.
                upIndex = 0;
                onLoadListener.onComplete("upErr", msg);
            }
        });
    }

    /**
     * 构建详情类
     *
     * @param bean
     * @return
     */
    public BaseDetailModel buildDetailData(OverTimeApply bean, int isApp) {
        // Builds the read-only detail view for one application: a status row, a basic-information
        // group, one group per overtime item after a title-only header, and an attachment group.
        // isApp goes to setIsApproval, and the "oa" module, requestOvertime/complete URL and
        // process id are stored on the model.
        BaseDetailModel bdm = new BaseDetailModel();
        bdm.setIsApproval(isApp);
        bdm.setApplyStatus(bean.getApplyStatus());
        bdm.setModel("oa");
        bdm.setUrl("requestOvertime/complete");
        bdm.setProcessId(bean.getProceessId());
        // Copies the application into a JSONObject by serializing and parsing it, so later changes
        // to the bean object do not show in the model's copy.
        bdm.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        bdm.setBusiness("orvertime");

        BaseDetailViewItem sta = new BaseDetailViewItem();
        sta.setLablelStr("申请状态");
        sta.setValStr(bean.getApplyStatus());
        sta.setColor("#2AB1FF");
        sta.setEdit(false);
        sta.setShowLine(false);
        sta.setModule(CommonModuleEnum.LableEditText);
        bdm.getGroupList().add(sta);

        BaseDetailViewItem g1 = new BaseDetailViewItem();
        g1.setGroupTitle("基本信息");
        BaseDetailViewItem n1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", bean.getHeading(), false);
        g1.getViewList().add(n1);
        n1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bean.getRealName(), false);
        g1.getViewList().add(n1);
        n1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门名称", bean.getDeptName(), false);
        g1.getViewList().add(n1);
        n1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "日常加班时长", bean.getDailyTime(), false);
        g1.getViewList().add(n1);
        n1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "节假日加班时长", bean.getHolidayTime(), false);
        g1.getViewList().add(n1);
        n1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "总加班时间", bean.getRequestTime(), false);
        g1.getViewList().add(n1);
        n1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "加班事由", bean.getOvertimeSubject(), false);
        n1.setShowLine(false);
        g1.getViewList().add(n1);
        bdm.getGroupList().add(g1);
        //加班列表详情
        if (bean.getRequestInfoList() != null && bean.getRequestInfoList().size() > 0) {
            BaseDetailViewItem arl = new BaseDetailViewItem();
            arl.setGroupTitle("加班明细");
            bdm.getGroupList().add(arl);
            for (int i = 0; i < bean.getRequestInfoList().size(); i++) {
                BaseDetailViewItem absa = new BaseDetailViewItem();
                OverTimeApply.ItemInfo ii = bean.getRequestInfoList().get(i);
                BaseDetailViewItem lv = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "加班类型", ii.getRequestType(), false);
                absa.getViewList().add(lv);
                lv = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "补偿类型", ii.getCompensationType(), false);
                absa.getViewList().add(lv);
                lv = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开始时间", ii.getOvertimePlay(), false);
                absa.getViewList().add(lv);
                lv = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "结束时间", ii.getOvertimeEnd(), false);
                absa.getViewList().add(lv);
                // Appends the hours suffix to the duration, so a value of 2 shows as "2小时"; a null
                // duration would show as "null小时".
                lv = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "加班时长", ii.getOvertimeLong() + "小时", false);
                absa.getViewList().add(lv);
                lv = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", ii.getWorkItem(), false);
                lv.setShowLine(false);
                absa.getViewList().add(lv);
                bdm.getGroupList().add(absa);
            }
        }
        // 附件
        if (!TextUtils.isEmpty(bean.getOvertimeAnnex())) {
            BaseDetailViewItem annex = new BaseDetailViewItem();
            annex.setGroupTitle("附件");
            annex.setValStr(bean.getOvertimeAnnex());
            annex.setModule(CommonModuleEnum.ImageGridSelPicker);
            bdm.getGroupList().add(annex);
        }
        return bdm;
    }

    /**************************set,get************************************/
    public int getFlg() {
        return flg;
    }

    /**
     * Set this before loading: absLoadData reads it to pick the operation, and the list callbacks
     * may set it back to the value of the request they answer.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * A replacement array needs at least three entries, because flg values 0 to 2 index it.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<OverTimeApply> getnList1() {
        return nList1;
    }

    public void setnList1(List<OverTimeApply> nList1) {
        this.nList1 = nList1;
    }

    public List<OverTimeApply> getnList2() {
        return nList2;
    }

    public void setnList2(List<OverTimeApply> nList2) {
        this.nList2 = nList2;
    }

    public List<OverTimeApply> getnList3() {
        return nList3;
    }

    public void setnList3(List<OverTimeApply> nList3) {
        this.nList3 = nList3;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public JSONObject getDetailSet() {
        return detailSet;
    }

    /**
     * Lets the caller replace or clear the settings record that flg 5 would otherwise supply.
     */
    public void setDetailSet(JSONObject detailSet) {
        this.detailSet = detailSet;
    }
}
