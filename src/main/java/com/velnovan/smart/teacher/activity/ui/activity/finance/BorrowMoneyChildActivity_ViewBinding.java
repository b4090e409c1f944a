/*
 * Connects BorrowMoneyChildActivity's refreshLayout and listV fields to views in its layout, and
 * clears them again on unbind.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BorrowMoneyChildActivity_ViewBinding implements Unbinder {
    private BorrowMoneyChildActivity target;

    @UiThread
    public BorrowMoneyChildActivity_ViewBinding(BorrowMoneyChildActivity target) {
        // Searches the activity's window decor view, so the content view must already be set.
        this (target, target.getWindow ().getDecorView ());
    }

    @UiThread
    public BorrowMoneyChildActivity_ViewBinding(BorrowMoneyChildActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type, naming the
        // field in the message.
        target.refreshLayout = Utils.findRequiredViewAsType (source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.listV = Utils.findRequiredViewAsType (source, R.id.common_list, "field 'listV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BorrowMoneyChildActivity target = this.target;
        // A second unbind throws, since the first one clears the target reference.
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.listV = null;
    }
}
