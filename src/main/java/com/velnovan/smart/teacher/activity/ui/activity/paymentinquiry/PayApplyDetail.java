/*
 * Fragment that shows one payment application and offers its approval step. The host calls setData
 * with the record id, which requests the details with this fragment as subscriber; onSuccess fills
 * the rows, picks rows by payment type and contract flag, builds the invoice list and attachment
 * area, and calls setProcId. setProcId sets up the detail model and fetches the process detail
 * through the presenter, and hideLoading then shows the submit button when the current user's real
 * name is among that process's users. btnsub opens ApprovalOption and finishes the host activity.
 * createPresenter must run before setProcId or hideLoading, since it creates
 * expenseReimbDetailImpl.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.lmpl.PayApplyReimbursementManager;
import com.velnovan.smart.teacher.activity.model.finance.ExpenseReimbDetailImpl;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayApplyEntity;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.InvoiceInfoDetailsAdapter;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPickerText;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.entrty.proc.SysUserList;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

/**
 * 支付申请流程详情
 */
public class PayApplyDetail<T> extends GTBaseFragment implements ILibView, OnSubscriber {

    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;//标题
    @BindView(R.id.cev_title_name)
    LabeTextView cev_title_name;//标题
    @BindView(R.id.cev_aapa_gl_contract)
    LabeTextView cev_aapa_gl_contract;//支付有关联合同
    @BindView(R.id.linear_payapply)
    LinearLayout linear_payapply;//关联合同信息
    @BindView(R.id.cev_aapa_contract_num)
    LabeTextView cev_aapa_contract_num;//合同编号
    @BindView(R.id.cev_aapa_contract_name)
    LabeTextView cev_aapa_contract_name;//合同名称
    @BindView(R.id.cev_aapa_contract_qsf)
    LabeTextView cev_aapa_contract_qsf;//签署方
    @BindView(R.id.pay_fktype)
    LabeTextView pay_fktype;//付款类型
    @BindView(R.id.ctv_yupay_money)
    LabeTextView ctv_yupay_money;//预付款
    @BindView(R.id.ctv_now_jiesuan_money)
    LabeTextView ctv_now_jiesuan_money;//进度后付款结算金额
    @BindView(R.id.ctv_now_kouzhi_money)
    LabeTextView ctv_now_kouzhi_money;//本次扣质保金金额
    @BindView(R.id.ctv_now_kouyu_money)
    LabeTextView ctv_now_kouyu_money;//本次扣预付款金额
    @BindView(R.id.ctv_now_kouqita_money)
    LabeTextView ctv_now_kouqita_money;//本次扣其他款金额
    @BindView(R.id.ctv_pay_money)
    LabeTextView ctv_pay_money;//货款金额
    @BindView(R.id.ctv_jiesuan_money)
    LabeTextView ctv_jiesuan_money;//结算金额
    @BindView(R.id.ctv_leiji_pay_money)
    LabeTextView ctv_leiji_pay_money;//累计实际付款金额
    @BindView(R.id.cev_aapa_bank_anccount)
    LabeTextView cev_aapa_bank_anccount;//银行账号
    @BindView(R.id.cev_aapa_type)
    LabeTextView cev_aapa_type;//开支类型
    @BindView(R.id.cev_aapa_name)
    LabeTextView cev_aapa_name;//开支名称
    @BindView(R.id.cev_aapa_deptment)
    LabeTextView cev_aapa_deptment;//开支部门
    @BindView(R.id.cev_aapa_kx_name)
    LabeTextView cev_aapa_kx_name;//部门预算开支名称
    @BindView(R.id.cev_aapa_sk_info)
    LabeTextView cev_aapa_sk_info;//收款方信息
    @BindView(R.id.cev_aapa_company)
    LabeTextView cev_aapa_company;//对公
    @BindView(R.id.ccv_adtr_isboorow)
    LabeTextView ccv_adtr_isboorow;//发票个数


    @BindView(R.id.btn_sub)
    Button btn_sub;
    @BindView(R.id.tv_addtr_jk_num)
    TextView tv_addtr_jk_num;
    @BindView(R.id.tv_addtr_jk_type)
    TextView tv_addtr_jk_type;
    @BindView(R.id.tv_addtr_jk_money)
    TextView tv_addtr_jk_money;
    @BindView(R.id.tv_atrrd_introduct)
    TextView tv_atrrd_introduct;


    @BindView(R.id.cev_aapa_user)
    LabeTextView cev_aapa_user;//申请人
    @BindView(R.id.cev_aapa_apply_deptment)
    LabeTextView cev_aapa_apply_deptment;//申请部门
    @BindView(R.id.cev_aapa_phone)
    LabeTextView cev_aapa_phone;//联系方式
    @BindView(R.id.rv_aarp_list)
    RecyclerView rv_aarp_list;

    @BindView(R.id.ll_apad_file)
    LinearLayout ll_apad_file;//附件
    @BindView(R.id.fujian_no)
    LinearLayout fujian_no;

