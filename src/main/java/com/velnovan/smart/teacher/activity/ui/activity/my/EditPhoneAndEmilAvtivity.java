/*
 * Edits either the user's mobile number or email, chosen by the TYPE intent extra: 0 selects phone
 * and any other value selects email. The save button in the title bar calls submit, which trims
 * the input and rejects empty text with a toast. Otherwise it shows a loading dialog and calls
 * updateUserInfo with field code 1 or 2 and tag upuser, passing this activity as the callback. A
 * reply reaches onSuccess or onError. On success the trimmed value is also written into the cached
 * GT_Config.sysUser before the screen closes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.MyInfoManager;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

/**
 * 修改手机号或者邮箱
 */
public class EditPhoneAndEmilAvtivity extends BaseActivity {

    @BindView(R.id.tit_title)
    TitleView tit_title;
    @BindView(R.id.et_aam_zt)
    ContainsEmojiEditText et_aam_zt;
    /**
     * onError and onSuccess have a parameter also named type, which shadows this field. That is
     * why onSuccess reads this.type to decide phone versus email.
     */
    private int type;//0=改手机号
    /**
     * Set by submit before the request goes out; onSuccess reads it later to update the cached
     * user.
     */
    private String trim;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_edit_phone_and_emil;
    }
    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        // Without an intent, type stays 0 and no save button is added, so nothing can be
        // submitted.
        if(getIntent()!=null){
            type = getIntent().getIntExtra("TYPE",0);
            if(type==0){
                tit_title.setTitle("修改手机号");
                et_aam_zt.setHint("请输入手机号");
                et_aam_zt.setInputType(InputType.TYPE_CLASS_PHONE);
            }else {
                tit_title.setTitle("修改邮箱");
                et_aam_zt.setHint("请输入邮箱");
                et_aam_zt.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            tit_title.addRightListener("保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit(type);
                }
            });
        }
    }

    @Override
    public void onError(String msg, String type) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object result, String type) {
        DialogUtils.cencelLoadingDialog();
        // Only the upuser tag updates the cache and closes the screen. Other tags just dismiss the
        // dialog.
        if (TextUtils.equals("upuser",type)){
            LKToastUtil.showToastShort("修改成功");
            if (GT_Config.sysUser!=null&&!TextUtils.isEmpty(trim)){
                if (this.type==0){
                    GT_Config.sysUser.setMobile(trim);
                }else {
                    GT_Config.sysUser.setEmail(trim);
                }
            }
            finish();
        }
    }
    /**
     * 提交修改
     */
    private void submit(int type) {
        // Trimming before the empty check means input made only of spaces counts as empty.
        trim = et_aam_zt.getText().toString().trim();
        if (type==0){
            if (TextUtils.isEmpty(trim)){
                LKToastUtil.showToastShort("请输入手机号");
            }else {
                DialogUtils.showLoadingDialog(this, "正在加载..");
                MyInfoManager.getInstance().updateUserInfo(this,"1",trim,"upuser",this);
            }
        }else {
            if (TextUtils.isEmpty(trim)){
                LKToastUtil.showToastShort("请输入邮件");
            }else {
                DialogUtils.showLoadingDialog(this, "正在加载..");
                MyInfoManager.getInstance().updateUserInfo(this,"2",trim,"upuser",this);
            }
        }

    }

}
