/*
 * Builds and submits a travel reimbursement form. initView fills the payee, bank and contact
 * fields from the cached teacher and user, then asks for the trip-scope and transport picklists
 * and for a basic setting. That setting's flag decides whether the trip is picked from an existing
 * application (request 103) or typed in by hand. Expense rows come back from request 104 and a
 * loan from request 105, and each change recomputes the claimed total, the amount offset by the
 * loan and the amount still paid out. The save button validates the form, fills the shared entity,
 * uploads any picked images first and then posts the entity as JSON; a "save" success closes the
 * screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.db.bean.RewardLevelEntity;
import com.velnovan.smart.teacher.activity.inter.DeleteDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.CreatRewardRequestEntity;
import com.velnovan.smart.teacher.activity.model.travel.BasicSettingEntity;
import com.velnovan.smart.teacher.activity.model.travel.BorrowMoneyEntity;
import com.velnovan.smart.teacher.activity.model.travel.BusinessTripEntity;
import com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.ReimbursementParticularAdapter;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.LableDateTimeChoseView;

/**
 * 新增差旅报销
 */

public class AddTravelReimbursementActivity extends BaseActivity implements DeleteDataInterface {
    @BindView(R.id.et_aatr_info)
    ContainsEmojiEditText et_aatr_info;
    @BindView(R.id.ctv_adtr_phone)
    EditTextView ctv_adtr_phone;
    @BindView(R.id.ctv_adtr_company)
    EditTextView ctv_adtr_company;
    @BindView(R.id.ctv_adtr_bank_account)
    EditTextView ctv_adtr_bank_account;
    @BindView(R.id.ctv_adtr_bank)
    EditTextView ctv_adtr_bank;
    @BindView(R.id.ctv_adtr_title)
    EditTextView ctv_adtr_title;
    @BindView(R.id.ccv_adtr_sms)
    ChoseTextView ccv_adtr_sms;
    @BindView(R.id.ctv_adtr_destination)
    LabeTextView ctv_adtr_destination;
    @BindView(R.id.ccv_adtr_transporting)
    ChoseTextView ccv_adtr_transporting;
    @BindView(R.id.cev_adtr_range)
    ChoseTextView cev_adtr_range;
    @BindView(R.id.cev_adtr_destination)
    EditTextView cev_adtr_destination;
    @BindView(R.id.cev_adtr_cc_people)
    EditTextView cev_adtr_cc_people;
    @BindView(R.id.ctv_adtr_name)
    LabeTextView ctv_adtr_name;
    @BindView(R.id.ctv_adtr_deptment)
    LabeTextView ctv_adtr_deptment;
    @BindView(R.id.ctv_adtr_apply)
    LabeTextView ctv_adtr_apply;
    /**
     * Holds the hand-entered trip fields. It is shown when the basic setting's flag is false and
     * hidden when the flag is true.
     */
    @BindView(R.id.ll_aatr_nogl)
    LinearLayout ll_aatr_nogl;
    @BindView(R.id.ctv_adtr_cc_people)
    LabeTextView ctv_adtr_cc_people;
    @BindView(R.id.ctv_adtr_cc_time)
    LabeTextView ctv_adtr_cc_time;
    @BindView(R.id.ctv_adtr_range)
    LabeTextView ctv_adtr_range;
    @BindView(R.id.ctv_adtr_transporting)
    LabeTextView ctv_adtr_transporting;
    /**
     * Amount offset by the loan: the smaller of the claimed total and the loan amount.
     */
    @BindView(R.id.ctv_adtr_dc_money)
    LabeTextView ctv_adtr_dc_money;
    /**
     * Amount still paid out: the claimed total minus the loan when the total is larger, otherwise
     * 0.0.
     */
    @BindView(R.id.ctv_adtr_sj_money)
    LabeTextView ctv_adtr_sj_money;
    /**
     * Shows the details of the trip application picked under request 103, and is made visible once
     * that request returns data.
     */
    @BindView(R.id.ll_aatr_gled)
    LinearLayout ll_aatr_gl;
    @BindView(R.id.cev_adtr_start_time)
    LableDateTimeChoseView cev_adtr_start_time;
    @BindView(R.id.cev_adtr_end_time)
    LableDateTimeChoseView cev_adtr_end_time;
    /**
     * Claimed total: the sum of the expense rows' amounts, kept in bxAmount.
     */
    @BindView(R.id.ccv_adtr_bx_money)
    LabeTextView ccv_adtr_bx_money;
    @BindView(R.id.tv_addtr_apply_jk)
    TextView tv_addtr_apply_jk;
    @BindView(R.id.ccv_adtr_isboorow)
    ChoseTextView ccv_adtr_isboorow;
    @BindView(R.id.ctv_adtr_apply_borrow)
    LabeTextView ctv_adtr_apply_borrow;
    /**
     * Holds the picked loan's title, date and amount, and is hidden again when borrowing is
     * switched back to "否".
     */
    @BindView(R.id.ll_aarr_borrow)
    LinearLayout ll_aarr_borrow;
    @BindView(R.id.tv_addtr_jk_date)
    TextView tv_addtr_jk_date;
    @BindView(R.id.tv_addtr_jk_money)
    TextView tv_addtr_jk_money;
    @BindView(R.id.rv_aatr_mx)
    RecyclerView rv_aatr_mx;
    /**
     * When its list is non-empty, these images are uploaded before the save request is sent.
     */
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    /**
     * Flag from the basic setting. True means the trip comes from a picked application, so the
     * manual trip fields are not validated. It stays false until the "basicSetting" reply arrives.
     */
    private boolean whether;
    /**
     * Expense rows added through request 104. The adapter shows them and reports deletions through
     * delete.
     */
    private List<ReimbursementDetailsEntity> mReimList;
    private ReimbursementParticularAdapter reimbursementParticularAdapter;
    /**
     * Looked up under "reimbursementBusinessTrip" and sent unchanged on the saved entity.
     */
    private String resourceId;

