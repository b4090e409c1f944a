/*
 * Wires the fragment's annotated view fields to its layout. The constructor looks up each id in
 * the source view and assigns the view, cast to the field's type, onto the target. unbind later
 * nulls every one of those fields and drops the target, so the fragment keeps no views after its
 * view is destroyed. A second unbind throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class paymentDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null marks the bindings as cleared.
   */
  private paymentDetailsFragment target;

  @UiThread
  public paymentDetailsFragment_ViewBinding(paymentDetailsFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and type. The quoted field name is used in the
    // exception ButterKnife throws when one is missing.
    target.cevTitleName = Utils.findRequiredViewAsType(source, R.id.cev_title_name, "field 'cevTitleName'", LabeTextView.class);
    target.rvAarpContractList = Utils.findRequiredViewAsType(source, R.id.rv_aarp_contract_list, "field 'rvAarpContractList'", RecyclerView.class);
    target.cevAapaPayMoney = Utils.findRequiredViewAsType(source, R.id.cev_aapa_pay_money, "field 'cevAapaPayMoney'", LabeTextView.class);
    target.cevAapaKxName = Utils.findRequiredViewAsType(source, R.id.cev_aapa_kx_name, "field 'cevAapaKxName'", LabeTextView.class);
    target.cevAapaExplain = Utils.findRequiredViewAsType(source, R.id.cev_aapa_explain, "field 'cevAapaExplain'", LabeTextView.class);
    target.cevAapaUser = Utils.findRequiredViewAsType(source, R.id.cev_aapa_user, "field 'cevAapaUser'", LabeTextView.class);
    target.cevAapaApplyDeptment = Utils.findRequiredViewAsType(source, R.id.cev_aapa_apply_deptment, "field 'cevAapaApplyDeptment'", LabeTextView.class);
    target.cevAapaPhone = Utils.findRequiredViewAsType(source, R.id.cev_aapa_phone, "field 'cevAapaPhone'", LabeTextView.class);
    target.fujianNo = Utils.findRequiredViewAsType(source, R.id.fujian_no, "field 'fujianNo'", LinearLayout.class);
    target.llApadFile = Utils.findRequiredViewAsType(source, R.id.ll_apad_file, "field 'llApadFile'", LinearLayout.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_lfh, "field 'btnSub'", Button.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    paymentDetailsFragment target = this.target;
    // The target is read and cleared first, so a repeated call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, leaving no references to the old
    // view hierarchy.
    target.cevTitleName = null;
    target.rvAarpContractList = null;
    target.cevAapaPayMoney = null;
    target.cevAapaKxName = null;
    target.cevAapaExplain = null;
    target.cevAapaUser = null;
    target.cevAapaApplyDeptment = null;
    target.cevAapaPhone = null;
    target.fujianNo = null;
    target.llApadFile = null;
    target.btnSub = null;
    target.imgPick = null;
  }
}
