/*
 * Wires AddInvoiceInfoActivity to its layout: the constructor looks up the four widget fields by
 * id and routes clicks on the save button to btn1, and unbind undoes both.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.NumericEditView;

public class AddInvoiceInfoActivity_ViewBinding implements Unbinder {
    private AddInvoiceInfoActivity target;

    private View btnAaiiSaveView;

    @UiThread
    public AddInvoiceInfoActivity_ViewBinding(AddInvoiceInfoActivity target) {
        // Uses the window's decor view as root, so it must run after the activity's layout is set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddInvoiceInfoActivity_ViewBinding(final AddInvoiceInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent from the tree or has another type, and
        // the quoted text names the field in that error.
        target.cev_aaii_number = Utils.findRequiredViewAsType(source, R.id.cev_aaii_number, "field 'cev_aaii_number'", EditTextView.class);
        target.cev_aaii_type = Utils.findRequiredViewAsType(source, R.id.cev_aaii_type, "field 'cev_aaii_type'", ChoseTextView.class);
        target.cev_aarp_money = Utils.findRequiredViewAsType(source, R.id.cev_aarp_money, "field 'cev_aarp_money'", NumericEditView.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'img_pick'", ImageGridSelPicker.class);
        view = Utils.findRequiredView(source, R.id.btn_aaii_save, "method 'btn1'");
        btnAaiiSaveView = view;
        // The debouncing listener ignores clicks in quick succession, so a fast double tap calls
        // btn1 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn1(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddInvoiceInfoActivity target = this.target;
        // A second unbind throws; nulling target first marks the binding as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cev_aaii_number = null;
        target.cev_aaii_type = null;
        target.cev_aarp_money = null;
        target.img_pick = null;

        // The button view is kept only so its listener can be removed here.
        btnAaiiSaveView.setOnClickListener(null);
        btnAaiiSaveView = null;
    }
}
