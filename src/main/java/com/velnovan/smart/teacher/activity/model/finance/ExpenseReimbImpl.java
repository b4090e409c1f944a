/*
 * Backs the expense reimbursement screens: three paged lists selected by flg 0, 1 and 2, and the
 * submission that starts a reimbursement process when flg is 3. It also builds the read-only
 * detail model for one item. absLoadData dispatches on flg. getListData picks an endpoint and
 * query for the tab, sends that tab's page number and size, and fills nList1, nList2 or nList3.
 * sub posts the caller-filled bean to the start endpoint. Both paths need the "personExpense"
 * resource id in GT_Config.procResourceIdMap, and the lists also need GT_Config.sysUser. Results
 * reach the load listener under "ok", "subok" or "err".
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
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

//费用报销
public class ExpenseReimbImpl extends BaseicListImple {

    private String TAG= "ExpenseReimbImpl";

    private Context context;

    //0、1、2：列表数据  3：提交申请
    int flg=0;
    //分页设置
    int[] pageSize = {15,15,15};
    /**
     * Both arrays are indexed by flg, one slot per tab, with 15 rows per page; the caller raises
     * pageNum[flg] to load more and resets it to 1 to reload, since page 1 replaces the list.
     */
    int[] pageNum = {1,1,1};

    /**
     * nList1 holds tab 0 (the to-do task list for the process), nList2 holds tab 1 (records whose
     * expenseNumber is the user's number), and nList3 holds tab 2 (the handled history).
     */
    List<ExpenseReimb> nList1=new ArrayList<>();
    List<ExpenseReimb> nList2=new ArrayList<>();
    List<ExpenseReimb> nList3=new ArrayList<>();

    /**
     * Submission body; sub expects a "bean" key in it holding a JSONObject, into which the
     * resource id is written before sending.
     */
    JSONObject bean=new JSONObject();

    @Override
    public void setcon(Context context) {
        this.context=context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener loadListener) {
        // A flg outside 0 to 3 matches no case, so nothing is sent and the listener is not called.
        switch (flg){
            case 0:
            case 1:
            case 2:
                getListData(loadListener);
                break;
            case 3:
                sub(loadListener);
                break;
        }
    }

    private void getListData(ILibModel.OnLoadListener loadListener){
        // The process configuration is checked before the user, so its fixed message wins when
        // both are missing.
        if (GT_Config.procResourceIdMap.get("personExpense")==null){
            loadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // Besides reporting the error, a missing user makes the code broadcast arg "init_stu" to
        // "BOARD_MAIN_ACTIVITY".
        if (GT_Config.sysUser==null){
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataMap);
            return;
        }

        String url="";
        GtReqInfo gtReqInfo=new GtReqInfo();
        // Tabs 0 and 2 query task endpoints by process resource id, while tab 1 filters the
        // reimbursement list by the user number.
        if (flg==0){
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("personExpense"));
            url= GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        }else if (flg==1){
            gtReqInfo.getCondition().add(new Condition("expenseNumber","EQ", GT_Config.sysUser.getUserNumber()));
            url= GtHttpUrlUtils.getHttpReqUrl(context, "finance", "externalExpense/list");
        }else {
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("personExpense"));
            url= GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        }

        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // For example, flg 1 with pageNum[1]=3 asks for the third page of 15 rows.
        gtReqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        final int reqFlg = flg;
        LogUtil.i(TAG, "费用报销列表发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resList) {
                // Resetting flg to the request's tab keeps getFlg matching the tab whose results
                // the listener is about to report.
                flg = reqFlg;
                LogUtil.i(TAG, "费用报销列表请求结果>>>>>>" + JSON.toJSONString(resList));
                if (resList.isFlag()) {
                    String ds = JSONArray.toJSONString(resList.getDatas());
                    // The data is written back to JSON text and reparsed into ExpenseReimb
                    // objects.
                    List<ExpenseReimb> list = JSONArray.parseArray(ds).toJavaList(ExpenseReimb.class);
                    // The tab is the flg captured when the request was sent, so a tab switch while
                    // it is pending does not send the rows to another list. Page 1 replaces the
                    // list and later pages append, e.g. pageNum[1]=2
                    // adds up to 15 rows after the first 15 in nList2.
                    if (pageNum[reqFlg]==1){
                        if (reqFlg==0){
                            nList1.clear();
                            nList1.addAll(list);
                        }else if (reqFlg==1){
                            nList2.clear();
                            nList2.addAll(list);
                        }else {
                            nList3.clear();
                            nList3.addAll(list);
                        }
                    }else {
                        if (reqFlg==0){
                            nList1.addAll(list);
                        }else if (reqFlg==1){
                            nList2.addAll(list);
                        }else {
                            nList3.addAll(list);
                        }
                    }
                    loadListener.onComplete("ok", resList.getMessage());
                } else {
                    loadListener.onComplete("err", resList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure also restores flg, so the caller sees the tab that failed.
                flg = reqFlg;
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "费用报销列表：失败结果>>>>>>" + msg);
                loadListener.onComplete("err", msg);
            }
        });
    }

    //报销-流程走起
    private void sub(ILibModel.OnLoadListener loadListener) {
        // The resource id is read once and serves both as the guard and as the value written into
        // the body.
        String resService=GT_Config.procResourceIdMap.get("personExpense");
        if (resService==null){
            loadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "externalExpense/start");

        ((JSONObject) bean.get("bean")).put("resourceId", resService);
        LogUtil.i(TAG, "报销申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resList) {
                LogUtil.i(TAG, "报销申请添加结果>>>>>>" + JSON.toJSONString(resList));
                if (resList.isFlag()) {
                    // The key "subok" differs from the list key "ok", so one listener can tell a
                    // submission from a list load.
                    loadListener.onComplete("subok", resList.getMessage());
                } else {
                    loadListener.onComplete("err", resList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "报销申请添加:失败结果>>>>>>" + msg);
                loadListener.onComplete("err", msg);
            }
        });
    }

    //详情数据组织
    public BaseDetailModel buildDetailData(ExpenseReimb item, int isAprov) {
        // Pure mapping with no network: isAprov is passed through, and the model gets four parts:
        // a status row, basic info, business links and amounts.
        BaseDetailModel detailModel = new BaseDetailModel();
        //说明是审批数据
        detailModel.setIsApproval(isAprov);
        detailModel.setApplyStatus(item.getApplyStatus());
        //当前审批状态标题
        BaseDetailViewItem view = new BaseDetailViewItem();
        view.setLablelStr("申请状态");
        view.setValStr(item.getApplyStatus());
        view.setColor("#2AB1FF");
        view.setEdit(false);
        view.setShowLine(false);
        // The status row is a fixed-colour, read-only label with no divider, added straight to the
        // group list rather than inside a group.
        view.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(view);

        //添加基本信息数据
        BaseDetailViewItem vgroup1 = new BaseDetailViewItem();
        vgroup1.setGroupTitle("基本信息");
        BaseDetailViewItem v1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", item.getExpenseAccountNo(), false);
        vgroup1.getViewList().add(v1);
        BaseDetailViewItem v2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报销人", item.getExpensePeople(), false);
        vgroup1.getViewList().add(v2);
        BaseDetailViewItem v3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报销部门", item.getExpenseDepartment(), false);
        vgroup1.getViewList().add(v3);
        BaseDetailViewItem V4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人开户行", item.getAccountName(), false);
        vgroup1.getViewList().add(V4);
        BaseDetailViewItem V5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开户卡号", item.getBankUniteNo(), false);
        vgroup1.getViewList().add(V5);
        BaseDetailViewItem v6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收款单位/个人", item.getReceiveName() + "", false);
        vgroup1.getViewList().add(v6);

        BaseDetailViewItem v7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报销事由", item.getReimbursement(), false);
        // Each group's last row turns off its divider line, as v2_2 and v3_3 do below.
        v7.setShowLine(false);
        vgroup1.getViewList().add(v7);

        detailModel.getGroupList().add(vgroup1);

        BaseDetailViewItem vgroup2 = new BaseDetailViewItem();
        vgroup2.setGroupTitle("业务关联");
        BaseDetailViewItem v2_1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报销类型", item.getExpenseType(), false);
        vgroup2.getViewList().add(v2_1);
        // Only isBorrow equal to 1 shows "是" (yes); every other value shows "否" (no).
        BaseDetailViewItem v2_2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否有借款", (item.getIsBorrow() == 1) ? "是" : "否", false);
        v2_2.setShowLine(false);
        vgroup2.getViewList().add(v2_2);

        detailModel.getGroupList().add(vgroup2);

        BaseDetailViewItem vgroup3 = new BaseDetailViewItem();
        vgroup3.setGroupTitle("金额信息");
        // Amounts are concatenated with "" to get the text the view item takes.
        BaseDetailViewItem v3_1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报销总金额", item.getTotalAmount()+"", false);
        vgroup3.getViewList().add(v3_1);
        BaseDetailViewItem v3_2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "实际报销金额", item.getActualAmount()+"", false);
        vgroup3.getViewList().add(v3_2);
        BaseDetailViewItem v3_3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "冲借款", item.getBluntDeposit()+"", false);
        v3_3.setShowLine(false);
        vgroup3.getViewList().add(v3_3);
        detailModel.getGroupList().add(vgroup3);

        return detailModel;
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

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the live array, so callers can change page numbers in place without calling
     * setPageNum.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<ExpenseReimb> getnList1() {
        return nList1;
    }

    public void setnList1(List<ExpenseReimb> nList1) {
        this.nList1 = nList1;
    }

    public List<ExpenseReimb> getnList2() {
        return nList2;
    }

    public void setnList2(List<ExpenseReimb> nList2) {
        this.nList2 = nList2;
    }

    public List<ExpenseReimb> getnList3() {
        return nList3;
    }

    public void setnList3(List<ExpenseReimb> nList3) {
        this.nList3 = nList3;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * A replacement body must still carry the "bean" object before a load with flg 3.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
