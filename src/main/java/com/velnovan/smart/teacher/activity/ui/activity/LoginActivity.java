/*
 * Login screen that pre-fills the school name from configuration, checks that school, account and
 * password are entered, and then hands the credentials to the inherited login model and presenter.
 * The outcome arrives in setHideLoading, which closes the loading dialog. On success it posts
 * message 2 so the handler opens the main screen and finishes this one. setInit also stores the
 * push registration ID, requests storage permission, and adds text watchers that switch the field
 * icons and the login button's colours. Six quick taps on the header image show a "测试环境" toast and
 * reload the school label from another filter name.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.utils.LKPermissionUtils;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.common_moudle.activity.BaseLogin;
import lib.goaltall.core.common_moudle.activity.WebActivity;
import lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.PSTextView;

public class LoginActivity extends BaseLogin {
        @BindView(R.id.l_school_text)
        TextView txt_school_text;
        @BindView(R.id.l_school)
        EditText txt_school;
        @BindView(R.id.l_user)
        EditText txt_user;

        @BindView(R.id.btn_clear)
        TextView btnClear;
        @BindView(R.id.btn_login)
        PSTextView loginBtn;
        @BindView(R.id.btn_forget)
        TextView btnForget;
        @BindView(R.id.tv_tip)
        TextView tvTip;

        @BindView(R.id.tv_private)
        TextView tvPrivate;

        @BindView(R.id.l_pass)
        EditText txt_pass;

        private static String TAG = "LoginActivity";
        /**
         * Result of the latest getFilterName lookup; null or empty means the school label is not
         * refreshed.
         */
        private String snum;

        /**
         * Uptimes of the last six header-image taps, oldest at index 0; continuousClick shifts the
         * array left on every tap.
         */
        long[] mHits = new long[6];
        /**
         * Window in milliseconds within which all six taps must fall.
         */
        static final long DURATION = 1 * 1000;
        static final int COUNTS = 6;
        static final int GTCOUNTS = 9;

        @BindView(R.id.p_login_img)
        ImageView pLoginImg;
        @BindView(R.id.top_lay)
        RelativeLayout topLay;
        @BindView(R.id.login_lay)
        LinearLayout loginLay;
        @BindView(R.id.e_lay)
        RelativeLayout eLay;
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.iv_pass)
        ImageView ivPass;


        /**
         * Only message 2 is handled: it opens the main screen and finishes this activity, so going
         * back does not return to login.
         */
        public Handler handle = new Handler() {
                @Override
                public void dispatchMessage(Message msg) {
                        super.dispatchMessage(msg);
                        switch (msg.what) {
                                case 2:
                                        Intent itLogin = new Intent(context, NewMainActivity.class);
                                        startActivity(itLogin);
                                        LoginActivity.this.finish();
                                        break;
                        }
                }
        };

        @Override
        public void setContentLayout() {
                setContentView(R.layout.activity_login);
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ButterKnife.bind(this);
        }

        @Override
        public void textWatch(TextWatcher text, String result) {

        }

        @Override
        public void setInit() {
                // Binds again here as well as in onCreate, so the view fields are set before the
                // watchers and listeners below use them.
                ButterKnife.bind(this);
                textInitData();
                LKPermissionUtils.getInstance().requestSD(this);
                //保存推送注册ID
                String registrationID = JPushInterface.getRegistrationID(MyApp.getContext());
                // Saves the push registration ID under LOGIN_CHANNELID in shared preferences.
                SharePreferenceTools.editStringValue("LOGIN_CHANNELID",context, registrationID);

                // Each tap feeds the six-tap check; continuousClick itself uses DURATION rather
                // than its time argument.
                pLoginImg.setOnClickListener(view -> continuousClick(COUNTS, DURATION));

                txt_user.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                                // The button turns blue with white text only when both account and
                                // password hold text; emptying either field returns it to the pale
                                // style.
                                if (!TextUtils.isEmpty(s)) {
                                        ivUser.setImageResource(R.mipmap.login_xm_pre);
                                        if (!TextUtils.isEmpty(txt_pass.getText())) {
                                                loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_0099FF));
                                                loginBtn.setTextColor(getResources().getColor(R.color.color_ffffff));
                                        }
                                } else {
                                        ivUser.setImageResource(R.mipmap.login_xm_def);
                                        loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_DCEFFC));
                                        loginBtn.setTextColor(getResources().getColor(R.color.color_303133));
                                }
                        }
                });

                txt_pass.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                                // Same rule as the account watcher, with the roles of the two
                                // fields swapped.
                                if (!TextUtils.isEmpty(s)) {
                                        ivPass.setImageResource(R.mipmap.login_mm_pre);
                                        if (!TextUtils.isEmpty(txt_user.getText())) {
                                                loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_0099FF));
                                                loginBtn.setTextColor(getResources().getColor(R.color.color_ffffff));
                                        }
                                } else {
                                        ivPass.setImageResource(R.mipmap.login_mm_def);
                                        loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_DCEFFC));
                                        loginBtn.setTextColor(getResources().getColor(R.color.color_303133));
                                }
                        }
                });
        }

        /**
         * 点击多次
         */
        private void continuousClick(int count, long time) {
                //每次点击时，数组向前移动一位
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                //为数组最后一位赋值
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // mHits[0] is the tap six taps back, so the check passes when it is no older than
                // DURATION. Example: taps at 100, 250, 400, 550, 700 and 850 ms leave
                // mHits[0]=100, which is at least 850-1000, so the check fires.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                        // Resetting the history means another trigger needs six fresh taps.
                        mHits = new long[COUNTS];//重新初始化数组
                        toast("测试环境");
                        snum = GT_Config.getFilterName(context, "测试重");
                        // With no filter name there is no configuration to show, so the label
                        // stays as it is.
                        if (null == snum || "".equals(snum)) {
                                return;
                        }
                        // A failure to read the server configuration only prints the stack trace
                        // and leaves the label unchanged.
                        try {
                                SerConf sc = GT_Config.getSerConfig(context);
                                txt_school_text.setText(sc.getName());
                        } catch (Exception e) {
                                e.printStackTrace();
                        }
                }

        }

        @Override
        public void setHideLoading(String status, String msg) {
                DialogUtils.cencelLoadingDialog();
                // The loading dialog closes in both branches. status must not be null, and a
                // failure shows msg as a short toast.
                if (status.equals("ok")) {
                        toast(msg);
                        handle.sendEmptyMessage(2);
                } else {
                        LKToastUtil.showToastShort(msg);
                }
        }

        @OnClick({R.id.tv_private, R.id.btn_login})
        public void onViewClicked(View view) {
                // Both ids are wired to this method by the generated binding. The tv_private view
                // opens WebActivity with action ACTION_BUSINESS.
                switch (view.getId()) {
                        case R.id.btn_login:
                                loginClick();
                                break;
                        case R.id.tv_private:
                                Intent businessIntent = new Intent(context, WebActivity.class);
                                businessIntent.putExtra("action", "ACTION_BUSINESS");
                                startActivity(businessIntent);
                                break;
                }
        }

        /**
         * 默认值
         */
        public void textInitData() {
                // Pre-fills the school label from the configuration for this filter name, in the
                // same way as the six-tap check.
                snum = GT_Config.getFilterName(context, "重庆机电");
                if (null == snum || "".equals(snum)) {
                        return;
                }
                try {
                        SerConf sc = GT_Config.getSerConfig(context);
                        txt_school_text.setText(sc.getName());
                } catch (Exception e) {
                        e.printStackTrace();
                }

        }

        public void loginClick() {
                // Checks run in the order school, account, password, and stop at the first empty
                // one with a toast.
                if (TextUtils.isEmpty(txt_school_text.getText().toString())) {
                        toast("请先输入学校!");
                        return;
                }
                if (TextUtils.isEmpty(txt_user.getText().toString())) {
                        toast("请输入登录账号!");
                        return;
                }
                if (TextUtils.isEmpty(txt_pass.getText().toString())) {
                        toast("请输入登录密码!");
                        return;
                }
                /**
                 * 检测权限
                 */
                if (LKPermissionUtils.getInstance().requestSD(this)) {
                        // Reached only when requestSD returns true; otherwise no dialog is shown
                        // and nothing is sent.
                        DialogUtils.showLoadingDialog(this, "正在登录...");
                        // The arguments must be set before fetch, which starts the request with
                        // them.
                        loginModel.setArgs(txt_user.getText().toString(), txt_pass.getText().toString(), 1);
                        iLibPresenter.fetch();
                }
        }

        /**
         * Switches the form to manual school entry: it hides and empties the fixed school label,
         * clears all inputs, and shows and enables the editable school field with the base class's
         * watcher attached.
         */
        public void clearClick(View view) {
                txt_school.setText("");
                txt_school.setEnabled(true);
                txt_school.addTextChangedListener(watcher);
                txt_user.setText("");
                txt_pass.setText("");
                txt_school_text.setVisibility(View.GONE);
                txt_school.setVisibility(View.VISIBLE);
                txt_school_text.setText("");
        }

        /**
         * Opens the account check screen without closing login.
         */
        public void forgetClick(View view) {
                startActivity(new Intent(context, CheckAccountActivity.class));
        }

}
