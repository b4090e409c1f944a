/*
 * A list fragment that adds nothing to BaseListFragment; initView only defers to the base.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair.fragment;

import com.velnovan.smart.teacher.activity.base.BaseListFragment;

public class RepairListFragment extends BaseListFragment {

    @Override
    protected void initView() {
        super.initView();
    }
}
