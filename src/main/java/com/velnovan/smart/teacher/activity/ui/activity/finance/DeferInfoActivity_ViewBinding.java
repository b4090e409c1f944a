/*
 * Connects DeferInfoActivity to its views. The constructor looks up every annotated view under a
 * root view, casts it to the field's type and stores it on the activity. It also gives the refuse
 * and pass views click listeners that forward to onViewClicked. unbind reverses this by clearing
 * each field and removing both listeners, and it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.PSTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class DeferInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as released.
   */
  private DeferInfoActivity target;

  /**
   * Kept so unbind can remove the listener from the tv_refuse view.
   */
  private View view7f090993;

  /**
   * Kept so unbind can remove the listener from the tv_pass view.
   */
  private View view7f09096f;

  @UiThread
  public DeferInfoActivity_ViewBinding(DeferInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeferInfoActivity_ViewBinding(final DeferInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCart = Utils.findRequiredViewAsType(source, R.id.tv_id_cart, "field 'tvIdCart'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvInYear = Utils.findRequiredViewAsType(source, R.id.tv_in_year, "field 'tvInYear'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.igPick = Utils.findRequiredViewAsType(source, R.id.ig_pick, "field 'igPick'", ImageGridSelPicker.class);
    // Looked up once and then cast, so the same View is stored in the field, kept in view7f090993
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", PSTextView.class);
    view7f090993 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", PSTextView.class);
    view7f09096f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second call fail with
    // IllegalStateException.
    DeferInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to each bound view.
    target.tvName = null;
    target.tvIdCart = null;
    target.tvType = null;
    target.tvInYear = null;
    target.tvDepartment = null;
    target.tvMajor = null;
    target.tvClass = null;
    target.tvTel = null;
    target.tvTime = null;
    target.tvYear = null;
    target.rvProject = null;
    target.tvTotal = null;
    target.tvDes = null;
    target.igPick = null;
    target.tvRefuse = null;
    target.tvPass = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners hold as target.
    view7f090993.setOnClickListener(null);
    view7f090993 = null;
    view7f09096f.setOnClickListener(null);
    view7f09096f = null;
  }
}
