/*
 * Drives the app's start-up screens under Robolectric against the TestSchool rule's server. The
 * splash and the older Loading screen route either to login or to the main screen, depending on
 * whether a login is stored. The login form checks its fields and credentials, and the main screen
 * reacts to back presses, scanned codes and BOARD_MAIN_ACTIVITY broadcasts. The more-functions
 * screen shows only the menus the dictionary enables. Shared helpers read the intent a screen
 * started, reduce it to its short class name, and fill and submit a fresh login screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysMenu;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, login, the main screen, leaving it, and 更多功能's menus. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * A fresh rule instance per test supplies the server records, post, login and app used below,
     * so records a test edits do not leak into other tests.
     */
    @Rule
    public TestSchool school = new TestSchool();

    @Before
    public void storageAllowed() {
        // Runs before every test, so any screen that checks the external-storage permissions finds
        // them granted instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Polls instead of reading once, because many screens start their next activity only after an
     * asynchronous server answer. The one-element array lets the lambda hand out the intent it
     * found. getNextStartedActivity consumes each start, so a later call sees the start that
     * follows it.
     */
    static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        TestSchool.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    static String target(Intent i) {
        // Gives null for a missing intent or one without a component, so a failed assertEquals
        // reports a mismatch instead of throwing. Short names are relative to the package, as in
        // ".ui.activity.LoginActivity".
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName();
    }

    /**
     * Builds a new login screen on each call, so repeated calls in one test never share field
     * contents.
     */
    LoginActivity login(String user, String pass) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.l_user)).setText(user);
        ((EditText) login.findViewById(R.id.l_pass)).setText(pass);
        // The click may answer through the server asynchronously, so callers wait with next or
        // waitUntil before checking the outcome.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void splashOpensLoginWhichOpensTheMainScreenAndAfterThatTheSplashSkipsLogin() throws Exception {
        SplashScreenActiity splash = Robolectric.buildActivity(SplashScreenActiity.class).setup().get();
        // Advances 1600 ms of main-looper time so that delayed posts up to that length run. The
        // started intent is then read directly, without polling.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(".ui.activity.LoginActivity", target(shadowOf(splash).getNextStartedActivity()));

        LoginActivity login = login("zhangsan", "123456");
        assertEquals(".ui.activity.NewMainActivity", target(next(login)));
        assertEquals("张三", GT_Config.sysUser.getRealName());
        // The stored credentials are encoded, and LoginImpl.decode must turn them back into
        // exactly what was typed.
        assertEquals("zhangsan", LoginImpl.decode(SharePreferenceTools.getStringValue("LOGIN_USER", login)));
        assertEquals("123456", LoginImpl.decode(SharePreferenceTools.getStringValue("LOGIN_PASS", login)));
        assertEquals(GT_Config.getSerConfig(login).getNumber(), SharePreferenceTools.getStringValue("SCHOOL_NUMBER", login));
        String token = SharePreferenceTools.getStringValue("SERVER_TOKEN", login);
        // Proves the stored token is the one the server issued: a request that needs it succeeds
        // with flag true.
        assertTrue(school.post("oa/teacherInfo/form/" + GT_Config.sysUser.getId(), null, token).getBooleanValue("flag"));

        // With a login now stored, a second splash skips login and goes straight to the main
        // screen.
        SplashScreenActiity again = Robolectric.buildActivity(SplashScreenActiity.class).setup().get();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(".ui.activity.NewMainActivity", target(shadowOf(again).getNextStartedActivity()));
    }

    @Test
    public void loginStopsAtAnEmptyFieldAndAtAWrongPassword() {
        // Each empty field stops the login with its own toast; the account is checked before the
        // password.
        LoginActivity login = login("", "123456");
        assertEquals("请输入登录账号!", ShadowToast.getTextOfLatestToast());
        login = login("zhangsan", "");
        assertEquals("请输入登录密码!", ShadowToast.getTextOfLatestToast());

        login = login("zhangsan", "654321");
        LoginActivity wrong = login;
        // The wrong-password toast only arrives after the server answers, so it is waited for.
        // Afterwards no screen has started, the token is empty and no user is set.
        TestSchool.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", login).isEmpty());
        assertNull(GT_Config.sysUser);

        // The privacy link opens a page whose action extra is ACTION_BUSINESS, and the forget link
        // opens the account check screen of the common module.
        login.findViewById(R.id.tv_private).performClick();
        assertEquals("ACTION_BUSINESS", shadowOf(login).getNextStartedActivity().getStringExtra("action"));
        login.findViewById(R.id.btn_forget).performClick();
        assertEquals("lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity", target(shadowOf(login).getNextStartedActivity()));
    }

    @Test
    public void theMainScreenGoesBackToLoginWhenTheTokenIsRefusedAndLeavesOnTheSecondBack() throws Exception {
        // Stores a session before the main screen is built, so it opens as a logged-in user.
        school.login("zhangsan");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first back press only warns with a toast and keeps the screen open; leaving needs a
        // second press.
        main.onBackPressed();
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(main.isFinishing());

        // A finish_login broadcast stands for a refused token: the screen starts login and
        // finishes itself.
        Intent refused = new Intent("BOARD_MAIN_ACTIVITY");
        refused.putExtra("arg", "finish_login");
        main.sendBroadcast(refused);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(".ui.activity.LoginActivity", target(shadowOf(main).getNextStartedActivity()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMainScreenOpensWhatIsScannedAFileAndThePayResult() throws Exception {
        school.login("zhangsan");
        JSONObject meeting = new JSONObject();
        // Seeds one scan record, so the server can resolve the code MEETING-7 to a meeting sign-in
        // page.
        meeting.put("qrCode", "MEETING-7");
        meeting.put("url", "meeting/sign?id=7");
        school.server.records("oa/scanAQrCode").add(meeting);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A code starting with 01_ carries a student id after the prefix, so "01_S1001" starts a
        // screen with stuid "S1001"; a 02_ code opens the gift pack screen.
        main.qrcodeHandler("01_S1001");
        assertEquals("S1001", shadowOf(main).getNextStartedActivity().getStringExtra("stuid"));
        main.qrcodeHandler("02_G9");
        assertEquals(".ui.activity.welcome.QrcodeGiftPackInfo", target(shadowOf(main).getNextStartedActivity()));
        // A code with no known prefix is looked up on the server, so the start is awaited with
        // next. An unknown code such as "7" ends in the error toast.
        main.qrcodeHandler("MEETING-7");
        Intent sign = next(main);
        assertEquals("会议签到", sign.getStringExtra("modelName"));
        assertTrue(sign.getStringExtra("param_url").contains("meeting/sign?id=7"));
        main.qrcodeHandler("7");
        assertEquals("二维码异常!", ShadowToast.getTextOfLatestToast());

        // An open_file broadcast passes file_path on as localurl to the preview screen; a weixin
        // broadcast opens the payment result screen.
        Intent file = new Intent("BOARD_MAIN_ACTIVITY");
        file.putExtra("arg", "open_file");
        file.putExtra("file_path", "/sdcard/Download/a.pdf");
        main.sendBroadcast(file);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(".ui.activity.FilePreviewActivity", target(preview));
        assertEquals("/sdcard/Download/a.pdf", preview.getStringExtra("localurl"));
        Intent pay = new Intent("BOARD_MAIN_ACTIVITY");
        pay.putExtra("arg", "weixin");
        main.sendBroadcast(pay);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(".wxapi.WXPayEntryActivity", target(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void theOlderStartAndTheGuideLeadToLoginOrTheMainScreen() throws Exception {
        // The older start screen with nothing stored goes to login after its delay. Its last
        // content child must carry a background.
        Loading first = Robolectric.buildActivity(Loading.class).setup().get();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(".ui.activity.LoginActivity", target(next(first)));
        android.view.ViewGroup content = first.findViewById(android.R.id.content);
        assertNotNull(content.getChildAt(content.getChildCount() - 1).getBackground());

        // A session is stored but the in-memory user is cleared, so the next Loading has to
        // restore the user itself, here with the real name 李四.
        school.login("lisi");
        GT_Config.sysUser = null;
        Loading again = Robolectric.buildActivity(Loading.class).setup().get();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(".ui.activity.NewMainActivity", target(next(again)));
        assertEquals("李四", GT_Config.sysUser.getRealName());

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        android.support.v4.view.ViewPager pages = guide.findViewById(R.id.vp_agp_page);
        // On the third page (index 2) the guide's button becomes visible, and tapping it goes to
        // login.
        pages.setCurrentItem(2);
        assertEquals(android.view.View.VISIBLE, guide.findViewById(R.id.iv_agp_btn).getVisibility());
        guide.findViewById(R.id.iv_agp_btn).performClick();
        assertEquals(".ui.activity.LoginActivity", target(shadowOf(guide).getNextStartedActivity()));
    }

    @Test
    public void moreFunShowsOnlyTheMenusTheDictionaryTurnsOn() throws Exception {
        school.login("zhangsan");
        // Disables one menu by setting its dictionary status to 0, and hides another by renaming
        // its dictKey so it no longer counts as a menu_status entry. Neither may appear.
        for (JSONObject d : school.server.records("auth/dictionary")) {
            if ("menu_status".equals(d.getString("dictKey")) && "会议纪要".equals(d.getString("dataValue"))) d.put("status", 0);
            if ("menu_status".equals(d.getString("dictKey")) && "电子公文".equals(d.getString("dataValue"))) d.put("dictKey", "gone");
        }
        MoreFun more = Robolectric.buildActivity(MoreFun.class).setup().get();
        ListView sections = more.findViewById(R.id.common_list);
        List<String> shown = new ArrayList<>();
        // Rebuilds the list on every poll, because the sections load asynchronously. getView with
        // a null convertView inflates each section fresh, so its grid adapter can be read.
        TestSchool.waitUntil(() -> {
            shown.clear();
            for (int i = 0; sections.getAdapter() != null && i < sections.getAdapter().getCount(); i++) {
                GridView grid = sections.getAdapter().getView(i, null, sections).findViewById(R.id.item_grid);
                for (int j = 0; j < grid.getAdapter().getCount(); j++) shown.add(((SysMenu) grid.getAdapter().getItem(j)).getName());
            }
            return shown.contains("工作管理");
        }, 20000);
        // The message prints every shown name if the wait ran out without the expected menu.
        assertTrue(shown.toString(), shown.contains("工作管理"));
        assertFalse(shown.contains("会议纪要"));
        assertFalse(shown.contains("电子公文"));
    }
}
