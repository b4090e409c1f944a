/*
 * Loads one leave request by the id passed in the "studentLeaveId" extra, fills the labelled rows
 * from it, and lets the user approve or reject it. Both network calls go through
 * StudentLeaveDataManager with this activity as the callback, and onSuccess tells them apart by
 * the tags "StudentLeaveDetails" and "StudentLeaveComplete". The loaded entity is kept in
 * detialEntity. The decision dialog writes a state into that entity and sends it back, and a
 * successful submit closes the screen. The decision button is hidden when the record already
 * reports "审批完成".
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;
import com.velnovan.smart.teacher.activity.model.StudentLeaveDataManager;
import com.velnovan.smart.teacher.activity.widget.BottemIOSDialog;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.alibaba.core.ui.dialog.DialogUtils;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/***
 *@desc :  学生请假审批 详情页面
 */
public class StudentLeaveDetailsActivity extends BaseActivity {
    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cevAdtrSwdName;
    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cevAdtrSwdSchoolName;
    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cevAdtrSwdStudentId;
    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cevAdtrSwdSpecialty;
    @BindView(R.id.cev_adtr_swd_class)
    LabeTextView cevAdtrSwdClass;
    @BindView(R.id.cev_adtr_sname)
    LabeTextView cevAdtrSname;
    @BindView(R.id.cev_adtr_issue)
    LabeTextView cevAdtrIssue;
    @BindView(R.id.cev_adtr_situation)
    LabeTextView cevAdtrSituation;
    @BindView(R.id.cev_adtr_nrcs)
    LabeTextView cevAdtrNrcs;
    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView irEditAcceptedObject;
    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView irEditAcceptedBranch;
    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView irEditAcceptedContactNumber;
    @BindView(R.id.ir_edit_accepted_contact_tel)
    LabeTextView irEditAcceptedContactTel;
    @BindView(R.id.cev_adtr_swd_status)
    LabeTextView cevAdtrSwdStatus;
    @BindView(R.id.btn_ir)
    Button btnIr;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;

    /**
     * Set only by a details response and null until then; while it is null, the approve/reject
     * choice is ignored.
     */
    private LevelDetialEntity detialEntity;




    @Override
    protected int getLayoutId() {
        return R.layout.student_leave_details_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the btn_ir click handler; they stay null until this
        // call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // getStringExtra yields null when the extra is absent, and the id is passed on exactly as
        // received.
        StudentLeaveDataManager.getInstance().StudentLeaveDetails(context, getIntent().getStringExtra("studentLeaveId"), "StudentLeaveDetails", this);
    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.btn_ir})
    public void btn1(View v) {
        // Only btn_ir is routed to this method, so the switch has a single case.
        switch (v.getId()) {
            case R.id.btn_ir:
                showPop();
                break;
        }
    }

    private void showPop() {
        BottemIOSDialog bottemIOSDialog = new BottemIOSDialog(context);
        bottemIOSDialog.setValue1("通过");
        bottemIOSDialog.setValue2("拒绝");
        bottemIOSDialog.showDialog(new BottemIOSDialog.OnBack() {
            @Override
            public void onConfirm(String val) {
                super.onConfirm(val);
                // The dialog can be confirmed before the details response has arrived; without a
                // loaded entity there is nothing to submit.
                if (detialEntity == null) {
                    return;
                }
                // "通过" (approve) stores state 1. Any other choice, including "拒绝" (reject), stores
                // state 2.
                if (TextUtils.equals(val, "通过")) {
                    detialEntity.setState(1);
                } else {
                    detialEntity.setState(2);
                }
                DialogUtils.showLoadingDialog(context, "加载中...");
                // The whole entity is sent with its new state. onSuccess finishes the activity
                // when the "StudentLeaveComplete" answer arrives.
                StudentLeaveDataManager.getInstance().StudentLeaveComplete(context, detialEntity, "StudentLeaveComplete", StudentLeaveDetailsActivity.this);

            }

            @Override
            public void onCancle() {
                super.onCancle();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onError(String error, String from) {
        // A failure of either request shows the message and closes the dialog. The screen stays
        // open with the button in place, so the choice can be made again.
        showToast(error);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String from) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals(from, "StudentLeaveDetails")) {

            detialEntity = (LevelDetialEntity) data;
            if (detialEntity != null) {
                // Each row shows one field of the entity as its right-hand text.
                cevAdtrSwdName.setRightText(detialEntity.getStudentName());
                cevAdtrSwdSchoolName.setRightText(detialEntity.getGender());
                cevAdtrSwdStudentId.setRightText(detialEntity.getMajorName());
                cevAdtrSwdSpecialty.setRightText(detialEntity.getClassName());
                cevAdtrSwdClass.setRightText(detialEntity.getInstructor());
                cevAdtrSname.setRightText(detialEntity.getPhoneNumber());
                cevAdtrIssue.setRightText(detialEntity.getCreateTime());
                cevAdtrSituation.setRightText(detialEntity.getStarttime());
                cevAdtrNrcs.setRightText(detialEntity.getEndtime());
                irEditAcceptedObject.setRightText(detialEntity.getLeaveDay());
                irEditAcceptedBranch.setRightText(detialEntity.getLeaveType());
                irEditAcceptedContactNumber.setRightText(detialEntity.getIsLeaveschool());
                irEditAcceptedContactTel.setRightText(detialEntity.getLeaveReason());
                cevAdtrSwdStatus.setRightText(detialEntity.getApplyStatus());
                // When the status is empty, the button keeps its layout visibility. Otherwise it
                // is hidden only for "审批完成", and any other status shows it.
                if (!TextUtils.isEmpty(detialEntity.getApplyStatus())){
                    if (TextUtils.equals(detialEntity.getApplyStatus(), "审批完成")){
                        btnIr.setVisibility(View.GONE);
                    }else{
                        btnIr.setVisibility(View.VISIBLE);
                    }
                }
                //图片
                if (!TextUtils.isEmpty(detialEntity.getAccessory())){
                    // The attachment ids reach the image grid only when present; an empty value
                    // leaves the grid untouched.
                    imgPick.setIds(detialEntity.getAccessory());
                }


            }
        } else if (TextUtils.equals(from, "StudentLeaveComplete")) {
            showToast("审批完成!");
            // Finishing returns to the screen that opened this one, and HaveInHandFragment reloads
            // its list in onResume.
            finish();
        }

    }
}
