/*
 * Builds and sends the network requests behind a work plan screen: a page of submitted plans, the
 * list of unsubmitted plans, a save, a one-by-one image upload, and a dictionary of business
 * types. The caller sets flg and the fields that the chosen request reads, then absLoadData runs
 * the matching routine. Each routine reports back through the OnLoadListener with a status key
 * such as "ok", "school", "subok", "upOk" or "businessType", or with "err" or "upErr" and a
 * message. List results are kept in tempList and businessList, so the caller reads them from the
 * getters after the callback. buildDetailData separately turns one WorkPlanBean into a grouped
 * BaseDetailModel for a detail view.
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkPlanBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.WorkPlanListResponse;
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
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Extends BaseicListImple and overrides setcon and absLoadData from it; all other members are its
 * own.
 */
public class WorkPlanListlimp extends BaseicListImple {

    private String TAG="WorkPlanListlimp";
    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    /**
     * Request body that sub posts unchanged for flg 3; the caller must set it with setObject
     * first, because nothing in this class fills it.
     */
    private JSONObject object;

    private String facultyNo;
    private String week;
    private String id;
    private String title;
    private String releaseDate;
    private String department;
    /**
     * Sent by getNews as the businessType condition; it stays null until setDataType is called.
     */
    private String dataType;

    /**
     * Replaced with the unsubmitted plans each time getSchool succeeds, and null before that.
     */
    List<WorkPlanBean> tempList;
    /**
     * Replaced with the parsed dictionary entries each time getBusinessType succeeds.
     */
    List<BusinessTypeBean> businessList;


    int pageSize = 15;
    /**
     * Page number that getNews puts into its Page, with 10 rows per page.
     */
    int pageNum = 1;
    /**
     * Read once at the start of absLoadData, so it must be set before each load; any value outside
     * 1 to 5 makes the load do nothing. getNews also passes it on to responseDataInterface.
     */
    private int flg = 0;//1:获取列表  2:获取未提交列表  3：添加  4:上传 5:请求类型
    /**
     * Files that upFile walks in order; each SysFile's fileurl is used as a local file path.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Public so callers can fill it. A key here is a file url that upFile skips, but only when the
     * key maps to a non-null value.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Keyed by absolute path, so two entries with the same path leave a single id; the later
     * upload's id replaces the earlier one.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index in imgList of the entry being uploaded; it is reset to 0 when a batch finishes or
     * fails.
     */
    int upIndex = 0;

