/*
 * Binds the six views that DocumentChoseActivity uses into its fields by id, and clears them again
 * on unbind. It sets no click handlers, so unbind only resets fields and can run once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class DocumentChoseActivity_ViewBinding implements Unbinder {
  private DocumentChoseActivity target;

  @UiThread
  public DocumentChoseActivity_ViewBinding(DocumentChoseActivity target) {
    // The decor view is the lookup root, so all views in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentChoseActivity_ViewBinding(DocumentChoseActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all six.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_base_list, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
    target.btn_aap_type = Utils.findRequiredViewAsType(source, R.id.btn_aap_type, "field 'btn_aap_type'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.et_let_edit = Utils.findRequiredViewAsType(source, R.id.et_let_edit, "field 'et_let_edit'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentChoseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of running again.
    this.target = null;

    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
    target.btn_aap_type = null;
    target.title = null;
    target.et_let_edit = null;
  }
}
