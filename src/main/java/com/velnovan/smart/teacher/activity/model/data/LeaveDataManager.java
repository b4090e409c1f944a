/*
 * Sends the leave-cancellation requests, uploads attachment files, and builds the read-only detail
 * layout for one ReportLeaveBean. The list methods follow one pattern: return when
 * GT_Config.sysUser is null, otherwise send a filtered, 10-row, newest-first GtReqInfo through
 * HttpUtils.httpReList under the caller's tag. upFileList shows a loading dialog and calls upFile
 * once per path. It counts the ids those uploads return and passes the comma-joined list to the
 * caller's subscriber once every path has succeeded. buildDetailData is static and packs the bean,
 * the complete endpoint and the process id into a BaseDetailModel with a status row, a basic-info
 * group and optional attachments.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeaLeave;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReportLeaveBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class LeaveDataManager {
    private static LeaveDataManager manager;
    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static LeaveDataManager getInstance() {
        if (manager == null) {
            manager = new LeaveDataManager();
        }
        return manager;
    }

    //获取申请列表
    public void getApplyList(BaseActivity context, String tag, int page) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","offsetLeave/list");
        GtReqInfo httpReqInfo = new GtReqInfo();
        // Own applications are matched on the user's id, not on userNumber.
        httpReqInfo.getCondition().add(new Condition("uid","EQ",GT_Config.sysUser.getId()));
        httpReqInfo.setPage(new Page(page,10));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(httpReqInfo, url, tag, ReportLeaveBean.class, context);
    }

    //获取待办列表
    public void getWaitList(BaseActivity context, String tag, int page) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","taskUserDo/resource/taskDoList");
        GtReqInfo httpReqInfo = new GtReqInfo();
        if ( GT_Config.procResourceIdMap != null) {
            // To-do items are scoped by the resource id stored under "offsetLeaveApply"; with a
            // null map none is set.
            httpReqInfo.getBean().setResourceId( GT_Config.procResourceIdMap.get("offsetLeaveApply"));
        }
        httpReqInfo.setPage(new Page(page,10));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(httpReqInfo, url, tag, ReportLeaveBean.class, context);
    }

    //获取历史列表
    public void getHistoryList(BaseActivity context, String tag, int page) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","processHandleHistory/resource/taskDoList");
        // Same query shape as getWaitList against the handled-history endpoint.
        GtReqInfo httpReqInfo = new GtReqInfo();
        if ( GT_Config.procResourceIdMap != null) {
            httpReqInfo.getBean().setResourceId( GT_Config.procResourceIdMap.get("offsetLeaveApply"));
        }
        httpReqInfo.setPage(new Page(page,10));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(httpReqInfo, url, tag, ReportLeaveBean.class, context);
    }

    //获取请假列表
    public void getLeaveList(BaseActivity context, String tag, int page) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","leaveApply/list");
        GtReqInfo httpReqInfo = new GtReqInfo();
        httpReqInfo.getCondition().add(new Condition("uid","EQ",GT_Config.sysUser.getId()));
        // Only leaves whose status equals "审批完成" (approval completed) are returned, together with
        // the user-id filter.
        httpReqInfo.getCondition().add(new Condition("applyStatus","EQ","审批完成"));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        httpReqInfo.setPage(new Page(page,10));
        // Rows are parsed as TeaLeave, not ReportLeaveBean.
        HttpUtils.httpReList(httpReqInfo, url, tag, TeaLeave.class, context);
    }

    /**
     * Posts the given JSON unchanged to "offsetLeave/start" with no sysUser check; the reply is
     * read as a String.
     */
    public void startLabor(BaseActivity context, String tag, JSONObject data) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","offsetLeave/start");
        HttpUtils.httpRe(data, url, tag, String.class, context);
    }
    /**
     * The success list and id builder are local to this call and are shared by all the per-file
     * callbacks, so separate calls never mix their counts.
     */
    public void upFileList(Context context, List<String> data, String tag, OnSubscriber subscriber) {
        DialogUtils.showLoadingDialog(context, "提交中...");
        List<String> mSucceedM = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        // With an empty list nothing is uploaded and the subscriber is never called.
        if (data.size() > 0) {
            for (String path : data) {
                // Each upload is started in loop order; ids are joined in the order the success
                // callbacks arrive.
                upFile(context, path, tag, new OnSubscriber() {
                    @Override
                    public void onError(String errCode, String errMsg) {
                        // Each failure is forwarded on its own, so several failures give several
                        // onError calls. onSuccess can then never fire, because only successes are
                        // counted.
                        subscriber.onError(errCode,errMsg);
                    }

                    @Override
                    public void onSuccess(Object data1, String t) {
                        mSucceedM.add((String) data1);
                        if (ids.length() > 0)
                            ids.append(",");
                        ids.append(data1);
                        // Success is reported once, when the success count equals the number of
                        // paths; for three uploads returning ids a, b and c it passes "a,b,c" with
                        // the tag of the last callback.
                        if (mSucceedM.size() == data.size())
                            subscriber.onSuccess(ids.toString() , t);
                    }
                });
            }
        }
    }

    public void upFile(Context context, String path, String tag, OnSubscriber subscriber) {
        // Uploads go to the "upload" endpoint of the "file_ser" module, with the file under the
        // form key "file".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser","upload");
        HashMap<String, Object> params = new HashMap<>();
        params.put("file", new File(path));
        LibBaseHttp.uploadFile(params, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList data) {
                // Responses whose type is "loading" are skipped without notifying the subscriber.
                if (!"loading".equals(data.getType())) {
                    if (data.isFlag()) {
                        // When the flag is set, the data is parsed as JSON and its "id" field is
                        // passed on as the uploaded file's id.
                        JSONObject object = JSONObject.parseObject(data.getData());
                        String id = object.getString("id");
                        subscriber.onSuccess(id , tag);

                    } else {
                        // A cleared flag reports an empty error code, with the tag in the message
                        // position.
                        subscriber.onError("" , tag);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into text, which is passed as the error
                // code with the tag second, in the same order as the branch above.
                String errMsg = new ExceptionHandler().handlerByException(e);
                subscriber.onError(errMsg,tag);
            }
        });
    }

    /**
     * Same pattern as the labour version: the status header row comes first, and model "oa" with
     * url "offsetLeave/complete" names the endpoint, with business "offsetLeave".
     */
    public static BaseDetailModel buildDetailData(ReportLeaveBean data, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(data.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("offsetLeave/complete");
        baseDetailModel.setProcessId(data.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        baseDetailModel.setBusiness("offsetLeave");
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        viewItem.setLablelStr("申请状态");
        viewItem.setValStr(data.getApplyStatus());
        viewItem.setColor("#2AB1FF");
        viewItem.setEdit(false);
        viewItem.setShowLine(false);
        viewItem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(viewItem);

        BaseDetailViewItem viewItem0 = new BaseDetailViewItem();
        // Unlike the labour layout, this group has the title "基本信息" and holds the leave title,
        // applicant, department, type, start and end times and the cancellation time.
        viewItem0.setGroupTitle("基本信息");
        BaseDetailViewItem viewItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", data.getTitle(), false);
        viewItem0.getViewList().add(viewItem1);
        BaseDetailViewItem viewItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", data.getCreateUser(), false);
        viewItem0.getViewList().add(viewItem2);
        BaseDetailViewItem viewItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", data.getDeptName(), false);
        viewItem0.getViewList().add(viewItem3);
        BaseDetailViewItem viewItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假类型", data.getLeaveType(), false);
        viewItem0.getViewList().add(viewItem4);
        BaseDetailViewItem viewItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假开始时间", data.getLeaveStartTime(), false);
        viewItem0.getViewList().add(viewItem5);
        BaseDetailViewItem viewItem6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假结束时间", data.getLeaveEndTime(), false);
        viewItem0.getViewList().add(viewItem6);
        BaseDetailViewItem viewItem7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "销假时间", data.getOffsetLeaveTime(), false);
        viewItem0.getViewList().add(viewItem7);
        // Hiding the divider after adding still works, because the list holds this same object.
        viewItem7.setShowLine(false);
        baseDetailModel.getGroupList().add(viewItem0);


        // The attachment group is added only when getAccessory is non-empty, and that string is
        // passed unchanged to the image-grid row.
        if (!TextUtils.isEmpty(data.getAccessory())) {
            BaseDetailViewItem viewItem21 = new BaseDetailViewItem();
            BaseDetailViewItem viewItem11f = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker,
                    "附件", data.getAccessory(), false);
            viewItem21.getViewList().add(viewItem11f);
            baseDetailModel.getGroupList().add(viewItem21);
        }
        return baseDetailModel;
    }
}
