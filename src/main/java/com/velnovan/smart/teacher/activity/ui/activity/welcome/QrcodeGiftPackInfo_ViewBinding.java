/*
 * Wires the activity's annotated fields to views found by id and routes clicks on the submit
 * button to clickSub. The constructor looks each view up and fails if one is missing or of another
 * type. unbind reverses this, nulling every field and detaching the click listener, and may run
 * only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class QrcodeGiftPackInfo_ViewBinding implements Unbinder {
  private QrcodeGiftPackInfo target;

  private View btnSubView;

  /**
   * Searches the activity's whole window through its decor view, so the content view must already
   * be set.
   */
  @UiThread
  public QrcodeGiftPackInfo_ViewBinding(QrcodeGiftPackInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeGiftPackInfo_ViewBinding(final QrcodeGiftPackInfo target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.stuNo = Utils.findRequiredViewAsType(source, R.id.stu_no, "field 'stuNo'", TextView.class);
    target.stuMajor = Utils.findRequiredViewAsType(source, R.id.stu_major, "field 'stuMajor'", TextView.class);
    target.stuClass = Utils.findRequiredViewAsType(source, R.id.stu_class, "field 'stuClass'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemDatetime = Utils.findRequiredViewAsType(source, R.id.item_datetime, "field 'itemDatetime'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    // Kept in a field so unbind can later detach the listener, which holds the activity.
    View view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'clickSub'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // The debouncing listener drops clicks that follow too closely after one it handled, so rapid
    // taps don't start repeated flag-2 fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second call finds null and throws.
    QrcodeGiftPackInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.stuName = null;
    target.stuNo = null;
    target.stuMajor = null;
    target.stuClass = null;
    target.itemName = null;
    target.itemMoney = null;
    target.itemDatetime = null;
    target.itemStatus = null;
    target.btnSub = null;

    // Removes the listener, which captured target, then drops the view reference.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
