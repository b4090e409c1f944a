/*
 * Checks how BaseActivity's showToast treats error messages, through a bare Screen subclass whose
 * onError passes every message to showToast. The first test logs in through the TestSchool rule
 * and overwrites the stored token. It then sends a profile update and waits for a dialog; clicking
 * its ok button must empty four stored login keys, broadcast BOARD_MAIN_ACTIVITY with arg
 * finish_login, finish the screen and dismiss the dialog. The second test maps 403 to 无权限, maps
 * 404 and 500 to the generic system message, shows other text unchanged with no dialog, and shows
 * nothing for empty or null.
 */
package com.velnovan.smart.teacher.activity.base;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.MyInfoManager;
import com.support.core.db.SharePreferenceTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BaseActivity's answer to a failed request, as the screens pass it on from onError: the message
 * prefixes, and the re-login a refused login ("401:") leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Gives each test a school setup with login support and a server reached by the app's
     * requests.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /** A screen as the app's screens are: it shows every request error through showToast. */
    public static class Screen extends BaseActivity {
        @Override
        protected int getLayoutId() {
            // Any layout of the app serves here, since initView and addListener do nothing with
            // it.
            return R.layout.dialog_gather_demo;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void addListener() {
        }

        @Override
        public void onSuccess(Object o, String tag) {
        }

        @Override
        public void onError(String message, String tag) {
            // Sends errors to showToast, the method under test, just as the app's screens do.
            showToast(message);
        }
    }

    @Test
    public void refusedLoginClearsTheLoginAndTellsTheMainScreen() throws Exception {
        school.login("zhangsan");
        Application app = RuntimeEnvironment.getApplication();
        // The token is no longer the server's, as after a login on another device.
        SharePreferenceTools.editStringValue("SERVER_TOKEN", app, "expired");
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        // Sends a request that carries the replaced token; the dialog awaited next is the one the
        // refused reply leads to.
        MyInfoManager.getInstance().updateUserInfo(screen, "phone", "13800000000", "update", screen);
        // Polls for up to 20 s, because the request completes on another thread.
        TestSchool.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 20000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.d_ok).performClick();

        // getStringValue returns an empty string rather than null for these cleared keys, so each
        // key must read back as empty.
        for (String key : new String[]{"LOGIN_USER", "LOGIN_PASS", "SERVER_TOKEN", "SCHOOL_NUMBER"}) {
            assertTrue(key, SharePreferenceTools.getStringValue(key, app).isEmpty());
        }
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, so earlier broadcasts during login don't affect the
        // result.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("BOARD_MAIN_ACTIVITY", last.getAction());
        assertEquals("finish_login", last.getStringExtra("arg"));
        assertTrue(screen.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messagePrefixes() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        // Only the status prefix before the colon decides the text: 403 has its own text, while
        // 404 and 500 share one.
        screen.showToast("403:Forbidden");
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        screen.showToast("404:Not Found");
        assertEquals("系统异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        screen.showToast("500:Server Error");
        assertEquals("系统异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Without the colon a 401 is only a message.
        screen.showToast("401 个未读");
        assertEquals("401 个未读", ShadowToast.getTextOfLatestToast());
        // No dialog was opened, because "401 " is not the "401:" prefix.
        assertNull(ShadowDialog.getLatestDialog());

        // Resetting makes the count below cover only the empty and null calls.
        ShadowToast.reset();
        screen.showToast("");
        screen.showToast(null);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
