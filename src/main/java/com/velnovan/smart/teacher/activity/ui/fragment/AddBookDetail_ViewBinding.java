/*
 * Links AddBookDetail's twelve view fields to the inflated layout, and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so it only finds views once
 * the content view has been set. The two-argument constructor looks up each id and fails if a view
 * is missing or has the wrong type. unbind nulls every field and throws if the binding was already
 * cleared.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class AddBookDetail_ViewBinding implements Unbinder {
  private AddBookDetail target;

  @UiThread
  public AddBookDetail_ViewBinding(AddBookDetail target) {
    // Delegates with the decor view, the root of the whole window, so a view anywhere in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBookDetail_ViewBinding(AddBookDetail target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.btn_msg = Utils.findRequiredViewAsType(source, R.id.btn_msg, "field 'btn_msg'", TextView.class);
    target.btn_mogile = Utils.findRequiredViewAsType(source, R.id.btn_mogile, "field 'btn_mogile'", TextView.class);
    target.btn_tel = Utils.findRequiredViewAsType(source, R.id.btn_tel, "field 'btn_tel'", TextView.class);
    target.btn_email = Utils.findRequiredViewAsType(source, R.id.btn_email, "field 'btn_email'", TextView.class);
    target.item_zhiwei = Utils.findRequiredViewAsType(source, R.id.item_zhiwei, "field 'item_zhiwei'", LableEditText.class);
    target.item_dept = Utils.findRequiredViewAsType(source, R.id.item_dept, "field 'item_dept'", LableEditText.class);
    target.item_mobile = Utils.findRequiredViewAsType(source, R.id.item_mobile, "field 'item_mobile'", LableEditText.class);
    target.item_tel = Utils.findRequiredViewAsType(source, R.id.item_tel, "field 'item_tel'", LableEditText.class);
    target.item_email = Utils.findRequiredViewAsType(source, R.id.item_email, "field 'item_email'", LableEditText.class);
    target.item_menpai = Utils.findRequiredViewAsType(source, R.id.item_menpai, "field 'item_menpai'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared first, so a second unbind call hits the null
    // check and throws instead of running twice.
    AddBookDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.itemImg = null;
    target.itemName = null;
    target.btn_msg = null;
    target.btn_mogile = null;
    target.btn_tel = null;
    target.btn_email = null;
    target.item_zhiwei = null;
    target.item_dept = null;
    target.item_mobile = null;
    target.item_tel = null;
    target.item_email = null;
    target.item_menpai = null;
  }
}
