/*
 * Collects an invoice's number, type and amount and hands them back to the calling screen as an
 * activity result with code 102. The companion binding class injects the widgets and sends
 * save-button clicks to btn1. btn1 fills the entity created in initView, so initView has to run
 * before any save click.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.NumericEditView;

public class AddInvoicePayInfoActivity  extends BaseActivity {


    @BindView(R.id.cev_aaii_number)
    EditTextView cev_aaii_number;
    @BindView(R.id.cev_aaii_type)
    ChoseTextView cev_aaii_type;
    @BindView(R.id.cev_aaii_money)
    NumericEditView cev_aaii_money;
    @BindView(R.id.et_aatr_info)
    ContainsEmojiEditText et_aatr_info;

    @Override
    protected void addListener() {

    }

    /**
     * Created once in initView and reused, so each successful save writes into this same object
     * before sending it.
     */
    private InvoiceInfoEntity invoiceInfoEntity;
    @Override
    protected void initView() {
        invoiceInfoEntity = new InvoiceInfoEntity();
    }

    @OnClick({R.id.btn_aaii_save})
    public void btn1(View v) {
        if (v.getId() == R.id.btn_aaii_save) {
            // Fields are checked in order, and the first empty one stops the save with a toast.
            // For example, with the number filled but the type empty, only the type prompt appears
            // and no result is set.
            if (TextUtils.isEmpty(cev_aaii_number.getRightText())) {
                LKToastUtil.showToastShort("请输入发票编号");
                return;
            }
            if (TextUtils.isEmpty(cev_aaii_type.getRightText())) {
                LKToastUtil.showToastShort("请输选择发票类型");
                return;
            }
            if (TextUtils.isEmpty(cev_aaii_money.getRightText())) {
                LKToastUtil.showToastShort("请输入发票金额");
                return;
            }
            String remarks = et_aatr_info.getText().toString().trim();
            invoiceInfoEntity.setInvoiceNo(cev_aaii_number.getRightText());
            invoiceInfoEntity.setInvoiceType(cev_aaii_type.getRightText());
            invoiceInfoEntity.setInvoiceAmount(cev_aaii_money.getRightText());
            Intent intent = new Intent(AddInvoicePayInfoActivity.this, AddPayApplyActivity.class);
            // The class named in this Intent does not route the result; it goes under the key
            // REQUEST_DATA to whichever activity started this one for a result.
            intent.putExtra("REQUEST_DATA",invoiceInfoEntity);
            setResult(102,intent);
            finish();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_invoice_pay_info;
    }


    @Override
    public void onSuccess(Object entry, String message) {
    }

    @Override
    public void onError(String errorMsg, String erroCode) {

    }
}
