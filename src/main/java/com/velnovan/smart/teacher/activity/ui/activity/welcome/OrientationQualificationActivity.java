/*
 * Shows an admitted student's record and lets a teacher confirm that student's check-in. At start
 * it reads the "stuid" intent extra and requests the record under the tag "findKs". The loading
 * dialog shown before each request is closed in both onSuccess and onError. A "findKs" result
 * fills the fields and shows the submit button only if the report value does not mark the student
 * as reported. Submitting sends "phoneCer" for the same stuid, and a success closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.widget.TitleView;

/**
 * 描述：迎新资格认证
 */
public class OrientationQualificationActivity extends BaseActivity {

    @BindView(R.id.u_realname)
    LableEditText uRealname;
    @BindView(R.id.u_wei_year)
    LableEditText uWeiYear;
    @BindView(R.id.u_wei_deptemnt)
    LableEditText uWeiDeptemnt;
    @BindView(R.id.u_student_ks_number)
    LableEditText uStudentKsNumber;
    @BindView(R.id.u_wei_major)
    LableEditText uWeiMajor;
    @BindView(R.id.u_wei_classname)
    LableEditText uWeiClassname;
    @BindView(R.id.u_card)
    LableEditText uCard;
    @BindView(R.id.u_sex)
    LableEditText uSex;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.u_admission_batch)
    LableEditText uAdmissionBatch;
    @BindView(R.id.u_certification_status)
    LableEditText uCertificationStatus;

    private String stuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from the current content view. Until this runs, those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.orientation_qualification_main;
    }

    @Override
    protected void initView() {
        // May be null if the starting intent lacks the extra. The same value is used by both
        // requests.
        stuid = getIntent().getStringExtra("stuid");
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The tag string is the only thing onSuccess uses to tell the two responses apart, so it
        // must match the check there.
        MainDataManager.getInstance().findKs(this, "findKs", stuid);
    }

    @Override
    protected void addListener() {
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                // Uses the same stuid read in initView.
                MainDataManager.getInstance().phoneCer(OrientationQualificationActivity.this, "phoneCer", stuid);
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object o, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("findKs".equals(tag)) {
            // Expects the findKs response to be a fastjson JSONObject. A null result leaves every
            // field empty.
            JSONObject jsonObject = (JSONObject) o;
            if (jsonObject != null) {
                // Field names do not follow the keys they show; for example, uWeiYear shows
                // identityNo and uSex shows recruitYear. Change the mapping by key, not by field
                // name.
                uRealname.setText(jsonObject.getString("studentName"));
                uWeiYear.setText(jsonObject.getString("identityNo"));
                uWeiDeptemnt.setText(jsonObject.getString("gender"));
                uStudentKsNumber.setText(jsonObject.getString("ksNo"));
                uWeiMajor.setText(jsonObject.getString("faculty"));
                uWeiClassname.setText(jsonObject.getString("professonGradation"));
                uCard.setText(jsonObject.getString("recruitProfession"));
                uSex.setText(jsonObject.getString("recruitYear"));
                uAdmissionBatch.setText(jsonObject.getString("admissionBatch"));
                String img = jsonObject.getString("studentImg");
                // The stored image name is appended to "download/" and resolved through the
                // "file_ser" service entry into a full URL for Glide.
                img = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + img);
                Glide.with(context).load(img).apply(new RequestOptions().centerCrop()).into(ivAddImg);
                // Only this exact report value counts as certified. Any other value, including a
                // missing one, shows the submit button again.
                if ("已报到".equals(jsonObject.getString("report"))) {
                    btnSub.setVisibility(View.GONE);
                    uCertificationStatus.setText("已认证");
                    uCertificationStatus.setTextColor("#4FB9FF");
                } else {
                    btnSub.setVisibility(View.VISIBLE);
                    uCertificationStatus.setText("未认证");
                    uCertificationStatus.setTextColor("#FF2828");
                }
            }
        } else if ("phoneCer".equals(tag)) {
            showToast("认证成功!");
            // The screen closes right after success, so the status shown here is never refreshed.
            finish();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
