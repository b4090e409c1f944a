/*
 * Connects LibraryDetialActivity's annotated fields to the views in its layout and wires click
 * handling. The constructor looks up each required view by id, stores it in the activity's field,
 * and attaches listeners. Both the btn_albd_sc button and the field-less btn_albd_yy view forward
 * clicks to onViewClicked. unbind reverses this by nulling every field and listener, and it can
 * run only once per instance.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

/**
 * Holds the target and the two clickable views, so that unbind can detach their listeners later.
 */
public class LibraryDetialActivity_ViewBinding implements Unbinder {
  private LibraryDetialActivity target;

  private View btnAlbdScView;

  private View btnAlbdYyView;

  /**
   * Searches the activity's whole window, starting at the decor view, for the bound ids.
   */
  @UiThread
  public LibraryDetialActivity_ViewBinding(LibraryDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryDetialActivity_ViewBinding(final LibraryDetialActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type. The quoted field name is used in that error message.
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_ISBN = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_ISBN'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_indexnum = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_indexnum'", LabeTextView.class);
    target.ltv_albd_xingtai = Utils.findRequiredViewAsType(source, R.id.ltv_albd_xingtai, "field 'ltv_albd_xingtai'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    // This view serves as both a field and a click source. It is looked up once as a plain View
    // and then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_albd_sc, "field 'btn_albd' and method 'onViewClicked'");
    target.btn_albd = Utils.castView(view, R.id.btn_albd_sc, "field 'btn_albd'", Button.class);
    btnAlbdScView = view;
    // Debouncing suppresses rapid repeated clicks, so a double tap does not send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_albd_btn = Utils.findRequiredViewAsType(source, R.id.ll_albd_btn, "field 'll_albd_btn'", LinearLayout.class);
    // This view has no field in the activity. It is kept here only so its listener can be removed
    // on unbind.
    view = Utils.findRequiredView(source, R.id.btn_albd_yy, "method 'onViewClicked'");
    btnAlbdYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's references so the views can be released. Fields and listeners are reset
   * in the same sweep.
   */
  @Override
  @CallSuper
  public void unbind() {
    LibraryDetialActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_ISBN = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_indexnum = null;
    target.ltv_albd_xingtai = null;
    target.ltv_albd_price = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_address = null;
    target.btn_albd = null;
    target.ll_albd_btn = null;

    // Listeners are removed because they capture the activity and would otherwise keep it
    // reachable from the views.
    btnAlbdScView.setOnClickListener(null);
    btnAlbdScView = null;
    btnAlbdYyView.setOnClickListener(null);
    btnAlbdYyView = null;
  }
}
