/*
 * Binds the views of TEducationReleaseActivity's layout into the activity's fields, attaches one
 * click handler, and releases both on unbind. The constructor looks up each view by resource id
 * under the source view and casts it to the field's type. If a view is missing or has the wrong
 * type, it fails with a message naming the field. Only the view bound to ir_edit_ht_kc gets a
 * listener, and that view is kept in a field so unbind() can detach it. unbind() may run only
 * once, after the constructor.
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

public class TEducationReleaseActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind() clears it; null means the bindings were already released.
     */
    private TEducationReleaseActivity target;

    /**
     * Keeps the clickable view bound to ir_edit_ht_kc so unbind() can remove its listener after
     * the activity's own field has been nulled.
     */
    private View view2131296971;

    @UiThread

    public TEducationReleaseActivity_ViewBinding(TEducationReleaseActivity target) {

        // The decor view serves as the root for every lookup, so setContentView must already have
        // run on the activity.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public TEducationReleaseActivity_ViewBinding(final TEducationReleaseActivity target, View source) {

        this.target = target;

        View view;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);

        target.ir_edit_accepted_object = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_object, "field 'ir_edit_accepted_object'", LabeTextView.class);

        target.ir_edit_accepted_branch = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_branch, "field 'ir_edit_accepted_branch'", LabeTextView.class);

        target.ir_edit_accepted_contact_number = Utils.findRequiredViewAsType(source, R.id.ir_edit_accepted_contact_number, "field 'ir_edit_accepted_contact_number'", LabeTextView.class);

        target.ir_edit_sending_method = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_method, "field 'ir_edit_sending_method'", LableWheelPicker.class);

        target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);

        target.ir_edit_sending_xq = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_xq, "field 'ir_edit_sending_xq'", LableWheelPicker.class);

        target.ir_edit_send_stime = Utils.findRequiredViewAsType(source, R.id.ir_edit_send_stime, "field 'ir_edit_send_stime'", LableDatePicker.class);

        target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);

        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);

        target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);

        // Fetched as a plain View first so the same instance can be cast into the field and also
        // receive the click listener; the message mentions both uses.
        view = Utils.findRequiredView(source, R.id.ir_edit_ht_kc, "field 'ir_edit_ht_kc' and method 'onViewClicked'");

        target.ir_edit_ht_kc = Utils.castView(view, R.id.ir_edit_ht_kc, "field 'ir_edit_ht_kc'", TextView.class);

        view2131296971 = view;

        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

                @Override

                public void doClick(View clickedView) {

                    // Passes the clicked view through so the activity's handler can tell which
                    // view fired.
                    target.onViewClicked(clickedView);

                }

            });

        target.ir_edit_fb_location = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_location, "field 'ir_edit_fb_location'", LableEditText.class);

        target.ir_edit_fb_person = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_person, "field 'ir_edit_fb_person'", LableEditText.class);

        target.ir_edit_fb_jperson = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_jperson, "field 'ir_edit_fb_jperson'", LableEditText.class);

        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);

    }

    @Override

    @CallSuper

    public void unbind() {

        // The local copy lets the fields be cleared after this.target is nulled; a second unbind()
        // finds null and throws IllegalStateException.
        TEducationReleaseActivity target = this.target;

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

        target.img_pick = null;

        target.img_pick1 = null;

        target.ir_edit_ht_kc = null;

        target.ir_edit_fb_location = null;

        target.ir_edit_fb_person = null;

        target.ir_edit_fb_jperson = null;

        target.fp_aet_add_file = null;

        // The listener is detached before the reference is dropped, because the anonymous listener
        // captures target and would otherwise keep the activity reachable from the view.
        view2131296971.setOnClickListener(null);

        view2131296971 = null;

    }

}
