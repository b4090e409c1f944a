/*
 * Assigns the view with id rv_wl_news to WorkLogActivity.rvMenu and clears it in unbind(). The
 * constructor throws if that view is missing or is not a RecyclerView, and a second unbind()
 * throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class WorkLogActivity_ViewBinding implements Unbinder {

    private WorkLogActivity target;

    @UiThread

    public WorkLogActivity_ViewBinding(WorkLogActivity target) {

        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public WorkLogActivity_ViewBinding(WorkLogActivity target, View source) {

        this.target = target;

        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);

    }

    @Override

    @CallSuper

    public void unbind() {

        WorkLogActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvMenu = null;

    }

}
