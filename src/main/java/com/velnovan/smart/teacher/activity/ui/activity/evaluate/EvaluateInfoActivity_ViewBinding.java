/*
 * Connects EvaluateInfoActivity's @BindView fields and its submit handler to views in the inflated
 * layout, and undoes that on unbind. The one-argument constructor searches the activity's window
 * decor view; the two-argument one looks up each id under the given root. The Utils lookups throw
 * when a required id is absent or has the wrong view type. unbind clears target first, so a second
 * call throws IllegalStateException. It then nulls every bound field and detaches the click
 * listener.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class EvaluateInfoActivity_ViewBinding implements Unbinder {
  private EvaluateInfoActivity target;

  /**
   * Kept separately so unbind can still remove the listener after target.btnSub has been nulled.
   */
  private View btnSubView;

  @UiThread
  public EvaluateInfoActivity_ViewBinding(EvaluateInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateInfoActivity_ViewBinding(final EvaluateInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEditPerson = Utils.findRequiredViewAsType(source, R.id.tv_edit_person, "field 'tvEditPerson'", TextView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_evaluate, "field 'lvEvaluate'", NoScrollListView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on submit reaches
    // onViewClicked once rather than building two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvYear = null;
    target.tvEndTime = null;
    target.tvEditPerson = null;
    target.tvEvaluateName = null;
    target.llEvaluate = null;
    target.lvEvaluate = null;
    target.etRemark = null;
    target.btnSub = null;
    target.tvEvaluateTitle = null;

    // Dropping the listener ends the button's reference back to the activity through the click
    // handler.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
