/*
 * Drives three account activities under Robolectric against the in-process school server that the
 * TestSchool rule starts, and checks both the screen and what the server stored. Each test types
 * into EditTexts by id, clicks, and then idles the main looper with TestSchool.waitUntil until a
 * toast, a stored SMS code or the activity finishing shows the round trip is done. The user helper
 * reads the server's auth/user rows directly, so assertions check stored passwords and phones
 * rather than screen text. Tests that need a session call school.login first, because the rule
 * resets GT_Config around every test.
 */
package lib.goaltall.core.common_moudle.activity.my;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screens as 登录 (忘记密码) and 我的 (绑定手机, 改登录密码) open them, against the
 * server stand-in: the SMS code the server keeps, the password and phone it stores.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Gives each test a freshly started server with seed data and a reset GT_Config, and stops the
     * server afterwards.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Looks the user up in the server's current rows, so it reflects any change a screen made; an
     * unknown name fails the test with that name instead of returning null.
     */
    private JSONObject user(String userName) {
        for (JSONObject u : school.server.records("auth/user")) {
            if (userName.equals(u.getString("userName"))) return u;
        }
        throw new AssertionError(userName);
    }

    /**
     * Sets the text directly, with no key events; the screens read their fields only when a button
     * is clicked.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToTheAccountsPhone() throws Exception {
        Activity a = Robolectric.buildActivity(CheckAccountActivity.class).setup().get();
        type(a, R.id.et_account, "zhangsan");
        type(a, R.id.et_mobile, "13900000009");
        a.findViewById(R.id.btn_get_code).performClick();
        // A phone that differs from the account's bound number must be refused with this toast,
        // and the next line checks that no code was stored for it.
        TestSchool.waitUntil(() -> "手机号与账号绑定的手机号不一致".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(null, school.server.smsCode("13900000009"));

        type(a, R.id.et_mobile, "13800000001");
        a.findViewById(R.id.btn_get_code).performClick();
        TestSchool.waitUntil(() -> school.server.smsCode("13800000001") != null, 20000);
        // The code is read back from the server, since the test receives no SMS.
        type(a, R.id.et_code, school.server.smsCode("13800000001"));
        type(a, R.id.et_new_pass, "654321");
        // The confirmation differs only in its last digit; the screen catches this itself, so the
        // toast is asserted at once without waiting.
        type(a, R.id.et_new_pass2, "654320");
        a.findViewById(R.id.btn_sub).performClick();
        assertEquals("两次输入的密码不一致!", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_new_pass2, "654321");
        a.findViewById(R.id.btn_sub).performClick();
        // Finishing is the screen's success signal; the new password is then checked both as
        // stored and through a fresh auth/login.
        TestSchool.waitUntil(a::isFinishing, 20000);
        assertEquals("654321", user("zhangsan").getString("password"));
        JSONObject login = new JSONObject();
        login.put("userName", "zhangsan");
        login.put("password", "654321");
        assertTrue(school.post("auth/login", login, null).getBooleanValue("flag"));
    }

    @Test
    public void boundPhoneIsReplacedByTheNewOneWithItsCode() throws Exception {
        // Logs lisi in first, because the screen shows the phone bound to the current user as soon
        // as it opens.
        school.login("lisi");
        Activity a = Robolectric.buildActivity(BindMobile.class).setup().get();
        assertEquals("当前绑定：13800000002", ((TextView) a.findViewById(R.id.tv_curr_mobile)).getText().toString());
        type(a, R.id.et_mobile, "13700000002");
        a.findViewById(R.id.btn_get_code).performClick();
        TestSchool.waitUntil(() -> school.server.smsCode("13700000002") != null, 20000);
        // Picks a code sure to differ from the real one: 000000, or 111111 if the server happened
        // to send 000000.
        type(a, R.id.et_code, "000000".equals(school.server.smsCode("13700000002")) ? "111111" : "000000");
        a.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // A wrong code must keep the screen open so the user can retry.
        assertFalse(a.isFinishing());

        type(a, R.id.et_code, school.server.smsCode("13700000002"));
        a.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(a::isFinishing, 20000);
        // RESULT_OK tells the opener the phone changed; both the server row and the in-memory
        // GT_Config.sysUser must carry the new number.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13700000002", user("lisi").getString("mobile"));
        assertEquals("13700000002", GT_Config.sysUser.getMobile());
    }

    @Test
    public void loginPasswordChangesOnlyWithTheCurrentOne() throws Exception {
        school.login("wangwu");
        Activity a = Robolectric.buildActivity(ModifyLoginPass.class).setup().get();
        // The seeded password is 123456, so 000000 is a wrong current password.
        type(a, R.id.et_old_pass, "000000");
        type(a, R.id.et_new_pass, "abc123");
        type(a, R.id.et_new_pass2, "abc123");
        a.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // The refused attempt must leave the stored password untouched.
        assertEquals("123456", user("wangwu").getString("password"));

        type(a, R.id.et_old_pass, "123456");
        a.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(a::isFinishing, 20000);
        assertEquals("abc123", user("wangwu").getString("password"));
        // LOGIN_PASS holds the encoded password that login saved; it must now decode to the new
        // one, so the screen updates the saved credential as well as the server.
        assertEquals("abc123", LoginImpl.decode(SharePreferenceTools.getStringValue("LOGIN_PASS", a)));
    }
}
