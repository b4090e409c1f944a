/*
 * Builds and sends the server requests for probation-to-regular applications, and turns one
 * application record into the detail-page model. The three list queries share one shape. Each
 * stops silently when no user is logged in, fills a GtReqInfo with filters, a page size of 10 and
 * newest-first order, then hands it to HttpUtils.httpReList, which delivers PositiveBean results
 * to the calling activity under the given tag. startLabor posts caller-built JSON to start the
 * process. buildDetailData is a static mapping that makes no request.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.PositiveBean;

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

/**
 * comments : 转正申请单管理 数据交互处理层
 */
public class PositiveDataManager {
    /**
     * Single shared instance, created by getInstance on its first call and returned unchanged on
     * every later call.
     */
    private static PositiveDataManager manager;

    public static PositiveDataManager getInstance() {
        if (manager == null) {
            manager = new PositiveDataManager();
        }
        return manager;
    }


    /**
     * 获取申请单列表
     *
     * @param baseActivity
     * @param tag
     * @param pageNo
     */
    public void getApplyList(BaseActivity baseActivity, String tag, int pageNo) {
        // Without a logged-in user this returns before any request is made, so the activity gets
        // neither a result nor an error for this tag.
        if (GT_Config.sysUser == null) {
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(baseActivity, "oa", "teacherFormalStaffApply/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Keeps only applications whose teacherId equals the current user's id, so only the user's
        // own submissions come back.
        gtReqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));

        // The caller supplies pageNo, and each request asks for one page of at most 10 rows.
        gtReqInfo.setPage(new Page(pageNo, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, tag, PositiveBean.class, baseActivity);
    }


    /**
     * 获取代办的申请数据
     * @param baseActivity
     * @param tag
     * @param pageNo
     */
    public void getWaitList(BaseActivity baseActivity, String tag, int pageNo){
        if (GT_Config.sysUser == null) {
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(baseActivity, "oa",
                "taskUserDo/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Filters the task query by the workflow resource id stored under this form's key. When
        // the map is absent, no resource id is set and the request goes out without that filter.
        if(GT_Config.procResourceIdMap!=null)
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("teacherFormalStaffApplyRecord"));

        gtReqInfo.setPage(new Page(pageNo,10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, tag, PositiveBean.class, baseActivity);
    }

    /**
     * 获取历史申请数据
     * @param baseActivity
     * @param tag
     * @param pageNo
     */
    public void getHistoryList(BaseActivity baseActivity, String tag, int pageNo){
        if (GT_Config.sysUser == null) {
            return;
        }
        // Differs from getWaitList only in the endpoint path; filters, page size and order are the
        // same.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(baseActivity, "oa",
                "processHandleHistory/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        if(GT_Config.procResourceIdMap!=null)
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("teacherFormalStaffApplyRecord"));

        gtReqInfo.setPage(new Page(pageNo,10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, tag, PositiveBean.class, baseActivity);
    }


    /**
     * 转正流程发起
     * @param baseActivity
     * @param tag
     * @param paramData
     */
    public void startLabor(BaseActivity baseActivity, String tag, JSONObject paramData){
        // There is no login check here. paramData is posted exactly as the caller built it, and
        // the reply is read as a plain String for the activity under tag.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(baseActivity, "oa",
                "teacherFormalStaffApply/start");
        HttpUtils.httpRe(paramData, httpReqUrl, tag, String.class, baseActivity);
    }


    /**
     * 转换详情页面所需要的基础数据
     *
     * @param entity
     * @return
     */
    public static BaseDetailModel buildDetailData(PositiveBean entity, int isApproval) {
        // The order of groupList sets the screen layout: a status row first, then the
        // basic-information group, then an attachment group only when one exists.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        // Module, path and business name are only stored on the model; nothing in this method
        // calls them.
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("teacherFormalStaffApply/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        // Serialises the entity and parses it back, so the model holds a JSONObject with the same
        // field values rather than the PositiveBean itself.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));
        baseDetailModel.setBusiness("teacherFormalStaffApply");

        // 显示申请状态
        BaseDetailViewItem baseDetailViewItem0 = new BaseDetailViewItem();
        // The status row is a standalone, non-editable item added straight to the group list, with
        // no group title of its own.
        baseDetailViewItem0.setLablelStr("申请状态");
        baseDetailViewItem0.setValStr(entity.getApplyStatus());
        baseDetailViewItem0.setColor("#2AB1FF");
        baseDetailViewItem0.setEdit(false);
        baseDetailViewItem0.setShowLine(false);
        baseDetailViewItem0.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(baseDetailViewItem0);

        // 基本信息组
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem();
        baseDetailViewItem.setGroupTitle("基本信息");

        //申请人
        BaseDetailViewItem item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", entity.getPersonName(), false);
        baseDetailViewItem.getViewList().add(item);

        // 部门
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", entity.getDeptName(), false);
        baseDetailViewItem.getViewList().add(item);

        // 试用结束时间
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "试用结束时间", entity.getProbationOverTime(), false);
        baseDetailViewItem.getViewList().add(item);

        // 申请转正时间
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请转正时间", entity.getFormalStaffTime(), false);
        baseDetailViewItem.getViewList().add(item);

        // 申请说明
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", entity.getExplains(), false);
        baseDetailViewItem.getViewList().add(item);
        // Hiding the separator after the add still takes effect, because the list holds this same
        // object; it marks the last row of the group.
        item.setShowLine(false);

        baseDetailModel.getGroupList().add(baseDetailViewItem);

        // 附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {

            // Built only when accessory is non-empty. The whole accessory string goes to one
            // image-grid item, and this group has no title.
            BaseDetailViewItem baseDetailViewItemFj = new BaseDetailViewItem();

            item = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", entity.getAccessory(), false);
            baseDetailViewItemFj.getViewList().add(item);
            baseDetailModel.getGroupList().add(baseDetailViewItemFj);

        }

        return baseDetailModel;
    }

}
