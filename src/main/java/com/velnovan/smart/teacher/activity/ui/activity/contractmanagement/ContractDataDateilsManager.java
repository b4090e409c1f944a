/*
 * Turns tender, bidding, evaluation, opening, contract and expense application records into a
 * BaseDetailModel. The model holds a status entry followed by titled groups of read-only
 * label/value rows, plus image-grid groups. Each builder copies the record's status and process id
 * into the model and fixes the model name, completion path and business key. It then appends
 * groups in display order, adding image groups only when the matching attachment string is
 * non-empty. The four bidding-stage builders share one layout: the first group shows another
 * application's title, number and a third field, and the second shows the current stage's number,
 * title, type and period. getInstance hands out one shared instance for the instance builders,
 * while the contract builder is static.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.PaymentEntity;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Keeps no state except the shared instance, so each builder's output depends only on its
 * arguments, and every call returns a newly created model.
 */
public class ContractDataDateilsManager {
    /**
     * Set on the first getInstance call and never reset here.
     */
    private static ContractDataDateilsManager manager;

    /**
     * Creates the instance only while the field is still null, then returns that same object on
     * every later call.
     */
    public static ContractDataDateilsManager getInstance() {
        if (manager == null) {
            manager = new ContractDataDateilsManager();
        }
        return manager;
    }

