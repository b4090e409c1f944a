/*
 * Connects PayApplyDetail to its layout. The constructor looks up every view the fragment uses by
 * resource id, casts it to the expected widget type and stores it in the matching field of the
 * target. It also wires the submit button to the target's btnsub method. unbind reverses this by
 * clearing each field and the button's click listener, so the target no longer holds the views.
 * The constructor must run before the target touches any bound field, and unbind may run only
 * once, because a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class PayApplyDetail_ViewBinding implements Unbinder {
  /**
   * Bound object; becomes null in unbind, which is how a repeated unbind is detected.
   */
  private PayApplyDetail target;

  /**
   * Kept separately from target.btn_sub because unbind clears that field first and still needs the
   * view to detach its click listener.
   */
  private View btnSubView;

  @UiThread
  public PayApplyDetail_ViewBinding(final PayApplyDetail target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message of a failed lookup; it does not affect
    // which view is found.
    target.rv_aarp_list = Utils.findRequiredViewAsType(source, R.id.rv_aarp_list, "field 'rv_aarp_list'", RecyclerView.class);
    // The button is fetched as a plain View first so the same reference can both be cast into the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'btnsub'");
    target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted,
    // so a fast double tap calls btnsub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so the anonymous listener can capture it; the listener is removed in
        // unbind, so it cannot fire afterwards.
        target.btnsub();
      }
    });
    // The remaining lookups are independent of each other, but the first missing view aborts
    // binding and leaves later fields unset.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.cev_title_name = Utils.findRequiredViewAsType(source, R.id.cev_title_name, "field 'cev_title_name'", LabeTextView.class);
    target.cev_aapa_gl_contract = Utils.findRequiredViewAsType(source, R.id.cev_aapa_gl_contract, "field 'cev_aapa_gl_contract'", LabeTextView.class);
    target.cev_aapa_contract_num = Utils.findRequiredViewAsType(source, R.id.cev_aapa_contract_num, "field 'cev_aapa_contract_num'", LabeTextView.class);
    target.cev_aapa_contract_name = Utils.findRequiredViewAsType(source, R.id.cev_aapa_contract_name, "field 'cev_aapa_contract_name'", LabeTextView.class);
    target.cev_aapa_contract_qsf = Utils.findRequiredViewAsType(source, R.id.cev_aapa_contract_qsf, "field 'cev_aapa_contract_qsf'", LabeTextView.class);
    target.cev_aapa_type = Utils.findRequiredViewAsType(source, R.id.cev_aapa_type, "field 'cev_aapa_type'", LabeTextView.class);
    target.cev_aapa_name = Utils.findRequiredViewAsType(source, R.id.cev_aapa_name, "field 'cev_aapa_name'", LabeTextView.class);
    target.cev_aapa_deptment = Utils.findRequiredViewAsType(source, R.id.cev_aapa_deptment, "field 'cev_aapa_deptment'", LabeTextView.class);
    target.cev_aapa_kx_name = Utils.findRequiredViewAsType(source, R.id.cev_aapa_kx_name, "field 'cev_aapa_kx_name'", LabeTextView.class);
    target.tv_atrrd_introduct = Utils.findRequiredViewAsType(source, R.id.tv_atrrd_introduct, "field 'tv_atrrd_introduct'", TextView.class);
    target.cev_aapa_sk_info = Utils.findRequiredViewAsType(source, R.id.cev_aapa_sk_info, "field 'cev_aapa_sk_info'", LabeTextView.class);
    target.cev_aapa_bank_anccount = Utils.findRequiredViewAsType(source, R.id.cev_aapa_bank_anccount, "field 'cev_aapa_bank_anccount'", LabeTextView.class);
    target.cev_aapa_company = Utils.findRequiredViewAsType(source, R.id.cev_aapa_company, "field 'cev_aapa_company'", LabeTextView.class);
    target.ccv_adtr_isboorow = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_isboorow, "field 'ccv_adtr_isboorow'", LabeTextView.class);
    target.tv_addtr_jk_num = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_num, "field 'tv_addtr_jk_num'", TextView.class);
    target.tv_addtr_jk_type = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_type, "field 'tv_addtr_jk_type'", TextView.class);
    target.tv_addtr_jk_money = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_money, "field 'tv_addtr_jk_money'", TextView.class);
    target.cev_aapa_user = Utils.findRequiredViewAsType(source, R.id.cev_aapa_user, "field 'cev_aapa_user'", LabeTextView.class);
    target.cev_aapa_apply_deptment = Utils.findRequiredViewAsType(source, R.id.cev_aapa_apply_deptment, "field 'cev_aapa_apply_deptment'", LabeTextView.class);
    target.cev_aapa_phone = Utils.findRequiredViewAsType(source, R.id.cev_aapa_phone, "field 'cev_aapa_phone'", LabeTextView.class);
    // fujian_no and ll_apad_file are bound as LinearLayout, so any layout widget that extends
    // LinearLayout is accepted.
    target.fujian_no = Utils.findRequiredViewAsType(source, R.id.fujian_no, "field 'fujian_no'", LinearLayout.class);
    target.ll_apad_file = Utils.findRequiredViewAsType(source, R.id.ll_apad_file, "field 'll_apad_file'", LinearLayout.class);
    target.ctv_pay_money = Utils.findRequiredViewAsType(source, R.id.ctv_pay_money, "field 'ctv_pay_money'", LabeTextView.class);
    target.ctv_yupay_money = Utils.findRequiredViewAsType(source, R.id.ctv_yupay_money, "field 'ctv_yupay_money'", LabeTextView.class);
    target.ctv_jiesuan_money = Utils.findRequiredViewAsType(source, R.id.ctv_jiesuan_money, "field 'ctv_jiesuan_money'", LabeTextView.class);
    target.ctv_now_jiesuan_money = Utils.findRequiredViewAsType(source, R.id.ctv_now_jiesuan_money, "field 'ctv_now_jiesuan_money'", LabeTextView.class);
    target.ctv_now_kouzhi_money = Utils.findRequiredViewAsType(source, R.id.ctv_now_kouzhi_money, "field 'ctv_now_kouzhi_money'", LabeTextView.class);
    target.ctv_now_kouyu_money = Utils.findRequiredViewAsType(source, R.id.ctv_now_kouyu_money, "field 'ctv_now_kouyu_money'", LabeTextView.class);
    target.ctv_now_kouqita_money = Utils.findRequiredViewAsType(source, R.id.ctv_now_kouqita_money, "field 'ctv_now_kouqita_money'", LabeTextView.class);
    target.ctv_leiji_pay_money = Utils.findRequiredViewAsType(source, R.id.ctv_leiji_pay_money, "field 'ctv_leiji_pay_money'", LabeTextView.class);
    target.pay_fktype = Utils.findRequiredViewAsType(source, R.id.pay_fktype, "field 'pay_fktype'", LabeTextView.class);
    target.linear_payapply = Utils.findRequiredViewAsType(source, R.id.linear_payapply, "field 'linear_payapply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayApplyDetail target = this.target;
    // Guards against a second unbind: target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment keeps no reference to views of a discarded layout.
    target.rv_aarp_list = null;
    target.btn_sub = null;
    target.tv_abt_title = null;
    target.cev_title_name = null;
    target.cev_aapa_gl_contract = null;
    target.cev_aapa_contract_num = null;
    target.cev_aapa_contract_name = null;
    target.cev_aapa_contract_qsf = null;
    target.cev_aapa_type = null;
    target.cev_aapa_name = null;
    target.cev_aapa_deptment = null;
    target.cev_aapa_kx_name = null;
    target.tv_atrrd_introduct = null;
    target.cev_aapa_sk_info = null;
    target.cev_aapa_bank_anccount = null;
    target.cev_aapa_company = null;
    target.ccv_adtr_isboorow = null;
    target.tv_addtr_jk_num = null;
    target.tv_addtr_jk_type = null;
    target.tv_addtr_jk_money = null;
    target.cev_aapa_user = null;
    target.cev_aapa_apply_deptment = null;
    target.cev_aapa_phone = null;
    target.fujian_no = null;
    target.ll_apad_file = null;
    target.ctv_pay_money = null;
    target.ctv_yupay_money = null;
    target.ctv_jiesuan_money = null;
    target.ctv_now_jiesuan_money = null;
    target.ctv_now_kouzhi_money = null;
    target.ctv_now_kouyu_money = null;
    target.ctv_now_kouqita_money = null;
    target.ctv_leiji_pay_money = null;
    target.pay_fktype = null;
    target.linear_payapply = null;

    // Detaching the listener breaks the view's reference to the anonymous listener, and with it to
    // target.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
