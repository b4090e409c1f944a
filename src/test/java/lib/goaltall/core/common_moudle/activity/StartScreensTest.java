package lib.goaltall.core.common_moudle.activity;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.support.core.db.SharePreferenceTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start screens' bases against the server stand-in. The app's LoginActivity and Loading lead
 * to the main screen, which is outside the build, so they are stood for by the least subclasses
 * that make the same calls (LoginActivity.loginClick: setArgs, fetch; Loading: the hooks).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Rule
    public TestSchool school = new TestSchool();

    public static class Login extends BaseLogin {
        String status;
        String msg;
        String school;
        EditText schoolText;

        @Override
        public void setContentLayout() {
            schoolText = new EditText(this);
            setContentView(schoolText);
        }

        @Override
        public void setInit() {
            schoolText.addTextChangedListener(watcher);
        }

        @Override
        public void textWatch(TextWatcher text, String result) {
            school = result;
        }

        @Override
        public void setHideLoading(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        void login(String user, String pass) {
            status = null;
            loginModel.setArgs(user, pass, 1);
            iLibPresenter.fetch();
            TestSchool.waitUntil(() -> status != null, 20000);
        }
    }

    public static class Start extends BaseLoading {
        String status;
        String redirect;
        RelativeLayout background;

        @Override
        protected void setLayout() {
        }

        @Override
        protected void init() {
        }

        @Override
        public void setLayoutBackGround(RelativeLayout lay) {
            background = lay;
        }

        @Override
        public void setHideLoading(String status, String msg) {
            this.status = status;
        }

        @Override
        public void handlerRedrict(String o) {
            redirect = o;
        }
    }

    @Test
    public void loginStoresTheLoginTheAppStartsFrom() throws Exception {
        Login a = Robolectric.buildActivity(Login.class).setup().get();
        a.login("lisi", "000000");
        assertEquals("err", a.status);
        assertEquals("用户名或密码错误", a.msg);
        assertNull(GT_Config.sysUser);

        a.login("lisi", "123456");
        assertEquals("ok", a.status);
        assertEquals("李四", GT_Config.sysUser.getRealName());
        assertEquals("lisi", LoginImpl.decode(SharePreferenceTools.getStringValue("LOGIN_USER", a)));
        assertEquals("123456", LoginImpl.decode(SharePreferenceTools.getStringValue("LOGIN_PASS", a)));
        assertEquals(GT_Config.getSerConfig(a).getNumber(), SharePreferenceTools.getStringValue("SCHOOL_NUMBER", a));
        String token = SharePreferenceTools.getStringValue("SERVER_TOKEN", a);
        assertTrue(school.post("oa/teacherInfo/form/" + GT_Config.sysUser.getId(), null, token).getBooleanValue("flag"));

        a.schoolText.setText("没有这所学校");
        assertNull(a.school);
        a.schoolText.setText(TestSchool.SCHOOL);
        assertEquals(GT_Config.getSerConfig(a).getNumber(), a.school);
    }

    @Test
    public void startLogsInAgainWithTheStoredLoginElseGoesToLogin() throws Exception {
        Start first = Robolectric.buildActivity(Start.class).setup().get();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals("login", first.redirect);
        assertNotNull(first.background);

        school.login("wangwu");
        GT_Config.sysUser = null;
        Start again = Robolectric.buildActivity(Start.class).setup().get();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        TestSchool.waitUntil(() -> again.status != null, 20000);
        assertEquals("ok", again.status);
        assertNull(again.redirect);
        assertEquals("王五", GT_Config.sysUser.getRealName());
    }
}
