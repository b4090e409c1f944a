/*
 * Builds one travel-reimbursement line from dates, place, day count, fee fields, three cascading
 * budget pickers and a list of invoices, and returns it to the activity that started it. initView
 * requests the budget subjects. Each server reply reaches onSuccess under a tag, fills a name list
 * and hands it to initSelectionCriteria, whose picker callback requests the next level: subject,
 * then department by subject name, then budget items by department id. The callbacks keep id,
 * deptNo and deptBudgetNo in step with the chosen names. Invoices come back from
 * AddInvoiceInfoActivity on request code 102, and btn1 validates the form, totals the fees and
 * finishes with result code 104.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.travel.BudgetDepartmentBean;
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.PaymentInformationBean;
import com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.InvoiceInfoAdapter;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.NumericEditView;

/**
 * 功能:比添加报销明细
 */


public class AddReimbursementInfoActivity extends BaseActivity {
    @BindView(R.id.cev_adtr_start_time)
    LableDateChoseView cev_adtr_start_time;
    @BindView(R.id.cev_adtr_end_time)
    LableDateChoseView cev_adtr_end_time;
    @BindView(R.id.cev_aarp_address)
    EditTextView cev_aarp_address;
    @BindView(R.id.cev_aarp_subsidies)
    NumericEditView cev_aarp_subsidies;
    @BindView(R.id.cev_aarp_traffic)
    NumericEditView cev_aarp_traffic;
    @BindView(R.id.cev_aarp_accommodation)
    NumericEditView cev_aarp_accommodation;
    @BindView(R.id.cev_aarp_insurance)
    NumericEditView cev_aarp_insurance;
    @BindView(R.id.cev_aarp_other)
    NumericEditView cev_aarp_other;
    @BindView(R.id.cev_aarp_days)
    NumericEditView cev_aarp_days;
    @BindView(R.id.cev_aarp_invoice_num)
    NumericEditView cev_aarp_invoice_num;
    @BindView(R.id.cev_aarp_post)
    NumericEditView cev_aarp_post;
    @BindView(R.id.cev_aarp_entertain)
    NumericEditView cev_aarp_entertain;
    @BindView(R.id.cev_aarp_apply)
    NumericEditView cev_aarp_apply;
    @BindView(R.id.cev_aarp_meeting)
    NumericEditView cev_aarp_meeting;
    @BindView(R.id.cev_aarp_train)
    NumericEditView cev_aarp_train;
    @BindView(R.id.cev_aarp_mc)
    LableWheelPicker cev_aarp_mc;
    @BindView(R.id.cev_aarp_department)
    LableWheelPicker cev_aarp_department;
    @BindView(R.id.cev_aarp_budgetitem)
    LableWheelPicker cev_aarp_budgetitem;
    /**
     * Option names for the three pickers, in the order the server lists them: budget subjects,
     * departments and budget items.
     */
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();
    /**
     * The last department list received; the department callback maps a chosen name back to its id
     * and deptNo through it.
     */
    List<BudgetDepartmentBean> budgetDepartmentList = null;
    /**
     * The last budget-item list received, used the same way to find deptBudgetNo for a chosen item
     * name.
     */
    List<PaymentInformationBean> pBean = null;
    @BindView(R.id.rv_aarp_list)
    RecyclerView rv_aarp_list;
    private InvoiceInfoAdapter invoiceInfoAdapter;
    /**
     * Invoices added so far, in the order they were returned; its size is written into the
     * invoice-count field and it travels with the submitted entity.
     */
    private List<InvoiceInfoEntity> invoiceList;
    /**
     * Codes for the current picker choices: null until chosen, and reset to null whenever a new
     * budget subject is picked.
     */
    private String deptNo, deptBudgetNo,id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_reimbursement_particulars;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        invoiceList = new ArrayList<>();
        invoiceInfoAdapter = new InvoiceInfoAdapter(this, R.layout.adapter_invoice_info, invoiceList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_aarp_list.setHasFixedSize(true);
        rv_aarp_list.setNestedScrollingEnabled(false);
        rv_aarp_list.setLayoutManager(linearLayoutManager);
        rv_aarp_list.setAdapter(invoiceInfoAdapter);
        // The dialog stays up until onSuccess or onError for the budgetinfo request dismisses it.
        DialogUtils.showLoadingDialog(this, "正在加载..");
        TravelReimbursementManager.getInstance().deptSchoolBudgetInfo(this, "budgetinfo", this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; a cancelled AddInvoiceInfoActivity returns no data and
        // is skipped by the null test.
        if (requestCode == 102 && data != null) {
            InvoiceInfoEntity invoiceInfoEntity = null;
            // A missing or wrongly typed extra leaves the entity null, so nothing is added.
            try {
                invoiceInfoEntity = (InvoiceInfoEntity) data.getSerializableExtra("REQUEST_DATA");
            } catch (Exception e) {
            }
            if (invoiceInfoEntity != null) {
                invoiceList.add(invoiceInfoEntity);
                invoiceInfoAdapter.notifyDataSetChanged();
            }
            // Rewritten from the list size on each result, so after two returned invoices the
            // field reads 2.
            cev_aarp_invoice_num.setRightEdtText(invoiceList.size() + "");
        }
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        // Every reply dismisses the loading dialog first, whichever tag it carries.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("budgetinfo", tag)) {
            List<DeptSchoolBudgetInfoEntity> item = null;
            try {
                // Generics are erased, so this cast fails only when obj is not a List; an element
                // of another type fails later, at getBudgetName.
                item = (List<DeptSchoolBudgetInfoEntity>) obj;
            } catch (Exception e) {
            }
            // On an empty or null reply the subject picker is never given options.
            if (item != null && item.size() > 0) {
                for (int i = 0; i < item.size(); i++) {
                    smsSelTerm.add(item.get(i).getBudgetName());
                }
                initSelectionCriteria(cev_aarp_mc, smsSelTerm);
            }
        } else if (TextUtils.equals("budgetdepartment", tag)) {
            try {
                budgetDepartmentList = (List<BudgetDepartmentBean>) obj;
            } catch (Exception e) {
            }
            if (budgetDepartmentList != null && budgetDepartmentList.size() > 0) {
                // Cleared before refilling, so a new subject replaces the department options
                // rather than extending them.
                smsSelWeek.clear();
                for (int i = 0; i < budgetDepartmentList.size(); i++) {
                    smsSelWeek.add(budgetDepartmentList.get(i).getDeptName());
                }
                initSelectionCriteria(cev_aarp_department, smsSelWeek);
            }
        } else if (TextUtils.equals("payment_information", tag)) {
            try {
                pBean = (List<PaymentInformationBean>) obj;
            } catch (Exception e) {
            }
            if (pBean != null && pBean.size() > 0) {
                // Likewise replaced on every department choice.
                smsSelXq.clear();
                for (int i = 0; i < pBean.size(); i++) {
                    smsSelXq.add(pBean.get(i).getDeptBudgetName());
                }
                initSelectionCriteria(cev_aarp_budgetitem, smsSelXq);
            }
        }
    }

