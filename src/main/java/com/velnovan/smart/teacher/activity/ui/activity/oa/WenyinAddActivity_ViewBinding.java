/*
 * Connects WenyinAddActivity's form views and submit button to the inflated layout, and later
 * detaches them. The constructor finds each view by id under a root view and stores it in the
 * activity's field, then wires the submit button to btnSub. unbind reverses this. Between the two
 * calls the binder holds the activity and the button, and unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class WenyinAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark that the bindings were
     * already cleared.
     */
    private WenyinAddActivity target;

    /**
     * Kept so unbind can remove the click listener, which reaches the activity through the
     * captured target.
     */
    private View btnSubView;

    @UiThread
    public WenyinAddActivity_ViewBinding(WenyinAddActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this binder is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WenyinAddActivity_ViewBinding(final WenyinAddActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class. The quoted text only names the field in that error.
        target.lay_appuser = Utils.findRequiredViewAsType(source, R.id.lay_appuser, "field 'lay_appuser'", LinearLayout.class);
        target.lay_print = Utils.findRequiredViewAsType(source, R.id.lay_print, "field 'lay_print'", LinearLayout.class);
        target.lay_fuyin = Utils.findRequiredViewAsType(source, R.id.lay_fuyin, "field 'lay_fuyin'", LinearLayout.class);
        target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
        target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
        target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableWheelPicker.class);
        target.s_fname = Utils.findRequiredViewAsType(source, R.id.s_fname, "field 's_fname'", LableEditText.class);
        target.s_fpage = Utils.findRequiredViewAsType(source, R.id.s_fpage, "field 's_fpage'", LableEditText.class);
        target.s_pnum = Utils.findRequiredViewAsType(source, R.id.s_pnum, "field 's_pnum'", LableEditText.class);
        target.s_count = Utils.findRequiredViewAsType(source, R.id.s_count, "field 's_count'", LableEditText.class);
        target.s_shuangmina = Utils.findRequiredViewAsType(source, R.id.s_shuangmina, "field 's_shuangmina'", LableWheelPicker.class);
        target.s_guige = Utils.findRequiredViewAsType(source, R.id.s_guige, "field 's_guige'", LableWheelPicker.class);
        target.s_shuliang = Utils.findRequiredViewAsType(source, R.id.s_shuliang, "field 's_shuliang'", LableEditText.class);
        target.s_danwei = Utils.findRequiredViewAsType(source, R.id.s_danwei, "field 's_danwei'", LableWheelPicker.class);
        target.s_content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 's_content'", EditText.class);
        target.s_shenpiren = Utils.findRequiredViewAsType(source, R.id.s_shenpiren, "field 's_shenpiren'", LableWheelPicker.class);
        View view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
        btnSubView = view;
        // The debouncing listener ignores repeated clicks until it re-enables itself on the main
        // thread, so a fast double tap calls btnSub once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSub();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WenyinAddActivity target = this.target;
        // A second unbind finds target null and throws, so each binder must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_appuser = null;
        target.lay_print = null;
        target.lay_fuyin = null;
        target.sApplyUser = null;
        target.sApplyDept = null;
        target.s_type = null;
        target.s_fname = null;
        target.s_fpage = null;
        target.s_pnum = null;
        target.s_count = null;
        target.s_shuangmina = null;
        target.s_guige = null;
        target.s_shuliang = null;
        target.s_danwei = null;
        target.s_content = null;
        target.s_shenpiren = null;

        // Without this, the button's listener would still hold the activity after unbind.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
