/*
 * Routes taps on four layouts of ContractManagerAvtivity to its clientView method through
 * debouncing listeners, and undoes this in unbind. No view fields are set on the target; each
 * clickable view is kept only here, so that its listener can be removed later.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class ContractManagerAvtivity_ViewBinding implements Unbinder {
  private ContractManagerAvtivity target;

  private View view7f0801c9;

  private View view7f080075;

  private View view7f080080;

  private View view7f080082;

  /**
   * Uses the window decor view, so the activity's content view must be set before binding or the
   * lookups throw.
   */
  @UiThread
  public ContractManagerAvtivity_ViewBinding(ContractManagerAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractManagerAvtivity_ViewBinding(final ContractManagerAvtivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because the view is not stored on the activity; if the
    // id is missing, the thrown error names clientView.
    view = Utils.findRequiredView(source, R.id.lay_view, "method 'clientView'");
    view7f0801c9 = view;
    // All four listeners call the same clientView with the tapped view, which switches on its id;
    // debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_approval, "method 'clientView'");
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bid_evaluation, "method 'clientView'");
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bid_opening, "method 'clientView'");
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientView(p0);
      }
    });
  }

  /**
   * Nulling target first makes a second call throw; the listeners are then cleared so the views no
   * longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractManagerAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f080082.setOnClickListener(null);
    view7f080082 = null;
  }
}
