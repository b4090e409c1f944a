/*
 * Drives the health registration screens end to end under Robolectric, with the TestSchool rule
 * providing login, the server's stored records and polling waits. Each test logs in first, builds
 * the screen a click would start, and follows the next started Intent into the next screen by
 * hand. Results between screens are also delivered by hand with receiveResult. Server calls finish
 * off the main thread, so every list count and saved record is polled for with waitUntil rather
 * than read right away.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oto.WebViewBecomeARiderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.base.ui.loopview.LoopView;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 健康登记: the hub's two entries, the registration rounds open to staff, a round's detail leading
 * to the daily form, and the registration then listed under 我已登记.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {

    /**
     * The rule is created fresh for each test, so logins and server records do not carry over
     * between tests.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Clicks the view and returns the Intent it started; getNextStartedActivity also takes that
     * Intent off the queue, so a second call sees only later starts.
     */
    private static Intent opened(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Idling the main looper after the click runs whatever the submit posted, so the toast it
     * raises is already there when the caller reads it.
     */
    private static void submit(AddHealthyManagerActivity form) {
        form.findViewById(R.id.btn_sub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hubOpensTheReportPageAndTheRegistrations() throws Exception {
        school.login("zhangsan");
        HealthySelectManagerAvtivity hub = Robolectric.buildActivity(HealthySelectManagerAvtivity.class).setup().get();
        // Only the Intent is taken from the hub here; the web screen is then built from that same
        // Intent so its url extra can be compared with what the WebView loaded.
        Intent report = opened(hub, R.id.tv_select_hs);
        WebViewBecomeARiderActivity web = Robolectric.buildActivity(WebViewBecomeARiderActivity.class, report).setup().get();
        assertEquals(report.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // The hub's Intent queue is consumed in order, so this second click's Intent is the one
        // for the registration entry.
        assertEquals(HealthyManagerActivity.class.getName(), opened(hub, R.id.tv_select_jkdj).getComponent().getClassName());
    }

    /** Answering 是 to having passed a medium or high risk area shows the area picker; 否 hides it. */
    @Test
    public void riskAreaPickerFollowsTheAnswer() throws Exception {
        school.login("zhangsan");
        AddHealthyManagerActivity form = Robolectric.buildActivity(AddHealthyManagerActivity.class, new Intent()).setup().get();
        LableWheelPicker host = form.findViewById(R.id.lb_et_hot_host);
        // The wheel lives in the picker's own dialog, so it is reached through the dialog rather
        // than the activity's view tree.
        LoopView<?> wheel = host.dialog.findViewById(R.id.d_wheel);
        // Position 1 gives 是 and position 0 gives 否, as the assertions below show; only pressing
        // the dialog's OK applies the choice to the form.
        wheel.setCurrentPosition(1);
        host.dialog.findViewById(R.id.d_ok).performClick();
        assertEquals("是", host.getText());
        assertEquals(View.VISIBLE, form.findViewById(R.id.lb_et_hot_area).getVisibility());
        wheel.setCurrentPosition(0);
        host.dialog.findViewById(R.id.d_ok).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.lb_et_hot_area).getVisibility());
    }

    @Test
    public void dailyFormIsCheckedSavedAndListed() throws Exception {
        school.login("zhangsan");
        HealthyManagerActivity list = Robolectric.buildActivity(HealthyManagerActivity.class).setup().get();
        ListView rounds = list.healthTabFragment.getListV();
        // The rounds list fills once the server answers; exactly one round is expected, so its
        // only row is at position 0.
        TestSchool.waitUntil(() -> rounds.getAdapter() != null && rounds.getAdapter().getCount() == 1, 20000);
        rounds.performItemClick(null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BaseActivityInfoDetail.class.getName(), detail.getComponent().getClassName());
        // The detail screen's answer is faked with opt set to add, which makes the list start the
        // daily form rather than anything else.
        shadowOf(list).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("opt", "add"));
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddHealthyManagerActivity.class.getName(), add.getComponent().getClassName());

        // The form must be built from the list's own Intent, because its hid extra becomes the
        // saved record's holidayInfoId below.
        AddHealthyManagerActivity form = Robolectric.buildActivity(AddHealthyManagerActivity.class, add).setup().get();
        ((LableWheelPicker) form.findViewById(R.id.s_sms)).setText("在校");
        // Only the school-status picker is filled, so the check stops at the vaccination picker
        // and raises that prompt.
        submit(form);
        assertEquals("请选择疫苗接种情况", ShadowToast.getTextOfLatestToast());
        ((LableWheelPicker) form.findViewById(R.id.lb_et_vaccination)).setText("未接种");
        ((LableWheelPicker) form.findViewById(R.id.lb_et_census)).setText("重庆市");
        ((LableWheelPicker) form.findViewById(R.id.lb_et_body)).setText("健康");
        ((TextView) form.findViewById(R.id.et_activitis_info)).setText("在校上课");
        // Every required field is now set, so the next refusal comes only from the unticked
        // confirmation box.
        submit(form);
        assertEquals("请确认上述填报信息真实无误", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.iv_wrg_xz).performClick();
        // Runs the work the tick posted, so the following submit sees the box as ticked.
        shadowOf(Looper.getMainLooper()).idle();
        submit(form);
        TestSchool.waitUntil(() -> school.server.records("oa/healthRegistTeacher").size() == 1, 20000);
        JSONObject saved = school.server.records("oa/healthRegistTeacher").get(0);
        assertEquals(add.getStringExtra("hid"), saved.getString("holidayInfoId"));
        assertEquals("在校", saved.getString("inSchool"));
        assertEquals("未接种", saved.getString("vaccinationStatus"));
        // the form's answer refreshes the list screen registered last; wait for it before opening another
        TestSchool.waitUntil(form::isFinishing, 20000);

        // A new list screen loads afresh from the server, which now holds the saved registration.
        HealthyManagerActivity again = Robolectric.buildActivity(HealthyManagerActivity.class).setup().get();
        // The round is now marked as registered by this teacher.
        ListView registered = again.healthTabFragment.getListV();
        TestSchool.waitUntil(() -> registered.getAdapter() != null && registered.getAdapter().getCount() == 1, 20000);
        // The status mark on the round's row is visible only once this teacher has registered for
        // it.
        assertEquals(View.VISIBLE, registered.getAdapter().getView(0, null, registered).findViewById(R.id.item_stu_status).getVisibility());
        ((ViewPager) again.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        // The second tab's fragment loads its own list after the pager moves to it, and should
        // show the one registration.
        ListView mine = again.myTabFragment.getListV();
        TestSchool.waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1, 20000);
    }
}
