/*
 * ButterKnife view binding for the home screen activity. The constructor finds each annotated view
 * under the source view, stores it in the activity's fields, and attaches debounced click
 * listeners that send both the search and more views to btn1. unbind clears the fields and
 * listeners and can succeed only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ZhangShangKeTangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value marks the bindings as already released.
   */
  private ZhangShangKeTangActivity target;

  /**
   * Kept so that unbind can detach the click listener from the search view.
   */
  private View viewSearch;

  private View viewMore;

  @UiThread
  public ZhangShangKeTangActivity_ViewBinding(ZhangShangKeTangActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangShangKeTangActivity_ViewBinding(final ZhangShangKeTangActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is missing from the layout, and each typed call also
    // throws if the view has another class. Layout and fields must therefore stay in step.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_fh_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvFhNews = Utils.findRequiredViewAsType(source, R.id.rv_fh_news, "field 'rvFhNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_zskt_fhl_search, "field 'llLinearLayout' and method 'btn1'");
    target.llLinearLayout = Utils.castView(view, R.id.ll_zskt_fhl_search, "field 'llLinearLayout'", LinearLayout.class);
    viewSearch = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches btn1
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_more, "field 'll_fhl_more' and method 'btn1'");
    target.ll_fhl_more = Utils.castView(view, R.id.ll_fhl_more, "field 'll_fhl_more'", LinearLayout.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    target.vp_fhl_banner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vp_fhl_banner'", ViewPager.class);
    target.ll_fhl_back = Utils.findRequiredViewAsType(source, R.id.ll_fhl_back, "field 'll_fhl_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangShangKeTangActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rvFhNews = null;
    target.llLinearLayout = null;
    target.ll_fhl_more = null;
    target.vp_fhl_banner = null;
    target.ll_fhl_back = null;

    // Removing the listeners stops these views from holding references back to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
