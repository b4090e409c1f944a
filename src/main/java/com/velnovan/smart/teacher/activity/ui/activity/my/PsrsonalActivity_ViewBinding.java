/*
 * Looks up the six views of the personal-info screen by id, writes them into its fields, and nulls
 * them again on unbind. The single-argument constructor searches from the window's decor view.
 * Each lookup fails with an error naming the field if the view is absent or has another type.
 * Unbind may run only once: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.RotatingCircleView;

import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.widget.TitleView;

public class PsrsonalActivity_ViewBinding implements Unbinder {
    private PsrsonalActivity target;

    @UiThread
    public PsrsonalActivity_ViewBinding(PsrsonalActivity target) {
        // Uses the whole window content as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PsrsonalActivity_ViewBinding(PsrsonalActivity target, View source) {
        this.target = target;

        target.item_face = Utils.findRequiredViewAsType(source, R.id.item_face, "field 'item_face'", RotatingCircleView.class);
        target.item_username = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'item_username'", LableTextView.class);
        target.item_sex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'item_sex'", LableTextView.class);
        target.item_phone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'item_phone'", LableTextView.class);
        target.item_email = Utils.findRequiredViewAsType(source, R.id.item_email, "field 'item_email'", LableTextView.class);
        target.tit_title = Utils.findRequiredViewAsType(source, R.id.tit_title, "field 'tit_title'", TitleView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PsrsonalActivity target = this.target;
        // Clearing target before the fields is what makes a repeated unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the screen's references to its views after unbinding.
        target.item_face = null;
        target.item_username = null;
        target.item_sex = null;
        target.item_phone = null;
        target.item_email = null;
        target.tit_title = null;
    }
}
