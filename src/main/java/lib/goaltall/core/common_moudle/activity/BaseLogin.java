package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * Base of the login screen. The screen sets its layout (setContentLayout) and itself up
 * (setInit); it logs in through loginModel (setArgs, then iLibPresenter.fetch) and hears the
 * outcome in setHideLoading ("ok" or "err" and the message). watcher, put on a school name field,
 * chooses the first school whose name holds what is typed and tells textWatch its number (null
 * when none fits).
 */
public abstract class BaseLogin extends GTBaseActivity implements ILibView {

    protected LoginImpl loginModel;

    protected TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            textWatch(this, GT_Config.getFilterName(context, s.toString().trim()));
        }
    };

    public abstract void setContentLayout();

    public abstract void setInit();

    public abstract void textWatch(TextWatcher text, String result);

    public abstract void setHideLoading(String status, String msg);

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        loginModel = new LoginImpl();
        return new ILibPresenter<>(loginModel);
    }

    @Override
    protected void setLayout() {
        setContentLayout();
    }

    @Override
    protected void init() {
        setInit();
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
