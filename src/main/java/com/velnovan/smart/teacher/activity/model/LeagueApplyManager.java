/*
 * Converts one approval record into a BaseDetailModel describing a read-only detail page. The
 * model holds the approval call's header fields, a status row, titled or untitled groups of
 * label/value rows, and an optional attachment group. A single shared instance from getInstance
 * offers one builder per approval kind, and no builder keeps state between calls. Every builder
 * follows the same path: it copies isApproval, the apply status and the process id, sets model to
 * "oa", sets a business key, sets url to that key plus "/complete", stores a JSON snapshot of the
 * entity as the bean, and appends items to the group list in a fixed order. Eight builders read
 * StudentAssociationsEntity, one reads LevelDetialEntity and one reads SchollActivitisEntity, so
 * the getters of those types limit which rows each builder can show.
 */
package com.velnovan.smart.teacher.activity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;
import com.velnovan.smart.teacher.activity.db.bean.SchollActivitisEntity;
import com.velnovan.smart.teacher.activity.db.bean.oa.StudentAssociationsEntity;

import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;

/**
 * Besides the shared instance the class has no fields, so each builder call depends only on its
 * two arguments and leaves nothing behind for the next call.
 */
public class LeagueApplyManager {

    /**
     * Stays null until the first getInstance call; after that it holds the one instance and
     * nothing in this class resets it.
     */
    private static LeagueApplyManager dataManager;

    /**
     * The first call creates the instance and every later call returns that same object; callers
     * need not keep their own reference.
     */
    public static LeagueApplyManager getInstance() {
        if (dataManager == null) {
            dataManager = new LeagueApplyManager();
        }
        return dataManager;
    }

