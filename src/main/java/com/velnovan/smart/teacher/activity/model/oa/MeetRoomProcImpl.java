/*
 * Loads meeting-room approval data for three list tabs and one detail screen, and turns a fetched
 * record into a detail-view model. The flg field picks the work: absLoadData sends 0, 1 and 2 to
 * getListData and 4 to getDetailsData, and a list request reads that tab's page number and size
 * from the parallel arrays. List results land in the matching per-tab list and detail results in
 * meetRoomProc, with the listener told "ok", "okDeatils" or "err". Callers set the context via
 * setcon, flg, the page entry and, for details, id before calling absLoadData.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetRoomProc;
import com.velnovan.smart.teacher.activity.ui.activity.oa.SignPersonActivity;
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

public class MeetRoomProcImpl extends BaseicListImple {
    private String TAG = "MeetRoomProcImpl";
    private Context context;
    /**
     * Selects the tab or screen: 0, 1 and 2 are the list tabs and also index pageSize, pageNum and
     * nList1 to nList3; 4 is the detail screen.
     */
    int flg = 0;
    /**
     * Parallel to pageNum, one entry per list tab, so any replacement array needs at least three
     * entries or getListData indexes past its end.
     */
    int[] pageSize = {15, 15, 15};
    /**
     * The getter hands out this live array, so a caller can move a tab to its next page by
     * changing the entry in place before loading again.
     */
    int[] pageNum = {1, 1, 1};
    /**
     * One accumulated list per tab (nList1 for flg 0, nList2 for 1, nList3 for 2), reset on page 1
     * and appended to on later pages.
     */
    List<MeetRoomProc> nList1 = new ArrayList<>();
    List<MeetRoomProc> nList2 = new ArrayList<>();
    List<MeetRoomProc> nList3 = new ArrayList<>();
    private MeetRoomProc meetRoomProc;
    /**
     * Record id used to build the detail URL; it must be set before a load with flg 4.
     */
    private String id;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }


    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Values other than 0, 1, 2 and 4 match no case, so nothing is requested and the listener
        // is not called.
        switch (flg) {
            case 0://待处理
            case 1://我的
            case 2://已处理
                getListData(onLoadListener);
                break;
            case 4://会议室申请审批详情
                getDetailsData(onLoadListener);
                break;
        }
    }

    /**
     * 获得流程列表数据
     *
     * @param onLoadListener
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        // Every tab checks this configured resource id first, including tab 1, whose request does
        // not send it.
        String resourceId = GT_Config.procResourceIdMap.get("meetingInProcessRecord");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // Without a logged-in user the error is reported, a broadcast with arg init_stu goes to
        // BOARD_MAIN_ACTIVITY, and no request is sent.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        String httpUrl = null;
        // Tabs 0 and 2 send the resource id to two task endpoints; tab 1 instead filters the
        // application list by the current user's number.
        switch (flg) {
            case 0://待处理
                reqInfo.getBean().setResourceId(resourceId);
                httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
                break;
            case 1://我的
                reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
                httpUrl = GtHttpUrlUtils.getHttpReqUrl( context,"oa","meetingRoomApply/list");
                break;
            case 2://已处理
                reqInfo.getBean().setResourceId(resourceId);
                httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
                break;
        }
        // All three tabs sort newest first by createTime.
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Example: with flg 1 and pageNum[1] set to 2, this requests page 2 with 15 rows of the
        // user's own applications.
        reqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        // Captured because flg can be changed, for example to 4 for the detail screen, while the
        // request is in flight.
        final int reqFlg = flg;
        LogUtil.i(TAG, "会议室申请审批列表请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList server) {
                // Puts flg back to the tab this response belongs to, so later reads of flg match
                // the data just stored.
                flg = reqFlg;
                LogUtil.i(TAG, "会议室申请审批列表结果>>>>>>" + JSON.toJSONString(server));
                if (server.isFlag()) {
                    if (server.getShortMessage().contains("暂无任务")) {
                        // No tasks: page 1 empties the tab's list, as an empty page does below.
                        if (pageNum[reqFlg] == 1) {
                            (reqFlg == 0 ? nList1 : reqFlg == 1 ? nList2 : nList3).clear();
                        }
                        onLoadListener.onComplete("ok", server.getShortMessage());
                        return;
                    }
                    // Serializes the generic datas and parses them again to get typed MeetRoomProc
                    // beans.
                    JSONArray jsonArray = JSONArray.parseArray(JSONArray.toJSONString(server.getDatas()));
                    List<MeetRoomProc> list = jsonArray.toJavaList(MeetRoomProc.class);
                    // The tab is the one captured when the request was sent.
                    if (pageNum[reqFlg] == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(list);
                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(list);
                        } else {
                            nList3.clear();
                            nList3.addAll(list);
                        }
                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(list);
                        } else if (reqFlg == 1) {
                            nList2.addAll(list);
                        } else {
                            nList3.addAll(list);
                        }
                    }
                    // Success reports the full message, while the failure branch below reports the
                    // short one.
                    onLoadListener.onComplete("ok", server.getMessage());
                } else {
                    onLoadListener.onComplete("err", server.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "会议室申请审批列表：失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    public MeetRoomProc getMeetRoomProc() {
        return meetRoomProc;
    }

    public void setMeetRoomProc(MeetRoomProc meetRoomProc) {
        this.meetRoomProc = meetRoomProc;
    }

    /**
     * Uses the same configuration and user checks as the list load, then fetches one application
     * by id with no request body.
     */
    private void getDetailsData(ILibModel.OnLoadListener onLoadListener) {
        String resourceId = GT_Config.procResourceIdMap.get("meetingInProcessRecord");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // The id field is appended as is, so an unset id puts "null" into the path.
        String httpUrl = GtHttpUrlUtils. getHttpReqUrl( context,"oa","meetingRoomApply/form/" + id);
        LogUtil.i(TAG, "会议室申请审批详情请求>>>>>>" + httpUrl);
        LibBaseHttp.sendJsonRequest(null, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList server) {
                LogUtil.i(TAG, "会议室申请审批详情结果>>>>>>" + JSON.toJSONString(server));
                if (server.isFlag()) {
                    // Parses the response's data field into the bean kept for later reads through
                    // getMeetRoomProc.
                    meetRoomProc = JSON.parseObject(server.getData(), MeetRoomProc.class);
                    setMeetRoomProc(meetRoomProc);
                    // The distinct "okDeatils" status lets the listener tell a detail result from
                    // a list page "ok"; it is matched as this exact text.
                    onLoadListener.onComplete("okDeatils", server.getMessage());
                } else {
                    onLoadListener.onComplete("err", server.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "会议室申请审批列表：失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    /**
     * Builds one status item, a "基本信息" group and an optional attachment group; processType goes to
     * setIsApproval unchanged. The applicant status must be non-null, since equals is called on
     * it.
     */
    public BaseDetailModel buildDetailData(MeetRoomProc item, int processType) {
        BaseDetailModel bdm = new BaseDetailModel();
        bdm. setIsApproval(processType);
        bdm.setApplyStatus(item.getApplyStatus());
        bdm. setModel("oa");
        // The model carries the oa module and the meetingRoomApply/complete path with the process
        // id.
        bdm. setUrl( "meetingRoomApply/complete");
        bdm. setProcessId(item.getProceessId());
        // Round-trips the record through JSON to hand the model a JSONObject of its fields.
        bdm. setBean( JSONObject.parseObject( JSONObject.toJSONString(item)));
        bdm. setBusiness("led");

        //----------------------------流程状态-----------------------------
        BaseDetailViewItem pdvi = new BaseDetailViewItem();
        pdvi.setLablelStr("申请状态");
        pdvi.setValStr(item.getApplyStatus());
        pdvi.setColor("#2AB1FF");
        pdvi.setEdit(false);
        pdvi.setShowLine(false);
        pdvi.setModule(CommonModuleEnum.LableEditText);
        bdm.getGroupList().add(pdvi);
        //-----------------------------基本信息----------------------------
        BaseDetailViewItem lg = new BaseDetailViewItem();
        lg.setGroupTitle("基本信息");

        BaseDetailViewItem vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "会议室名称", item.getMeetingName(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用时间", item.getUsedDate() + " " + item.getUsedTime(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否召开会议", item.getConveneMeeting(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "会议主题", item.getMeetingTheme(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "主要参会人员", item.getKeyParticipantsName(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", item. getMeetingContent(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", item.getCreateUser(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", item.getDeptName(), false);
        lg.getViewList().add(vi);

        vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", item.getContactWay(), false);
        lg.getViewList().add(vi);
        //----------------------------添加签到人-------------------------------
        if (item.getApplyStatus().equals("审批完成")) {
            vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "签到人员", item.getId(), false);
            vi.setCla(SignPersonActivity.class);
            lg.getViewList().add(vi);
        }
        //---------------------添加二维码----------------------------------------
        if (item.getApplyStatus().equals("审批完成")) {
            // The QR code row appears only when a code exists and the applicant's user number
            // equals the logged-in user's, so both numbers must be non-null here.
            if (!TextUtils.isEmpty(item.getQrcode()) && item.getUserNumber().equals(GT_Config.sysUser.getUserNumber())) {
                vi = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "二维码", item.getQrcode(), false);
                lg.getViewList().add(vi);
            }
        }
        bdm.getGroupList().add(lg);

        //-----------------------------添加附件-----------------------------------
        if (!TextUtils.isEmpty(item.getAccessory())) {
            lg = new BaseDetailViewItem();
            lg.setGroupTitle("附件");
            lg.setValStr(item.getAccessory());
            lg.setModule(CommonModuleEnum.ImageGridSelPicker);
            bdm.getGroupList().add(lg);
        }

        return bdm;
    }
    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * Replaces the array that getListData indexes by flg, so it needs an entry for each of the
     * three tabs.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * Same three-entry rule as setPageSize; page 1 makes the next response replace the tab's list
     * instead of appending.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<MeetRoomProc> getnList1() {
        return nList1;
    }

    /**
     * Replaces the list for tab 0 that responses for that tab clear and fill.
     */
    public void setnList1(List<MeetRoomProc> nList1) {
        this.nList1 = nList1;
    }

    public List<MeetRoomProc> getnList2() {
        return nList2;
    }

    /**
     * Replaces the list for tab 1 that responses for that tab clear and fill.
     */
    public void setnList2(List<MeetRoomProc> nList2) {
        this.nList2 = nList2;
    }

    public List<MeetRoomProc> getnList3() {
        return nList3;
    }
    /**
     * Replaces the list for tab 2 that responses for that tab clear and fill.
     */
    public void setnList3(List<MeetRoomProc> nList3) {
        this.nList3 = nList3;
    }
    public String getId() {
        return id;
    }

    /**
     * Read only when building the detail URL, so set it before calling absLoadData with flg 4.
     */
    public void setId(String id) {
        this.id = id;
    }

}
