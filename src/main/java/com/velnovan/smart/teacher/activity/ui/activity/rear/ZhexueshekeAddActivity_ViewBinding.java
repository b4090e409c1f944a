/*
 * Connects ZhexueshekeAddActivity to its layout with ButterKnife. It looks up each view by id
 * under a root view, casts it to the field's type and stores it in the activity's field. It also
 * attaches a click listener on the submit button that calls btnSub. unbind undoes this work: it
 * nulls every field it set and removes that listener. It may run only once per binding.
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
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class ZhexueshekeAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here shows the binding is already released.
   */
  private ZhexueshekeAddActivity target;

  /**
   * The submit button is kept so unbind can detach its listener later.
   */
  private View view2131296418;

  @UiThread
  public ZhexueshekeAddActivity_ViewBinding(ZhexueshekeAddActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhexueshekeAddActivity_ViewBinding(final ZhexueshekeAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type. The
    // quoted field name is used in that error message.
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_start = Utils.findRequiredViewAsType(source, R.id.s_start, "field 's_start'", LableDatePicker.class);
    target.s_local = Utils.findRequiredViewAsType(source, R.id.s_local, "field 's_local'", LableEditText.class);
    target.s_leibie = Utils.findRequiredViewAsType(source, R.id.s_leibie, "field 's_leibie'", LableWheelPicker.class);
    target.s_duixiang = Utils.findRequiredViewAsType(source, R.id.s_duixiang, "field 's_duixiang'", LableEditText.class);
    target.s_num = Utils.findRequiredViewAsType(source, R.id.s_num, "field 's_num'", LableEditText.class);
    target.s_zhubandanwei = Utils.findRequiredViewAsType(source, R.id.s_zhubandanwei, "field 's_zhubandanwei'", LableEditText.class);
    target.s_zhubanfuzeren = Utils.findRequiredViewAsType(source, R.id.s_zhubanfuzeren, "field 's_zhubanfuzeren'", LableEditText.class);
    target.s_zhubanlink = Utils.findRequiredViewAsType(source, R.id.s_zhubanlink, "field 's_zhubanlink'", LableEditText.class);
    target.s_chengbandanwei = Utils.findRequiredViewAsType(source, R.id.s_chengbandanwei, "field 's_chengbandanwei'", LableEditText.class);
    target.s_chegnbanfuzeren = Utils.findRequiredViewAsType(source, R.id.s_chegnbanfuzeren, "field 's_chegnbanfuzeren'", LableEditText.class);
    target.s_chegnbanlink = Utils.findRequiredViewAsType(source, R.id.s_chegnbanlink, "field 's_chegnbanlink'", LableEditText.class);
    target.s_apply_user = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 's_apply_user'", LableEditText.class);
    target.s_apply_dept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 's_apply_dept'", LableEditText.class);
    target.s_content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 's_content'", EditText.class);
    target.s_xingming = Utils.findRequiredViewAsType(source, R.id.s_xingming, "field 's_xingming'", LableEditText.class);
    target.s_sex = Utils.findRequiredViewAsType(source, R.id.s_sex, "field 's_sex'", LableWheelPicker.class);
    target.s_mianmao = Utils.findRequiredViewAsType(source, R.id.s_mianmao, "field 's_mianmao'", LableEditText.class);
    target.s_zhicheng = Utils.findRequiredViewAsType(source, R.id.s_zhicheng, "field 's_zhicheng'", LableEditText.class);
    target.s_zhiwu = Utils.findRequiredViewAsType(source, R.id.s_zhiwu, "field 's_zhiwu'", LableEditText.class);
    target.s_lingyu = Utils.findRequiredViewAsType(source, R.id.s_lingyu, "field 's_lingyu'", LableEditText.class);
    target.s_danwei = Utils.findRequiredViewAsType(source, R.id.s_danwei, "field 's_danwei'", LableEditText.class);
    target.s_shewai = Utils.findRequiredViewAsType(source, R.id.s_shewai, "field 's_shewai'", LableWheelPicker.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    // The method name in the string only labels the error if the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296418 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls btnSub once.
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
    ZhexueshekeAddActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to its views after
    // unbinding.
    target.s_name = null;
    target.s_start = null;
    target.s_local = null;
    target.s_leibie = null;
    target.s_duixiang = null;
    target.s_num = null;
    target.s_zhubandanwei = null;
    target.s_zhubanfuzeren = null;
    target.s_zhubanlink = null;
    target.s_chengbandanwei = null;
    target.s_chegnbanfuzeren = null;
    target.s_chegnbanlink = null;
    target.s_apply_user = null;
    target.s_apply_dept = null;
    target.s_content = null;
    target.s_xingming = null;
    target.s_sex = null;
    target.s_mianmao = null;
    target.s_zhicheng = null;
    target.s_zhiwu = null;
    target.s_lingyu = null;
    target.s_danwei = null;
    target.s_shewai = null;
    target.fileList = null;

    // Detaching the listener breaks the button's reference back to the activity through the
    // anonymous listener.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
