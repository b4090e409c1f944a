/*
 * Binds KaoqinDetail's six display views by id into its fields and forwards clicks on btn_sub to
 * btnsub. unbind reverses both and may be called only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class KaoqinDetail_ViewBinding implements Unbinder {
  private KaoqinDetail target;

  private View view2131296418;

  @UiThread
  public KaoqinDetail_ViewBinding(KaoqinDetail target) {
    // The decor view is the lookup root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoqinDetail_ViewBinding(final KaoqinDetail target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw, with the field name in the
    // message.
    target.s_name2 = Utils.findRequiredViewAsType(source, R.id.s_name2, "field 's_name2'", LableEditText.class);
    target.item_status2 = Utils.findRequiredViewAsType(source, R.id.item_status2, "field 'item_status2'", TextView.class);
    target.s_desp2 = Utils.findRequiredViewAsType(source, R.id.s_desp2, "field 's_desp2'", LableEditText.class);
    target.s_name3 = Utils.findRequiredViewAsType(source, R.id.s_name3, "field 's_name3'", LableEditText.class);
    target.item_status3 = Utils.findRequiredViewAsType(source, R.id.item_status3, "field 'item_status3'", TextView.class);
    target.s_desp3 = Utils.findRequiredViewAsType(source, R.id.s_desp3, "field 's_desp3'", LableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnsub'");
    view2131296418 = view;
    // Debounced, so a quick double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnsub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoqinDetail target = this.target;
    // Throws on a second call, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name2 = null;
    target.item_status2 = null;
    target.s_desp2 = null;
    target.s_name3 = null;
    target.item_status3 = null;
    target.s_desp3 = null;

    // Clearing the listener drops the button's reference to the activity.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
