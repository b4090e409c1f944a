/*
 * Shows a page titled by the intent's "WEB_TITLE" extra, with HTML taken from its "WEB_CONTENT"
 * extra. init sets the header, configures the WebView for zoomable, screen-fitted HTML with
 * JavaScript and DOM storage, and loads the content as an inline string. A Servicelmp presenter is
 * created, but no request is started here, and responseSuccess does nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.Servicelmp;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 学科动态详情界面
 */

public class LibraryDynamicDetialActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.wb_asw)
    WebView wb_aiw;
    /**
     * Both stay null when the intent is null. In that case the header is not initialised, but the
     * WebView is still configured and loaded.
     */
    private  String title,content;
    @Override
    public Context getContext() {
        return  this;
    }
    private Servicelmp servicelmp;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        servicelmp=new Servicelmp(this,this);
        return new ILibPresenter<>(servicelmp);
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseData, int flag) {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_service_web);
    }

    /**
     * Configuration must finish before loadDataWithBaseURL, so the settings apply to the loaded
     * page.
     */
    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        ButterKnife.bind(this);
        if (getIntent()!= null){

            title   = getIntent().getStringExtra("WEB_TITLE");
            content = getIntent().getStringExtra("WEB_CONTENT");

            initHead(title, 1, 0);
        }
        WebSettings settings = wb_aiw.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);  //支持缩放，默认为true。
        settings.setBuiltInZoomControls(true);  //设置内置的缩放控件
        settings.setBlockNetworkImage(false);//解决图片不显示
        // File access and form saving are turned off, while JavaScript and DOM storage stay on for
        // scripts in the supplied HTML.
        settings.setAllowFileAccess(false); //禁用文件系统的使用
        settings.setSaveFormData(false);    //禁用保存表单的数据
        settings.setDomStorageEnabled(true);
        //wb_aiw的缩放模式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The second call replaces the first, so SINGLE_COLUMN is the layout in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning false keeps link navigation inside this WebView instead of handing the URL to
        // another app.
        wb_aiw.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;//返回false由wb_aiw自行加载
            }
        });

        wb_aiw.setWebChromeClient(new WebChromeClient());  //辅助WebView处理Javascript的对话框,网站图标,网站的标题等等。

        // The base URL is null, so the HTML is loaded as a string with no origin, and relative
        // links in it have nothing to resolve against.
        wb_aiw.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }
}
