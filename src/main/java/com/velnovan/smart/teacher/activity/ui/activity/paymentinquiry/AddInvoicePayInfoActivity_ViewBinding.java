/*
 * Connects AddInvoicePayInfoActivity to its layout by looking up the four input widgets by id and
 * storing them in the activity's fields. It also wires the save button to the activity's btn1
 * method. unbind reverses this and works only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.NumericEditView;

public class AddInvoicePayInfoActivity_ViewBinding implements Unbinder {
    private AddInvoicePayInfoActivity target;
    private View saveView;

    @UiThread
    public AddInvoicePayInfoActivity_ViewBinding(AddInvoicePayInfoActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // window can be found by id.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddInvoicePayInfoActivity_ViewBinding(final AddInvoicePayInfoActivity target, View view) {
        this.target = target;
        // Each lookup throws, naming the quoted field, when the id is absent or the view has
        // another type, so a layout change shows up at bind time rather than on first use.
        target.cev_aaii_number = Utils.findRequiredViewAsType(view, R.id.cev_aaii_number, "field 'cev_aaii_number'",
                EditTextView.class);
        target.cev_aaii_type = Utils.findRequiredViewAsType(view, R.id.cev_aaii_type, "field 'cev_aaii_type'",
                ChoseTextView.class);
        target.cev_aaii_money = Utils.findRequiredViewAsType(view, R.id.cev_aaii_money, "field 'cev_aaii_money'",
                NumericEditView.class);
        target.et_aatr_info = Utils.findRequiredViewAsType(view, R.id.et_aatr_info, "field 'et_aatr_info'",
                ContainsEmojiEditText.class);
        (saveView = Utils.findRequiredView(view, R.id.btn_aaii_save, "method 'btn1'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            // Reached only when the debouncing listener lets a click through; clicks arriving
            // before it re-enables itself on the main thread are dropped, so a rapid double tap
            // calls btn1 once.
            @Override
            public void doClick(View v) {
                target.btn1(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddInvoicePayInfoActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cev_aaii_number = null;
        target.cev_aaii_type = null;
        target.cev_aaii_money = null;
        target.et_aatr_info = null;
        // The anonymous listener captures the activity, so clearing it releases that reference
        // along with the view fields.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
