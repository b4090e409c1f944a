/*
 * Drives three paged approval lists for meeting minutes and builds a read-only detail form for one
 * record. absLoadData chooses an endpoint and request shape from flg and asks for page
 * pageNum[flg] with pageSize[flg] rows. It merges the result into that tab's list: nList1, nList2
 * or nList3. Callers page forward by raising the entry in the array returned by getPageNum before
 * calling again, and restart a tab by setting its entry back to 1. Two checks stop a load before
 * any request is sent: a configured process resource id for minutes, and a signed-in user.
 * buildDetailData only reads the record it is given.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetSummaryApproval;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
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

/**
 * 会议纪要审批: three tabs, my to-do (flg 0), my applications (flg 1) and my handled ones (flg 2),
 * each with its own page counter; and the approval detail of one minutes application.
 */
public class MeetSummaryApprovalImpl extends BaseicListImple {

    private String TAG = "MeetSummaryApprovalImpl";
    private Context con;
    /**
     * flg must be 0, 1 or 2. The paging arrays have three entries, so any other value fails when
     * pageNum[flg] is read.
     */
    int flg = 0;
    /**
     * Each tab keeps its own page number and size, indexed by flg, so switching tabs does not
     * reset the others.
     */
    int[] pageSize = {15, 15, 15};
    int[] pageNum = {1, 1, 1};
    /**
     * nList1 holds the results for flg 0, nList2 for flg 1 and nList3 for flg 2.
     */
    List<MeetSummaryApproval> nList1 = new ArrayList<>();
    List<MeetSummaryApproval> nList2 = new ArrayList<>();
    List<MeetSummaryApproval> nList3 = new ArrayList<>();

    @Override
    public void setcon(Context con) {
        this.con = con;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Without a resource id for minutesInProcessRecord, every tab fails here. This includes
        // flg 1, which never sends that id.
        if (GT_Config.procResourceIdMap.get("minutesInProcessRecord") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // A missing user is reported to the listener, and then an init_stu request is broadcast to
        // the main activity. No HTTP request is sent in this case.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String httpUrl;
        GtReqInfo reqInfo = new GtReqInfo();
        // Tabs 0 and 2 query by the process resource id against two different task endpoints. Tab
        // 1 instead filters minutes applications by the signed-in user's number.
        if (flg == 0) {
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("minutesInProcessRecord"));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "minutesMeetingSendApply/list");
        } else {
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("minutesInProcessRecord"));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "processHandleHistory/resource/taskDoList");
        }
        // Every tab is sorted newest first by createTime.
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // For example, with pageNum {1, 3, 1} and flg 1, this requests page 3 with 15 rows.
        reqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        // The requested tab is captured because flg may change while the request is in flight.
        // Both callbacks route the response by reqFlg and set flg back to it.
        final int reqFlg = flg;
        LogUtil.i(TAG, "会议纪要审批列表>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                flg = reqFlg;
                if (res.isFlag()) {
                    List<MeetSummaryApproval> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(MeetSummaryApproval.class);
                    // The target list is chosen from the captured tab, not the current flg, so a
                    // late response cannot land in another tab's list.
                    List<MeetSummaryApproval> target = reqFlg == 0 ? nList1 : reqFlg == 1 ? nList2 : nList3;
                    // Page 1 replaces the tab's rows and later pages append. For example, page 1
                    // returns 15 rows and the list holds 15; page 2 then returns 4 more and the
                    // list holds 19.
                    if (pageNum[reqFlg] == 1) {
                        target.clear();
                    }
                    target.addAll(list);
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    // On a refusal, the tab's list keeps its old rows, and the listener gets the
                    // short message.
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport errors are also converted into a message by ExceptionHandler and leave
                // every list unchanged.
                flg = reqFlg;
                String alertMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "会议纪要审批列表：失败结果>>>>>>" + alertMsg);
                onLoadListener.onComplete("err", alertMsg);
            }
        });
    }

    /**
     * isApproval 1 lets the approver act on it, 0 only shows it.
     */
    public BaseDetailModel buildDetailData(MeetSummaryApproval s, int isApproval) {
        // The form is built as a status header row, then a 基本信息 group of seven read-only rows,
        // then optional 内容 and 附件 picker groups.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(s.getApplyStatus());
        model.setModel("oa");
        // Approval actions post to minutesMeetingSendApply/complete under the oa module, carrying
        // the process id read through getProceessId.
        model.setUrl("minutesMeetingSendApply/complete");
        model.setProcessId(s.getProceessId());
        // The record is serialized and parsed into a JSON object, so the form carries every field
        // of the record, not just the ones displayed.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(s)));
        model.setBusiness("meet_summary");
        BaseDetailViewItem state = new BaseDetailViewItem();
        state.setLablelStr("申请状态");
        state.setValStr(s.getApplyStatus());
        // The status row is coloured and not editable, and it hides its divider line.
        state.setColor("#2AB1FF");
        state.setEdit(false);
        state.setShowLine(false);
        state.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(state);

        BaseDetailViewItem group = new BaseDetailViewItem();
        group.setGroupTitle("基本信息");
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", s.getTitle(), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "模板", s.getTemplateName(), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发文部门", s.getSuedDeptName(), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发文时间", s.getSuedTime(), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", s.getUserName(), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系电话", s.getContactWay(), false));
        BaseDetailViewItem last = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "接收人", s.getRecipient(), false);
        // The last row of the group drops its divider, as the status row does.
        last.setShowLine(false);
        group.getViewList().add(last);
        model.getGroupList().add(group);
        // The content and attachment groups are added only when their strings are non-empty; null
        // or "" skips them.
        if (!TextUtils.isEmpty(s.getBodyContent())) {
            BaseDetailViewItem content = new BaseDetailViewItem();
            content.setGroupTitle("内容");
            content.setValStr(s.getBodyContent());
            content.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(content);
        }
        if (!TextUtils.isEmpty(s.getAccessory())) {
            BaseDetailViewItem file = new BaseDetailViewItem();
            file.setGroupTitle("附件");
            file.setValStr(s.getAccessory());
            file.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(file);
        }
        return model;
    }

    /**
     * After a response arrives, this reports the tab that response belonged to.
     */
    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Returns the array itself, so callers change paging by writing into it.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public List<MeetSummaryApproval> getnList1() {
        return nList1;
    }

    public List<MeetSummaryApproval> getnList2() {
        return nList2;
    }

    public List<MeetSummaryApproval> getnList3() {
        return nList3;
    }
}