    /**
     * Request body filled in stages: from the cached teacher and user in initView, from picker
     * results in onActivityResult, and from the form on save.
     */
    private AddTravelReimbursementEntity addTravelReimbursementEntity;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_travel_reimbursement;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        addTravelReimbursementEntity = new AddTravelReimbursementEntity();
        // The payee shown here can be edited, and save reads it back from the field, so this
        // entity value is only the starting value.
        SysTeacher sysTeacher = GT_Config.sysTeacher;
        if (sysTeacher != null){
            ctv_adtr_bank.setRightEdtText(sysTeacher.getOpeningBank());
            ctv_adtr_bank_account.setRightEdtText(sysTeacher.getBankAccount());
            ctv_adtr_company.setRightEdtText(sysTeacher.getPersonName());
            ctv_adtr_deptment.setRightText(sysTeacher.getDeptName());
            ctv_adtr_name.setRightText(sysTeacher.getPersonName());
            addTravelReimbursementEntity.setRealName(sysTeacher.getPersonName());
            addTravelReimbursementEntity.setDeptName(sysTeacher.getDeptName());
            addTravelReimbursementEntity.setDeptNumber(sysTeacher.getDeptNumber());
            addTravelReimbursementEntity.setPayee(sysTeacher.getPersonName());
        }
        // Runs after the teacher block, so the user's real name replaces the teacher's person name
        // when both are cached.
        SysUser sysUser = GT_Config.sysUser;
        if(sysUser != null){
            addTravelReimbursementEntity.setRealName(sysUser.getRealName());
            ctv_adtr_phone.setRightEdtText(sysUser.getMobile());
            addTravelReimbursementEntity.setUid(sysUser.getId());
            addTravelReimbursementEntity.setUserNumber(sysUser.getUserNumber());
            addTravelReimbursementEntity.setUserIds(sysUser.getId());
        }
        // Both picklist requests, and the basic-setting request below, report to onSuccess under
        // their tag, and any reply cancels the loading dialog.
        DialogUtils.showLoadingDialog(this,"正在加载..");
        TravelReimbursementManager.getInstance().scopeBusiness(this,"scope",this);
        TravelReimbursementManager.getInstance().mainMeansOfTransport(this,"transport",this);

