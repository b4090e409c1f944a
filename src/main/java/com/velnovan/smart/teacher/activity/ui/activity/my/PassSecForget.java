/*
 * Lets the user recover a secondary password by requesting a verification code for a phone number,
 * waiting out a 60-second resend countdown, and then submitting the phone and code. Both requests
 * go through one presenter built around PassSecForgetImpl. Before each fetch the impl's flag is
 * set to 1 to request a code or 2 to check it. Replies come back through hideLoading, keyed by
 * "err", "code" or "check". The countdown value exitTime is shared by a Runnable on one Handler,
 * which decrements it each second, and a second Handler, which redraws the button and re-arms it
 * at zero. A successful check opens PassSec with "arg" set to "forget" and closes this screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.my.PassSecForgetImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.conf.GT_Config;

/**
 * 二级密码找回
 */
public class PassSecForget extends GTBaseActivity implements ILibView {

    EditText textMobile;
    EditText textCode;
    TextView getCode;
    TextView getHtlp; //帮助
    Button btnSub; // 提交

    /**
     * Kept so the view can set phone, code and flag before every fetch; it stays null until
     * createPresenter assigns it.
     */
    PassSecForgetImpl passSecForgetImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        passSecForgetImpl = new PassSecForgetImpl();
        return new ILibPresenter<ILibView>(passSecForgetImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_pass_sec_forget_one);
    }

    @Override
    protected void init() {
        isPadding = false;
        initHead("二级密码找回", 1, 0);

        textMobile = (EditText) findViewById(R.id.text_mobile);
        textCode = (EditText) findViewById(R.id.text_code);
        getCode = (TextView) findViewById(R.id.btn_get_code);
        getHtlp = (TextView) findViewById(R.id.get_help);
        btnSub = (Button) findViewById(R.id.btn_sub);

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSub();
            }
        });

        // A named ThisClick class is used so the same kind of listener can be removed during the
        // countdown and reattached when it ends.
        getCode.setOnClickListener(new ThisClick());

        getHtlp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                DialogConfrim dialog = new DialogConfrim(context, "收不到验证码？\n1.确定手机号是否正确\n2.联系管理员", pic);
                dialog.setVisibale(0, 1);
                dialog.setOkText("我知道了");
                dialog.buildShow();
                dialog.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String code, Object obj) {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Prefills the phone field from the logged-in user when one is known with a non-empty
        // mobile.
        if (GT_Config.sysUser != null && !TextUtils.isEmpty(GT_Config.sysUser.getMobile())) {
            textMobile.setText(GT_Config.sysUser.getMobile());
        }
    }

    /**
     * Seconds left before a new code may be requested; every code request resets it to 60.
     */
    int exitTime = 60;
    @Override
    public void showLoading() {
        // The loading dialog appears only for the code request (flag 1). A submit (flag 2) shows
        // none, but hideLoading still cancels any dialog.
        if (passSecForgetImpl.getFlg() == 1) {
            DialogUtils.showLoadingDialog(context, "获取中...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(code)) {
            toast(msg);
        } else if ("code".equals(code)) {
            toast(msg);
            // On a "code" reply the countdown restarts from 60 and the button redraws at once,
            // while the already-posted runnable keeps ticking.
            exitTime = 60;
            handler.sendEmptyMessage(1);
        } else if ("check".equals(code)) {
            toast(msg);
            Intent intent = new Intent(context, PassSec.class);
            intent.putExtra("arg", "forget");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Message 1 redraws the button. When exitTime reaches 0 the "0S" text is replaced by the
     * prompt and the click listener is restored. A later tick at -1 redraws the prompt the same
     * way.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                getCode.setText(exitTime + "S");
                if (exitTime <= 0) {
                    getCode.setText("获取验证码");
                    getCode.setOnClickListener(new ThisClick());
                }
            }
        }
    };

    /**
     * Both fields must be non-empty. Only then is the flag switched to 2 so the presenter checks
     * the code instead of sending one.
     */
    private void btnSub() {
        if (TextUtils.isEmpty(textMobile.getText().toString())) {
            toast("请输入手机号!");
            return;
        }
        if (TextUtils.isEmpty(textCode.getText().toString())) {
            toast("请输入验证码!");
            return;
        }

        passSecForgetImpl.setPhoneNumber(textMobile.getText().toString());
        passSecForgetImpl.setCheckCode(textCode.getText().toString());
        passSecForgetImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Drives the one-second countdown Runnable; onDestroy removes its pending posts so ticks stop
     * once the screen is gone.
     */
    Handler hand = new Handler();

    @Override
    protected void onDestroy() {
        hand.removeCallbacks(runnable);
        super.onDestroy();
    }


    /**
     * Runs while exitTime is at least 0. Counting from 60 it posts through 0, steps to -1 and then
     * stops, giving about 61 ticks in all.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (exitTime >= 0) {
                exitTime--;
                handler.sendEmptyMessage(1);
                hand.postDelayed(this, 1000);
            }
        }
    };

    class ThisClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_get_code) {
                if (TextUtils.isEmpty(textMobile.getText().toString())) {
                    toast("请输入手机号码!");
                    return;
                }
                // Detaching the listener blocks repeat requests until the countdown handler
                // reattaches it.
                getCode.setOnClickListener(null);
                passSecForgetImpl.setPhoneNumber(textMobile.getText().toString());
                passSecForgetImpl.setFlg(1);
                iLibPresenter.fetch();
                exitTime = 60;
                handler.sendEmptyMessage(1);
                // Pending ticks are removed before posting a new one, so only one countdown chain
                // runs at a time.
                hand.removeCallbacks(runnable);
                hand.postDelayed(runnable, 1000);
            }
        }
    }


}
