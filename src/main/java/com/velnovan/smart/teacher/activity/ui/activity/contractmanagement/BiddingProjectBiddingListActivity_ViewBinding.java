/*
 * Fills the list activity's seven view fields from its layout and later releases them. The
 * two-argument constructor does the work: it looks up each view by id under the given root and
 * casts it to the field's type, and the one-argument form only supplies the root. unbind then
 * nulls the stored activity and every bound field in turn.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class BiddingProjectBiddingListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; it is the only state this class keeps.
   */
  private BiddingProjectBiddingListActivity target;

  @UiThread
  public BiddingProjectBiddingListActivity_ViewBinding(BiddingProjectBiddingListActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingProjectBiddingListActivity_ViewBinding(BiddingProjectBiddingListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // naming the field in the message, so a layout missing any of these ids fails at bind time.
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.tbBase = Utils.findRequiredViewAsType(source, R.id.tb_base, "field 'tbBase'", TabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingProjectBiddingListActivity target = this.target;
    // unbind may run only once; a second call throws. Afterwards the target's view fields are
    // null, and any use of them fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
    target.tbBase = null;
    target.etSearch = null;
    target.llSearch = null;
  }
}
