package testsupport;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.support.core.db.SharePreferenceTools;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' school: a JUnit rule that starts the school server's stand-in
 * in-process on an ephemeral port with the seed data of stubs/server/data, points the app's school
 * setting (GT_Config's school configuration) at it and picks the school as the login screen does;
 * login(...) then leaves a seeded user logged in as the app's own login would.
 * <pre>
 * &#64;Rule public TestSchool school = new TestSchool();
 * school.login("zhangsan");                       // or "lisi", "wangwu"; password 123456
 * TestSchool.waitUntil(() -> done[0], 20000);     // idles the main looper until true
 * school.server.records("oa/requestOvertime");    // what the server stored
 * </pre>
 */
public class TestSchool extends ExternalResource {

    /** The school the app is set to, as LoginActivity presets it. */
    public static final String SCHOOL = "重庆机电";

    public SchoolServer server;
    public Context app;

    @Override
    protected void before() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        server = new SchoolServer(new File("stubs/server/data"));
        server.start(0);
        resetConfig();
        for (SerConf sc : GT_Config.getSerConfList(app)) {
            sc.setSer(local(sc.getSer()));
            sc.setImg_ser(local(sc.getImg_ser()));
            sc.setSso(local(sc.getSso()));
            sc.setLib_ser(local(sc.getLib_ser()));
        }
        GT_Config.getFilterName(app, SCHOOL);
        // ButterKnife drops clicks until a posted runnable enables them again; a test that ended
        // before it ran would leave every later test's clicks dropped.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    @Override
    protected void after() {
        // Answers still on their way land within this test, while the server is up, and what the
        // last click left queued runs (ButterKnife takes clicks again only after that); otherwise
        // they reach the next test's main looper.
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        server.stop();
        resetConfig();
    }

    /** The address on this machine's server, with the port of the server under test. */
    private String local(String address) {
        return address == null ? null : address.replace("127.0.0.1:8080", "127.0.0.1:" + server.port());
    }

    private static void resetConfig() {
        GT_Config.serConfList = null;
        GT_Config.serConf = null;
        GT_Config.sysUser = null;
        GT_Config.sysTeacher = null;
        GT_Config.sysStudent = null;
        GT_Config.procResourceIdMap = new HashMap<>();
        GT_Config.IS_REFSH = false;
        GT_Config.IS_REFSH_FLG = 0;
        GT_Config.jsonObject = null;
        GT_Config.jsonObjectList = null;
    }

    /**
     * Logs the seeded user in at the server (auth/login) and leaves the app as its login and main
     * screen do: SCHOOL_NUMBER, LOGIN_USER and LOGIN_PASS (Base64) and SERVER_TOKEN stored;
     * GT_Config.sysUser, sysTeacher (teacherInfo/form/{user id}) and procResourceIdMap
     * (auth/resource/list/menu) set. Gives the token.
     */
    public String login(String userName) throws Exception {
        String password = "";
        for (JSONObject u : server.records("auth/user")) {
            if (userName.equals(u.getString("userName"))) password = u.getString("password");
        }
        JSONObject req = new JSONObject();
        req.put("userName", userName);
        req.put("password", password);
        JSONObject answer = post("auth/login", req, null);
        if (!answer.getBooleanValue("flag")) throw new AssertionError(answer.getString("message"));
        String token = answer.getJSONObject("data").getString("token");
        SharePreferenceTools.editStringValue("SCHOOL_NUMBER", app, GT_Config.getSerConfig(app).getNumber());
        SharePreferenceTools.editStringValue("LOGIN_USER", app, Base64.encodeToString(userName.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        SharePreferenceTools.editStringValue("LOGIN_PASS", app, Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        SharePreferenceTools.editStringValue("SERVER_TOKEN", app, token);
        GT_Config.sysUser = answer.getJSONObject("data").getObject("user", SysUser.class);
        GT_Config.sysTeacher = post("oa/teacherInfo/form/" + GT_Config.sysUser.getId(), null, token).getObject("data", SysTeacher.class);
        Map<String, String> ids = new HashMap<>();
        post("auth/resource/list/menu", null, token).getJSONObject("data").forEach((k, v) -> ids.put(k, String.valueOf(v)));
        GT_Config.procResourceIdMap = ids;
        return token;
    }

    /** Posts body (JSON) to service/path of the server under test, with token, and gives the answer. */
    public JSONObject post(String path, Object body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return JSON.parseObject(out.toString("UTF-8"));
        }
    }

    /**
     * Idles the main looper (where answers are handed back) until condition holds; fails after
     * timeoutMillis.
     */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The data rows a list shows (-1 before it has an adapter); a quick adapter's empty view is no row. */
    public static int rows(RecyclerView list) {
        if (list.getAdapter() == null) return -1;
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
    }
}
