/*
 * Wires the views of a ContractManagementHomeActivity into its fields and sends clicks on seven of
 * them to its btn1 method, using ButterKnife helpers. The constructor looks up each required view
 * by id under a source view, casts it and stores it on the target. For the clickable ones it also
 * keeps its own reference and attaches a debouncing listener. unbind reverses this by clearing the
 * target's fields, detaching the listeners and dropping the kept views. It can succeed only once,
 * because it nulls target first.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class ContractManagementHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is what its guard checks.
   */
  private ContractManagementHomeActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the target's
   * fields have been nulled.
   */
  private View view7f0808c1;

  private View view7f08089d;

  private View view7f080804;

  private View view7f080800;

  private View view7f080705;

  private View view7f080703;

  private View view7f080752;

  /**
   * Binds against the activity's window decor view, so the layout must already be set when this
   * runs or the required lookups throw.
   */
  @UiThread
  public ContractManagementHomeActivity_ViewBinding(ContractManagementHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type makes the Utils lookup throw, naming the field or method
   * given in the description string.
   */
  @UiThread
  public ContractManagementHomeActivity_ViewBinding(final ContractManagementHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // The untyped view from findRequiredView is needed for both the kept field and the listener,
    // so castView supplies the typed field separately.
    view = Utils.findRequiredView(source, R.id.ll_fhl_back, "field 'llFhlBack' and method 'btn1'");
    target.llFhlBack = Utils.castView(view, R.id.ll_fhl_back, "field 'llFhlBack'", LinearLayout.class);
    view7f0808c1 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap reaches btn1 once; all seven views call the same btn1, which gets only the
    // clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_search, "field 'llFhlSearch' and method 'btn1'");
    target.llFhlSearch = Utils.castView(view, R.id.ll_fhl_search, "field 'llFhlSearch'", LinearLayout.class);
    view7f08089d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    // vpFhlBanner, tvTitleHand, rvFhNews, titleSs and the refresh layout have no click handling,
    // so no extra reference is kept for them.
    target.vpFhlBanner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vpFhlBanner'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_fhl_mylibrary, "field 'llFhlMylibrary' and method 'btn1'");
    target.llFhlMylibrary = Utils.castView(view, R.id.ll_fhl_mylibrary, "field 'llFhlMylibrary'", LinearLayout.class);
    view7f080804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hl_xx_sd, "field 'llHlXxSd' and method 'btn1'");
    target.llHlXxSd = Utils.castView(view, R.id.ll_hl_xx_sd, "field 'llHlXxSd'", LinearLayout.class);
    view7f080800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hla_sever, "field 'llHlaSever' and method 'btn1'");
    target.llHlaSever = Utils.castView(view, R.id.ll_hla_sever, "field 'llHlaSever'", LinearLayout.class);
    view7f080705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hla_fk, "field 'llHlaFk' and method 'btn1'");
    target.llHlaFk = Utils.castView(view, R.id.ll_hla_fk, "field 'llHlaFk'", LinearLayout.class);
    view7f080703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.tvTitleHand = Utils.findRequiredViewAsType(source, R.id.tv_title_hand, "field 'tvTitleHand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fhl_more, "field 'llFhlMore' and method 'btn1'");
    target.llFhlMore = Utils.castView(view, R.id.ll_fhl_more, "field 'llFhlMore'", LinearLayout.class);
    view7f080752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    target.rvFhNews = Utils.findRequiredViewAsType(source, R.id.rv_fh_news, "field 'rvFhNews'", RecyclerView.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.slAlqSignIntoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'slAlqSignIntoRefreshLayout'", MyRefreshLayout.class);
  }

  /**
   * Clears the target's fields first, then the listeners; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractManagementHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFhlBack = null;
    target.llFhlSearch = null;
    target.vpFhlBanner = null;
    target.llFhlMylibrary = null;
    target.llHlXxSd = null;
    target.llHlaSever = null;
    target.llHlaFk = null;
    target.tvTitleHand = null;
    target.llFhlMore = null;
    target.rvFhNews = null;
    target.titleSs = null;
    target.slAlqSignIntoRefreshLayout = null;

    // Each listener's inner class holds the activity, so removing it stops the views from keeping
    // the activity reachable.
    view7f0808c1.setOnClickListener(null);
    view7f0808c1 = null;
    view7f08089d.setOnClickListener(null);
    view7f08089d = null;
    view7f080804.setOnClickListener(null);
    view7f080804 = null;
    view7f080800.setOnClickListener(null);
    view7f080800 = null;
    view7f080705.setOnClickListener(null);
    view7f080705 = null;
    view7f080703.setOnClickListener(null);
    view7f080703 = null;
    view7f080752.setOnClickListener(null);
    view7f080752 = null;
  }
}
