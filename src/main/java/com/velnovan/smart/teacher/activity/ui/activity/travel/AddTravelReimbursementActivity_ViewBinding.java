/*
 * Binds the travel reimbursement form's views into the activity's fields, finding each by id
 * within a root view. It routes clicks from four views to the activity's btn1 method. Two of those
 * views, the apply and apply-borrow labels, are both stored in a field and given a listener, while
 * the add and save views only get a listener. unbind clears all the fields and detaches the four
 * listeners in one pass, and throws if run a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.LableDateTimeChoseView;

public class AddTravelReimbursementActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. unbind nulls it, which makes a repeat call detectable.
   */
  private AddTravelReimbursementActivity target;

  /**
   * The four view fields keep only the views that were given a click listener, so unbind can
   * detach them. Each stays non-null from construction until unbind.
   */
  private View view7f0901a2;

  private View view7f0901a3;

  private View view7f09037b;

  private View view7f09006e;

  /**
   * Uses the window's decor view as root, so it must run after the layout is set; otherwise every
   * required lookup fails.
   */
  @UiThread
  public AddTravelReimbursementActivity_ViewBinding(AddTravelReimbursementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding follows the order of the statements below. The first lookup that fails throws and
   * leaves all later fields unset.
   */
  @UiThread
  public AddTravelReimbursementActivity_ViewBinding(final AddTravelReimbursementActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once as a plain View so the same object can be cast for the field and also kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.ctv_adtr_apply, "field 'ctv_adtr_apply' and method 'btn1'");
    // castView fails with an exception naming the field if the view is not a LabeTextView, so the
    // field is never left holding a wrong type.
    target.ctv_adtr_apply = Utils.castView(view, R.id.ctv_adtr_apply, "field 'ctv_adtr_apply'", LabeTextView.class);
    view7f0901a2 = view;
    // Debouncing drops a repeat click that arrives before the listener re-enables itself, so one
    // double tap gives one btn1 call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same btn1 with the clicked view, so the activity must branch
        // on that view to know which one was tapped.
        target.btn1(p0);
      }
    });
    // Each required lookup throws with the quoted description when the id is missing or the view
    // has another class.
    target.ctv_adtr_cc_people = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_cc_people, "field 'ctv_adtr_cc_people'", LabeTextView.class);
    target.ctv_adtr_cc_time = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_cc_time, "field 'ctv_adtr_cc_time'", LabeTextView.class);
    target.ctv_adtr_range = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_range, "field 'ctv_adtr_range'", LabeTextView.class);
    target.ctv_adtr_transporting = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_transporting, "field 'ctv_adtr_transporting'", LabeTextView.class);
    target.ctv_adtr_destination = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_destination, "field 'ctv_adtr_destination'", LabeTextView.class);
    target.cev_adtr_cc_people = Utils.findRequiredViewAsType(source, R.id.cev_adtr_cc_people, "field 'cev_adtr_cc_people'", EditTextView.class);
    // These two are LableDateTimeChoseView here, a different type from the start and end time
    // fields bound for the reimbursement info screen. The layout behind these ids must supply that
    // exact class.
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LableDateTimeChoseView.class);
    target.cev_adtr_end_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_end_time, "field 'cev_adtr_end_time'", LableDateTimeChoseView.class);
    target.cev_adtr_destination = Utils.findRequiredViewAsType(source, R.id.cev_adtr_destination, "field 'cev_adtr_destination'", EditTextView.class);
    target.cev_adtr_range = Utils.findRequiredViewAsType(source, R.id.cev_adtr_range, "field 'cev_adtr_range'", ChoseTextView.class);
    target.ccv_adtr_transporting = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_transporting, "field 'ccv_adtr_transporting'", ChoseTextView.class);
    target.ctv_adtr_title = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_title, "field 'ctv_adtr_title'", EditTextView.class);
    target.ctv_adtr_bank = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_bank, "field 'ctv_adtr_bank'", EditTextView.class);
    target.ctv_adtr_bank_account = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_bank_account, "field 'ctv_adtr_bank_account'", EditTextView.class);
    target.ctv_adtr_company = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_company, "field 'ctv_adtr_company'", EditTextView.class);
    target.ctv_adtr_name = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_name, "field 'ctv_adtr_name'", LabeTextView.class);
    target.ctv_adtr_deptment = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_deptment, "field 'ctv_adtr_deptment'", LabeTextView.class);
    target.ctv_adtr_phone = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_phone, "field 'ctv_adtr_phone'", EditTextView.class);
    // Same pattern as the apply view: one lookup serves the field, the saved reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ctv_adtr_apply_borrow, "field 'ctv_adtr_apply_borrow' and method 'btn1'");
    target.ctv_adtr_apply_borrow = Utils.castView(view, R.id.ctv_adtr_apply_borrow, "field 'ctv_adtr_apply_borrow'", LabeTextView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.ccv_adtr_bx_money = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_bx_money, "field 'ccv_adtr_bx_money'", LabeTextView.class);
    target.ctv_adtr_dc_money = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_dc_money, "field 'ctv_adtr_dc_money'", LabeTextView.class);
    target.ctv_adtr_sj_money = Utils.findRequiredViewAsType(source, R.id.ctv_adtr_sj_money, "field 'ctv_adtr_sj_money'", LabeTextView.class);
    target.ccv_adtr_isboorow = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_isboorow, "field 'ccv_adtr_isboorow'", ChoseTextView.class);
    target.ccv_adtr_sms = Utils.findRequiredViewAsType(source, R.id.ccv_adtr_sms, "field 'ccv_adtr_sms'", ChoseTextView.class);
    // The field ll_aatr_gl is filled from id ll_aatr_gled, so renaming either side requires
    // keeping the other in step.
    target.ll_aatr_gl = Utils.findRequiredViewAsType(source, R.id.ll_aatr_gled, "field 'll_aatr_gl'", LinearLayout.class);
    target.ll_aatr_nogl = Utils.findRequiredViewAsType(source, R.id.ll_aatr_nogl, "field 'll_aatr_nogl'", LinearLayout.class);
    target.rv_aatr_mx = Utils.findRequiredViewAsType(source, R.id.rv_aatr_mx, "field 'rv_aatr_mx'", RecyclerView.class);
    target.tv_addtr_apply_jk = Utils.findRequiredViewAsType(source, R.id.tv_addtr_apply_jk, "field 'tv_addtr_apply_jk'", TextView.class);
    target.tv_addtr_jk_date = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_date, "field 'tv_addtr_jk_date'", TextView.class);
    target.tv_addtr_jk_money = Utils.findRequiredViewAsType(source, R.id.tv_addtr_jk_money, "field 'tv_addtr_jk_money'", TextView.class);
    target.et_aatr_info = Utils.findRequiredViewAsType(source, R.id.et_aatr_info, "field 'et_aatr_info'", ContainsEmojiEditText.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.ll_aarr_borrow = Utils.findRequiredViewAsType(source, R.id.ll_aarr_borrow, "field 'll_aarr_borrow'", LinearLayout.class);
    // The add and save views only get a listener; no field in the activity holds them.
    view = Utils.findRequiredView(source, R.id.iv_aatr_add_bx, "method 'btn1'");
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aaii_save, "method 'btn1'");
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTravelReimbursementActivity target = this.target;
    // Throws on a second call instead of nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding stops holding the activity.
    this.target = null;

    // Every field set in the constructor is cleared here. Adding a bound view needs a matching
    // line so the activity does not keep a stale view.
    target.ctv_adtr_apply = null;
    target.ctv_adtr_cc_people = null;
    target.ctv_adtr_cc_time = null;
    target.ctv_adtr_range = null;
    target.ctv_adtr_transporting = null;
    target.ctv_adtr_destination = null;
    target.cev_adtr_cc_people = null;
    target.cev_adtr_start_time = null;
    target.cev_adtr_end_time = null;
    target.cev_adtr_destination = null;
    target.cev_adtr_range = null;
    target.ccv_adtr_transporting = null;
    target.ctv_adtr_title = null;
    target.ctv_adtr_bank = null;
    target.ctv_adtr_bank_account = null;
    target.ctv_adtr_company = null;
    target.ctv_adtr_name = null;
    target.ctv_adtr_deptment = null;
    target.ctv_adtr_phone = null;
    target.ctv_adtr_apply_borrow = null;
    target.ccv_adtr_bx_money = null;
    target.ctv_adtr_dc_money = null;
    target.ctv_adtr_sj_money = null;
    target.ccv_adtr_isboorow = null;
    target.ccv_adtr_sms = null;
    target.ll_aatr_gl = null;
    target.ll_aatr_nogl = null;
    target.rv_aatr_mx = null;
    target.tv_addtr_apply_jk = null;
    target.tv_addtr_jk_date = null;
    target.tv_addtr_jk_money = null;
    target.et_aatr_info = null;
    target.img_pick = null;
    target.ll_aarr_borrow = null;

    // The listeners capture target, so detaching them keeps these views from holding the activity
    // after unbind.
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
