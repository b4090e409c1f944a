/*
 * Butter Knife binding that fills the view fields of an AddHealthyManagerActivity from its layout
 * and wires two click targets to the activity's btnSub handler. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. The same
 * constructor attaches debouncing click listeners. unbind later reverses this by nulling every
 * field and detaching both listeners. One instance binds exactly once and may be unbound exactly
 * once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ProvincePicker;
import com.velnovan.smart.teacher.activity.widget.TagFlowLayout;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 添加健康档案查看.
 */
public class AddHealthyManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind, and its being null marks the binding as
   * already cleared.
   */
  private AddHealthyManagerActivity target;

  /**
   * Kept only so unbind can detach the listener from the iv_wrg_xz view.
   */
  private View ivWrgXzView;
  /**
   * Kept only so unbind can detach the listener from the btn_sub view, which has no field on the
   * activity.
   */
  private View btnSubView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public AddHealthyManagerActivity_ViewBinding(AddHealthyManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHealthyManagerActivity_ViewBinding(final AddHealthyManagerActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a lookup and a click listener.
    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.s_num = Utils.findRequiredViewAsType(source, R.id.s_num, "field 's_num'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_sex = Utils.findRequiredViewAsType(source, R.id.s_sex, "field 's_sex'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_dor = Utils.findRequiredViewAsType(source, R.id.s_dor, "field 's_dor'", LableEditText.class);
    target.s_bed = Utils.findRequiredViewAsType(source, R.id.s_bed, "field 's_bed'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
    target.et_aojadd_province = Utils.findRequiredViewAsType(source, R.id.et_aojadd_province, "field 'et_aojadd_province'", LableTextView.class);
    // The field name differs from its id, so the layout id s_sms and the Java field isSms must be
    // renamed together.
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    target.s_start = Utils.findRequiredViewAsType(source, R.id.s_start, "field 's_start'", LableDatePicker.class);
    target.s_mudidi = Utils.findRequiredViewAsType(source, R.id.s_mudidi, "field 's_mudidi'", LinearLayout.class);
    target.et_aojadd_mudidi = Utils.findRequiredViewAsType(source, R.id.et_aojadd_mudidi, "field 'et_aojadd_mudidi'", ContainsEmojiEditText.class);
    target.pp_aoja_provace = Utils.findRequiredViewAsType(source, R.id.pp_aoja_provace, "field 'pp_aoja_provace'", ProvincePicker.class);
    target.et_aojadd_city = Utils.findRequiredViewAsType(source, R.id.et_aojadd_city, "field 'et_aojadd_city'", LableEditText.class);
    target.et_aojadd_remark = Utils.findRequiredViewAsType(source, R.id.et_aojadd_remark, "field 'et_aojadd_remark'", ContainsEmojiEditText.class);
    target.et_activitis_info = Utils.findRequiredViewAsType(source, R.id.et_activitis_info, "field 'et_activitis_info'", ContainsEmojiEditText.class);
    target.et_country = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'et_country'", LableEditText.class);
    target.et_town = Utils.findRequiredViewAsType(source, R.id.et_town, "field 'et_town'", LableEditText.class);
    target.s_dj_time = Utils.findRequiredViewAsType(source, R.id.s_dj_time, "field 's_dj_time'", LableDatePicker.class);
    target.lb_et_wd = Utils.findRequiredViewAsType(source, R.id.lb_et_wd, "field 'lb_et_wd'", LableWheelPicker.class);
    target.lb_et_body = Utils.findRequiredViewAsType(source, R.id.lb_et_body, "field 'lb_et_body'", LableWheelPicker.class);
    target.s_deptname = Utils.findRequiredViewAsType(source, R.id.s_deptname, "field 's_deptname'", LableEditText.class);
    target.lb_et_hot_host = Utils.findRequiredViewAsType(source, R.id.lb_et_hot_host, "field 'lb_et_hot_host'", LableWheelPicker.class);
    target.lb_et_jcs = Utils.findRequiredViewAsType(source, R.id.lb_et_jcs, "field 'lb_et_jcs'", LableWheelPicker.class);
    target.lb_et_jcs1 = Utils.findRequiredViewAsType(source, R.id.lb_et_jcs1, "field 'lb_et_jcs1'", LableWheelPicker.class);
    target.lb_et_hot_area = Utils.findRequiredViewAsType(source, R.id.lb_et_hot_area, "field 'lb_et_hot_area'", LableWheelPicker.class);
    target.lb_et_vaccination = Utils.findRequiredViewAsType(source, R.id.lb_et_vaccination, "field 'lb_et_vaccination'", LableWheelPicker.class);
    target.lb_et_sfjzwc = Utils.findRequiredViewAsType(source, R.id.lb_et_sfjzwc, "field 'lb_et_sfjzwc'", LableWheelPicker.class);
    target.s_dj_dyztime = Utils.findRequiredViewAsType(source, R.id.s_dj_dyztime, "field 's_dj_dyztime'", LableDatePicker.class);
    target.lb_et_census = Utils.findRequiredViewAsType(source, R.id.lb_et_census, "field 'lb_et_census'", LableWheelPicker.class);
    target.s_hot = Utils.findRequiredViewAsType(source, R.id.s_hot, "field 's_hot'", LableEditText.class);
    target.s_jc = Utils.findRequiredViewAsType(source, R.id.s_jc, "field 's_jc'", LableEditText.class);
    target.ahm_right_text = Utils.findRequiredViewAsType(source, R.id.ahm_right_text, "field 'ahm_right_text'", TextView.class);
    // Field mFlowLayout is bound to id tfl_alq_text; the error text uses the field name, not the
    // id.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_alq_text, "field 'mFlowLayout'", TagFlowLayout.class);
    target.tv_hdz = Utils.findRequiredViewAsType(source, R.id.tv_hdz, "field 'tv_hdz'", TextView.class);
    target.layout_hdz = Utils.findRequiredViewAsType(source, R.id.layout_hdz, "field 'layout_hdz'", LinearLayout.class);
    // Found as a plain View first because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_wrg_xz, "field 'iv_wrg_xz' and method 'btnSub'");
    target.iv_wrg_xz = Utils.castView(view, R.id.iv_wrg_xz, "field 'iv_wrg_xz'", ImageView.class);
    ivWrgXzView = view;
    // Debouncing drops a click that arrives too soon after another debounced click, so a fast
    // double tap runs btnSub only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, which is the only way btnSub can tell this image from
        // the btn_sub button.
        target.btnSub(p0);
      }
    });
    // Not stored on the activity; only its listener is needed, so this view is kept just in
    // btnSubView.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddHealthyManagerActivity target = this.target;
    // A second unbind, or one after the target was lost, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call is rejected even if a later step throws.
    this.target = null;

    // Dropping these references lets the views be collected with the activity's layout once the
    // activity is gone.
    target.s_num = null;
    target.s_name = null;
    target.s_sex = null;
    target.s_class = null;
    target.s_dor = null;
    target.s_bed = null;
    target.s_link = null;
    target.s_time = null;
    target.et_aojadd_province = null;
    target.isSms = null;
    target.s_start = null;
    target.s_mudidi = null;
    target.et_aojadd_mudidi = null;
    target.pp_aoja_provace = null;
    target.et_aojadd_city = null;
    target.et_aojadd_remark = null;
    target.et_activitis_info = null;
    target.et_country = null;
    target.et_town = null;
    target.s_dj_time = null;
    target.lb_et_wd = null;
    target.lb_et_body = null;
    target.s_deptname = null;
    target.lb_et_hot_host = null;
    target.lb_et_jcs = null;
    target.lb_et_jcs1 = null;
    target.lb_et_hot_area = null;
    target.lb_et_vaccination = null;
    target.lb_et_sfjzwc = null;
    target.s_dj_dyztime = null;
    target.lb_et_census = null;
    target.s_hot = null;
    target.s_jc = null;
    target.ahm_right_text = null;
    target.mFlowLayout = null;
    target.tv_hdz = null;
    target.layout_hdz = null;
    target.iv_wrg_xz = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    ivWrgXzView.setOnClickListener(null);
    ivWrgXzView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
