/*
 * Binds every view field of TravelReimbursementDetialFragment to its view in the inflated layout,
 * and releases them all on unbind. Each field has the same name as its view id. After unbind every
 * field is null, so the fragment must not touch these views afterward.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.widget.TitleView;

public class TravelReimbursementDetialFragment_ViewBinding implements Unbinder {
  private TravelReimbursementDetialFragment target;

  /**
   * Looks up each view by id under source and casts it to the field's type. A missing id or a type
   * mismatch throws an exception naming the field, so a layout change that drops or retypes one of
   * these views breaks this constructor.
   */
  @UiThread
  public TravelReimbursementDetialFragment_ViewBinding(TravelReimbursementDetialFragment target,
      View source) {
    this.target = target;

    // The title bar is bound even though the fragment hides it right away.
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    target.ctv_adtr_title = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_title, "field 'ctv_adtr_title'", LabeTextView.class);
    target.ctv_adtr_bank = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_bank, "field 'ctv_adtr_bank'", LabeTextView.class);
    target.ctv_adtr_bank_account = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_bank_account, "field 'ctv_adtr_bank_account'", LabeTextView.class);
    target.ctv_adtr_company = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_company, "field 'ctv_adtr_company'", LabeTextView.class);
    target.ctv_adtr_name = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_name, "field 'ctv_adtr_name'", LabeTextView.class);
    target.ctv_adtr_deptment = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_deptment, "field 'ctv_adtr_deptment'", LabeTextView.class);
    target.ctv_adtr_phone = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_phone, "field 'ctv_adtr_phone'", LabeTextView.class);
    target.cev_adtr_cc_people = Utils.findRequiredViewAsType(source, R.id.cev_adtr_cc_people, "field 'cev_adtr_cc_people'", LabeTextView.class);
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LabeTextView.class);
    target.cev_adtr_end_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_end_time, "field 'cev_adtr_end_time'", LabeTextView.class);
    target.cev_adtr_destination = Utils.findRequiredViewAsType(source, R.id.cev_adtr_destination, "field 'cev_adtr_destination'", LabeTextView.class);
    target.cev_adtr_range = Utils.findRequiredViewAsType(source, R.id.cev_adtr_range, "field 'cev_adtr_range'", LabeTextView.class);
    target.ccv_adtr_transporting = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_transporting, "field 'ccv_adtr_transporting'", LabeTextView.class);
    // The details list is bound whether or not the record has details; the fragment gives it an
    // adapter only when it does.
    target.rv_aatr_mx = Utils.findRequiredViewAsType(source, R.id.rv_aatr_mx, "field 'rv_aatr_mx'", RecyclerView.class);
    target.ccv_adtr_isboorow = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_isboorow, "field 'ccv_adtr_isboorow'", LabeTextView.class);
    // Container of the borrowing date and amount views below; the fragment shows or hides it
    // depending on the borrowing value.
    target.ll_aarr_borrow = Utils.findRequiredViewAsType(source, R.id.ll_aarr_borrow, "field 'll_aarr_borrow'", LinearLayout.class);
    target.tv_addtr_jk_date = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_date, "field 'tv_addtr_jk_date'", TextView.class);
    target.tv_addtr_jk_money = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_money, "field 'tv_addtr_jk_money'", TextView.class);
    target.ccv_adtr_bx_money = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_bx_money, "field 'ccv_adtr_bx_money'", LabeTextView.class);
    target.ctv_adtr_dc_money = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_dc_money, "field 'ctv_adtr_dc_money'", LabeTextView.class);
    target.ctv_adtr_sj_money = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_sj_money, "field 'ctv_adtr_sj_money'", LabeTextView.class);
    // Remark text view, set only when the record has a non-empty remark.
    target.tv_atrrd_introduct = Utils.findRequiredViewAsType(source, R.id.tv_atrrd_introduct, "field 'tv_atrrd_introduct'", TextView.class);
    target.ccv_adtr_sms = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_sms, "field 'ccv_adtr_sms'", LabeTextView.class);
    // Attachment container, which either receives an image grid or is hidden.
    target.ll_atrd_file = Utils.findRequiredViewAsType(source, R.id.ll_atrd_file, "field 'll_atrd_file'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelReimbursementDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the fragment keeps no references into the old view tree.
    target.tv_abt_title = null;
    target.ctv_adtr_title = null;
    target.ctv_adtr_bank = null;
    target.ctv_adtr_bank_account = null;
    target.ctv_adtr_company = null;
    target.ctv_adtr_name = null;
    target.ctv_adtr_deptment = null;
    target.ctv_adtr_phone = null;
    target.cev_adtr_cc_people = null;
    target.cev_adtr_start_time = null;
    target.cev_adtr_end_time = null;
    target.cev_adtr_destination = null;
    target.cev_adtr_range = null;
    target.ccv_adtr_transporting = null;
    target.rv_aatr_mx = null;
    target.ccv_adtr_isboorow = null;
    target.ll_aarr_borrow = null;
    target.tv_addtr_jk_date = null;
    target.tv_addtr_jk_money = null;
    target.ccv_adtr_bx_money = null;
    target.ctv_adtr_dc_money = null;
    target.ctv_adtr_sj_money = null;
    target.tv_atrrd_introduct = null;
    target.ccv_adtr_sms = null;
    target.ll_atrd_file = null;
  }
}
