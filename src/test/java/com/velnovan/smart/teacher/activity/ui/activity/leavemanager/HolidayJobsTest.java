/*
 * Tests the holiday registration flow: the holiday list loads one open holiday, a click opens the
 * shared activity detail, and a result of "add" from that detail makes the list start the
 * registration form with the holiday's id. The form is submitted several times so that each
 * missing field's toast can be checked before the saved record is asserted. A new list activity's
 * second page then shows the registration carrying its holiday's deadline.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leavemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.base.ui.loopview.LoopView;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 假期管理: the holidays open for registration, a holiday's detail leading to the registration
 * form, and the registration then listed under 我已登记.
 */
@RunWith(RobolectricTestRunner.class)
public class HolidayJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Runs the submit click and then idles the main looper, so the validation toast or the posted
     * save work has happened before the test checks for it.
     */
    private static void submit(JIaQiAddActivity form) {
        form.findViewById(R.id.btn_sub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void holidayIsRegisteredThroughItsDetailAndListed() throws Exception {
        school.login("zhangsan");
        JiaQiActivity list = Robolectric.buildActivity(JiaQiActivity.class).setup().get();
        // The list fragment is a field of the activity, so its ListView is reached directly rather
        // than by view id.
        ListView holidays = list.holidayListFragment.getListV();
        TestSchool.waitUntil(() -> holidays.getAdapter() != null && holidays.getAdapter().getCount() == 1, 20000);
        // A null view is enough here because the list's item listener only uses the position.
        holidays.performItemClick(null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BaseActivityInfoDetail.class.getName(), detail.getComponent().getClassName());
        // Sending "add" back as the detail's result makes the list start the registration form for
        // the clicked holiday, whose id "H1" travels as the hid extra.
        shadowOf(list).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("opt", "add"));
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(JIaQiAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("H1", add.getStringExtra("hid"));

        JIaQiAddActivity form = Robolectric.buildActivity(JIaQiAddActivity.class, add).setup().get();
        ((LableWheelPicker) form.findViewById(R.id.s_sms)).setText("离校");
        submit(form);
        assertEquals("请选择离校时间", ShadowToast.getTextOfLatestToast());
        ((LableDatePicker) form.findViewById(R.id.s_start)).setText("2027-01-16");
        ((TextView) form.findViewById(R.id.et_aojadd_mudidi)).setText("成都");
        // 去向省份 is picked on the wheel that the provinces (assets/province.json) fill
        form.findViewById(R.id.pp_aoja_provace).findViewById(R.id.item_layout).performClick();
        android.app.Dialog wheel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        LoopView<?> provinces = wheel.findViewById(R.id.d_wheel);
        // Position 22 of the province wheel is the province later asserted on the saved record.
        provinces.setCurrentPosition(22);
        wheel.findViewById(R.id.d_ok).performClick();
        ((TextView) form.findViewById(R.id.et_aojadd_city)).setText("成都市");
        ((LableEditText) form.findViewById(R.id.et_country)).setText("武侯区");
        // With the date, destination, province, city and district filled in, the activity
        // description is the only field still missing.
        submit(form);
        assertEquals("请输入活动情况", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_activitis_info)).setText("探亲");
        submit(form);
        // Saving is asynchronous, so the test waits for the record to appear instead of checking
        // it at once.
        TestSchool.waitUntil(() -> school.server.records("oa/holidayTeacher").size() == 1, 20000);
        JSONObject saved = school.server.records("oa/holidayTeacher").get(0);
        assertEquals("H1", saved.getString("holidayInfoId"));
        assertEquals("离校", saved.getString("inSchool"));
        assertEquals("成都", saved.getString("destination"));
        assertEquals("四川省", saved.getString("province"));

        // A new activity is needed for the second page to load the registration made above.
        JiaQiActivity again = Robolectric.buildActivity(JiaQiActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) again.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        ListView mine = again.myRegistrationFragment.getListV();
        TestSchool.waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1, 20000);
        // The registration carries its holiday's fields.
        assertEquals("登记截止时间：2027-01-10", ((TextView) mine.getAdapter().getView(0, null, mine).findViewById(R.id.item_desp)).getText().toString());
    }
}
