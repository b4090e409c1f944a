package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.hr.AttendanceImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personnel jobs (考勤, 教师请假, 出差, 加班, 工资), each started as its menu starts it, against
 * the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HrJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The activity that the click on view id of a started; checks it is of cls. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static void text(Activity a, int id, String value) {
        Object v = a.findViewById(id);
        if (v instanceof LableEditText) ((LableEditText) v).setText(value);
        else if (v instanceof LableWheelPicker) ((LableWheelPicker) v).setText(value);
        else ((TextView) v).setText(value);
    }

    private static void tab(Activity tabs, int index) {
        ((ViewPager) tabs.findViewById(R.id.g_viewpager)).setCurrentItem(index);
    }

    /** The first text of every row the tab at index shows. */
    private static String rows(BasicListTabs<?> tabs, int index, int textId) {
        ListView list = (ListView) tabs.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.common_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            sb.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText()).append('\n');
        }
        return sb.toString();
    }

    /** tea_leave: 请假 opens the leave list, whose + opens the form; the leave is stored and started. */
    @Test
    public void teacherLeaveIsAppliedAndListed() throws Exception {
        school.login("zhangsan");
        LeaveManagerActivity menu = start(LeaveManagerActivity.class);
        TeaLeaveActivity list = follow(menu, R.id.tv_leave, TeaLeaveActivity.class);
        TeaLeaveAddActivity form = follow(list, R.id.top_right, TeaLeaveAddActivity.class);
        text(form, R.id.s_name, "家中有事");
        text(form, R.id.s_leixing, "事假");
        text(form, R.id.s_start_date, "2026-12-21");
        text(form, R.id.s_start_time, "上午");
        text(form, R.id.s_end_date, "2026-12-22");
        text(form, R.id.s_end_time, "下午");
        text(form, R.id.s_content, "回家办理房产手续");
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        List<JSONObject> stored = school.server.records("oa/leaveApply");
        assertEquals(1, stored.size());
        assertEquals("事假", stored.get(0).getString("leaveType"));
        assertEquals("2026-12-21上午", stored.get(0).getString("leaveStartTime"));

        TeaLeaveActivity again = start(TeaLeaveActivity.class);
        tab(again, 1);
        TestSchool.waitUntil(() -> rows(again, 1, R.id.item_name).length() > 0, 10000);
        assertEquals("家中有事\n", rows(again, 1, R.id.item_name));
    }

    /** kaoqin: a clock-in on site is stored with its site; the day then shows the punch. */
    @Test
    public void clockingInOnSiteIsStoredAndShownForTheDay() throws Exception {
        school.login("zhangsan");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AttendanceActivity a = start(AttendanceActivity.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(29.5632);
        here.setLongitude(106.5518);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        AttendanceImpl model = ReflectionHelpers.getField(a, "attendanceImpl");
        TestSchool.waitUntil(() -> model.getLocationListBeans() != null && model.getCountValue() != null, 10000);

        a.findViewById(R.id.ll_check).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dialog_attend).performClick();
        View clock = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("已进入考勤范围主校区行政楼", ((TextView) clock.findViewById(R.id.tv_position)).getText().toString());
        clock.findViewById(R.id.ll_attend_bg).performClick();
        TestSchool.waitUntil(() -> !school.server.records("oa/oaClockRecord").isEmpty(), 10000);
        JSONObject punch = school.server.records("oa/oaClockRecord").get(0);
        assertEquals("主校区行政楼", punch.getString("machineName"));
        assertEquals(3, punch.getIntValue("clockType"));

        TestSchool.waitUntil(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancle) != null, 10000);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancle).performClick();
        String hm = punch.getString("clockTime").substring(11, 16);
        int check = hm.compareTo("13:00") < 0 ? R.id.tv_am_start_check : R.id.tv_pm_start_check;
        TestSchool.waitUntil(() -> ((TextView) a.findViewById(check)).getText().toString().contains(hm), 10000);
    }
}
