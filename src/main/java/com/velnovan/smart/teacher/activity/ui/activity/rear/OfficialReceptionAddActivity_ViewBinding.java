/*
 * Connects each @BindView field of OfficialReceptionAddActivity to its view by id and wires the
 * submit button to btnSub, then undoes all of this in unbind. The one-argument constructor
 * searches the activity's window decor view. The two-argument constructor does the lookups and
 * keeps the button so unbind can detach its listener. unbind may run only once, because a second
 * call finds target already cleared and throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableCheckBox;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class OfficialReceptionAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null to mark them released.
   */
  private OfficialReceptionAddActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnSubView;

  @UiThread
  public OfficialReceptionAddActivity_ViewBinding(OfficialReceptionAddActivity target) {
    // Uses the whole window's decor view as the lookup root, so every id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialReceptionAddActivity_ViewBinding(final OfficialReceptionAddActivity target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception if the id is missing or the view has a
    // different class; the quoted field name is used in that error message.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.s_leixing = Utils.findRequiredViewAsType(source, R.id.s_leixing, "field 's_leixing'", LableWheelPicker.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableTextView.class);
    target.s_renyuan = Utils.findRequiredViewAsType(source, R.id.s_renyuan, "field 's_renyuan'", LableEditText.class);
    target.s_danwei = Utils.findRequiredViewAsType(source, R.id.s_danwei, "field 's_danwei'", LableEditText.class);
    target.s_num = Utils.findRequiredViewAsType(source, R.id.s_num, "field 's_num'", LableEditText.class);
    target.sStart = Utils.findRequiredViewAsType(source, R.id.s_start, "field 'sStart'", LableDatePicker.class);
    target.s_lingdui = Utils.findRequiredViewAsType(source, R.id.s_lingdui, "field 's_lingdui'", LableEditText.class);
    target.s_zhiwu = Utils.findRequiredViewAsType(source, R.id.s_zhiwu, "field 's_zhiwu'", LableEditText.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.s_content, "field 'sContent'", EditText.class);
    target.s_jingfei = Utils.findRequiredViewAsType(source, R.id.s_jingfei, "field 's_jingfei'", LableWheelPicker.class);
    target.s_feiyong_dept = Utils.findRequiredViewAsType(source, R.id.s_feiyong_dept, "field 's_feiyong_dept'", LableTextView.class);
    target.s_jingfei_name = Utils.findRequiredViewAsType(source, R.id.s_jingfei_name, "field 's_jingfei_name'", LableWheelPicker.class);
    target.s_jine = Utils.findRequiredViewAsType(source, R.id.s_jine, "field 's_jine'", LableEditText.class);
    target.s_huiyishi = Utils.findRequiredViewAsType(source, R.id.s_huiyishi, "field 's_huiyishi'", LableCheckBox.class);
    target.s_jiudian = Utils.findRequiredViewAsType(source, R.id.s_jiudian, "field 's_jiudian'", LableCheckBox.class);
    target.s_yongcan = Utils.findRequiredViewAsType(source, R.id.s_yongcan, "field 's_yongcan'", LableCheckBox.class);
    target.s_jisuanji = Utils.findRequiredViewAsType(source, R.id.s_jisuanji, "field 's_jisuanji'", LableCheckBox.class);
    target.s_touying = Utils.findRequiredViewAsType(source, R.id.s_touying, "field 's_touying'", LableCheckBox.class);
    target.s_camera = Utils.findRequiredViewAsType(source, R.id.s_camera, "field 's_camera'", LableCheckBox.class);
    target.s_ziliao = Utils.findRequiredViewAsType(source, R.id.s_ziliao, "field 's_ziliao'", LableCheckBox.class);
    target.s_lipin = Utils.findRequiredViewAsType(source, R.id.s_lipin, "field 's_lipin'", LableCheckBox.class);
    target.s_chashui = Utils.findRequiredViewAsType(source, R.id.s_chashui, "field 's_chashui'", LableCheckBox.class);
    target.s_shuiguo = Utils.findRequiredViewAsType(source, R.id.s_shuiguo, "field 's_shuiguo'", LableCheckBox.class);
    target.s_remark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 's_remark'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
    // The button gets no field on the activity; only its click is bound, through the method name
    // given in the error text.
    View view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, which limits repeated btnSub calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialReceptionAddActivity target = this.target;
    // Guards against a second unbind after the target reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding views after unbinding.
    target.sName = null;
    target.s_leixing = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.s_renyuan = null;
    target.s_danwei = null;
    target.s_num = null;
    target.sStart = null;
    target.s_lingdui = null;
    target.s_zhiwu = null;
    target.sContent = null;
    target.s_jingfei = null;
    target.s_feiyong_dept = null;
    target.s_jingfei_name = null;
    target.s_jine = null;
    target.s_huiyishi = null;
    target.s_jiudian = null;
    target.s_yongcan = null;
    target.s_jisuanji = null;
    target.s_touying = null;
    target.s_camera = null;
    target.s_ziliao = null;
    target.s_lipin = null;
    target.s_chashui = null;
    target.s_shuiguo = null;
    target.s_remark = null;
    target.fileList = null;
    target.isSms = null;

    // Removing the listener drops the button's reference to the anonymous listener, which points
    // back to the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
