/*
 * Butter Knife view binding for JIaQiAddActivity: the constructor looks up each annotated view in
 * the source view by id, assigns it to the activity's field, then hooks the submit button to
 * btnSub. findRequiredViewAsType fails when a view is missing or has another type, and the
 * description string names the field in that error. unbind clears every field and the click
 * listener, and it may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leavemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.ProvincePicker;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class JIaQiAddActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; set to null by unbind, which is how a second unbind is detected.
	 */
	private JIaQiAddActivity target;

	/**
	 * Kept so that unbind can remove the click listener set here.
	 */
	private View btnSubView;

	/**
	 * Binds against the window's decor view, so the activity's content view must already be set
	 * before this runs.
	 */
	@UiThread
	public JIaQiAddActivity_ViewBinding(JIaQiAddActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public JIaQiAddActivity_ViewBinding(final JIaQiAddActivity target, View source) {
		this.target = target;

		target.s_num = Utils.findRequiredViewAsType(source, R.id.s_num, "field 's_num'", LableEditText.class);
		target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
		target.s_sex = Utils.findRequiredViewAsType(source, R.id.s_sex, "field 's_sex'", LableEditText.class);
		target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
		target.s_dor = Utils.findRequiredViewAsType(source, R.id.s_dor, "field 's_dor'", LableEditText.class);
		target.s_bed = Utils.findRequiredViewAsType(source, R.id.s_bed, "field 's_bed'", LableEditText.class);
		target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
		target.s_time = Utils.findRequiredViewAsType(source, R.id.s_time, "field 's_time'", LableEditText.class);
		target.isSms = Utils.findRequiredViewAsType(source, R.id.s_sms, "field 'isSms'", LableWheelPicker.class);
		target.s_start = Utils.findRequiredViewAsType(source, R.id.s_start, "field 's_start'", LableDatePicker.class);
		target.s_mudidi = Utils.findRequiredViewAsType(source, R.id.s_mudidi, "field 's_mudidi'", LinearLayout.class);
		target.et_aojadd_mudidi = Utils.findRequiredViewAsType(source, R.id.et_aojadd_mudidi, "field 'et_aojadd_mudidi'", ContainsEmojiEditText.class);
		target.pp_aoja_provace = Utils.findRequiredViewAsType(source, R.id.pp_aoja_provace, "field 'pp_aoja_provace'", ProvincePicker.class);
		target.et_aojadd_city = Utils.findRequiredViewAsType(source, R.id.et_aojadd_city, "field 'et_aojadd_city'", ContainsEmojiEditText.class);
		target.et_aojadd_remark = Utils.findRequiredViewAsType(source, R.id.et_aojadd_remark, "field 'et_aojadd_remark'", ContainsEmojiEditText.class);
		target.et_activitis_info = Utils.findRequiredViewAsType(source, R.id.et_activitis_info, "field 'et_activitis_info'", ContainsEmojiEditText.class);
		target.et_country = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'et_country'", LableEditText.class);
		target.et_town = Utils.findRequiredViewAsType(source, R.id.et_town, "field 'et_town'", LableEditText.class);
		target.s_dj_time = Utils.findRequiredViewAsType(source, R.id.s_dj_time, "field 's_dj_time'", LableDatePicker.class);
		target.lb_et_wd = Utils.findRequiredViewAsType(source, R.id.lb_et_wd, "field 'lb_et_wd'", LableWheelPicker.class);
		target.lb_et_body = Utils.findRequiredViewAsType(source, R.id.lb_et_body, "field 'lb_et_body'", LableWheelPicker.class);
		// DebouncingOnClickListener ignores further taps until it re-enables itself on the main
		// thread, so a fast double tap calls btnSub once.
		View view;
		view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
		btnSubView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.btnSub();
			}
		});
	}

	/**
	 * A second call throws IllegalStateException because target is already null. Otherwise every
	 * bound field and the button listener are cleared, so the binding no longer holds the views.
	 */
	@Override
	@CallSuper
	public void unbind() {
		JIaQiAddActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.s_num = null;
		target.s_name = null;
		target.s_sex = null;
		target.s_class = null;
		target.s_dor = null;
		target.s_bed = null;
		target.s_link = null;
		target.s_time = null;
		target.isSms = null;
		target.s_start = null;
		target.s_mudidi = null;
		target.et_aojadd_mudidi = null;
		target.pp_aoja_provace = null;
		target.et_aojadd_city = null;
		target.et_aojadd_remark = null;
		target.et_activitis_info = null;
		target.et_country = null;
		target.et_town = null;
		target.s_dj_time = null;
		target.lb_et_wd = null;
		target.lb_et_body = null;

		btnSubView.setOnClickListener(null);
		btnSubView = null;
	}
}
