/*
 * Connects LiveDetailActivity's annotated fields to views found under a given root and routes
 * clicks on the two payment rows and the submit button to its onViewClicked. The constructor does
 * every lookup at once. It keeps the three clickable views in fields so unbind can later detach
 * their listeners and clear each reference to the activity. Binding must follow setting the
 * layout, and unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  private LiveDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the next two fields.
   */
  private View llWxClickedView;

  private View llZfbClickedView;

  private View btnSubClickedView;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the string
    // names the field in that error.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", ContainsEmojiEditText.class);
    target.pickImg = Utils.findRequiredViewAsType(source, R.id.pick_img, "field 'pickImg'", ImageGridSelPicker.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    // Clickable views are fetched as plain views first, so the same instance can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    llWxClickedView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap on submit does not send two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivZfbState = Utils.findRequiredViewAsType(source, R.id.iv_zfb_state, "field 'ivZfbState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", ConstraintLayout.class);
    llZfbClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickedView = view;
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
    LiveDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // alive.
    target.tvType = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.tvEndTime = null;
    target.tvDes = null;
    target.pickImg = null;
    target.ivWx = null;
    target.ivWxState = null;
    target.llWx = null;
    target.ivZfb = null;
    target.ivZfbState = null;
    target.llZfb = null;
    target.llPay = null;
    target.btnSub = null;

    // The anonymous listeners capture target, so they are removed from the views before the view
    // references are dropped.
    llWxClickedView.setOnClickListener(null);
    llWxClickedView = null;
    llZfbClickedView.setOnClickListener(null);
    llZfbClickedView = null;
    btnSubClickedView.setOnClickListener(null);
    btnSubClickedView = null;
  }
}
