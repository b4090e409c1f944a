/*
 * Lets the user pick a duration of 1 to 30 minutes on a wheel picker and, on the post button,
 * sends a start request for the sign-in id passed in the intent; success closes the screen,
 * failure shows the code.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.SignInTolimp;
import com.velnovan.smart.teacher.activity.model.data.DocDataManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class PostSignInActivity extends BaseActivity {

    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker ir_edit_sending_xq;
    SignInTolimp signInTolimp;
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.post_signin_main;
    }

    /**
     * Labels offered by the picker; each one is a number followed by the 分钟 suffix, which
     * onViewClicked strips before parsing.
     */
    private List<String> smsSelweek = new ArrayList<>();


    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        id=getIntent().getStringExtra("id");
        smsSelweek.add("1分钟");
        smsSelweek.add("2分钟");
        smsSelweek.add("3分钟");
        smsSelweek.add("4分钟");
        smsSelweek.add("5分钟");
        smsSelweek.add("10分钟");
        smsSelweek.add("15分钟");
        smsSelweek.add("20分钟");
        smsSelweek.add("25分钟");
        smsSelweek.add("30分钟");
        // The picker callback writes the chosen label into the field, and onViewClicked later
        // reads that text.
        ir_edit_sending_xq.dialog.setData(smsSelweek, "");
        ir_edit_sending_xq.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object msg) {
                ir_edit_sending_xq.setText((String) msg);
            }
        });
    }

    @Override
    public void onError(String code, String message) {
        // Shows the error code, not the message, after closing the loading dialog.
        DialogUtils.cencelLoadingDialog();
        showToast(code);
    }

    @Override
    public void onSuccess(Object data, String msg) {
        showToast("发布成功");
        DialogUtils.cencelLoadingDialog();
        finish();
    }

    @OnClick(R.id.btn_post_sign)
    public void onViewClicked() {
        // Nothing is sent until a duration has been picked.
        if(TextUtils.isEmpty(ir_edit_sending_xq.getText())){
            showToast("请选择开始时间");
            return;
        }
        String text = ir_edit_sending_xq.getText();
        // Example: "15分钟" becomes "15", so 15 * 60 = 900 is sent.
        String replace = text.replace("分钟", "");
        // 分钟换算为秒后提交
        DocDataManager.getInstance().signStart(this,"start",null,Integer.parseInt(replace)*60,id);
    }
}
