/*
 * Wires GatherTeacherActivity's annotated fields and click handler to the views of its layout, in
 * the form ButterKnife uses. The constructor looks up each view by id and stores it in the
 * activity's field. For the four clickable views, it also routes clicks to the activity's onClick.
 * It keeps those four views so that unbind can clear their listeners and null every field it set.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class GatherTeacherActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private GatherTeacherActivity target;

    /**
     * Held only so that unbind can remove the click listeners set in the constructor.
     */
    private View topLeftView;
    private View tvDemoView;
    private View ivAddImgView;
    private View btnSubView;

    @UiThread
    public GatherTeacherActivity_ViewBinding(GatherTeacherActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GatherTeacherActivity_ViewBinding(final GatherTeacherActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this field and method when the id is absent
        // from the layout. castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onClick'");
        target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", LinearLayout.class);
        topLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step
        // runs, which filters out rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are found and cast in a single call.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStudentNo = Utils.findRequiredViewAsType(source, R.id.tv_student_no, "field 'tvStudentNo'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_demo, "field 'tvDemo' and method 'onClick'");
        target.tvDemo = Utils.castView(view, R.id.tv_demo, "field 'tvDemo'", TextView.class);
        tvDemoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onClick'");
        target.ivAddImg = Utils.castView(view, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
        ivAddImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvEditInfo = Utils.findRequiredViewAsType(source, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onClick'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GatherTeacherActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeft = null;
        target.topTitle = null;
        target.tvName = null;
        target.tvStudentNo = null;
        target.tvDept = null;
        target.etTel = null;
        target.tvIdCard = null;
        target.tvDemo = null;
        target.ivAddImg = null;
        target.tvRemark = null;
        target.tvEditInfo = null;
        target.btnSub = null;

        // Removing the listeners drops their reference to the activity, which each listener
        // captures for its onClick call.
        topLeftView.setOnClickListener(null);
        topLeftView = null;
        tvDemoView.setOnClickListener(null);
        tvDemoView = null;
        ivAddImgView.setOnClickListener(null);
        ivAddImgView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
