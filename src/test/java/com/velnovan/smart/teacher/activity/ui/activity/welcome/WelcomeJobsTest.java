/*
 * Robolectric tests for the two screens a scan opens: one for a student's check-in steps and one
 * for a welcome pack to hand out. Each test logs in zhangsan and starts the screen with the extra
 * a scan would carry ("stuid" or "gid"). It then polls until the asynchronously loaded data
 * appears, presses the action button, and checks the record the TestSchool server stored and the
 * screen's new state.
 */
package com.velnovan.smart.teacher.activity.ui.activity.welcome;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's scan codes: 01_ opens a new student's check-in steps (报到流程办理), 02_ a
 * bought welcome pack to hand out (领取套餐).
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest {

    /**
     * Single fixture for login, the server's stored records and the waitUntil polling used below.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Reads the text of the view with this id under v. The cast means the id must name a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void checkInStepIsTransactedForTheScannedStudent() throws Exception {
        school.login("zhangsan");
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), QrcodeShowStuInfo.class).putExtra("stuid", "S01");
        QrcodeShowStuInfo a = Robolectric.buildActivity(QrcodeShowStuInfo.class, scan).setup().get();
        ListView steps = a.findViewById(R.id.lay_menu_list);
        // Steps load asynchronously, so the test polls for up to 20000 ms until student S01's
        // three steps are in the adapter.
        TestSchool.waitUntil(() -> steps.getAdapter().getCount() == 3, 20000);
        assertEquals("赵一", text(a.getWindow().getDecorView(), R.id.stu_name));
        // Builds the first row straight from the adapter, so the check doesn't depend on the
        // ListView having laid out its children.
        View first = steps.getAdapter().getView(0, null, steps);
        assertEquals("未办理", text(first, R.id.item_status_text));

        first.findViewById(R.id.item_btn).performClick();
        // The status is read from the adapter item, not from the inflated row, because that row is
        // a detached copy that the list never redraws.
        TestSchool.waitUntil(() -> "已办理".equals(((lib.goaltall.core.common_moudle.entrty.welcome.StepInfo) steps.getAdapter().getItem(0)).getTransactStatus()), 20000);
        // The first record is the one the click just made: student S01 is sno 2023001, and the
        // confirming teacher is the logged-in zhangsan, 张三.
        JSONObject done = school.server.records("oa/transactStepRecord").get(0);
        assertEquals("资格审核", done.getString("stepName"));
        assertEquals("2023001", done.getString("sno"));
        assertEquals("2026", done.getString("reportYear"));
        assertEquals("张三", done.getString("confirmTeacher"));
    }

    @Test
    public void giftPackIsHandedOut() throws Exception {
        school.login("zhangsan");
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), QrcodeGiftPackInfo.class).putExtra("gid", "GP1");
        QrcodeGiftPackInfo a = Robolectric.buildActivity(QrcodeGiftPackInfo.class, scan).setup().get();
        TestSchool.waitUntil(() -> text(a.getWindow().getDecorView(), R.id.item_name).contains("新生生活大礼包"), 20000);
        assertEquals("赵一", text(a.getWindow().getDecorView(), R.id.stu_name));
        View hand = a.findViewById(R.id.btn_sub);
        // The hand-out button is visible only while the pack is still unclaimed.
        assertEquals(View.VISIBLE, hand.getVisibility());
        hand.performClick();
        // Runs the work the click posted to the main looper before polling begins.
        shadowOf(Looper.getMainLooper()).idle();
        // The button hiding is the screen's sign that the pack was handed out.
        TestSchool.waitUntil(() -> hand.getVisibility() == View.GONE, 20000);
        JSONObject pack = school.server.records("finance/choicePurchaseRecord").get(0);
        assertEquals("已领取", pack.getString("getState"));
        assertEquals("张三", pack.getString("grantedPeople"));
    }
}
