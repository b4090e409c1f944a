/*
 * Looks up the detail screen's required views under a source view and stores each one in a
 * StudentLeaveDetailsActivity field, then wires the btn_ir button so its clicks reach target.btn1.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * one accepts any root view. Binding and unbind must be paired: unbind nulls every field that was
 * set, detaches the click listener, and throws if it is called a second time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class StudentLeaveDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Set only between binding and unbind and null afterwards, which is how unbind detects a
	 * repeated call.
	 */
	private StudentLeaveDetailsActivity target;
	
	/**
	 * Keeps the btn_ir view so unbind can still remove its click listener after the target's btnIr
	 * field has been cleared.
	 */
	private View view7f09008f;
	
	/**
	 * Searches the whole window, so the layout holding these ids must already be set on the
	 * activity, or the required lookups below fail.
	 */
	@UiThread
	public StudentLeaveDetailsActivity_ViewBinding(StudentLeaveDetailsActivity target) {
		this(target,target.getWindow().getDecorView());
	}
	
	@UiThread
	public StudentLeaveDetailsActivity_ViewBinding(final StudentLeaveDetailsActivity target,View source) {
		this.target=target;
		
		// Each required lookup throws an exception naming the quoted field if the id is missing
		// under source or the view is not a LabeTextView. A layout change that drops or retypes an
		// id therefore fails here, at bind time.
		target.cevAdtrSwdName=Utils.findRequiredViewAsType(source,R.id.cev_adtr_swd_name,
				"field 'cevAdtrSwdName'",LabeTextView.class);
		target.cevAdtrSwdSchoolName=Utils.findRequiredViewAsType(source,R.id.cev_adtr_swd_school_name,
				"field 'cevAdtrSwdSchoolName'",LabeTextView.class);
		target.cevAdtrSwdStudentId=Utils.findRequiredViewAsType(source,R.id.cev_adtr_swd_student_id,
				"field 'cevAdtrSwdStudentId'",LabeTextView.class);
		target.cevAdtrSwdSpecialty=Utils.findRequiredViewAsType(source,R.id.cev_adtr_swd_specialty,
				"field 'cevAdtrSwdSpecialty'",LabeTextView.class);
		target.cevAdtrSwdClass=Utils.findRequiredViewAsType(source,R.id.cev_adtr_swd_class,
				"field 'cevAdtrSwdClass'",LabeTextView.class);
		target.cevAdtrSname=Utils.findRequiredViewAsType(source,R.id.cev_adtr_sname,
				"field 'cevAdtrSname'",LabeTextView.class);
		target.cevAdtrIssue=Utils.findRequiredViewAsType(source,R.id.cev_adtr_issue,
				"field 'cevAdtrIssue'",LabeTextView.class);
		target.cevAdtrSituation=Utils.findRequiredViewAsType(source,R.id.cev_adtr_situation,
				"field 'cevAdtrSituation'",LabeTextView.class);
		target.cevAdtrNrcs=Utils.findRequiredViewAsType(source,R.id.cev_adtr_nrcs,
				"field 'cevAdtrNrcs'",LabeTextView.class);
		
		target.irEditAcceptedObject=Utils.findRequiredViewAsType(source,R.id.ir_edit_accepted_object,
				"field 'irEditAcceptedObject'",LabeTextView.class);
		target.irEditAcceptedBranch=Utils.findRequiredViewAsType(source,R.id.ir_edit_accepted_branch,
				"field 'irEditAcceptedBranch'",LabeTextView.class);
		target.irEditAcceptedContactNumber=Utils.findRequiredViewAsType(source,R.id.ir_edit_accepted_contact_number,
				"field 'irEditAcceptedContactNumber'",LabeTextView.class);
		target.irEditAcceptedContactTel=Utils.findRequiredViewAsType(source,R.id.ir_edit_accepted_contact_tel,
				"field 'irEditAcceptedContactTel'",LabeTextView.class);
		
		// imgPick is the only field bound to an ImageGridSelPicker rather than a LabeTextView.
		target.imgPick=Utils.findRequiredViewAsType(source,R.id.img_pick,
				"field 'imgPick'",ImageGridSelPicker.class);
		
		View view;
		// The view is found untyped first so the same instance can be cast into btnIr and also
		// kept in view7f09008f for the listener.
		view=Utils.findRequiredView(source,R.id.btn_ir,"field 'btnIr' and method 'btn1'");
		target.btnIr=Utils.castView(view,R.id.btn_ir,"field 'btnIr'",Button.class);
		view7f09008f=view;
		// DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
		// handled, so rapid taps reach btn1 once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Uses the final constructor parameter rather than this.target, so the call does
				// not depend on the field that unbind clears.
				target.btn1(p0);
			}
		});
		
		target.cevAdtrSwdStatus=Utils.findRequiredViewAsType(source,R.id.cev_adtr_swd_status,
				"field 'cevAdtrSwdStatus'",LabeTextView.class);
		
	}
	
	@CallSuper
	@Override
	public void unbind() {
		StudentLeaveDetailsActivity target=this.target;
		// target is null only after an earlier unbind, so a second call fails here.
		if(target==null)throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so any later call hits the guard above.
		this.target=null;
		
		target.cevAdtrSwdName=null;
		target.cevAdtrSwdSchoolName=null;
		target.cevAdtrSwdStudentId=null;
		target.cevAdtrSwdSpecialty=null;
		target.cevAdtrSwdClass=null;
		target.cevAdtrSname=null;
		target.cevAdtrIssue=null;
		target.cevAdtrSituation=null;
		target.cevAdtrNrcs=null;
		
		target.irEditAcceptedObject=null;
		target.irEditAcceptedBranch=null;
		target.irEditAcceptedContactNumber=null;
		target.irEditAcceptedContactTel=null;
		
		target.imgPick=null;
		target.btnIr=null;
		target.cevAdtrSwdStatus=null;
		
		// Removing the listener drops the anonymous listener's reference to the activity, which
		// the button would otherwise keep holding.
		view7f09008f.setOnClickListener(null);
		view7f09008f=null;
	}
}
