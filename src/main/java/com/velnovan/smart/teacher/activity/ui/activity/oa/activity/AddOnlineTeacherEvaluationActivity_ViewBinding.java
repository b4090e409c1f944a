/*
 * Connects the activity's annotated fields and its click handler to real views with Butter Knife.
 * The constructor looks up each view id in the source view, casts it to the field's declared type
 * and stores it in the activity, then attaches a debouncing click listener on btn_sub that calls
 * onViewClicked. unbind reverses this by nulling every bound field and detaching that listener.
 * The object is usable once: after unbind the stored target is null, and a second unbind throws.
 * It must be built on the UI thread after the layout is in place, since any missing id fails the
 * required lookups.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.RatingBarView;

public class AddOnlineTeacherEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is what detects a
   * repeated unbind.
   */
  private AddOnlineTeacherEvaluationActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btnSub;

  @UiThread
  public AddOnlineTeacherEvaluationActivity_ViewBinding(
      AddOnlineTeacherEvaluationActivity target) {
    // The window's decor view covers the whole content, so the ids resolve as long as the layout
    // was set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOnlineTeacherEvaluationActivity_ViewBinding(
      final AddOnlineTeacherEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.cev_adtr_aote_course = Utils.findRequiredViewAsType(source, R.id.cev_adtr_aote_course, "field 'cev_adtr_aote_course'", LabeTextView.class);
    target.cev_adtr_aote_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_aote_class, "field 'cev_adtr_aote_class'", LabeTextView.class);
    target.cev_adtr_aote_teacher = Utils.findRequiredViewAsType(source, R.id.cev_adtr_aote_teacher, "field 'cev_adtr_aote_teacher'", LabeTextView.class);
    target.cev_adtr_aote_school_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_aote_school_year, "field 'cev_adtr_aote_school_year'", LabeTextView.class);
    target.cev_adtr_aote_semester = Utils.findRequiredViewAsType(source, R.id.cev_adtr_aote_semester, "field 'cev_adtr_aote_semester'", LabeTextView.class);
    target.cev_adtr_aote_utime = Utils.findRequiredViewAsType(source, R.id.cev_adtr_aote_utime, "field 'cev_adtr_aote_utime'", LabeTextView.class);
    target.cev_adtr_aote_stime = Utils.findRequiredViewAsType(source, R.id.cev_adtr_aote_stime, "field 'cev_adtr_aote_stime'", LabeTextView.class);
    target.tv_aote_assess_title = Utils.findRequiredViewAsType(source, R.id.tv_aote_assess_title, "field 'tv_aote_assess_title'", TextView.class);
    target.rb_aote_assess_title = Utils.findRequiredViewAsType(source, R.id.rb_aote_assess_title, "field 'rb_aote_assess_title'", RatingBarView.class);
    target.tv_aote_assess_title1 = Utils.findRequiredViewAsType(source, R.id.tv_aote_assess_title1, "field 'tv_aote_assess_title1'", TextView.class);
    target.rb_aote_assess_title1 = Utils.findRequiredViewAsType(source, R.id.rb_aote_assess_title1, "field 'rb_aote_assess_title1'", RatingBarView.class);
    target.tv_aote_assess_title2 = Utils.findRequiredViewAsType(source, R.id.tv_aote_assess_title2, "field 'tv_aote_assess_title2'", TextView.class);
    target.rb_aote_assess_title2 = Utils.findRequiredViewAsType(source, R.id.rb_aote_assess_title2, "field 'rb_aote_assess_title2'", RatingBarView.class);
    target.tv_aote_assess_title3 = Utils.findRequiredViewAsType(source, R.id.tv_aote_assess_title3, "field 'tv_aote_assess_title3'", TextView.class);
    target.rb_aote_assess_title3 = Utils.findRequiredViewAsType(source, R.id.rb_aote_assess_title3, "field 'rb_aote_assess_title3'", RatingBarView.class);
    target.tv_aote_assess_title4 = Utils.findRequiredViewAsType(source, R.id.tv_aote_assess_title4, "field 'tv_aote_assess_title4'", TextView.class);
    target.ce_aote_assess_title4 = Utils.findRequiredViewAsType(source, R.id.ce_aote_assess_title4, "field 'ce_aote_assess_title4'", ContainsEmojiEditText.class);
    target.btn_aba_aote_btn = Utils.findRequiredViewAsType(source, R.id.btn_aba_aote_btn, "field 'btn_aba_aote_btn'", Button.class);
    // btn_sub has no field in the activity; it is looked up only to attach the click handler, and
    // the quoted text names that method in a lookup error.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onViewClicked'");
    btnSub = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field right away means a repeat call reaches the check
    // with null and throws instead of unbinding twice.
    AddOnlineTeacherEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity stops
    // holding the view hierarchy after unbind.
    target.cev_adtr_aote_course = null;
    target.cev_adtr_aote_class = null;
    target.cev_adtr_aote_teacher = null;
    target.cev_adtr_aote_school_year = null;
    target.cev_adtr_aote_semester = null;
    target.cev_adtr_aote_utime = null;
    target.cev_adtr_aote_stime = null;
    target.tv_aote_assess_title = null;
    target.rb_aote_assess_title = null;
    target.tv_aote_assess_title1 = null;
    target.rb_aote_assess_title1 = null;
    target.tv_aote_assess_title2 = null;
    target.rb_aote_assess_title2 = null;
    target.tv_aote_assess_title3 = null;
    target.rb_aote_assess_title3 = null;
    target.tv_aote_assess_title4 = null;
    target.ce_aote_assess_title4 = null;
    target.btn_aba_aote_btn = null;

    // The listener's closure captures the activity, so it is removed before the view reference is
    // dropped; otherwise the view would still keep the activity reachable.
    btnSub.setOnClickListener(null);
    btnSub = null;
  }
}
