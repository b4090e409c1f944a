/*
 * Builds the network requests for the repair-order screens of the "oa" module and turns one
 * LineRepair record into the model a detail screen renders. Each list method fills a GtReqInfo
 * with conditions, a sort order and a page. It resolves the endpoint through GtHttpUrlUtils and
 * hands everything to HttpUtils with the caller's type tag, so results arrive later through the
 * given OnSubscriber. The single-record, save and delete calls send a body, or null, to a URL that
 * often ends with the record id. buildDetailData runs synchronously and reads only its argument,
 * and the record's nextNode must be non-null for it to finish.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.model.repair.ConsumablesTypeEntity;
import com.velnovan.smart.teacher.activity.model.repair.RepairStatisticsRankEntity;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.oa.LineRepair;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Lazily created singleton that holds no per-request state, so one instance serves every caller.
 */
public class RepairStaticsManager {
    private static RepairStaticsManager manager;


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static RepairStaticsManager getInstance(){
        if(manager==null){
            manager=new RepairStaticsManager();
        }
        return manager;
    }

    /**
     * 维修人员评分排行
     * @param context
     * @param type
     * @param startTime
     * @param endTime
     * @param pageNum
     * @param subscriber
     */
    public void listStatiscReport(Context context, String type, String startTime, String endTime, int pageNum, final OnSubscriber<List<RepairStatisticsRankEntity>> subscriber) {
        String url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "maintainerScore/list");


        GtReqInfo request = new GtReqInfo();


        // The two conditions make an inclusive createTime range, so records stamped exactly at
        // startTime or endTime are counted; ranking is by averageScore, highest first.
        request.getCondition().add(new Condition("createTime", "LE", endTime));
        request.getCondition().add(new Condition("createTime", "GE", startTime));

        Order order = new Order("averageScore", "DESC");//指定排序字段和排序规则
        request.getOrder().add(order);

        // Fixed page size of 15; for example, pageNum 3 asks for rows 31 to 45 of the sorted
        // ranking.
        request.setPage(new Page<LineRepair>(pageNum, 15));//分页


