/*
 * Looks up six views of a PassSec screen by id, writes them into its fields, and clears those
 * fields on unbind. The single-argument constructor searches from the window's decor view. Each
 * lookup fails with an error naming the field if the view is missing or has the wrong type.
 * Because target is nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.pay.widget.KeyboardView;
import lib.goaltall.core.base.ui.pay.widget.PasswordView;

public class PassSec_ViewBinding implements Unbinder {
    /**
     * The bound screen; it stays set until unbind and is null afterwards.
     */
    private PassSec target;

    @UiThread
    public PassSec_ViewBinding(PassSec target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassSec_ViewBinding(PassSec target, View source) {
        this.target = target;

        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", PasswordView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
        target.tipText = Utils.findRequiredViewAsType(source, R.id.item_tip_text, "field 'tipText'", TextView.class);
        target.title_tip_1 = Utils.findRequiredViewAsType(source, R.id.title_tip_1, "field 'title_tip_1'", TextView.class);
        target.item_tip_desp = Utils.findRequiredViewAsType(source, R.id.item_tip_desp, "field 'item_tip_desp'", TextView.class);
        target.item_oldtip_text = Utils.findRequiredViewAsType(source, R.id.item_oldtip_text, "field 'item_oldtip_text'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PassSec target = this.target;
        // This guard makes unbind one-shot, so a repeated call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordView = null;
        target.keyboardView = null;
        target.tipText = null;
        target.title_tip_1 = null;
        target.item_tip_desp = null;
        target.item_oldtip_text = null;
    }
}