        mReimList = new ArrayList<>();
        // The adapter gets this activity as its DeleteDataInterface, so removing a row calls
        // delete(pos).
        reimbursementParticularAdapter = new ReimbursementParticularAdapter(this,R.layout.adapter_reimbursement_particulars,mReimList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // With nested scrolling off and auto-measure on, the list sizes itself to its rows rather
        // than scrolling on its own.
        rv_aatr_mx.setHasFixedSize(true);
        rv_aatr_mx.setNestedScrollingEnabled(false);
        rv_aatr_mx.setLayoutManager(layoutManager);
        rv_aatr_mx.setAdapter(reimbursementParticularAdapter);

        ctv_adtr_apply.setRightGoVisible();
        ctv_adtr_apply_borrow.setRightGoVisible();
        // One yes/no list serves both the borrow picker and the SMS picker. Both start at "否", so
        // by default there is no loan and no SMS notice.
        List<String> data = new ArrayList<>();
        data.add("否");
        data.add("是");
        ccv_adtr_isboorow.setDataValue(data);
        ccv_adtr_sms.setDataValue(data);
        ccv_adtr_sms.setRightText("否");
        ccv_adtr_isboorow.setRightText("否");

        DialogUtils.showLoadingDialog(this,"正在加载..");
        // Until this reply arrives whether stays false, so a save made before then validates the
        // manual trip fields.
        TravelReimbursementManager.getInstance().basicSetting(this,"basicSetting",this);
    }

