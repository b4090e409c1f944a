/*
 * Binds AddPayApplyActivity's invoice list view and routes clicks on the add icon to its btn1
 * method, with unbind undoing both.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class AddPayApplyActivity_ViewBinding implements Unbinder {
    private AddPayApplyActivity target;
    private View addView;

    @UiThread
    public AddPayApplyActivity_ViewBinding(AddPayApplyActivity activity) {
        // Searches from the window's decor view, so every view in the activity's window is
        // reachable.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddPayApplyActivity_ViewBinding(final AddPayApplyActivity target, View view) {
        this.target = target;
        target.rv_aarp_list = Utils.findRequiredViewAsType(view, R.id.rv_aarp_list, "field 'rv_aarp_list'",
                RecyclerView.class);
        (addView = Utils.findRequiredView(view, R.id.iv_aarp_add, "method 'btn1'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Reached only through the debouncing listener, so taps arriving before it
                // re-enables itself are ignored and a double tap adds one entry.
                target.btn1(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPayApplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw; clearing the listener releases the
        // activity it captures.
        this.target = null;
        target.rv_aarp_list = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
