/*
 * Looks up AssociatedContractActivity's refresh layout, list, no-data layout and title bar by id
 * and stores them in its fields. unbind clears those fields once, and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class AssociatedContractActivity_ViewBinding implements Unbinder {
    private AssociatedContractActivity target;

    @UiThread
    public AssociatedContractActivity_ViewBinding(AssociatedContractActivity activity) {
        // Uses the decor view as root, so ids anywhere in the activity's window resolve.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AssociatedContractActivity_ViewBinding(AssociatedContractActivity target, View view) {
        this.target = target;
        // A missing id, or a view of another type, makes the lookup throw with the quoted field's
        // name, so layout mismatches fail at bind time rather than on first use.
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.mrl_base, "field 'refreshLayout'",
                MyRefreshLayout.class);
        target.rv_base_list = Utils.findRequiredViewAsType(view, R.id.rv_base, "field 'rv_base_list'",
                RecyclerView.class);
        target.nodata_lay = Utils.findRequiredViewAsType(view, R.id.lv_alq_nodata, "field 'nodata_lay'",
                LinearLayout.class);
        target.title_tab = Utils.findRequiredViewAsType(view, R.id.title_tab, "field 'title_tab'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssociatedContractActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields is what makes a repeated unbind fail the null check.
        this.target = null;
        target.refreshLayout = null;
        target.rv_base_list = null;
        target.nodata_lay = null;
        target.title_tab = null;
    }
}