    /**
     * responseDataInterface may be null; getNews checks it before use.
     */
    public WorkPlanListlimp(Context mContext,ResponseDataInterface responseDataInterface) {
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
        this.mContext=context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if(flg==1){
            getNews(onLoadListener);
        }else if(flg==2){
            getSchool(onLoadListener);
        }else if(flg==3){
            sub(onLoadListener);
        }else if(flg==4){
            upFile(onLoadListener);
        }else if(flg==5){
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

    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // Without a user, the loading dialog is closed, the error is reported, and an "init_stu"
        // broadcast is sent to BOARD_MAIN_ACTIVITY before returning.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "workPlan/allList");
        GtReqInfo info = new GtReqInfo();
        // Clearing first leaves only the three conditions added below in the query.
        info.getCondition().clear();
        // The filters select the current user's submitted plans (submit 1) of the current
        // dataType, ordered newest first.
        info.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        info.getCondition().add(new Condition("submit", "EQ", "1"));
        info.getCondition().add(new Condition("businessType", "EQ", getDataType()));
        info.getOrder().add(new Order("createTime", "desc"));
        // The page size is fixed at 10 here; for example, pageNum 2 asks for the second block of
        // 10 rows.
        info.setPage(new Page(pageNum,10));
        LogOperate.e("请求>>>>>>"+url);
        LogOperate.e("请求参数>>>>>>"+JSONObject.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, WorkPlanListResponse.class, new IDataListener<WorkPlanListResponse>() {
            @Override
            public void onSuccess(WorkPlanListResponse response) {
                LogOperate.e("请求结果"+JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // On success the whole response goes to responseDataInterface together with flg,
                // and the listener only gets "ok" and "1", so the list data travels through the
                // interface and not through the listener.
                if (response.isFlag()) {
                    if(responseDataInterface!=null){
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    onLoadListener.onComplete("ok", "1");

                } else {
                    // A server-side failure reports the response's short message, not its full
                    // message.
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into a display message; the dialog is
                // closed after the listener is told.
                String errorMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errorMsg);
                DialogUtils.cencelLoadingDialog();

            }
        });


    }

    /**
     * 获取未提交的列表数据
     *
     * @param onLoadListener
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        // Unlike getNews, this check sends no broadcast and does not close the dialog.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "workPlan/list");
        GtReqInfo info = new GtReqInfo();
        // Without a logged-in user the error is reported above and nothing is sent.
        info.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        // Selects the user's plans with submit "0", the ones not yet submitted, at most 10 of them
        // from Page(0, 10).
        info.getCondition().add(new Condition("submit", "EQ", "0"));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                if (response.isFlag()) {
                    // The generic datas are written back to JSON and parsed again as WorkPlanBean,
                    // so the field names on the server must match the bean's properties.
                    String s = JSONArray.toJSONString(response.getDatas());
                    tempList = JSONArray.parseArray(s, WorkPlanBean.class);
                    // The listener gets only the "school" key; the caller reads the parsed list
                    // through getTempList.
                    onLoadListener.onComplete("school", "");

                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);

            }
        });


    }

    /**
     * 提交数据
     *
     * @param onLoadListener
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // The process check comes first: if "guaranteeInfo" has no entry in procResourceIdMap, the
        // save fails before the user is even checked.
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            // Sends the same "init_stu" broadcast as getNews, here through BaseApplication.
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "workPlan/save");
        LogUtil.i(TAG, "工作日志添加>>>>>>" + JSON.toJSONString(object));
        // Posts object as the JSON body; the response is read only for its flag and message.
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "工作日志结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    // Success is reported as "subok" together with the server's message.
                    onLoadListener.onComplete("subok", response.getMessage());

                } else {
                    onLoadListener.onComplete("err", response.getMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);

            }
        });


    }
    private void getBusinessType(final ILibModel.OnLoadListener onLoadListener) {
        // Fetches the dictionary entries under key "workPlan" from the auth service; the URL is
        // built before the user check.
        String url = GtHttpUrlUtils
                .getHttpReqUrl(mContext, "auth", "dictionary/all/bykey?key=workPlan");
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        GtReqInfo info = new GtReqInfo();
        // The body carries the same user, submit "0", order and page settings as getSchool.
        info.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        info.getCondition().add(new Condition("submit", "EQ", "0"));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                if (response.isFlag()) {
                    String s = JSONArray.toJSONString(response.getDatas());
                    // Converted through a JSON round trip into BusinessTypeBean, as in getSchool;
                    // the caller reads the result with getBusinessList.
                    businessList = JSONArray.parseArray(s, BusinessTypeBean.class);
                    onLoadListener.onComplete("businessType", "");

                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);

            }
        });


    }

    /**
     * 逐个上传图片
     *
     * @param onLoadListener
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Walks imgList one entry at a time, recursing through the success callback until the last
        // index. imgList must be non-empty and upIndex in range, or get throws. A batch starts at
        // upIndex 0 with upMap cleared, and upIndex goes back to 0 when it ends.
        if (upIndex == 0) upMap.clear();
        // Reading by upIndex ties this call to the batch state that the callbacks below advance.
        final SysFile file = imgList.get(upIndex);

        // The same File is both the upload part and, through its absolute path, the key in upMap.
        final File f = new File(file.getFileurl());

        // Entries whose fileurl is "0", or whose url is already a key in map, are skipped without
        // a request. If the last entry is skipped, the listener gets the ids uploaded so far, "" when
        // there are none.
        if ("0".equals(file.getFileurl()) || (map.get(file.getFileurl()) != null)) {
            if (upIndex == (imgList.size() - 1)) {
                upIndex = 0;
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex++;
                // A skipped entry moves on at once, in the same call stack, with no network round
                // trip.
                upFile(onLoadListener);
            }
            return;
        }
        // Every image goes to the file_ser service's upload endpoint as a single "file" field.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("file", f);
        LibBaseHttp.uploadFile(mParams, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                // Responses typed "loading" are progress events; only the final response moves the
                // batch forward.
                if ("loading".equals(response.getType())) {
                    // 上传进度回调，不处理
                } else {
                    if (response.isFlag()) {
                        // The response data is parsed as JSON, and its "id" becomes the stored
                        // reference for this file.
                        JSONObject obj = JSONObject.parseObject(response.getData());
                        upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                        if (upIndex == (imgList.size() - 1)) {
                            String imgIds = "";
                            // The ids come out in upload order.
                            Iterator<Map.Entry<String, String>> it = upMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                imgIds += (entry.getValue() + ",");
                            }
                            // Drops the trailing comma; for example, ids "a" and "b" build "a,b,"
                            // and leave "a,b". With no ids, imgIds stays "".
                            if (!Tools.isEmpty(imgIds) && imgIds.length() > 0)
                                imgIds = imgIds.substring(0, imgIds.length() - 1);
                            LogUtil.i(TAG, "上传图片id>>" + imgIds);
                            // The index is reset before the listener is told, so a new upFile call
                            // from the listener starts a fresh batch.
                            upIndex = 0;
                            onLoadListener.onComplete("upOk", imgIds);
                        } else {
                            // The next upload starts only from this success callback, so at most
                            // one upload is in flight at a time.
                            upIndex++;
                            upFile(onLoadListener);
                        }

                    } else {
                        // A failed upload ends the chain here, and the next call starts again at 0.
                        upIndex = 0;
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errorMsg);
                // A transport failure also resets the index and reports "upErr", with the
                // handler's message instead of a fixed text.
                upIndex = 0;
                onLoadListener.onComplete("upErr", errorMsg);

            }
        });

    }


    /**
     * Fills a BaseDetailModel with fixed model "oa", url "receiptApply/complete" and business
     * "doc_rece". isApproval is passed through as given, and the bean is a JSON copy of the
     * WorkPlanBean.
     */
    public BaseDetailModel buildDetailData(WorkPlanBean applyFamilyBackBean, int isApproval) {
        BaseDetailModel mBaseDetailModel = new BaseDetailModel();
        mBaseDetailModel.setIsApproval(isApproval);
        mBaseDetailModel.setModel("oa");
        mBaseDetailModel.setUrl("receiptApply/complete");
        mBaseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(applyFamilyBackBean)));
        mBaseDetailModel.setBusiness("doc_rece");

        // 标题
        BaseDetailViewItem itemHead = new BaseDetailViewItem();
        {
            //标题
            BaseDetailViewItem item = new BaseDetailViewItem();
            // The first entry in the header group is a default item, with no label and no value.
            itemHead.getViewList().add(item);
        }
        {
            // Each block below adds one label/value row in order, with LableEditText as the module
            // and false as the last argument.
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "标题名称",
                    applyFamilyBackBean.getTitle(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "来文单位",
                    applyFamilyBackBean.getApplyUser(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "来文日期",
                    applyFamilyBackBean.getDispatchDate(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "来文字号",
                    applyFamilyBackBean.getDocumentReceivedNumber(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "密级",
                    applyFamilyBackBean.getSecurityClassification(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "急缓",
                    applyFamilyBackBean.getUrgentSlow(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "申请人",
                    applyFamilyBackBean.getApplyUser(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "申请人部门",
                    applyFamilyBackBean.getApplyUserDept(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "部门类型",
                    applyFamilyBackBean.getDeptType(),
                    false);
            itemHead.getViewList().add(item);

        }
        {
            BaseDetailViewItem item = new BaseDetailViewItem(
                    CommonModuleEnum.LableEditText,
                    "说明",
                    applyFamilyBackBean.getRemark(),
                    false);
            // Only this last row has its line turned off.
            item.setShowLine(false);
            itemHead.getViewList().add(item);

        }
        // The header group is always added; the picture group below is optional.
        mBaseDetailModel.getGroupList().add(itemHead);
        // The picture group is added only when the accessory string is non-empty; its raw value
        // goes into valStr for the image grid module.
        if(!TextUtils.isEmpty(applyFamilyBackBean.getAccessory())){
       //图片
        BaseDetailViewItem itemPic = new BaseDetailViewItem();
        {
            itemPic.setGroupTitle("收文图片");
            itemPic.setValStr(applyFamilyBackBean.getAccessory());
            itemPic.setModule(CommonModuleEnum.ImageGridSelPicker);
            mBaseDetailModel.getGroupList().add(itemPic);
       }
        }
        return mBaseDetailModel;
    }
    /**
     * Null until getSchool first succeeds, unless the list was set through the setter.
     */
    public List<WorkPlanBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<WorkPlanBean> tempList) {
        this.tempList = tempList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Must be set before a flg 4 load; replacing the list during a batch changes what upIndex
     * points at.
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
        return upIndex;
    }

    /**
     * upFile clears upMap only when upIndex is 0, so starting from any other index keeps the ids
     * already in upMap.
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

    /**
     * Null until getBusinessType first succeeds, unless the list was set through the setter.
     */
    public List<BusinessTypeBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<BusinessTypeBean> businessList) {
        this.businessList = businessList;
    }
}
