/*
 * Connects BigDataActivity's ten row fields to views in its layout, routes every row's click to
 * onViewClicked, and undoes all of it on unbind. The constructor looks up each row by id, casts it
 * to LinearLayout and stores it in the activity field. It also keeps the same view here so that
 * unbind can later detach its listener. The binding holds the activity as target until unbind,
 * which clears the ten fields and ten listeners and rejects any second call.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class BigDataActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. Unbind then uses null as its marker that the
   * bindings are already cleared.
   */
  private BigDataActivity target;

  /**
   * These ten references exist only so unbind can remove the click listeners. Each one points at
   * the same view stored in the matching activity field.
   */
  private View oaClickView;
  private View hrClickView;
  private View financeClickView;
  private View budgetClickView;
  private View assetClickView;
  private View studentClickView;
  private View educationClickView;
  private View newClickView;
  private View storeClickView;
  private View codeClickView;

  @UiThread
  public BigDataActivity_ViewBinding(BigDataActivity target) {
    // The activity form searches from the window's decor view, so the whole inflated layout is in
    // reach.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataActivity_ViewBinding(final BigDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // renamed or removed row fails at bind time rather than on click. castView then checks that
    // the view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_oa, "field 'llOa' and method 'onViewClicked'");
    target.llOa = Utils.castView(view, R.id.ll_oa, "field 'llOa'", LinearLayout.class);
    oaClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start two screens. The clicked view is passed through so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining nine rows repeat the same pattern. Each row gets its own listener instance,
    // but all of them call the one handler.
    view = Utils.findRequiredView(source, R.id.ll_hr, "field 'llHr' and method 'onViewClicked'");
    target.llHr = Utils.castView(view, R.id.ll_hr, "field 'llHr'", LinearLayout.class);
    hrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finace, "field 'llFinace' and method 'onViewClicked'");
    target.llFinace = Utils.castView(view, R.id.ll_finace, "field 'llFinace'", LinearLayout.class);
    financeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_budget, "field 'llBudget' and method 'onViewClicked'");
    target.llBudget = Utils.castView(view, R.id.ll_budget, "field 'llBudget'", LinearLayout.class);
    budgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_asset, "field 'llAsset' and method 'onViewClicked'");
    target.llAsset = Utils.castView(view, R.id.ll_asset, "field 'llAsset'", LinearLayout.class);
    assetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student, "field 'llStudent' and method 'onViewClicked'");
    target.llStudent = Utils.castView(view, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    studentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    educationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    newClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    storeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataActivity target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    target.llOa = null;
    target.llHr = null;
    target.llFinace = null;
    target.llBudget = null;
    target.llAsset = null;
    target.llStudent = null;
    target.llEducation = null;
    target.llNew = null;
    target.llStore = null;
    target.llCode = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity through them.
    oaClickView.setOnClickListener(null);
    oaClickView = null;
    hrClickView.setOnClickListener(null);
    hrClickView = null;
    financeClickView.setOnClickListener(null);
    financeClickView = null;
    budgetClickView.setOnClickListener(null);
    budgetClickView = null;
    assetClickView.setOnClickListener(null);
    assetClickView = null;
    studentClickView.setOnClickListener(null);
    studentClickView = null;
    educationClickView.setOnClickListener(null);
    educationClickView = null;
    newClickView.setOnClickListener(null);
    newClickView = null;
    storeClickView.setOnClickListener(null);
    storeClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
  }
}
