/*
 * Turns scientific-research project, research-notice and purchase-application entities into
 * BaseDetailModel objects for read-only detail screens. A caller gets the shared instance through
 * getInstance and calls one of the five build methods. Each method fills a fresh model with the
 * model, url, business and process id values, a JSON snapshot of the entity, and an ordered list
 * of entries: an application-status item, then titled groups of label/value rows, then attachment
 * groups that appear only when their attachment string is non-empty. The builders share no state,
 * so each result depends only on the entity and the isApproval value passed in.
 */
package com.velnovan.smart.teacher.activity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.model.oa.ScientificEntity;
import com.velnovan.smart.teacher.activity.model.oa.ScientificNotifyEntity;

import lib.goaltall.core.common_moudle.model.PurchasingEntity;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;

/**
 * Has no fields besides its own instance, so the build methods can be called in any order, or
 * repeatedly, and each call gives an independent model. The three ScientificEntity builders repeat
 * the same status, basic-information, content and attachment layout and differ only in their keys
 * and in the report groups they append.
 */
public class ScientificManager {
    /**
     * Set lazily by getInstance on its first call and kept afterwards; nothing in this class
     * clears it.
     */
    private static ScientificManager dataManager;

    /**
     * Returns the same instance on every call after the first; the null check alone decides
     * whether a new one is created.
     */
    public static ScientificManager getInstance() {
        if (dataManager == null) {
            dataManager = new ScientificManager();
        }
        return dataManager;
    }

