/*
 * Drives the student attendance screens in Robolectric: publishing a check-in, the publish form's
 * checks, exceptions and their approval, a talk draft, and the door-record lists. choose is the
 * core helper. It taps an entry, finds the screen started for a result, builds and works that
 * screen, and hands its result code and intent back to the form. letTapsThrough clears
 * ButterKnife's static debounce flag after each test and before every choose, because taps are
 * made back to back. recordsOfToday shifts the seeded door records onto the current day before
 * those screens load.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.utils.DateTimeUtils;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance.AccessControlAttendanceLogActivity;
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance.AccessControlConfig;
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance.EntryAndExitRecordsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.base.ui.loopview.LoopView;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.MyRefreshLayout;
import testsupport.TestSchool;

import static com.velnovan.smart.teacher.activity.ui.activity.headwork.HeadworkJobsTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 学生考勤发布 as 学生考勤 starts it: 张三 publishes a location check-in for December (location, grade,
 * department and major picked from the server's lists, the days through the calendar, one time
 * window), sees it in the list and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartAttendanceJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /** Runs the main looper a frame on, so ButterKnife's click debouncing lets the next tap through. */
    private static void idle() {
        // Fifty milliseconds of main looper time also runs work that the tapped screens post with
        // a delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /**
     * The target screen is not fixed by the tests, so the class is read from the intent's
     * component name. The cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) throws Exception {
        return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
    }

    /** Taps the entry, works the screen it starts for a result, and hands the result back. */
    /**
     * ButterKnife lets taps through again from a runnable posted to the tapped view, which a view
     * behind another screen may not run here; the next tap is let through as it would be.
     */
    @After
    public void letTapsThrough() throws Exception {
        // The field is static, so it is set with a null instance. Without this, a tap made soon
        // after another is silently dropped.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /**
     * Works one pick for a form field. The picker is built from the exact intent the form started,
     * and whatever inPicker taps happens on that live screen. The picker's own result code and
     * intent are then delivered to the form's onActivityResult.
     */
    private void choose(Activity form, int entry, java.util.function.Consumer<Activity> inPicker) throws Exception {
        // Clears the debounce left by any earlier tap, so this entry's click is not dropped.
        letTapsThrough();
        form.findViewById(entry).performClick();
        idle();
        ShadowActivity.IntentForResult started;
        // Screens started without a result carry a negative request code. They are skipped until
        // the one started for a result comes up.
        do {
            started = shadowOf(form).getNextStartedActivityForResult();
        } while (started.requestCode < 0);
        Activity picker = Robolectric.buildActivity(classOf(started.intent), started.intent).setup().get();
        inPicker.accept(picker);
        // The result code and intent are only final once the picker has called finish.
        TestSchool.waitUntil(picker::isFinishing, 20000);
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the form finish any work its onActivityResult posted before the next field is
        // touched.
        idle();
    }

    /** In SmartablesActivity: ticks the first entry of the server's list and taps 完成. */
    private static void first(Activity picker) {
        RecyclerView rv = picker.findViewById(R.id.rv_alq_choice_query);
        // The list loads from the server, so the test waits for at least one row.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) > 0, 20000);
        // Laid out first, because holders are only found for rows that have been laid out.
        layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Confirms the pick, which lets choose's wait for finishing succeed.
        picker.findViewById(R.id.top_right_text).performClick();
    }

    /** Picks the date in the row's date dialog, as a user confirming the shown day does. */
    private static void month(Activity form, int id, String day) {
        LableDatePicker p = form.findViewById(id);
        // The text is set first, so the day confirmed in the dialog is the wanted one.
        p.setText(day);
        p.performClick();
        // tv_select is the dialog's confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        idle();
    }

    @Test
    public void attendanceIsPublishedListedAndShown() throws Exception {
        school.login("zhangsan");
        Activity list = Robolectric.buildActivity(SmartListActivity.class, new Intent()).setup().get();
        // top_right opens the publish form. Its class is taken from the intent, not named here.
        list.findViewById(R.id.top_right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(classOf(next), next).setup().get();

        ((LableEditText) form.findViewById(R.id.ir_sa_title)).setText("十二月查寝");
        month(form, R.id.ir_edit_send_stime, "2026-12-01");
        month(form, R.id.ir_sa_etime, "2026-12-31");
        // The calendar is confirmed without selecting days. The day check below expects its
        // default to start at the first two days of the range.
        choose(form, R.id.ir_edit_ht_name, cal -> cal.findViewById(R.id.top_right_text).performClick());
        submitRelease(form);

        List<JSONObject> stored = school.server.records("cf_tion/attendanceRelease");
        assertEquals(1, stored.size());
        JSONObject release = stored.get(0);
        // The building and major are the first entries of the server lists that submitRelease
        // picks.
        assertEquals("1栋", release.getString("buildNames"));
        assertEquals("数控技术", release.getString("majorName"));
        assertTrue(release.getString("attendanceDay").startsWith("2026-12-01,2026-12-02"));

        // A fresh list screen is built so the release is loaded from the server rather than from
        // the first screen's earlier load.
        Activity again = Robolectric.buildActivity(SmartListActivity.class, new Intent()).setup().get();
        RecyclerView rv = again.findViewById(R.id.rv_alq_heart_talk_query);
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
        layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(classOf(open), open).setup().get();
        // The detail must show the title and the location sign-in type that were submitted.
        assertEquals("十二月查寝", ((LableEditText) detail.findViewById(R.id.ir_sa_title)).getText());
        assertEquals("定位签到", ((LableWheelPicker) detail.findViewById(R.id.ir_edit_sending_xq)).getText());
    }

    /** Fills the release form's location sign-in, place, students and content, and submits it. */
    private void submitRelease(Activity form) throws Exception {
        // Tapped once, giving the form the single time window it is submitted with.
        form.findViewById(R.id.tv_consumables_add).performClick();
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_sending_xq)).setText("定位签到");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_rface)).setText("否");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_whether_take)).setText("否");
        // Grade, faculty and major come after location in this order. A major pick before any
        // faculty only gets a toast, as publishingNeedsItsPicks shows.
        choose(form, R.id.ir_edit_attendance_location, SmartAttendanceJobsTest::first);
        choose(form, R.id.ir_edit_student_grade, SmartAttendanceJobsTest::first);
        choose(form, R.id.ir_edit_student_faculty, SmartAttendanceJobsTest::first);
        choose(form, R.id.ir_edit_student_specialty, SmartAttendanceJobsTest::first);
        ((android.widget.EditText) form.findViewById(R.id.ir_edit_if_content)).setText("晚十点前归寝");
        // Finishing is the sign the release was accepted and stored.
        form.findViewById(R.id.btn_ir).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
    }

    /** Published without opening the calendar, the task keeps every day of its months. */
    @Test
    public void publishedWithoutTheCalendarKeepsEveryDayOfItsMonths() throws Exception {
        school.login("zhangsan");
        // The four cached pick lists are static and can outlive a test. They are cleared so this
        // form loads them again from the server.
        GT_Config.smartBuildingList = GT_Config.smartGradeList = GT_Config.smartDeptList = GT_Config.smartMajorList = null;
        Activity form = Robolectric.buildActivity(SmartReleaseActivity.class, new Intent()).setup().get();
        ((LableEditText) form.findViewById(R.id.ir_sa_title)).setText("一月查寝");
        // The calendar entry is never opened here, unlike in attendanceIsPublishedListedAndShown.
        month(form, R.id.ir_edit_send_stime, "2027-01-01");
        month(form, R.id.ir_sa_etime, "2027-01-31");
        submitRelease(form);
        String days = school.server.records("cf_tion/attendanceRelease").get(0).getString("attendanceDay");
        // Both the first two days and the last day of the month must be present, so no days were
        // dropped.
        assertTrue(days.startsWith("2027-01-01,2027-01-02") && days.endsWith("2027-01-31"));
    }

    /** The publish form refuses to go on without its picks, in the order it checks them. */
    @Test
    public void publishingNeedsItsPicks() throws Exception {
        school.login("zhangsan");
        Activity form = Robolectric.buildActivity(SmartReleaseActivity.class, new Intent()).setup().get();
        // Major before faculty is refused with the toast, and no picker is started.
        form.findViewById(R.id.ir_edit_student_specialty).performClick();
        assertEquals("请先选择院系", ShadowToast.getTextOfLatestToast());
        // The debounce is let through before each further tap; otherwise the next click would be
        // dropped.
        idle();
        // With an empty title, the title check fires before the time check.
        form.findViewById(R.id.btn_ir).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        idle();
        ((LableEditText) form.findViewById(R.id.ir_sa_title)).setText("查寝");
        form.findViewById(R.id.btn_ir).performClick();
        assertEquals("请选择考勤时间", ShadowToast.getTextOfLatestToast());
        idle();
        // None of the refused attempts may reach the server.
        assertTrue(school.server.records("cf_tion/attendanceRelease").isEmpty());
    }

    /**
     * 考勤异常 as 学生考勤 starts it: a student's attendance exception (applied for in the students'
     * app, posted here) waits on 李四, who finds it in the list, opens its detail and approves it on
     * to 校级审批.
     */
    @Test
    public void attendanceExceptionIsApprovedFromItsList() throws Exception {
        JSONObject exception = new JSONObject();
        exception.put("studentName", "吴一");
        exception.put("studentNo", "2024001");
        exception.put("className", "机电2401班");
        exception.put("buildName", "1栋");
        exception.put("dormName", "101");
        String token = school.login("zhangsan");
        // The process resource id is looked up from config, as for the repair in the repair test.
        exception.put("resourceId", GT_Config.procResourceIdMap.get("attendanceExceptionApplication"));
        JSONObject req = new JSONObject();
        req.put("bean", exception);
        school.post("cf_tion/attendanceExceptionApply/start", req, token);

        // The exception now waits on the second login, whose list should show it.
        school.login("lisi");
        Activity list = Robolectric.buildActivity(SmartAbnormalListActivity.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_alq_heart_talk_query);
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
        layOut(rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The row's type column holds the student's name.
        assertEquals("吴一", ((TextView) row.findViewById(R.id.tv_te_item_type)).getText().toString());
        row.performClick();
        // The row tap can start the detail after loading it, so the test waits for a started
        // intent.
        TestSchool.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 20000);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ProcDetailTabs.class.getName(), open.getComponent().getClassName());
        // The detail model is serialized into the intent, and its JSON must carry the student
        // number.
        assertTrue(com.alibaba.fastjson.JSON.toJSONString(open.getSerializableExtra("detailModel")).contains("2024001"));
        Activity tabs = Robolectric.buildActivity(ProcDetailTabs.class, open).setup().get();
        View approve = tabs.findViewById(R.id.btn_sub);
        // The approve button only becomes visible after the process detail loads.
        TestSchool.waitUntil(() -> approve.getVisibility() == View.VISIBLE, 20000);
        approve.performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        option.findViewById(R.id.btn_sub).performClick();
        // Finishing means the approval was sent. The stored record then shows the next step.
        TestSchool.waitUntil(option::isFinishing, 20000);
        JSONObject stored = school.server.records("cf_tion/attendanceExceptionApply").get(0);
        assertEquals("审批中", stored.getString("applyStatus"));
        assertEquals("校级审批", stored.getString("actName"));
    }

    /**
     * 考勤异常's 新增 starts a 谈心谈话 record with the student: kept as a draft, it is taken up again
     * when the form is next opened there.
     */
    @Test
    public void talkStartedFromTheExceptionsIsKeptAsADraft() throws Exception {
        school.login("zhangsan");
        Activity list = Robolectric.buildActivity(SmartAbnormalListActivity.class, new Intent()).setup().get();
        // top_right opens the talk form. Its class is taken from the intent.
        list.findViewById(R.id.top_right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(classOf(next), next).setup().get();
        ((LableEditText) form.findViewById(R.id.ir_edit_fb_title)).setText("晚归谈话");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_sending_method)).setText("2026-2027");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_sending_xq)).setText("第1学期");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_sending_type)).setText("个别谈话");
        // This picker is not confirmed with 完成. choose's wait for finishing proves that the row
        // tap alone picks and closes it.
        choose(form, R.id.ir_edit_ht_kc, c -> {
            RecyclerView rv = c.findViewById(R.id.rv_alq_choice_query);
            TestSchool.waitUntil(() -> TestSchool.rows(rv) > 0, 20000);
            layOut(rv);
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        choose(form, R.id.ir_edit_ht_name, SmartAttendanceJobsTest::first);
        // All four text fields get the same text, so none is left empty when the draft is saved.
        for (int id : new int[]{R.id.ir_edit_if_content, R.id.ir_edit_heart_content, R.id.ir_edit_heart_contentc, R.id.ir_edit_heart_sfeedback}) {
            ((android.widget.EditText) form.findViewById(id)).setText("考勤异常：晚归");
        }
        form.findViewById(R.id.btn_save_draft).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject draft = school.server.records("educational/conversation").get(0);
        // A submit value of "0" marks the stored talk record as a draft, not a submission.
        assertEquals("0", draft.getString("submit"));
        assertEquals("吴一", draft.getString("studentName"));

        // The same list screen starts the form again. The second form must take the draft up
        // rather than open empty.
        list.findViewById(R.id.top_right).performClick();
        next = shadowOf(list).getNextStartedActivity();
        Activity again = Robolectric.buildActivity(classOf(next), next).setup().get();
        // The title loads asynchronously from the draft, so the test waits for it before reading
        // the student.
        TestSchool.waitUntil(() -> "晚归谈话".equals(((LableEditText) again.findViewById(R.id.ir_edit_fb_title)).getText()), 20000);
        assertEquals("吴一", ((TextView) again.findViewById(R.id.ir_edit_ht_name)).getText().toString());
    }

    /** The door devices' seeded records of 2026-12-16 are today's: the screens open on today. */
    private void recordsOfToday() {
        // The day comes from the app's own date helper, so it matches what the screens open on.
        String today = DateTimeUtils.getStringDate();
        for (String key : new String[]{"hwbass/comeOutRecord", "hwbass/noInDorm", "hwbass/focusOnPeople"}) {
            for (JSONObject r : school.server.records(key)) {
                for (String f : new String[]{"comeOutTime", "day"}) {
                    // Only comeOutTime and day are rewritten, and only in records that have the
                    // field. Other seeded days stay as they are.
                    if (r.containsKey(f)) r.put(f, r.getString(f).replace("2026-12-16", today));
                }
            }
        }
    }

    /** Taps the row at position of a menu list and opens the screen it starts. */
    private static Activity tap(Activity menu, int position) throws Exception {
        // Menu entries are rows of rv_wl_news. They are laid out first so their holders exist.
        RecyclerView rv = menu.findViewById(R.id.rv_wl_news);
        layOut(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The started screen is built from the started intent and returned ready to read.
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /**
     * 门禁考勤记录 from its intent (学生考勤 lists no entry for it): today's door records show in 出入记录 (not another day's), in
     * 疑似不在寝人员 (only those marked 异常) and in 重点关注人群; a day picked there lists that day's.
     */
    @Test
    public void accessControlRecordsAreShown() throws Exception {
        recordsOfToday();
        school.login("zhangsan");
        Activity log = Robolectric.buildActivity(AccessControlAttendanceLogActivity.class, new Intent()).setup().get();
        // Expected row counts for the menu's first three entries in order: entry and exit records,
        // suspected absences, then people under watch.
        int[] rows = {3, 2, 2};
        for (int i = 0; i < 3; i++) {
            Activity screen = tap(log, i);
            RecyclerView rv = screen.findViewById(R.id.rv_alq_sign_into_query);
            int expected = rows[i];
            // The expected count is copied into a local variable because the lambda can only
            // capture effectively final values.
            TestSchool.waitUntil(() -> TestSchool.rows(rv) == expected, 20000);
            // A day of 2015 picked in the date wheels lists that day's records: none.
            screen.findViewById(R.id.tv_promotion_item_date).performClick();
            android.app.Dialog date = ShadowDialog.getLatestDialog();
            LoopView<?> year = date.findViewById(R.id.year_pv);
            // Position 0 is the first year in the wheel, which no seeded record falls in.
            year.setCurrentPosition(0);
            // A lone ACTION_UP is sent, as at the end of a drag, after the position is set in
            // code.
            year.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
            date.findViewById(R.id.tv_select).performClick();
            // Confirming the day reloads the list, which then holds no rows.
            TestSchool.waitUntil(() -> TestSchool.rows(rv) == 0, 20000);
        }
    }

    /** 出入记录 narrows to the class picked from the teacher's classes on the next refresh. */
    @Test
    public void accessRecordsNarrowToThePickedClass() throws Exception {
        recordsOfToday();
        school.login("zhangsan");
        // The class list is static and can outlive a test. It is cleared so the wait below sees it
        // loaded again.
        AccessControlConfig.classNames = null;
        Robolectric.buildActivity(AccessControlAttendanceLogActivity.class, new Intent()).setup();
        // The log screen is built only for this side effect. The records screen's class picker
        // reads classNames.
        TestSchool.waitUntil(() -> AccessControlConfig.classNames != null, 20000);
        Activity records = Robolectric.buildActivity(EntryAndExitRecordsActivity.class, new Intent()).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_alq_sign_into_query);
        // Before any class is picked, all three of today's records show.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 3, 20000);
        records.findViewById(R.id.tv_promotion_item_cc).performClick();
        android.app.Dialog wheel = ShadowDialog.getLatestDialog();
        ((LoopView<?>) wheel.findViewById(lib.goaltall.core.R.id.d_wheel)).setCurrentPosition(1);
        // d_ok confirms the wheel at position 1, the second class offered.
        wheel.findViewById(lib.goaltall.core.R.id.d_ok).performClick();
        ((MyRefreshLayout) records.findViewById(R.id.sl_alq_sign_into_refreshLayout)).autoRefresh();
        // The narrowing appears only after the refresh, and it leaves two of the three records.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 2, 20000);
        assertEquals("机电2401班", ((TextView) records.findViewById(R.id.tv_promotion_item_cc)).getText().toString());
    }
}
