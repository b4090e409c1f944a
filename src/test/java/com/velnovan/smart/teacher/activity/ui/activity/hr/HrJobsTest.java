/*
 * Runs each personnel job through its screens under Robolectric, starting screens as the app's
 * menus do and checking what reaches the server's records through the TestSchool rule. Helpers
 * cover starting a screen, following a click to its started screen, filling label widgets,
 * choosing from a server-fed picker, switching list tabs and reading list rows. Several tests log
 * in as a second user to check that an application reaches its approver. Pickers and dialogs are
 * driven through their private fields with ReflectionHelpers, and screen-to-screen results are
 * delivered with receiveResult, since separately built activities do not pass them on. Every
 * server-bound step is polled for with waitUntil, because answers arrive asynchronously.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.provider.MediaStore;
import android.location.LocationManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.LocationListBean;
import com.velnovan.smart.teacher.activity.db.bean.finance.SalaryListBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendCheckBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.AttentAbnormalBean;
import com.velnovan.smart.teacher.activity.model.hr.AttendanceImpl;
import com.velnovan.smart.teacher.activity.model.hr.TealeaveImpl;
import com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection.FaceDetectExpActivity;
import com.velnovan.smart.teacher.activity.ui.activity.NewMainActivity;
import com.velnovan.smart.teacher.activity.ui.activity.my.PassSec;
import com.velnovan.smart.teacher.activity.ui.activity.oa.OverTimeDetailActivity;
import com.velnovan.smart.teacher.activity.ui.fragment.FmMy;
import com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection.FaceLivenessExpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.base.ui.pay.InputPassWindow;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personnel jobs (考勤, 教师请假, 出差, 加班, 工资), each started as its menu starts it, against
 * the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HrJobsTest {

    /**
     * A new rule per test, so logins, cached user data and server records start over each time.
     */
    @Rule
    public TestSchool school = new TestSchool();

    private static <T extends Activity> T start(Class<T> cls) {
        // An explicit Intent with the application context matches how a menu click would address
        // the screen.
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The activity that the click on view id of a started; checks it is of cls. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        // The click must start exactly one screen; getNextStartedActivity takes it off the queue
        // so later follows see later starts.
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails here with the unexpected class name if the click led elsewhere.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * The label widgets are checked before the plain TextView cast, so each id gets the setText
     * that belongs to its widget type; any other view must be a TextView or the cast fails.
     */
    private static void text(Activity a, int id, String value) {
        Object v = a.findViewById(id);
        if (v instanceof LableEditText) ((LableEditText) v).setText(value);
        else if (v instanceof LableTextView) ((LableTextView) v).setText(value);
        else ((TextView) v).setText(value);
    }

    /** Chooses the index-th of the entries the server gave a picker, as its OK button does. */
    public static void pick(LableWheelPicker picker, int index) {
        // The picker's dialog gets its data list only when the server's entries come back, so the
        // choice waits for it.
        TestSchool.waitUntil(() -> ReflectionHelpers.getField(picker.dialog, "data") != null, 20000);
        // The key 1 passed to the dialog's callback next matches what the other dialogs in these
        // tests are answered with; the entry handed over is the one the user would have scrolled
        // to.
        List<?> entries = ReflectionHelpers.getField(picker.dialog, "data");
        ((LibBaseCallback) ReflectionHelpers.getField(picker.dialog, "call")).callback("1", entries.get(index));
    }

    /** Shows the tab at index once the first tab's load is back (the tabs share one model's flag). */
    private static void tab(BasicListTabs<?> tabs, int index) {
        // Checks only fragment 0, since its load governs the shared flag; another tab shown too
        // early would not load.
        TestSchool.waitUntil(() -> tabs.getSupportFragmentManager().getFragments().get(0).getView() != null
                && ((ListView) tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.common_list)).getAdapter() != null, 10000);
        ((ViewPager) tabs.findViewById(R.id.g_viewpager)).setCurrentItem(index);
    }

    /** The first text of every row the tab at index shows. */
    private static String rows(BasicListTabs<?> tabs, int index, int textId) {
        // Relies on the fragment manager listing the tab fragments in tab order, so index picks
        // the fragment for that tab.
        ListView list = (ListView) tabs.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.common_list);
        StringBuilder sb = new StringBuilder();
        // With no adapter yet the loop runs zero times and the result is empty, which the callers
        // poll on until rows appear.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter, so this reads the bound data, not
            // what is on screen; every row ends with a newline, e.g. one row gives its text plus a
            // newline.
            sb.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText()).append('\n');
        }
        return sb.toString();
    }

    /** tea_leave: 请假 opens the leave list, whose + opens the form; the leave is stored and started. */
    @Test
    public void teacherLeaveIsAppliedAndListed() throws Exception {
        // The first login is the applicant; the approver logs in later in the same test.
        school.login("zhangsan");
        LeaveManagerActivity menu = start(LeaveManagerActivity.class);
        TeaLeaveActivity list = follow(menu, R.id.tv_leave, TeaLeaveActivity.class);
        TeaLeaveAddActivity form = follow(list, R.id.top_right, TeaLeaveAddActivity.class);
        // Setting the widgets' text directly skips their pickers; the form reads only the texts on
        // submit.
        text(form, R.id.s_name, "家中有事");
        text(form, R.id.s_leixing, "事假");
        text(form, R.id.s_start_date, "2026-12-21");
        text(form, R.id.s_start_time, "上午");
        text(form, R.id.s_end_date, "2026-12-22");
        text(form, R.id.s_end_time, "下午");
        text(form, R.id.s_content, "回家办理房产手续");
        form.findViewById(R.id.btn_sub).performClick();
        // Polls for the success toast, which comes after the server accepts the leave.
        TestSchool.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 20000);
        List<JSONObject> stored = school.server.records("oa/leaveApply");
        assertEquals(1, stored.size());
        assertEquals("事假", stored.get(0).getString("leaveType"));
        // The stored start is the date and the half-day joined with no separator, e.g. the start
        // date followed directly by 上午.
        assertEquals("2026-12-21上午", stored.get(0).getString("leaveStartTime"));

        // A fresh list screen is built so it asks the server again and sees the new leave.
        TeaLeaveActivity again = start(TeaLeaveActivity.class);
        tab(again, 1);
        TestSchool.waitUntil(() -> rows(again, 1, R.id.item_name).length() > 0, 20000);
        assertEquals("家中有事\n", rows(again, 1, R.id.item_name));
        // The label holds a full-width space before the colon, so a plain space would not match.
        assertEquals("申请人　：张三\n", rows(again, 1, R.id.item_apply_user));

        // Logging in as the second user switches the token and cached user the list screens use.
        school.login("lisi");
        TeaLeaveActivity approver = start(TeaLeaveActivity.class);
        // Tab 0 is loaded first without switching, and for the approver it holds the waiting
        // leave.
        TestSchool.waitUntil(() -> rows(approver, 0, R.id.item_name).length() > 0, 20000);
        assertEquals("家中有事\n", rows(approver, 0, R.id.item_name));
        ListView pending = (ListView) approver.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.common_list);
        pending.performItemClick(null, 0, 0);
        Intent detail = shadowOf(approver).getNextStartedActivity();
        assertEquals(ProcDetailTabs.class.getName(), detail.getComponent().getClassName());
        // The detail gets the process id the server stored under its own field name, which ties
        // the opened detail to this leave.
        assertEquals(stored.get(0).getString("proceessId"), detail.getStringExtra("procId"));
    }

    /** tea_leave: pictures uploaded once, then again with one removed (as after a failed save), upload anew. */
    @Test
    public void leavePicturesUploadAgainAfterOneIsRemoved() throws Exception {
        school.login("zhangsan");
        TealeaveImpl impl = new TealeaveImpl();
        // The model needs a context before uploading; the rule's application is used.
        impl.setcon(school.app);
        List<SysFile> pictures = new ArrayList<>();
        for (String name : new String[]{"a", "b", "0"}) {
            SysFile f = new SysFile();
            // The entry whose url is 0 has no file behind it, and the count below shows it yields
            // no file id.
            if ("0".equals(name)) {
                f.setFileurl("0");
            } else {
                // Real temporary files with a few bytes each give the upload something to read.
                File jpg = File.createTempFile("leave" + name, ".jpg");
                Files.write(jpg.toPath(), name.getBytes());
                f.setFileurl(jpg.getAbsolutePath());
            }
            pictures.add(f);
        }
        // A one-slot array lets the callback lambdas write the result the test polls on.
        String[] done = new String[1];
        // The model gets a copy, so removing from pictures later does not change the list used for
        // the first upload.
        impl.setImgList(new ArrayList<>(pictures));
        // The callback's key is what tells success; upOk is the success key checked below.
        impl.upFile((key, msg) -> done[0] = key);
        TestSchool.waitUntil(() -> done[0] != null, 20000);
        assertEquals("upOk", done[0]);
        // Three entries were given, but only the two real files produce ids, so the joined ids
        // split into two.
        assertEquals(2, ((String) ReflectionHelpers.getField(impl, "fileIds")).split(",").length);

        // Removes the second real file, leaving one file and the url-0 entry.
        pictures.remove(1);
        done[0] = null;
        impl.setImgList(pictures);
        impl.upFile((key, msg) -> done[0] = key);
        TestSchool.waitUntil(() -> done[0] != null, 20000);
        assertEquals("upOk", done[0]);
        // Uploading again with one real file leaves a single id, so the earlier ids are not kept.
        assertEquals(1, ((String) ReflectionHelpers.getField(impl, "fileIds")).split(",").length);
    }

    /** tea_leave: picking a 下午 start after the dates counts the days anew; 下午 to the next 上午 is one day. */
    @Test
    public void leaveFromAnAfternoonToTheNextMorningIsOneDay() throws Exception {
        school.login("zhangsan");
        // Started bare, as this test only drives the date fields.
        TeaLeaveAddActivity form = start(TeaLeaveAddActivity.class);
        text(form, R.id.s_start_date, "2026-12-21");
        text(form, R.id.s_end_date, "2026-12-22");
        text(form, R.id.s_end_time, "上午");
        // The click opens the half-day picker dialog, which the next line answers with 下午 through
        // its callback.
        form.findViewById(R.id.s_start_time).performClick();
        ((LibBaseCallback) ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "call")).callback("1", "下午");
        // From an afternoon to the next morning counts as two half-days, shown as 1.0天; the count
        // is recomputed when the start half is picked last.
        assertEquals("1.0天", ((LableEditText) form.findViewById(R.id.s_tianshu)).getText());
    }

    /** kaoqin: a clock-in on site is stored with its site; the day then shows the punch. */
    @Test
    public void clockingInOnSiteIsStoredAndShownForTheDay() throws Exception {
        school.login("zhangsan");
        Application app = RuntimeEnvironment.getApplication();
        // Granting these before the screen starts lets it locate and use the camera without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The network provider must be enabled for the screen's location lookup to proceed.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AttendanceActivity a = start(AttendanceActivity.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(29.5632);
        here.setLongitude(106.5518);
        // A current timestamp keeps the fix from counting as stale.
        here.setTime(System.currentTimeMillis());
        // The screen's model is read from its private field to see when its setup loads have
        // returned.
        AttendanceImpl model = ReflectionHelpers.getField(a, "attendanceImpl");
        // The attendance sites, the count value and the screen's annotations must all be loaded
        // before a location is fed in, or the fix would be checked against nothing.
        TestSchool.waitUntil(() -> !model.getLocationListBeans().isEmpty() && model.getCountValue() != null
                && ReflectionHelpers.getField(a, "annotations") != null, 20000);
        // A site set up without coordinates is passed over, not taken as the end of the search.
        model.getLocationListBeans().add(new LocationListBean());
        // Fed straight to the screen's listener, as the location service would call it.
        a.onLocationChanged(here);

        // Opens the first popup; its attend entry then opens the clock popup.
        a.findViewById(R.id.ll_check).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dialog_attend).performClick();
        // The clock popup is now the latest one, so its views are read from it.
        View clock = shadowOf(app).getLatestPopupWindow().getContentView();
        // The position line names the site whose range holds the fix.
        assertEquals("已进入考勤范围主校区行政楼", ((TextView) clock.findViewById(R.id.tv_position)).getText().toString());
        // The popup's taps are debounced: let the previous tap's re-enable run first.
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the punch area, which saves the clock record to the server.
        clock.findViewById(R.id.ll_attend_bg).performClick();
        TestSchool.waitUntil(() -> !school.server.records("oa/oaClockRecord").isEmpty(), 20000);
        JSONObject punch = school.server.records("oa/oaClockRecord").get(0);
        assertEquals("主校区行政楼", punch.getString("machineName"));
        // The type stored for this on-site punch is checked as the number saved.
        assertEquals(3, punch.getIntValue("clockType"));

        // The punch's result popup appears after the save returns; closing it lets the screen show
        // the day's punches.
        TestSchool.waitUntil(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancle) != null, 20000);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancle).performClick();
        // The clock time is shaped like yyyy-MM-dd HH:mm:ss, so characters 11 to 15 give HH:mm;
        // e.g. a time ending 14:07:33 gives 14:07.
        String hm = punch.getString("clockTime").substring(11, 16);
        // Zero-padded times compare correctly as strings: 09:05 sorts before 13:00, so it is
        // looked for under the morning check; 14:07 goes under the afternoon one.
        int check = hm.compareTo("13:00") < 0 ? R.id.tv_am_start_check : R.id.tv_pm_start_check;
        TestSchool.waitUntil(() -> ((TextView) a.findViewById(check)).getText().toString().contains(hm), 20000);
    }

    /** exection: the trip form, with its funding, is stored as a started business trip and listed under 我的发起. */
    @Test
    public void businessTripIsAppliedAndListed() throws Exception {
        school.login("zhangsan");
        ExectionActivity list = start(ExectionActivity.class);
        // The list's top-right button opens the trip form.
        ExectionAddActivity form = follow(list, R.id.top_right, ExectionAddActivity.class);
        text(form, R.id.s_name, "赴京参加职教年会");
        text(form, R.id.s_renyuan, "张三");
        text(form, R.id.s_start_date, "2026-12-23");
        text(form, R.id.s_start_time, "上午");
        text(form, R.id.s_end_date, "2026-12-25");
        text(form, R.id.s_end_time, "下午");
        text(form, R.id.s_mudidi, "北京");
        text(form, R.id.s_fanwei, "省外");
        text(form, R.id.s_tujing, "无");
        text(form, R.id.s_jiaotong, "高铁");
        text(form, R.id.s_content, "参加年会并作交流发言");
        // The second entry of the funding picker is chosen from what the server sent; the fund
        // name picker is chosen from next.
        pick(form.findViewById(R.id.s_jingfei), 1);
        pick(form.findViewById(R.id.s_jingfei_name), 1);
        text(form, R.id.s_jine, "800");
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> !school.server.records("finance/businessTrip").isEmpty(), 20000);
        JSONObject trip = school.server.records("finance/businessTrip").get(0);
        assertEquals("北京", trip.getString("destination"));
        // Four fields are joined with spaces so one assertion checks the fee flag, fund number,
        // fund name and amount together.
        assertEquals("1 JD-02 差旅培训 800", String.join(" ", trip.getString("isApplicationFee"), trip.getString("chargesFundNum"),
                trip.getString("chargesFundName"), trip.getString("predictEmployMoney")));
        assertEquals("出差申请", trip.getString("processName"));

        // A fresh list screen reloads, and tab 1 lists the user's own started trips.
        ExectionActivity again = start(ExectionActivity.class);
        tab(again, 1);
        TestSchool.waitUntil(() -> rows(again, 1, R.id.item_name).length() > 0, 20000);
        assertEquals("赴京参加职教年会\n", rows(again, 1, R.id.item_name));
    }

    /** overtime_apply: a detail row is added, the approver picked, and the application stored with its rows. */
    @Test
    public void overtimeIsAppliedWithItsDetailRows() throws Exception {
        school.login("zhangsan");
        OverTimeApplyActivity list = start(OverTimeApplyActivity.class);
        OverTimeAddActivity form = follow(list, R.id.top_right, OverTimeAddActivity.class);
        // Called directly with a null view, as the add-row button's handler would be.
        form.addChild1(null);
        Intent detail = shadowOf(form).getNextStartedActivity();
        // The row screen is built from the form's own Intent so it works on the form's request.
        OverTimeAddDetailActivity row = Robolectric.buildActivity(OverTimeAddDetailActivity.class, detail).setup().get();
        text(row, R.id.s_type1, "平时加班");
        text(row, R.id.s_type2, "调休");
        text(row, R.id.s_start, "2026-12-19 09:00");
        text(row, R.id.s_end, "2026-12-19 12:00");
        text(row, R.id.s_time, "3小时");
        text(row, R.id.s_content, "整理实训室设备台账");
        // Submitting the row screen records the row; it does not hand back its result to the form
        // by itself.
        row.findViewById(R.id.btn_sub).performClick();
        // Robolectric does not carry a result from one built activity to another, so the form is
        // handed result code 12 by hand.
        shadowOf(form).receiveResult(detail, 12, new Intent());
        text(form, R.id.s_name, "周末实训室整理");
        text(form, R.id.s_content, "期末实训室盘点");
        // Choosing the second approver entry gives the applyUid of 2 asserted below.
        pick(form.findViewById(R.id.s_user), 1);
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> !school.server.records("oa/requestOvertime").isEmpty(), 20000);
        JSONObject stored = school.server.records("oa/requestOvertime").get(0);
        assertEquals("周末实训室整理", stored.getString("heading"));
        assertEquals("2", stored.getString("applyUid"));
        // The row's start was typed without seconds and is stored with :00 added, e.g. 09:00
        // becomes 09:00:00.
        assertEquals("2026-12-19 09:00:00", stored.getJSONArray("requestInfoList").getJSONObject(0).getString("overtimePlay"));

        OverTimeApplyActivity again = start(OverTimeApplyActivity.class);
        tab(again, 1);
        TestSchool.waitUntil(() -> rows(again, 1, R.id.item_name).length() > 0, 20000);
        // Fragment 1 holds the user's own applications after the tab switch.
        ListView mine = (ListView) again.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.common_list);
        mine.performItemClick(null, 0, 0);
        // The detail screen is built from the Intent the row click started, so it loads this
        // stored application.
        OverTimeDetailActivity record = Robolectric.buildActivity(OverTimeDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("周末实训室整理", ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
    }

    /** tea_leave 销假: a finished leave is picked and its report-back stored and started. */
    @Test
    public void reportBackOfAFinishedLeaveIsStored() throws Exception {
        // login returns the token used below to call the server directly as this user.
        String token = school.login("zhangsan");
        JSONObject leave = new JSONObject();
        leave.put("title", "年假");
        leave.put("uid", "1");
        leave.put("leaveType", "年假");
        leave.put("leaveStartTime", "2026-12-01上午");
        leave.put("leaveEndTime", "2026-12-02下午");
        leave.put("resourceId", "RES_leaveManage");
        JSONObject body = new JSONObject();
        body.put("bean", leave);
        // Starting the leave through the server returns the process id that the approvals below
        // need.
        String procId = school.post("oa/leaveApply/start", body, token).getJSONObject("data").getString("proceessId");
        // Both approvers complete the process in turn, so the leave is finished before the
        // report-back screen looks for it.
        for (String approver : new String[]{"lisi", "wangwu"}) {
            JSONObject done = new JSONObject();
            done.put("procInstId", procId);
            done.put("pass", true);
            // Each completion is posted with that approver's own token.
            school.post("oa/leaveApply/complete", done, school.server.tokenFor(approver));
        }

        LeaveManagerActivity menu = start(LeaveManagerActivity.class);
        ReportLeaveActivity list = follow(menu, R.id.tv_report, ReportLeaveActivity.class);
        AddReportLeaveActivity form = follow(list, R.id.rl_ljtb_right_layout, AddReportLeaveActivity.class);
        // Opens the finished-leave picker screen, whose choice comes back to the form as a result.
        form.findViewById(R.id.tv_leave).performClick();
        Intent pickLeave = shadowOf(form).getNextStartedActivity();
        LeaveFinishActivity finished = Robolectric.buildActivity(LeaveFinishActivity.class, pickLeave).setup().get();
        RecyclerView rows = finished.findViewById(R.id.rv_leave);
        // Only the one finished leave is expected in the picker list.
        TestSchool.waitUntil(() -> TestSchool.rows(rows) == 1, 20000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Calls the adapter's click listener directly with a null view, as a tap on row 0 would.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // The picker set its result when the row was chosen; it is relayed to the form by hand.
        shadowOf(form).receiveResult(pickLeave, Activity.RESULT_OK, shadowOf(finished).getResultIntent());
        text(form, R.id.et_title, "年假销假");
        text(form, R.id.tv_start_date, "2026-12-02");
        text(form, R.id.tv_start_time, "下午");
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> !school.server.records("oa/offsetLeave").isEmpty(), 20000);
        JSONObject back = school.server.records("oa/offsetLeave").get(0);
        assertEquals("年假销假", back.getString("title"));
        // The report-back names the leave stored earlier by its id, so it is tied to that leave.
        assertEquals(school.server.records("oa/leaveApply").get(0).getString("id"), back.getString("leaveId"));
        // The report-back time joins date and half-day with no separator, as the leave times do.
        assertEquals("2026-12-02下午", back.getString("offsetLeaveTime"));
    }

    /** salary: the teacher's own pay slips are listed; a slip opens as 薪资详情 with its amounts. */
    @Test
    public void salarySlipsAreListedAndOpen() throws Exception {
        school.login("zhangsan");
        SalaryActivity a = start(SalaryActivity.class);
        RecyclerView rows = a.findViewById(R.id.rv_base_list);
        // Two slips are expected for this teacher, the first titled for the month asserted next.
        TestSchool.waitUntil(() -> TestSchool.rows(rows) == 2, 20000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertEquals("2026年11月工资", ((SalaryListBean) adapter.getItem(0)).getSalaryTitle());
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // The detail screen is started only after the slip's detail is fetched, so the test waits
        // for a started Intent.
        TestSchool.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 20000);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("薪资详情", detail.getStringExtra("pageTitle"));
        // The detail model is serialized to JSON so one of its amounts can be found in the text.
        assertTrue(JSON.toJSONString(detail.getSerializableExtra("detailModel")).contains("7420.50"));
    }

    /**
     * kaoqin 考勤异常: a late morning opens the exception form, whose application is stored and
     * started; the approver finds it under 待我审批 and its detail hands it to the approval screen.
     */
    @Test
    public void attendanceExceptionIsAppliedAndReachesItsApprover() throws Exception {
        String token = school.login("zhangsan");
        // A punch at 09:05 and one at 12:01 make the morning start late, which the day form then
        // reports.
        for (String time : new String[]{"2026-12-15 09:05:00", "2026-12-15 12:01:00"}) {
            JSONObject punch = new JSONObject();
            punch.put("machineName", "主校区行政楼");
            punch.put("clockType", 3);
            punch.put("clockTime", time);
            school.post("oa/oaClockRecord/save", punch, token);
        }
        // The day's attendance form is fetched from the server and turned into the bean the
        // exception screen expects.
        AttendCheckBean day = school.post("oa/personalAttendanceRecord/form/2026-12-15", null, token).getObject("data", AttendCheckBean.class);
        assertEquals("迟到", day.getMorningBeginStatus());
        // The form is started with the day and the morning half, as a late morning would open it.
        Intent morning = new Intent(RuntimeEnvironment.getApplication(), AttendExAddActivity.class)
                .putExtra("attend", day).putExtra("state", "morning");
        AttendExAddActivity form = Robolectric.buildActivity(AttendExAddActivity.class, morning).setup().get();
        // The shown time is the date and 上午 with four spaces between them.
        assertEquals("2026-12-15    上午", ((TextView) form.findViewById(R.id.tv_ex_time)).getText().toString());
        // Until the approvers are back the form asks for one first; then it asks for the reason.
        TestSchool.waitUntil(() -> {
            // Each poll taps submit again; the prompt changes to the reason request only once the
            // approvers have loaded.
            form.findViewById(R.id.btn_sub).performClick();
            return "请输入异常原因".equals(ShadowToast.getTextOfLatestToast());
        }, 20000);
        // Runs what the last tap posted before the reason is typed.
        shadowOf(Looper.getMainLooper()).idle();
        text(form, R.id.et_content, "送孩子就医");
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> !school.server.records("oa/attendanceAbnormalApply").isEmpty(), 20000);
        JSONObject applied = school.server.records("oa/attendanceAbnormalApply").get(0);
        // The stored reason is the day's late status, not the typed text, which shows up later in
        // the detail.
        assertEquals("迟到", applied.getString("reason"));
        // The application is stored at the department approval step.
        assertEquals("部门审批", applied.getString("actName"));

        // The approver's login makes the list show applications waiting for them.
        school.login("lisi");
        KaoqinExceListActivity list = start(KaoqinExceListActivity.class);
        // Tab 1 holds the applications this approver must handle.
        tab(list, 1);
        TestSchool.waitUntil(() -> rows(list, 1, R.id.item_name).length() > 0, 20000);
        assertEquals("迟到\n", rows(list, 1, R.id.item_name));

        // The stored record is turned into the bean and detail model the detail screen reads from
        // its extras.
        AttentAbnormalBean bean = applied.toJavaObject(AttentAbnormalBean.class);
        BaseDetailModel model = new BaseDetailModel();
        model.setProcessId(bean.getProceessId());
        model.setBusiness("attendanceAbnormal");
        model.setBean(applied);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AttendExDetailActivity.class)
                .putExtra("pageTitle", "考勤异常申请").putExtra("procId", bean.getProceessId())
                .putExtra("bean", bean).putExtra("detailModel", model);
        AttendExDetailActivity detail = Robolectric.buildActivity(AttendExDetailActivity.class, open).setup().get();
        // The submit button appears only once the detail has loaded and found the approver may
        // act.
        TestSchool.waitUntil(() -> detail.findViewById(R.id.btn_sub) != null
                && detail.findViewById(R.id.btn_sub).getVisibility() == View.VISIBLE, 10000);
        assertEquals("送孩子就医", ((TextView) detail.findViewById(R.id.tv_reson_desc)).getText().toString());
        detail.findViewById(R.id.btn_sub).performClick();
        Intent approve = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApprovalOption.class.getName(), approve.getComponent().getClassName());
        // The approval screen is given the completion url for this business and the process id.
        assertEquals("attendanceAbnormalApply/complete", approve.getStringExtra("approval_url"));
        assertEquals(bean.getProceessId(), approve.getStringExtra("processId"));
    }

    /** The camera screen that a face screen started answers with a photo of these bytes. */
    private static void photograph(Activity face, byte[] bytes) throws Exception {
        // The face screen must have started the camera capture first; that Intent is taken off the
        // queue.
        Intent camera = shadowOf(face).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The bytes are written to the file the face screen named for the camera, so they are what
        // it reads as the photo.
        Files.write(((File) ReflectionHelpers.getField(face, "photo")).toPath(), bytes);
        // The result carries no data, since the capture goes to that file.
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * kaoqin with the face check (a school whose attendance asks for it): with no face registered
     * the clock-in registers one at the face service; the next clock-in's face search finds the
     * teacher and the punch is saved.
     */
    @Test
    public void clockingInWithTheFaceCheckRegistersThenFindsTheFace() throws Exception {
        school.login("zhangsan");
        Application app = RuntimeEnvironment.getApplication();
        // Called with this school's name before the attendance screen starts, so the screen runs
        // under that school's settings.
        GT_Config.getFilterName(app, "测试重庆");
        // Setting faceing to 1 on the attendance face record makes this clock-in need the face
        // check.
        school.server.records("oa/attendanceFace").get(0).put("faceing", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AttendanceActivity a = start(AttendanceActivity.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(29.5632);
        here.setLongitude(106.5518);
        AttendanceImpl model = ReflectionHelpers.getField(a, "attendanceImpl");
        // The screen's bean must also be loaded here, as the face check reads it along with the
        // sites and annotations.
        TestSchool.waitUntil(() -> model.getLocationListBeans() != null && ReflectionHelpers.getField(a, "annotations") != null
                && ReflectionHelpers.getField(a, "bean") != null, 10000);
        a.onLocationChanged(here);
        // The same bytes are used for both photos, so the later search matches the face registered
        // first.
        byte[] face = "张三的正脸".getBytes("UTF-8");

        a.findViewById(R.id.ll_check).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dialog_attend).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_attend_bg).performClick();
        // With no face registered a confirm dialog appears; confirming starts the liveness screen
        // that registers one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent register = shadowOf(a).getNextStartedActivity();
        assertEquals(FaceLivenessExpActivity.class.getName(), register.getComponent().getClassName());
        FaceLivenessExpActivity liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class, register).setup().get();
        photograph(liveness, face);
        // Registration updates the cached user, so the wait ends when its display field changes;
        // the server's user record is then checked too.
        TestSchool.waitUntil(() -> "teacher".equals(GT_Config.sysUser.getUserDisp()), 20000);
        assertEquals("teacher", school.server.records("auth/user").get(0).getString("userDisp"));

        // The second clock-in goes to the face search screen, since a face is now registered.
        a.findViewById(R.id.ll_check).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dialog_attend).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_attend_bg).performClick();
        Intent check = shadowOf(a).getNextStartedActivity();
        assertEquals(FaceDetectExpActivity.class.getName(), check.getComponent().getClassName());
        FaceDetectExpActivity detect = Robolectric.buildActivity(FaceDetectExpActivity.class, check).setup().get();
        photograph(detect, face);
        // The detect screen finishes itself once the search returns, setting its result first.
        TestSchool.waitUntil(detect::isFinishing, 20000);
        // A sign of 1 in the result means the search found this teacher; 0 is the fallback when
        // the extra is missing.
        assertEquals(1, shadowOf(detect).getResultIntent().getIntExtra("sign", 0));
        // Relaying the result lets the attendance screen save the punch.
        shadowOf(a).receiveResult(check, Activity.RESULT_OK, shadowOf(detect).getResultIntent());
        TestSchool.waitUntil(() -> !school.server.records("oa/oaClockRecord").isEmpty(), 20000);
        assertEquals("主校区行政楼", school.server.records("oa/oaClockRecord").get(0).getString("machineName"));
    }

    /** The leave and overtime forms refuse an end before the start, and a one-day leave from the afternoon. */
    @Test
    public void formsRefuseBadDates() throws Exception {
        school.login("zhangsan");
        TeaLeaveAddActivity leave = start(TeaLeaveAddActivity.class);
        text(leave, R.id.s_name, "事假");
        text(leave, R.id.s_leixing, "事假");
        text(leave, R.id.s_content, "家中有事");
        // Each row is start date, start half, end date, end half and the expected toast: an end
        // date before the start, then a same-day leave starting in the afternoon.
        String[][] spans = {{"2026-12-22", "上午", "2026-12-21", "下午", "结束日期必须大于或等于开始日期"},
                {"2026-12-22", "下午", "2026-12-22", "下午", "同一天请假必须从上午开始!"}};
        for (String[] span : spans) {
            text(leave, R.id.s_start_date, span[0]);
            text(leave, R.id.s_start_time, span[1]);
            text(leave, R.id.s_end_date, span[2]);
            text(leave, R.id.s_end_time, span[3]);
            leave.findViewById(R.id.btn_sub).performClick();
            // Runs the posted work so the toast from this submit is the latest one.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(span[4], ShadowToast.getTextOfLatestToast());
        }

        OverTimeAddDetailActivity row = start(OverTimeAddDetailActivity.class);
        text(row, R.id.s_type1, "平时加班");
        text(row, R.id.s_type2, "调休");
        text(row, R.id.s_start, "2026-12-19 12:00");
        text(row, R.id.s_end, "2026-12-19 09:00");
        text(row, R.id.s_content, "整理台账");
        row.findViewById(R.id.btn_sub).performClick();
        // The end is three hours before the start, so the row is refused with this toast.
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // Neither refused leave reached the server.
        assertEquals(0, school.server.records("oa/leaveApply").size());
        // The refused row screen stays open rather than finishing.
        assertTrue(!row.isFinishing());
    }

    /**
     * 我的 → 工资 asks for the second password: with none set it opens PassSec to set one; a wrong
     * one brings the retry dialog; the right one opens the salary list.
     */
    @Test
    public void salaryAsksForTheSecondPassword() throws Exception {
        school.login("zhangsan");
        Application app = RuntimeEnvironment.getApplication();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_mine);
        // Runs the tab switch so the 我的 fragment is attached and has a view.
        shadowOf(Looper.getMainLooper()).idle();
        FmMy my = null;
        // The fragment manager may hold several tab fragments; the loop keeps the one of type
        // FmMy.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FmMy) my = (FmMy) f;
        View salary = my.getView().findViewById(R.id.tv_salary);
        // With no second password set, the tap opens PassSec with arg set to new.
        salary.performClick();
        Intent set = shadowOf(main).getNextStartedActivity();
        assertEquals(PassSec.class.getName(), set.getComponent().getClassName());
        assertEquals("new", set.getStringExtra("arg"));

        // The password is set both on the server record and on the cached teacher, since the tap
        // checks the cached value.
        school.server.records("oa/teacherInfo").get(0).put("secondaryPassword", "135790");
        GT_Config.sysTeacher.setSecondaryPassword("135790");
        for (String typed : new String[]{"111111", "135790"}) {
            // Each round first runs what the previous one posted, so the next tap opens a new
            // password window.
            shadowOf(Looper.getMainLooper()).idle();
            salary.performClick();
            InputPassWindow window = (InputPassWindow) shadowOf(app).getLatestPopupWindow();
            // Maps each digit to the keypad's key index: 1 to 9 give 0 to 8 and 0 gives 10, e.g. 3
            // gives 2.
            for (char c : typed.toCharArray()) window.onKeyClick(null, null, c == '0' ? 10 : c - '1');
            if (typed.equals("111111")) {
                // A wrong password brings the retry dialog and starts no screen.
                TestSchool.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogConfrim, 20000);
                assertEquals(null, shadowOf(main).getNextStartedActivity());
            } else {
                // The right password starts the salary list once it is checked.
                TestSchool.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 20000);
                assertEquals(SalaryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
