/*
 * Declares the screen's views, which DeferInfoActivity_ViewBinding finds in the layout and assigns
 * to these fields. It also declares one click handler shared by the refuse and pass views.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.PSTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class DeferInfoActivity extends BaseActivity {
    /**
     * Assigned during binding from the layout returned by getLayoutId. Each id must exist there
     * with a compatible type, or binding fails.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_cart)
    TextView tvIdCart;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_in_year)
    TextView tvInYear;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ig_pick)
    ImageGridSelPicker igPick;
    @BindView(R.id.tv_refuse)
    PSTextView tvRefuse;
    @BindView(R.id.tv_pass)
    PSTextView tvPass;

    @Override
    protected int getLayoutId() {
        // Layout whose ids the @BindView fields name.
        return R.layout.ac_defer_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String message, String cmdType) {

    }

    @Override
    public void onSuccess(Object entity, String cmdType) {

    }

    /**
     * Registered for both ids, so the handler tells the two views apart by view.getId().
     */
    @OnClick({R.id.tv_refuse, R.id.tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse:
                break;
            case R.id.tv_pass:
                break;
        }
    }
}