    private void initSelectionCriteria(
            final LableWheelPicker lableWheelPicker, List<String> wheelDialog) {
        lableWheelPicker.dialog.setData(wheelDialog, "");
        // One callback serves all three pickers: the switch on the picker's view id selects the
        // level being changed, and obj is the chosen name.
        lableWheelPicker.dialog.setT(new LibBaseCallback() {

            @Override
            public void callback(String code, Object obj) {
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_aarp_mc:
                        //预算科目
                        cev_aarp_mc.setText((String) obj);
                        // Changing the subject makes the lower levels stale, so their texts and
                        // all three codes are cleared before the departments are fetched by
                        // subject name.
                        cev_aarp_department.setText("");
                        cev_aarp_budgetitem.setText("");
                        id = null;
                        deptNo = null;
                        deptBudgetNo = null;
                        // An empty choice clears the lower levels without sending any request.
                        if (!TextUtils.isEmpty((String) obj)) {
                            DialogUtils.showLoadingDialog(AddReimbursementInfoActivity.this, "正在加载..");
                            TravelReimbursementManager.getInstance().getdeptBudgets(AddReimbursementInfoActivity.this, "budgetdepartment", AddReimbursementInfoActivity.this, (String) obj);
                        }
                        break;
                    case R.id.cev_aarp_department:
                        //部门名称
                        cev_aarp_department.setText((String) obj);
                        if (!TextUtils.isEmpty((String) obj)) {
                            // Finds the chosen name in the list; with duplicate names the last
                            // match wins, and with no match id and deptNo keep their earlier
                            // values (null right after a subject change).
                            for (int i = 0; i < budgetDepartmentList.size(); i++) {
                                if (((String) obj).equals(budgetDepartmentList.get(i).getDeptName())) {
                                    id = budgetDepartmentList.get(i).getId();
                                    deptNo = budgetDepartmentList.get(i).getDeptNo();
                                }
                            }
                            DialogUtils.showLoadingDialog(AddReimbursementInfoActivity.this, "正在加载..");
                            // Budget items are requested by department id, not by name.
                            TravelReimbursementManager.getInstance().getdeptBudgetDetail(AddReimbursementInfoActivity.this, "payment_information", AddReimbursementInfoActivity.this, id);
                        }
                        break;
                    case R.id.cev_aarp_budgetitem:
                        //预算项目
                        cev_aarp_budgetitem.setText((String) obj);
                        // The same name lookup, for the budget-item code; the last matching entry
                        // wins.
                        for (int i = 0; i < pBean.size(); i++) {
                            if (((String) obj).equals(pBean.get(i).getDeptBudgetName())) {
                                deptBudgetNo = pBean.get(i).getDeptBudgetNo();
                            }
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_aarp_add, R.id.btn_aarp_submit})
    public void btn1(View v) {
        switch (v.getId()) {
            case R.id.iv_aarp_add:
                // Request code 102 matches the check in onActivityResult.
                startActivityForResult(new Intent(this, AddInvoiceInfoActivity.class), 102);
                break;
            case R.id.btn_aarp_submit:
                String startTime = cev_adtr_start_time.getRightText();
                String endTime = cev_adtr_end_time.getRightText();
                String place = cev_aarp_address.getRightText();
                String BusinessTripDay = cev_aarp_days.getRightText();
                String AmountOfSubsidy = cev_aarp_subsidies.getRightText();
                String TrafficAllowance = cev_aarp_traffic.getRightText();
                String Accommodation = cev_aarp_accommodation.getRightText();
                String InsurancePremium = cev_aarp_insurance.getRightText();
                String OtherFees = cev_aarp_other.getRightText();
                String InvoiceNumber = cev_aarp_invoice_num.getRightText();
                // Checks stop at the first empty field with a toast, in this order: start, end,
                // place, days, subsidy, traffic, accommodation, insurance, postage, entertainment,
                // entry, conference and training fees. Other fees, the invoice count, the invoice
                // list and the three pickers are not checked, so names may be empty and deptNo or
                // deptBudgetNo null.
                if (TextUtils.isEmpty(startTime)) {
                    LKToastUtil.showToastShort("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    LKToastUtil.showToastShort("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(place)) {
                    LKToastUtil.showToastShort("请输入出差地点");
                    return;
                }
                if (TextUtils.isEmpty(BusinessTripDay)) {
                    LKToastUtil.showToastShort("请输入出差天数");
                    return;
                }
                if (TextUtils.isEmpty(AmountOfSubsidy)) {
                    LKToastUtil.showToastShort("请输入补助金额");
                    return;
                }
                if (TextUtils.isEmpty(TrafficAllowance)) {
                    LKToastUtil.showToastShort("请输入交通费");
                    return;
                }
                if (TextUtils.isEmpty(Accommodation)) {
                    LKToastUtil.showToastShort("请输入住宿费");
                    return;
                }
                if (TextUtils.isEmpty(InsurancePremium)) {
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
                ReimbursementDetailsEntity entity = new ReimbursementDetailsEntity();
                entity.setStartDate(startTime);
                entity.setEndDate(endTime);
                entity.setPlace(place);
                entity.setBusinessTripDay(BusinessTripDay);
                entity.setAmountOfSubsidy(AmountOfSubsidy);
                entity.setTrafficAllowance(TrafficAllowance);
                entity.setAccommodation(Accommodation);
                entity.setInsurancePremium(InsurancePremium);
                entity.setBudgetName(cev_aarp_mc.getText());
                entity.setDeptName(cev_aarp_department.getText());
                entity.setDeptBudgetName(cev_aarp_budgetitem.getText());
                entity.setDeptNo(deptNo);
                entity.setDeptBudgetNo(deptBudgetNo);
                entity.setPostage(cev_aarp_post.getRightText());
                entity.setEntertainmentExpense(cev_aarp_entertain.getRightText());
                entity.setEntryFee(cev_aarp_apply.getRightText());
                entity.setConferenceExpenses(cev_aarp_meeting.getRightText());
                entity.setTrainingExpense(cev_aarp_train.getRightText());
                // An empty other-fees field is stored as 0, so the sum below has a number to
                // parse.
                if (TextUtils.isEmpty(OtherFees)) {
                    entity.setOtherFees("0");
                } else {
                    entity.setOtherFees(OtherFees);
                }
                String AmountOfSubsidy1 = entity.getAmountOfSubsidy();
                String OtherFees1 = entity.getOtherFees();
                String TrafficAllowance1 = entity.getTrafficAllowance();
                String Accommodation1 = entity.getAccommodation();
                String InsurancePremium1 = entity.getInsurancePremium();
                Double TrafficAllowance2 = 0.0;
                Double Accommodation2 = 0.0;
                Double InsurancePremium2 = 0.0;
                Double AmountOfSubsidy2 = 0.0;
                Double OtherFees2 = 0.0;
                double OtherAmount = 0;
                double TotalAmount = 0;
                // A value that fails to parse, such as a lone ".", keeps its default of 0.0 and
                // does not stop the submit.
                try {
                    TrafficAllowance2 = Double.valueOf(TrafficAllowance1);
                } catch (Exception e) {
                }
                try {
                    Accommodation2 = Double.valueOf(Accommodation1);
                } catch (Exception e) {
                }
                try {
                    InsurancePremium2 = Double.valueOf(InsurancePremium1);
                } catch (Exception e) {
                }
                try {
                    AmountOfSubsidy2 = Double.valueOf(AmountOfSubsidy1);
                } catch (Exception e) {
                }
                try {
                    OtherFees2 = Double.valueOf(OtherFees1);
                } catch (Exception e) {
                }
                // Every fee but the subsidy forms OtherAmount: traffic, accommodation, insurance,
                // postage, entertainment, entry, conference, training and other fees.
                // For example, 100 + 200 + 10 + 0 (and 0 for the five others) gives 310.0; with a
                // subsidy of 50 the total is 360.0.
                OtherAmount = TrafficAllowance2 + Accommodation2 + InsurancePremium2 + OtherFees2;
                // Each of these five fields is parsed on its own, and one that fails to parse adds
                // nothing.
                for (String fee : new String[]{entity.getPostage(), entity.getEntertainmentExpense(), entity.getEntryFee(), entity.getConferenceExpenses(), entity.getTrainingExpense()}) {
                    try {
                        OtherAmount += Double.valueOf(fee);
                    } catch (Exception e) {
                    }
                }
                TotalAmount = OtherAmount + AmountOfSubsidy2;
                // String concatenation uses the double's Java text form, so 0.1 plus 0.2 is stored
                // as 0.30000000000000004 rather than a rounded amount.
                entity.setOtherAmount(OtherAmount + "");
                entity.setTotalAmount(TotalAmount + "");
                // The invoice count comes from the field as typed or as set by onActivityResult,
                // not from invoiceList.
                entity.setInvoiceNumber(InvoiceNumber);
                entity.setInvoiceDetails(invoiceList);
                // The caller of this activity receives the entity under REQUEST_DATA with result
                // code 104; the class on the Intent does not affect delivery.
                Intent intent = new Intent(this, AddReimbursementInfoActivity.class);
                intent.putExtra("REQUEST_DATA", entity);
                setResult(104, intent);
                finish();
                break;
        }
    }
}
