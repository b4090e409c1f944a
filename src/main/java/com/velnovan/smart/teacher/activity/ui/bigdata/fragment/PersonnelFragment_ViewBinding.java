/*
 * Binds the fragment's lvPersonnel field to the layout's lv_personnel view and nulls it again on
 * unbind. The fragment gets this binding from ButterKnife.bind in init and releases it in
 * onDestroyView.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class PersonnelFragment_ViewBinding implements Unbinder {
  private PersonnelFragment target;

  @UiThread
  public PersonnelFragment_ViewBinding(PersonnelFragment target, View source) {
    this.target = target;

    // Throws if the layout has no lv_personnel view or if that view is not a NoScrollListView.
    target.lvPersonnel = Utils.findRequiredViewAsType(source, R.id.lv_personnel, "field 'lvPersonnel'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelFragment target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPersonnel = null;
  }
}
