/*
 * Shows one mailbox letter read-only. Its data comes entirely from the "detailModel" JSON extra
 * that the list screen puts on the intent. initView copies each key into its label or text field
 * and hands the attachment id strings to the two image grids. initData, addListener and
 * onActivityResult are empty. The onSuccess and onError callbacks only close the loading dialog,
 * and onError also shows a toast.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class PrincipalMailboxDetailsActivity  extends BaseActivity {

    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.ir_edit_name)
    LabeTextView irEditName;
    @BindView(R.id.ir_edit_yw_type)
    LabeTextView irEditYwType;
    @BindView(R.id.ir_edit_yw_anonymous)
    LabeTextView irEditYwAnonymous;
    @BindView(R.id.ir_edit_tel)
    LabeTextView irEditTel;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView irEditClassroomNo;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime;
    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.ir_edit_classroom_clyj)
    LabeTextView irEditClassroomClyj;
    @BindView(R.id.ir_edit_hf_content)
    EditText irEditHfContent;
    @BindView(R.id.img_hf_pick)
    ImageGridSelPicker imgHfPick;

    public void initData() {
    }



    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        // Parses the row the list screen serialized; the null check below skips filling the fields
        // when parsing yields no object.
        JSONObject item = JSONObject.parseObject(getIntent().getStringExtra("detailModel"), JSONObject.class);
        if (item!=null){
            irEditName.setRightText(item.getString("letterName"));
            irEditYwType.setRightText(item.getString("businessType"));
            irEditYwAnonymous.setRightText(item.getString("anonymity"));
            // The rule matches the list row: "是" shows the fixed anonymous text, and any other
            // value, including null, shows realName.
            if (TextUtils.equals("是",item.getString("anonymity"))){
                irEditClassroomNo.setRightText("匿名");
            }else {
                irEditClassroomNo.setRightText(item.getString("realName"));
            }
            irEditTel.setRightText(item.getString("contact"));
            irEditClassroomSqtime.setRightText(item.getString("applyTime"));
            irEditIfContent.setText(item.getString("letterContent"));
            // The grid receives ids only when the string is non-empty, so a letter without
            // attachments leaves the picker untouched.
            if (!TextUtils.isEmpty(item.getString("accessory"))){
                imgPick.setIds(item.getString("accessory"));
            }
            irEditClassroomClyj.setRightText(item.getString("processingOpinion"));
            // The reply content and reply attachments use the same pattern as the letter's own
            // content and attachments above.
            irEditHfContent.setText(item.getString("replyContent"));
            if (!TextUtils.isEmpty(item.getString("replyAccessory"))){
                imgHfPick.setIds(item.getString("replyAccessory"));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.principal_mailbox_details_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String errorFlag, String errorText) {
        DialogUtils.cencelLoadingDialog();
        showToast(errorFlag);
    }

    @Override
    public void onSuccess(Object data, String flag) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
