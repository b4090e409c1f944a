/*
 * Fetches one page of document-dispatch records from the "oa" service for one of three tabs and
 * keeps each tab's rows in its own list, and separately turns a single DocSend or
 * ClassRoomOccupyEntity into a read-only BaseDetailModel for a detail screen. The tab is chosen by
 * flg, and pageNum and pageSize hold one slot per tab indexed by flg. A caller sets the tab and
 * page through the setters or the shared arrays, calls absLoadData, and reads nList1 to nList3
 * once the listener reports "ok". The two detail builders use no shared state and can be called at
 * any time.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocSend;
import com.velnovan.smart.teacher.activity.model.ClassRoomOccupyEntity;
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
 * List model plugged into BaseicListImple through setcon and absLoadData; all paging and list
 * state lives in per-instance fields, so each screen needs its own instance.
 */
public class DocSendSendImpl extends BaseicListImple {

    /**
     * Set only by setcon and used only to build request URLs in absLoadData, so setcon should run
     * before the first load; until then the URL builder receives null.
     */
    private Context context;
    private String TAG = "DocSendSendImpl";

    @Override
    public void setcon(Context context){
        this.context = context;
    }
    //当前列表下标，对应 nList1~nList3 及各自的分页
    int flg = 0;
    /**
     * Rows per request for tabs 0, 1 and 2, read as pageSize[flg] when the Page is built; every
     * tab starts at 15.
     */
    int[] pageSize={15,15,15};
    /**
     * One-based page number per tab. absLoadData reads it but never advances it, so the caller
     * raises it for "load more" and puts it back to 1 for a refresh.
     */
    int[] pageNum={1,1,1};

