/*
 * Connects BigDataActivity's ten tile fields and their clicks to the inflated layout, and undoes
 * that on unbind. The constructor finds each required view by id, casts it into the matching
 * activity field, keeps its own reference and installs a click listener that forwards to
 * onViewClicked. unbind nulls the activity fields, removes every listener and drops the
 * references. It may be called once, since a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata;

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
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BigDataActivity target;

  /**
   * Each tile view is kept here so unbind can clear its listener after the activity field has been
   * nulled.
   */
  private View llOaView;
  private View llHrView;
  private View llFinaceView;
  private View llBudgetView;
  private View llAssetView;
  private View llStudentView;
  private View llEducationView;
  private View llNewView;
  private View llStoreView;
  private View llCodeView;

  @UiThread
  public BigDataActivity_ViewBinding(BigDataActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataActivity_ViewBinding(final BigDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, and the string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.ll_oa, "field 'llOa' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored in the activity
    // field.
    target.llOa = Utils.castView(view, R.id.ll_oa, "field 'llOa'", LinearLayout.class);
    llOaView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, keep and listen steps repeat for each of the other nine tiles.
    view = Utils.findRequiredView(source, R.id.ll_hr, "field 'llHr' and method 'onViewClicked'");
    target.llHr = Utils.castView(view, R.id.ll_hr, "field 'llHr'", LinearLayout.class);
    llHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finace, "field 'llFinace' and method 'onViewClicked'");
    target.llFinace = Utils.castView(view, R.id.ll_finace, "field 'llFinace'", LinearLayout.class);
    llFinaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_budget, "field 'llBudget' and method 'onViewClicked'");
    target.llBudget = Utils.castView(view, R.id.ll_budget, "field 'llBudget'", LinearLayout.class);
    llBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_asset, "field 'llAsset' and method 'onViewClicked'");
    target.llAsset = Utils.castView(view, R.id.ll_asset, "field 'llAsset'", LinearLayout.class);
    llAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student, "field 'llStudent' and method 'onViewClicked'");
    target.llStudent = Utils.castView(view, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    llStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    llEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    llCodeView = view;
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
    // A second unbind is treated as a programming error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so any later unbind call fails at the check above.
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

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    llOaView.setOnClickListener(null);
    llOaView = null;
    llHrView.setOnClickListener(null);
    llHrView = null;
    llFinaceView.setOnClickListener(null);
    llFinaceView = null;
    llBudgetView.setOnClickListener(null);
    llBudgetView = null;
    llAssetView.setOnClickListener(null);
    llAssetView = null;
    llStudentView.setOnClickListener(null);
    llStudentView = null;
    llEducationView.setOnClickListener(null);
    llEducationView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
  }
}
