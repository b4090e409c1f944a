/*
 * Fills MyLibrayActivity's refreshLayout and rv_aml_lable fields from the inflated layout and sets
 * them back to null on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyLibrayActivity_ViewBinding implements Unbinder {
  private MyLibrayActivity target;

  @UiThread
  public MyLibrayActivity_ViewBinding(MyLibrayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLibrayActivity_ViewBinding(MyLibrayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type. Its
    // description string names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_aml_lable = Utils.findRequiredViewAsType(source, R.id.rv_aml_lable, "field 'rv_aml_lable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    MyLibrayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_aml_lable = null;
  }
}
