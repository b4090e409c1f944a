/*
 * Shows one web page in an embedded WebView, chosen by the integer extra "INFO_WEB_TYPE" that init
 * reads. Types 0–2 and 5–7 load a fixed address under a fixed title, and type 3 and type 4 take
 * both title and address from a serialized "TAB_DATA" extra. The web clients drive the
 * swipe-refresh spinner: page start turns it on, and page finish or progress above 80 turns it
 * off. Both go through setRefresh, which queues the change on the layout. The presenter and view
 * callbacks do no work beyond returning this activity as the context.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * @Description 信息快车中的超星图书，中国知网，万方数据库:通过接收的type值不同显示
 */
public class InfoExpressWebActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.swipe_refresh_aup_layout)
    SwipeRefreshLayout swipe_refresh_aup_layout;//下拉刷新
    @BindView(R.id.wb_aiw)
    WebView wb_aiw;

    /**
     * getIntExtra returns 0 when the extra is absent, so a caller that passes no type gets the
     * type 0 page.
     */
    private int infoType;
    @SuppressLint("WrongViewCast")
    private BannerBean bannerData;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter is built around CommonImpl, but nothing in this activity calls it.
        return new ILibPresenter(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_info_web);
    }

    @Override
    protected void init() {
        // The two bound fields stay null until this runs, so it must come before any use of the
        // refresh layout or the WebView.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            infoType = getIntent().getIntExtra("INFO_WEB_TYPE", 0);
        }
        swipe_refresh_aup_layout.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_2AB1FF));
        // Settings and clients must be installed before the loadUrl calls below; otherwise the
        // first page would load without JavaScript and its start would not show the spinner.
        initWebViewSettings();
        // A type outside 0–7 matches no branch, so the activity shows no title and loads nothing.
        if (infoType == 0) { //超星图书
            initHead("超星图书", 1, 0);
            wb_aiw.loadUrl("http://book.chaoxing.com/");
        } else if (infoType == 1) { //中国知网
            initHead("中国知网", 1, 0);
            wb_aiw.loadUrl("https://www.cnki.net/");
        } else if (infoType == 2) { //万方数据库
            initHead("万方数据库", 1, 0);
            wb_aiw.loadUrl("http://c.wanfangdata.com.cn/periodical");
        } else if (infoType == 3) { //banner轮播
            // A failed cast is swallowed and leaves bannerData null, so the page stays blank with
            // no header.
            try {
                bannerData = (BannerBean) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {
            }
            if (bannerData != null) {
                initHead(bannerData.getCarouselName(), 1, 0);
                // The banner's rid value is used directly as the address to load.
                wb_aiw.loadUrl(bannerData.getRid());
            }
        } else if (infoType == 4) { //阅读助手的图书
            // Same pattern as the banner case: a missing or mistyped extra leaves dataEntity null
            // and nothing loads.
            TextImageEntity dataEntity = null;
            try {
                dataEntity = (TextImageEntity) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {

            }
            if (dataEntity != null) {
                initHead(dataEntity.getTitle(), 0, 0);
                wb_aiw.loadUrl(dataEntity.getUrl());
            }
        } else if (infoType == 5) { //行知电子图书
            initHead("行知电子图书", 1, 0);
            // The address is built from the library server base in the server config plus a fixed
            // page path, so it follows the configured server.
            wb_aiw.loadUrl(lib.goaltall.core.conf.GT_Config.getSerConfig(this).getLib_ser() + "/Index.aspx");
        } else if (infoType == 6) { //万方数据（图书馆）
            initHead("万方数据", 1, 0);
            wb_aiw.loadUrl("https://www.wanfangdata.com.cn/index.html");
        } else if (infoType == 7) { //维普经纬
            initHead("维普经纬", 1, 0);
            wb_aiw.loadUrl("http://k.vipslib.com");
        }
    }

    /**
     * 初始化WebView的配置
     */
    private void initWebViewSettings() {
        WebSettings settings = wb_aiw.getSettings();
        settings.setJavaScriptEnabled(true);// 设置支持Js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);// 设置可以访问文件
        // NARROW_COLUMNS reflows text to the view width, and the wide viewport set below lets a
        // page use its own viewport width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置方式一：//将图片调整到适合webview的大小
        settings.setSupportZoom(true);// 设置支持缩放
        settings.setBuiltInZoomControls(true);// 设置内置的缩放控件。
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        // With multiple windows off, links that ask for a new window load in this same WebView.
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);//应用可以有缓存
        settings.setDomStorageEnabled(true);//设置适应H5
        settings.setGeolocationEnabled(true);//使用地理位置
        // LOAD_NO_CACHE sends every load to the network, even though the app cache is enabled
        // above.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Setting any WebViewClient keeps link navigation inside this WebView rather than handing
        // it to an external browser.
        wb_aiw.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setRefresh(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setRefresh(true);
            }
        });
        wb_aiw.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The spinner is hidden as soon as progress passes 80. For example, at 81 it is
                // hidden even though onPageFinished has not fired yet.
                if (newProgress > 80) {
                    setRefresh(false);
                }
            }
        });
    }

    /**
     * 设置沉浸下拉框的显示与隐藏
     *
     * @param is 下拉框是否开启
     */
    private void setRefresh(final boolean is) {
        // Posting queues the change on the layout's message queue, so it runs on the UI thread
        // after the current work.
        swipe_refresh_aup_layout.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_aup_layout.setRefreshing(is);
                // Enabled state tracks refreshing, so the layout accepts a pull only while a page
                // is loading and is locked once loading stops.
                swipe_refresh_aup_layout.setEnabled(is);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String tag, String message, List<?> data) {

    }
}
