/*
 * Connects the views of an AddConsumablesActivity to its fields with ButterKnife. The constructor
 * looks up each id in a source view and stores the typed view in the matching field, and unbind
 * clears those same fields. Both constructors share one path: the one-argument form uses the
 * activity's window decor view as the source. The instance holds its target until unbind, which
 * may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

/**
 * ButterKnife.bind returns this object as an Unbinder, and its owner must call unbind once to drop
 * the view references it set.
 */
public class AddConsumablesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private AddConsumablesActivity target;

  @UiThread
  public AddConsumablesActivity_ViewBinding(AddConsumablesActivity target) {
    // Passing the decor view means every id is searched in the whole window, including the content
    // set by setContentView, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConsumablesActivity_ViewBinding(AddConsumablesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error. No line depends on another, so their
    // order carries no meaning.
    target.topLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'topLeftText'", TextView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", LinearLayout.class);
    target.commonHead = Utils.findRequiredViewAsType(source, R.id.common_head, "field 'commonHead'", RelativeLayout.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", LinearLayout.class);
    target.etConsumablesOddNumber = Utils.findRequiredViewAsType(source, R.id.et_consumables_odd_number, "field 'etConsumablesOddNumber'", EditText.class);
    target.imgConsumablesScanCode = Utils.findRequiredViewAsType(source, R.id.img_consumables_scan_code, "field 'imgConsumablesScanCode'", ImageView.class);
    target.tvConsumablesInquiry = Utils.findRequiredViewAsType(source, R.id.tv_consumables_inquiry, "field 'tvConsumablesInquiry'", TextView.class);
    // These five fields are the custom LableEditText type, so the layout must use that class or a
    // subclass at these ids or binding fails here.
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.sKaihuhang = Utils.findRequiredViewAsType(source, R.id.s_kaihuhang, "field 'sKaihuhang'", LableEditText.class);
    target.sKahao = Utils.findRequiredViewAsType(source, R.id.s_kahao, "field 'sKahao'", LableEditText.class);
    target.sShoukuan = Utils.findRequiredViewAsType(source, R.id.s_shoukuan, "field 'sShoukuan'", LableEditText.class);
    target.tvConsumablesAdd = Utils.findRequiredViewAsType(source, R.id.tv_consumables_add, "field 'tvConsumablesAdd'", TextView.class);
    target.tvConsumablesDelete = Utils.findRequiredViewAsType(source, R.id.tv_consumables_delete, "field 'tvConsumablesDelete'", TextView.class);
    target.linearBxmx = Utils.findRequiredViewAsType(source, R.id.linear_bxmx, "field 'linearBxmx'", LinearLayout.class);
    target.llConsumables = Utils.findRequiredViewAsType(source, R.id.ll_consumables, "field 'llConsumables'", LinearLayout.class);
    target.rvConsumablesIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_consumables_into_query, "field 'rvConsumablesIntoQuery'", RecyclerView.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and the clearing below act on one reference.
    AddConsumablesActivity target = this.target;
    // A second unbind call ends here with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must be added
    // to the other, or the activity keeps a stale view reference.
    target.topLeftText = null;
    target.topLeft = null;
    target.topTitle = null;
    target.ivTopImage = null;
    target.topRightText = null;
    target.topRight = null;
    target.commonHead = null;
    target.shareTitle = null;
    target.etConsumablesOddNumber = null;
    target.imgConsumablesScanCode = null;
    target.tvConsumablesInquiry = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.sKaihuhang = null;
    target.sKahao = null;
    target.sShoukuan = null;
    target.tvConsumablesAdd = null;
    target.tvConsumablesDelete = null;
    target.linearBxmx = null;
    target.llConsumables = null;
    target.rvConsumablesIntoQuery = null;
    target.btnIr = null;
  }
}