    /**
     * Checks configuration and login, builds a GtReqInfo for the current tab and posts it as JSON.
     * The outcome arrives through onLoadListener as "ok" or "err" plus a message.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
       // Without an "inProcessRecord" resource id no request is sent: the listener gets "err" and
       // the lists keep their rows.
       if(GT_Config.procResourceIdMap.get("inProcessRecord")==null){
           onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
           return;
       }
       // With no logged-in user the listener gets "err", and a broadcast carrying arg "init_stu"
       // is sent to BOARD_MAIN_ACTIVITY before returning without a request.
       if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
                Map<String, Object> nMap = new HashMap<>();
                nMap.put("arg","init_stu");
                MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",nMap);
                return;
        }

        // Only the filter and the endpoint differ per tab; sort order and paging are added the
        // same way for all three afterwards.
        GtReqInfo nGtReqInfo = new GtReqInfo();
        String nUrl = "";
        // Tabs 0 and 2 send the same resource id to different endpoints. Any flg other than 0 or
        // 1, such as 5, takes the last branch.
        if(flg == 0){
            nGtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("inProcessRecord"));
            nUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        }else if(flg == 1){
            // Tab 1 filters on the user number with "EQ" and sends no resource id.
            nGtReqInfo.getCondition().add(new Condition("userNumber","EQ",GT_Config.sysUser.getUserNumber()));
            nUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "dispatchApply/list");
        }else{
            nGtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("inProcessRecord"));
            nUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }

        //排序
        nGtReqInfo.getOrder().add(new Order("createTime","DESC"));
        //分页
        nGtReqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        // The tab is copied because setFlg may change flg while the request is in flight; the
        // callback needs the tab this request was built for.
        final int reqFlg = flg;
        LogUtil.i(TAG,"公文发送列表请求>>>>>>"+JSON.toJSONString(nGtReqInfo));
        LibBaseHttp.sendJsonRequest(nGtReqInfo, nUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                // Puts flg back to the tab of this response, so a tab switch made during the
                // request is undone once it completes.
                flg = reqFlg;
                LogUtil.i(TAG,"公文发送列表请求结果>>>>>>"+JSON.toJSONString(result));
                // A false flag yields "err" with the short message. A true flag with null datas
                // yields "err" as well, and in both cases no list is touched.
                if(result.isFlag()){
                    String nJson = JSONArray.toJSONString(result.getDatas());
                    if(result.getDatas() == null){
                        onLoadListener.onComplete("err", result.getShortMessage());
                        return;
                    }
                    // Serializing datas to a JSON string and parsing it again converts the generic
                    // payload into DocSend objects.
                    List<DocSend> nList = JSONArray.parseArray(nJson).toJavaList(DocSend.class);

                    // The tab is captured at request time, so the rows always go into the list of
                    // the tab that was requested. Page 1 replaces the tab's list so a refresh does
                    // not duplicate rows, and later pages append.
                    if(pageNum[reqFlg]==1){
                        if(reqFlg == 0){
                            nList1.clear();
                            nList1.addAll(nList);
                        }else if(reqFlg == 1){
                            nList2.clear();
                            nList2.addAll(nList);
                        }else{
                            nList3.clear();
                            nList3.addAll(nList);
                        }
                    }else{
                        if(reqFlg == 0){
                            nList1.addAll(nList);
                        }else if(reqFlg == 1){
                            nList2.addAll(nList);
                        }else{
                            nList3.addAll(nList);
                        }
                    }
                    // "ok" is reported only after the tab's list has been updated, so the listener
                    // sees the new rows when it reads the getters.
                    onLoadListener.onComplete("ok", result.getMessage());
                }else{
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On a network or parsing failure flg is restored the same way, the lists stay as
                // they were, and the listener gets the text produced by ExceptionHandler.
                flg = reqFlg;
                String error = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"公文发送列表：失败结果>>>>>>"+error);
                onLoadListener.onComplete("err", error);
            }
        });
    }

    /**
     * 构建公文发送详情
     * @param dispatchApply
     * @param isApproval
     */
    public BaseDetailModel buildDetailData(DocSend dispatchApply, int isApproval) {
        // Marks the detail for approval or viewing with isApproval and points completion at
        // "dispatchApply/complete" in "oa". The groups then appear in order: the status row, the
        // base-info group, and the optional content and attachment groups.
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(dispatchApply.getApplyStatus());
        detailModel.setModel("oa");
        detailModel.setUrl("dispatchApply/complete");
        detailModel.setProcessId(dispatchApply.getProceessId());
        // The bean is built by serializing the DocSend and parsing it back into a JSONObject, so
        // later code reads field values from that object.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(dispatchApply)));
        detailModel.setBusiness("doc_send");
        // 申请状态
        BaseDetailViewItem stateItem = new BaseDetailViewItem();
        stateItem.setLablelStr("申请状态");
        stateItem.setValStr(dispatchApply.getApplyStatus());
        // The status row is a standalone LableEditText entry placed directly in the group list,
        // tinted, read-only and drawn without a divider.
        stateItem.setColor("#2AB1FF");
        stateItem.setEdit(false);
        stateItem.setShowLine(false);
        stateItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(stateItem);

        // 基本信息
        BaseDetailViewItem baseGroupItem = new BaseDetailViewItem();
        baseGroupItem.setGroupTitle("基本信息");

        // Each row uses the four-argument constructor: module, label, the DocSend value and false
        // for the edit flag, giving a read-only field. The rows appear in the order they are
        // added.
        BaseDetailViewItem templateItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "公文模板", dispatchApply.getTemplateName(), false);
        baseGroupItem.getViewList().add(templateItem);

