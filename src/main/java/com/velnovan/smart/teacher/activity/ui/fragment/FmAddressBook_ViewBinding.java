/*
 * Holds the address-book fragment's view lookups. The constructor finds eight views by id inside
 * `source`, casts each to its expected type and stores it in a field of the target
 * `FmAddressBook`. `unbind` clears those same fields again. `unbind` must run after construction,
 * and at most once.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class FmAddressBook_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by `unbind`. A null value means the bindings have already
     * been released.
     */
    private FmAddressBook target;

    @UiThread
    public FmAddressBook_ViewBinding(FmAddressBook target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in `source` with the given type, otherwise
        // ButterKnife throws. The quoted text names the field in that error. None of these views
        // gets a click listener.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
        target.tvUserDept = Utils.findRequiredViewAsType(source, R.id.tv_user_dept, "field 'tvUserDept'", TextView.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userInfo, "field 'rlUserInfo'", RelativeLayout.class);
        target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FmAddressBook target = this.target;
        // A second `unbind` call finds `target` already null and throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivUser = null;
        target.tvUserName = null;
        target.tvUserMobile = null;
        target.tvUserDept = null;
        target.rlUserInfo = null;
        target.rvUser = null;
        target.rvSearch = null;
    }
}
