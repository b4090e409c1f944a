/*
 * A web screen that loads the "url" extra with JavaScript on, and loads nothing when the extra is
 * missing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oto;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.sonic.ProgressWebView;

/**
 * Shows the web page given in the "url" extra.
 */
public class FilechooserActivity extends GTBaseActivity {

    ProgressWebView webView;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // No presenter, because the screen makes no requests of its own.
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_web);
    }

    @Override
    protected void init() {
        // A header with an empty title.
        initHead("", 1, 0);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        // A missing extra leaves the page blank instead of calling loadUrl with null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
