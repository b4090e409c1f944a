/*
 * Connects MeterialPurAddActivity to its layout. The constructor looks up thirteen views by id and
 * stores them in the activity's fields. It also routes clicks on the child_add and btn_sub views
 * to the activity's ChildAdd and btnSub methods. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set. unbind reverses every
 * assignment and detaches both listeners; after that the activity's view fields are null, and a
 * second unbind call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class MeterialPurAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that the bindings were
   * already released.
   */
  private MeterialPurAddActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the child_add view.
   */
  private View view2131296608;

  /**
   * Kept only so unbind can remove the click listener set on the btn_sub view.
   */
  private View view2131296418;

  @UiThread
  public MeterialPurAddActivity_ViewBinding(MeterialPurAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterialPurAddActivity_ViewBinding(final MeterialPurAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted label names the field in that error.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", LableWheelPicker.class);
    target.itemZhanyong = Utils.findRequiredViewAsType(source, R.id.item_zhanyong, "field 'itemZhanyong'", LableEditText.class);
    target.itemYusuan = Utils.findRequiredViewAsType(source, R.id.item_yusuan, "field 'itemYusuan'", LableEditText.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", EditText.class);
    target.useUser = Utils.findRequiredViewAsType(source, R.id.item_useuser, "field 'useUser'", LableEditText.class);
    target.useDept = Utils.findRequiredViewAsType(source, R.id.item_usedept, "field 'useDept'", LableEditText.class);
    target.useLink = Utils.findRequiredViewAsType(source, R.id.item_uselink, "field 'useLink'", LableEditText.class);
    target.applyUser = Utils.findRequiredViewAsType(source, R.id.item_applyuser, "field 'applyUser'", LableEditText.class);
    target.applyDept = Utils.findRequiredViewAsType(source, R.id.item_applydept, "field 'applyDept'", LableEditText.class);
    target.applyLink = Utils.findRequiredViewAsType(source, R.id.item_applylink, "field 'applyLink'", LableEditText.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.item_sms, "field 'isSms'", LableWheelPicker.class);
    target.childList = Utils.findRequiredViewAsType(source, R.id.child_list, "field 'childList'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.child_add, "method 'ChildAdd'");
    view2131296608 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap calls ChildAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChildAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterialPurAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that a later unbind call fails at the check above instead of
    // running again.
    this.target = null;

    target.note = null;
    target.itemType = null;
    target.itemZhanyong = null;
    target.itemYusuan = null;
    target.itemContent = null;
    target.useUser = null;
    target.useDept = null;
    target.useLink = null;
    target.applyUser = null;
    target.applyDept = null;
    target.applyLink = null;
    target.isSms = null;
    target.childList = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes, which capture target.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
