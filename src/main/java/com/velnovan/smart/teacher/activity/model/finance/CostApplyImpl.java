/*
 * Loads cost-application lists for three tabs from the finance service, and turns one application
 * into a read-only detail model. absLoadData picks the URL and filters from flg and pages by
 * pageNum[flg] and pageSize[flg]. On success it writes the rows into nList1, nList2 or nList3 for
 * tabs 0, 1 and 2. The flg, page and list fields are shared state that callers move through the
 * setters before a load and read after onComplete. buildDetailData does not touch that state and
 * works only from the CostApply it is given.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;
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
 * description: 费用申请 业务实现
 */
public class CostApplyImpl extends BaseicListImple {
    /**
     * Set by setcon and used only to build the request URLs, so it must be set before absLoadData
     * runs.
     */
    private Context context;
    private String TAG = "CostApplyImpl";
    /**
     * Selected tab: 0 is the to-do tasks, 1 is the user's own applications and 2 is the handled
     * history. It indexes pageSize and pageNum, so only 0 to 2 are usable; any other value throws
     * ArrayIndexOutOfBoundsException when the page is built.
     */
    int flg = 0;
    /**
     * Paging is kept per tab and indexed by flg, so moving tab 1 to page 3 leaves tab 0 on its own
     * page.
     */
    int[] pageSize = {15, 15, 15};
    int[] pageNum = {1, 1, 1};
    /**
     * Row lists for tabs 0, 1 and 2 in that order, filled only by the response callback in
     * absLoadData.
     */
    List<CostApply> nList1 = new ArrayList<>();
    List<CostApply> nList2 = new ArrayList<>();
    List<CostApply> nList3 = new ArrayList<>();

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // The check runs for every tab, tab 1 included, so without a configured costAskFor process
        // no tab loads.
        if (GT_Config.procResourceIdMap.get("costAskFor") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // The user number is needed for tab 1's filter, so the load fails and broadcasts init_stu
        // to BOARD_MAIN_ACTIVITY before any request is built.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        String urlStr = "";
        // Tabs 0 and 2 query task endpoints scoped by the process resource id, while tab 1 queries
        // the application list filtered by the applicant's user number.
        if (flg == 0) {//待办
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("costAskFor"));
            urlStr = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {//费用申请列表
            gtReqInfo.getCondition().add(new Condition("applyUser", "EQ", GT_Config.sysUser.getUserNumber()));
            urlStr = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/list");
        } else {//已经办
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("costAskFor"));
            urlStr = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        }
        // Newest first, so page 1 holds the most recently created entries.
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        // Tab and page are copied now because the response arrives later, when flg or pageNum[flg]
        // may already have changed through the setters.
        final int reqFlg = flg;
        final int reqPage = pageNum[flg];
        LogUtil.i(TAG, "费用申请列表发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, urlStr, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                // Puts flg back to the tab this response belongs to, so a caller reading getFlg
                // inside onComplete sees the tab whose list changed.
                flg = reqFlg;
                LogUtil.i(TAG, "费用申请列表请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // The returned datas are serialized to JSON text and reparsed as CostApply
                    // beans; when that text is empty the lists are left unchanged.
                    if (!TextUtils.isEmpty(JSONArray.toJSONString(gtHttpResList.getDatas()))) {
                        List<CostApply> ulist = JSONObject.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas()), CostApply.class);
                        // The tab and page are those captured when the request was sent, so the
                        // rows land in the list of the tab that asked for them.
                        // Page 1 replaces the list. Any later page appends, so page 2 adds rows 16
                        // to 30 after the first 15.
                        if (reqPage == 1) {
                            if (reqFlg == 0) {
                                nList1.clear();
                                nList1.addAll(ulist);
                            } else if (reqFlg == 1) {
                                nList2.clear();
                                nList2.addAll(ulist);
                            } else {
                                nList3.clear();
                                nList3.addAll(ulist);
                            }
                        } else {
                            if (reqFlg == 0) {
                                nList1.addAll(ulist);
                            } else if (reqFlg == 1) {
                                nList2.addAll(ulist);
                            } else {
                                nList3.addAll(ulist);
                            }
                        }
                    }
                    // Reported as ok whether or not rows were added, so an empty page still
                    // completes successfully.
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    // The service answered with its flag unset, so its short message is passed on
                    // and no list is touched.
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // As in onSuccess, flg is reset to the request's tab before the error is reported.
                flg = reqFlg;
                // ExceptionHandler turns the exception into the message string given to the
                // listener.
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "费用申请列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * description: 组装数据入口
     */
    public BaseDetailModel buildDetailData(CostApply apply, int intApply) {
        // The group list is filled in order: the status row, the basic-information group, and then
        // an attachment group only when an attachment string exists. intApply is passed through as
        // the approval flag, and the submit URL is expensesapply/complete.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(intApply);
        baseDetailModel.setApplyStatus(apply.getApplyStatus());
        baseDetailModel.setModel("finance");
        baseDetailModel.setUrl("expensesapply/complete");
        baseDetailModel.setProcessId(apply.getProceessId());
        // Round-trips the bean through JSON text to get a JSONObject of its fields, which the
        // model keeps as its bean.
        com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(apply));
        baseDetailModel.setBean(json);
        baseDetailModel.setBusiness("costapply");
        // The status row has no group title and is added straight to the group list, shown in
        // blue, read-only and without a divider.
        BaseDetailViewItem applyStatusViewItem = new BaseDetailViewItem();
        applyStatusViewItem.setLablelStr("申请状态");
        applyStatusViewItem.setValStr(apply.getApplyStatus());
        applyStatusViewItem.setColor("#2AB1FF");
        applyStatusViewItem.setEdit(false);
        applyStatusViewItem.setShowLine(false);
        applyStatusViewItem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(applyStatusViewItem);
        BaseDetailViewItem groupViewItem = new BaseDetailViewItem();
        groupViewItem.setGroupTitle("基本信息");
        // Eight read-only label rows are added in display order, each taking its field from the
        // bean as it is.
        BaseDetailViewItem viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", apply.getApplyNumber(), false);
        groupViewItem.getViewList().add(viewItem);
        BaseDetailViewItem viewItems = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", apply.getTitle(), false);
        groupViewItem.getViewList().add(viewItems);
        BaseDetailViewItem viewItemss = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", apply.getApplyUserName(), false);
        groupViewItem.getViewList().add(viewItemss);
        BaseDetailViewItem viewItemsss = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", apply.getDeptName(), false);
        groupViewItem.getViewList().add(viewItemsss);
        BaseDetailViewItem viewItemssss = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "经费部门", apply.getExpenseDeptName(), false);
        groupViewItem.getViewList().add(viewItemssss);
        BaseDetailViewItem viewItemssssss = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目类别", apply.getItemCategory(), false);
        groupViewItem.getViewList().add(viewItemssssss);
        // The amount is turned into text by concatenating it with an empty string.
        BaseDetailViewItem viewItemsssss = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用金额", apply.getExpensesAmount()+"", false);
        groupViewItem.getViewList().add(viewItemsssss);
        BaseDetailViewItem viewItemssssssss = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", apply.getExpensesApplyReason(), false);
        // The last row of the group hides its divider line.
        viewItemssssssss.setShowLine(false);
        groupViewItem.getViewList().add(viewItemssssssss);
        baseDetailModel.getGroupList().add(groupViewItem);
        // TextUtils.isEmpty treats null and an empty string alike, so either one leaves out the
        // attachment group.
        if (!TextUtils.isEmpty(apply.getAccessory())) {
            BaseDetailViewItem applicItemss = new BaseDetailViewItem();
            applicItemss.setGroupTitle("附件");
            applicItemss.setValStr(apply.getAccessory());
            applicItemss.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(applicItemss);
        }
        return baseDetailModel;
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
     * A replacement array needs at least three entries, since absLoadData indexes it by flg up to
     * 2.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the array itself, not a copy, so writes into it change the page the next load asks
     * for.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<CostApply> getnList1() {
        return nList1;
    }

    /**
     * A swapped list also receives rows from a request already sent, because the callback reads
     * the field when the response arrives.
     */
    public void setnList1(List<CostApply> nList1) {
        this.nList1 = nList1;
    }

    public List<CostApply> getnList2() {
        return nList2;
    }

    public void setnList2(List<CostApply> nList2) {
        this.nList2 = nList2;
    }

    public List<CostApply> getnList3() {
        return nList3;
    }

    public void setnList3(List<CostApply> nList3) {
        this.nList3 = nList3;
    }
}
