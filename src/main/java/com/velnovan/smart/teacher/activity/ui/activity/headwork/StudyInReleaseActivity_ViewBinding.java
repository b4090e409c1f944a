/*
 * A ButterKnife binding for StudyInReleaseActivity. It finds each view by id under a root view and
 * writes it into the activity's field of the same name. Clicks on four text views go to the
 * activity's single onViewClicked handler through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root, so the layout must already be set. unbind
 * clears the activity's fields, detaches those four listeners and may run once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class StudyInReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private StudyInReleaseActivity target;

  /**
   * The binding keeps its own references to the four clickable views so unbind can detach their
   * listeners after the activity's matching fields are nulled.
   */
  private View htKcClick;
  private View htQjkcClick;
  private View htCdkcClick;
  private View htZtkcClick;

  @UiThread
  public StudyInReleaseActivity_ViewBinding(StudyInReleaseActivity target) {
    // The decor view contains everything inflated by setContentView, so lookups below succeed only
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyInReleaseActivity_ViewBinding(final StudyInReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the root or the view is not of the
    // given class, so the layout must contain every id bound here with a matching type.
    target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
    target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
    target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
    target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
    target.ir_edit_sending_method = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_method, "field 'ir_edit_sending_method'", LableWheelPicker.class);
    target.ir_edit_sending_xq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'ir_edit_sending_xq'", LableWheelPicker.class);
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
    // The view is fetched once and reused for both the field and the click listener; the
    // description names both uses so a failed lookup reports them.
    view = Utils.findRequiredView(source, R.id.ir_edit_ht_kc, "field 'ir_edit_ht_kc' and method 'onViewClicked'");
    target.ir_edit_ht_kc = Utils.castView(view, R.id.ir_edit_ht_kc, "field 'ir_edit_ht_kc'", TextView.class);
    htKcClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through because all four views share one handler, which must
        // tell them apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    target.ir_edit_fb_kcname = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_kcname, "field 'ir_edit_fb_kcname'", LableEditText.class);
    target.ir_edit_fb_jsname = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_jsname, "field 'ir_edit_fb_jsname'", LableEditText.class);
    target.ir_edit_sending_zc = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_zc, "field 'ir_edit_sending_zc'", LableWheelPicker.class);
    target.ir_edit_sending_xqxz = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xqxz, "field 'ir_edit_sending_xqxz'", LableWheelPicker.class);
    target.ir_edit_sending_jcxz = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_jcxz, "field 'ir_edit_sending_jcxz'", LableWheelPicker.class);
    target.ir_edit_fb_ynumber = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_ynumber, "field 'ir_edit_fb_ynumber'", LableEditText.class);
    view = Utils.findRequiredView(source, R.id.ir_edit_ht_qjkc, "field 'ir_edit_ht_qjkc' and method 'onViewClicked'");
    target.ir_edit_ht_qjkc = Utils.castView(view, R.id.ir_edit_ht_qjkc, "field 'ir_edit_ht_qjkc'", TextView.class);
    htQjkcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_edit_ht_cdkc, "field 'ir_edit_ht_cdkc' and method 'onViewClicked'");
    target.ir_edit_ht_cdkc = Utils.castView(view, R.id.ir_edit_ht_cdkc, "field 'ir_edit_ht_cdkc'", TextView.class);
    htCdkcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_edit_ht_ztkc, "field 'ir_edit_ht_ztkc' and method 'onViewClicked'");
    target.ir_edit_ht_ztkc = Utils.castView(view, R.id.ir_edit_ht_ztkc, "field 'ir_edit_ht_ztkc'", TextView.class);
    htZtkcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyInReleaseActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already-nulled click
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer references the activity.
    this.target = null;

    target.ir_edit_fb_title = null;
    target.ir_edit_accepted_object = null;
    target.ir_edit_accepted_branch = null;
    target.ir_edit_accepted_contact_number = null;
    target.ir_edit_sending_method = null;
    target.ir_edit_sending_xq = null;
    target.img_pick = null;
    target.img_pick1 = null;
    target.ir_edit_ht_kc = null;
    target.ir_edit_fb_kcname = null;
    target.ir_edit_fb_jsname = null;
    target.ir_edit_sending_zc = null;
    target.ir_edit_sending_xqxz = null;
    target.ir_edit_sending_jcxz = null;
    target.ir_edit_fb_ynumber = null;
    target.ir_edit_ht_qjkc = null;
    target.ir_edit_ht_cdkc = null;
    target.ir_edit_ht_ztkc = null;
    target.fp_aet_add_file = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // holds the activity through it.
    htKcClick.setOnClickListener(null);
    htKcClick = null;
    htQjkcClick.setOnClickListener(null);
    htQjkcClick = null;
    htCdkcClick.setOnClickListener(null);
    htCdkcClick = null;
    htZtkcClick.setOnClickListener(null);
    htZtkcClick = null;
  }
}
