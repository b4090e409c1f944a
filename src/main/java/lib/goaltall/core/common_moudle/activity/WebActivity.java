package lib.goaltall.core.common_moudle.activity;

import android.webkit.WebSettings;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.sonic.ProgressWebView;

/**
 * Shows one of the app's own pages, chosen by the "action" extra: ACTION_BUSINESS is the user
 * agreement and privacy policy (assets/web/business.html). An unknown action closes the screen.
 */
public class WebActivity extends GTBaseActivity {

    public static final String ACTION_BUSINESS = "ACTION_BUSINESS";

    ProgressWebView webView;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_web);
    }

    @Override
    protected void init() {
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        if (ACTION_BUSINESS.equals(getIntent().getStringExtra("action"))) {
            initHead("用户协议及隐私政策", 1, 0);
            webView.loadUrl("file:///android_asset/web/business.html");
        } else {
            finish();
        }
    }
}
