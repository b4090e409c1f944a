/*
 * Gives the app's activities one shared setup. onCreate makes the window draw edge to edge under a
 * transparent status bar, inflates the subclass layout from getLayoutId, binds views with
 * ButterKnife, and then calls initView and addListener in that order. The status-bar helpers let
 * subclasses change the bar colour and icon mode later. showToast maps server error strings to
 * user messages. A "401:" prefix opens the expired-login dialog, which clears the stored login
 * data and asks the main screen to close. onDestroy releases the view binding.
 */
package com.velnovan.smart.teacher.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.jaeger.library.StatusBarUtil;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.StatusBarUtils;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseActivity extends AppCompatActivity implements OnSubscriber {
    /**
     * Both context and activity point at this instance. They are set first in onCreate so that
     * fullScreen, which reads activity, and the later helpers never see null.
     */
    public Context context;
    protected Activity activity;
    /**
     * Holds the ButterKnife binding made in onCreate. onDestroy releases it.
     */
    protected Unbinder unbinder;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The status bar is set up before setContentView so the window flags are in place when the
        // layout is first laid out. Subclasses can override setStatusBar to pick another style.
        setStatusBar();
        setContentView(getLayoutId());
        // Binding must follow setContentView because it looks up views in the inflated layout.
        // initView and addListener run after it so they can rely on the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        addListener();
    }

    @Override
    public Resources getResources() {
        // Density is reapplied on every resource lookup so that sizes stay scaled by AutoSize even
        // if the system resets the display metrics between calls.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }
    protected abstract void initView();//初始化
    protected abstract void addListener();

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing the shared loading dialog here keeps it from staying up after this screen
        // stops being visible.
        DialogUtils.cencelLoadingDialog();
    }

    /**
     * 设置状态栏
     **/
    protected void setStatusBar() {
        fullScreen();
    }
    protected void setWhiteStatusBar() {//设置白底 且颜色为黑色
        // Paints the bar white with alpha 0, so the colour is fully opaque. It then switches the
        // icons to dark so they stay readable on white.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, R.color.color_ffffff),0);
        //设置状态栏字体图标和颜色为深色
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setBlackStausBar() {
        // Same as the white variant but paints the bar dark grey, and puts the icons in dark mode,
        // which keeps them light on the grey.
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.color_333333),0);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }
    public void setNoStatusBarByLight(){//设置无颜色 且 状态栏图标为亮(黑)色
        // Makes the status bar fully transparent, with no view offset below it, so content shows
        // through. The light mode call then keeps the icons dark.
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }
    public void setNoStatusBarByDrak(){//设置无颜色 且 状态栏为暗色模式
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }


    public void showToast(String s) {
        if(!TextUtils.isEmpty(s)){
            // Only "401" followed by a colon opens the login dialog. A plain "403" prefix is
            // enough for the no-permission toast. For example, "500 gateway" shows the generic
            // retry message, "token bad" is shown as given, and a null or empty string shows
            // nothing.
            if(s.startsWith("401:")){
                loginTip();
            }else if(s.startsWith("403")){
                LKToastUtil.showToastShort("无权限");
            }else if(s.startsWith("404") || s.startsWith("500")){
                LKToastUtil.showToastShort("系统异常，请稍后重试");
            }else{
                LKToastUtil.showToastShort(s);
            }
        }
    }
    public void loginTip(){
        // The dialog is built with the message icon and the "got it" button text, and only the OK
        // button is made visible by setVisibale(0,1).
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim dc = new DialogConfrim(context,"您的登录信息已过期,或您的帐号在别处登录,请您重新登录!",b);
        dc.setVisibale(0,1);
        dc.setOkText("我知道了");
        dc.buildShow();
        // The listener runs for any label the dialog reports. It clears the four saved login
        // entries, broadcasts finish_login to the main-activity receivers, and then finishes this
        // screen.
        dc.setI((lable, data) -> {
            dc.dismiss();
            SharePreferenceTools.delConfig("LOGIN_USER",context);
            SharePreferenceTools.delConfig("LOGIN_PASS",context);
            SharePreferenceTools.delConfig("SERVER_TOKEN",context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER",context);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            this.finish();
        });
    }
    public int getValuesColor(int resId){
        // Reads through context, so the call is valid only once onCreate has set it.
        return context.getResources().getColor(resId);
    }
    public View getViewByRes(@LayoutRes int resId){
        // Inflates with no parent, so the root view's layout_ attributes from the XML are not
        // applied until a caller adds the view to a container.
        return LayoutInflater.from(context).inflate(resId,null);
    }
    public String getTv(TextView tv) {
        // Returns "" for a null view. Otherwise it returns the trimmed text, so "  abc " gives
        // "abc".
        return tv == null? "" :tv.getText().toString().trim();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached the bind step.
        if(unbinder!=null){
            unbinder.unbind();
        }

    }

    /**
     * 加载布局文件id
     *
     */
    protected abstract int getLayoutId();

    /**
     * 全屏
     */
    private void fullScreen() {
        // Below KitKat nothing changes. On KitKat the translucent-status window flag is used. From
        // Lollipop on, content is laid out under transparent status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //状态栏透明和间距处理
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor and setNavigationBarColor only take effect once the window
                // draws the system bar backgrounds itself.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //状态栏透明
                window.setStatusBarColor(Color.TRANSPARENT);
                //底部虚拟导航栏
                window.setNavigationBarColor(Color.TRANSPARENT);
                // setSystemUiVisibility replaces the whole flag set. This call therefore leaves
                // LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN in place of the option set above.
                setAndroidNativeLightStatusBar(BaseActivity.this, true);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR-ing keeps every window flag already present and only adds the translucent
                // status flag.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }


        }
    }

    /**
     * With drak true, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status icons. With false, only
     * the layout flags are set, so the icons stay in their default light style.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean drak) {
        View decor = activity.getWindow().getDecorView();
        if (drak) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
        }
    }
}
