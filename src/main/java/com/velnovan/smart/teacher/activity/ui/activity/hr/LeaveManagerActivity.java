/*
 * A menu screen with two text entries: one opens TeaLeaveActivity, the other ReportLeaveActivity.
 * Its setup and data callbacks are all empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;

public class LeaveManagerActivity extends BaseActivity {

    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_report)
    TextView tvReport;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_leave_manager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object msg, String tag) {

    }

    /**
     * One handler is bound to both ids and switches on the clicked view's id to choose which
     * screen to start.
     */
    @OnClick({R.id.tv_leave, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_leave:
                startActivity(new Intent(context, TeaLeaveActivity.class));
                break;
            case R.id.tv_report:
                startActivity(new Intent(context, ReportLeaveActivity.class));
                break;
        }
    }
}
