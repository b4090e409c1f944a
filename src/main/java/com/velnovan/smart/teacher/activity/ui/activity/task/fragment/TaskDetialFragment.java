/*
 * Shows one task's details read-only. initView reads a TaskManagerEntity from the "TAB_DATA"
 * argument and copies its fields into labelled rows, the status text and, when there are
 * attachments, an image grid. With no arguments, or a value that fails the cast, nothing is filled
 * in and the views keep their layout defaults. The loading and callback methods are empty, so the
 * fragment makes no requests of its own.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.model.task.TaskManagerEntity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/**
 * 任务详情
 */
public class TaskDetialFragment extends BaseFragment {
    @BindView(R.id.ctv_act_number)
    LabeTextView ctv_act_number;
    @BindView(R.id.ctv_act_name)
    LabeTextView ctv_act_name;
    @BindView(R.id.ctv_act_type)
    LabeTextView ctv_act_type;
    @BindView(R.id.ctv_act_cd)
    LabeTextView ctv_act_cd;
    @BindView(R.id.ctv_act_deptment)
    LabeTextView ctv_act_deptment;
    @BindView(R.id.ctv_act_ys_people)
    LabeTextView ctv_act_ys_people;
    @BindView(R.id.ctv_act_qz_time)
    LabeTextView ctv_act_qz_time;
    @BindView(R.id.ctv_act_sned_people)
    LabeTextView ctv_act_sned_people;
    @BindView(R.id.ctv_act_send_dept)
    LabeTextView ctv_act_send_dept;
    @BindView(R.id.ctv_act_recous)
    LabeTextView ctv_act_recous;
    @BindView(R.id.ctv_act_desc)
    LabeTextView ctv_act_desc;
    @BindView(R.id.ll_act_file)
    LinearLayout ll_act_file;
    @BindView(R.id.tv_fsd_status)
    TextView tv_fsd_status;

    /**
     * Set only in initView; it stays null when the argument is missing or is not a
     * TaskManagerEntity.
     */
    private TaskManagerEntity taskManagerEntity;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_detial;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            try {
                taskManagerEntity = (TaskManagerEntity) getArguments().getSerializable("TAB_DATA");
            } catch (Exception e) {
            }
        }
        if (taskManagerEntity != null) {
            // The status is shown as the raw apply status string, whereas the list rows map it to
            // icons.
            tv_fsd_status.setText(taskManagerEntity.getApplyStatus());
            ctv_act_number.setRightText(taskManagerEntity.getTaskNo());
            ctv_act_name.setRightText(taskManagerEntity.getTaskName());
            ctv_act_type.setRightText(taskManagerEntity.getTaskType());
            ctv_act_cd.setRightText(taskManagerEntity.getUrgencyDegree());
            ctv_act_deptment.setRightText(taskManagerEntity.getExecutiveDept());
            // Start and end are joined with "至", so start A and end B give "A至B"; a missing end
            // appears as the text null.
            ctv_act_qz_time.setRightText(taskManagerEntity.getTaskStartTime() + "至" + taskManagerEntity.getTaskEndTime());
            ctv_act_ys_people.setRightText(taskManagerEntity.getAccepter());
            ctv_act_sned_people.setRightText(taskManagerEntity.getCreateUser());
            ctv_act_send_dept.setRightText(taskManagerEntity.getDeptName());
            // The relevancy business code "1" shows as "请示" and "2" as "公文". Any other value, null
            // included, is shown as it is, since TextUtils.equals handles null.
            if (TextUtils.equals("1", taskManagerEntity.getRelevancyBusiness())) {
                ctv_act_recous.setRightText("请示");
            } else if (TextUtils.equals("2", taskManagerEntity.getRelevancyBusiness())) {
                ctv_act_recous.setRightText("公文");
            } else {
                ctv_act_recous.setRightText(taskManagerEntity.getRelevancyBusiness());
            }
            ctv_act_desc.setRightText(taskManagerEntity.getTaskDescription());

            // The raw accessory string is handed to ImageGridSelPicker with adding turned off. An
            // empty or null value hides the whole attachment area instead.
            if (!TextUtils.isEmpty(taskManagerEntity.getAccessory())) {
                ImageGridSelPicker picker = new ImageGridSelPicker(getActivity());
                picker.setAdd(false);
                picker.setIds(taskManagerEntity.getAccessory());
                ll_act_file.addView(picker);
            } else {
                ll_act_file.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }
}
