/*
 * Connects the activity's three view fields to views in a layout. The constructor looks each view
 * up by id and stores it in the matching field, and unbind nulls those fields and drops the
 * activity reference.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.TitleView;

public class HealthySelectDataActivity_ViewBinding implements Unbinder {
    private HealthySelectDataActivity target;

    @UiThread
    public HealthySelectDataActivity_ViewBinding(HealthySelectDataActivity target) {
        // With no source view given, it searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthySelectDataActivity_ViewBinding(HealthySelectDataActivity target, View source) {
        this.target = target;

        // A required lookup fails at once if the id is missing or the view is of another type,
        // instead of leaving the field null.
        target.rvAlqChoiceQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rvAlqChoiceQuery'", RecyclerView.class);
        target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthySelectDataActivity target = this.target;
        // unbind works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAlqChoiceQuery = null;
        target.lvAlqSignIntoNodata = null;
        target.tvTitle = null;
    }
}
