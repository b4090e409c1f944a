/*
 * Two requests share one AccountImpl: getCode sends flag 1 with code type "reset", and sub sends
 * flag 2 with account, mobile, code and new password. hideLoading branches on the answer's type:
 * "code" starts the same 60-second countdown through tick and handler, and "reset" may update the
 * stored password and then closes. Whether a user is logged in, through GT_Config.sysUser, decides
 * the title, the prefilled fields and whether LOGIN_PASS is rewritten. The stored password matters
 * because BaseLoading.autoLogin reads LOGIN_PASS on the next start.
 */
package lib.goaltall.core.common_moudle.activity.my;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.AccountImpl;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 找回/修改登录密码: the account and its bound mobile get an SMS code, and with the code the
 * account's password is set anew. Opened from the login screen (forgotten password) and from 我的
 * (change the login password), where account and mobile are filled in; the new password then
 * becomes the stored login.
 */
public class CheckAccountActivity extends GTBaseActivity implements ILibView {

    EditText etAccount;
    EditText etMobile;
    EditText etCode;
    TextView btnGetCode;
    EditText etNewPass;
    EditText etNewPass2;
    Button btnSub;

    AccountImpl accountImpl;
    Handler handler = new Handler();
    /**
     * Seconds left in the countdown; above zero, getCode does nothing.
     */
    int seconds = 0;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        accountImpl = new AccountImpl();
        return new ILibPresenter<>(accountImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_check_account);
    }

    @Override
    protected void init() {
        // No logged-in user means the screen was opened for a forgotten password.
        initHead(GT_Config.sysUser == null ? "找回密码" : "修改登录密码", 1, 0);
        etAccount = findViewById(R.id.et_account);
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        etNewPass = findViewById(R.id.et_new_pass);
        etNewPass2 = findViewById(R.id.et_new_pass2);
        btnSub = findViewById(R.id.btn_sub);
        if (GT_Config.sysUser != null) {
            String user = SharePreferenceTools.getStringValue("LOGIN_USER", context);
            // The stored LOGIN_USER is decoded when present; otherwise the user's number is used
            // as the account.
            etAccount.setText(TextUtils.isEmpty(user) ? GT_Config.sysUser.getUserNumber() : LoginImpl.decode(user));
            etMobile.setText(GT_Config.sysUser.getMobile());
        }
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });
    }

    private void getCode() {
        if (seconds > 0) {
            return;
        }
        // Account and mobile are both required before a code is asked for; the first empty one is
        // reported.
        if (TextUtils.isEmpty(text(etAccount))) {
            toast("请输入登录账号!");
            return;
        }
        if (TextUtils.isEmpty(text(etMobile))) {
            toast("请输入手机号!");
            return;
        }
        accountImpl.setUserName(text(etAccount));
        accountImpl.setMobilePhone(text(etMobile));
        accountImpl.setCodeType("reset");
        accountImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    private void sub() {
        // Checks run in field order and stop at the first failure, so only one toast shows per
        // tap.
        if (TextUtils.isEmpty(text(etAccount))) {
            toast("请输入登录账号!");
            return;
        }
        if (TextUtils.isEmpty(text(etMobile))) {
            toast("请输入手机号!");
            return;
        }
        if (TextUtils.isEmpty(text(etCode))) {
            toast("请输入验证码!");
            return;
        }
        if (TextUtils.isEmpty(text(etNewPass))) {
            toast("请输入新密码!");
            return;
        }
        // Both entries are trimmed before comparing; an empty first entry was already refused
        // above, so an empty second entry counts as a mismatch.
        if (!text(etNewPass).equals(text(etNewPass2))) {
            toast("两次输入的密码不一致!");
            return;
        }
        accountImpl.setUserName(text(etAccount));
        accountImpl.setMobilePhone(text(etMobile));
        accountImpl.setMsgCode(text(etCode));
        accountImpl.setPassWord(text(etNewPass));
        accountImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    private String text(EditText et) {
        return et.getText().toString().trim();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // From 60 the label counts "59S" down to "1S", then returns to "获取验证码" once seconds
            // hits 0.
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
        // Shown for every answer, including failures, which leave the screen open.
        toast(msg);
        if ("code".equals(type)) {
            seconds = 60;
            btnGetCode.setText(seconds + "S");
            handler.postDelayed(tick, 1000);
        } else if ("reset".equals(type)) {
            // LOGIN_PASS is rewritten only when logged in and the typed account, encoded, equals
            // the stored LOGIN_USER. Example: with LOGIN_USER holding encode("1001"), resetting
            // "1001" updates it, but resetting "1002" leaves the stored login alone.
            if (GT_Config.sysUser != null && LoginImpl.encode(text(etAccount)).equals(SharePreferenceTools.getStringValue("LOGIN_USER", context))) {
                SharePreferenceTools.editStringValue("LOGIN_PASS", context, LoginImpl.encode(text(etNewPass)));
            }
            // Closes after any "reset" answer, whether or not the stored login changed.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending tick so it cannot touch the button after the screen is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
