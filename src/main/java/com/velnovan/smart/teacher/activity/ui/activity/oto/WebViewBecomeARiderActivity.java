/*
 * A web screen that loads the "url" extra with JavaScript and DOM storage on. A plain
 * WebViewClient keeps followed links inside this view instead of handing them to a browser.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oto;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;

/**
 * A plain web screen: shows the page given as "url", links staying inside it.
 */
public class WebViewBecomeARiderActivity extends GTBaseActivity {

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // No presenter, because the page is all the screen shows.
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_web);
    }

    @Override
    protected void init() {
        initHead("", 1, 0);
        WebView webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage is enabled so pages that use localStorage or sessionStorage can work.
        settings.setDomStorageEnabled(true);
        // Setting any WebViewClient makes link navigation load in this WebView.
        webView.setWebViewClient(new WebViewClient());
        // The extra is passed to loadUrl without a null check.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
