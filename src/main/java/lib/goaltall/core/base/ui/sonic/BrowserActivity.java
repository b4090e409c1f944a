/*
 * Sets up a web page screen in init: title bar, WebView settings, an optional JavaScript bridge,
 * link routing, then the page load. The bridge is added only when the intent carries a
 * BrowserBean, and its getItem call packs that bean into a JSON string for the page. Link taps are
 * split by URL prefix, and the back key walks the WebView's history before leaving the screen.
 */
package lib.goaltall.core.base.ui.sonic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.io.Serializable;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * The app's browser: loads "param_url" under the title "modelName". A notice passed as "item" (a
 * BrowserBean) is handed to the page through the "detail" bridge, which the local detail page
 * (file:///android_asset/detail/index.html) reads: title, author, time, content and its
 * attachments as links to the school server's files. Links that leave the app's own pages open
 * in the system browser.
 */
public class BrowserActivity extends GTBaseActivity {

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
        initHead(getIntent().getStringExtra("modelName"), 1, 0);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // Script and DOM storage are on for the local detail page and other pages; wide viewport
        // with overview mode fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Drops any bridge object under that name before the app's own one is added.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        Serializable item = getIntent().getSerializableExtra("item");
        // No bridge is added when "item" is absent or of another type, so the page then has no
        // "detail" object.
        if (item instanceof BrowserBean) {
            webView.addJavascriptInterface(new DetailBridge(this, (BrowserBean) item), "detail");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Asset pages load inside the WebView. Any other link goes to whatever app handles
                // ACTION_VIEW; when none exists, the error is printed and the link is still not
                // loaded here.
                if (url.startsWith("file:///android_asset/")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        String url = getIntent().getStringExtra("param_url");
        // A null or empty address shows a toast and leaves the page blank.
        if (TextUtils.isEmpty(url)) {
            toast("页面地址为空");
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * What the detail page asks for: the notice as JSON, its attachment ids turned into
     * download links (附件1, 附件2 ...).
     */
    public static class DetailBridge {

        private final Context context;
        private final BrowserBean bean;

        DetailBridge(Context context, BrowserBean bean) {
            this.context = context;
            this.bean = bean;
        }

        /**
         * The annotation is what lets page script call this method through the bridge.
         */
        @JavascriptInterface
        public String getItem() {
            JSONObject ob = new JSONObject();
            ob.put("title", bean.getTitle());
            ob.put("autho", bean.getAutho());
            ob.put("datetimte", bean.getDatetimte());
            ob.put("content", bean.getContent());
            JSONArray files = new JSONArray();
            if (!TextUtils.isEmpty(bean.getFilelist())) {
                // Ids are split on commas and trimmed, and blanks are skipped. Names count from
                // files.size(), so skipped blanks leave no gaps: "a, ,b" gives 附件1 for a and 附件2
                // for b. Each url is built from "file_ser" and "download/" plus the id.
                for (String id : bean.getFilelist().split(",")) {
                    if (TextUtils.isEmpty(id.trim())) {
                        continue;
                    }
                    JSONObject f = new JSONObject();
                    f.put("name", "附件" + (files.size() + 1));
                    f.put("url", GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + id.trim()));
                    files.add(f);
                }
            }
            ob.put("files", files);
            return ob.toJSONString();
        }
    }
}
