/*
 * Binds BorrowDetialActivity's labels, status image and two buttons by id, and routes clicks on
 * both buttons to btn1. unbind nulls each of these fields and detaches both listeners. The
 * one-argument constructor searches the activity window's decor view, so the content view must
 * already be set when it runs.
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

public class BorrowDetialActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private BorrowDetialActivity target;

  /**
   * Each button view is kept only so unbind can remove its listener.
   */
  private View btnRecordView;

  private View btnXjView;

  @UiThread
  public BorrowDetialActivity_ViewBinding(BorrowDetialActivity target) {
    // Delegates to the two-argument constructor, using the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowDetialActivity_ViewBinding(final BorrowDetialActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail with the quoted description.
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    // The field name and the id differ here: ltv_albd_xingtai is bound to ltv_albd_indexnum, so
    // renaming either one must keep this pairing.
    target.ltv_albd_xingtai = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_xingtai'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_desc = Utils.findRequiredViewAsType(source, R.id.ltv_albd_desc, "field 'ltv_albd_desc'", LabeTextView.class);
    target.ltv_albd_brandcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_brandcode, "field 'ltv_albd_brandcode'", LabeTextView.class);
    target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state, "field 'ltv_albd_state'", LabeTextView.class);
    target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_isbn'", LabeTextView.class);
    target.iv_abd_status = Utils.findRequiredViewAsType(source, R.id.iv_abd_status, "field 'iv_abd_status'", ImageView.class);
    target.ltv_abd_jytime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_jytime, "field 'ltv_abd_jytime'", LabeTextView.class);
    target.ltv_abd_yhtime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_yhtime, "field 'ltv_abd_yhtime'", LabeTextView.class);
    target.ltv_abd_ghtime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_ghtime, "field 'ltv_abd_ghtime'", LabeTextView.class);
    View view;
    // The same view is both stored in the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_abd_record, "field 'btn_abd_record' and method 'btn1'");
    target.btn_abd_record = Utils.castView(view, R.id.btn_abd_record, "field 'btn_abd_record'", Button.class);
    btnRecordView = view;
    // Debouncing filters out quick repeated taps, so one gesture does not start the next screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    // Both buttons call the same btn1, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_abd_xj, "field 'btn_abd_xj' and method 'btn1'");
    target.btn_abd_xj = Utils.castView(view, R.id.btn_abd_xj, "field 'btn_abd_xj'", Button.class);
    btnXjView = view;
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
    BorrowDetialActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the released activity from holding onto its views.
    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_address = null;
    target.ltv_albd_xingtai = null;
    target.ltv_albd_price = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_desc = null;
    target.ltv_albd_brandcode = null;
    target.ltv_albd_state = null;
    target.ltv_albd_isbn = null;
    target.iv_abd_status = null;
    target.ltv_abd_jytime = null;
    target.ltv_abd_yhtime = null;
    target.ltv_abd_ghtime = null;
    target.btn_abd_record = null;
    target.btn_abd_xj = null;

    // Detaching the listeners stops the buttons from keeping a reference to the activity.
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnXjView.setOnClickListener(null);
    btnXjView = null;
  }
}
