/*
 * Read-only detail page for one ExpenseReimb record, with three embedded lists filled by a chain
 * of fetches. The host calls setI before init. init binds the views and fires that callback, so
 * the host's setData runs only once the views exist. setData fills the labels, builds the three
 * adapters and fetches with flg 1. Each success or *_err status in hideLoading moves flg to 2 and
 * then 3, so the lists load one after another until "baoxiao" ends the chain.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.finance.ExpenseReimbChildListAdapter1;
import com.velnovan.smart.teacher.activity.base.adapter.finance.ExpenseReimbChildListAdapter2;
import com.velnovan.smart.teacher.activity.base.adapter.finance.ExpenseReimbChildListAdapter3;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
import com.velnovan.smart.teacher.activity.model.finance.ExpenseReimbDetailImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;

/**
 * 报销详情
 */
public class ExpenseReimbDetail<T> extends GTBaseFragment implements ILibView {
    /**
     * Set by the host through setI. If it is null, init triggers nothing and setData must be
     * called some other way.
     */
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept as a field so setData and hideLoading can set the item and flg and read the three
        // lists directly.
        expenseReimbDetailImpl = new ExpenseReimbDetailImpl();
        return new ILibPresenter<>(expenseReimbDetailImpl);
    }

    ExpenseReimbDetailImpl expenseReimbDetailImpl;

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fiance_expensereimb_detail);
    }

    @BindView(R.id.btn_sub)
    Button btn_sub;

    @BindView(R.id.lay_top)
    LinearLayout lay_top;
    @BindView(R.id.g_status)
    LableEditText g_status;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_kaihuhang)
    LableEditText s_kaihuhang;
    @BindView(R.id.s_kahao)
    LableEditText s_kahao;
    @BindView(R.id.s_shoukuan)
    LableEditText s_shoukuan;
    @BindView(R.id.s_content)
    LableEditText s_content;
    @BindView(R.id.s_baoxiao_type)
    LableEditText s_baoxiao_type;
    @BindView(R.id.s_isjiekuan)
    LableEditText s_isjiekuan;

    @BindView(R.id.list_shenqingdan)
    NoScrollListView list_shenqingdan;
    @BindView(R.id.list_jiekuandan)
    NoScrollListView list_jiekuandan;
    @BindView(R.id.list_mingxi)
    NoScrollListView list_mingxi;
    @BindView(R.id.s_zongjine)
    LableEditText s_zongjine;
    @BindView(R.id.s_shijibaoxiao)
    LableEditText s_shijibaoxiao;
    @BindView(R.id.s_chongjiekuan)
    LableEditText s_chongjiekuan;

    @BindView(R.id.lay_feiyongshenqingdan)
    LinearLayout lay_feiyongshenqingdan;
    @BindView(R.id.lay_jiekuandan)
    LinearLayout lay_jiekuandan;

    @BindView(R.id.lay_shenqing_add)
    TextView lay_shenqing_add;
    @BindView(R.id.lay_jiekuan_add)
    TextView lay_jiekuan_add;
    @BindView(R.id.lay_mingxia_add)
    TextView lay_mingxia_add;

    ExpenseReimbChildListAdapter1 vp1;
    ExpenseReimbChildListAdapter2 vp2;
    ExpenseReimbChildListAdapter3 vp3;
    @Override
    protected void init() {
        ButterKnife.bind(this, view);
        // The header block is always hidden on this page.
        lay_top.setVisibility(View.GONE);
        // Fires after binding, so the host's setData can touch the bound views. With no callback
        // the page stays empty.
        if (call != null) {
            call.callback("", "");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String msg, List<?> li) {
        // showLoading opens nothing here, so this only closes a dialog opened somewhere else.
        DialogUtils.cencelLoadingDialog();

        if ("err".equals(status)) {
            toast(msg);
        } else if ("shenqingdan".equals(status)) {
            vp1.setData(expenseReimbDetailImpl.getShenqingdanList());
            expenseReimbDetailImpl.setFlg(2);
            iLibPresenter.fetch();
        } else if ("shenqingdan_err".equals(status)) {
            expenseReimbDetailImpl.setFlg(2);
            iLibPresenter.fetch();
        } else if ("jiekuan".equals(status)) {
            vp2.setData(expenseReimbDetailImpl.getJiekuanList());
            expenseReimbDetailImpl.setFlg(3);
            iLibPresenter.fetch();
        } else if ("jiekuan_err".equals(status)) {

            expenseReimbDetailImpl.setFlg(3);
            iLibPresenter.fetch();
        } else if ("baoxiao".equals(status)) {
            // Result for flg 3. No further fetch follows, so the chain stops here.
            vp3.setData(expenseReimbDetailImpl.getBaoxiaoList());
        }
    }

    ExpenseReimb item;
    String isRoval = "";

    public void setData(ExpenseReimb item, String isRoval) {
        this.item = item;
        this.isRoval = isRoval;

        // initData must run first, because it creates vp1, vp2 and vp3, which hideLoading writes
        // into when the fetch returns.
        initData();
        // The button is only ever made visible here and never hidden, so any other value keeps the
        // layout's default.
        if ("1".equals(this.isRoval)) {
            btn_sub.setVisibility(View.VISIBLE);
        }
        expenseReimbDetailImpl.setItem(this.item);
        expenseReimbDetailImpl.setFlg(1);
        iLibPresenter.fetch();
    }


    public void initData() {
        if (item != null) {
            g_status.setText(item.getApplyStatus());
            sApplyUser.setText(item.getExpensePeople());
            sApplyDept.setText(item.getExpenseDepartment());
            s_kaihuhang.setText(item.getAccountName());
            s_kahao.setText(item.getBankUniteNo());
            s_shoukuan.setText(item.getReceiveName());

            s_content.setText(item.getReimbursement());
            s_baoxiao_type.setText(item.getExpenseType());
            // Only an isBorrow of exactly 1 shows the first label; any other value shows the
            // second.
            s_isjiekuan.setText((item.getIsBorrow() == 1) ? "是" : "否");

            s_zongjine.setText("" + item.getTotalAmount());
            s_shijibaoxiao.setText("" + item.getActualAmount());
            s_chongjiekuan.setText("" + item.getBluntDeposit());
        }

        // The request-form section appears when an apply number exists. The loan section needs
        // that number and an isBorrow of 1.
        if (item != null && !Tools.isEmpty(item.getExpenseApplyNumber())) {
            lay_feiyongshenqingdan.setVisibility(View.VISIBLE);

        }
        if (item != null && item.getIsBorrow() == 1 && !Tools.isEmpty(item.getExpenseApplyNumber())) {//是否借款
            lay_jiekuandan.setVisibility(View.VISIBLE);

        }

        // Creates new adapters on each call, so calling setData again drops the earlier list
        // contents.
        vp1 = new ExpenseReimbChildListAdapter1(context);
        vp1.setSel(false);
        list_shenqingdan.setAdapter(vp1);

        vp2 = new ExpenseReimbChildListAdapter2(context);
        vp2.setSel(false);
        list_jiekuandan.setAdapter(vp2);

        vp3 = new ExpenseReimbChildListAdapter3(context);
        vp3.setSel(false);
        list_mingxi.setAdapter(vp3);


        // The add links are hidden because this page only displays data.
        lay_shenqing_add.setVisibility(View.GONE);
        lay_jiekuan_add.setVisibility(View.GONE);
        lay_mingxia_add.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_sub)
    public void btnsub() {
        Intent intent = new Intent(context, ApprovalOption.class);
        intent.putExtra("approval_model", "finance");
        intent.putExtra("approval_url", "externalExpense/complete");
        // item must be set by setData or setItem before the tap, since its process id and the
        // whole bean go into the intent.
        intent.putExtra("processId", item.getProceessId());
        intent.putExtra("bean", item);
        intent.putExtra("businews", "expensereimb");

        startActivityForResult(intent, 10);
    }

    public ExpenseReimb getItem() {
        return item;
    }

    public void setItem(ExpenseReimb item) {
        // Only stores the record. Unlike setData, it neither updates the views nor fetches.
        this.item = item;
    }

    public String getIsRoval() {
        return isRoval;
    }

    public void setIsRoval(String isRoval) {
        this.isRoval = isRoval;
    }
}
