/*
 * Shows one HTML page of library guidance inside a WebView, with the INFO_WEB_TYPE intent extra
 * choosing which page. init() binds views, sets the header, shows a loading dialog, gives
 * servicelmp a type string and a flag, and calls fetch() on the presenter that createPresenter()
 * built around that same servicelmp. The result arrives in responseSuccess(), which loads the
 * first returned entry's content into the WebView. The WebView settings are applied after the
 * fetch has started, within the same init() call.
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
import com.velnovan.smart.teacher.activity.model.library.ServiceEntity;
import com.velnovan.smart.teacher.activity.response.ServiceResponseEntity;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

//服务指南webview
public class ServiceWebActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.wb_asw)
    WebView wb_aiw;
    /**
     * Kept as a field as well as inside the presenter, so init() can set the request type and flag
     * on it before fetching.
     */
    private Servicelmp servicelmp;
    /**
     * Stays 0 when the intent has no INFO_WEB_TYPE extra.
     */
    private int isinfo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        servicelmp = new Servicelmp(this,this);
        return new ILibPresenter<>(servicelmp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_service_web);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);

        if (getIntent()!=null){
            isinfo=getIntent().getIntExtra("INFO_WEB_TYPE",0);
        }
        // The two branches differ only in header text and type string. An extra of 0, or no extra,
        // sends type "1" with flag 1, while an extra of 2 sends type "2" with flag 1.
        if (isinfo == 0){
            initHead("读书指南",1,0);
            DialogUtils.showLoadingDialog(context,"加载中...");
            servicelmp.setType("1");
            servicelmp.setFlg(1);
            iLibPresenter.fetch();
        }else{
            initHead("图图课堂",1,0);
            DialogUtils.showLoadingDialog(context,"加载中...");
            servicelmp.setType("2");
            servicelmp.setFlg(1);
            iLibPresenter.fetch();
        }
        WebSettings setting = wb_aiw.getSettings();
        setting.setJavaScriptEnabled(true);// 支持js
        setting.setUseWideViewPort(true);     //使用宽视口
        setting.setLoadWithOverviewMode(true);          //缩放至屏幕大小
        setting.setSupportZoom(true);          //支持缩放
        setting.setBuiltInZoomControls(true);  //启用内置缩放装置
        setting.setBlockNetworkImage(false);   //访问网络图片
        setting.setAllowFileAccess(false);     //禁止访问文件
        setting.setSaveFormData(false);        //不保存表单数据
        setting.setDomStorageEnabled(true);    //html5中dom缓存
        // Only the later SINGLE_COLUMN value stays in effect, because each call replaces the
        // layout algorithm.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局

        // Returning false lets this WebView load a clicked link itself instead of handing it to
        // another app.
        wb_aiw.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
                return false;
            }
        });
        wb_aiw.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String errorNo, String errorMsg, List<?> datas) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity respon, int flag) {
        // Responses of any other type are ignored, and so is a null or empty data list, which
        // leaves the WebView blank. When several entries arrive, only the first is shown.
        if (respon != null && (respon instanceof ServiceResponseEntity)) {
            ServiceResponseEntity baseResponDataEntity = (ServiceResponseEntity) respon;
            if (baseResponDataEntity == null) return;
            List<ServiceEntity> serviceEntityList = baseResponDataEntity.getDatas();
            if (serviceEntityList != null && serviceEntityList.size() > 0) {
                // With a null base URL the HTML is loaded as data, so relative links inside it
                // have no server address to resolve against.
                wb_aiw.loadDataWithBaseURL(null,serviceEntityList.get(0).getContent(), "text/html", "utf-8", null);
            }
        }
    }
}
