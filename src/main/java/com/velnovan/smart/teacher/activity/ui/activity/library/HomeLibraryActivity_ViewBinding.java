/*
 * Connects HomeLibraryActivity to its layout by finding five views by id and storing them in the
 * activity's fields. It also gives eight clickable views listeners that forward to btn1. The
 * library_title_tm_right view is both stored as a field and made clickable. Each clickable view is
 * kept in a private field so that unbind can remove its listener. unbind may run only once, since
 * a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.PagerSlidingTabStrip;

public class HomeLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private HomeLibraryActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewMore;

  private View viewMyLibrary;

  private View viewSearch;

  private View viewBack;

  private View viewInfoExpress;

  private View viewServer;

  private View viewLibraryTitleRight;

  private View viewLibraryTitleTmRight;

  @UiThread
  public HomeLibraryActivity_ViewBinding(HomeLibraryActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLibraryActivity_ViewBinding(final HomeLibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.vp_dt_psts, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp_dt_container = Utils.findRequiredViewAsType(source, R.id.vp_dt_container, "field 'vp_dt_container'", ViewPager.class);
    target.vp_fhl_banner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vp_fhl_banner'", ViewPager.class);
    // This view is needed as a field and as a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.library_title_tm_right, "field 'library_title_tm_right' and method 'btn1'");
    target.library_title_tm_right = Utils.castView(view, R.id.library_title_tm_right, "field 'library_title_tm_right'", ImageView.class);
    viewLibraryTitleTmRight = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    target.mNoHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.mNoHorizontalScrollView, "field 'mNoHorizontalScrollView'", NestedScrollView.class);
    // The remaining click targets are needed only for their listeners, so they are found without a
    // type cast.
    view = Utils.findRequiredView(source, R.id.ll_fhl_more, "method 'btn1'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_mylibrary, "method 'btn1'");
    viewMyLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_search, "method 'btn1'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_back, "method 'btn1'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hl_xx_sd, "method 'btn1'");
    viewInfoExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hla_sever, "method 'btn1'");
    viewServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.library_title_right, "method 'btn1'");
    viewLibraryTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLibraryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity no longer points at its views after unbinding.
    target.tabs = null;
    target.vp_dt_container = null;
    target.vp_fhl_banner = null;
    target.library_title_tm_right = null;
    target.mNoHorizontalScrollView = null;

    // Listeners are removed before the references are dropped, so these views stop calling btn1 on
    // the unbound activity.
    viewLibraryTitleTmRight.setOnClickListener(null);
    viewLibraryTitleTmRight = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewMyLibrary.setOnClickListener(null);
    viewMyLibrary = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInfoExpress.setOnClickListener(null);
    viewInfoExpress = null;
    viewServer.setOnClickListener(null);
    viewServer = null;
    viewLibraryTitleRight.setOnClickListener(null);
    viewLibraryTitleRight = null;
  }
}