    //构建入团审批数据
    public BaseDetailModel buildDetailData(StudentAssociationsEntity entity, int isApproval) {
        // Produces a group list of three entries, or four when the accessory is non-empty: the
        // status row, an untitled group of seven personal rows, the titled explanation group and
        // the attachment group. entity must not be null, because this line is the first to call
        // its getters and there is no check before it.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        // isApproval is passed through unchanged; this class never reads or branches on it, so its
        // meaning rests with the caller and with whatever consumes the model.
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        // In every builder model is "oa" and url is the business key set a few lines below,
        // followed by "/complete"; here both use studentLeagueMember.
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentLeagueMember/complete");
        // The process id is copied from getProceessId unchanged, using the getter under the name
        // it has.
        baseDetailModel.setProcessId(entity.getProceessId());
        // Serialising the entity with fastjson and parsing the text back yields a new JSONObject
        // built from the entity's serialised properties. The bean is therefore a detached map, not
        // the entity, and edits made to the entity after this line are not reflected in it.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentLeagueMember");

        // The status row goes straight into the group list as its first entry rather than into a
        // group's view list, so label, value and module are set on the item itself. Its colour is
        // a fixed hex string, and edit and showLine are both switched off.
        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();

        // group1 is given no title in this builder. Each row is built from a module, a label, the
        // entity value and a false flag, then added in the order written, so moving a line
        // reorders the rows.
        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", entity.getStudentName(), false);
        group1.getViewList().add(name);
        // The ID number row sits between name and student number. Of the builders here, only this
        // one shows getIdentityNo and getDateOfBirth.
        BaseDetailViewItem identityNo = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身份证", entity.getIdentityNo(), false);
        group1.getViewList().add(identityNo);

        BaseDetailViewItem schoolNo = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", entity.getStudentNo(), false);
        group1.getViewList().add(schoolNo);

        BaseDetailViewItem sex = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", entity.getGender(), false);
        group1.getViewList().add(sex);
        BaseDetailViewItem birthday = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出生日期", entity.getDateOfBirth(), false);
        group1.getViewList().add(birthday);

        BaseDetailViewItem department = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系", entity.getDeptName(), false);
        group1.getViewList().add(department);
        BaseDetailViewItem major = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", entity.getMajorName(), false);
        // Major is the last row of group1, so it alone has showLine turned off; a row added after
        // it would need this call moved as well.
        major.setShowLine(false);
        group1.getViewList().add(major);
        // group1 is added to the list only after all seven rows are in it, which places it second,
        // right after the status row.
        baseDetailModel.getGroupList().add(group1);
        //group 申请说明
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("申请说明");
        // The explanation uses the LableTextView module instead of LableEditText. The builders
        // here use it only for the explanation, reward, summary and introduction texts, each in a
        // group of its own.
        BaseDetailViewItem applyDesc = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申请说明", entity.getExplains(), false);
        group2.getViewList().add(applyDesc);
        baseDetailModel.getGroupList().add(group2);

        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("附件");
            // The attachment group has no child rows; the accessory string is set as the group's
            // own value and marked with the ImageGridSelPicker module.
            group3.setValStr(entity.getAccessory());
            group3.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group3);
        }

        return baseDetailModel;
    }

    //构建社长任免审批数据
    public BaseDetailModel buildMemberDetailData(StudentAssociationsEntity entity, int isApproval) {
        // Same structure as the membership builder, with a different business key and group1
        // content. The untitled group1 lists association name, applicant, apply time and applicant
        // contact. With an accessory the group list has four entries, otherwise three.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        // url is studentAssociationPresident followed by /complete, matching the business key set
        // below, as in every other builder.
        baseDetailModel.setUrl("studentAssociationPresident/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentAssociationPresident");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();

        // The row variable is called name but holds the association name from getAname.
        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "社团名称", entity.getAname(), false);
        group1.getViewList().add(name);
        // Applicant and apply time come from getCreateUser and getCreateTime, the record's
        // creation fields, rather than from student name fields.
        BaseDetailViewItem applyPerson = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", entity.getCreateUser(), false);
        group1.getViewList().add(applyPerson);

        BaseDetailViewItem createTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", entity.getCreateTime(), false);
        group1.getViewList().add(createTime);

        BaseDetailViewItem mobilePhone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人联系方式", entity.getMobilePhone(), false);
        // Contact is the last row of group1, so it is the one with showLine off.
        mobilePhone.setShowLine(false);
        group1.getViewList().add(mobilePhone);
        baseDetailModel.getGroupList().add(group1);
        //group 申请说明
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("申请说明");
        BaseDetailViewItem applyDesc = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申请说明", entity.getExplains(), false);
        group2.getViewList().add(applyDesc);
        baseDetailModel.getGroupList().add(group2);

        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("附件");
            group3.setValStr(entity.getAccessory());
            group3.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group3);
        }

        return baseDetailModel;
    }

    //构建社团注册审批数据
    public BaseDetailModel buildYearDetailData(StudentAssociationsEntity entity, int isApproval) {
        // Produces the longest association page. After the status row come four titled groups
        // (association info, applicant-filled info, rewards and punishments, one-year activity
        // summary), then the optional attachment. The list therefore holds five entries, or six
        // with an accessory, and the attachment variable is group5.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentAnnualRegistration/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentAnnualRegistration");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 社团基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();
        // Unlike the membership and president builders, group1 gets a title here.
        group1.setGroupTitle("社团基本信息");
        BaseDetailViewItem aname = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "社团名称", entity.getAname(), false);
        group1.getViewList().add(aname);
        BaseDetailViewItem aTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "创建时间", entity.getAdate(), false);
        group1.getViewList().add(aTime);
        // Concatenating an empty string turns the count into text, so a count of 12 appears as
        // "12".
        BaseDetailViewItem count = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "社团人数", entity.getCount() + "", false);
        // Member count is the last row of group1, so only it has showLine off. group2 below leaves
        // showLine on for every row.
        count.setShowLine(false);
        group1.getViewList().add(count);

        baseDetailModel.getGroupList().add(group1);
        //group 申请人信息
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("申请人填写信息");
        // The registration year is shown as returned by getYear; it is not checked against the
        // registration time row.
        BaseDetailViewItem year = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "社团注册年度", entity.getYear(), false);
        group2.getViewList().add(year);
        // The row variable is called applyPerson but shows getPersonCharge, under a president name
        // label.
        BaseDetailViewItem applyPerson = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "社长姓名", entity.getPersonCharge(), false);
        group2.getViewList().add(applyPerson);
        BaseDetailViewItem department = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系", entity.getDeptName(), false);
        group2.getViewList().add(department);
        BaseDetailViewItem major = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", entity.getMajorName(), false);
        group2.getViewList().add(major);
        BaseDetailViewItem mobilePhone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", entity.getMobilePhone(), false);
        group2.getViewList().add(mobilePhone);
        BaseDetailViewItem instructor = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所属辅导员", entity.getInstructor(), false);
        group2.getViewList().add(instructor);
        //注册时间
        BaseDetailViewItem annualTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "注册时间", entity.getCreateTime(), false);
        group2.getViewList().add(annualTime);
        baseDetailModel.getGroupList().add(group2);
        //group rewardPunishment  社团奖惩情况
        BaseDetailViewItem group3 = new BaseDetailViewItem();
        group3.setGroupTitle("社团奖惩情况");
        // Rewards and the summary each sit in their own titled group holding a single
        // LableTextView row whose label repeats the group title.
        BaseDetailViewItem rewardPunishment = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "社团奖惩情况", entity.getRewardPunishment(), false);
        group3.getViewList().add(rewardPunishment);
        baseDetailModel.getGroupList().add(group3);
        //group 社团一年来的活动总结
        BaseDetailViewItem group4 = new BaseDetailViewItem();
        group4.setGroupTitle("社团一年活动总结");
        BaseDetailViewItem summary = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "社团一年活动总结", entity.getSummary(), false);
        group4.getViewList().add(summary);
        baseDetailModel.getGroupList().add(group4);
        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group5 = new BaseDetailViewItem();
            group5.setGroupTitle("附件");
            group5.setValStr(entity.getAccessory());
            group5.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group5);
        }
        return baseDetailModel;
    }

    //构建社团活动申请审批数据
    public BaseDetailModel buildLeagueActivitisDetailData(StudentAssociationsEntity entity, int isApproval) {
        // Produces the shortest page: the status row plus one untitled group of six rows, two
        // entries in all. It adds neither an explanation group nor an attachment group, so
        // getExplains and getAccessory are never read even when the entity has them.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        // url and business are both studentAssociationActivities, keeping the key-plus-/complete
        // pairing.
        baseDetailModel.setUrl("studentAssociationActivities/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentAssociationActivities");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();

        BaseDetailViewItem actName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动主题", entity.getActName(), false);
        group1.getViewList().add(actName);
        // The row variable is called participation but shows the activity time from getActDate.
        BaseDetailViewItem participation = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动时间", entity.getActDate(), false);
        group1.getViewList().add(participation);

        BaseDetailViewItem place = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动地点", entity.getPlace(), false);
        group1.getViewList().add(place);

        // The publishing association comes from getAname, the same getter the president and
        // registration builders show as association name.
        BaseDetailViewItem aname = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布社团", entity.getAname(), false);
        group1.getViewList().add(aname);
        BaseDetailViewItem applyPerson = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", entity.getCreateUser(), false);
        group1.getViewList().add(applyPerson);

        BaseDetailViewItem mobilePhone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人联系方式", entity.getMobilePhone(), false);
        // Contact is the last of the six rows, so showLine is off only here.
        mobilePhone.setShowLine(false);
        group1.getViewList().add(mobilePhone);
        baseDetailModel.getGroupList().add(group1);

        return baseDetailModel;
    }

    //构建志愿者申请审批数据
    public BaseDetailModel buildvolunDetailData(StudentAssociationsEntity entity, int isApproval) {
        // group1 lists eight rows: name, student number, gender, department, major, class, apply
        // time and contact. The party and cadre builders below produce exactly the same rows and
        // groups and differ only in business key and url, so a layout change made here is not
        // picked up by them.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        // Business key studentVolunteer, with url built from it as in the other builders.
        baseDetailModel.setUrl("studentVolunteer/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentVolunteer");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();

        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", entity.getStudentName(), false);
        group1.getViewList().add(name);
        BaseDetailViewItem schoolNo = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", entity.getStudentNo(), false);
        group1.getViewList().add(schoolNo);

        BaseDetailViewItem sex = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", entity.getGender(), false);
        group1.getViewList().add(sex);

        BaseDetailViewItem department = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系", entity.getDeptName(), false);
        group1.getViewList().add(department);

        BaseDetailViewItem major = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", entity.getMajorName(), false);
        group1.getViewList().add(major);

        // Class name is one of the fields this builder shows beyond the membership page; ID number
        // and birth date are left out.
        BaseDetailViewItem className = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在班级", entity.getClassName(), false);
        group1.getViewList().add(className);

        BaseDetailViewItem applyTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", entity.getCreateTime(), false);
        group1.getViewList().add(applyTime);

        BaseDetailViewItem mobilePhone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", entity.getMobilePhone(), false);
        // Contact ends group1, so it alone has showLine off.
        mobilePhone.setShowLine(false);
        group1.getViewList().add(mobilePhone);
        baseDetailModel.getGroupList().add(group1);

        //group 申请说明
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("申请说明");
        BaseDetailViewItem applyDesc = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申请说明", entity.getExplains(), false);
        group2.getViewList().add(applyDesc);
        baseDetailModel.getGroupList().add(group2);

        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("附件");
            group3.setValStr(entity.getAccessory());
            group3.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group3);
        }

        return baseDetailModel;
    }

    //构建评优申请审批数据
    public BaseDetailModel buildEvaluationDetailData(StudentAssociationsEntity entity, int isApproval) {
        // Produces status row, a titled project group, a titled participant group and a titled
        // explanation group, plus the attachment when present: four entries, or five.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentAppraisingApply/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentAppraisingApply");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 评优项目信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();
        group1.setGroupTitle("评优项目信息");
        // The project name is read from getAname, the getter other builders use for the
        // association name.
        BaseDetailViewItem afromdname = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评优项目名称", entity.getAname(), false);
        group1.getViewList().add(afromdname);
        // The project grade comes from getGrade, which no other builder reads.
        BaseDetailViewItem agrad = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "评优项目等级", entity.getGrade(), false);
        group1.getViewList().add(agrad);
        // Start and end are joined with 至 into one text row. A start A and end B gives "A至B", and
        // neither part is checked or formatted first.
        BaseDetailViewItem aTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "项目起止时间", entity.getAnameStrDate() + "至" + entity.getAnameEndDate(), false);
        group1.getViewList().add(aTime);
        // The registration period is joined the same way and, as the last row of group1, has
        // showLine off.
        BaseDetailViewItem registTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报名起止时间", entity.getRegistStrDate() + "至" + entity.getRegistEndDate(), false);
        registTime.setShowLine(false);
        group1.getViewList().add(registTime);
        baseDetailModel.getGroupList().add(group1);
        //group 参评人员信息
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("参评人员信息");
        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", entity.getStudentName(), false);
        group2.getViewList().add(name);
        BaseDetailViewItem schoolNo = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", entity.getStudentNo(), false);
        group2.getViewList().add(schoolNo);
        // inGrade is shown under the enrolment-year label exactly as the getter returns it.
        BaseDetailViewItem inGrade = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "入学年份", entity.getInGrade(), false);
        group2.getViewList().add(inGrade);
        BaseDetailViewItem politicalStatus = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "政治面貌", entity.getPoliticalStatus(), false);
        group2.getViewList().add(politicalStatus);
        BaseDetailViewItem major = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", entity.getMajorName(), false);
        group2.getViewList().add(major);
        BaseDetailViewItem instructor = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所属辅导员", entity.getInstructor(), false);
        group2.getViewList().add(instructor);
        // Apply time ends group2, and no row in that group turns showLine off.
        BaseDetailViewItem applyTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", entity.getCreateTime(), false);
        group2.getViewList().add(applyTime);
        baseDetailModel.getGroupList().add(group2);
        //group 申请说明
        BaseDetailViewItem group3 = new BaseDetailViewItem();
        group3.setGroupTitle("申请说明");
        BaseDetailViewItem applyDesc = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申请说明", entity.getExplains(), false);
        group3.getViewList().add(applyDesc);
        baseDetailModel.getGroupList().add(group3);
        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group4 = new BaseDetailViewItem();
            group4.setGroupTitle("附件");
            group4.setValStr(entity.getAccessory());
            group4.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group4);
        }
        return baseDetailModel;
    }

    //构建党员申请审批数据
    public BaseDetailModel buildPartyDetailData(StudentAssociationsEntity entity, int isApproval) {
        // Rows and groups match the volunteer builder one for one; only studentPartyMember as
        // business key and url differs.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        // url is studentPartyMember followed by /complete, matching the business key.
        baseDetailModel.setUrl("studentPartyMember/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentPartyMember");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();

        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", entity.getStudentName(), false);
        group1.getViewList().add(name);
        BaseDetailViewItem schoolNo = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", entity.getStudentNo(), false);
        group1.getViewList().add(schoolNo);

        BaseDetailViewItem sex = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", entity.getGender(), false);
        group1.getViewList().add(sex);

        BaseDetailViewItem department = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系", entity.getDeptName(), false);
        group1.getViewList().add(department);

        BaseDetailViewItem major = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", entity.getMajorName(), false);
        group1.getViewList().add(major);

        BaseDetailViewItem className = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在班级", entity.getClassName(), false);
        group1.getViewList().add(className);

        BaseDetailViewItem applyTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", entity.getCreateTime(), false);
        group1.getViewList().add(applyTime);

        BaseDetailViewItem mobilePhone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", entity.getMobilePhone(), false);
        // Contact ends group1, so showLine is off for it only.
        mobilePhone.setShowLine(false);
        group1.getViewList().add(mobilePhone);
        baseDetailModel.getGroupList().add(group1);
        //group 申请说明
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("申请说明");
        BaseDetailViewItem applyDesc = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申请说明", entity.getExplains(), false);
        group2.getViewList().add(applyDesc);
        baseDetailModel.getGroupList().add(group2);

        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("附件");
            group3.setValStr(entity.getAccessory());
            group3.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group3);
        }

        return baseDetailModel;
    }

    //构建学生干部申请审批数据
    public BaseDetailModel buildCadresDetailData(StudentAssociationsEntity entity, int isApproval) {
        // Rows and groups again match the volunteer builder; only studentCadres as business key
        // and url differs.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        // url is studentCadres followed by /complete, matching the business key.
        baseDetailModel.setUrl("studentCadres/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentCadres");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();

        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", entity.getStudentName(), false);
        group1.getViewList().add(name);
        BaseDetailViewItem schoolNo = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", entity.getStudentNo(), false);
        group1.getViewList().add(schoolNo);

        BaseDetailViewItem sex = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", entity.getGender(), false);
        group1.getViewList().add(sex);

        BaseDetailViewItem department = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在院系", entity.getDeptName(), false);
        group1.getViewList().add(department);

        BaseDetailViewItem major = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", entity.getMajorName(), false);
        group1.getViewList().add(major);

        BaseDetailViewItem className = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在班级", entity.getClassName(), false);
        group1.getViewList().add(className);

        BaseDetailViewItem applyTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", entity.getCreateTime(), false);
        group1.getViewList().add(applyTime);

        BaseDetailViewItem mobilePhone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", entity.getMobilePhone(), false);
        // Contact ends group1, so showLine is off for it only.
        mobilePhone.setShowLine(false);
        group1.getViewList().add(mobilePhone);
        baseDetailModel.getGroupList().add(group1);
        //group 申请说明
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("申请说明");
        BaseDetailViewItem applyDesc = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "申请说明", entity.getExplains(), false);
        group2.getViewList().add(applyDesc);
        baseDetailModel.getGroupList().add(group2);

        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("附件");
            group3.setValStr(entity.getAccessory());
            group3.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group3);
        }

        return baseDetailModel;
    }

    //构建请假申请审批数据
    public BaseDetailModel buildaskForLeaveDetailData(LevelDetialEntity entity, int isApproval) {
        // Reads a LevelDetialEntity instead of the association entity. All twelve leave rows go
        // into one untitled group and there is no explanation group, so the list holds two
        // entries, or three with an accessory. url and business begin with an upper-case S, unlike
        // every other key here.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("StudentLeave/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("StudentLeave");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();

        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", entity.getStudentName(), false);
        group1.getViewList().add(name);

        BaseDetailViewItem sex = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", entity.getGender(), false);
        group1.getViewList().add(sex);

        BaseDetailViewItem major = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", entity.getMajorName(), false);
        group1.getViewList().add(major);

        BaseDetailViewItem className = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在班级", entity.getClassName(), false);
        group1.getViewList().add(className);

        // Instructor appears in group1 here, whereas the registration and evaluation builders put
        // it in their second group.
        BaseDetailViewItem instructor = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "辅导员", entity.getInstructor(), false);
        group1.getViewList().add(instructor);


        // Contact comes from getPhoneNumber, because this builder reads LevelDetialEntity rather
        // than the association entity with its getMobilePhone.
        BaseDetailViewItem mobilePhone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", entity.getPhoneNumber(), false);
        group1.getViewList().add(mobilePhone);

        BaseDetailViewItem applyTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", entity.getCreateTime(), false);
        group1.getViewList().add(applyTime);

        // Start and end times are two separate rows here rather than one joined range as in the
        // evaluation and school builders.
        BaseDetailViewItem starttime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假开始时间", entity.getStarttime(), false);
        group1.getViewList().add(starttime);

        BaseDetailViewItem endtime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假结束时间", entity.getEndtime(), false);
        group1.getViewList().add(endtime);

        // The number of leave days is shown as returned; it is not derived from the start and end
        // rows.
        BaseDetailViewItem leaveDay = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假天数", entity.getLeaveDay(), false);
        group1.getViewList().add(leaveDay);

        BaseDetailViewItem leaveType = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假类型", entity.getLeaveType(), false);
        group1.getViewList().add(leaveType);

        // The row labelled as whether the student is at school is filled from getIsLeaveschool and
        // shown without conversion.
        BaseDetailViewItem isLeaveschool = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否在校", entity.getIsLeaveschool(), false);
        group1.getViewList().add(isLeaveschool);

        // The leave reason is a LableEditText row inside group1 rather than a LableTextView row in
        // its own titled group, unlike the explanation text in other builders.
        BaseDetailViewItem leaveReason = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假事由", entity.getLeaveReason(), false);
        group1.getViewList().add(leaveReason);
        // No row in this group turns showLine off, unlike the first group in every other builder.
        baseDetailModel.getGroupList().add(group1);

        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            // The attachment variable is named group3 although no group2 exists here; only its
            // position in the list matters.
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("附件");
            group3.setValStr(entity.getAccessory());
            group3.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group3);
        }

        return baseDetailModel;
    }

    //构建校级活动申请审批数据
    public BaseDetailModel buildSchoolActivitiesDetailData(SchollActivitisEntity entity, int isApproval) {
        // Reads a SchollActivitisEntity. It adds an untitled group of eleven activity rows, a
        // titled introduction group and the optional attachment after the status row: three
        // entries, or four with an accessory.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(entity.getApplyStatus());
        baseDetailModel.setModel("oa");
        // url is studentSchoolActivities followed by /complete, matching the business key.
        baseDetailModel.setUrl("studentSchoolActivities/complete");
        baseDetailModel.setProcessId(entity.getProceessId());
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(entity)));//数据对象
        baseDetailModel.setBusiness("studentSchoolActivities");

        BaseDetailViewItem statusitem = new BaseDetailViewItem();
        statusitem.setLablelStr("申请状态");
        statusitem.setValStr(entity.getApplyStatus());
        statusitem.setColor("#2AB1FF");
        statusitem.setEdit(false);
        statusitem.setShowLine(false);
        statusitem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(statusitem);
        //group 基本信息
        BaseDetailViewItem group1 = new BaseDetailViewItem();
        BaseDetailViewItem actName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动名称", entity.getActName(), false);
        group1.getViewList().add(actName);
        BaseDetailViewItem actType = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动类型", entity.getActType(), false);
        group1.getViewList().add(actType);
        BaseDetailViewItem mode = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开展模式", entity.getMode(), false);
        group1.getViewList().add(mode);
        // Start and end are joined with 至, so a start A and end B gives "A至B", as in the
        // evaluation builder.
        BaseDetailViewItem actTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动起止时间", entity.getActStartDate() + "至" + entity.getActEndDate(), false);
        group1.getViewList().add(actTime);
        BaseDetailViewItem place = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动地点", entity.getPlace(), false);
        group1.getViewList().add(place);
        BaseDetailViewItem organizer = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "主办单位", entity.getOrganizer(), false);
        group1.getViewList().add(organizer);
        // Labels and getters pair exactly as written: getCoOrganizer fills 承办单位 and getUndertaker
        // fills 协办单位.
        BaseDetailViewItem coOrganizer = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承办单位", entity.getCoOrganizer(), false);
        group1.getViewList().add(coOrganizer);
        BaseDetailViewItem undertaker = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "协办单位", entity.getUndertaker(), false);
        group1.getViewList().add(undertaker);
        BaseDetailViewItem personCharge = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "负责人", entity.getPersonCharge(), false);
        group1.getViewList().add(personCharge);
        BaseDetailViewItem participants = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "参加对象", entity.getParticipants(), false);
        group1.getViewList().add(participants);
        BaseDetailViewItem createUser = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布人", entity.getCreateUser(), false);
        // Publisher is the last of the eleven rows, so only it has showLine off.
        createUser.setShowLine(false);
        group1.getViewList().add(createUser);
        baseDetailModel.getGroupList().add(group1);
        //group 活动介绍
        BaseDetailViewItem group2 = new BaseDetailViewItem();
        group2.setGroupTitle("活动介绍");
        // The introduction gets its own titled group with one LableTextView row, following the
        // same pattern as the explanation groups.
        BaseDetailViewItem introduce = new BaseDetailViewItem(CommonModuleEnum.LableTextView, "活动介绍", entity.getIntroduce(), false);
        group2.getViewList().add(introduce);
        baseDetailModel.getGroupList().add(group2);
        //附件
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            BaseDetailViewItem group3 = new BaseDetailViewItem();
            group3.setGroupTitle("附件");
            group3.setValStr(entity.getAccessory());
            group3.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(group3);
        }
        // The returned model is freshly built on each call, so callers may change it without
        // affecting later calls.
        return baseDetailModel;
    }
}
