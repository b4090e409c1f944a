/*
 * Connects FmMy to its inflated view tree. The constructor looks up each view by id, stores typed
 * references in the fragment's fields, and attaches a click listener that forwards to
 * target.onViewClicked. Every clickable view is also kept here, including those the fragment has
 * no field for, so unbind can remove its listener. unbind may run only once: it nulls the
 * fragment's fields and this object's references, and a second call throws.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.PSTextView;

/**
 * target becomes null on unbind, which is how a repeated unbind is detected.
 */
public class FmMy_ViewBinding implements Unbinder {
  private FmMy target;

  /**
   * One reference is kept per clickable view so its listener can be removed later. The gather,
   * person and QR-code views are held only here, not in FmMy.
   */
  private View ivUserFaceView;
  private View tvAttendView;
  private View tvSalaryView;
  private View tvWallectView;
  private View tvBindMobileView;
  private View tvModifyLoginpassView;
  private View tvVersionView;
  private View tvExitView;
  private View tvGatherView;
  private View tvPersonView;
  private View tvAppDownloadQrCodeView;

  @UiThread
  public FmMy_ViewBinding(final FmMy target, View source) {
    this.target = target;

    View view;
    // The header image is display-only, so it is only looked up and cast, with no listener.
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_face, "field 'ivUserFace' and method 'onViewClicked'");
    target.ivUserFace = Utils.castView(view, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
    ivUserFaceView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished the
    // previous one, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and department are display-only fields and get no listener.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", PSTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tvAttend' and method 'onViewClicked'");
    target.tvAttend = Utils.castView(view, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    tvAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salary, "field 'tvSalary' and method 'onViewClicked'");
    target.tvSalary = Utils.castView(view, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    tvSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallect, "field 'tvWallect' and method 'onViewClicked'");
    target.tvWallect = Utils.castView(view, R.id.tv_wallect, "field 'tvWallect'", TextView.class);
    tvWallectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_mobile, "field 'tvBindMobile' and method 'onViewClicked'");
    target.tvBindMobile = Utils.castView(view, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
    tvBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_loginpass, "field 'tvModifyLoginpass' and method 'onViewClicked'");
    target.tvModifyLoginpass = Utils.castView(view, R.id.tv_modify_loginpass, "field 'tvModifyLoginpass'", TextView.class);
    tvModifyLoginpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notice view is bound here so FmMy can show or hide it after a version check.
    target.tvNotifyMy = Utils.findRequiredViewAsType(source, R.id.tv_notify_my, "field 'tvNotifyMy'", TextView.class);
    // Bound for clicks only: FmMy has no field for this view, so no cast is made, and the error
    // text names only the method.
    view = Utils.findRequiredView(source, R.id.tv_gather, "method 'onViewClicked'");
    tvGatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "method 'onViewClicked'");
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_app_download_qr_code, "method 'onViewClicked'");
    tvAppDownloadQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FmMy target = this.target;
    // The check comes before clearing, so a second call reaches the throw instead of dereferencing
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it holds no references into the released view tree.
    // setTextEdit checks for this state.
    target.ivTopBack = null;
    target.ivUserFace = null;
    target.tvUserName = null;
    target.tvClass = null;
    target.tvAttend = null;
    target.tvSalary = null;
    target.tvWallect = null;
    target.tvBindMobile = null;
    target.tvModifyLoginpass = null;
    target.tvVersion = null;
    target.tvExit = null;
    target.tvNotifyMy = null;

    // Each listener is removed before its view reference is dropped, so the view no longer reaches
    // the fragment through the anonymous listener.
    ivUserFaceView.setOnClickListener(null);
    ivUserFaceView = null;
    tvAttendView.setOnClickListener(null);
    tvAttendView = null;
    tvSalaryView.setOnClickListener(null);
    tvSalaryView = null;
    tvWallectView.setOnClickListener(null);
    tvWallectView = null;
    tvBindMobileView.setOnClickListener(null);
    tvBindMobileView = null;
    tvModifyLoginpassView.setOnClickListener(null);
    tvModifyLoginpassView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvGatherView.setOnClickListener(null);
    tvGatherView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvAppDownloadQrCodeView.setOnClickListener(null);
    tvAppDownloadQrCodeView = null;
  }
}
