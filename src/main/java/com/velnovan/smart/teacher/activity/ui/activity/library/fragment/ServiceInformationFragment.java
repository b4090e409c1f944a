/*
 * Shows one HTML page of library service information in a WebView, with the topic chosen by the
 * "TYPE" argument. loadData sends a single page-1 request through LibraryManager.refrence with
 * empty filters. onSuccess renders the content of the first entry returned and ignores any others.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class ServiceInformationFragment extends BaseFragment {
    @BindView(R.id.vb_view)
    WebView wb_aiw;
    /**
     * Topic selector read from the "TYPE" argument; values other than 1, 2 and 3 send no request.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_information;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        WebSettings settings = wb_aiw.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//关键点
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true);// 设置出现缩放工具

        settings.setBlockNetworkImage(false);//解决图片不显示

        // File access is turned off, so the page cannot load local files.
        settings.setAllowFileAccess(false); // 禁止访问文件

        //缓存
        settings.setDomStorageEnabled(true);
        // The second setLayoutAlgorithm call replaces the first, so SINGLE_COLUMN is the setting
        // in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wb_aiw.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        wb_aiw.setWebChromeClient(new WebChromeClient());

    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        request();
    }

    /**
     * Always asks for page 1, because only the first entry of the result is shown.
     */
    private void request() {
        switch (type) {
            case 1:
                LibraryManager.getInstance().refrence(getActivity(), "list", 1, "读者须知", ServiceInformationFragment.this, "", "");
                break;
            case 2:
                LibraryManager.getInstance().refrence(getActivity(), "list", 1, "开放时间", ServiceInformationFragment.this, "", "");
                break;
            case 3:
                LibraryManager.getInstance().refrence(getActivity(), "list", 1, "资源分布提示", ServiceInformationFragment.this, "", "");
                break;
        }
    }

    @Override
    protected void addListener() {

    }


    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", tag)) {
            List list = null;
            try {
                list = (List) data;
            } catch (Exception e) {
            }
            // An empty result, or a payload that is not a List, leaves the WebView unchanged.
            if (list != null && list.size() > 0) {
                String content = ((MyLibrayBean) list.get(0)).getContent();
                // The content is loaded as an HTML string in UTF-8, with no base URL and no
                // history URL.
                wb_aiw.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

            }
        }
    }
}
