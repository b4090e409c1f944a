/*
 * Connects each @BindView field of IntelligentClassReleaseActivity to its view, and clears those
 * fields again on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument constructor searches any given view tree. Utils.findRequiredViewAsType
 * throws when an id is missing or the view has another type, so every id the activity binds must
 * exist in the inflated layout with a matching class.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards, which unbind uses to detect a second
     * call.
     */
    private IntelligentClassReleaseActivity target;

    @UiThread
    public IntelligentClassReleaseActivity_ViewBinding(IntelligentClassReleaseActivity target) {
        // Uses the whole window as the search root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntelligentClassReleaseActivity_ViewBinding(IntelligentClassReleaseActivity target, View source) {
        this.target = target;

        // Each description string names the field in the exception thrown when its lookup fails.
        target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
        target.irEditClassroomName = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'irEditClassroomName'", LabeTextView.class);
        target.irEditClassroomNo = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'irEditClassroomNo'", LabeTextView.class);
        target.irEditClassroomSzjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'irEditClassroomSzjg'", LabeTextView.class);
        target.irEditClassroomSqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'irEditClassroomSqtime'", LabeTextView.class);
        target.irEditClassroom = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom, "field 'irEditClassroom'", LabeTextView.class);
        target.irEditSkteacher = Utils.findRequiredViewAsType(source, R.id.ir_edit_skteacher, "field 'irEditSkteacher'", LabeTextView.class);
        target.irEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ir_edit_leave_school_ins, "field 'irEditLeaveSchoolIns'", EditText.class);
        target.llEditLeaveSchoolIns = Utils.findRequiredViewAsType(source, R.id.ll_edit_leave_school_ins, "field 'llEditLeaveSchoolIns'", LinearLayout.class);
        target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
        target.btnIr = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btnIr'", Button.class);
        target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
        target.irEditClassroomOrder = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_order, "field 'irEditClassroomOrder'", LableWheelPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntelligentClassReleaseActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any use of them in the
        // activity afterwards would meet null.
        target.titleSs = null;
        target.irEditClassroomName = null;
        target.irEditClassroomNo = null;
        target.irEditClassroomSzjg = null;
        target.irEditClassroomSqtime = null;
        target.irEditClassroom = null;
        target.irEditSkteacher = null;
        target.irEditLeaveSchoolIns = null;
        target.llEditLeaveSchoolIns = null;
        target.imgPick = null;
        target.btnIr = null;
        target.rvAlqSignIntoQuery = null;
        target.irEditClassroomOrder = null;
    }
}
