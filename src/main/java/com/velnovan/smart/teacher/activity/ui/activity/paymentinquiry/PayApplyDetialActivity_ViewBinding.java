/*
 * Butter Knife binder for PayApplyDetialActivity. The constructor resolves all twenty-four bound
 * views by id under a root view into the activity's fields, and unbind nulls each of them. Lookups
 * run in declaration order. The first missing or mistyped view aborts the constructor and leaves
 * the later fields unset.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class PayApplyDetialActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeat unbind is detected.
   */
  private PayApplyDetialActivity target;

  @UiThread
  public PayApplyDetialActivity_ViewBinding(PayApplyDetialActivity target) {
    // Roots the search at the window's decor view, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, letting the caller choose where the ids are searched.
   */
  @UiThread
  public PayApplyDetialActivity_ViewBinding(PayApplyDetialActivity target, View source) {
    // target is kept so unbind can later find the activity whose fields it must clear.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the named class. The quoted field text is what that message reports.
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
    target.cev_aapa_pay_money = Utils.findRequiredViewAsType(source, R.id.cev_aapa_pay_money, "field 'cev_aapa_pay_money'", LabeTextView.class);
    target.cev_aapa_explain = Utils.findRequiredViewAsType(source, R.id.cev_aapa_explain, "field 'cev_aapa_explain'", LabeTextView.class);
    target.cev_aapa_sk_info = Utils.findRequiredViewAsType(source, R.id.cev_aapa_sk_info, "field 'cev_aapa_sk_info'", LabeTextView.class);
    target.cev_aapa_bank_anccount = Utils.findRequiredViewAsType(source, R.id.cev_aapa_bank_anccount, "field 'cev_aapa_bank_anccount'", LabeTextView.class);
    target.cev_aapa_company = Utils.findRequiredViewAsType(source, R.id.cev_aapa_company, "field 'cev_aapa_company'", LabeTextView.class);
    // This row is bound as a LabeTextView like the others. The next three ids are bound as plain
    // TextView, so their layout views only need to be TextViews or subclasses of it.
    target.ccv_adtr_isboorow = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_isboorow, "field 'ccv_adtr_isboorow'", LabeTextView.class);
    target.tv_addtr_jk_num = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_num, "field 'tv_addtr_jk_num'", TextView.class);
    target.tv_addtr_jk_type = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_type, "field 'tv_addtr_jk_type'", TextView.class);
    target.tv_addtr_jk_money = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_money, "field 'tv_addtr_jk_money'", TextView.class);
    target.cev_aapa_user = Utils.findRequiredViewAsType(source, R.id.cev_aapa_user, "field 'cev_aapa_user'", LabeTextView.class);
    target.cev_aapa_apply_deptment = Utils.findRequiredViewAsType(source, R.id.cev_aapa_apply_deptment, "field 'cev_aapa_apply_deptment'", LabeTextView.class);
    target.cev_aapa_phone = Utils.findRequiredViewAsType(source, R.id.cev_aapa_phone, "field 'cev_aapa_phone'", LabeTextView.class);
    // Both attachment containers are LinearLayouts, and the activity sets their visibility against
    // each other.
    target.fujian_no = Utils.findRequiredViewAsType(source, R.id.fujian_no, "field 'fujian_no'", LinearLayout.class);
    target.ll_apad_file = Utils.findRequiredViewAsType(source, R.id.ll_apad_file, "field 'll_apad_file'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayApplyDetialActivity target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target drops this binder's own reference to the activity.
    this.target = null;

    // Nulling every field means the activity no longer refers to these views after unbind, so any
    // later use of them meets null.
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
    target.cev_aapa_pay_money = null;
    target.cev_aapa_explain = null;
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
  }
}
