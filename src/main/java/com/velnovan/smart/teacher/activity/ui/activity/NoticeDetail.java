/*
 * Displays one received notice passed in the intent's "item" extra: title, author and date as
 * text, the HTML body in a WebView, and its attachments in a read-only image grid. A background
 * thread parses the body with an image getter that downloads each picture, then posts the trimmed
 * HTML to mHandler, which loads it into the WebView on the main thread. Links tapped in the body
 * never navigate inside it; they open the weekly course screen or an external viewer. After init
 * configures the model and calls fetch, an "updateOk" result broadcasts a list refresh.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.course.WeekCourseTabActivity;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.sonic.ProgressWebView;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.common_moudle.model.oa.notice.NoticeReceveImpl;

public class NoticeDetail extends GTBaseActivity implements ILibView {
    ProgressWebView con;
    TextView hyname, title, hytime, time, user;
    NoticeReceve item;
    ProgressWebView webview;
    TextView tv_cand_nofile;
    /**
     * Overwritten in init by the "arg" extra, which makes it null when the intent lacks that
     * extra.
     */
    String arg = "";


    ImageGridSelPicker imgGid;
    LinearLayout layFile;
    TextView layTextTitle;
    /**
     * Created in createPresenter and kept here so init can set the notice id and flag on it before
     * the presenter fetches.
     */
    NoticeReceveImpl noticeReceveImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        noticeReceveImpl = new NoticeReceveImpl();
        return new ILibPresenter<ILibView>(noticeReceveImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_notice_detail);


    }

    @Override
    protected void init() {
        arg = getIntent().getStringExtra("arg");
        initHead("通知详情", 1, 0);
        // With no "item" extra this is null, and init then skips filling the views and never
        // fetches.
        item = (NoticeReceve) this.getIntent().getSerializableExtra("item");
        tv_cand_nofile = findViewById(R.id.tv_cand_nofile);
        title = findViewById(R.id.item_title);
        time = findViewById(R.id.item_time);
        user = findViewById(R.id.item_user);
        con = findViewById(R.id.item_content);
        imgGid = findViewById(R.id.lay_imgpack);
        layFile = findViewById(R.id.lay_file);
        layTextTitle = findViewById(R.id.lay_file_title);
        webview = findViewById(R.id.webview);

        // These settings apply to con, the view that shows the notice body.
        WebSettings webSettings = con.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Removes this named JavaScript interface from con, so pages loaded there cannot call it.
        con.removeJavascriptInterface("searchBoxJavaBridge_");
        // Records the load start time as a timestamp in this activity's own intent extras.
        getIntent().putExtra("loadUrlTime", System.currentTimeMillis());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true

        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        webSettings.setAppCacheEnabled(true);   //开启 Application Caches 功能

        webSettings.setSavePassword(false);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        webSettings.setSaveFormData(false); // 不保存表单数据

        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        // A value of 200 renders text at twice the normal size.
        webSettings.setTextZoom(200);

        webSettings.setBlockNetworkImage(false);
        //WebView上下左右滚动条不显示
        con.setVerticalScrollBarEnabled(false); //垂直不显示
        con.setVerticalScrollbarOverlay(false); //垂直不重叠
        con.setHorizontalScrollBarEnabled(false); //水平不显示
        con.setHorizontalScrollbarOverlay(false); //水平不重叠
        con.requestFocus();
        con.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时取消加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true below means con never follows a link itself; a non-empty URL is
                // routed here and an empty one is dropped.
                if (!TextUtils.isEmpty(request.getUrl().toString())) {
                    // Any URL containing user_schedule opens the weekly course screen with
                    // notice=NoticeSign instead of a browser.
                    if (request.getUrl().toString().contains("user_schedule")) {
                        Intent i = new Intent(context, WeekCourseTabActivity.class);
                        i.putExtra("notice", "NoticeSign");
                        startActivity(i);
                    } else {
                        // 其他链接交给系统浏览器打开
                        Intent i = new Intent();
                        i.setAction("android.intent.action.VIEW");
                        i.setData(Uri.parse(request.getUrl().toString()));
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
        });

        if (item != null) {

            title.setText(item.getReceptionTitle());
            user.setText("作者：" + item.getCreateUser());
            time.setText("发布日期：" + item.getCreateTime());
            // Empty or missing content leaves con blank.
            if (!TextUtils.isEmpty(this.item.getReceptionContent())) {
                setActivityContent(this.item.getReceptionContent());
            }
            if (!TextUtils.isEmpty(item.getAccessory())) {
                // Attachments are shown read-only: the accessory string is given to the grid as
                // its id list, and the no-attachment text is hidden.
                imgGid.setAdd(false);
                imgGid.setIds(item.getAccessory());
                imgGid.setVisibility(View.VISIBLE);
                layTextTitle.setVisibility(View.VISIBLE);
                tv_cand_nofile.setVisibility(View.GONE);

            } else {
                imgGid.setVisibility(View.GONE);
                layTextTitle.setVisibility(View.GONE);
                tv_cand_nofile.setVisibility(View.VISIBLE);

            }
            // The model gets the notice id and flag 2 before fetch is called; the presenter wraps
            // this same model.
            noticeReceveImpl.setNoticeId(item.getId());
            noticeReceveImpl.setFlg(2);
            iLibPresenter.fetch();
        }

    }

    private void setActivityContent(String activityContent) {
        // Parsing happens on a new thread because the image getter opens network connections,
        // which Android forbids on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String arg0) {
                        // getImageNetwork returns null when the download fails; a drawable that
                        // does come back is sized to its minimum width and height.
                        Drawable drawable = getImageNetwork(arg0);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        } else if (drawable == null) {
                            return null;
                        }
                        return drawable;
                    }
                };

                // Parsing calls the image getter once per img tag, so every image in the body is
                // downloaded here; what is posted afterwards is the trimmed source text, not the
                // parsed result.
                Html.fromHtml(activityContent.trim(), imgGetter, null);
                Message msg = Message.obtain();
                // A what value of 1 is the only code mHandler acts on.
                msg.what = 1;
                msg.obj = activityContent.trim();
                mHandler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * Handle 资源加载
     */
    private Handler mHandler = new Handler() {
        // mHandler is created together with the activity on the main thread, so this runs there
        // and may touch con.
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                String objtxt = (String) msg.obj;
                if (objtxt != null) {
                    // The base URL is null; the body is appended after a head that sets 10px left
                    // and right padding, without a wrapping body tag.
                    con.loadDataWithBaseURL(null, "<html><head><style type=\"text/css\">body{padding-left: 10px;padding-right: 10px;}</style></head>" + objtxt, "text/html", "UTF-8", null);
                }
            }
        }
    };

    @Override
    public Context getContext() {
        // Presenter callbacks use the activity itself as their context.
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String action, String msg, List<?> datas) {
        // Only the updateOk action does anything; other actions, messages and data are ignored
        // here.
        if ("updateOk".equals(action)) {
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "ref_list");
            // Sends arg=ref_list under the name BOARD_NOTICE_RECEVE_ACTIVITY, so a receiver
            // registered for that name can refresh.
            BaseApplication.LiAC_SendBroad("BOARD_NOTICE_RECEVE_ACTIVITY", param);
        }
    }

    /**
     * Runs a blocking HTTP GET for the image URL, so it must stay off the main thread. Any
     * exception is printed and null is returned; a response that does not decode still yields a
     * drawable with no bitmap.
     */
    public Drawable getImageNetwork(String imageUri) {
//显示网络上的图片
        Bitmap bitmap = null;
        BitmapDrawable bmpDraw = null;
        try {
            URL myFileUrl = new URL(imageUri);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            bmpDraw = new BitmapDrawable(bitmap);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmpDraw;
    }

    /**
     * Loads every link inside con instead of handing it to another app.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            con.loadUrl(request.getUrl().toString());
            return true;
        }
    };
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // When a page asks to open a new window, a child WebView is created inside the
            // requesting view and handed back through the transport message, which must be sent
            // before the page can use it.
            WebView newWebView = new WebView(context);
            view.addView(newWebView);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Only a URL exactly equal to user_schedule is caught here, unlike the
                    // substring check in con's client.
                    if (TextUtils.equals("user_schedule", url)) {
                        //当前周次
                        String weekNum = SharePreferenceTools.getStringValue("weekNumT", context);
                        if (!TextUtils.isEmpty(weekNum)) {
                            int week = Integer.valueOf(weekNum);
                            Intent i = new Intent(context, WeekCourseTabActivity.class);
                            i.putExtra("TYPE", week);
                            startActivity(i);
                        }
                    } else {
                        // Other links load in the parent view, not in the new window.
                        view.loadUrl(url);
                    }
                    return true;
                }
            });
            return true;
        }
    };


}
