/*
 * Connects CreatLaborActivity's fields to the views in its layout, and later releases them. The
 * constructor looks up each view by id under a root view and stores it on the activity. It also
 * hooks two clickable views to the activity's btn1 method. unbind undoes both steps: it clears the
 * fields and detaches the two click listeners. The binding must be created after the layout is
 * set, since every lookup is required, and unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTeacherTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableEditText;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class CreatLaborActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. When this is null, the binding has already been cleared.
   */
  private CreatLaborActivity target;

  /**
   * The two clickable views are also kept here, apart from the activity's fields. This lets unbind
   * remove their listeners after those fields are nulled.
   */
  private View ctvActSqsmbView;
  private View btnAbaBtnView;

  @UiThread
  public CreatLaborActivity_ViewBinding(CreatLaborActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatLaborActivity_ViewBinding(final CreatLaborActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class. The quoted text names the field in that error.
    target.ctvActUser = Utils.findRequiredViewAsType(source, R.id.ctv_act_user, "field 'ctvActUser'", LabeTextView.class);
    target.ctvActSex = Utils.findRequiredViewAsType(source, R.id.ctv_act_sex, "field 'ctvActSex'", LabeTextView.class);
    target.ctvActDeptment = Utils.findRequiredViewAsType(source, R.id.ctv_act_deptment, "field 'ctvActDeptment'", LabeTextView.class);
    target.ctvActTime = Utils.findRequiredViewAsType(source, R.id.ctv_act_time, "field 'ctvActTime'", LabeTextView.class);
    target.ctvActMz = Utils.findRequiredViewAsType(source, R.id.ctv_act_mz, "field 'ctvActMz'", LabeTextView.class);
    target.ctvActCsrq = Utils.findRequiredViewAsType(source, R.id.ctv_act_csrq, "field 'ctvActCsrq'", LabeTextView.class);
    target.ctvActXl = Utils.findRequiredViewAsType(source, R.id.ctv_act_xl, "field 'ctvActXl'", LabeTextView.class);
    target.ctvActGz = Utils.findRequiredViewAsType(source, R.id.ctv_act_gz, "field 'ctvActGz'", LableEditText.class);
    target.ctvActZzmm = Utils.findRequiredViewAsType(source, R.id.ctv_act_zzmm, "field 'ctvActZzmm'", LabeTextView.class);
    target.ctvActJg = Utils.findRequiredViewAsType(source, R.id.ctv_act_jg, "field 'ctvActJg'", LableEditText.class);
    target.ctvActJtdz = Utils.findRequiredViewAsType(source, R.id.ctv_act_jtdz, "field 'ctvActJtdz'", LableEditText.class);
    target.ctvActGzdw = Utils.findRequiredViewAsType(source, R.id.ctv_act_gzdw, "field 'ctvActGzdw'", LabeTextView.class);
    target.ctvActZw = Utils.findRequiredViewAsType(source, R.id.ctv_act_zw, "field 'ctvActZw'", LabeTeacherTextView.class);
    target.etAbaTaskJtcygz = Utils.findRequiredViewAsType(source, R.id.et_aba_task_jtcygz, "field 'etAbaTaskJtcygz'", ContainsEmojiEditText.class);
    target.etAbaTaskDesc = Utils.findRequiredViewAsType(source, R.id.et_aba_task_desc, "field 'etAbaTaskDesc'", ContainsEmojiEditText.class);
    View view;
    // This view needs both a field and a click listener. It is found once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ctv_act_sqsmb, "field 'ctvActSqsmb' and method 'btn1'");
    target.ctvActSqsmb = Utils.castView(view, R.id.ctv_act_sqsmb, "field 'ctvActSqsmb'", LabeTextView.class);
    ctvActSqsmbView = view;
    // This view and the button below both call the same btn1, so btn1 must tell them apart by the
    // view it receives. The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", FilePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_aba_btn, "field 'btnAbaBtn' and method 'btn1'");
    target.btnAbaBtn = Utils.castView(view, R.id.btn_aba_btn, "field 'btnAbaBtn'", Button.class);
    btnAbaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.lbEtSfjzwc = Utils.findRequiredViewAsType(source, R.id.lb_et_sfjzwc, "field 'lbEtSfjzwc'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatLaborActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvActUser = null;
    target.ctvActSex = null;
    target.ctvActDeptment = null;
    target.ctvActTime = null;
    target.ctvActMz = null;
    target.ctvActCsrq = null;
    target.ctvActXl = null;
    target.ctvActGz = null;
    target.ctvActZzmm = null;
    target.ctvActJg = null;
    target.ctvActJtdz = null;
    target.ctvActGzdw = null;
    target.ctvActZw = null;
    target.etAbaTaskJtcygz = null;
    target.etAbaTaskDesc = null;
    target.ctvActSqsmb = null;
    target.imgPick = null;
    target.btnAbaBtn = null;
    target.lbEtSfjzwc = null;

    // Removing the listeners drops the activity reference that the anonymous listeners captured in
    // the constructor.
    ctvActSqsmbView.setOnClickListener(null);
    ctvActSqsmbView = null;
    btnAbaBtnView.setOnClickListener(null);
    btnAbaBtnView = null;
  }
}
