/*
 * Binds the login screen's fifteen views from a root view into LoginActivity's fields. Taps on the
 * login button and the tv_private text go to the activity's onViewClicked through debouncing
 * listeners. Those two views are also kept in fields so unbind can detach their listeners. unbind
 * clears every bound field and both listeners, and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.PSTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Login button, kept so unbind can remove its click listener.
   */
  private View view2131296401;

  /**
   * The tv_private view, kept for the same reason.
   */
  private View view2131298692;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails the binding, and the error message names the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", PSTextView.class);
    view2131296401 = view;
    // The debouncing listener keeps a rapid second tap from calling onViewClicked twice for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain lookups with a type check; these views get no listener here.
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", TextView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
    target.txt_school = Utils.findRequiredViewAsType(source, R.id.l_school, "field 'txt_school'", EditText.class);
    target.txt_school_text = Utils.findRequiredViewAsType(source, R.id.l_school_text, "field 'txt_school_text'", TextView.class);
    target.txt_user = Utils.findRequiredViewAsType(source, R.id.l_user, "field 'txt_user'", EditText.class);
    target.txt_pass = Utils.findRequiredViewAsType(source, R.id.l_pass, "field 'txt_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    view2131298692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pLoginImg = Utils.findRequiredViewAsType(source, R.id.p_login_img, "field 'pLoginImg'", ImageView.class);
    target.topLay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'topLay'", RelativeLayout.class);
    target.loginLay = Utils.findRequiredViewAsType(source, R.id.login_lay, "field 'loginLay'", LinearLayout.class);
    target.eLay = Utils.findRequiredViewAsType(source, R.id.e_lay, "field 'eLay'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.btnForget = null;
    target.btnClear = null;
    target.txt_school = null;
    target.txt_school_text = null;
    target.txt_user = null;
    target.txt_pass = null;
    target.tvPrivate = null;
    target.pLoginImg = null;
    target.topLay = null;
    target.loginLay = null;
    target.eLay = null;
    target.tvTip = null;
    target.ivUser = null;
    target.ivPass = null;

    // Removing the listeners drops their reference to the activity captured through the final
    // target parameter.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131298692.setOnClickListener(null);
    view2131298692 = null;
  }
}
