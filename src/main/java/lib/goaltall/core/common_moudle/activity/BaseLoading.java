package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.LoginImpl;

/**
 * Base of the start screen. Over the screen's own layout it lays a full-screen background that
 * the screen paints (setLayoutBackGround). After a moment it logs in again with the stored login
 * (SCHOOL_NUMBER, LOGIN_USER, LOGIN_PASS, SERVER_TOKEN) and reports the outcome to setHideLoading;
 * without a stored login it asks the screen to go to "login" (handlerRedrict).
 */
public abstract class BaseLoading extends GTBaseActivity implements ILibView {

    protected LoginImpl loginModel;
    private Handler loadingHandler = new Handler();

    public abstract void setLayoutBackGround(RelativeLayout lay);

    public abstract void setHideLoading(String status, String msg);

    public abstract void handlerRedrict(String o);

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        loginModel = new LoginImpl();
        return new ILibPresenter<>(loginModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout lay = new RelativeLayout(this);
        addContentView(lay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setLayoutBackGround(lay);
        loadingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                autoLogin();
            }
        }, 1500);
    }

    private void autoLogin() {
        String school = SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
        String user = SharePreferenceTools.getStringValue("LOGIN_USER", context);
        String pass = SharePreferenceTools.getStringValue("LOGIN_PASS", context);
        String token = SharePreferenceTools.getStringValue("SERVER_TOKEN", context);
        if (TextUtils.isEmpty(school) || TextUtils.isEmpty(user) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(token)) {
            handlerRedrict("login");
            return;
        }
        loginModel.setArgs(LoginImpl.decode(user), LoginImpl.decode(pass), 1);
        iLibPresenter.fetch();
    }

    @Override
    protected void onDestroy() {
        loadingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        setHideLoading(type, msg);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
