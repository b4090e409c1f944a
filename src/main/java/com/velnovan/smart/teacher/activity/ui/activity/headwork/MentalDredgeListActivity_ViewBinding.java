/*
 * ButterKnife binding that looks up the activity's four annotated views by id and assigns them to
 * its fields, then sets those fields back to null on unbind.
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

public class MentalDredgeListActivity_ViewBinding implements Unbinder {
    private MentalDredgeListActivity target;

    @UiThread
    public MentalDredgeListActivity_ViewBinding(MentalDredgeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MentalDredgeListActivity_ViewBinding(MentalDredgeListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has a
        // different type, and names the field in the message.
        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_heart_talk_query, "field 'rv_alq_query'", RecyclerView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_heart_talk_nodata, "field 'nodataLay'", LinearLayout.class);
        target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_heart_talk_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MentalDredgeListActivity target = this.target;
        // A second unbind fails because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_right = null;
        target.rv_alq_query = null;
        target.nodataLay = null;
        target.sl_alq_sign_into_refreshLayout = null;
    }
}
