/*
 * Backs the teacher leave screens: absLoadData dispatches on flg to fetch one of three paged leave
 * lists, submit a leave application, upload attachment files, load leave types or load the user's
 * main position. Results are kept in fields: three tab lists, the leave-type dictionary, the
 * position object and the joined file ids. Each step reports back through the listener's
 * onComplete with a type string such as "ok", "subok", "upOk" or "err". A caller sets flg, plus
 * paging, bean or imgList as needed, before calling absLoadData, and sub sends whatever ids the
 * last upFile run left in fileIds. buildDetailData turns one TeaLeave row into a read-only detail
 * model.
 */
package com.velnovan.smart.teacher.activity.model.hr;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeaLeave;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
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
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

public class TealeaveImpl extends BaseicListImple {

    /**
     * Prefix for every log line written by this class.
     */
    private String TAG = "TealeaveImpl";

    /**
     * Set through setcon and passed to GtHttpUrlUtils each time a request URL is built, so it must
     * be set before absLoadData runs.
     */
    private Context context;
    /**
     * 用于区分数据的请求状态
     * 0：待办获取
     * 1：已发获取
     * 2：已办获取
     * <p>
     * 3：请假申请提交
     * 4：文件上传
     * 5：获取请假类型
     * 6：获取教师职务
     */
    int flg = 0;
    /*
     *  返回列表记录数
     * */
    int pageSize[] = {15, 15, 15};
    /*
     *  返回列表页数
     * */
    int pageNum[] = {1, 1, 1};

    /**
     * Cached rows for tab 0, filled by getListData; nList2 and nList3 hold tabs 1 and 2 the same
     * way.
     */
    List<TeaLeave> nList1 = new ArrayList<>();
    List<TeaLeave> nList2 = new ArrayList<>();
    List<TeaLeave> nList3 = new ArrayList<>();

    /**
     * Leave types from the "leaveType" dictionary, replaced as a whole when getDicFlg succeeds.
     */
    List<Dictionary> ledLocalList = new ArrayList<>();

    /**
     * Submission body for sub. It must already hold a JSONObject under the key "bean", into which
     * sub writes accessory and resourceId before sending the whole object.
     */
    JSONObject bean = new JSONObject();
    /**
     * First row of the position lookup in getzhiwu; it keeps its previous value when that lookup
     * returns no rows.
     */
    JSONObject zhiwu = new JSONObject();

    /**
     * Extra accessory text that sub joins after the uploaded ids.
     */
    private String filePost;


    /**
     * Comma-joined ids from the last upload run, read by sub.
     */
    String fileIds = "";
    @Override
    public void setcon(Context _context) {
        context = _context;
    }

    /**
     * Files handled by upFile, in the order they are uploaded; upIndex indexes into it.
     */
    List<SysFile> imgList = new ArrayList<>();

    /**
     * Keyed by file URL: any SysFile whose URL has a non-null entry here is skipped by upFile
     * rather than uploaded.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Absolute path to uploaded id. Insertion order decides the order of ids in fileIds, and a
     * second upload of the same path replaces its id without moving it.
     */
    Map<String, String> upMap = new LinkedHashMap<>();

    /**
     * Position in imgList of the file currently being handled; reset to 0 whenever a run ends,
     * whether it succeeds or fails.
     */
    int upIndex = 0;


    public String getFilePost() {
        return filePost;
    }

    public void setFilePost(String filePost) {
        this.filePost = filePost;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Values outside 0 to 6 match no case, so nothing is sent and the listener is never
        // called.
        switch (flg) {
            case 0:
            case 1:
            case 2:
                getListData(onLoadListener);
                break;
            case 3:
                sub(onLoadListener);
                break;
            case 4:
                upFile(onLoadListener);
                break;
            case 5:
                getDicFlg(onLoadListener);
                break;
            case 6:
                getzhiwu(onLoadListener);
                break;
        }

    }

