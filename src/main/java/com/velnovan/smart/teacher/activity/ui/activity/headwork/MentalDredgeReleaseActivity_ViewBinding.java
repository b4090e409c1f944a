/*
 * Attaches the views of a release form's layout to fields of MentalDredgeReleaseActivity. Each
 * view is found by resource id inside a source view and cast to the widget type its field expects.
 * One view also gets a click handler that calls the activity's onViewClicked. The one-argument
 * constructor searches the whole window. unbind clears every field and removes that handler, and
 * it may run only once.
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

public class MentalDredgeReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value here means the bindings are already
   * cleared, and the guard in unbind checks for that.
   */
  private MentalDredgeReleaseActivity target;

  /**
   * Keeps its own reference to the ht_name view. unbind nulls the activity's field before it
   * detaches the click listener, so this reference is the only way left to reach the view.
   */
  private View irEditHtNameView;

  @UiThread
  public MentalDredgeReleaseActivity_ViewBinding(MentalDredgeReleaseActivity target) {
    // The decor view is the root of the whole window, so every id is searched across all of it.
    // The activity's content must already be set, or each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MentalDredgeReleaseActivity_ViewBinding(final MentalDredgeReleaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in the error. One missing id in the layout therefore
    // stops the whole binding.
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
    // This view is fetched as a plain View so that the same instance can be cast into the field
    // and also given the listener. Its description names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.ir_edit_ht_name, "field 'ir_edit_ht_name' and method 'onViewClicked'");
    target.ir_edit_ht_name = Utils.castView(view, R.id.ir_edit_ht_name, "field 'ir_edit_ht_name'", TextView.class);
    irEditHtNameView = view;
    // DebouncingOnClickListener drops repeat clicks that come in before the first one has been
    // handled, so one quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view, so the activity can tell which view fired.
        target.onViewClicked(p0);
      }
    });
    target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
    target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
    target.ir_edit_fb_yxname = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yxname, "field 'ir_edit_fb_yxname'", LabeTextView.class);
    target.ir_edit_fb_zyname = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_zyname, "field 'ir_edit_fb_zyname'", LabeTextView.class);
    target.ir_edit_fb_bjname = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_bjname, "field 'ir_edit_fb_bjname'", LabeTextView.class);
    target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and then nulls the field, so any later call to unbind trips the
    // guard below.
    MentalDredgeReleaseActivity target = this.target;
    // A second unbind fails here instead of writing into an activity that is already released.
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
    target.ir_edit_ht_name = null;
    target.img_pick = null;
    target.img_pick1 = null;
    target.ir_edit_fb_yxname = null;
    target.ir_edit_fb_zyname = null;
    target.ir_edit_fb_bjname = null;
    target.fp_aet_add_file = null;

    // Clearing the listener breaks the link from the view back to the anonymous handler, which
    // holds the final target and would otherwise keep the activity reachable.
    irEditHtNameView.setOnClickListener(null);
    irEditHtNameView = null;
  }
}
