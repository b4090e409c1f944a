/*
 * Serves the teacher resignation workflow on the "oa" service. It lists the current user's own
 * applications, the approval tasks pending and handled for the "teacherDimissionApplyRecord"
 * process resource, and the user's office records. It also submits a new application and turns one
 * application into the read-only detail model that a generic detail screen renders. List calls
 * need a logged-in user and do nothing otherwise. Each sends a GtReqInfo with paging and
 * newest-first order and delivers the parsed list to the calling activity.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.DimissionBean;
import com.velnovan.smart.teacher.activity.db.bean.OfficeBean;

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

public class DimissionDataManager {

    private static DimissionDataManager manager;

    public static DimissionDataManager getInstance() {
        if (manager == null)
            manager = new DimissionDataManager();
        return manager;
    }

    public void getApplyList(BaseActivity baseView, String tag, int pageNumber) {
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "teacherDimissionApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Restricts the list to applications whose teacherId matches the logged-in user, so each
        // user sees only their own.
        reqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));
        reqInfo.setPage(new Page(pageNumber, 10));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(reqInfo, url, tag, DimissionBean.class, baseView);
    }

    public void getWaitList(BaseActivity baseView, String tag, int pageNumber) {
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "taskUserDo/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The pending and history lists use the same process resource key and differ only in their
        // endpoint.
        if (GT_Config.procResourceIdMap != null){
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("teacherDimissionApplyRecord"));
        }
        gtReqInfo.setPage(new Page(pageNumber, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, url, tag, DimissionBean.class, baseView);
    }

    public void getHistoryList(BaseActivity baseView, String tag, int pageNumber) {
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "processHandleHistory/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        if (GT_Config.procResourceIdMap != null){
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("teacherDimissionApplyRecord"));
        }
        gtReqInfo.setPage(new Page(pageNumber, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, url, tag, DimissionBean.class, baseView);
    }

    public void getOfficeList(BaseActivity baseView, String tag) {
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "teacherTakeOffice/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.sysUser.getId()));
        // Always requests the first page of 10, so a user with more office records sees only the
        // latest 10 by createTime.
        reqInfo.setPage(new Page(1, 10));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(reqInfo, url, tag, OfficeBean.class, baseView);
    }

    /**
     * Posts the caller-built JSON to the start endpoint without the logged-in check that the list
     * methods make. The response is read as a plain String.
     */
    public void startLabor(BaseActivity baseView, String tag, JSONObject reqInfo) {
        String url = GtHttpUrlUtils.getHttpReqUrl(baseView, "oa", "teacherDimissionApply/start");
        HttpUtils.httpRe(reqInfo, url, tag, String.class, baseView);
    }

    /**
     * isApproval is stored unchanged on the model for the detail screen. Completing an approval
     * targets teacherDimissionApply/complete in module "oa", using the application's process id.
     */
    public static BaseDetailModel buildDetailData(DimissionBean dimissionBean, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(dimissionBean.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("teacherDimissionApply/complete");
        baseDetailModel.setProcessId(dimissionBean.getProceessId());
        // Serializing the bean and parsing it back yields a JSONObject carrying the same fields,
        // and the model stores that object instead of the typed bean.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(dimissionBean)));
        baseDetailModel.setBusiness("teacherDimissionApply");
        // 申请状态
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        // The status row sits directly in the group list, ahead of any titled group. It is shown
        // in blue, is not editable and has no separator line.
        viewItem.setLablelStr("申请状态");
        viewItem.setValStr(dimissionBean.getApplyStatus());
        viewItem.setColor("#2AB1FF");
        viewItem.setEdit(false);
        viewItem.setShowLine(false);
        viewItem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(viewItem);
        // 基本信息
        BaseDetailViewItem detailGroup1 = new BaseDetailViewItem();
        detailGroup1.setGroupTitle("基本信息");
        BaseDetailViewItem person_name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", dimissionBean.getPersonName(), false);
        detailGroup1.getViewList().add(person_name);
        BaseDetailViewItem dept_name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", dimissionBean.getDeptName(), false);
        detailGroup1.getViewList().add(dept_name);
        BaseDetailViewItem positionName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "岗位名称", dimissionBean.getPositionName(), false);
        detailGroup1.getViewList().add(positionName);
        BaseDetailViewItem dimission_time = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请离职时间", dimissionBean.getDimissionTime(), false);
        detailGroup1.getViewList().add(dimission_time);
        BaseDetailViewItem explains = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", dimissionBean.getExplains(), false);
        detailGroup1.getViewList().add(explains);
        // Only the last row of the group hides its separator line.
        explains.setShowLine(false);
        baseDetailModel.getGroupList().add(detailGroup1);
        // 附件
        if (!TextUtils.isEmpty(dimissionBean.getAccessory())) {
            // The attachment group is added only when accessory is neither null nor empty. Its
            // single read-only row shows the accessory value in an image grid picker.
            BaseDetailViewItem fileViewItem = new BaseDetailViewItem();
            BaseDetailViewItem accessory = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", dimissionBean.getAccessory(), false);
            fileViewItem.getViewList().add(accessory);
            baseDetailModel.getGroupList().add(fileViewItem);
        }
        // The group list holds the status row, then the basic-information group, then the
        // attachment group if there is one.
        return baseDetailModel;
    }
}
