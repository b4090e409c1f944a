/*
 * Base for full-screen plain activities that receive request results as an OnSubscriber. onCreate
 * sets the content from getLayoutId, makes the window full screen and binds the views, then calls
 * initView and addListener in that order, so both can use bound fields. showToast sorts messages
 * by prefix. A 401 message opens a re-login dialog; 403, 404 and 500 show a generic error; any
 * other non-empty text is shown as is.
 */
package com.velnovan.smart.teacher.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.StatusBarColorUtil;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseStatusActivity extends Activity implements OnSubscriber {

    protected Unbinder unbinder;
    public Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so that code using context can run during initView.
        context = this;
        setContentView(getLayoutId());
        StatusBarColorUtil.fullScreen(this);
        // Binding must follow setContentView because it finds views in the content just set.
        unbinder = ButterKnife.bind(this);
        initView();
        addListener();
    }


    @Override
    public Resources getResources() {
        // Adjusts the global display density each time resources are requested, before returning
        // them.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());//如果没有自定义需求用这个方法
        return super.getResources();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addListener();

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any loading dialog when the activity leaves the screen.
        DialogUtils.cencelLoadingDialog();
    }

    public void showToast(String text) {
        // Null or empty text shows nothing. The 401 check needs the colon, but 403, 404 and 500
        // match any text that starts with those digits; for example "4041 x" counts as 404.
        if (!TextUtils.isEmpty(text)) {
            if (text.startsWith("401:")) {
                loginTip();
            } else if (text.startsWith("403") || text.startsWith("404") || text.startsWith("500")) {
                LKToastUtil.showToastShort("系统异常，请稍后重试");
            } else {
                LKToastUtil.showToastShort(text);
            }
        }
    }

    /**
     * 401错误提示
     */
    public void loginTip() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim confrim = new DialogConfrim(context, "您的登录信息已过期,或您的帐号在别处登录,请您重新登录!", bitmap);
        confrim.setVisibale(0, 1);
        confrim.setOkText("我知道了");
        confrim.buildShow();
        // On OK the saved user, password, token and school number are removed before the broadcast
        // and finish, so the next screen finds no saved login.
        confrim.setI((stra, strb) -> {
            confrim.dismiss();
            SharePreferenceTools.delConfig("LOGIN_USER", context);
            SharePreferenceTools.delConfig("LOGIN_PASS", context);
            SharePreferenceTools.delConfig("SERVER_TOKEN", context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
            Map<String, Object> map1 = new HashMap<>();
            map1.put("arg", "finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map1);
            finish();
        });
    }

    public int getValuesColor(int color) {
        return context.getResources().getColor(color);
    }


    public View getViewByRes(@LayoutRes int res) {
        return LayoutInflater.from(context).inflate(res, null);
    }

    public String getTv(TextView textView) {
        // A null view gives an empty string; otherwise the text is trimmed.
        return textView == null ? "" : textView.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the bind step.
        if (unbinder != null) unbinder.unbind();
    }
}