    /**
     * Builds the tender-stage detail in this order: the status entry, a cost-application group, a
     * basic-info group with the tender's number, title, type and period, the optional requirement
     * images, the applicant group, then optional attachments. bean must be non-null because every
     * value is read from it. A key absent from bean gives a null value to its row rather than
     * dropping the row.
     */
    public BaseDetailModel buildDetailData(JSONObject bean, int isApproval) {
        BaseDetailModel detailModel = new BaseDetailModel();
        // isApproval is stored as given, and this builder never branches on it.
        detailModel.setIsApproval(isApproval);
        // The same applyStatus string is kept on the model and shown again as the value of the
        // first entry.
        detailModel.setApplyStatus(bean.getString("applyStatus"));
        detailModel.setModel("finance");
        // The completion path is the one setting that differs between the four stage builders;
        // model and business stay finance and costapply.
        detailModel.setUrl("biddingProjectTender/complete");
        // Read under the key proceessId exactly as written, so a record that stores the id under
        // any other key yields a null process id.
        detailModel.setProcessId(bean.getString("proceessId"));
        // The bean is written to JSON text and parsed back, so the model gets its own JSONObject
        // and later changes to the caller's bean do not reach it.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        detailModel.setBusiness("costapply");
        // The status entry is a single ungrouped item, not a group. It uses a fixed blue colour,
        // is not editable and has no divider, and it is always the first entry of the group list.
        BaseDetailViewItem applyStatusDetailViewItem = new BaseDetailViewItem();
        applyStatusDetailViewItem.setLablelStr("申请状态");
        applyStatusDetailViewItem.setValStr(bean.getString("applyStatus"));
        applyStatusDetailViewItem.setColor("#2AB1FF");
        applyStatusDetailViewItem.setEdit(false);
        applyStatusDetailViewItem.setShowLine(false);
        applyStatusDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(applyStatusDetailViewItem);

        //费用申请信息
        BaseDetailViewItem costApplyItem = new BaseDetailViewItem();
        // A group is an item with a title whose rows live in its view list; the group is appended
        // to the model only after its last row is in place.
        costApplyItem.setGroupTitle("费用申请信息");
        BaseDetailViewItem costApplyItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用申请标题", bean.getString("expenseTitle"), false);
        costApplyItem.getViewList().add(costApplyItem1);
        BaseDetailViewItem costApplyItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用申请编号", bean.getString("expenseNumber"), false);
        costApplyItem.getViewList().add(costApplyItem2);
        // getString hands back a numeric amount as its plain string form, so no number formatting
        // happens here.
        BaseDetailViewItem costApplyItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用申请金额", bean.getString("expenseAmount"), false);
        // The last row of every text group turns its divider off; a row appended after it would
        // need this flag moved to the new last row.
        costApplyItem3.setShowLine(false);
        costApplyItem.getViewList().add(costApplyItem3);
        detailModel.getGroupList().add(costApplyItem);

        //基本信息
        BaseDetailViewItem basicsInfoItem = new BaseDetailViewItem();
        basicsInfoItem.setGroupTitle("基本信息");
        // Here tenderNumber fills the project number row; the bidding builder shows the same key
        // as the tender application number in its first group.
        BaseDetailViewItem basicsInfoItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", bean.getString("tenderNumber"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem1);
        BaseDetailViewItem basicsInfoItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", bean.getString("projectTitle"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem2);
        BaseDetailViewItem basicsInfoItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标类别", bean.getString("tenderType"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem3);
        BaseDetailViewItem basicsInfoItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目开始时间", bean.getString("startDate"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem4);
        BaseDetailViewItem basicsInfoItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目结束时间", bean.getString("endDate"), false);
        basicsInfoItem5.setShowLine(false);
        basicsInfoItem.getViewList().add(basicsInfoItem5);
        detailModel.getGroupList().add(basicsInfoItem);
        // TextUtils.isEmpty is true for both null and an empty string, so an absent or blank
        // bidAccessory leaves this group out and every later group moves up one place in the list.
        if (!TextUtils.isEmpty(bean.getString("bidAccessory"))) {
            BaseDetailViewItem bidRequirementsItem = new BaseDetailViewItem();
            bidRequirementsItem.setGroupTitle("招标要求");
            // For image groups the whole attachment string goes into the group item's own value,
            // with the image-grid module set on the group rather than on a row.
            bidRequirementsItem.setValStr(bean.getString("bidAccessory"));
            bidRequirementsItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(bidRequirementsItem);
        }
        //申请信息
        BaseDetailViewItem bidIssueItem = new BaseDetailViewItem();
        bidIssueItem.setGroupTitle("申请信息");
        // In the applicant group only the applicant row's label changes between the four stage
        // builders; instructions, realName, deptName and phone are read the same way in each.
        BaseDetailViewItem bidIssueItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", bean.getString("instructions"), false);
        bidIssueItem.getViewList().add(bidIssueItem1);
        BaseDetailViewItem bidIssueItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标申请人", bean.getString("realName"), false);
        bidIssueItem.getViewList().add(bidIssueItem2);
        BaseDetailViewItem bidIssueItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", bean.getString("deptName"), false);
        bidIssueItem.getViewList().add(bidIssueItem3);
        BaseDetailViewItem bidIssueItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getString("phone"), false);
        bidIssueItem4.setShowLine(false);
        bidIssueItem.getViewList().add(bidIssueItem4);
        detailModel.getGroupList().add(bidIssueItem);
        // The attachment group always comes last. With both optional groups present the list holds
        // six entries (status, three text groups, two image groups); with neither it holds four.
        if (!TextUtils.isEmpty(bean.getString("accessory"))) {
            BaseDetailViewItem attachmentItem = new BaseDetailViewItem();
            attachmentItem.setGroupTitle("附件");
            attachmentItem.setValStr(bean.getString("accessory"));
            attachmentItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(attachmentItem);
        }