    /**
     * Set through setI and invoked once by init after the views are bound; it must be set before
     * init runs or it is never called.
     */
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    ExpenseReimbDetailImpl expenseReimbDetailImpl;
    PayApplyEntity payApplyEntity = null;
    /**
     * Record id passed to setData and used for the details request.
     */
    String item;

    public String getIsRoval() {
        return isRoval;
    }

    public void setIsRoval(String isRoval) {
        this.isRoval = isRoval;
    }

    String isRoval = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Created here and shared with the presenter, so the process settings made in setProcId
        // and the detail read in hideLoading both go through this instance.
        expenseReimbDetailImpl = new ExpenseReimbDetailImpl();
        return new ILibPresenter<>(expenseReimbDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {

        return getLayoutView(inflater, R.layout.activity_pay_apply_detial);


    }

    @Override
    protected void init() {
        // Binding must happen before any view field is used; every later method touches these
        // fields.
        ButterKnife.bind(this, view);
        this.tv_abt_title.setVisibility(View.GONE);
        if (call != null) {
            call.callback("", "");
        }
    }

    @OnClick({R.id.btn_sub})
    public void btnsub() {
        // Does nothing until onSuccess has stored an entity.
        if (payApplyEntity != null) {
            // The extras give ApprovalOption the module, the completion path, the process id, the
            // whole entity and the business key.
            Intent intent = new Intent(context, ApprovalOption.class);
            intent.putExtra("approval_model", "finance");
            intent.putExtra("approval_url", "paymentApply/complete");
            intent.putExtra("processId", payApplyEntity.getProceessId());
            intent.putExtra("bean", payApplyEntity);
            intent.putExtra("businews", "paymentApply");
            startActivityForResult(intent, 10);
            getActivity().finish();
        }
    }

    /**
     * Stores the id and flag, runs the empty initData hook and requests the details, so the
     * fragment must have a context by then.
     */
    public void setData(String id, String isRoval) {
        this.item = id;
        this.isRoval = isRoval;
        initData();
        // The reply arrives in onSuccess or onError of this fragment.
        PayApplyReimbursementManager.getInstance().processHandleHistoryDetails(context, item, "details", this);

    }

    public void initData() {


    }


    @Override
    public void showLoading() {
    }

    /**
     * Receives the result of the fetch started in setProcId: "err" shows strError, "ok" compares
     * the process's users with the current user. Example: users A and B give "A,B," which is
     * trimmed to "A,B" and split to [A, B], so a current user named B gets the button.
     */
    @Override
    public void hideLoading(String tag, String strError, List<?> resultCode) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(tag)) {
            toast(strError);
        } else if ("ok".equals(tag)) {
            List<SysUserList> list = expenseReimbDetailImpl.getProcDetail().getSysUserList();
            String realNames = "";
            if (list != null && list.size() > 0) {
                for (SysUserList user : list) {
                    realNames += user.getRealName() + ",";
                }
                // Drops the trailing comma that the loop leaves after the last name.
                if (!Tools.isEmpty(realNames))
                    realNames = realNames.substring(0, realNames.length() - 1);
            }
            // The current user's name must equal one of the joined names. The submit button is only ever
            // shown here and never hidden.
            if (GT_Config.sysUser != null && Arrays.asList(realNames.split(",")).contains(GT_Config.sysUser.getRealName()))
                btn_sub.setVisibility(View.VISIBLE);
        }
    }

    public void setProcId(String ids) {
        // Configures the detail model with this process id before the presenter fetch, whose
        // result comes back through hideLoading.
        expenseReimbDetailImpl.setFlg(4);
        expenseReimbDetailImpl.setModel("oa");
        expenseReimbDetailImpl.setProcessId(ids);
        iLibPresenter.fetch();
    }

    @Override
    public void onError(String tag, String strError) {
        // Shows the tag rather than strError.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(tag);
    }

    @Override
    public void onSuccess(Object t, String resultCode) {
        DialogUtils.cencelLoadingDialog();
        // A reply that is not a PayApplyEntity is swallowed and the field keeps its earlier value,
        // null on the first call.
        try {
            payApplyEntity = (PayApplyEntity) t;
        } catch (Exception ex) {

        }
        if (payApplyEntity != null) {
            cev_title_name.setRightText(payApplyEntity.getPaymentApplyTitle());
            cev_aapa_gl_contract.setRightText(payApplyEntity.getIfPactPay());
            // The contract flag must be non-null, since equals is called on it; only "是" shows the
            // contract section, and any other value leaves it at its layout visibility.
            if (payApplyEntity.getIfPactPay().equals("是")) {
                linear_payapply.setVisibility(View.VISIBLE);
                cev_aapa_contract_num.setRightText(payApplyEntity.getPactNumber());
                cev_aapa_contract_name.setRightText(payApplyEntity.getPactName());
                cev_aapa_contract_qsf.setRightText(payApplyEntity.getContractSignatory());
            }


            // The process detail fetch starts before the remaining rows are filled; its answer
            // reaches hideLoading separately.
            setProcId(payApplyEntity.getProceessId());

            pay_fktype.setRightText(payApplyEntity.getPaymentType());
            // A "预支付款" payment type shows the prepay amount, a "进度后付款" type the settlement and
            // deduction rows. Every other type shows the goods amount row.
            if (payApplyEntity.getPaymentType().equals("预支付款")) {
                ctv_yupay_money.setVisibility(View.VISIBLE);
                ctv_yupay_money.setRightText(payApplyEntity.getThePrepayAmount());
            } else if (payApplyEntity.getPaymentType().equals("进度后付款")) {
                ctv_now_jiesuan_money.setVisibility(View.VISIBLE);
                ctv_now_kouzhi_money.setVisibility(View.VISIBLE);
                ctv_now_kouyu_money.setVisibility(View.VISIBLE);
                ctv_now_kouqita_money.setVisibility(View.VISIBLE);
                ctv_now_jiesuan_money.setRightText(payApplyEntity.getTheSettlementAmount());
                ctv_now_kouzhi_money.setRightText(payApplyEntity.getTheDetainQualityAssuranceAmount());
                ctv_now_kouyu_money.setRightText(payApplyEntity.getTheDetainPrepayAmount());
                ctv_now_kouqita_money.setRightText(payApplyEntity.getTheDetainOtherAmount());
            } else {
                ctv_pay_money.setVisibility(View.VISIBLE);
                ctv_pay_money.setRightText(payApplyEntity.getAmountPrepaid() + "");
            }

            // Shown for every payment type.
            ctv_leiji_pay_money.setRightText(payApplyEntity.getAmountOfActualPayment());

            cev_aapa_type.setRightText(payApplyEntity.getPayType());
            cev_aapa_name.setRightText(payApplyEntity.getBudgetName());
            cev_aapa_deptment.setRightText(payApplyEntity.getExpenditureDept());
            cev_aapa_kx_name.setRightText(payApplyEntity.getDeptBudgetName());
            cev_aapa_sk_info.setRightText(payApplyEntity.getDepositBank());
            cev_aapa_bank_anccount.setRightText(payApplyEntity.getBankNumber());
            cev_aapa_company.setRightText(payApplyEntity.getCompanyName());
            ccv_adtr_isboorow.setRightText(payApplyEntity.getInvoiceNumber() + "");

            // The first invoice detail fills these rows; an empty list leaves them unset.
            if (!payApplyEntity.getInvoiceDetails().isEmpty()) {
                tv_addtr_jk_num.setText(payApplyEntity.getInvoiceDetails().get(0).getInvoiceNo());
                tv_addtr_jk_type.setText(payApplyEntity.getInvoiceDetails().get(0).getInvoiceType());
                tv_addtr_jk_money.setText(payApplyEntity.getInvoiceDetails().get(0).getInvoiceAmount()+"");
            }



            cev_aapa_user.setRightText(payApplyEntity.getUserNumber());
            cev_aapa_apply_deptment.setRightText(payApplyEntity.getDeptName());
            cev_aapa_phone.setRightText(payApplyEntity.getContact());

            // invoiceList is never cleared here, so each onSuccess call appends its invoices after
            // those of earlier calls.
            for (int i = 0; i < payApplyEntity.getInvoiceDetails().size(); i++) {
                PayApplyEntity.InvoiceDetailsBean bean = payApplyEntity.getInvoiceDetails().get(i);
                invoiceList.add(new InvoiceInfoEntity(bean.getInvoiceNo(), bean.getInvoiceType(), bean.getInvoiceAmount() + "", bean.getAccessory()));
            }
            // A new adapter is built over the same shared list each time.
            dinvoiceInfoAdapter = new InvoiceInfoDetailsAdapter(getActivity(), R.layout.adapter_invoice_info, invoiceList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rv_aarp_list.setHasFixedSize(true);
            // Nested scrolling is off and auto-measure is on so the list sizes to its rows and
            // scrolls with the outer page.
            rv_aarp_list.setNestedScrollingEnabled(false);
            rv_aarp_list.setLayoutManager(linearLayoutManager);
            rv_aarp_list.setAdapter(dinvoiceInfoAdapter);
            // A non-empty attachment id string gets a read-only grid, since setAdd is false;
            // otherwise the "no attachment" placeholder shows instead. Each call adds another grid
            // to ll_apad_file.
            if (!TextUtils.isEmpty(payApplyEntity.getAccessory())) {
                ImageGridSelPickerText grid = new ImageGridSelPickerText(getActivity());
                grid.setAdd(false);
                grid.setIds(payApplyEntity.getAccessory());
                ll_apad_file.addView(grid);
                ll_apad_file.setVisibility(View.VISIBLE);
                fujian_no.setVisibility(View.GONE);
            } else {
                fujian_no.setVisibility(View.VISIBLE);
                ll_apad_file.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Filled from the entity's invoice details in onSuccess and shown by dinvoiceInfoAdapter.
     */
    private List<InvoiceInfoEntity> invoiceList = new ArrayList();//发票开支列表
    private InvoiceInfoDetailsAdapter dinvoiceInfoAdapter;//发票信息列表
}
