/*
 * Finds the grid's RecyclerView by id and stores it in TrialDatabaseActivity.rv_ard_base; unbind
 * clears that field and throws if called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class TrialDatabaseActivity_ViewBinding implements Unbinder {
    private TrialDatabaseActivity target;

    @UiThread
    public TrialDatabaseActivity_ViewBinding(TrialDatabaseActivity target) {
        // The one-argument form searches the whole window under its decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrialDatabaseActivity_ViewBinding(TrialDatabaseActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks this id or the view found is not a
        // RecyclerView.
        target.rv_ard_base = Utils.findRequiredViewAsType(source, R.id.rv_ard_base, "field 'rv_ard_base'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialDatabaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_ard_base = null;
    }
}
