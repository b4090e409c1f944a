/*
 * Shows a menu screen of ten tappable rows. When init runs, ButterKnife wires each row to
 * onViewClicked, and onDestroy releases that binding. Only the OA and HR rows open another screen;
 * the other eight show the same short toast.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.hr.HRActivity;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.base.GTBaseActivity;

public class BigDataActivity extends GTBaseActivity {
    @BindView(R.id.ll_oa)
    LinearLayout llOa;
    @BindView(R.id.ll_hr)
    LinearLayout llHr;
    @BindView(R.id.ll_finace)
    LinearLayout llFinace;
    @BindView(R.id.ll_budget)
    LinearLayout llBudget;
    @BindView(R.id.ll_asset)
    LinearLayout llAsset;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    Unbinder unbinder;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Uses a CommonImpl model because this screen fetches no data of its own.
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_big_data);
    }

    @Override
    protected void init() {
        // ButterKnife.bind builds BigDataActivity_ViewBinding on the window's decor view, so
        // setLayout must have set the content view first or the required-view lookups throw. The
        // returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        initHead("管理大数据", 1, 0);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before init ran, because unbind cannot be
        // reached otherwise. Unbind itself throws if it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_oa, R.id.ll_hr, R.id.ll_finace, R.id.ll_budget, R.id.ll_asset, R.id.ll_student, R.id.ll_education, R.id.ll_new, R.id.ll_store, R.id.ll_code})
    public void onViewClicked(View view) {
        // One Intent is built per click, but only the OA and HR branches use it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.ll_oa:
                intent.setClass(context, OAActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_hr:
                intent.setClass(context, HRActivity.class);
                startActivity(intent);
                break;
            // Eight rows share one branch that only toasts a fixed notice and starts nothing, so
            // giving one of them a real screen means moving its case out of this group.
            case R.id.ll_finace:
            case R.id.ll_budget:
            case R.id.ll_asset:
            case R.id.ll_student:
            case R.id.ll_education:
            case R.id.ll_new:
            case R.id.ll_store:
            case R.id.ll_code:
                toast("即将上线");
                break;
        }
    }
}
