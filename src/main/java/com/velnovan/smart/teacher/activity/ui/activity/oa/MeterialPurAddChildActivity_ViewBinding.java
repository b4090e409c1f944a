/*
 * Connects MeterialPurAddChildActivity to its layout. The constructor looks up nine views by id
 * into the activity's fields and routes clicks on btn_sub to btnSub. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind clears those
 * fields, detaches the listener and throws if it is called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class MeterialPurAddChildActivity_ViewBinding implements Unbinder {
  private MeterialPurAddChildActivity target;

  /**
   * Held only so unbind can detach the submit listener.
   */
  private View view2131296418;

  @UiThread
  public MeterialPurAddChildActivity_ViewBinding(MeterialPurAddChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterialPurAddChildActivity_ViewBinding(final MeterialPurAddChildActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type; the quoted label names
    // the field in the message.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", LableEditText.class);
    target.itemGuige = Utils.findRequiredViewAsType(source, R.id.item_guige, "field 'itemGuige'", LableEditText.class);
    target.itemSource = Utils.findRequiredViewAsType(source, R.id.item_source, "field 'itemSource'", LableWheelPicker.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", LableEditText.class);
    target.itemZhanyong = Utils.findRequiredViewAsType(source, R.id.item_zhanyong, "field 'itemZhanyong'", LableEditText.class);
    target.itemDidian = Utils.findRequiredViewAsType(source, R.id.item_didian, "field 'itemDidian'", LableEditText.class);
    target.itemYaoqiu = Utils.findRequiredViewAsType(source, R.id.item_yaoqiu, "field 'itemYaoqiu'", LableEditText.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296418 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a quick double
    // tap runs btnSub's checks and submit once.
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
    MeterialPurAddChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views, so a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.itemName = null;
    target.itemGuige = null;
    target.itemSource = null;
    target.itemNum = null;
    target.itemZhanyong = null;
    target.itemDidian = null;
    target.itemYaoqiu = null;
    target.itemContent = null;
    target.fileList = null;

    // Removing the listener releases the anonymous class that captures target.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