        return detailModel;
    }

    /**
     * Bidding-stage detail on the same skeleton as buildDetailData. The first group now shows the
     * tender application's title, number and type, and basic info shows the bidding number,
     * bidding type and period.
     */
    public BaseDetailModel buildBiddingDetailData(JSONObject bean, int isApproval) {
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(bean.getString("applyStatus"));
        detailModel.setModel("finance");
        // Among the model settings, only this completion path differs from the tender builder.
        detailModel.setUrl("biddingProjectBidding/complete");
        detailModel.setProcessId(bean.getString("proceessId"));
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        detailModel.setBusiness("costapply");
        BaseDetailViewItem applyStatusDetailViewItem = new BaseDetailViewItem();
        applyStatusDetailViewItem.setLablelStr("申请状态");
        applyStatusDetailViewItem.setValStr(bean.getString("applyStatus"));
        applyStatusDetailViewItem.setColor("#2AB1FF");
        applyStatusDetailViewItem.setEdit(false);
        applyStatusDetailViewItem.setShowLine(false);
        applyStatusDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(applyStatusDetailViewItem);

        //招标信息
        BaseDetailViewItem costApplyItem = new BaseDetailViewItem();
        // The tender fields appear in the first group here, one stage after the tender builder
        // lists tenderNumber and tenderType in its own basic info.
        costApplyItem.setGroupTitle("招标信息");
        BaseDetailViewItem costApplyItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标申请标题", bean.getString("tenderTitle"), false);
        costApplyItem.getViewList().add(costApplyItem1);
        BaseDetailViewItem costApplyItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标申请编号", bean.getString("tenderNumber"), false);
        costApplyItem.getViewList().add(costApplyItem2);
        BaseDetailViewItem costApplyItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "招标类别", bean.getString("tenderType"), false);
        costApplyItem3.setShowLine(false);
        costApplyItem.getViewList().add(costApplyItem3);
        detailModel.getGroupList().add(costApplyItem);

        //基本信息
        BaseDetailViewItem basicsInfoItem = new BaseDetailViewItem();
        basicsInfoItem.setGroupTitle("基本信息");
        // projectTitle, startDate and endDate are read under the same keys in every stage builder;
        // only the number and type keys change from stage to stage.
        BaseDetailViewItem basicsInfoItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", bean.getString("biddingNumber"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem1);
        BaseDetailViewItem basicsInfoItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", bean.getString("projectTitle"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem2);
        BaseDetailViewItem basicsInfoItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标类别", bean.getString("biddingType"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem3);
        BaseDetailViewItem basicsInfoItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标开始时间", bean.getString("startDate"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem4);
        BaseDetailViewItem basicsInfoItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标结束时间", bean.getString("endDate"), false);
        basicsInfoItem5.setShowLine(false);
        basicsInfoItem.getViewList().add(basicsInfoItem5);
        detailModel.getGroupList().add(basicsInfoItem);
        // This reads the same bidAccessory key as the tender builder; only the group title
        // differs.
        if (!TextUtils.isEmpty(bean.getString("bidAccessory"))) {
            BaseDetailViewItem bidRequirementsItem = new BaseDetailViewItem();
            bidRequirementsItem.setGroupTitle("投标要求");
            bidRequirementsItem.setValStr(bean.getString("bidAccessory"));
            bidRequirementsItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(bidRequirementsItem);
        }
        //申请信息
        BaseDetailViewItem bidIssueItem = new BaseDetailViewItem();
        bidIssueItem.setGroupTitle("申请信息");
        BaseDetailViewItem bidIssueItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", bean.getString("instructions"), false);
        bidIssueItem.getViewList().add(bidIssueItem1);
        // Only the applicant label distinguishes this group from the other stages' applicant
        // groups.
        BaseDetailViewItem bidIssueItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标申请人", bean.getString("realName"), false);
        bidIssueItem.getViewList().add(bidIssueItem2);
        BaseDetailViewItem bidIssueItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", bean.getString("deptName"), false);
        bidIssueItem.getViewList().add(bidIssueItem3);
        BaseDetailViewItem bidIssueItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getString("phone"), false);
        bidIssueItem4.setShowLine(false);
        bidIssueItem.getViewList().add(bidIssueItem4);
        detailModel.getGroupList().add(bidIssueItem);
        // The same attachment rule applies as in the tender builder, so the list again holds
        // between four and six entries.
        if (!TextUtils.isEmpty(bean.getString("accessory"))) {
            BaseDetailViewItem attachmentItem = new BaseDetailViewItem();
            attachmentItem.setGroupTitle("附件");
            attachmentItem.setValStr(bean.getString("accessory"));
            attachmentItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(attachmentItem);
        }
        return detailModel;
    }

    /**
     * Evaluation-stage detail. The first group shows the bidding application's title, number and
     * type, read from the keys the bidding builder uses for its own basic info, and basic info
     * shows the evaluation number, type and period.
     */
    public BaseDetailModel buildBiddingEvaluationDetailData(JSONObject bean, int isApproval) {
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(bean.getString("applyStatus"));
        detailModel.setModel("finance");
        // This is the completion path for evaluation records; model and business match the other
        // stage builders.
        detailModel.setUrl("biddingEvaluation/complete");
        detailModel.setProcessId(bean.getString("proceessId"));
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        detailModel.setBusiness("costapply");
        BaseDetailViewItem applyStatusDetailViewItem = new BaseDetailViewItem();
        applyStatusDetailViewItem.setLablelStr("申请状态");
        applyStatusDetailViewItem.setValStr(bean.getString("applyStatus"));
        applyStatusDetailViewItem.setColor("#2AB1FF");
        applyStatusDetailViewItem.setEdit(false);
        applyStatusDetailViewItem.setShowLine(false);
        applyStatusDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(applyStatusDetailViewItem);

        //投标信息
        BaseDetailViewItem costApplyItem = new BaseDetailViewItem();
        // The values here are biddingTitle, biddingNumber and biddingType, so the bidding record's
        // identifiers appear under the previous-stage heading.
        costApplyItem.setGroupTitle("投标信息");
        BaseDetailViewItem costApplyItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标申请标题", bean.getString("biddingTitle"), false);
        costApplyItem.getViewList().add(costApplyItem1);
        BaseDetailViewItem costApplyItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标申请编号", bean.getString("biddingNumber"), false);
        costApplyItem.getViewList().add(costApplyItem2);
        BaseDetailViewItem costApplyItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投标类别", bean.getString("biddingType"), false);
        costApplyItem3.setShowLine(false);
        costApplyItem.getViewList().add(costApplyItem3);
        detailModel.getGroupList().add(costApplyItem);

        //基本信息
        BaseDetailViewItem basicsInfoItem = new BaseDetailViewItem();
        basicsInfoItem.setGroupTitle("基本信息");
        // evaluationNumber is the project number here and reappears as the application number in
        // the opening builder's first group.
        BaseDetailViewItem basicsInfoItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", bean.getString("evaluationNumber"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem1);
        BaseDetailViewItem basicsInfoItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", bean.getString("projectTitle"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem2);
        BaseDetailViewItem basicsInfoItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标类别", bean.getString("evaluationType"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem3);
        BaseDetailViewItem basicsInfoItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标开始时间", bean.getString("startDate"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem4);
        BaseDetailViewItem basicsInfoItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标结束时间", bean.getString("endDate"), false);
        basicsInfoItem5.setShowLine(false);
        basicsInfoItem.getViewList().add(basicsInfoItem5);
        detailModel.getGroupList().add(basicsInfoItem);
        // The requirement images still come from bidAccessory, shown under an
        // evaluation-requirements title.
        if (!TextUtils.isEmpty(bean.getString("bidAccessory"))) {
            BaseDetailViewItem bidRequirementsItem = new BaseDetailViewItem();
            bidRequirementsItem.setGroupTitle("评标要求");
            bidRequirementsItem.setValStr(bean.getString("bidAccessory"));
            bidRequirementsItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(bidRequirementsItem);
        }
        //申请信息
        BaseDetailViewItem bidIssueItem = new BaseDetailViewItem();
        bidIssueItem.setGroupTitle("申请信息");
        BaseDetailViewItem bidIssueItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", bean.getString("instructions"), false);
        bidIssueItem.getViewList().add(bidIssueItem1);
        // The evaluator-applicant label is the one wording change in this applicant group.
        BaseDetailViewItem bidIssueItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标申请人", bean.getString("realName"), false);
        bidIssueItem.getViewList().add(bidIssueItem2);
        BaseDetailViewItem bidIssueItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", bean.getString("deptName"), false);
        bidIssueItem.getViewList().add(bidIssueItem3);
        BaseDetailViewItem bidIssueItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getString("phone"), false);
        bidIssueItem4.setShowLine(false);
        bidIssueItem.getViewList().add(bidIssueItem4);
        detailModel.getGroupList().add(bidIssueItem);
        if (!TextUtils.isEmpty(bean.getString("accessory"))) {
            BaseDetailViewItem attachmentItem = new BaseDetailViewItem();
            attachmentItem.setGroupTitle("附件");
            attachmentItem.setValStr(bean.getString("accessory"));
            attachmentItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(attachmentItem);
        }
        return detailModel;
    }

    /**
     * Opening-stage detail, the last in the chain. The first group repeats the evaluation fields
     * that the evaluation builder shows as its basic info, and basic info holds the opening
     * number, type and period.
     */
    public BaseDetailModel buildBiddingOpenDetailData(JSONObject bean, int isApproval) {
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(bean.getString("applyStatus"));
        detailModel.setModel("finance");
        // This is the completion path for opening records.
        detailModel.setUrl("biddingOpening/complete");
        detailModel.setProcessId(bean.getString("proceessId"));
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        detailModel.setBusiness("costapply");
        BaseDetailViewItem applyStatusDetailViewItem = new BaseDetailViewItem();
        applyStatusDetailViewItem.setLablelStr("申请状态");
        applyStatusDetailViewItem.setValStr(bean.getString("applyStatus"));
        applyStatusDetailViewItem.setColor("#2AB1FF");
        applyStatusDetailViewItem.setEdit(false);
        applyStatusDetailViewItem.setShowLine(false);
        applyStatusDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(applyStatusDetailViewItem);

        //评标信息
        BaseDetailViewItem costApplyItem = new BaseDetailViewItem();
        costApplyItem.setGroupTitle("评标信息");
        BaseDetailViewItem costApplyItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标申请标题", bean.getString("evaluationTitle"), false);
        costApplyItem.getViewList().add(costApplyItem1);
        BaseDetailViewItem costApplyItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标申请编号", bean.getString("evaluationNumber"), false);
        costApplyItem.getViewList().add(costApplyItem2);
        BaseDetailViewItem costApplyItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评标类别", bean.getString("evaluationType"), false);
        costApplyItem3.setShowLine(false);
        costApplyItem.getViewList().add(costApplyItem3);
        detailModel.getGroupList().add(costApplyItem);

        //基本信息
        BaseDetailViewItem basicsInfoItem = new BaseDetailViewItem();
        basicsInfoItem.setGroupTitle("基本信息");
        // openingNumber and openingType appear only in this builder.
        BaseDetailViewItem basicsInfoItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", bean.getString("openingNumber"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem1);
        BaseDetailViewItem basicsInfoItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目标题", bean.getString("projectTitle"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem2);
        BaseDetailViewItem basicsInfoItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标类别", bean.getString("openingType"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem3);
        BaseDetailViewItem basicsInfoItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标开始时间", bean.getString("startDate"), false);
        basicsInfoItem.getViewList().add(basicsInfoItem4);
        BaseDetailViewItem basicsInfoItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标结束时间", bean.getString("endDate"), false);
        basicsInfoItem5.setShowLine(false);
        basicsInfoItem.getViewList().add(basicsInfoItem5);
        detailModel.getGroupList().add(basicsInfoItem);
        // A blank bidAccessory drops the opening-requirements group, the same as in the other
        // stage builders.
        if (!TextUtils.isEmpty(bean.getString("bidAccessory"))) {
            BaseDetailViewItem bidRequirementsItem = new BaseDetailViewItem();
            bidRequirementsItem.setGroupTitle("开标要求");
            bidRequirementsItem.setValStr(bean.getString("bidAccessory"));
            bidRequirementsItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(bidRequirementsItem);
        }
        //申请信息
        BaseDetailViewItem bidIssueItem = new BaseDetailViewItem();
        bidIssueItem.setGroupTitle("申请信息");
        BaseDetailViewItem bidIssueItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", bean.getString("instructions"), false);
        bidIssueItem.getViewList().add(bidIssueItem1);
        BaseDetailViewItem bidIssueItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开标申请人", bean.getString("realName"), false);
        bidIssueItem.getViewList().add(bidIssueItem2);
        BaseDetailViewItem bidIssueItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", bean.getString("deptName"), false);
        bidIssueItem.getViewList().add(bidIssueItem3);
        BaseDetailViewItem bidIssueItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getString("phone"), false);
        bidIssueItem4.setShowLine(false);
        bidIssueItem.getViewList().add(bidIssueItem4);
        detailModel.getGroupList().add(bidIssueItem);
        if (!TextUtils.isEmpty(bean.getString("accessory"))) {
            BaseDetailViewItem attachmentItem = new BaseDetailViewItem();
            attachmentItem.setGroupTitle("附件");
            attachmentItem.setValStr(bean.getString("accessory"));
            attachmentItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(attachmentItem);
        }
        return detailModel;
    }

    /**
     * Contract detail; unlike the other builders it is static and needs no instance. It lays out
     * the status entry and one basic-info group of fifteen rows. It then adds receipt and payment
     * tables when those arrays are non-empty, and a contract attachment group when accessory is
     * non-empty.
     */
    public static BaseDetailModel buildDetailContractData(JSONObject item, int isApproval) {
        // The whole incoming record is logged first, so a null item fails here before the model is
        // touched.
        LogOperate.e("请求数据===" + item.toString());
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(item.getString("applyStatus"));
        detailModel.setModel("finance");
        detailModel.setProcessId(item.getString("proceessId"));
        // Contract records complete through contractApply/complete and use contractApply as the
        // business key instead of costapply.
        detailModel.setUrl("contractApply/complete");
        detailModel.setProcessId(item.getString("proceessId"));
        // Unlike the other builders, this stores the caller's JSONObject itself, so changes made
        // to item afterwards are visible through the model.
        detailModel.setBean(item);
        detailModel.setBusiness("contractApply");
        BaseDetailViewItem applyStatusDetailViewItem = new BaseDetailViewItem();
        applyStatusDetailViewItem.setLablelStr("申请状态");
        applyStatusDetailViewItem.setValStr(item.getString("applyStatus"));
        applyStatusDetailViewItem.setColor("#2AB1FF");
        applyStatusDetailViewItem.setEdit(false);
        applyStatusDetailViewItem.setShowLine(false);
        applyStatusDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(applyStatusDetailViewItem);
        //基本信息
        BaseDetailViewItem basicsItem = new BaseDetailViewItem();
        basicsItem.setGroupTitle("基本信息");
        BaseDetailViewItem basicsItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同编号", item.getString("contractNumber"), false);
        basicsItem.getViewList().add(basicsItem1);
        BaseDetailViewItem basicsItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同名称", item.getString("contractName"), false);
        basicsItem.getViewList().add(basicsItem2);
        BaseDetailViewItem basicsItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发包方(甲方)", item.getString("firstParty"), false);
        basicsItem.getViewList().add(basicsItem3);
        BaseDetailViewItem basicsItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承包方(乙方)", item.getString("secondParty"), false);
        basicsItem.getViewList().add(basicsItem4);
        BaseDetailViewItem basicsItem9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "其他签署方", item.getString("otherParty"), false);
        basicsItem.getViewList().add(basicsItem9);
        BaseDetailViewItem basicsItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类型", item.getString("contractType"), false);
        basicsItem.getViewList().add(basicsItem5);
        BaseDetailViewItem basicsItem6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同类别", item.getString("payContract"), false);
        basicsItem.getViewList().add(basicsItem6);
        // Both amount strings are shown exactly as stored, with no formatting or summing.
        BaseDetailViewItem basicsItem7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收款金额", item.getString("receivableAmount"), false);
        basicsItem.getViewList().add(basicsItem7);
        BaseDetailViewItem basicsItem10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同金额", item.getString("paymentAmount"), false);
        basicsItem.getViewList().add(basicsItem10);
        // Both times are joined with 至 into one row. If either key is absent, its side of the
        // period is left empty.
        BaseDetailViewItem basicsItem11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同有效期", (item.getString("executeBeginTime") == null ? "" : item.getString("executeBeginTime")) + "至" + (item.getString("executeEndTime") == null ? "" : item.getString("executeEndTime")), false);
        basicsItem.getViewList().add(basicsItem11);
        BaseDetailViewItem basicsItem8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同概述", item.getString("contractContent"), false);
        basicsItem.getViewList().add(basicsItem8);

        BaseDetailViewItem basicsItem20 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", item.getString("userName"), false);
        basicsItem.getViewList().add(basicsItem20);
        BaseDetailViewItem basicsItem21 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", item.getString("userDepartment"), false);
        basicsItem.getViewList().add(basicsItem21);
        BaseDetailViewItem basicsItem22 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", item.getString("contactInformation"), false);
        basicsItem.getViewList().add(basicsItem22);
        // Department type closes the basic-info group, so this row carries the divider-off flag.
        BaseDetailViewItem basicsItem23 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门类别", item.getString("deptType"), false);
        basicsItem.getViewList().add(basicsItem23);
        // The flag is set after the add, but it still applies because the group holds this same
        // object.
        basicsItem23.setShowLine(false);


        detailModel.getGroupList().add(basicsItem);
        // The receipt group is prepared up front but joins the list only when parsing gives at
        // least one entry.
        BaseDetailViewItem receipts = new BaseDetailViewItem();
        receipts.setGroupTitle("收款明细");
        receipts.setModule(CommonModuleEnum.ChildListView);
        // receipts is read as a JSON array string mapped to PaymentEntity; the null and size
        // checks keep an absent or empty array from adding an empty table.
        List<PaymentEntity> entity = JSONObject.parseArray(item.getString("receipts"), PaymentEntity.class);
        if (entity != null && entity.size() > 0) {
            LogOperate.e("明细====" + entity.size());
            List<BaseDetailViewItem> entityList = new ArrayList<>();
            // A header row comes first, then one row per entry in array order. For two receipts
            // the table has three rows: the header, then each entry's contractCondition paired
            // with its payContract.
            BaseDetailViewItem firstItem = new BaseDetailViewItem("收款条件", "收款金额");
            firstItem.setModule(CommonModuleEnum.ChildListView);
            entityList.add(firstItem);
            for (int i = 0; i < entity.size(); i++) {
                PaymentEntity paymentEntity = entity.get(i);
                BaseDetailViewItem item1 = new BaseDetailViewItem(paymentEntity.getContractCondition(), paymentEntity.getPayContract());
                item1.setModule(CommonModuleEnum.ChildListView);
                entityList.add(item1);
            }
            // The whole row list is set at once instead of rows being added one by one, so the
            // header stays at index 0.
            receipts.setViewList(entityList);
            detailModel.getGroupList().add(receipts);
        }

        // The payment table mirrors the receipt table, reading the payment key and using its own
        // header labels; either table can appear without the other.
        BaseDetailViewItem payment = new BaseDetailViewItem();
        payment.setGroupTitle("付款明细");
        payment.setModule(CommonModuleEnum.ChildListView);
        List<PaymentEntity> payList = JSONObject.parseArray(item.getString("payment"), PaymentEntity.class);
        if (payList != null && payList.size() > 0) {
            List<BaseDetailViewItem> payEntityList = new ArrayList<>();
            BaseDetailViewItem firstItem = new BaseDetailViewItem("付款条件", "付款金额");
            firstItem.setModule(CommonModuleEnum.ChildListView);
            payEntityList.add(firstItem);
            for (int i = 0; i < payList.size(); i++) {
                PaymentEntity paymentEntity = payList.get(i);
                BaseDetailViewItem item2 = new BaseDetailViewItem(paymentEntity.getContractCondition(), paymentEntity.getPayContract());
                item2.setModule(CommonModuleEnum.ChildListView);
                payEntityList.add(item2);
            }
            payment.setViewList(payEntityList);
            detailModel.getGroupList().add(payment);
        }

        // Here the attachment group has no title and wraps a single image-grid row labelled as the
        // contract content. The other builders instead put the image module on the group item
        // itself.
        if (!TextUtils.isEmpty(item.getString("accessory"))) {
            BaseDetailViewItem attachmentItem = new BaseDetailViewItem();
            BaseDetailViewItem imageItem = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "合同内容(附件)", item.getString("accessory"), false);
            attachmentItem.getViewList().add(imageItem);
            detailModel.getGroupList().add(attachmentItem);
        }
        return detailModel;
    }

    /**
     * Expense-application detail built from a typed CostApply instead of JSON. It holds the status
     * entry, one basic-info group of seven rows and an optional attachment group.
     */
    public BaseDetailModel expenseBuildDetailData(CostApply bean, int isApproval) {
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        // Status and process id come from CostApply getters rather than JSON keys, so they are
        // whatever those getters return.
        detailModel.setApplyStatus(bean.getApplyStatus());
        detailModel.setModel("finance");
        // Expense records complete through expensesapply/complete while keeping costapply as the
        // business key.
        detailModel.setUrl("expensesapply/complete");
        detailModel.setProcessId(bean.getProceessId());
        // The CostApply is serialized and parsed back so the model holds a JSONObject form of it,
        // the same as the JSON-based builders.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        detailModel.setBusiness("costapply");
        BaseDetailViewItem applyStatusDetailViewItem = new BaseDetailViewItem();
        applyStatusDetailViewItem.setLablelStr("申请状态");
        applyStatusDetailViewItem.setValStr(bean.getApplyStatus());
        applyStatusDetailViewItem.setColor("#2AB1FF");
        applyStatusDetailViewItem.setEdit(false);
        applyStatusDetailViewItem.setShowLine(false);
        applyStatusDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(applyStatusDetailViewItem);

        //基本信息
        BaseDetailViewItem basicsInfoItem1 = new BaseDetailViewItem();
        basicsInfoItem1.setGroupTitle("基本信息");

        BaseDetailViewItem basicsInfoItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", bean.getApplyNumber(), false);
        basicsInfoItem1.getViewList().add(basicsInfoItem);
        BaseDetailViewItem basicsInfoItem01 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", bean.getTitle(), false);
        basicsInfoItem1.getViewList().add(basicsInfoItem01);
        BaseDetailViewItem basicsInfoItem02 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bean.getApplyUserName(), false);
        basicsInfoItem1.getViewList().add(basicsInfoItem02);
        BaseDetailViewItem basicsInfoItem022 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", bean.getDeptName(), false);
        basicsInfoItem1.getViewList().add(basicsInfoItem022);
        BaseDetailViewItem basicsInfoItem03 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目类别", bean.getItemCategory(), false);
        basicsInfoItem1.getViewList().add(basicsInfoItem03);
        // Concatenating with an empty string turns the amount into its string form for the row.
        BaseDetailViewItem basicsInfoItem04 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "费用金额", bean.getExpensesAmount() + "", false);
        basicsInfoItem1.getViewList().add(basicsInfoItem04);
        BaseDetailViewItem basicsInfoItem044 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", bean.getExpensesApplyReason(), false);
        // The application reason closes the group, so it carries the divider-off flag.
        basicsInfoItem044.setShowLine(false);
        basicsInfoItem1.getViewList().add(basicsInfoItem044);


        detailModel.getGroupList().add(basicsInfoItem1);


        // A null or empty accessory leaves this group out, giving two list entries (status and
        // basic info) instead of three.
        if (!TextUtils.isEmpty(bean.getAccessory())) {
            BaseDetailViewItem attachmentItem = new BaseDetailViewItem();
            attachmentItem.setGroupTitle("附件");
            attachmentItem.setValStr(bean.getAccessory());
            attachmentItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(attachmentItem);
        }
        return detailModel;
    }
}
