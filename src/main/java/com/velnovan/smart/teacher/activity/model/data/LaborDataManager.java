/*
 * Sends the labour-union application requests and turns one LaborBean into a read-only detail
 * layout. Each list method reads the logged-in user from GT_Config.sysUser and returns silently
 * when it is null. Otherwise it builds a GtReqInfo with filters, a 10-row page and newest-first
 * ordering, and hands it to HttpUtils.httpReList, which reports back under the caller's tag.
 * startLabor posts a caller-built JSON body to the start endpoint. buildDetailData is static and
 * needs no instance: it packs the bean, the complete endpoint and the process id into a
 * BaseDetailModel, followed by grouped display rows.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.LaborBean;
import com.velnovan.smart.teacher.activity.db.bean.TeacherListBean;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class LaborDataManager {
    private static LaborDataManager manager;
    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * class keeps no fields besides it, so every caller uses the same stateless helper.
     */
    public static LaborDataManager getInstance() {
        if (manager == null) {
            manager = new LaborDataManager();
        }
        return manager;
    }

    //获取申请列表
    public void getApplyList(BaseActivity context, String tag, int page) {
        // Without a logged-in user no request is built and httpReList is never reached, so nothing
        // arrives under the caller's tag.
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","laborUnionApply/list");
        GtReqInfo httpReqInfo = new GtReqInfo();
        // Limits the list to the current user's own applications, matched on userNumber.
        httpReqInfo.getCondition().add(new Condition("userNumber","EQ",GT_Config.sysUser.getUserNumber()));
        // Asks for 10 rows of the caller's page number; the number is passed through unchanged.
        httpReqInfo.setPage(new Page(page,10));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Rows are parsed as LaborBean and delivered to the activity under tag.
        HttpUtils.httpReList(httpReqInfo, url, tag, LaborBean.class, context);
    }

    //获取待办列表
    public void getWaitList(BaseActivity context, String tag, int page) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","taskUserDo/resource/taskDoList");
        GtReqInfo httpReqInfo = new GtReqInfo();
        // The to-do list is not filtered by user here but by the process resource id stored under
        // "laborUnionManagement". If the map is null, no resource id is set; if the key is absent,
        // get returns null and null is set.
        if ( GT_Config.procResourceIdMap != null) {
            httpReqInfo.getBean().setResourceId( GT_Config.procResourceIdMap.get("laborUnionManagement"));
        }
        httpReqInfo.setPage(new Page(page,10));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(httpReqInfo, url, tag, LaborBean.class, context);
    }

    //获取历史列表
    public void getHistoryList(BaseActivity context, String tag, int page) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // Same query shape as getWaitList against the handled-history endpoint, with the same
        // resource id.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","processHandleHistory/resource/taskDoList");
        GtReqInfo httpReqInfo = new GtReqInfo();
        if ( GT_Config.procResourceIdMap != null) {
            httpReqInfo.getBean().setResourceId( GT_Config.procResourceIdMap.get("laborUnionManagement"));
        }
        httpReqInfo.setPage(new Page(page,10));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(httpReqInfo, url, tag, LaborBean.class, context);
    }

    //老师列表
    public void getTeacherList(BaseActivity context, String tag) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","teacherTakeOffice/list");
        GtReqInfo httpReqInfo = new GtReqInfo();
        // Teachers are matched on the current user's department number, and no page is set, so
        // paging is left to the request's defaults.
        httpReqInfo.getCondition().add(new Condition("positionDeptNumber","EQ",GT_Config.sysUser.getDeptNumber()));
        httpReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(httpReqInfo, url, tag, TeacherListBean.class, context);
    }

    /**
     * Unlike the list methods, this does not check sysUser; the JSON is sent as given and the
     * reply is read as a String.
     */
    public void startLabor(BaseActivity context, String tag, JSONObject data) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","laborUnionApply/start");
        HttpUtils.httpRe(data, url, tag, String.class, context);
    }

    /**
     * isApproval and the bean's status are copied onto the model unchanged; model "oa" plus url
     * "laborUnionApply/complete" name the endpoint the model carries for completing the process
     * identified by getProceessId.
     */
    public static BaseDetailModel buildDetailData(LaborBean data, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(data.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("laborUnionApply/complete");
        baseDetailModel.setProcessId(data.getProceessId());
        // Serialising and reparsing with fastjson yields a JSONObject holding the bean's fields
        // under their JSON names.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        baseDetailModel.setBusiness("laborUnionApply");
        // The first group is a single status row shown in colour #2AB1FF, read-only and with its
        // divider hidden.
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        viewItem.setLablelStr("申请状态");
        viewItem.setValStr(data.getApplyStatus());
        viewItem.setColor("#2AB1FF");
        viewItem.setEdit(false);
        viewItem.setShowLine(false);
        viewItem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(viewItem);

        // The personal-details group has no title; every row passes false as its last argument,
        // the same value setEdit(false) gives the status row.
        BaseDetailViewItem viewItem0 = new BaseDetailViewItem();
        BaseDetailViewItem viewItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", data.getApplyUser(), false);
        viewItem0.getViewList().add(viewItem1);
        BaseDetailViewItem viewItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", data.getGender(), false);
        viewItem0.getViewList().add(viewItem2);
        BaseDetailViewItem viewItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在部门", data.getDeptName(), false);
        viewItem0.getViewList().add(viewItem3);
        BaseDetailViewItem viewItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", data.getCreateTime(), false);
        viewItem0.getViewList().add(viewItem4);
        BaseDetailViewItem viewItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "民族", data.getNational(), false);
        viewItem0.getViewList().add(viewItem5);
        BaseDetailViewItem viewItem6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出生日期", data.getDateBirth(), false);
        viewItem0.getViewList().add(viewItem6);
        BaseDetailViewItem viewItem7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学历", data.getEducationBackground(), false);
        viewItem0.getViewList().add(viewItem7);
        // Appending "" turns the wage into text for the value field.
        BaseDetailViewItem viewItem8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "工资", data.getWage() + "", false);
        viewItem0.getViewList().add(viewItem8);
        BaseDetailViewItem viewItem9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "政治面貌", data.getPoliticsStatus(), false);
        viewItem0.getViewList().add(viewItem9);
        BaseDetailViewItem viewItem10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "籍贯", data.getNativePlace(), false);
        viewItem0.getViewList().add(viewItem10);
        BaseDetailViewItem viewItem11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "家庭地址", data.getHomeAddress(), false);
        viewItem0.getViewList().add(viewItem11);
        BaseDetailViewItem viewItem12 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "工作单位", data.getWorkCompany(), false);
        viewItem0.getViewList().add(viewItem12);
        BaseDetailViewItem viewItem13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "职务", data.getPosition(), false);
        // Only the last row of the group hides its divider.
        viewItem13.setShowLine(false);
        viewItem0.getViewList().add(viewItem13);
        baseDetailModel.getGroupList().add(viewItem0);


        BaseDetailViewItem viewItem24 = new BaseDetailViewItem();
        viewItem24.setGroupTitle("家庭成员及工作岗位");
        BaseDetailViewItem viewItem23;
        // Html.fromHtml strips stored markup to plain text; a null or empty value yields an empty
        // row instead, so this group is always added.
        if (!TextUtils.isEmpty(data.getFamilyMembersAndTheirJobs())) {
            viewItem23 = new BaseDetailViewItem(CommonModuleEnum.LableTextView,
                    "家庭成员及工作岗位", Html.fromHtml(data.getFamilyMembersAndTheirJobs()).toString(), false);
        } else {
            viewItem23 = new BaseDetailViewItem(CommonModuleEnum.LableTextView,
                    "家庭成员及工作岗位", "", false);
        }
        viewItem24.getViewList().add(viewItem23);
        baseDetailModel.getGroupList().add(viewItem24);

        // The resume group is likewise always added, with empty text when there is no resume.
        if (!TextUtils.isEmpty(data.getResume())){
            BaseDetailViewItem viewItem26 = new BaseDetailViewItem();
            viewItem26.setGroupTitle("个人简历");
            BaseDetailViewItem viewItem25 = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "个人简历", Html.fromHtml(data.getResume()).toString(), false);
            viewItem26.getViewList().add(viewItem25);
            baseDetailModel.getGroupList().add(viewItem26);
        }else {
            BaseDetailViewItem viewItem26 = new BaseDetailViewItem();
            viewItem26.setGroupTitle("个人简历");
            BaseDetailViewItem viewItem25 = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "个人简历", "", false);
            viewItem26.getViewList().add(viewItem25);
            baseDetailModel.getGroupList().add(viewItem26);
        }
        // The attachment group is added only when getAccessory is non-empty; the string is passed
        // unchanged to the image-grid row, whose group has no title.
        if (!TextUtils.isEmpty(data.getAccessory())){
            BaseDetailViewItem viewItem21 = new BaseDetailViewItem();
            BaseDetailViewItem viewItem11f = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker,
                    "附件", data.getAccessory(), false);
            viewItem21.getViewList().add(viewItem11f);
            baseDetailModel.getGroupList().add(viewItem21);
        }
        return baseDetailModel;
    }
}
