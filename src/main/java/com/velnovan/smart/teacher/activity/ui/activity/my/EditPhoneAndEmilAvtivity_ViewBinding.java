/*
 * Binds the title bar and the emoji-filtering edit text of the phone or email edit screen to the
 * activity's fields, and nulls them on unbind. A missing or wrongly typed view makes the lookup
 * fail with a message naming the field.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

public class EditPhoneAndEmilAvtivity_ViewBinding implements Unbinder {
  private EditPhoneAndEmilAvtivity target;

  @UiThread
  public EditPhoneAndEmilAvtivity_ViewBinding(EditPhoneAndEmilAvtivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneAndEmilAvtivity_ViewBinding(EditPhoneAndEmilAvtivity target, View source) {
    this.target = target;

    target.tit_title = Utils.findRequiredViewAsType(source, R.id.tit_title, "field 'tit_title'", TitleView.class);
    target.et_aam_zt = Utils.findRequiredViewAsType(source, R.id.et_aam_zt, "field 'et_aam_zt'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneAndEmilAvtivity target = this.target;
    // Calling unbind twice throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tit_title = null;
    target.et_aam_zt = null;
  }
}
