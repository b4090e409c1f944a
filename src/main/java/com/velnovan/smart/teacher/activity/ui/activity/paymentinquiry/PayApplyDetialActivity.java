/*
 * Shows one payment application read-only. initView sets the title, takes the PayApplyEntity
 * passed under the intent extra key TAB_DATA, and copies its fields into the labelled rows. It
 * then shows either an attachment grid or the fujian_no panel. The listener and result callbacks
 * are empty, so after initView the screen stays as filled.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayApplyEntity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPickerText;
import lib.goaltall.core.widget.TitleView;

public class PayApplyDetialActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.cev_title_name)
    LabeTextView cev_title_name;
    @BindView(R.id.cev_aapa_gl_contract)
    LabeTextView cev_aapa_gl_contract;
    @BindView(R.id.cev_aapa_contract_num)
    LabeTextView cev_aapa_contract_num;
    @BindView(R.id.cev_aapa_contract_name)
    LabeTextView cev_aapa_contract_name;
    @BindView(R.id.cev_aapa_contract_qsf)
    LabeTextView cev_aapa_contract_qsf;
    @BindView(R.id.cev_aapa_type)
    LabeTextView cev_aapa_type;
    @BindView(R.id.cev_aapa_name)
    LabeTextView cev_aapa_name;
    @BindView(R.id.cev_aapa_deptment)
    LabeTextView cev_aapa_deptment;
    @BindView(R.id.cev_aapa_kx_name)
    LabeTextView cev_aapa_kx_name;
    @BindView(R.id.cev_aapa_pay_money)
    LabeTextView cev_aapa_pay_money;
    @BindView(R.id.cev_aapa_explain)
    LabeTextView cev_aapa_explain;
    @BindView(R.id.cev_aapa_sk_info)
    LabeTextView cev_aapa_sk_info;
    @BindView(R.id.cev_aapa_bank_anccount)
    LabeTextView cev_aapa_bank_anccount;
    @BindView(R.id.cev_aapa_company)
    LabeTextView cev_aapa_company;
    @BindView(R.id.ccv_adtr_isboorow)
    LabeTextView ccv_adtr_isboorow;
    @BindView(R.id.tv_addtr_jk_num)
    TextView tv_addtr_jk_num;
    @BindView(R.id.tv_addtr_jk_type)
    TextView tv_addtr_jk_type;
    @BindView(R.id.tv_addtr_jk_money)
    TextView tv_addtr_jk_money;
    @BindView(R.id.cev_aapa_user)
    LabeTextView cev_aapa_user;
    @BindView(R.id.cev_aapa_apply_deptment)
    LabeTextView cev_aapa_apply_deptment;
    @BindView(R.id.cev_aapa_phone)
    LabeTextView cev_aapa_phone;
    @BindView(R.id.fujian_no)
    LinearLayout fujian_no;
    @BindView(R.id.ll_apad_file)
    LinearLayout ll_apad_file;
    /**
     * Filled once in initView. It is null when the intent carried no TAB_DATA extra, in which case
     * every row keeps its layout default.
     */
    private PayApplyEntity payApplyEntity = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_apply_detial;
    }

    @Override
    protected void initView() {
        // Set before the null check, so the title shows even when no entity was passed.
        tv_abt_title.setTitle("付款申请详情");
        // An absent extra gives null; an extra of another Serializable type makes the cast throw
        // ClassCastException.
        payApplyEntity = (PayApplyEntity) getIntent().getSerializableExtra("TAB_DATA");
        if (payApplyEntity != null) {
            cev_title_name.setRightText(payApplyEntity.getPaymentApplyTitle());
            // The value of getIfPactPay is shown as returned, with no mapping to another label.
            cev_aapa_gl_contract.setRightText(payApplyEntity.getIfPactPay());
            cev_aapa_contract_num.setRightText(payApplyEntity.getPactNumber());
            cev_aapa_contract_name.setRightText(payApplyEntity.getPactName());
            cev_aapa_contract_qsf.setRightText(payApplyEntity.getContractSignatory());
            cev_aapa_type.setRightText(payApplyEntity.getPayType());
            cev_aapa_name.setRightText(payApplyEntity.getBudgetName());
            cev_aapa_deptment.setRightText(payApplyEntity.getExpenditureDept());
            cev_aapa_kx_name.setRightText(payApplyEntity.getDeptBudgetName());
            // Appending an empty string hands setRightText a String whatever the getter returns.
            // The invoice number below uses the same conversion; a missing remark stays blank.
            cev_aapa_pay_money.setRightText(payApplyEntity.getAmountPrepaid()+"");
            cev_aapa_explain.setRightText(payApplyEntity.getRemark() == null ? "" : payApplyEntity.getRemark()+"");
            cev_aapa_sk_info.setRightText(payApplyEntity.getDepositBank());
            cev_aapa_bank_anccount.setRightText(payApplyEntity.getBankNumber());
            cev_aapa_company.setRightText(payApplyEntity.getCompanyName());
            ccv_adtr_isboorow.setRightText(payApplyEntity.getInvoiceNumber()+"");
            cev_aapa_user.setRightText(payApplyEntity.getUserNumber());
            cev_aapa_apply_deptment.setRightText(payApplyEntity.getDeptName());
            cev_aapa_phone.setRightText(payApplyEntity.getContact());
            // TextUtils.isEmpty counts both null and an empty string as no attachments.
            if (!TextUtils.isEmpty(payApplyEntity.getAccessory())){
                // A new grid is created on each initView call and appended to ll_apad_file.
                // setAdd(false) and the accessory ids are applied before it is added.
                ImageGridSelPickerText imageGridSelPicker = new ImageGridSelPickerText(PayApplyDetialActivity.this );
                imageGridSelPicker.setAdd(false);
                imageGridSelPicker.setIds(payApplyEntity.getAccessory());
                ll_apad_file.addView(imageGridSelPicker);
                // Both branches set both views, so exactly one of the grid container and the
                // fujian_no panel is visible whatever the layout's defaults are.
                ll_apad_file.setVisibility(View.VISIBLE);
                fujian_no.setVisibility(View.GONE);
            }else {
                fujian_no.setVisibility(View.VISIBLE);
                ll_apad_file.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Registers no listeners, so nothing in this class responds to taps.
     */
    @Override
    protected void addListener() {

    }

    /**
     * Left empty: nothing in this class starts a request whose result would be delivered here.
     */
    @Override
    public void onSuccess(Object obj, String msg) {

    }

    @Override
    public void onError(String errorString, String posttype) {

    }
}
