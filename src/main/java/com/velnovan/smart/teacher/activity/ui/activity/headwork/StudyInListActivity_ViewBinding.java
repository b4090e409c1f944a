/*
 * Puts the four views of StudyInListActivity into its fields and releases them again. The
 * one-argument constructor searches under the window's decor view, while the other accepts any
 * root. Each lookup throws if the id is absent or the view has another type. unbind works once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyInListActivity_ViewBinding implements Unbinder {
  private StudyInListActivity target;

  @UiThread
  public StudyInListActivity_ViewBinding(StudyInListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyInListActivity_ViewBinding(StudyInListActivity target, View source) {
    this.target = target;

    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyInListActivity target = this.target;
    // target is cleared before the fields are, so a second unbind always fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
  }
}
