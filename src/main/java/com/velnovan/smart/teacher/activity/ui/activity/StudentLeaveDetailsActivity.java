/*
 * Shows one student leave request and lets the teacher approve or reject it. initView reads the
 * request id from the "studentLeaveId" extra and asks StudentLeaveDataManager for the details,
 * passing this activity as the callback with the tag "StudentLeaveDetails". onSuccess routes
 * replies by tag: for the detail reply it stores the entity and fills the labelled rows. Tapping
 * the button opens a dialog whose two choices each set a state on the stored entity and send it
 * back with the tag "StudentLeaveComplete". detialEntity is the state shared by these steps; it
 * stays null until a detail reply with a non-null entity arrives.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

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
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ExitDialog;

/**
 * 学生请假详情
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
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick; //图片选择
    @BindView(R.id.btn_ir)
    Button btnIr;  //通过

    @BindView(R.id.cev_adtr_swd_status)
    LabeTextView cevAdtrSwdStatus;
    /**
     * The loaded leave request; null until the detail call succeeds, and changed in place by the
     * approval dialog before it is sent back.
     */
    private LevelDetialEntity detialEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the activity's window, so it needs the layout to be in place
        // already.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.student_leave_details_main;
    }

    @Override
    protected void initView() {
        // If the extra is missing, the id is null and is passed on as it is.
        String id=getIntent().getStringExtra("studentLeaveId");
        // The tag string is how onSuccess and onError recognise this reply, so it must match the
        // string checked there exactly.
        StudentLeaveDataManager.getInstance().StudentLeaveDetails(context,id,"StudentLeaveDetails",this);
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.btn_ir})
    public void btn1(View view) {
        if (view.getId() == R.id.btn_ir) {   // 通过
            // 详情尚未加载成功时不弹出审批框
            if (detialEntity == null) {
                return;
            }
            ExitDialog dialog = new ExitDialog(context);
            dialog.setTitle("提示");
            dialog.setContent("当前请假学生为"+detialEntity.getStudentName());
            dialog.setTvConfirm("通过");
            dialog.setTvCancle("拒绝");
            dialog.showDialog(
                    new ExitDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            // The confirm choice, labelled "通过", sends state 1.
                            detialEntity.setState(1);
                            // This loading dialog is dismissed in onError or onSuccess when the
                            // reply arrives.
                            DialogUtils.showLoadingDialog(context, "加载中...");
                            StudentLeaveDataManager.getInstance().StudentLeaveComplete(context, detialEntity,"StudentLeaveComplete",StudentLeaveDetailsActivity.this);
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                            // The cancel choice, labelled "拒绝", sends state 2. The state is set on
                            // the shared entity before the request, so it stays set in memory
                            // whatever the reply.
                            detialEntity.setState(2);
                            DialogUtils.showLoadingDialog(context, "加载中...");
                            StudentLeaveDataManager.getInstance().StudentLeaveComplete(context, detialEntity,"StudentLeaveComplete",StudentLeaveDetailsActivity.this);

                        }
                    }
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(String errStr, String tag) {
        // Errors from both the detail and the completion requests are handled the same way: a
        // toast, then the loading dialog is hidden.
        showToast(errStr);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object entity, String tag) {
        // The loading dialog is dismissed first, for every tag.
        DialogUtils.cencelLoadingDialog();
        if(TextUtils.equals(tag,"StudentLeaveDetails")){
            // If the reply entity is null, detialEntity stays null and the button keeps doing
            // nothing.
            detialEntity= (LevelDetialEntity) entity;
            if(detialEntity!=null){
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
                // Attachments are passed to the picker only when the accessory string is
                // non-empty; otherwise the picker is left as it was.
                if(!TextUtils.isEmpty(detialEntity.getAccessory())){
                    imgPick.setIds(detialEntity.getAccessory());
                }
            }
        }else if(TextUtils.equals(tag,"StudentLeaveComplete")){
            // After approval the screen is not reloaded; detialEntity keeps the state that was
            // just sent.
            showToast("审批成功!");
        }
    }
}
