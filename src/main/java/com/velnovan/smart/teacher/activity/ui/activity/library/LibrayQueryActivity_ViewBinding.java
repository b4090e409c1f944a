/*
 * Connects a LibrayQueryActivity to its layout. Each required view is found by id under the source
 * view, cast to its declared type and stored in the matching activity field, and four of them also
 * get a debouncing click listener that forwards to onViewClicked. The four clickable views are
 * also kept here so unbind can remove their listeners. unbind nulls every field it set on the
 * activity and every listener, and throws if called twice.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.PSTextView;

public class LibrayQueryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private LibrayQueryActivity target;

  /**
   * These fields keep the clickable views so unbind can detach the listeners without another
   * lookup.
   */
  private View view7f08011d;

  private View view7f080594;

  private View view7f080983;

  private View view7f080984;

  @UiThread
  public LibrayQueryActivity_ViewBinding(LibrayQueryActivity target) {
    // Uses the activity's decor view as the root, so every id below must exist in the window's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibrayQueryActivity_ViewBinding(final LibrayQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_alq_query'", RecyclerView.class);
    target.tv_alq_query_num = Utils.findRequiredViewAsType(source, R.id.tv_alq_query_num, "field 'tv_alq_query_num'", TextView.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.et_alq_book_name = Utils.findRequiredViewAsType(source, R.id.et_alq_book_name, "field 'et_alq_book_name'", ContainsEmojiEditText.class);
    target.et_alq_auth_name = Utils.findRequiredViewAsType(source, R.id.et_alq_auth_name, "field 'et_alq_auth_name'", ContainsEmojiEditText.class);
    target.et_alq_cbs_name = Utils.findRequiredViewAsType(source, R.id.et_alq_cbs_name, "field 'et_alq_cbs_name'", ContainsEmojiEditText.class);
    // Views that are both fields and click targets are found once, cast separately with castView,
    // and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_alq_chose, "field 'iv_alq_chose' and method 'onViewClicked'");
    target.iv_alq_chose = Utils.castView(view, R.id.iv_alq_chose, "field 'iv_alq_chose'", ImageView.class);
    view7f08011d = view;
    // All four listeners call the same onViewClicked, which tells them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'nodataLay'", LinearLayout.class);
    target.topLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'topLeftText'", TextView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.commonHead = Utils.findRequiredViewAsType(source, R.id.common_head, "field 'commonHead'", RelativeLayout.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_alq, "field 'btnAlq' and method 'onViewClicked'");
    target.btnAlq = Utils.castView(view, R.id.btn_alq, "field 'btnAlq'", Button.class);
    view7f080594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", PSTextView.class);
    view7f080983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", PSTextView.class);
    view7f080984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBtn and tvYema are bound last with no listener; tvYema receives the page label in
    // responseSuccess.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvYema = Utils.findRequiredViewAsType(source, R.id.tv_yema, "field 'tvYema'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the activity's fields can still
    // be nulled after this.target is reset.
    LibrayQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line here.
    target.top_right = null;
    target.rv_alq_query = null;
    target.tv_alq_query_num = null;
    target.ll_alq_find_sj = null;
    target.et_alq_book_name = null;
    target.et_alq_auth_name = null;
    target.et_alq_cbs_name = null;
    target.iv_alq_chose = null;
    target.nodataLay = null;
    target.topLeftText = null;
    target.topLeft = null;
    target.topTitle = null;
    target.ivTopImage = null;
    target.topRightText = null;
    target.commonHead = null;
    target.shareTitle = null;
    target.btnAlq = null;
    target.tvUp = null;
    target.tvDown = null;
    target.llBtn = null;
    target.tvYema = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f08011d.setOnClickListener(null);
    view7f08011d = null;
    view7f080594.setOnClickListener(null);
    view7f080594 = null;
    view7f080983.setOnClickListener(null);
    view7f080983 = null;
    view7f080984.setOnClickListener(null);
    view7f080984 = null;
  }
}
