/*
 * Shows one attendance-abnormal application and lets an approver go on to the approval screen.
 * init rebuilds the application from the BaseDetailModel in the arguments, writes its fields into
 * the text views, and starts a fetch through the OverTimeApplyImpl made in createPresenter. init
 * relies on createPresenter having set impl first. When the fetch reports back through hideLoading
 * with "processDetail", the approver names in impl decide whether btnSub is shown. A tap on btnSub
 * opens ApprovalOption with the process id, bean and business, then finishes the host activity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.AttentAbnormalBean;
import com.velnovan.smart.teacher.activity.model.hr.OverTimeApplyImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.ui.datepicker.CustomTimePicker;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.entrty.proc.SysUserList;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

public class AttendExDetailFragment extends GTBaseFragment implements ILibView {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_normal_number)
    TextView tvNormalNumber;
    @BindView(R.id.tv_holiday_number)
    TextView tvHolidayNumber;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_reson_desc)
    TextView tvResonDesc;
    @BindView(R.id.btn_sub)
    Button btnSub;
    Unbinder unbinder;
    private BaseDetailModel detailModel;
    private AttentAbnormalBean bean;

    private OverTimeApplyImpl impl;

    /**
     * Both objects are stored as Serializable extras, but init reads only "detailModel" and builds
     * bean from it, so the "bean" entry is never read back here.
     */
    public static AttendExDetailFragment newInstance(AttentAbnormalBean bean, BaseDetailModel bdm) {
        AttendExDetailFragment fragment = new AttendExDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("detailModel", bdm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        impl = new OverTimeApplyImpl();
        return new ILibPresenter<>(impl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_attend_detail);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            detailModel = (BaseDetailModel) getArguments().getSerializable("detailModel");
            // Serialising getBean() to JSON and parsing it back maps its properties onto
            // AttentAbnormalBean by name, whatever concrete type getBean() returns; properties
            // with no matching name are left unset.
            bean = JSON.parseObject(JSON.toJSONString(detailModel.getBean()), AttentAbnormalBean.class);
        }
        if (bean != null) {
            // The flag and process id must be set on impl before fetch, since the request reads
            // them from the shared impl instance.
            impl.setFlg(9);
            impl.setProcessId(bean.getProceessId());
            iLibPresenter.fetch();

            tvState.setText(bean.getApplyStatus());
            tvTitle.setText(bean.getDate());   //日期
            tvApplyName.setText(bean.getMorningBeginTime());  //上午开始时间
            tvDepartment.setText(bean.getMorningEndTime());    //上午结束时间
            tvNormalNumber.setText(bean.getAfternoonBeginTime()); //下午开始时间
            tvHolidayNumber.setText(bean.getAfternoonEndTime()); //下午结束时间
            tvTotalNumber.setText(bean.getReason());   //原因
            tvResonDesc.setText(bean.getRemark());   //备注
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(getContext(), "加载中...");
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> obj) {
        // The loading dialog is closed for every reply. Only "err" and "processDetail" are
        // handled, and any other flag is ignored.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(flg)) {
            toast(msg);
        } else if ("processDetail".equals(flg)) {
            List<SysUserList> sysUserList = impl.getProcDetail().getSysUserList();
            // Approver real names are joined with commas and the trailing comma is cut off, so
            // ["Li", "Wang"] gives "Li,Wang,", then "Li,Wang". An empty or null list leaves
            // strName as "".
            String strName = "";
            if (sysUserList != null && sysUserList.size() > 0) {
                for (SysUserList userList : sysUserList) {
                    strName += userList.getRealName() + ",";
                }
                if (!Tools.isEmpty(strName)) {
                    strName = strName.substring(0, strName.length() - 1);
                }
            }

            // Order matters here. If the current user's name is found in the joined names, the
            // button shows even for "审批完成" or "不通过". Otherwise those two statuses hide it, and any
            // other status shows it. The test is an exact match on one of the joined names.
            String myName = GT_Config.sysUser.getRealName();
            // Worked case: strName "Li,Wang" and myName "Wang" test ",Li,Wang," for ",Wang,",
            // which matches. myName "Wan" looks for ",Wan," and does not match.
            if (!Tools.isEmpty(myName) && ("," + strName + ",").contains("," + myName + ",")) {//如果审批人包括自己
                btnSub.setVisibility(View.VISIBLE);
            } else if ("审批完成".equals(bean.getApplyStatus())) {
                btnSub.setVisibility(View.GONE);
            } else if ("不通过".equals(bean.getApplyStatus())) {
                btnSub.setVisibility(View.GONE);
            } else {
                btnSub.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields and detaches listeners. Calling it a second time on the
        // same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        Intent intent = new Intent(context, ApprovalOption.class);
        intent.putExtra("approval_model", "oa");
        // ApprovalOption receives the endpoint path it should submit to; "businews" is the extra
        // key name as written.
        intent.putExtra("approval_url", "attendanceAbnormalApply/complete");
        intent.putExtra("processId", detailModel.getProcessId());
        intent.putExtra("bean", bean);
        intent.putExtra("businews", detailModel.getBusiness());
        // Request code 10 is used, but the host activity is finished right after starting the
        // approval screen.
        startActivityForResult(intent, 10);
        getActivity().finish();
    }

    /**
     * Each time field is mapped to a picker index: tv_apply_name 0, tv_department 1,
     * tv_normal_number 2, tv_holiday_number 3. The case order below does not follow that
     * numbering.
     */
    @OnClick({R.id.tv_apply_name, R.id.tv_department, R.id.tv_holiday_number,R.id.tv_normal_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_name:
                showTimeDialog(0);
                break;
            case R.id.tv_department:
                showTimeDialog(1);
                break;
            case R.id.tv_holiday_number:
                showTimeDialog(3);
                break;
            case R.id.tv_normal_number:
                showTimeDialog(2);
                break;
        }
    }

    /**
     * The picker opens preset to the chosen view's current text. An index outside 0 to 3 leaves
     * time as "". The chosen value is not written back to any view.
     */
    private void showTimeDialog(int flg) {
        String time = "";
        if (flg == 0) {
            time = tvApplyName.getText().toString();
        } else if (flg == 1) {
            time = tvDepartment.getText().toString();

        } else if (flg == 2) {
            time = tvNormalNumber.getText().toString();
        } else if (flg == 3) {
            time = tvHolidayNumber.getText().toString();
        }

        CustomTimePicker picker = new CustomTimePicker(context, new CustomTimePicker.ResultHandler() {
            @Override
            public void handle(String time) {

            }
        });
        picker.show(time);
    }
}
