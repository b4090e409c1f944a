/*
 * Binds the nine form views of a JiafenAdd, eight LableEditText fields and the image picker, by id
 * from a source view, and clears them again in unbind. ButterKnife.bind(this) in JiafenAdd.init
 * reaches this class. The one-argument constructor uses the window's decor view as the source, so
 * the content view must already be set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class JiafenAdd_ViewBinding implements Unbinder {
    private JiafenAdd target;

    @UiThread
    public JiafenAdd_ViewBinding(JiafenAdd target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiafenAdd_ViewBinding(JiafenAdd target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or has another type, so the layout must
        // declare all nine ids.
        target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
        target.s_year = Utils.findRequiredViewAsType(source, R.id.s_year, "field 's_year'", LableEditText.class);
        target.s_user = Utils.findRequiredViewAsType(source, R.id.s_user, "field 's_user'", LableEditText.class);
        target.s_sex = Utils.findRequiredViewAsType(source, R.id.s_sex, "field 's_sex'", LableEditText.class);
        target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
        target.s_yuanxi = Utils.findRequiredViewAsType(source, R.id.s_yuanxi, "field 's_yuanxi'", LableEditText.class);
        target.s_desp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 's_desp'", LableEditText.class);
        target.s_score = Utils.findRequiredViewAsType(source, R.id.s_score, "field 's_score'", LableEditText.class);
        target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
            // Taking the target and nulling the field first makes a second unbind throw instead of
            // clearing again.
            JiafenAdd target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.s_name = null;
        target.s_year = null;
        target.s_user = null;
        target.s_sex = null;
        target.s_link = null;
        target.s_yuanxi = null;
        target.s_desp = null;
        target.s_score = null;
        target.fileList = null;
    }
}
