/*
 * Loads, submits and formats office print requests for the UI layer. absLoadData reads the shared
 * flg field to pick one job: fetch one of three paged lists, submit the bean, or fetch print
 * types, units or approvers. Each job reports back through one listener with a status string. The
 * caller must call setcon, set flg and, for a submit, fill bean before calling absLoadData. Paged
 * lists go into nList1 to nList3, and lookups replace typeList, unitList or apprpvalUser.
 * buildDetailData turns one WenYin row into a read-only detail model.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.WenYin;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.proc.ApprovalUser;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 文印处理
 */
public class WenYinImpl extends BaseicListImple {

    /**
     * Tag for every LogUtil line in this class.
     */
    private String TAG = "WenYinImpl";
    /**
     * Set by setcon. It must be set before absLoadData, because URL building and every
     * ServiceUtils lookup receive it.
     */
    private Context context;

    /**
     * Values 0 to 2 are also indexes into pageSize and pageNum. Only getListData reads those
     * arrays, and only for these three values.
     */
    int flg = 0; //0待处理，1申请记录，2审批记录，3申请，4处理，5获取打印类型,6获取单位,7审批人
    /**
     * Index 0 is pending tasks, 1 is the user's applications and 2 is approval history, matching
     * flg.
     */
    int[] pageSize = {15, 15, 15}; //每页显示条数
    int[] pageNum = {1, 1, 1}; //页数
    List<WenYin> nList1 = new ArrayList<>(); //待处理列表
    List<WenYin> nList2 = new ArrayList<>(); //申请记录列表
    List<WenYin> nList3 = new ArrayList<>(); //审批记录列表
    List<ApprovalUser> apprpvalUser = new ArrayList<>(); //审批人列表
    List<Dictionary> typeList = new ArrayList<>(); //打印类型列表
    List<Dictionary> unitList = new ArrayList<>(); //单位列表
    /**
     * Before sub runs, this must hold a "bean" key whose value is a JSONObject. sub casts that
     * value and writes resourceId into it.
     */
    JSONObject bean = new JSONObject(); //提交bean

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    /**
     * Dispatches on flg. The caller tells results apart by the status string passed to onComplete.
     */
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        if (flg == 0 || flg == 1 || flg == 2) {
            getListData(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {

        } else if (flg == 5) {
            getDicFlg(onLoadListener);
        } else if (flg == 6) {
            getDicFlg2(onLoadListener);
        } else if (flg == 7) {
            getApprovalUser(onLoadListener);
        }
    }

    //列表数据
    private void getListData(final ILibModel.OnLoadListener onLoadListener) {
        // A missing "printManage" process id means the workflow is not configured. The method
        // reports "err" and sends no request.
        String resourceId = GT_Config.procResourceIdMap.get("printManage");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // With no logged-in user it reports "err", then broadcasts arg "init_stu" to the
        // BOARD_MAIN_ACTIVITY receiver and sends no request.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo info = new GtReqInfo();
        String url = "";
        // flg 0 filters pending tasks by the process id. flg 1 filters applications with applyUser
        // EQ the current user's number. Any other value, here 2, queries handling history by the
        // process id.
        if (flg == 0) {
            info.getBean().setResourceId(resourceId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            info.getCondition().add(new Condition("applyUser", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "printApply/list");
        } else {
            info.getBean().setResourceId(resourceId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }

        // Newest records come first, so appended pages continue in descending creation time.
        info.getOrder().add(new Order("createTime","DESC"));
        // For example, flg 1 with pageNum[1] = 3 requests Page(3, 15), which is rows 31 to 45
        // under standard paging.
        info.setPage(new Page(pageNum[flg], pageSize[flg]));
        // The mode is captured because flg may be changed by another load before this response
        // arrives. Both callbacks use reqFlg to pick the target list.
        final int reqFlg = flg;
        LogUtil.i(TAG,"文印请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                // Puts flg back to the mode this response belongs to, so a caller reading getFlg
                // inside onComplete sees the matching list.
                flg = reqFlg;
                LogUtil.i(TAG,"文印请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // Round-trips the untyped datas through a JSON string so fastjson can map each
                    // element to WenYin.
                    JSONArray arr = JSONArray.parseArray(JSONArray.toJSONString(data.getDatas()));
                    List<WenYin> noticeList = arr.toJavaList(WenYin.class);
                    // Page 1 replaces the list for the requested flg and any later page appends to
                    // it. A refresh must reset pageNum[flg] to 1 first, or old rows stay in front.
                    if (pageNum[reqFlg] == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(noticeList);
                        } else if (reqFlg == 1){
                            nList2.clear();
                            nList2.addAll(noticeList);
                        } else {
                            nList3.clear();
                            nList3.addAll(noticeList);
                        }
                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(noticeList);
                        } else if (reqFlg == 1){
                            nList2.addAll(noticeList);
                        } else {
                            nList3.addAll(noticeList);
                        }
                    }
                    // Success passes the full server message. A rejected request passes the short
                    // message with "err" instead.
                    onLoadListener.onComplete("ok",  data.getMessage());
                } else {
                    onLoadListener.onComplete("err",  data.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception error) {
                flg = reqFlg;
                // Turns the exception into a displayable message, which becomes the "err" text.
                ExceptionHandler handler = new ExceptionHandler();
                String errorMsg = handler.handlerByException(error);
                LogUtil.i(TAG,"文印列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    //获取打印类型
    private void getDicFlg(final ILibModel.OnLoadListener onLoadListener) {
        ServiceUtils service = new ServiceUtils();
        service.getDicTionList(context, "printType");
        service.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object obj) {
                LogUtil.i(TAG,"打印类型>>>" + JSONObject.toJSONString(obj));
                // Only an "ok" status reaches the listener. Any other status is only logged, so
                // the caller gets no completion for a failed lookup.
                if ("ok".equals(status)) {
                    // Replaces the list reference rather than filling the old list. A list
                    // obtained earlier from getTypeList keeps its old contents.
                    typeList = (List<Dictionary>) obj;
                    // "dicok" marks print types, as distinct from "dicok2" for units and
                    // "app_user" for approvers, because all three share the listener.
                    onLoadListener.onComplete("dicok", "");
                }
            }
        });
    }

    //获取单位
    private void getDicFlg2(final ILibModel.OnLoadListener onLoadListener) {
        ServiceUtils service = new ServiceUtils();
        service.getDicTionList(context, "unit");
        service.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object obj) {
                LogUtil.i(TAG,"单位>>>" + JSONObject.toJSONString(obj));
                if ("ok".equals(status)) {
                    // Same rule as the print types: the list is replaced, and only "ok" is
                    // reported.
                    unitList = (List<Dictionary>) obj;
                    onLoadListener.onComplete("dicok2", "");
                }
            }
        });
    }

    //获取审批人
    private void getApprovalUser(final ILibModel.OnLoadListener onLoadListener) {
        ServiceUtils service = new ServiceUtils();
        service.getApprovalUser(context);
        service.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object obj) {
                LogUtil.i(TAG,"审批人>>>" + JSONObject.toJSONString(obj));
                if ("ok".equals(status)) {
                    // The approver list replaces the previous one. A non-"ok" status produces no
                    // listener call.
                    apprpvalUser = (List<ApprovalUser>) obj;
                    onLoadListener.onComplete("app_user", "");
                }
            }
        });
    }

    //添加申请
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Same configuration guard as the list load: no process id means an "err" report and no
        // submit.
        String resourceId = GT_Config.procResourceIdMap.get("printManage");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "printApply/start");
        // be is the nested object inside bean, so adding resourceId changes the payload that is
        // sent.
        JSONObject be = (JSONObject) bean.get("bean");
        be.put("resourceId", resourceId);
        LogUtil.i(TAG,"文印申请添加>>>>>>" + JSON.toJSONString(bean));
        // The outer bean, not be, is the request body.
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG,"文印申请添加结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // "subok" tells the caller the submit succeeded, separately from list "ok"
                    // results.
                    onLoadListener.onComplete("subok",  data.getMessage());
                } else {
                    onLoadListener.onComplete("err",  data.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception error) {
                ExceptionHandler handler = new ExceptionHandler();
                String errorMsg = handler.handlerByException(error);
                LogUtil.i(TAG,"文印申请添加:失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    /**
     * 构建详情数据
     * @param item 列表数据
     * @param flg 是否审批页
     */
    public BaseDetailModel buildDetailData(WenYin item,int flg) {
        // The flg parameter hides the field and goes only to setIsApproval. It has no effect on
        // which list or request is used.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(flg);
        model.setApplyStatus(item.getApplyStatus());
        model.setModel("oa");
        // The detail screen calls this endpoint under the "oa" model to complete the process,
        // using processId and bean.
        model.setUrl("printApply/complete");
        model.setProcessId(item.getProceessId());
        // Converts the row to a JSONObject through a JSON string, so later edits to the model's
        // bean do not touch item.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(item)));
        model.setBusiness("wenyin");

        // The status line sits directly in the group list, above the titled group, in a highlight
        // color and without a separator.
        BaseDetailViewItem view1= new BaseDetailViewItem();
        view1.setLablelStr("申请状态");
        view1.setValStr(item.getApplyStatus());
        view1.setColor("#2AB1FF");
        view1.setEdit(false);
        view1.setShowLine(false);
        view1.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(view1);

        // A container for the titled group. Its rows go into getViewList, and the container is
        // added to the group list last.
        BaseDetailViewItem view = new BaseDetailViewItem();
        //基本信息
        view.setGroupTitle("基本信息");
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", item.getApplyName(), false);
        view.getViewList().add(view2);

        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", item.getDeptName(), false);
        view.getViewList().add(view3);

        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", item.getCreateTime(), false);
        view.getViewList().add(view4);

        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "文印类型", item.getPrintType(), false);
        view.getViewList().add(view5);
        // Only these three print types get file fields. Any other value, including null, gets
        // quantity and unit. For example, "复印" gives the group 4 common rows plus 5, while any
        // other type gives 4 plus 2.
        if ("打印".equals(item.getPrintType()) || "复印".equals(item.getPrintType()) || "油印".equals(item.getPrintType())) {
            BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "文件名称", item.getFileName(), false);
            view.getViewList().add(view6);
            BaseDetailViewItem view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "打印分数", item.getPrintNumber(), false);
            view.getViewList().add(view7);
            BaseDetailViewItem view8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "总页数", item.getTotalPage(), false);
            view.getViewList().add(view8);
            BaseDetailViewItem view9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否双面", item.getIfTwoSided(), false);
            view.getViewList().add(view9);
            BaseDetailViewItem view10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "规格", item.getSpecifications(), false);
            // The last row of the group hides its separator line. The unit row in the other branch
            // does the same.
            view10.setShowLine(false);
            view.getViewList().add(view10);
        } else  {
            BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "数量", item.getNumbers(), false);
            view.getViewList().add(view6);
            BaseDetailViewItem view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "单位", item.getUnit(), false);
            view7.setShowLine(false);
            view.getViewList().add(view7);
        }
        model.getGroupList().add(view);

        return model;
    }

    /**
     * Read inside onComplete to know which list a list result refreshed.
     */
    public int getFlg() {
        return flg;
    }

    /**
     * Must be set before absLoadData, because it picks both the job and the page slot.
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
     * Returns the live array. The caller loads the next page by incrementing pageNum[flg] and sets
     * it back to 1 to refresh.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * The replacement array needs at least three entries, since indexes 0 to 2 are read.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The pending-task list, filled when flg is 0. It is cleared on page 1 and appended on later
     * pages.
     */
    public List<WenYin> getnList1() {
        return nList1;
    }

    public void setnList1(List<WenYin> nList1) {
        this.nList1 = nList1;
    }

    public List<WenYin> getnList2() {
        return nList2;
    }

    public void setnList2(List<WenYin> nList2) {
        this.nList2 = nList2;
    }

    public List<Dictionary> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Dictionary> typeList) {
        this.typeList = typeList;
    }

    /**
     * Returns the live object, so the caller can put the nested "bean" payload straight into it
     * before a submit.
     */
    public JSONObject getBean() {
        return bean;
    }

    /**
     * A replacement must still carry a "bean" JSONObject for sub to fill.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<Dictionary> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<Dictionary> unitList) {
        this.unitList = unitList;
    }

    public List<ApprovalUser> getApprpvalUser() {
        return apprpvalUser;
    }

    public void setApprpvalUser(List<ApprovalUser> apprpvalUser) {
        this.apprpvalUser = apprpvalUser;
    }

    public List<WenYin> getnList3() {
        return nList3;
    }

    public void setnList3(List<WenYin> nList3) {
        this.nList3 = nList3;
    }
}
