/*
 * Drives two web screens through Robolectric for a logged-in test school. For the notice, it
 * uploads an attachment, hands the notice to BrowserActivity as a BrowserBean, and checks that the
 * page's JavaScript bridge returns the notice with working attachment links. For the agreement, it
 * checks that WebActivity turns its action extra into the right title and page. Both tests check
 * the native side (title, loaded URL, bridge) and also that the bundled asset page uses what the
 * native side provides.
 */
package lib.goaltall.core.base.ui.sonic;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.WebActivity;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web screens as the app opens them: a notice on the local detail page (公告详情, as the home
 * screen's news opens it) and the user agreement from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Reads a whole asset as UTF-8. The "\\A" delimiter matches only at the start of input, so
     * next() returns the entire stream as one token; an empty asset would make next() throw
     * NoSuchElementException.
     */
    private static String asset(Activity a, String path) throws Exception {
        try (InputStream in = a.getAssets().open(path); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void noticeIsHandedToTheDetailPageWithItsAttachments() throws Exception {
        // The upload below is sent for the logged-in user, so the login has to come first.
        school.login("zhangsan");
        File file = File.createTempFile("notice", ".txt");
        Files.write(file.toPath(), "附件内容".getBytes(StandardCharsets.UTF_8));
        HashMap<String, Object> form = new HashMap<>();
        form.put("file", file);
        // A one-element array lets the anonymous listener hand the server's reply to the test
        // thread that waits on it.
        GtHttpResList[] up = new GtHttpResList[1];
        LibBaseHttp.uploadFile(form, GtHttpUrlUtils.getHttpReqUrl(school.app, "file_ser", "upload"), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList r) {
                up[0] = r;
            }

            public void onFailure(Exception e) {
                // An upload failure becomes an assertion error rather than leaving the wait below
                // to run out.
                throw new AssertionError(e);
            }
        });
        TestSchool.waitUntil(() -> up[0] != null, 20000);
        // The upload reply carries its data as a JSON string; its id is what the notice's file
        // list refers to.
        String fileId = JSON.parseObject(up[0].getData()).getString("id");
        BrowserBean bean = new BrowserBean("放假通知", "<p>五一放假三天</p>");
        bean.setAutho("学校办公室");
        bean.setDatetimte("2024-04-28 10:00:00");
        // Two comma-separated ids give two attachments. The second is checked below by its
        // position-based name 附件2, and the first, the uploaded file, by downloading it.
        bean.setFilelist(fileId + ",9");
        Intent intent = new Intent(school.app, BrowserActivity.class);
        intent.putExtra("param_url", "file:///android_asset/detail/index.html");
        intent.putExtra("param_mode", 0);
        intent.putExtra("model", "5");
        intent.putExtra("modelName", "公告详情");
        intent.putExtra("item", bean);
        intent.putExtra("clickTime", System.currentTimeMillis());
        // setup() takes the activity through create, start and resume, so the title, the page load
        // and the bridge all exist when the asserts run.
        Activity a = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        assertEquals("公告详情", ((TextView) a.findViewById(R.id.top_title)).getText().toString());
        WebView web = a.findViewById(R.id.webview);
        assertEquals("file:///android_asset/detail/index.html", shadowOf(web).getLastLoadedUrl());
        // The page calls window.detail.getItem(), so the bridge has to be registered under exactly
        // the name "detail".
        BrowserActivity.DetailBridge bridge = (BrowserActivity.DetailBridge) shadowOf(web).getJavascriptInterface("detail");
        JSONObject item = JSON.parseObject(bridge.getItem());
        assertEquals("放假通知", item.getString("title"));
        assertEquals("学校办公室", item.getString("autho"));
        assertEquals("<p>五一放假三天</p>", item.getString("content"));
        assertEquals(2, item.getJSONArray("files").size());
        assertEquals("附件2", item.getJSONArray("files").getJSONObject(1).getString("name"));
        String url = item.getJSONArray("files").getJSONObject(0).getString("url");
        // Fetching the first attachment's URL and getting back the uploaded text shows that the
        // bridge builds a real download link from the file id.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8")) {
            assertEquals("附件内容", sc.useDelimiter("\\A").next());
        }

        // Checks that the bundled page reads the bridge and walks item.files, so both ends agree
        // on the names.
        String page = asset(a, "detail/index.html");
        assertTrue(page.contains("window.detail.getItem()"));
        assertTrue(page.contains("item.files"));
    }

    @Test
    public void userAgreementOpensFromItsAction() throws Exception {
        // The action string alone picks the page and the title; this test runs without logging in.
        Intent intent = new Intent(school.app, WebActivity.class).putExtra("action", "ACTION_BUSINESS");
        Activity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("用户协议及隐私政策", ((TextView) a.findViewById(R.id.top_title)).getText().toString());
        assertEquals("file:///android_asset/web/business.html", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(asset(a, "web/business.html").contains("隐私政策"));
    }
}
