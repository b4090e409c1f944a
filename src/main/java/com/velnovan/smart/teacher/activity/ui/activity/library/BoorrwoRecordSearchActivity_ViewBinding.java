/*
 * Binds BoorrwoRecordSearchActivity's list, empty-state layout, search field and back control by
 * id, and routes clicks on the back control to onViewClicked. unbind clears those fields and
 * detaches the listener. The one-argument constructor looks the views up under the activity
 * window's decor view, so it can only be used once the content view has been set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class BoorrwoRecordSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private BoorrwoRecordSearchActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View nodataLayView;

  @UiThread
  public BoorrwoRecordSearchActivity_ViewBinding(BoorrwoRecordSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoorrwoRecordSearchActivity_ViewBinding(final BoorrwoRecordSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type.
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_abrs_query, "field 'rv_alq_query'", RecyclerView.class);
    target.ll_asr_date = Utils.findRequiredViewAsType(source, R.id.lv_abrs_nodata, "field 'll_asr_date'", LinearLayout.class);
    target.et_abrs_search = Utils.findRequiredViewAsType(source, R.id.et_abrs_search, "field 'et_abrs_search'", ContainsEmojiEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_abrs, "field 'nodataLay' and method 'onViewClicked'");
    target.nodataLay = Utils.castView(view, R.id.ll_abrs, "field 'nodataLay'", LinearLayout.class);
    nodataLayView = view;
    // The debouncing listener filters out rapid repeated taps, so finish is not triggered twice by
    // one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoorrwoRecordSearchActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alq_query = null;
    target.ll_asr_date = null;
    target.et_abrs_search = null;
    target.nodataLay = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    nodataLayView.setOnClickListener(null);
    nodataLayView = null;
  }
}
