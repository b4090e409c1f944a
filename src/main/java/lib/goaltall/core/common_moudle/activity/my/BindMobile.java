/*
 * Two requests share one AccountImpl, told apart by flag: the code button sends flag 1 with code
 * type "bind", and the submit button sends flag 4 with the number and code. hideLoading branches
 * on the answer's type: "code" starts a 60-second countdown driven by tick on handler, and "bind"
 * updates the stored user and returns the number. The seconds field is shared by the button guard
 * and the countdown, and onDestroy removes tick so it does not run after the screen is gone.
 */
package lib.goaltall.core.common_moudle.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.AccountImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 绑定手机: the logged-in user's mobile is replaced by a new one proven by its SMS code. The new
 * number goes back to the caller (RESULT_OK, "mobile") and into the stored user.
 */
public class BindMobile extends GTBaseActivity implements ILibView {

    TextView tvCurrMobile;
    EditText etMobile;
    EditText etCode;
    TextView btnGetCode;
    Button btnSub;
    AccountImpl accountImpl;
    Handler handler = new Handler();
    /**
     * Seconds left in the countdown; above zero, code requests are refused.
     */
    int seconds = 0;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        accountImpl = new AccountImpl();
        return new ILibPresenter<>(accountImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_bind_mobile);
    }

    @Override
    protected void init() {
        initHead("绑定手机", 1, 0);
        tvCurrMobile = findViewById(R.id.tv_curr_mobile);
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnSub = findViewById(R.id.btn_sub);
        if (GT_Config.sysUser != null && !TextUtils.isEmpty(GT_Config.sysUser.getMobile())) {
            tvCurrMobile.setText("当前绑定：" + GT_Config.sysUser.getMobile());
        } else {
            tvCurrMobile.setText("当前未绑定手机");
        }
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a second code request until the countdown reaches zero.
                if (seconds > 0) {
                    return;
                }
                if (TextUtils.isEmpty(mobile())) {
                    toast("请输入手机号!");
                    return;
                }
                accountImpl.setMobilePhone(mobile());
                accountImpl.setCodeType("bind");
                accountImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting checks only that both fields are filled, not that a code was
                // requested first.
                if (TextUtils.isEmpty(mobile())) {
                    toast("请输入手机号!");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    toast("请输入验证码!");
                    return;
                }
                accountImpl.setMobilePhone(mobile());
                accountImpl.setMsgCode(etCode.getText().toString().trim());
                accountImpl.setFlg(4);
                iLibPresenter.fetch();
            }
        });
    }

    /**
     * Read fresh at each call, so the number saved on "bind" is whatever the field holds when the
     * answer arrives.
     */
    private String mobile() {
        return etMobile.getText().toString().trim();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Starting at 60, the first tick shows "59S" and the tick at 1 reaches 0, restoring
            // the label, so the button is locked for 60 seconds.
            seconds--;
            if (seconds > 0) {
                btnGetCode.setText(seconds + "S");
                handler.postDelayed(this, 1000);
            } else {
                btnGetCode.setText("获取验证码");
            }
        }
    };

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // The message is shown for every outcome, failures included; only "code" and "bind" change
        // the screen.
        toast(msg);
        if ("code".equals(type)) {
            seconds = 60;
            btnGetCode.setText(seconds + "S");
            handler.postDelayed(tick, 1000);
        } else if ("bind".equals(type)) {
            // Without a logged-in user nothing is stored, but the new number is still returned to
            // the caller.
            if (GT_Config.sysUser != null) {
                GT_Config.sysUser.setMobile(mobile());
                // The whole user is saved as JSON under GT_USER_INFO, so the new mobile survives a
                // restart.
                SharePreferenceTools.editStringValue("GT_USER_INFO", context, JSON.toJSONString(GT_Config.sysUser));
            }
            setResult(RESULT_OK, new Intent().putExtra("mobile", mobile()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
