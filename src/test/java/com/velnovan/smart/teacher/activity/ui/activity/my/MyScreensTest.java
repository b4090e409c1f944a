/*
 * Exercises the 我的 screens against the server that the TestSchool rule supplies. One test edits
 * the phone number from the personal-information screen and checks both the server's auth/user
 * record and the logged-in user in GT_Config. Two tests drive the second-password screen PassSec
 * by feeding digits straight to its key handler through type. They check the toasts and the
 * secondaryPassword kept in oa/teacherInfo and in GT_Config.sysTeacher.
 */
package com.velnovan.smart.teacher.activity.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 我的 screens: personal information with its phone and e-mail, and the second password, against
 * the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * setup runs the activity through create, start and resume, so the screen has loaded its views
     * before the test touches them.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Types digits on the pay keyboard (its keys 0..8 are 1..9, key 10 is 0). */
    private static void type(PassSec screen, String digits) {
        for (char c : digits.toCharArray()) {
            // Key index for a digit: '1' gives 0, '5' gives 4, '9' gives 8, and '0' goes to 10.
            // Any other character would yield an index outside these.
            screen.onKeyClick(null, null, c == '0' ? 10 : c - '1');
        }
    }

    /** 我的 → 个人信息: the teacher's details show; a new phone is saved at the server and shown. */
    @Test
    public void personalInformationShowsAndSavesANewPhone() throws Exception {
        school.login("zhangsan");
        // The personal screen fills its items from the session that school.login set up just
        // before.
        PsrsonalActivity info = start(PsrsonalActivity.class, new Intent(RuntimeEnvironment.getApplication(), PsrsonalActivity.class));
        assertEquals("张三", ((LableTextView) info.findViewById(R.id.item_username)).getText());
        assertEquals("男", ((LableTextView) info.findViewById(R.id.item_sex)).getText());
        info.findViewById(R.id.item_phone).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        // Tapping the phone item starts the editor with TYPE 0; -1 is only the default used when
        // the extra is missing.
        assertEquals(0, edit.getIntExtra("TYPE", -1));
        EditPhoneAndEmilAvtivity phone = start(EditPhoneAndEmilAvtivity.class, edit);
        ((EditText) phone.findViewById(R.id.et_aam_zt)).setText("13911112222");
        // The editor's title-bar right button saves the number; the screen finishes once the save
        // is done, which the next line waits for.
        phone.findViewById(R.id.rl_ljtb_right_layout).performClick();
        TestSchool.waitUntil(phone::isFinishing, 20000);
        assertEquals("13911112222", school.server.records("auth/user").get(0).getString("mobile"));
        // The new number must also reach the cached login user, not only the server record.
        assertEquals("13911112222", GT_Config.sysUser.getMobile());
    }

    /** salary without a second password → PassSec (new): the password typed twice is saved for the teacher. */
    @Test
    public void secondPasswordIsSetWhenTypedTwiceAlike() throws Exception {
        school.login("zhangsan");
        // The extra arg set to "new" chooses the create flow; the other test passes "update".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassSec.class).putExtra("arg", "new");
        PassSec set = start(PassSec.class, intent);
        // The first six digits become the new password, and the next six are checked against them.
        type(set, "135790");
        type(set, "135791");
        assertEquals("两次输入新密码不一致,请重新输入!", ShadowToast.getTextOfLatestToast());
        // After a mismatch nothing is saved, so the record still holds the empty string it started
        // with.
        assertEquals("", school.server.records("oa/teacherInfo").get(0).getString("secondaryPassword"));
        // The screen keeps the first entry after the mismatch, so typing only the repetition again
        // is enough to succeed.
        type(set, "135790");
        TestSchool.waitUntil(() -> "密码设置成功!".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals("135790", school.server.records("oa/teacherInfo").get(0).getString("secondaryPassword"));
    }

    /** PassSec (update): a wrong old password is refused by the server; the right one changes it. */
    @Test
    public void secondPasswordChangesOnlyWithTheOldOne() throws Exception {
        // The old password is seeded into the server's record before login, so the login reads it
        // into GT_Config.sysTeacher.
        school.server.records("oa/teacherInfo").get(0).put("secondaryPassword", "135790");
        school.login("zhangsan");
        // Each row holds the old password typed, the toast expected and the password stored
        // afterwards. The wrong old 111111 leaves 135790 in place, and the right old 135790 stores
        // 246802.
        String[][] tries = {{"111111", "原密码错误", "135790"}, {"135790", "密码修改成功!", "246802"}};
        for (String[] t : tries) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassSec.class).putExtra("arg", "update");
            // A fresh screen is built for each try, because the screen finishes after either
            // outcome.
            PassSec change = start(PassSec.class, intent);
            type(change, t[0]);
            type(change, "246802");
            type(change, "246802");
            TestSchool.waitUntil(change::isFinishing, 20000);
            assertEquals(t[1], ShadowToast.getTextOfLatestToast());
            assertEquals(t[2], school.server.records("oa/teacherInfo").get(0).getString("secondaryPassword"));
            // The cached teacher is checked as well, so a refused change must leave the local copy
            // unchanged too.
            assertEquals(t[2], GT_Config.sysTeacher.getSecondaryPassword());
        }
    }
}
