/*
 * Finds the three LableEditText fields and the row container of a MinzhuAdd by id and stores them
 * in its fields; unbind nulls them and may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class MinzhuAdd_ViewBinding implements Unbinder {
    private MinzhuAdd target;

    @UiThread
    public MinzhuAdd_ViewBinding(MinzhuAdd target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MinzhuAdd_ViewBinding(MinzhuAdd target, View source) {
        this.target = target;

        target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
        target.s_yuanxi = Utils.findRequiredViewAsType(source, R.id.s_yuanxi, "field 's_yuanxi'", LableEditText.class);
        target.s_zf = Utils.findRequiredViewAsType(source, R.id.s_zf, "field 's_zf'", LableEditText.class);
        // daijiao_lay must exist because MinzhuAdd.createList adds item rows to it; a missing id
        // throws here.
        target.daijiao_lay = Utils.findRequiredViewAsType(source, R.id.daijiao_lay, "field 'daijiao_lay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinzhuAdd target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.s_name = null;
        target.s_yuanxi = null;
        target.s_zf = null;
        target.daijiao_lay = null;
    }
}
