/*
 * Connects a KaoQinActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and hooks the previous and next month buttons to item_pre and
 * item_next. unbind later clears those fields and listeners. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content view must already be set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.base.ui.calendarview.weiget.CalendarView;

public class KaoQinActivity_ViewBinding implements Unbinder {
  private KaoQinActivity target;

  /**
   * Kept only so unbind can remove the listener from the previous-month button; view2131297071
   * plays the same role for the next-month button.
   */
  private View view2131297083;

  private View view2131297071;

  @UiThread
  public KaoQinActivity_ViewBinding(KaoQinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoQinActivity_ViewBinding(final KaoQinActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws with the field name in its message when the id is
    // missing or the view is of another class, so a layout mismatch shows up at binding time.
    target.item_data = Utils.findRequiredViewAsType(source, R.id.item_data, "field 'item_data'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
    target.lay_chatview = Utils.findRequiredViewAsType(source, R.id.lay_chatview, "field 'lay_chatview'", RecyclerView.class);
    target.lay_hzlist = Utils.findRequiredViewAsType(source, R.id.lay_hzlist, "field 'lay_hzlist'", LinearLayout.class);
    target.lay_detaillist = Utils.findRequiredViewAsType(source, R.id.lay_detaillist, "field 'lay_detaillist'", RecyclerView.class);
    target.view_hzlist = Utils.findRequiredViewAsType(source, R.id.view_hzlist, "field 'view_hzlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_pre, "method 'item_pre'");
    view2131297083 = view;
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a double
    // tap does not shift the month twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item_pre();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_next, "method 'item_next'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoQinActivity target = this.target;
    // A second unbind call throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_data = null;
    target.calendarView = null;
    target.lay_chatview = null;
    target.lay_hzlist = null;
    target.lay_detaillist = null;
    target.view_hzlist = null;

    // Listeners are removed so the buttons no longer hold the activity after unbinding.
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
  }
}
