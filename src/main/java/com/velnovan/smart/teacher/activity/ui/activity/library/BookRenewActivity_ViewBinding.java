/*
 * Binds BookRenewActivity's nineteen label and image views and its renew button to their fields.
 * Button clicks are forwarded to btn1 through a debouncing listener. unbind nulls all twenty
 * fields, removes the button listener, and throws if called after the bindings are already
 * cleared.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

public class BookRenewActivity_ViewBinding implements Unbinder {
  private BookRenewActivity target;

  private View btnAbdXjView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  @UiThread
  public BookRenewActivity_ViewBinding(BookRenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookRenewActivity_ViewBinding(final BookRenewActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or wrong view type fails here, and the message names
    // the field.
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    target.ltv_albd_indexnum = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_indexnum'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_desc = Utils.findRequiredViewAsType(source, R.id.ltv_albd_desc, "field 'ltv_albd_desc'", LabeTextView.class);
    target.iv_abrd_status = Utils.findRequiredViewAsType(source, R.id.iv_abrd_status, "field 'iv_abrd_status'", ImageView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    target.ltv_albd_brandcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_brandcode, "field 'ltv_albd_brandcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_abd_jytime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_jytime, "field 'ltv_abd_jytime'", LabeTextView.class);
    target.ltv_abd_yhtime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_yhtime, "field 'ltv_abd_yhtime'", LabeTextView.class);
    target.ltv_abd_start_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_start_time, "field 'ltv_abd_start_time'", LabeTextView.class);
    target.ltv_abd_end_time = Utils.findRequiredViewAsType(source, R.id.ltv_abd_end_time, "field 'ltv_abd_end_time'", LabeTextView.class);
    // The button is both a field and a click source, so it is found once, cast, and kept in
    // btnAbdXjView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_abd_xj, "field 'btn_abd_xj' and method 'btn1'");
    target.btn_abd_xj = Utils.castView(view, R.id.btn_abd_xj, "field 'btn_abd_xj'", Button.class);
    btnAbdXjView = view;
    // The debounced handler passes the clicked view on, and btn1 switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and then clearing the field makes a repeated unbind throw instead of
    // clearing twice.
    BookRenewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_address = null;
    target.ltv_albd_indexnum = null;
    target.ltv_albd_price = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_desc = null;
    target.iv_abrd_status = null;
    target.ltv_albd_isbn = null;
    target.ltv_albd_brandcode = null;
    target.ltv_albd_state = null;
    target.ltv_abd_jytime = null;
    target.ltv_abd_yhtime = null;
    target.ltv_abd_start_time = null;
    target.ltv_abd_end_time = null;
    target.btn_abd_xj = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous listener.
    btnAbdXjView.setOnClickListener(null);
    btnAbdXjView = null;
  }
}
