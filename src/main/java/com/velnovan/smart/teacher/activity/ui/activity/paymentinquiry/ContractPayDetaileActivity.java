/*
 * Shows the summed payment figures of one contract. initView reads a serialized ContractEnttiy
 * from the intent extra "TAB_DATA", puts its payment amount in the first row and requests that
 * contract's payment records; without the extra no request is made and the rows keep their layout
 * text. onSuccess casts the reply to a list of ContractPayDetaileBean, adds each of seven
 * BigDecimal amounts across all records and writes the seven sums into seven rows. Both callbacks
 * close the loading dialog, and onError shows the tag as a toast rather than the error text.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.PayApplyReimbursementManager;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractEnttiy;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.math.BigDecimal;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 合同收支信息
 */
public class ContractPayDetaileActivity extends BaseActivity {
    @BindView(R.id.cev_aapa_types)
    LabeTextView cev_aapa_types;
    @BindView(R.id.cev_aapa_name)
    LabeTextView cev_aapa_name;
    @BindView(R.id.cev_aapa_deptment)
    LabeTextView cev_aapa_deptment;
    @BindView(R.id.cev_aapa_kx_name)
    LabeTextView cev_aapa_kx_name;
    @BindView(R.id.cev_aapa_pay_money)
    LabeTextView cev_aapa_pay_money;
    @BindView(R.id.cev_aapa_jf)
    LabeTextView cev_aapa_jf;
    @BindView(R.id.cev_aapa_yf)
    LabeTextView cev_aapa_yf;
    @BindView(R.id.cev_aapa_pay_hmoney)
    LabeTextView cev_aapa_pay_hmoney;

    /**
     * These seven sums are fields that start at zero and are never reset, so each onSuccess call
     * adds onto the totals of any earlier call. Example: two records with prepay amounts 100.50
     * and 20 give 0 + 100.50 + 20 = 120.50 in the prepay row.
     */
    BigDecimal thePrepayAmount = new BigDecimal(0.0);
    BigDecimal theSettlementAmount = new BigDecimal(0.0);
    BigDecimal approvalAmount = new BigDecimal(0.0);
    BigDecimal amountOfActualPayment = new BigDecimal(0.0);
    BigDecimal theDetainQualityAssuranceAmount = new BigDecimal(0.0);
    BigDecimal theDetainPrepayAmount = new BigDecimal(0.0);
    BigDecimal theDetainOtherAmount = new BigDecimal(0.0);

    private ContractEnttiy contractEnttiy = null;

    @Override
    protected int getLayoutId() {
        return R.layout.contract_pay_detial;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        contractEnttiy = (ContractEnttiy) getIntent().getSerializableExtra("TAB_DATA");
        if (contractEnttiy != null) {
            cev_aapa_types.setRightText(contractEnttiy.getPaymentAmount());
            request();
        }

    }

    @Override
    public void onError(String tag, String strError) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(tag);
    }

    @Override
    public void onSuccess(Object t, String resultCode) {
        DialogUtils.cencelLoadingDialog();
        List<ContractPayDetaileBean> list = null;
        // A reply that is not a List throws ClassCastException here, which is swallowed, leaving
        // list null so the rows just show the current sums.
        try {
            list = (List<ContractPayDetaileBean>) t;
        } catch (Exception ex) {

        }
        if (list!=null &&list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ContractPayDetaileBean bean = list.get(i);
                // BigDecimal.add throws NullPointerException on a null argument, so every record
                // must carry all seven amounts.
                thePrepayAmount = thePrepayAmount.add(bean.getThePrepayAmount());
                theSettlementAmount = theSettlementAmount.add(bean.getTheSettlementAmount());
                approvalAmount = approvalAmount.add(bean.getApprovalAmount());
                amountOfActualPayment = amountOfActualPayment.add(bean.getAmountOfActualPayment());
                theDetainQualityAssuranceAmount = theDetainQualityAssuranceAmount.add(bean.getTheDetainQualityAssuranceAmount());
                theDetainPrepayAmount = theDetainPrepayAmount.add(bean.getTheDetainPrepayAmount());
                theDetainOtherAmount = theDetainOtherAmount.add(bean.getTheDetainOtherAmount());
            }
        }
        // Concatenation uses BigDecimal.toString, so the scale of the inputs is kept, e.g. 120.50
        // rather than 120.5.
        cev_aapa_name.setRightText(thePrepayAmount + "");
        cev_aapa_deptment.setRightText(theSettlementAmount + "");
        cev_aapa_kx_name.setRightText(approvalAmount + "");
        cev_aapa_pay_money.setRightText(amountOfActualPayment + "");
        cev_aapa_jf.setRightText(theDetainQualityAssuranceAmount + "");
        cev_aapa_yf.setRightText(theDetainPrepayAmount + "");
        cev_aapa_pay_hmoney.setRightText(theDetainOtherAmount + "");
    }

    private void request() {
        // Requests the payment records for the contract's id, with this activity as the receiver,
        // so the reply lands in onSuccess or onError.
        PayApplyReimbursementManager.getInstance().getPayHetongRecord(this, "list", 1, contractEnttiy.getId(), this);

    }
}
