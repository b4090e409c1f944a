/*
 * sub checks the three fields, sets the old and new passwords on AccountImpl with flag 3 and
 * fetches. hideLoading shows the message and, on a "modify" answer, stores the encoded new
 * password under LOGIN_PASS, which BaseLoading.autoLogin decodes on the next start, then closes.
 */
package lib.goaltall.core.common_moudle.activity.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.AccountImpl;
import lib.goaltall.core.common_moudle.model.LoginImpl;

/**
 * 修改登录密码 with the current password: the old one, the new one twice. The new password becomes
 * the stored login.
 */
public class ModifyLoginPass extends GTBaseActivity implements ILibView {

    EditText etOldPass;
    EditText etNewPass;
    EditText etNewPass2;
    Button btnSub;
    AccountImpl accountImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        accountImpl = new AccountImpl();
        return new ILibPresenter<>(accountImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_modify_login_pass);
    }

    @Override
    protected void init() {
        initHead("修改登录密码", 1, 0);
        etOldPass = findViewById(R.id.et_old_pass);
        etNewPass = findViewById(R.id.et_new_pass);
        etNewPass2 = findViewById(R.id.et_new_pass2);
        btnSub = findViewById(R.id.btn_sub);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });
    }

    private void sub() {
        // Fields are trimmed, so leading or trailing spaces are never part of either password.
        String oldPass = etOldPass.getText().toString().trim();
        String newPass = etNewPass.getText().toString().trim();
        if (TextUtils.isEmpty(oldPass)) {
            toast("请输入原密码!");
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            toast("请输入新密码!");
            return;
        }
        // An empty confirmation cannot match here, because an empty new password was already
        // refused.
        if (!newPass.equals(etNewPass2.getText().toString().trim())) {
            toast("两次输入的密码不一致!");
            return;
        }
        accountImpl.setOldPassWord(oldPass);
        accountImpl.setPassWord(newPass);
        // Flag 3 selects the password change; the answer comes back through hideLoading.
        accountImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Any other answer type leaves the screen open, so the user can correct the old password
        // and try again.
        toast(msg);
        if ("modify".equals(type)) {
            // The field is read again when the answer arrives, so it must not be edited between
            // submit and reply.
            SharePreferenceTools.editStringValue("LOGIN_PASS", context, LoginImpl.encode(etNewPass.getText().toString().trim()));
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