    @Override
    protected void addListener() {
        // Neither handler below reads its tag argument; each acts only on the picked string.
        ccv_adtr_isboorow.setLibBaseCallback(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                String str = (String) obj;
                ccv_adtr_isboorow.setRightText(str);
                // The borrow picker row is shown only while "是" is selected. Switching back to "否"
                // hides it and clears any borrow data already set on the entity.
                if (TextUtils.equals("是",str)){
                    ctv_adtr_apply_borrow.setVisibility(View.VISIBLE);
                } else {
                    ctv_adtr_apply_borrow.setVisibility(View.GONE);
                    ll_aarr_borrow.setVisibility(View.GONE);
                    // With the loan reset to 0, the offset shows 0.0 and the actual amount equals
                    // the total whenever the total is positive. With a total of 0, both show 0.0.
                    borrmaoney = 0;
                    addTravelReimbursementEntity.setBussTitle(null);
                    addTravelReimbursementEntity.setBorrowingTime(null);
                    addTravelReimbursementEntity.setBorrowingAmount(null);
                    addTravelReimbursementEntity.setBorrowingId(null);
                    if (bxAmount > borrmaoney){
                        ctv_adtr_dc_money.setRightText(borrmaoney + "");
                        ctv_adtr_sj_money.setRightText((bxAmount - borrmaoney) + "");
                    } else {
                        ctv_adtr_dc_money.setRightText(bxAmount + "");
                        ctv_adtr_sj_money.setRightText("0.0");
                    }
                }
            }
        },"1");
        // Only the stored flag changes here. It is sent as the request's sendPhone value on save.
        ccv_adtr_sms.setLibBaseCallback(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                String str = (String) obj;
                ccv_adtr_sms.setRightText(str);
                if (TextUtils.equals("是",str)){
                    sendPhone = true;
                } else {
                    sendPhone = false;
                }
            }
        },"1");
    }




    /**
     * Request codes 103, 104 and 105 route the picked trip application, expense row and loan back
     * to onActivityResult.
     */
    @OnClick({R.id.ctv_adtr_apply,R.id.btn_aaii_save,R.id.ctv_adtr_apply_borrow,R.id.iv_aatr_add_bx})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.iv_aatr_add_bx:
                startActivityForResult(new Intent(this, AddReimbursementInfoActivity.class),104);
                break;
            case R.id.ctv_adtr_apply:
                startActivityForResult(new Intent(this, BusinessTripActivity.class),103);
                break;
            case R.id.ctv_adtr_apply_borrow:
                startActivityForResult(new Intent(this, BorrowMoneyActivity.class),105);
                break;
            // Reads every field first, then checks them in display order and stops at the first
            // empty one with a toast.
            case R.id.btn_aaii_save:
                String bussTitle = ctv_adtr_title.getRightText();
                String openingBank = ctv_adtr_bank.getRightText();
                String bankAccount = ctv_adtr_bank_account.getRightText();
                String payee = ctv_adtr_company.getRightText();
                String contact = ctv_adtr_phone.getRightText();

                String businessPersonnel = cev_adtr_cc_people.getRightText();
                String destination = cev_adtr_destination.getRightText();
                String scopeBu = cev_adtr_range.getRightText();
                String vehicle = ccv_adtr_transporting.getRightText();
                String start = cev_adtr_start_time.getDateText();
                String end = cev_adtr_end_time.getDateText();
                String startTime = cev_adtr_start_time.getTimeText();
                String endTime = cev_adtr_end_time.getTimeText();

                String ccv_adtr_bx_moneyStr = ccv_adtr_bx_money.getRightText();
                String ctv_adtr_dc_moneyStr = ctv_adtr_dc_money.getRightText();
                String ctv_adtr_sj_moneyStr = ctv_adtr_sj_money.getRightText();
                String ccv_adtr_isboorowStr  = ccv_adtr_isboorow.getRightText();
                String remark = et_aatr_info.getText().toString().trim();
                if (TextUtils.isEmpty(bussTitle)){
                    LKToastUtil.showToastShort("请输入标题！");
                    return;
                }

                if (TextUtils.isEmpty(openingBank)){
                    LKToastUtil.showToastShort("请输入开户行！");
                    return;
                }
                if (TextUtils.isEmpty(bankAccount)){
                    LKToastUtil.showToastShort("请输入银行账户！");
                    return;
                }
                if (TextUtils.isEmpty(payee)){
                    LKToastUtil.showToastShort("收款单位/个人名称！");
                    return;
                }
                if (TextUtils.isEmpty(contact)){
                    LKToastUtil.showToastShort("联系方式！");
                    return;
                }
                // These header fields are written before the trip checks, so a failed trip check
                // leaves them set; the next save writes them again.
                addTravelReimbursementEntity.setBusinessTripTitle(bussTitle);
                addTravelReimbursementEntity.setOpeningBank(openingBank);
                addTravelReimbursementEntity.setBankAccount(bankAccount);
                addTravelReimbursementEntity.setPayee(payee);
                addTravelReimbursementEntity.setContact(contact);
                addTravelReimbursementEntity.setBorrowing(ccv_adtr_isboorow.getRightText());

                addTravelReimbursementEntity.setApprovalRemark(remark);

                // Manual mode validates and copies the typed trip fields. Linked mode only checks
                // that an application was picked, because its trip fields were copied to the
                // entity in onActivityResult.
                if (!whether){
                    if (TextUtils.isEmpty(businessPersonnel)){
                        LKToastUtil.showToastShort("请输入出差人员！");
                        return;
                    }
                    if (TextUtils.isEmpty(start)){
                        LKToastUtil.showToastShort("请输选择开始时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(end)){
                        LKToastUtil.showToastShort("请输选择结束时间！");
                        return;
                    }
                    if (TextUtils.isEmpty(destination)){
                        LKToastUtil.showToastShort("请输入目的地！");
                        return;
                    }
                    if (TextUtils.isEmpty(scopeBu)){
                        LKToastUtil.showToastShort("请选择出差范围！");
                        return;
                    }
                    if (TextUtils.isEmpty(vehicle)){
                        LKToastUtil.showToastShort("请选择主要交通工具！");
                        return;
                    }
                    addTravelReimbursementEntity.setBusinessPersonnel(businessPersonnel);
                    addTravelReimbursementEntity.setBusinessStartDate(start);
                    addTravelReimbursementEntity.setBusinessEndDate(end);
                    addTravelReimbursementEntity.setBusinessStartTime(startTime);
                    addTravelReimbursementEntity.setBusinessEndTime(endTime);
                    addTravelReimbursementEntity.setDestination(destination);
                    addTravelReimbursementEntity.setScopeBusiness(scopeBu);
                    addTravelReimbursementEntity.setVehicle(vehicle);
                } else if (TextUtils.isEmpty(ctv_adtr_cc_time.getRightText())) {
                    LKToastUtil.showToastShort("请选择出差申请！");
                    return;
                }
                // The amounts are sent as the displayed strings, such as "800.0", not as numbers.
                addTravelReimbursementEntity.setResourceId(resourceId);
                addTravelReimbursementEntity.setTotalAmount(ccv_adtr_bx_moneyStr);
                addTravelReimbursementEntity.setCounteractTotalAmount(ctv_adtr_dc_moneyStr);
                addTravelReimbursementEntity.setActualAmount(ctv_adtr_sj_moneyStr);
                addTravelReimbursementEntity.setAssociatedBusinessTrip(whether);
                addTravelReimbursementEntity.setBorrowing(ccv_adtr_isboorowStr);

                // With images, saving continues in onSuccess under "uploadimg" after the upload
                // replies. Without images, the request is posted here.
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context,"上传图片中...");
                    TravelReimbursementManager.getInstance().upFile(this,img_pick.getListdata(),this,"uploadimg");
                } else {
                    DialogUtils.showLoadingDialog(context,"正在加载...");
                    CreatRewardRequestEntity<AddTravelReimbursementEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    creatRewardRequestEntity.setBean(addTravelReimbursementEntity);
                    creatRewardRequestEntity.setSendPhone(sendPhone);
                    // The entity is wrapped together with the SMS flag and serialised with
                    // fastjson, and the "save" reply finishes the activity.
                    String json = JSON.toJSONString(creatRewardRequestEntity);
                    TravelReimbursementManager.getInstance().saveInfo(this,json, "save",this);
                }

                break;
        }
    }

    /**
     * 加载数据
     * @param o
     * @param tag
     */
    @Override
    public void onSuccess(Object o, String tag) {
        // Every reply closes the loading dialog first, which lets the upload branch open a new one
        // for the save.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("scope",tag)) {// 列表数据解析
            List<RewardLevelEntity> cats = null;
            try {
                // A reply that is not a list is caught here and leaves the picker unchanged.
                cats = (List<RewardLevelEntity>) o;
            } catch (Exception e) {
            }
            if (cats != null && cats.size() > 0) {
                List<String> data = new ArrayList<>();
                // The first value is preselected, so the picker is not left empty once values
                // arrive.
                cev_adtr_range.setRightText(cats.get(0).getDataValue());
                for (int i = 0; i < cats.size(); i++){
                    data.add(cats.get(i).getDataValue());
                }
                cev_adtr_range.setDataValue(data);
            }

        } else if (TextUtils.equals("transport",tag)) {// 列表数据解析
            List<RewardLevelEntity> cats = null;
            try {
                cats = (List<RewardLevelEntity>) o;
            } catch (Exception e) {
            }
            if (cats != null && cats.size() > 0) {
                List<String> data = new ArrayList<>();
                ccv_adtr_transporting.setRightText(cats.get(0).getDataValue());
                for (int i = 0; i < cats.size(); i++){
                    data.add(cats.get(i).getDataValue());
                }
                ccv_adtr_transporting.setDataValue(data);
            }

        } else if (TextUtils.equals("uploadimg", tag)){//发布
            // The upload reply is the accessory string stored on the entity. An empty reply stops
            // here with only a toast, and the dialog is already closed.
            String imgs = (String) o;
            if (TextUtils.isEmpty(imgs)){
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            }
            addTravelReimbursementEntity.setAccessory(imgs);
            DialogUtils.showLoadingDialog(context,"正在加载...");
            CreatRewardRequestEntity<AddTravelReimbursementEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
            creatRewardRequestEntity.setBean(addTravelReimbursementEntity);
            creatRewardRequestEntity.setSendPhone(sendPhone);
            String json = JSON.toJSONString(creatRewardRequestEntity);
            TravelReimbursementManager.getInstance().saveInfo(this,json, "save",this);

        } else if (TextUtils.equals("basicSetting",tag)){
            BasicSettingEntity basicSettingEntity = null;
            try {
                basicSettingEntity = (BasicSettingEntity) o;
            } catch (Exception e) {
            }
            if (basicSettingEntity == null){
                return;
            }
            // Switching mode only swaps which rows are visible; trip data already on the entity
            // from the other mode is kept.
            whether = basicSettingEntity.isWhether();
            if (whether){
                ll_aatr_nogl.setVisibility(View.GONE);
                ctv_adtr_apply.setVisibility(View.VISIBLE);
            } else {
                ll_aatr_nogl.setVisibility(View.VISIBLE);
                ctv_adtr_apply.setVisibility(View.GONE);
            }
        }else if (TextUtils.equals("save",tag)) {
            // No result is set before finish, so the calling screen gets the default result.
            LKToastUtil.showToastShort("提交成功！");
            finish();
        }
    }
    /**
     * Sum of every expense row's amount, rebuilt from mReimList on each add or delete.
     */
    private double bxAmount = 0;
    /**
     * Loan amount from request 105. It is 0 when no loan is chosen or after borrowing is switched
     * to "否".
     */
    private double borrmaoney = 0;
    /**
     * Whether the save asks for an SMS notice; set from the SMS picker.
     */
    private boolean sendPhone = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 103 to 105 are handled whenever data is non-null, whatever resultCode says.
        if (requestCode == 103 && null != data) {
            BusinessTripEntity businessTripEntity = null;
            try {
                // A missing extra, or one of another type, leaves the entity null, so nothing is
                // copied.
                businessTripEntity = (BusinessTripEntity) data.getSerializableExtra("REQUEST_FRIST_DATA");
            } catch (Exception e) {
            }
            if (businessTripEntity != null) {
                ctv_adtr_cc_people.setRightText(businessTripEntity.getTravelPartner());
                // The start and end strings are joined by " 至 ". This non-empty text is what the
                // linked-mode save check looks for.
                ctv_adtr_cc_time.setRightText(businessTripEntity.getStartTimeStr() + " 至 " + businessTripEntity.getEndTimeStr());
                ctv_adtr_range.setRightText(businessTripEntity.getBusinessTripScope());
                ctv_adtr_transporting.setRightText(businessTripEntity.getVehicle());
                ctv_adtr_destination.setRightText(businessTripEntity.getDestination());

                addTravelReimbursementEntity.setBusinessPersonnel(businessTripEntity.getTravelPartner());
                // The dates come from getStartTime and getEndTime, and the times from the Str
                // variants that are also displayed above.
                addTravelReimbursementEntity.setBusinessStartDate(businessTripEntity.getStartTime());
                addTravelReimbursementEntity.setBusinessEndDate(businessTripEntity.getEndTime());
                addTravelReimbursementEntity.setBusinessStartTime(businessTripEntity.getStartTimeStr());
                addTravelReimbursementEntity.setBusinessEndTime(businessTripEntity.getEndTimeStr());
                addTravelReimbursementEntity.setDestination(businessTripEntity.getDestination());
                addTravelReimbursementEntity.setScopeBusiness(businessTripEntity.getBusinessTripScope());
                addTravelReimbursementEntity.setVehicle(businessTripEntity.getVehicle());

            }
            // Shown even when the extra could not be read.
            ll_aatr_gl.setVisibility(View.VISIBLE);
        } else if (requestCode == 104 && null != data) {
            ReimbursementDetailsEntity reimbursementDetailsEntity = null;
            try {
                reimbursementDetailsEntity = (ReimbursementDetailsEntity) data.getSerializableExtra("REQUEST_DATA");
            } catch (Exception e) {
            }
            if (reimbursementDetailsEntity != null) {
                mReimList.add(reimbursementDetailsEntity);
                reimbursementParticularAdapter.notifyDataSetChanged();
            }
            // The total is rebuilt from the whole list, so a reply with no readable row still
            // recomputes the same sum.
            bxAmount = 0;
            for (int i = 0; i < mReimList.size(); i++){
                String totalAmount = mReimList.get(i).getTotalAmount();

                // Blank amounts add nothing. Example: rows 300, blank and 500 with a loan of 500
                // give a total of 800.0, an offset of 500.0 and an actual of 300.0.
                if (!TextUtils.isEmpty(totalAmount)){
                    Double aDouble = Double.valueOf(totalAmount);
                    Double aDouble1 = Double.valueOf(aDouble + 1);
                    bxAmount += aDouble;
                }
                // The labels are refreshed on each pass, so the last pass shows the full total.
                // With an empty list they are not touched.
                ccv_adtr_bx_money.setRightText(bxAmount + "");
                // The offset is the smaller of total and loan, and the actual is the rest.
                // Example: a total of 300 with a loan of 500 shows an offset of 300.0 and an
                // actual of 0.0.
                if (bxAmount > borrmaoney){
                    ctv_adtr_dc_money.setRightText(borrmaoney + "");
                    ctv_adtr_sj_money.setRightText((bxAmount - borrmaoney) + "");
                } else {
                    ctv_adtr_dc_money.setRightText(bxAmount + "");
                    ctv_adtr_sj_money.setRightText("0.0");
                }

            }

            addTravelReimbursementEntity.setReimbursementDetails(mReimList);
        } else if (requestCode == 105 && null != data) {
            BorrowMoneyEntity borrowMoneyEntity = null;
            try {
                borrowMoneyEntity = (BorrowMoneyEntity) data.getSerializableExtra("REQUEST_SECOND_DATA");
            } catch (Exception e) {
            }
            if (borrowMoneyEntity != null) {
                tv_addtr_apply_jk.setText(borrowMoneyEntity.getTitle());
                tv_addtr_jk_date.setText(borrowMoneyEntity.getBorrowTime());
                tv_addtr_jk_money.setText(borrowMoneyEntity.getBorrowAmount());
                ll_aarr_borrow.setVisibility(View.VISIBLE);
                // A blank loan amount leaves borrmaoney and the amount labels as they were. An
                // unparseable one keeps the previous borrmaoney, but the labels are still
                // recomputed.
                if (!TextUtils.isEmpty(borrowMoneyEntity.getBorrowAmount())){
                    try {
                        borrmaoney= Double.valueOf(borrowMoneyEntity.getBorrowAmount());
                    }catch (Exception e){
                    }
                    if (bxAmount > borrmaoney){
                        ctv_adtr_dc_money.setRightText(borrmaoney + "");
                        ctv_adtr_sj_money.setRightText((bxAmount - borrmaoney) + "");
                    } else {
                        ctv_adtr_dc_money.setRightText(bxAmount + "");
                        ctv_adtr_sj_money.setRightText("0.0");
                    }
                }

                // These four loan fields are cleared again when borrowing is switched to "否".
                addTravelReimbursementEntity.setBussTitle(borrowMoneyEntity.getTitle());
                addTravelReimbursementEntity.setBorrowingTime(borrowMoneyEntity.getBorrowTime());
                addTravelReimbursementEntity.setBorrowingAmount(borrowMoneyEntity.getBorrowAmount());
                addTravelReimbursementEntity.setBorrowingId(borrowMoneyEntity.getId());
            }
        } else if(requestCode == 1){//图片选择--返回
            // Only an OK result replaces the grid's images with the "selectItems" list.
            if (Activity.RESULT_OK == resultCode) {
                ArrayList<String> arrayList = data.getStringArrayListExtra("selectItems");
                img_pick.setData(arrayList);
                img_pick.setDel(true);
            }
        }
    }

    @Override
    public void onError(String error, String tag) {
        // Failures from any request end up here. The dialog closes and the error text is shown,
        // and the entity is left as it was, so the user can save again.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }



    @Override
    public void delete(int pos) {
        // The adapter calls this before it removes the row at pos, so that row is left out. The
        // totals are rebuilt from the other rows, using the same offset rule as onActivityResult.
        // An empty list shows 0.0 for all three amounts.
        bxAmount = 0;
        for (int i = 0; i < mReimList.size(); i++){
            if (i == pos) {
                continue;
            }
            String totalAmount = mReimList.get(i).getTotalAmount();

            // Example: rows 100, 200 and 50 with pos 1 give a total of 150.0. With no loan, the
            // offset is 0.0 and the actual is 150.0.
            if (!TextUtils.isEmpty(totalAmount)){
                Double aDouble = Double.valueOf(totalAmount);
                Double aDouble1 = Double.valueOf(aDouble + 1);
                bxAmount += aDouble;
            }
        }
        ccv_adtr_bx_money.setRightText(bxAmount + "");
        if (bxAmount > borrmaoney){
            ctv_adtr_dc_money.setRightText(borrmaoney + "");
            ctv_adtr_sj_money.setRightText((bxAmount - borrmaoney) + "");
        } else {
            ctv_adtr_dc_money.setRightText(bxAmount + "");
            ctv_adtr_sj_money.setRightText("0.0");
        }
    }
}
