/*
 * Connects PrincipalMailboxManagerAvtivity's ButterKnife fields to its views. The constructor
 * finds each view by id under a root view and assigns it to the matching field. unbind clears the
 * same fourteen fields. One binding serves one bind and unbind cycle.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class PrincipalMailboxManagerAvtivity_ViewBinding implements Unbinder {
  private PrincipalMailboxManagerAvtivity target;

  @UiThread
  public PrincipalMailboxManagerAvtivity_ViewBinding(PrincipalMailboxManagerAvtivity target) {
    // With no root given, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrincipalMailboxManagerAvtivity_ViewBinding(PrincipalMailboxManagerAvtivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type. The quoted text
    // names the field in that error.
    target.topLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'topLeftText'", TextView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", LinearLayout.class);
    target.commonHead = Utils.findRequiredViewAsType(source, R.id.common_head, "field 'commonHead'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.layView = Utils.findRequiredViewAsType(source, R.id.lay_view, "field 'layView'", RelativeLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.laySend = Utils.findRequiredViewAsType(source, R.id.lay_send, "field 'laySend'", RelativeLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.layShouwen = Utils.findRequiredViewAsType(source, R.id.lay_shouwen, "field 'layShouwen'", RelativeLayout.class);
    target.itemLay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'itemLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrincipalMailboxManagerAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the activity even while the
    // fields below are reset.
    this.target = null;

    target.topLeftText = null;
    target.topLeft = null;
    target.topTitle = null;
    target.ivTopImage = null;
    target.topRightText = null;
    target.topRight = null;
    target.commonHead = null;
    target.img1 = null;
    target.layView = null;
    target.img3 = null;
    target.laySend = null;
    target.img2 = null;
    target.layShouwen = null;
    target.itemLay = null;
  }
}
