/*
 * Binds every view field of ExpenseReimbDetail from a given root view, wires the submit button to
 * btnsub, and undoes both on unbind. Every id must exist in the root view passed in, because a
 * missing or mistyped view throws during binding. Unbinding nulls each field and detaches the
 * click listener, and it may run only once per binding.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class ExpenseReimbDetail_ViewBinding implements Unbinder {
  private ExpenseReimbDetail target;

  /**
   * Kept only so unbind can remove the click listener, since btn_sub on the target is nulled
   * first.
   */
  private View btnSubView;

  /**
   * There is only a root-view constructor, which is given the view to search.
   */
  @UiThread
  public ExpenseReimbDetail_ViewBinding(final ExpenseReimbDetail target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click wiring.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'btnsub'");
    target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
    btnSubView = view;
    // The debouncing listener collapses rapid repeat taps, so btnsub is not run again until clicks
    // are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnsub();
      }
    });
    // The remaining fields are plain lookups with a type check. Each message string names the
    // field in any error thrown.
    target.lay_top = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'lay_top'", LinearLayout.class);
    target.g_status = Utils.findRequiredViewAsType(source, R.id.g_status, "field 'g_status'", LableEditText.class);
    target.sApplyUser = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 'sApplyUser'", LableEditText.class);
    target.sApplyDept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 'sApplyDept'", LableEditText.class);
    target.s_kaihuhang = Utils.findRequiredViewAsType(source, R.id.s_kaihuhang, "field 's_kaihuhang'", LableEditText.class);
    target.s_kahao = Utils.findRequiredViewAsType(source, R.id.s_kahao, "field 's_kahao'", LableEditText.class);
    target.s_shoukuan = Utils.findRequiredViewAsType(source, R.id.s_shoukuan, "field 's_shoukuan'", LableEditText.class);
    target.s_content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 's_content'", LableEditText.class);
    target.s_baoxiao_type = Utils.findRequiredViewAsType(source, R.id.s_baoxiao_type, "field 's_baoxiao_type'", LableEditText.class);
    target.s_isjiekuan = Utils.findRequiredViewAsType(source, R.id.s_isjiekuan, "field 's_isjiekuan'", LableEditText.class);
    target.list_shenqingdan = Utils.findRequiredViewAsType(source, R.id.list_shenqingdan, "field 'list_shenqingdan'", NoScrollListView.class);
    target.list_jiekuandan = Utils.findRequiredViewAsType(source, R.id.list_jiekuandan, "field 'list_jiekuandan'", NoScrollListView.class);
    target.list_mingxi = Utils.findRequiredViewAsType(source, R.id.list_mingxi, "field 'list_mingxi'", NoScrollListView.class);
    target.s_zongjine = Utils.findRequiredViewAsType(source, R.id.s_zongjine, "field 's_zongjine'", LableEditText.class);
    target.s_shijibaoxiao = Utils.findRequiredViewAsType(source, R.id.s_shijibaoxiao, "field 's_shijibaoxiao'", LableEditText.class);
    target.s_chongjiekuan = Utils.findRequiredViewAsType(source, R.id.s_chongjiekuan, "field 's_chongjiekuan'", LableEditText.class);
    target.lay_feiyongshenqingdan = Utils.findRequiredViewAsType(source, R.id.lay_feiyongshenqingdan, "field 'lay_feiyongshenqingdan'", LinearLayout.class);
    target.lay_jiekuandan = Utils.findRequiredViewAsType(source, R.id.lay_jiekuandan, "field 'lay_jiekuandan'", LinearLayout.class);
    target.lay_shenqing_add = Utils.findRequiredViewAsType(source, R.id.lay_shenqing_add, "field 'lay_shenqing_add'", TextView.class);
    target.lay_jiekuan_add = Utils.findRequiredViewAsType(source, R.id.lay_jiekuan_add, "field 'lay_jiekuan_add'", TextView.class);
    target.lay_mingxia_add = Utils.findRequiredViewAsType(source, R.id.lay_mingxia_add, "field 'lay_mingxia_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseReimbDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    // Once the fields are nulled, fragment code that uses them after unbind gets null.
    target.btn_sub = null;
    target.lay_top = null;
    target.g_status = null;
    target.sApplyUser = null;
    target.sApplyDept = null;
    target.s_kaihuhang = null;
    target.s_kahao = null;
    target.s_shoukuan = null;
    target.s_content = null;
    target.s_baoxiao_type = null;
    target.s_isjiekuan = null;
    target.list_shenqingdan = null;
    target.list_jiekuandan = null;
    target.list_mingxi = null;
    target.s_zongjine = null;
    target.s_shijibaoxiao = null;
    target.s_chongjiekuan = null;
    target.lay_feiyongshenqingdan = null;
    target.lay_jiekuandan = null;
    target.lay_shenqing_add = null;
    target.lay_jiekuan_add = null;
    target.lay_mingxia_add = null;

    // Removing the listener drops its reference to the target fragment, held through the anonymous
    // class.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
