/*
 * Shows the details of a salary approval from a serialized detail model and lets the user open the
 * salary list or the approval screen. initView converts the model's bean to a SalaryBean and fills
 * the text views. It shows the submit button only while the status is neither "审批完成" nor "不通过".
 * Clicks on the detail label and on the submit button both arrive in onViewClicked, which relies
 * on the bean and detailModel set by initView.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.db.bean.finance.SalaryBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.SalaryListActivity;

import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * Description: 工资审批详情
 */

public class SalaryFragment extends BaseFragment {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_should_price)
    TextView tvShouldPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_sub)
    Button btnSub;

    private SalaryBean bean;
    private BaseDetailModel detailModel;

    /**
     * Stores only the detail model; initView derives the bean from it.
     */
    public static SalaryFragment getInstance(BaseDetailModel model) {
        SalaryFragment fragment = new SalaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailModel", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String message, String tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_salary;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            detailModel = (BaseDetailModel) getArguments().getSerializable("detailModel");
            if (detailModel != null) {
                // Converts any object in getBean() to a SalaryBean by writing it to fastjson text
                // and parsing it back, matching by field names.
                bean = JSON.parseObject(JSON.toJSONString(detailModel.getBean()), SalaryBean.class);
                if (bean != null) {
                    tvState.setText(bean.getApplyStatus());
                    tvTitle.setText(bean.getSalaryTitle());
                    tvMonth.setText(bean.getSalaryMonth());
                    // Joins the check period with a hyphen, so begin "A" and end "B" give "A-B"; a
                    // null part prints as "null".
                    tvDate.setText(String.format("%s-%s", bean.getCheckDateBegin(), bean.getCheckDateEnd()));
                    tvPeopleNumber.setText(String.valueOf(bean.getIssueNumber()));
                    tvShouldPrice.setText(String.valueOf(bean.getAmountPayable()));
                    tvTotalPrice.setText(String.valueOf(bean.getFinalPayingAmount()));
                    tvRemark.setText(bean.getRemark());
                    // Any status other than these two shows the button: a pending status shows it,
                    // while "不通过" hides it.
                    if (!"审批完成".equals(bean.getApplyStatus())&&!"不通过".equals(bean.getApplyStatus())){
                        btnSub.setVisibility(View.VISIBLE);
                    }else {
                        btnSub.setVisibility(View.GONE);
                    }
                }
            }

        }
    }



    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }


    /**
     * One handler serves both bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_detail, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail://查看工资单
                Intent intent = new Intent(context, SalaryListActivity.class);
                // Without a bean, the list opens with no salaryNumber extra.
                if (bean != null) {
                    intent.putExtra("salaryNumber", bean.getSalaryNumber());
                }
                startActivity(intent);
                break;
            case R.id.btn_sub://审核
                // Sends the "finance" model, the salary completion path, the process id, bean and
                // business value to ApprovalOption with request code 10, then finishes the host
                // activity; detailModel must already be set by initView.
                Intent intent1 = new Intent(context, ApprovalOption.class);
                intent1.putExtra("approval_model", "finance");
                intent1.putExtra("approval_url", "salary/complete");
                intent1.putExtra("processId", detailModel.getProcessId());
                intent1.putExtra("bean", bean);
                intent1.putExtra("businews", detailModel.getBusiness());
                startActivityForResult(intent1, 10);
                getActivity().finish();
                break;
        }
    }
}