    private void getListData(ILibModel.OnLoadListener onLoadListener) {

        // Checked first, so a missing "leaveManage" process id is reported before the user check.
        if (GT_Config.procResourceIdMap.get("leaveManage") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }

        // Besides reporting the error, this sends an "init_stu" broadcast to the main activity
        // before returning.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        //请求OA类型index 0：待办、1：已发、2：已办
        String url = "";

        GtReqInfo bean = new GtReqInfo();

        // Tab 0 and tab 2 filter by the process resource id against different endpoints, while tab
        // 1 filters by the applying user's number.
        if (flg == 0) {
            bean.getBean().setResourceId(GT_Config.procResourceIdMap.get("leaveManage"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            bean.getCondition().add(new Condition("applyUser", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "leaveApply/list");
        } else {
            bean.getBean().setResourceId(GT_Config.procResourceIdMap.get("leaveManage"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }

        bean.getOrder().add(new Order("createTime", "DESC"));

        // Paging comes from the per-tab arrays. For example, flg 1 with pageNum[1] = 2 asks for
        // page 2 with 15 rows.
        bean.setPage(new Page(pageNum[flg], pageSize[flg]));

        LogUtil.i(TAG, "教工请假列表发送请求>>>>>>" + JSON.toJSONString(bean));

        // flg is a shared field that can change before the response arrives, so the tab is
        // captured here and written back in both callbacks.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                flg = reqFlg;
                LogUtil.i(TAG, "教工请假列表请求结果>>>>>>" + JSON.toJSONString(entity));
                if (entity.isFlag()) {
                    // datas is serialised and parsed again so each row becomes a TeaLeave.
                    List<TeaLeave> nList = JSONArray.parseArray(JSONArray.toJSONString(entity.getDatas())).toJavaList(TeaLeave.class);

                    // Page 1 replaces the cached list for the current tab, and any later page
                    // appends to it. flg is set back to the request's tab when the response arrives,
                    // so the rows land in that tab's list.
                    if (pageNum[flg] == 1) {
                        if (flg == 0) {
                            nList1.clear();
                            nList1.addAll(nList);
                        } else if (flg == 1) {
                            nList2.clear();
                            nList2.addAll(nList);
                        } else {
                            nList3.clear();
                            nList3.addAll(nList);
                        }
                    } else {
                        if (flg == 0) {
                            nList1.addAll(nList);
                        } else if (flg == 1) {
                            nList2.addAll(nList);
                        } else {
                            nList3.addAll(nList);
                        }
                    }

                    // On success the listener gets "ok" no matter which tab was loaded; the caller
                    // reads the matching nList to find the rows.
                    onLoadListener.onComplete("ok", entity.getMessage());
                } else {
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception o) {
                flg = reqFlg;
                String errorMsg = new ExceptionHandler().handlerByException(o);
                LogUtil.i(TAG, "教工请假列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });


    }


    /**
     * Leave types come through ServiceUtils's callback, not through LibBaseHttp, and report
     * "dicok" or "dicok_err" with an empty message.
     */
    private void getDicFlg(ILibModel.OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "leaveType");

        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String ty, Object o) {
                LogUtil.i(TAG, "请假类型>>>" + JSONObject.toJSONString(o));
                if ("ok".equals(ty)) {
                    // The result object is cast to a Dictionary list without a check.
                    ledLocalList = (List<Dictionary>) o;
                    onLoadListener.onComplete("dicok", "");
                } else {
                    onLoadListener.onComplete("dicok_err", "");
                }
            }
        });
    }


    /**
     * Reads GT_Config.sysUser without the null check done in getListData, so a user must be loaded
     * first.
     */
    private void getzhiwu(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherTakeOffice/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.sysUser.getId()));
        // Only rows whose positionType is the main-post value are asked for, with at most 5 rows
        // on page 1.
        gtReqInfo.getCondition().add(new Condition("positionType", "EQ", "主职职位"));
        gtReqInfo.setPage(new Page(1, 5));

        LogUtil.i(TAG, "教师职务发送请求>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                LogUtil.i(TAG, "教师职务结果>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(entity));
                if (entity.isFlag()) {
                    // Only the first returned row is kept in zhiwu; an empty result still reports
                    // "zhiwu".
                    List<JSONObject> data = JSONArray.parseArray(JSONArray.toJSONString(entity.getDatas())).toJavaList(JSONObject.class);
                    if (data != null && data.size() > 0) {
                        zhiwu = data.get(0);
                    }
                    onLoadListener.onComplete("zhiwu", entity.getMessage());
                } else {
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception o) {
                String errorMsg = new ExceptionHandler().handlerByException(o);
                LogUtil.i(TAG, "教师职务：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });

    }


    private void sub(ILibModel.OnLoadListener onLoadListener) {
        // Same process id as the list requests; without it nothing is sent.
        String id = GT_Config.procResourceIdMap.get("leaveManage");
        if (id == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "leaveApply/start");
        JSONObject ba = (JSONObject) bean.get("bean");

        // accessory joins uploaded ids before filePost. For example, fileIds "11,12" and filePost
        // "7" give "11,12,7", and an empty fileIds gives just "7".
        if (Tools.isEmpty(getFilePost())) {
            ba.put("accessory", fileIds);
        } else {
            if (Tools.isEmpty(fileIds)) {
                ba.put("accessory", getFilePost());
            } else {
                ba.put("accessory", fileIds + "," + getFilePost());
            }

        }
        bean.put("bean", ba);

        ((JSONObject) bean.get("bean")).put("resourceId", id);

        LogUtil.i(TAG, "请假申请添加>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                LogUtil.i(TAG, "请假申请添加结果>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(entity));
                if (entity.isFlag()) {
                    onLoadListener.onComplete("subok", entity.getMessage());
                } else {
                    // Unlike the list request, a rejected submit passes on the full message and
                    // not the short one.
                    onLoadListener.onComplete("err", entity.getMessage());
                }
            }

            @Override
            public void onFailure(Exception o) {
                String errorMsg = new ExceptionHandler().handlerByException(o);
                LogUtil.i(TAG, "请假申请添加:失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        // Uploads run one at a time, starting at upIndex and recursing until the last index.
        // imgList must not be empty. upIndex goes back to 0 when a run ends, and upMap and fileIds
        // are cleared when a run starts there.
        if (upIndex == 0) {
            upMap.clear();
            fileIds = "";
        }
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());

        // Entries whose URL is the string "0" or that are already in map skip the upload and go to
        // the else branch, which still advances the index.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");

            Map<String, Object> map = new HashMap<>();
            map.put("file", f);
            LibBaseHttp.uploadFile((HashMap<String, Object>) map, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList entity) {
                    // Progress callbacks have type "loading" and are ignored; only the final
                    // response moves the chain on.
                    if ("loading".equals(entity.getType())) {
                        return;
                    }
                    if (entity.isFlag()) {
                        JSONObject data = JSON.parseObject(entity.getData());
                        // The new id is read from the "id" field of the response's data JSON.
                        upMap.put(f.getAbsolutePath(), data.get("id").toString());
                        // Only the last file's success joins the ids and reports "upOk"; earlier
                        // ones recurse to the next index.
                        if (upIndex == imgList.size() - 1) {

                            // 所有图片上传完成
                            for (Map.Entry<String, String> entry : upMap.entrySet()) {

                                // New ids are appended to fileIds, emptied when the run started,
                                // in upload order. For example, ids 11 and 12 give "11,12,".
                                fileIds += entry.getValue() + ",";
                            }

                            // Drops the trailing comma, so "11,12," becomes "11,12".
                            if (!Tools.isEmpty(fileIds) && fileIds.length() > 0) {
                                fileIds = fileIds.substring(0, fileIds.length() - 1);
                            }

                            LogUtil.i(TAG, "上传图片id>>" + fileIds);
                            upIndex = 0;

                            onLoadListener.onComplete("upOk", "图片上传成功");
                        } else {
                            upIndex++;
                            upFile(onLoadListener);
                        }
                    } else {
                        // A failed upload stops the chain, and upIndex goes back to 0.
                        upIndex = 0;
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                    }
                }

                @Override
                public void onFailure(Exception o) {
                    String errorMsg = new ExceptionHandler().handlerByException(o);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errorMsg);
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", errorMsg);
                }
            });
        } else {
            // A skipped last file still finishes the run. If nothing was uploaded, upMap is empty
            // and fileIds stays as cleared at the start.
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    for (Map.Entry<String, String> entry : upMap.entrySet()) {
                        fileIds += entry.getValue() + ",";
                    }
                    fileIds = fileIds.substring(0, fileIds.length() - 1);
                }
                LogUtil.i(TAG, "上传图片id>>" + fileIds);
                upIndex = 0;
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }

        }
    }

    /**
     * Builds a detail view for one row: a status line in blue, a "基本信息" group with nine read-only
     * fields, and an attachment group added only when accessory is non-empty. The row is also
     * stored as a JSONObject made by serialising tl and parsing it back, and isApproval is passed
     * through unchanged.
     */
    public BaseDetailModel buildDetailData(TeaLeave tl, int isApproval) {

        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(tl.getApplyStatus());
        model.setModel("oa");
        // Detail actions are tied to the "oa" module's leaveApply/complete endpoint under business
        // "tealeave".
        model.setUrl("leaveApply/complete");
        model.setProcessId(tl.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(tl)));
        model.setBusiness("tealeave");

        BaseDetailViewItem sta = new BaseDetailViewItem();
        sta.setLablelStr("申请状态");
        sta.setValStr(tl.getApplyStatus());
        sta.setColor("#2AB1FF");
        sta.setEdit(false);
        sta.setShowLine(false);
        sta.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(sta);

        BaseDetailViewItem baseInfo = new BaseDetailViewItem();
        baseInfo.setGroupTitle("基本信息");

        BaseDetailViewItem tit = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", tl.getTitle(), false);
        baseInfo.getViewList().add(tit);

        BaseDetailViewItem re = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", tl.getRealName(), false);
        baseInfo.getViewList().add(re);

        BaseDetailViewItem de = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", tl.getDeptName(), false);
        baseInfo.getViewList().add(de);

        BaseDetailViewItem ds = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "职务等级", tl.getPositionClass(), false);
        baseInfo.getViewList().add(ds);

        BaseDetailViewItem type = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假类型", tl.getLeaveType(), false);
        baseInfo.getViewList().add(type);

        BaseDetailViewItem le = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开始时间", tl.getLeaveStartTime(), false);
        baseInfo.getViewList().add(le);

        BaseDetailViewItem end = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "结束时间", tl.getLeaveEndTime(), false);
        baseInfo.getViewList().add(end);

        // Leave days are turned into text by appending an empty string.
        BaseDetailViewItem ti = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假天数", tl.getLeaveTime() + "", false);
        baseInfo.getViewList().add(ti);

        BaseDetailViewItem reason = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假事由", tl.getLeaveReason(), false);
        reason.setShowLine(false);
        baseInfo.getViewList().add(reason);

        model.getGroupList().add(baseInfo);

        // The attachment group receives the raw accessory string, which sub builds as comma-joined
        // ids.
        if (!TextUtils.isEmpty(tl.getAccessory())) {
            BaseDetailViewItem file = new BaseDetailViewItem();
            file.setGroupTitle("附件");
            file.setValStr(tl.getAccessory());
            file.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(file);
        }

        return model;

    }

    public int getFlg() {
        return flg;
    }

    /**
     * Choose the request kind here before calling absLoadData. getListData also reads this value
     * to pick the tab and its paging slot.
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

    /**
     * Returns the array itself, so a caller that bumps pageNum[flg] changes the page the next list
     * request asks for; page 1 clears the tab's list.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<TeaLeave> getnList1() {
        return nList1;
    }

    public void setnList1(List<TeaLeave> nList1) {
        this.nList1 = nList1;
    }

    public List<TeaLeave> getnList2() {
        return nList2;
    }

    public void setnList2(List<TeaLeave> nList2) {
        this.nList2 = nList2;
    }

    public List<TeaLeave> getnList3() {
        return nList3;
    }

    public void setnList3(List<TeaLeave> nList3) {
        this.nList3 = nList3;
    }

    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replacing the list mid-run would change what upIndex points to, so set it before starting an
     * upload with upIndex at 0.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public JSONObject getZhiwu() {
        return zhiwu;
    }

    public void setZhiwu(JSONObject zhiwu) {
        this.zhiwu = zhiwu;
    }
}