        HttpUtils.httpReList(request, url,type, RepairStatisticsRankEntity.class, subscriber);
    }

    /**
     * 报修单列表
     * @param context
     * @param type
     * @param pageNum
     * @param subscriber
     */
    public void listReport(Context context, String type, int pageNum, final OnSubscriber<List<LineRepair>> subscriber) {
        // The url is assigned only inside the four type branches below; type also selects which
        // filters are added.
        String url =  "";
        // Resource id looked up in the shared config map; only the "need" and "approve" branches
        // use it, to scope the task lists to this kind of order.
        String resourceId = GT_Config.procResourceIdMap.get("guaranteeInfo");
        GtReqInfo request = new GtReqInfo();
        if (TextUtils.equals("need", type)) {//待办单
            //资源id
            request.getBean().setResourceId(resourceId);

            url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");//待办
        } else if (TextUtils.equals("send", type)) {//我提交的
            //用户名
            request.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            // Filters to orders submitted by the logged-in user, so GT_Config.sysUser must be set
            // before this branch runs.
            url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/list");//已提交
        } else if (TextUtils.equals("approve", type)) {
            request.getBean().setResourceId(resourceId);
            url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");//已办
        }else if(TextUtils.equals("all",type)){
            // No condition is added, so this branch pages through every guaranteeInfo record.
            url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/list");//全部
        }

        // Every branch shares this newest-first order and 15-row page, so paging behaves the same
        // on each tab.
        Order order = new Order("createTime", "DESC");//指定排序字段和排序规则
        request.getOrder().add(order);

        request.setPage(new Page<LineRepair>(pageNum, 15));//分页

        HttpUtils.httpReList(request, url,type, LineRepair.class, subscriber);
    }

    public void findGuaranteeInfo(Context context, String type, String id, final OnSubscriber<JSONObject> subscriber) {
        // The id becomes the last path segment, and the request carries no body.
        String url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/findGuaranteeInfo/" + id);
        HttpUtils.httpRe(null, url,type, JSONObject.class, subscriber);
    }

    public void saveMaterialUseRecord(Context context, String type, List<JSONObject> data, String id, final OnSubscriber<JSONObject> subscriber) {
        // The whole list of material rows is sent as the request body, and the order id travels in
        // the path.
        String url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/saveMaterialUseRecord/" + id);
        HttpUtils.httpRe(data, url,type, JSONObject.class, subscriber);
    }




    /**
     * 维修材料
     * @param context
     * @param type
     * @param subscriber
     */
    public void maintainMaterialList(Context context, String type, final OnSubscriber subscriber) {
        String url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "maintainMaterial/list");

        GtReqInfo request = new GtReqInfo();
        request.getCondition().add(new Condition("parentId", "EQ", ""));//查询第一层级

        // Oldest entries first, so the list keeps its creation order.
        Order order = new Order("createTime", "asc");//指定排序字段和排序规则
        request.getOrder().add(order);

        // A single page of at most 100 rows is requested, and rows beyond the first 100 are never
        // fetched by this method.
        request.setPage(new Page<LineRepair>(1, 100));//分页

        HttpUtils.httpReList(request, url,type, ConsumablesTypeEntity.class, subscriber);
    }



    /**
     * 查询当前用户的材料使用记录
     *
     * @param context
     * @param type
     * @param pageNum
     * @param subscriber
     */
    public void listMaintainMaterialUseRecord(Context context, String type, int pageNum, final OnSubscriber<List<JSONObject>> subscriber) {
        SysUser currentUser = GT_Config.sysUser;
        // With no logged-in user the method returns before any request, and the subscriber is
        // never called back.
        if (currentUser == null) {
            return;
        }

        String url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "maintainMaterialUseRecord/list");

        GtReqInfo request = new GtReqInfo();
        // Scopes the records to those whose addUserId is the current user's id.
        Condition c = new Condition("addUserId", "EQ", currentUser.getId());
        request.getCondition().add(c);

        Order order = new Order("createTime", "DESC");//指定排序字段和排序规则
        request.getOrder().add(order);

        request.setPage(new Page<JSONObject>(pageNum, 15));//分页

        HttpUtils.httpReList(request, url, type, JSONObject.class, subscriber);

    }



    /**
     * 删除材料使用记录
     *
     * @param context
     * @param type
     * @param entity
     * @param subscriber
     */
    public void deleteMaterialUseRecord(Context context, String type, JSONObject entity, final OnSubscriber<JSONObject> subscriber) {
        String url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/deleteMaterialRecord");
        // The entity passed in is sent unchanged as the request body.
        HttpUtils.httpRe(entity, url,type, JSONObject.class, subscriber);
    }



    /**
     * @param data
     * @param isRemark 审批标识
     * @return
     */
    public BaseDetailModel buildDetailData(LineRepair data, int isRemark){
        // Assembles the detail model from the record in display order: a status row, a
        // basic-information group, an optional attachment group and an optional rating group.
        // isRemark is stored as the approval flag that decides whether approval buttons appear.
        BaseDetailModel reMode =  new BaseDetailModel();
        reMode.setIsApproval(isRemark);//是否增加审批按钮

        reMode.setApplyStatus(data.getApplyStatus());//申请单的流程状态
        reMode.setModel("oa");//所在模块
        reMode.setUrl("guaranteeInfo/complete");
        reMode.setProcessId(data.getProceessId());//传入审核的uuid
        // Serialises the record and parses it back with fastjson, so the model's bean is a
        // separate JSONObject holding the record's properties.
        JSONObject oo = JSONObject.parseObject(JSONObject.toJSONString(data));
        reMode.setBean(oo);
        reMode.setBusiness("line_repair");
        reMode.setNextNode(data.getNextNode());//下一节点信息

        //申请状态
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("\u7533\u8bf7\u72b6\u6001");
        item.setValStr(data.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        reMode.getGroupList().add(item);



        //基本信息
        BaseDetailViewItem grouItem = new BaseDetailViewItem();
        grouItem.setGroupTitle("\u57fa\u672c\u4fe1\u606f");

        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u6821\u533a",data.getSchoolType(),false);
        grouItem.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u62a5\u4fee\u533a\u57df",data.getGuaranteeArea(),false);
        grouItem.getViewList().add(item);


        // The building and room rows appear only when the area equals this exact constant.
        if("\u5b66\u751f\u5bbf\u820d".equals(data.getGuaranteeArea())){
            item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u5bbf\u820d\u697c\u5b87",data.getBuildingName(),false);
            grouItem.getViewList().add(item);
            item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u623f\u95f4\u540d\u79f0",data.getDormitoryName(),false);
            grouItem.getViewList().add(item);
        }
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u62a5\u4fee\u7c7b\u578b",data.getGuaranteeType(),false);
        grouItem.getViewList().add(item);

        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u62a5\u4fee\u4f4d\u7f6e",data.getGuaranteePosition(),false);
        grouItem.getViewList().add(item);

        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u8054\u7cfb\u4eba",data.getRealName(),false);
        grouItem.getViewList().add(item);

        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u8054\u7cfb\u7535\u8bdd",data.getTelephone(),false);
        grouItem.getViewList().add(item);

        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u6545\u969c\u63cf\u8ff0",data.getFaultContent(),false);
        grouItem.getViewList().add(item);

        // The remark row is skipped when the remark is null or empty.
        if(data.getRemark()!=null&& !TextUtils.equals(data.getRemark(),"")){
            item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u5907\u6ce8",data.getRemark(),false);
            item.setShowLine(true);
            grouItem.getViewList().add(item);
        }

        // If the expense type is present it is shown read-only. If it is absent, a wheel picker is
        // added only when nextNode contains the node text; otherwise the row is omitted. This
        // branch calls nextNode.contains, so a null nextNode throws here.
        if(data.getGuaranteeExpenseType()!=null && !TextUtils.isEmpty(data.getGuaranteeExpenseType())){
            item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u62a5\u4fee\u8d39\u7528\u7c7b\u578b",data.getGuaranteeExpenseType(),false);
            item.setShowLine(true);
            grouItem.getViewList().add(item);
        } else {
            if(data.getNextNode().contains("\u7ef4\u4fee\u5904\u7406")){//如果是维修处理节点，则显示可选择的报修费用类型
                item = new BaseDetailViewItem(CommonModuleEnum.LableWheelPicker,"\u62a5\u4fee\u8d39\u7528\u7c7b\u578b",data.getGuaranteeExpenseType(),false);
                item.setShowLine(true);
                grouItem.getViewList().add(item);
            }
        }
        // If the amount is present it is shown read-only. If it is absent at the node, an editable
        // amount row and an editable maintenance-explanation row are both added here.
        if(data.getGuaranteeMoney()!=null && !TextUtils.isEmpty(data.getGuaranteeMoney())){
            item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u91d1\u989d",data.getGuaranteeMoney(),false);
            item.setShowLine(true);
            grouItem.getViewList().add(item);
        } else {
            if(data.getNextNode().contains("\u7ef4\u4fee\u5904\u7406")){//如果是维修处理节点，则显示可编辑的金额和维修说明
                item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u91d1\u989d",data.getGuaranteeMoney(),true);
                item.setShowLine(true);
                grouItem.getViewList().add(item);
                item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u7ef4\u4fee\u8bf4\u660e",data.getMaintainExplain(),true);
                item.setShowLine(false);
                grouItem.getViewList().add(item);
            }
        }
        // Stops the explanation row from appearing twice. With an empty amount at the node, the
        // row was already added above, so the condition is false. With amount "50" and explanation
        // "x", this adds a read-only row. The last argument is always false here, because the
        // explanation is known to be non-empty.
        if(!TextUtils.isEmpty(data.getMaintainExplain())
                && !(TextUtils.isEmpty(data.getGuaranteeMoney()) && data.getNextNode().contains("\u7ef4\u4fee\u5904\u7406"))){
            item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u7ef4\u4fee\u8bf4\u660e",data.getMaintainExplain(),data.getMaintainExplain()==null);
            item.setShowLine(false);
            grouItem.getViewList().add(item);
        }

        // The basic group is appended after the status row.
        reMode.getGroupList().add(grouItem);




        //附件
        String attrs = data.getFaultPhotos();
        // The attachment group appears only when the photo string is non-empty, and that raw
        // string is passed as the value for the image grid.
        if(!TextUtils.isEmpty(attrs)){
            grouItem = new BaseDetailViewItem();
            grouItem.setGroupTitle("\u9644\u4ef6");
            grouItem.setValStr(attrs);
            grouItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            reMode.getGroupList().add(grouItem);
        }
        LogOperate.e("\u8282\u70b9\u6570\u636e==="+data.getNextNode());
        // The rating group is added only when nextNode equals this constant exactly; a partial
        // match is not enough.
        if(data.getNextNode().equals("\u5ba1\u6279\u5b8c\u6210")){
            //打分
            grouItem = new BaseDetailViewItem();
            grouItem.setGroupTitle("\u62a5\u4fee\u8bc4\u4ef7");
            // Each score is editable only while it is null, so unrated scores can be entered and
            // existing scores stay read-only.
            item = new BaseDetailViewItem(CommonModuleEnum.LableRatingBar,"\u6280\u672f\u8bc4\u5206", data.getSkillScore(), data.getSkillScore()==null);
            grouItem.getViewList().add(item);

            item = new BaseDetailViewItem(CommonModuleEnum.LableRatingBar,"\u901f\u5ea6\u8bc4\u5206",data.getSpeedScore(),data.getSpeedScore()==null);
            grouItem.getViewList().add(item);

            item = new BaseDetailViewItem(CommonModuleEnum.LableRatingBar,"\u6001\u5ea6\u8bc4\u5206",data.getAttitudeScore(),data.getAttitudeScore()==null?true:false);
            grouItem.getViewList().add(item);

            // The review text row is added only when the review is non-empty.
            if(!TextUtils.isEmpty(data.getIdeaReview())){

                item = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"\u62a5\u4fee\u8bc4\u4ef7",data.getIdeaReview(),false);
                item.setShowLine(false);
                grouItem.getViewList().add(item);
            }
            reMode.getGroupList().add(grouItem);

        }


        return reMode;
    }

}
