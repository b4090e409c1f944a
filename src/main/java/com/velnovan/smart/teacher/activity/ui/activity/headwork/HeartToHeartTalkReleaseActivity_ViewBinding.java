/*
 * Wires the heart-to-heart talk release form into HeartToHeartTalkReleaseActivity with Butter
 * Knife. The constructor looks up each form view by id under a root view and stores it in the
 * matching activity field. It also attaches debounced click listeners to the two text views
 * ir_edit_ht_kc and ir_edit_ht_name, and both forward to the activity's onViewClicked. The binding
 * keeps the activity and those two views until unbind, which clears every field and listener and
 * may run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class HeartToHeartTalkReleaseActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and nulled by unbind, so null means the bindings
     * are already cleared.
     */
    private HeartToHeartTalkReleaseActivity target;

    /**
     * Kept only so unbind can detach the click listener from the ir_edit_ht_kc view; view1948 does
     * the same for ir_edit_ht_name.
     */
    private View view1992;
    private View view1948;

    @UiThread
    public HeartToHeartTalkReleaseActivity_ViewBinding(HeartToHeartTalkReleaseActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window, and the content view must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeartToHeartTalkReleaseActivity_ViewBinding(final HeartToHeartTalkReleaseActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the tree or the view is not of the
        // given class; the quoted text only names the field in that error.
        target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
        target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);
        target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);
        target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);
        target.ir_edit_sending_method = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_method, "field 'ir_edit_sending_method'", LableWheelPicker.class);
        target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);
        target.ir_edit_sending_xq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'ir_edit_sending_xq'", LableWheelPicker.class);
        target.ir_edit_send_stime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_stime, "field 'ir_edit_send_stime'", LableDatePicker.class);
        target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
        target.ir_edit_heart_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_heart_content, "field 'ir_edit_heart_content'", EditText.class);
        target.ir_edit_heart_contentc = Utils.findRequiredViewAsType(source, R.id.ir_edit_heart_contentc, "field 'ir_edit_heart_contentc'", EditText.class);
        target.ir_edit_heart_sfeedback = Utils.findRequiredViewAsType(source, R.id.ir_edit_heart_sfeedback, "field 'ir_edit_heart_sfeedback'", EditText.class);
        View view1;
        // The view is looked up once and used three ways: kept in view1992 for unbind, cast to
        // TextView for the field, and given the click listener.
        view1992 = view1 = Utils.findRequiredView(source, R.id.ir_edit_ht_kc, "field 'ir_edit_ht_kc' and method 'onViewClicked'");
        target.ir_edit_ht_kc = Utils.castView(view1, R.id.ir_edit_ht_kc, "field 'ir_edit_ht_kc'", TextView.class);
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap reaches onViewClicked only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same onViewClicked, which has to tell them apart
                // from the view passed in.
                target.onViewClicked(p0);
            }
        });
        View view;
        view1948 = view = Utils.findRequiredView(source, R.id.ir_edit_ht_name, "field 'ir_edit_ht_name' and method 'onViewClicked'");
        target.ir_edit_ht_name = Utils.castView(view, R.id.ir_edit_ht_name, "field 'ir_edit_ht_name'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
        target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeartToHeartTalkReleaseActivity target = this.target;
        // A second unbind throws here instead of going on to the views that were already nulled
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ir_edit_fb_title = null;
        target.ir_edit_accepted_object = null;
        target.ir_edit_accepted_branch = null;
        target.ir_edit_accepted_contact_number = null;
        target.ir_edit_sending_method = null;
        target.ir_edit_sending_type = null;
        target.ir_edit_sending_xq = null;
        target.ir_edit_send_stime = null;
        target.ir_edit_if_content = null;
        target.ir_edit_heart_content = null;
        target.ir_edit_heart_contentc = null;
        target.ir_edit_heart_sfeedback = null;
        target.ir_edit_ht_kc = null;
        target.ir_edit_ht_name = null;
        target.img_pick = null;
        target.img_pick1 = null;
        target.fp_aet_add_file = null;

        // Removing the listeners drops the anonymous objects that capture target, so the views no
        // longer keep the activity reachable.
        view1992.setOnClickListener(null);
        view1992 = null;
        view1948.setOnClickListener(null);
        view1948 = null;
    }
}