        BaseDetailViewItem nameItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "发文名称", dispatchApply.getDispatchName(), false);
        baseGroupItem.getViewList().add(nameItem);

        BaseDetailViewItem yearItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "发文年份", dispatchApply.getDispatchYear(), false);
        baseGroupItem.getViewList().add(yearItem);

        BaseDetailViewItem numberItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "发文编号", dispatchApply.getDispatchNumber(), false);
        baseGroupItem.getViewList().add(numberItem);

        BaseDetailViewItem documentNameItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "公文标题", dispatchApply.getDocumentName(), false);
        baseGroupItem.getViewList().add(documentNameItem);

        BaseDetailViewItem sendToItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "发至", dispatchApply.getSendTo(), false);
        baseGroupItem.getViewList().add(sendToItem);

        BaseDetailViewItem deptItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "发文部门", dispatchApply.getDispatchDeptName(), false);
        baseGroupItem.getViewList().add(deptItem);

        BaseDetailViewItem dateItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "发文日期", dispatchApply.getDispatchDate(), false);
        baseGroupItem.getViewList().add(dateItem);

        BaseDetailViewItem urgentSlowItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "急缓", dispatchApply.getUrgentSlow(), false);
        baseGroupItem.getViewList().add(urgentSlowItem);

        BaseDetailViewItem typeItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "部门类型", dispatchApply.getDeptType(), false);
        baseGroupItem.getViewList().add(typeItem);

        BaseDetailViewItem applyItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "申请人", dispatchApply.getApplyPerson(), false);
        baseGroupItem.getViewList().add(applyItem);

        BaseDetailViewItem telephoneItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "联系电话", dispatchApply.getApplyTelephone(), false);
        baseGroupItem.getViewList().add(telephoneItem);

        BaseDetailViewItem timeItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "申请时间", dispatchApply.getApplyTime(), false);
        baseGroupItem.getViewList().add(timeItem);

        BaseDetailViewItem remarkItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "说明", dispatchApply.getRemark(), false);
        // The last row of the group has its divider turned off, as the status row does.
        remarkItem.setShowLine(false);
        baseGroupItem.getViewList().add(remarkItem);

        detailModel.getGroupList().add(baseGroupItem);

        // The document content group is added only when the value is non-null and non-empty, and
        // its value is shown through the ImageGridSelPicker module.
        if (!TextUtils.isEmpty(dispatchApply.getDocumentContent())) {
            BaseDetailViewItem fileItem = new BaseDetailViewItem();
            fileItem.setGroupTitle("公文内容");
            fileItem.setValStr(dispatchApply.getDocumentContent());
            fileItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(fileItem);
        }

        // Attachments follow the same rule, so a record with neither value ends with the base-info
        // group.
        if (!TextUtils.isEmpty(dispatchApply.getAccessory())) {
            BaseDetailViewItem fileItem = new BaseDetailViewItem();
            fileItem.setGroupTitle("附件");
            fileItem.setValStr(dispatchApply.getAccessory());
            fileItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(fileItem);
        }
        return detailModel;
    }

    /**
     * 构建教室占用申请详情
     * @param entity
     * @param isApproval
     */
    public BaseDetailModel classroomDetailData(ClassRoomOccupyEntity entity, int isApproval) {
        // Same layout as buildDetailData, but for a classroom occupancy record: completion goes to
        // "classroomOccupyApply/complete" in "educational". After the base group comes one "教室"
        // group per child, then an optional attachment group.
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(entity.getApplyStatus());
        detailModel.setModel("educational");
        detailModel.setUrl("classroomOccupyApply/complete");
        detailModel.setProcessId(entity.getProceessId());
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));
        detailModel.setBusiness("doc_send");
        // 申请状态
        BaseDetailViewItem stateItem = new BaseDetailViewItem();
        stateItem.setLablelStr("申请状态");
        stateItem.setValStr(entity.getApplyStatus());
        stateItem.setColor("#2AB1FF");
        stateItem.setEdit(false);
        stateItem.setShowLine(false);
        stateItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(stateItem);

        // 基本信息
        BaseDetailViewItem baseGroupItem = new BaseDetailViewItem();
        baseGroupItem.setGroupTitle("基本信息");

        BaseDetailViewItem titleItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "标题", entity.getTitle(), false);
        baseGroupItem.getViewList().add(titleItem);

        BaseDetailViewItem nameItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "申请人", entity.getRealName(), false);
        baseGroupItem.getViewList().add(nameItem);

        BaseDetailViewItem deptItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "申请部门", entity.getDeptName(), false);
        baseGroupItem.getViewList().add(deptItem);

        BaseDetailViewItem contactItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "联系方式", entity.getContact(), false);
        baseGroupItem.getViewList().add(contactItem);

        BaseDetailViewItem classNameItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "教室名称", entity.getClassroomName(), false);
        baseGroupItem.getViewList().add(classNameItem);

        BaseDetailViewItem classNumItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "教室编号", entity.getClassroomNo(), false);
        baseGroupItem.getViewList().add(classNumItem);

        BaseDetailViewItem xnItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "学年", entity.getXn(), false);
        baseGroupItem.getViewList().add(xnItem);

        BaseDetailViewItem xqItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "学期", entity.getXq(), false);
        baseGroupItem.getViewList().add(xqItem);

        BaseDetailViewItem weekItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "星期", entity.getWeek(), false);
        baseGroupItem.getViewList().add(weekItem);

        BaseDetailViewItem reasonItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "借用理由", entity.getUseReasonTo(), false);
        reasonItem.setShowLine(false);
        baseGroupItem.getViewList().add(reasonItem);

        detailModel.getGroupList().add(baseGroupItem);

        // A null or empty children list simply adds no classroom groups.
        List<ClassRoomOccupyEntity.ChildrenBean> children = entity.getChildren();
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                BaseDetailViewItem classItem = new BaseDetailViewItem();
                classItem.setGroupTitle("教室");

                BaseDetailViewItem classNameItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                        "教室名称", children.get(i).getClassroomName(), false);
                classItem.getViewList().add(classNameItem1);

                BaseDetailViewItem telItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                        "教室编号", children.get(i).getClassroomNo(), false);
                classItem.getViewList().add(telItem);

                BaseDetailViewItem weekItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                        "星期", children.get(i).getWeek(), false);
                classItem.getViewList().add(weekItem1);

                BaseDetailViewItem xnItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                        "学年", children.get(i).getXn(), false);
                classItem.getViewList().add(xnItem1);

                BaseDetailViewItem xqItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                        "学期", children.get(i).getXq(), false);
                classItem.getViewList().add(xqItem1);

                // The week span joins the start and end week with a dash; for example, qsz 1 and
                // jsz 16 give "1-16".
                BaseDetailViewItem zqItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                        "起止周", children.get(i).getQsz() + "-" + children.get(i).getJsz(), false);
                classItem.getViewList().add(zqItem);

                // The dsz value maps to the odd/even-week label as follows: 0 gives "所有", 1 gives
                // "单" and 2 gives "双". Each choice replaces the span row with a new row that
                // becomes the child group's last entry.
                if (children.get(i).getDsz() == 0) {
                    zqItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                            "单双周", "所有", false);
                } else if (children.get(i).getDsz() == 1) {
                    zqItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                            "单双周", "单", false);
                } else if (children.get(i).getDsz() == 2) {
                    zqItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                            "单双周", "双", false);
                }
                zqItem.setShowLine(false);
                classItem.getViewList().add(zqItem);

                detailModel.getGroupList().add(classItem);
            }
        }

        // Attachments are added only when non-empty and use the same image-grid module as the
        // document detail.
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem fileItem = new BaseDetailViewItem();
            fileItem.setGroupTitle("附件");
            fileItem.setValStr(entity.getAccessory());
            fileItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(fileItem);
        }
        return detailModel;
    }

    /**
     * Returns the tab index that the next absLoadData will request; after a response it equals
     * that response's tab.
     */
    public int getFlg() {
        return flg;
    }

    /**
     * Changes only which tab and paging slot the next load uses; it neither clears a list nor
     * resets pageNum.
     */
    public void setFlg(int model) {
        this.flg = model;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the field's own array, so writing pageNum[i] through it changes the page the next
     * load of tab i requests.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * Stores the given array itself, and later writes by the caller into that array reach
     * absLoadData.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the live list that successful tab-0 responses fill, so its contents change after
     * later loads.
     */
    public List<DocSend> getnList1() {
        return nList1;
    }

    /**
     * Replaces the list object; later tab-0 responses clear or append to the list given here.
     */
    public void setnList1(List<DocSend> nList1) {
        this.nList1 = nList1;
    }

    public List<DocSend> getnList2() {
        return nList2;
    }

    public void setnList2(List<DocSend> nList2) {
        this.nList2 = nList2;
    }

    public List<DocSend> getnList3() {
        return nList3;
    }

    public void setnList3(List<DocSend> nList3) {
        this.nList3 = nList3;
    }

    /**
     * Package-private row stores for tabs 0, 1 and 2. A page-1 response replaces a tab's contents,
     * while later pages append to them.
     */
    List<DocSend> nList1 = new ArrayList<DocSend>();
    List<DocSend> nList2 = new ArrayList<DocSend>();
    List<DocSend> nList3 = new ArrayList<DocSend>();

}
