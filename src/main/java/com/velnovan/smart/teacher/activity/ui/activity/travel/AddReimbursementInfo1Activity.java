/*
 * Form screen for entering, or viewing, one line of a travel reimbursement: trip dates, place,
 * days, ten fee amounts, invoice count and a three-level budget choice. initView fills the fee
 * fields with "0" and then overwrites them from a serialized detail passed as "data"; a positive
 * "sign" extra makes every input read-only and lists the detail's invoices. Budget lists load as a
 * chain: each request's result arrives in onSuccess under its tag and fills one wheel picker, and
 * picking an entry clears the levels below and requests the next list. Submit checks the fields in
 * a fixed order, copies them into a ReimbursementDetailsEntity and adds up five fee amounts.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.travel.BudgetDepartmentBean;
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.PaymentInformationBean;
import com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.InvoiceInfoAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.InvoiceInfoDetails1Adapter;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.db.bean.TravelReimbursementDetialBean;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.NumericEditView;
import lib.goaltall.core.widget.TitleView;

/***
 * 报销信息  -- 新增
 */
public class AddReimbursementInfo1Activity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.cev_adtr_start_time)
    LableDateChoseView cev_adtr_start_time;
    @BindView(R.id.cev_adtr_end_time)
    LableDateChoseView cev_adtr_end_time;
    @BindView(R.id.cev_aarp_address)
    EditTextView cev_aarp_address;
    @BindView(R.id.cev_aarp_days)
    NumericEditView cev_aarp_days;
    @BindView(R.id.cev_aarp_subsidies)
    NumericEditView cev_aarp_subsidies;
    @BindView(R.id.cev_aarp_traffic)
    NumericEditView cev_aarp_traffic;
    @BindView(R.id.cev_aarp_accommodation)
    NumericEditView cev_aarp_accommodation;  //住宿费
    @BindView(R.id.cev_aarp_insurance)
    NumericEditView cev_aarp_insurance;//保险费
    @BindView(R.id.cev_aarp_post)
    NumericEditView cev_aarp_post;//邮递费
    @BindView(R.id.cev_aarp_entertain)
    NumericEditView cev_aarp_entertain;//招待费
    @BindView(R.id.cev_aarp_apply)
    NumericEditView cev_aarp_apply;//报名费
    @BindView(R.id.cev_aarp_meeting)
    NumericEditView cev_aarp_meeting;//会议费
    @BindView(R.id.cev_aarp_train)
    NumericEditView cev_aarp_train;//培训费
    @BindView(R.id.cev_aarp_other)
    NumericEditView cev_aarp_other; //其他费用
    @BindView(R.id.cev_aarp_mc)
    LableWheelPicker cev_aarp_mc;//预算信息

    @BindView(R.id.cev_aarp_department)
    LableWheelPicker cev_aarp_department; //预算部门

    @BindView(R.id.cev_aarp_budgetitem)
    LableWheelPicker cev_aarp_budgetitem; //预算项目

    @BindView(R.id.cev_aarp_invoice_num)
    NumericEditView cev_aarp_invoice_num;//发票张数
    @BindView(R.id.iv_aarp_add)
    ImageView iv_aarp_add;

    @BindView(R.id.btn_aarp_submit)
    Button btn_aarp_submit;
    @BindView(R.id.rv_aarp_list)
    RecyclerView rv_aarp_list;
    private InvoiceInfoAdapter invoiceInfoAdapter;
    /**
     * Read-only invoice list adapter, created only in detail mode (sign > 0) and backed by
     * invoiceList.
     */
    private InvoiceInfoDetails1Adapter dinvoiceInfoAdapter;
    /**
     * Id of the chosen budget department, looked up in object1 by name when a department is picked
     * and sent as the key for the budget-item request; reset to null whenever the top-level budget
     * is re-picked.
     */
    private String id;
    /**
     * Department number, taken from the passed detail or from a department pick, cleared on a new
     * top-level pick and copied into the entity on submit.
     */
    private String deptNo;
    /**
     * Budget-item number, set from the passed detail or when a budget item is picked; cleared
     * together with deptNo.
     */
    private String deptBudgetNo;
    /**
     * Invoices of the passed detail, filled in initView before the detail adapter is built so the
     * list holds them when it is first laid out.
     */
    private List<TravelReimbursementDetialBean.ReimbursementDetailsBean.InvoiceDetailsBean> invoiceList = new ArrayList();


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A null extra means a new entry: the fields keep their defaults and the pickers start
        // empty.
        TravelReimbursementDetialBean.ReimbursementDetailsBean reimbursementDetailsBean = (TravelReimbursementDetialBean.ReimbursementDetailsBean) getIntent().getSerializableExtra("data");
        // The ten fee fields start at "0" so a new entry can be submitted without typing every
        // fee; the detail branch below overwrites these values.
        cev_aarp_subsidies.setRightEdtText("0"); //补助金额
        cev_aarp_traffic.setRightEdtText("0");   //交通费
        cev_aarp_accommodation.setRightEdtText("0"); //住宿费
        cev_aarp_insurance.setRightEdtText("0");  //保险费
        cev_aarp_post.setRightEdtText("0");  //邮递费
        cev_aarp_entertain.setRightEdtText("0");//招待费
        cev_aarp_apply.setRightEdtText("0");//报名费
        cev_aarp_meeting.setRightEdtText("0");//会议费
        cev_aarp_train.setRightEdtText("0");//培训费
        cev_aarp_other.setRightEdtText("0"); //其他费用

        // This dialog, like each one opened before a budget request, is closed in onSuccess or
        // onError.
        DialogUtils.showLoadingDialog(this, "正在加载..");

        // The tag "budgetinfo" routes the reply to the first branch of onSuccess; this activity
        // serves both as context and as callback.
        TravelReimbursementManager.getInstance().deptSchoolBudgetInfo(this, "budgetinfo", this);
        if (reimbursementDetailsBean != null) {
            cev_adtr_start_time.setRightText(reimbursementDetailsBean.getStartDate());
            cev_adtr_end_time.setRightText(reimbursementDetailsBean.getEndDate());
            cev_aarp_address.setRightEdtText(reimbursementDetailsBean.getPlace());
            // Appending "" turns the detail's values into text for the input fields.
            cev_aarp_days.setRightEdtText(reimbursementDetailsBean.getBusinessTripDay() + "");
            cev_aarp_subsidies.setRightEdtText(reimbursementDetailsBean.getAmountOfSubsidy() + "");
            cev_aarp_traffic.setRightEdtText(reimbursementDetailsBean.getTrafficAllowance() + "");
            cev_aarp_accommodation.setRightEdtText(reimbursementDetailsBean.getAccommodation() + "");
            cev_aarp_insurance.setRightEdtText(reimbursementDetailsBean.getInsurancePremium() + "");
            cev_aarp_post.setRightEdtText(reimbursementDetailsBean.getPostage() + "");
            cev_aarp_entertain.setRightEdtText(reimbursementDetailsBean.getEntertainmentExpense() + "");
            cev_aarp_apply.setRightEdtText(reimbursementDetailsBean.getEntryFee() + "");
            cev_aarp_meeting.setRightEdtText(reimbursementDetailsBean.getConferenceExpenses() + "");
            cev_aarp_train.setRightEdtText(reimbursementDetailsBean.getTrainingExpense() + "");
            cev_aarp_other.setRightEdtText(reimbursementDetailsBean.getOtherFees() + "");
            cev_aarp_mc.setText(reimbursementDetailsBean.getBudgetName());
            cev_aarp_department.setText(reimbursementDetailsBean.getDeptName());
            cev_aarp_budgetitem.setText(reimbursementDetailsBean.getDeptBudgetName());
            // Keeping the numbers lets a prefilled entry be submitted without re-picking the
            // department and budget item, since the pickers only show names.
            deptNo = reimbursementDetailsBean.getDeptNo();
            deptBudgetNo = reimbursementDetailsBean.getDeptBudgetNo();
            cev_aarp_invoice_num.setRightEdtText(reimbursementDetailsBean.getInvoiceNumber() + "");
            invoiceList.addAll(reimbursementDetailsBean.getInvoiceDetails());
        }
        // Default 0 means editable add mode; any positive value switches to read-only detail mode.
        int sign = getIntent().getIntExtra("sign", 0);

        // Detail mode hides the add and submit controls and disables every input and picker, so
        // the screen only shows the passed detail.
        if (sign > 0) {
            tv_abt_title.setTitle("报销明细详情");
            iv_aarp_add.setVisibility(View.GONE);
            btn_aarp_submit.setVisibility(View.GONE);
            cev_aarp_address.setEnable(false);
            cev_aarp_days.setEnble(false);
            cev_aarp_subsidies.setEnble(false);
            cev_aarp_traffic.setEnble(false);
            cev_aarp_accommodation.setEnble(false);
            cev_aarp_insurance.setEnble(false);
            cev_aarp_post.setEnble(false);
            cev_aarp_entertain.setEnble(false);
            cev_aarp_apply.setEnble(false);
            cev_aarp_meeting.setEnble(false);
            cev_aarp_train.setEnble(false);
            cev_aarp_other.setEnble(false);
            cev_aarp_mc.setClickable(false);
            cev_aarp_budgetitem.setClickable(false);
            cev_aarp_invoice_num.setEnble(false);
            cev_aarp_department.setClickable(false);
            cev_adtr_start_time.setClicked(false);
            cev_adtr_end_time.setClicked(false);
            // The adapter is only built here, so in add mode the RecyclerView has no adapter.
            dinvoiceInfoAdapter = new InvoiceInfoDetails1Adapter(this, R.layout.adapter_invoice_info, invoiceList);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rv_aarp_list.setHasFixedSize(true);
            // Turning off nested scrolling lets the surrounding scroll container move the list
            // together with the form.
            rv_aarp_list.setNestedScrollingEnabled(false);
            rv_aarp_list.setLayoutManager(linearLayoutManager);
            rv_aarp_list.setAdapter(dinvoiceInfoAdapter);
        }
    }

    /**
     * Shared by every request tag: it closes the loading dialog and shows the error text, leaving
     * the pickers as they were.
     */
    @Override
    public void onError(String err, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(err);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // The dialog is closed first, whichever tag arrived.
        DialogUtils.cencelLoadingDialog();
        List<DeptSchoolBudgetInfoEntity> object = null;
        if (TextUtils.equals("budgetinfo", tag)) {
            // The cast only checks that data is a List; if it is not, the exception leaves object
            // null and the branch does nothing.
            try {
                object = (List<DeptSchoolBudgetInfoEntity>) data;
            } catch (Exception e) {
            }
            if (object != null && object.size() > 0) {
                // Clearing before refilling keeps repeated replies from stacking duplicate labels.
                if (smsSelTerm.size() > 0) {
                    smsSelTerm.clear();
                }
                for (int i = 0; i < object.size(); i++) {
                    // Labels read "name(remainder元)", e.g. name "Travel" and remainder 1200.0 give
                    // "Travel(1200.0元)"; the picker callback later keeps only the text before the
                    // first "(".
                    smsSelTerm.add(object.get(i).getBudgetName() + "(" + object.get(i).getBudgetRemainder() + "元)");
                }
                initSelectionCriteria(cev_aarp_mc, smsSelTerm);//显示预算信息
            }
        } else if (TextUtils.equals("budgetdepartment", tag)) { //获取预算部门
            try {
                // Kept in a field because the department callback looks up id and deptNo here by
                // the picked name.
                object1 = (List<BudgetDepartmentBean>) data;
            } catch (Exception e) {
            }
            if (object1 != null && object1.size() > 0) {
                if (smsSelWeek.size() > 0) {
                    smsSelWeek.clear();
                }
                for (int i = 0; i < object1.size(); i++) {
                    smsSelWeek.add(object1.get(i).getDeptName() + "(" + object1.get(i).getAvailableAmount() + "元)");
                }
                initSelectionCriteria(cev_aarp_department, smsSelWeek);//显示预算部门信息

            }
        } else if (TextUtils.equals("payment_information", tag)) { //获取预算项目
            try {
                // Kept in a field because the budget-item callback looks up deptBudgetNo here by
                // the picked name.
                pBean = (List<PaymentInformationBean>) data;
            } catch (Exception e) {
            }
            if (pBean != null && pBean.size() > 0) {
                if (smsSelXq.size() > 0) {
                    smsSelXq.clear();
                }
                for (int i = 0; i < pBean.size(); i++) {
                    // Only entries whose leaf flag is "是" become choices, so this label list can
                    // be shorter than pBean; the callback therefore searches pBean by name, not by
                    // position.
                    if (pBean.get(i).getIsLeaf().equals("是")) {
                        smsSelXq.add(pBean.get(i).getDeptBudgetName() + "(" + pBean.get(i).getAvailableAmount() + "元)");
                    }
                }
                initSelectionCriteria(cev_aarp_budgetitem, smsSelXq);//显示预算项目信息

            }
        }

    }


    /**
     * Label lists for the budget, department and budget-item pickers, refilled in place by each
     * matching reply.
     */
    private List<String> smsSelTerm = new ArrayList();
    private List<String> smsSelWeek = new ArrayList();
    private List<String> smsSelXq = new ArrayList();
    /**
     * Latest department and budget-item replies, replaced by each reply of that tag and read by
     * the picker callbacks.
     */
    List<BudgetDepartmentBean> object1 = null;
    List<PaymentInformationBean> pBean = null;

    /**
     * Serves all three pickers: it hands the labels to the picker's dialog and installs one
     * callback that decides by the picker's view id what a pick means, so a pick at one level
     * drives the request for the next.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> dataList) {
        lableWheelPicker.dialog.setData(dataList, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object val) {
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_aarp_mc:
                        String s = (String) val;
                        // Every label built in onSuccess contains "(", so this cut yields the bare
                        // name, e.g. "Travel(1200.0元)" gives "Travel".
                        String substring = s.substring(0, s.indexOf("("));
                        cev_aarp_mc.setText(substring);
                        // A new budget makes the department and item chosen before invalid, so
                        // their text and all three keys are cleared before the department list is
                        // requested.
                        cev_aarp_department.setText("");
                        cev_aarp_budgetitem.setText("");
                        id = null;
                        deptNo = null;
                        deptBudgetNo = null;
                        // A label starting with "(" gives an empty name, and no department request
                        // is made for it.
                        if (!TextUtils.isEmpty(substring)) {
                            DialogUtils.showLoadingDialog(AddReimbursementInfo1Activity.this, "正在加载..");
                            // The department list is requested by budget name; the reply comes
                            // back under "budgetdepartment".
                            TravelReimbursementManager.getInstance().getdeptBudgets(AddReimbursementInfo1Activity.this, "budgetdepartment", AddReimbursementInfo1Activity.this, substring);
                        }
                        break;
                    case R.id.cev_aarp_department:
                        String s1 = (String) val;
                        String substring1 = s1.substring(0, s1.indexOf("("));
                        cev_aarp_department.setText(substring1);
                        // Only the item level is cleared here; deptBudgetNo is not reset until the
                        // item is re-picked or the budget changes.
                        cev_aarp_budgetitem.setText("");
                        if (!TextUtils.isEmpty(substring1)) {
                            // Linear search by name; if several departments share a name the last
                            // one wins, and with no match id and deptNo keep what they held.
                            for (int i = 0; i < object1.size(); i++) {
                                if (substring1.equals(object1.get(i).getDeptName())) {
                                    id = object1.get(i).getId();
                                    deptNo = object1.get(i).getDeptNo();
                                }
                            }
                            DialogUtils.showLoadingDialog(AddReimbursementInfo1Activity.this, "正在加载..");
                            // The budget items are requested with the department id; the reply
                            // comes back under "payment_information".
                            TravelReimbursementManager.getInstance().getdeptBudgetDetail(AddReimbursementInfo1Activity.this, "payment_information", AddReimbursementInfo1Activity.this, id);
                        }
                        break;
                    case R.id.cev_aarp_budgetitem:
                        String s2 = (String) val;
                        String substring2 = s2.substring(0, s2.indexOf("("));
                        cev_aarp_budgetitem.setText(substring2);
                        // The last level of the chain: it only records the item's number and makes
                        // no further request.
                        for (int i = 0; i < pBean.size(); i++) {
                            if (substring2.equals(pBean.get(i).getDeptBudgetName())) {
                                deptBudgetNo = pBean.get(i).getDeptBudgetNo();
                            }
                        }
                        break;

                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // One layout serves both the add and the detail mode.
        return R.layout.activity_add_reimbursement_particulars;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Single handler for the add-invoice icon and the submit button, told apart by view id.
     */
    @OnClick({R.id.iv_aarp_add, R.id.btn_aarp_submit})
    public void btn1(View view) {

        switch (view.getId()) {
            case R.id.iv_aarp_add:
                // Opens the invoice entry screen with request code 102, which marks the result as
                // coming from it.
                startActivityForResult(new Intent(AddReimbursementInfo1Activity.this, AddInvoiceInfoActivity.class), 102);
                break;
            case R.id.btn_aarp_submit:

                // All values are read as raw text; the entity below stores them as strings,
                // without parsing.
                String start_time = cev_adtr_start_time.getRightText();//开始时间
                String end_time = cev_adtr_end_time.getRightText();//结束时间
                String ettr_address = cev_aarp_address.getRightText();//出差地点
                String aarp_days = cev_aarp_days.getRightText();  //出差天数
                String aarp_subsidies = cev_aarp_subsidies.getRightText(); //补助金额
                String aarp_traffic = cev_aarp_traffic.getRightText(); //交通费
                String invoice_num = cev_aarp_invoice_num.getRightText();//发票张数
                String aarp_accommodation = cev_aarp_accommodation.getRightText();   //住宿费
                String aarp_insurance = cev_aarp_insurance.getRightText(); //保险费
                String aarp_other = cev_aarp_other.getRightText(); //其他费用
                // Checks stop at the first empty field with its own message, in this order;
                // invoice count and other fees are not checked, and other fees falls back to "0"
                // below.
                if (TextUtils.isEmpty(start_time)) {
                    LKToastUtil.showToastShort("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(end_time)) {
                    LKToastUtil.showToastShort("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(ettr_address)) {
                    LKToastUtil.showToastShort("请输入出差地点");
                    return;
                }
                if (TextUtils.isEmpty(aarp_days)) {
                    LKToastUtil.showToastShort("请输入出差天数");
                    return;
                }
                if (TextUtils.isEmpty(aarp_subsidies)) {
                    LKToastUtil.showToastShort("请输入补助金额");
                    return;
                }
                if (TextUtils.isEmpty(aarp_traffic)) {
                    LKToastUtil.showToastShort("请输入交通费");
                    return;
                }
                if (TextUtils.isEmpty(aarp_accommodation)) {
                    LKToastUtil.showToastShort("请输入住宿费");
                    return;
                }
                if (TextUtils.isEmpty(aarp_insurance)) {
                    LKToastUtil.showToastShort("请输入保险费");
                    return;
                }
                if (TextUtils.isEmpty(cev_aarp_post.getRightText())) {
                    LKToastUtil.showToastShort("请输入邮递费");
                    return;
                }
                if (TextUtils.isEmpty(cev_aarp_entertain.getRightText())) {
                    LKToastUtil.showToastShort("请输入招待费");
                    return;
                }
                if (TextUtils.isEmpty(cev_aarp_apply.getRightText())) {
                    LKToastUtil.showToastShort("请输入报名费");
                    return;
                }
                if (TextUtils.isEmpty(cev_aarp_meeting.getRightText())) {
                    LKToastUtil.showToastShort("请输入会议费");
                    return;
                }
                if (TextUtils.isEmpty(cev_aarp_train.getRightText())) {
                    LKToastUtil.showToastShort("请输入培训费");
                    return;
                }
                // The picker checks look only at the shown names, which a prefilled detail can
                // satisfy without any pick in this screen.
                if (TextUtils.isEmpty(cev_aarp_mc.getText())) {
                    LKToastUtil.showToastShort("请选择预算信息");
                    return;
                }
                if (TextUtils.isEmpty(cev_aarp_department.getText())) {
                    LKToastUtil.showToastShort("请选择预算部门");
                    return;
                }
                if (TextUtils.isEmpty(cev_aarp_budgetitem.getText())) {
                    LKToastUtil.showToastShort("请选择预算项目");
                    return;
                }

                // The entity mirrors the form: text values go in unchanged, and deptNo and
                // deptBudgetNo come from the fields the pickers or the passed detail set.
                ReimbursementDetailsEntity reimbursementDetailsEntity = new ReimbursementDetailsEntity();
                reimbursementDetailsEntity.setStartDate(start_time);
                reimbursementDetailsEntity.setEndDate(end_time);
                reimbursementDetailsEntity.setPlace(ettr_address);
                reimbursementDetailsEntity.setBusinessTripDay(aarp_days);
                reimbursementDetailsEntity.setAmountOfSubsidy(aarp_subsidies);
                reimbursementDetailsEntity.setTrafficAllowance(aarp_traffic);
                reimbursementDetailsEntity.setAccommodation(aarp_accommodation);
                reimbursementDetailsEntity.setInsurancePremium(aarp_insurance);
                reimbursementDetailsEntity.setBudgetName(cev_aarp_mc.getText());
                reimbursementDetailsEntity.setDeptName(cev_aarp_department.getText());
                reimbursementDetailsEntity.setDeptBudgetName(cev_aarp_budgetitem.getText());
                reimbursementDetailsEntity.setDeptNo(deptNo);
                reimbursementDetailsEntity.setDeptBudgetNo(deptBudgetNo);
                reimbursementDetailsEntity.setPostage(cev_aarp_post.getRightText());
                reimbursementDetailsEntity.setEntertainmentExpense(cev_aarp_entertain.getRightText());
                reimbursementDetailsEntity.setEntryFee(cev_aarp_apply.getRightText());
                reimbursementDetailsEntity.setConferenceExpenses(cev_aarp_meeting.getRightText());
                reimbursementDetailsEntity.setTrainingExpense(cev_aarp_train.getRightText());
                // An empty other-fees field is stored as "0", so its value below is never blank.
                if (TextUtils.isEmpty(aarp_other)) {
                    reimbursementDetailsEntity.setOtherFees("0");
                } else {
                    reimbursementDetailsEntity.setOtherFees(aarp_other);
                }
                String num = reimbursementDetailsEntity.getAmountOfSubsidy();   //补助金额
                String num2 = reimbursementDetailsEntity.getOtherFees();
                String num3 = reimbursementDetailsEntity.getTrafficAllowance(); //交通费
                String num4 = reimbursementDetailsEntity.getAccommodation();    //住宿费
                String num5 = reimbursementDetailsEntity.getInsurancePremium(); //保险费
                // Each amount starts at 0 and keeps that value if its text does not parse, so one
                // bad field does not stop the others from being added.
                double sumAmount = 0;  //总额度
                double allowance = 0;  //交通费
                double accommodation = 0; //住宿费
                double insurance = 0;  //保险费
                double amountOfSubsidy = 0; //补助金额
                double otherFees = 0;  //其他费用

                try {
                    // Double.valueOf throws on text such as "" or "abc", and the empty catch
                    // leaves the amount at 0.
                    allowance = Double.valueOf(num3).doubleValue();
                } catch (Exception e) {
                }

                try {
                    accommodation = Double.valueOf(num4).doubleValue();
                } catch (Exception e) {
                }

                try {
                    insurance = Double.valueOf(num5).doubleValue();
                } catch (Exception e) {
                }

                try {
                    amountOfSubsidy = Double.valueOf(num).doubleValue();
                } catch (Exception e) {
                }

                try {
                    otherFees = Double.valueOf(num2).doubleValue();
                } catch (Exception e) {
                }

                // Only traffic, accommodation, insurance, subsidy and other fees are added;
                // postage, entertainment, entry, conference and training fees are not part of this
                // total. Example: "100", "50.5", "0", "30" and "abc" give 100 + 50.5 + 0 + 30 + 0
                // = 180.5.
                sumAmount = allowance + accommodation + insurance + amountOfSubsidy + otherFees;
                break;
        }
    }
}
