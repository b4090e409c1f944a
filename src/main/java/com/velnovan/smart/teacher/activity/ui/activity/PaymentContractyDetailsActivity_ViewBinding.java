/*
 * Binds the payment-contract detail screen's eighteen views into the activity's same-named fields
 * and releases them on unbind. The constructor that takes a root view does all the lookups, each
 * by id and cast to the field's type; the single-argument form passes the window's decor view as
 * that root. The activity's fields are usable only between construction and unbind, and unbind may
 * be called once.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class PaymentContractyDetailsActivity_ViewBinding implements Unbinder {
  private PaymentContractyDetailsActivity target;

  @UiThread
  public PaymentContractyDetailsActivity_ViewBinding(PaymentContractyDetailsActivity target) {
    // Using the decor view means the layout must be set before this runs; otherwise the first
    // lookup finds nothing and fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentContractyDetailsActivity_ViewBinding(PaymentContractyDetailsActivity target, View source) {
    // The target is kept only so unbind can null its fields later.
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the string names
    // the field in that error.
    target.tvAbtTitle = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tvAbtTitle'", TitleView.class);
    target.cevTitleName = Utils.findRequiredViewAsType(source, R.id.cev_title_name, "field 'cevTitleName'", LabeTextView.class);
    target.cevTitleNo = Utils.findRequiredViewAsType(source, R.id.cev_title_no, "field 'cevTitleNo'", LabeTextView.class);
    target.cevTitlePrice = Utils.findRequiredViewAsType(source, R.id.cev_title_price, "field 'cevTitlePrice'", LabeTextView.class);
    target.cevTitleYfprice = Utils.findRequiredViewAsType(source, R.id.cev_title_yfprice, "field 'cevTitleYfprice'", LabeTextView.class);
    target.cevTitleFbf = Utils.findRequiredViewAsType(source, R.id.cev_title_fbf, "field 'cevTitleFbf'", LabeTextView.class);
    target.cevTitleCbf = Utils.findRequiredViewAsType(source, R.id.cev_title_cbf, "field 'cevTitleCbf'", LabeTextView.class);
    target.cevTitleQtqsf = Utils.findRequiredViewAsType(source, R.id.cev_title_qtqsf, "field 'cevTitleQtqsf'", LabeTextView.class);
    target.cevTitleSqtype = Utils.findRequiredViewAsType(source, R.id.cev_title_sqtype, "field 'cevTitleSqtype'", LabeTextView.class);
    target.cevTitleFktype = Utils.findRequiredViewAsType(source, R.id.cev_title_fktype, "field 'cevTitleFktype'", LabeTextView.class);
    target.cevTitleBcjsje = Utils.findRequiredViewAsType(source, R.id.cev_title_bcjsje, "field 'cevTitleBcjsje'", LabeTextView.class);
    target.cevTitleBcsfje = Utils.findRequiredViewAsType(source, R.id.cev_title_bcsfje, "field 'cevTitleBcsfje'", LabeTextView.class);
    target.cevTitleBcsfjedx = Utils.findRequiredViewAsType(source, R.id.cev_title_bcsfjedx, "field 'cevTitleBcsfjedx'", LabeTextView.class);
    target.cevAapaExplain = Utils.findRequiredViewAsType(source, R.id.cev_aapa_explain, "field 'cevAapaExplain'", LabeTextView.class);
    target.fujianNo = Utils.findRequiredViewAsType(source, R.id.fujian_no, "field 'fujianNo'", LinearLayout.class);
    target.llApadFile = Utils.findRequiredViewAsType(source, R.id.ll_apad_file, "field 'llApadFile'", LinearLayout.class);
    target.rvAarpContractList = Utils.findRequiredViewAsType(source, R.id.rv_aarp_contract_list, "field 'rvAarpContractList'", RecyclerView.class);
    // imgPick is bound last here although it comes earlier in the activity; order does not matter
    // because each lookup is independent.
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentContractyDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference first is what makes a repeated call reach the null check above.
    this.target = null;

    // From this point, any activity code that touches these fields sees null, so UI work must not
    // run after unbind.
    target.tvAbtTitle = null;
    target.cevTitleName = null;
    target.cevTitleNo = null;
    target.cevTitlePrice = null;
    target.cevTitleYfprice = null;
    target.cevTitleFbf = null;
    target.cevTitleCbf = null;
    target.cevTitleQtqsf = null;
    target.cevTitleSqtype = null;
    target.cevTitleFktype = null;
    target.cevTitleBcjsje = null;
    target.cevTitleBcsfje = null;
    target.cevTitleBcsfjedx = null;
    target.cevAapaExplain = null;
    target.fujianNo = null;
    target.llApadFile = null;
    target.rvAarpContractList = null;
    target.imgPick = null;
  }
}