    /**
     * Builds the project-declaration view. data must be non-null, since its getters are called
     * straight away. Entries are appended in this order: status, basic information with sixteen
     * rows, declared content, then up to two attachment groups.
     */
    public BaseDetailModel buildProjectDetailData(ScientificEntity data, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        // isApproval is stored unchanged and never inspected here.
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(data.getApplyStatus());
        // The model, url and business values differ between this builder and the mid-term and
        // conclusion builders that take the same entity: this one uses oa, where those use survey.
        // Apart from the extra report groups, these values are all that set the three views apart.
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("scientificResearchProjectDeclare/complete");
        // getProceessId is copied as returned, null included; no check is made here.
        baseDetailModel.setProcessId(data.getProceessId());
        // Serializing the entity with fastjson and parsing the text back yields a separate
        // JSONObject keyed by the entity's serialized property names. Later edits to data
        // therefore do not show through the bean, and properties fastjson omits when serializing,
        // such as null ones by default, are absent from it.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        baseDetailModel.setBusiness("scientificResearchProjectDeclare");

        // The status entry is a single item placed directly in the group list, not a titled group.
        // It carries a label, the status text as its value, a fixed colour string, editing and
        // showLine both off, and the LableEditText module.
        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(data.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        // Added before any group, so the status entry leads the list in every builder here.
        baseDetailModel.getGroupList().add(item);

        // item is reused as the next group container. Reassigning it is harmless only because the
        // previous object is already in the group list, so each add must come before the next new
        // BaseDetailViewItem.
        item = new BaseDetailViewItem();
        item.setGroupTitle("基本信息");
        // Rows use the four-argument constructor with a module, a label, the raw getter value and
        // false. They go into this group's getViewList, not the model's group list, and the order
        // of these adds is the order of the rows within the group.
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目名称", data.getProjectName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", data.getProjectNo(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "校内编号", data.getProjectSchoolNo(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学校排序", data.getProjectSchoolOrder(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目性质", data.getProjectNature(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目类别", data.getProjectCategory(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目级别", data.getProjectGrade(), false);
        item.getViewList().add(baseDetailViewItem);

        // The three money rows take whatever the getters return; no unit, rounding or currency
        // symbol is added.
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同经费", data.getProjectTotalMoney(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "上级拨款", data.getSuperiorGrants(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "到账经费", data.getToAccountFunds(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "负责人", data.getHeadName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承担部门", data.getUndertakeDept(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "科学门类", data.getDisciplines(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目来源/委托单位", data.getSourceOrEntrustingParty(), false);
        item.getViewList().add(baseDetailViewItem);

        // The period row joins start and end with 至 by plain string concatenation, so a start A
        // and an end B give A至B. A null getter contributes the text null on its side.
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "起止时间", data.getCreateTime() + "至" + data.getEndTime(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否关联合同", data.getWhether(), false);
        // In each basic-information group only the last row has showLine switched off; the
        // single-row content groups leave it as constructed. Adding a new last row means moving
        // this call to that row.
        baseDetailViewItem.setShowLine(false);
        item.getViewList().add(baseDetailViewItem);
        // The basic-information group is added only after all its rows are in place, after the
        // status entry and before the content group.
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("申报项目内容");
        // The long text uses LableTextView rather than LableEditText, which every
        // basic-information row uses. The group title and the row label are the same string.
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申报项目内容", data.getContent(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        // TextUtils.isEmpty is true for both null and the empty string, so this group is added
        // only when the contract attachment has at least one character. Unlike the row groups, an
        // attachment group has no view list: its string goes into valStr, and the
        // ImageGridSelPicker module is set on the group itself.
        if (!TextUtils.isEmpty(data.getContractAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("合同附件");
            item.setValStr(data.getContractAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        // Checked independently of the contract attachment, so either, both or neither attachment
        // group can appear.
        if (!TextUtils.isEmpty(data.getApplyAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("申请书附件");
            item.setValStr(data.getApplyAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        // Example: with a contract attachment and an empty apply attachment, the list holds four
        // entries (status, basic information, declared content, contract attachment). With both it
        // holds five, with neither three.
        return baseDetailModel;
    }

    /**
     * Builds the research-notice view from a ScientificNotifyEntity. It follows the same status,
     * basic-information, content and attachment pattern, with five basic rows and a single
     * optional attachment group.
     */
    public BaseDetailModel buildProjectNotifyDetailData(ScientificNotifyEntity data, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(data.getApplyStatus());
        // Uses model survey with scientificResearchInform as url prefix and business; the status
        // entry below is built exactly as in the project builders.
        baseDetailModel.setModel("survey");
        baseDetailModel.setUrl("scientificResearchInform/complete");
        baseDetailModel.setProcessId(data.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        baseDetailModel.setBusiness("scientificResearchInform");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(data.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("基本信息");
        // The five rows come from the title, recipients, audit type, creator and department
        // getters, in that order, each passed unchanged.
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", data.getSendTitle(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "收件人", data.getRecipients(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "审核类型", data.getAuditType(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发送人", data.getCreateUser(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发送部门", data.getDeptName(), false);
        // The department row is the last in this group, so it alone has showLine off.
        baseDetailViewItem.setShowLine(false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("内容");
        // The send content is shown with LableTextView under a group titled with the same string.
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "内容", data.getSendContent(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        // A notice has only one attachment string, and its group is dropped entirely when that
        // string is null or empty.
        if (!TextUtils.isEmpty(data.getAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("附件");
            item.setValStr(data.getAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        // The list ends with three entries when there is no attachment and four when there is one.
        return baseDetailModel;
    }

    /**
     * Builds the mid-term examination view from a ScientificEntity. It produces the same status,
     * basic-information, content and attachment entries as the declaration builder, followed by a
     * mid-term report group and its optional attachment group.
     */
    public BaseDetailModel buildProjectsDetailData(ScientificEntity data, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(data.getApplyStatus());
        // Model survey replaces oa, and srProjectMidTermExamine serves as url prefix and business;
        // these are the only differences in the shared part.
        baseDetailModel.setModel("survey");
        baseDetailModel.setUrl("srProjectMidTermExamine/complete");
        baseDetailModel.setProcessId(data.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        baseDetailModel.setBusiness("srProjectMidTermExamine");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(data.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(item);

        // The sixteen rows below, including the A至B period row and the last row with showLine off,
        // match the declaration builder one for one. The declaration and conclusion builders hold
        // their own copies, so a change here is not picked up by them.
        item = new BaseDetailViewItem();
        item.setGroupTitle("基本信息");
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目名称", data.getProjectName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", data.getProjectNo(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "校内编号", data.getProjectSchoolNo(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学校排序", data.getProjectSchoolOrder(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目性质", data.getProjectNature(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目类别", data.getProjectCategory(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目级别", data.getProjectGrade(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同经费", data.getProjectTotalMoney(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "上级拨款", data.getSuperiorGrants(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "到账经费", data.getToAccountFunds(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "负责人", data.getHeadName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承担部门", data.getUndertakeDept(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "科学门类", data.getDisciplines(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目来源/委托单位", data.getSourceOrEntrustingParty(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "起止时间", data.getCreateTime() + "至" + data.getEndTime(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否关联合同", data.getWhether(), false);
        baseDetailViewItem.setShowLine(false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("申报项目内容");
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申报项目内容", data.getContent(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        // The project attachment groups use the same non-empty rule as in the declaration view.
        // They come before the mid-term report, so the report always follows any project
        // attachments.
        if (!TextUtils.isEmpty(data.getContractAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("合同附件");
            item.setValStr(data.getContractAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        if (!TextUtils.isEmpty(data.getApplyAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("申请书附件");
            item.setValStr(data.getApplyAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }

        //中检报告
        item = new BaseDetailViewItem();
        // The mid-term report group is added even when getMidTermContent is null or empty, so the
        // list always gets this entry; only its attachment group below is conditional.
        item.setGroupTitle("中检报告");
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "简介及说明", data.getMidTermContent(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);
        // Example: with no project attachments and a non-empty mid-term attachment, the list holds
        // five entries: status, basic information, declared content, mid-term report and mid-term
        // attachment.
        if (!TextUtils.isEmpty(data.getMidTermAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("中检报告附件");
            item.setValStr(data.getMidTermAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        // The total ranges from four entries when no attachment strings are set to seven when all
        // three are non-empty.
        return baseDetailModel;
    }

    /**
     * Builds the conclusion-report view: everything the mid-term builder produces, then a
     * conclusion report group and its optional attachment group. One ScientificEntity therefore
     * supplies the declaration, mid-term and conclusion fields together.
     */
    public BaseDetailModel buildProjectConclusionDetailData(ScientificEntity data, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(data.getApplyStatus());
        baseDetailModel.setModel("survey");
        // Uses srProjectFinalizeReport as url prefix and business, with model survey; these keys
        // and the extra conclusion groups are all that separate this view from the mid-term one.
        baseDetailModel.setUrl("srProjectFinalizeReport/complete");
        baseDetailModel.setProcessId(data.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        baseDetailModel.setBusiness("srProjectFinalizeReport");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(data.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("基本信息");
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目名称", data.getProjectName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目编号", data.getProjectNo(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "校内编号", data.getProjectSchoolNo(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学校排序", data.getProjectSchoolOrder(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目性质", data.getProjectNature(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目类别", data.getProjectCategory(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目级别", data.getProjectGrade(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "合同经费", data.getProjectTotalMoney(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "上级拨款", data.getSuperiorGrants(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "到账经费", data.getToAccountFunds(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "负责人", data.getHeadName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承担部门", data.getUndertakeDept(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "科学门类", data.getDisciplines(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目来源/委托单位", data.getSourceOrEntrustingParty(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "起止时间", data.getCreateTime() + "至" + data.getEndTime(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否关联合同", data.getWhether(), false);
        baseDetailViewItem.setShowLine(false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("申报项目内容");
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申报项目内容", data.getContent(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        if (!TextUtils.isEmpty(data.getContractAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("合同附件");
            item.setValStr(data.getContractAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        if (!TextUtils.isEmpty(data.getApplyAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("申请书附件");
            item.setValStr(data.getApplyAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }

        //中检报告
        item = new BaseDetailViewItem();
        // The mid-term report is appended unconditionally here too, so it appears even when the
        // record has no mid-term text.
        item.setGroupTitle("中检报告");
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "简介及说明", data.getMidTermContent(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);
        if (!TextUtils.isEmpty(data.getMidTermAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("中检报告附件");
            item.setValStr(data.getMidTermAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }

        //结题报告
        item = new BaseDetailViewItem();
        // The conclusion report group always follows the mid-term entries. Its row label is the
        // same as the mid-term row label, so only the group titles tell the two apart.
        item.setGroupTitle("结题报告");
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "简介及说明", data.getFinalizeReportContent(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);
        // Only the conclusion attachment group is conditional here, on the same non-empty test
        // used for the other attachment strings.
        if (!TextUtils.isEmpty(data.getFinalizeReportAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("结题报告附件");
            item.setValStr(data.getFinalizeReportAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        // The list holds five entries when all four attachment strings are empty and nine when all
        // are present.
        return baseDetailModel;
    }

    /**
     * Builds the purchase-application view from a PurchasingEntity, with nine basic rows, a Forms
     * group, an explanation group and an optional attachment group.
     */
    public BaseDetailModel buildPurchasingDetailData(PurchasingEntity data, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(data.getApplyStatus());
        // Uses model finance with purchaseApplicant as url prefix and business; the status entry
        // is built as in the other builders.
        baseDetailModel.setModel("finance");
        baseDetailModel.setUrl("purchaseApplicant/complete");
        baseDetailModel.setProcessId(data.getProceessId());
        // The bean is the JSON snapshot of the PurchasingEntity, so its keys follow that class's
        // serialized properties rather than the scientific ones.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        baseDetailModel.setBusiness("purchaseApplicant");

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(data.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("基本信息");
        // In order, the rows show the number, the purchase name, the using department, the
        // property type, the estimated total, the applicant, the phone, the applicant's department
        // and the creation time. The purchase name is shown under the label 标题.
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "采购编号", data.getNumber(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", data.getPurchaseName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用部门", data.getUseDeptName(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "资产类型", data.getPropertyType(), false);
        item.getViewList().add(baseDetailViewItem);

        // getUseAmount is shown as returned; no total is computed from any detail lines here.
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预估金额合计", data.getUseAmount(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", data.getApplyPerson(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", data.getPurchaseTel(), false);
        item.getViewList().add(baseDetailViewItem);

        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", data.getDeptName(), false);
        item.getViewList().add(baseDetailViewItem);

        // getCreateTim supplies the application time; as the last row of the group, it gets
        // showLine off.
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", data.getCreateTim(), false);
        baseDetailViewItem.setShowLine(false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        // This group gets only a title and the Forms module, with no rows and no valStr, unlike
        // every other group in this class.
        item = new BaseDetailViewItem();
        item.setGroupTitle("采购明细信息");
        item.setModule(CommonModuleEnum.Forms);
        baseDetailModel.getGroupList().add(item);

        item = new BaseDetailViewItem();
        item.setGroupTitle("说明");
        // getRemark fills the explanation group through LableTextView; the group is added even
        // when the remark is empty.
        baseDetailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "说明", data.getRemark(), false);
        item.getViewList().add(baseDetailViewItem);
        baseDetailModel.getGroupList().add(item);

        // The attachment group follows the same non-empty rule as in the other builders.
        if (!TextUtils.isEmpty(data.getAccessory())) {
            item = new BaseDetailViewItem();
            item.setGroupTitle("附件");
            item.setValStr(data.getAccessory());
            item.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(item);
        }
        // Without an attachment the list holds four entries (status, basic information, purchase
        // details, explanation); with one it holds five.
        return baseDetailModel;
    }

}
