/*
 * Binds the list screen's title bar, tab indicator and ViewPager into StudentLeaveListActivity
 * fields, and clears them again in unbind, which throws if it is called twice.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import lib.goaltall.core.widget.TitleView;

public class StudentLeaveListActivity_ViewBinding implements Unbinder {
	private StudentLeaveListActivity target;
	
	@UiThread
	public StudentLeaveListActivity_ViewBinding(StudentLeaveListActivity target) {
		// Searches the activity's whole decor view, so the layout must already be set before
		// binding.
		this(target,target.getWindow().getDecorView());
	}
	
	@UiThread
	public StudentLeaveListActivity_ViewBinding(final StudentLeaveListActivity target,View source) {
		this.target=target;
		
		// Each lookup throws an exception naming the quoted field if the id is missing under
		// source or the view has a different type.
		target.title_top=Utils.findRequiredViewAsType(source,R.id.tv_abt_title,"field 'title_top'", TitleView.class);
		target.aoc_ind_v=Utils.findRequiredViewAsType(source,R.id.aoc_ind_v,"field 'aoc_ind_v'",IndicatorView.class);
		target.vp_aoc_viewpager=Utils.findRequiredViewAsType(source,R.id.vp_aoc_viewpager,"field 'vp_aoc_viewpager'",ViewPager.class);
	}
	
	
	@CallSuper
	@Override
	public void unbind() {
		StudentLeaveListActivity target=this.target;
		// target is null only after an earlier unbind, so a second call fails here instead of
		// passing silently.
		if(target==null)throw new IllegalStateException("Bindings already cleared.");
		// No listeners were attached in this binding, so clearing the three fields is all unbind
		// has to do.
		this.target=null;
		
		target.title_top=null;
		target.aoc_ind_v=null;
		target.vp_aoc_viewpager=null;
	}
	
}
