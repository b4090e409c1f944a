/*
 * Robolectric tests for the big-data statistics screens (tiles, OA, HR, welcome and student work).
 * Each test first seeds the TestSchool server, either by posting applications through apply and
 * approve or by editing server.records directly. It then builds the screen, switches the ViewPager
 * to a tab with tab(), and polls with waitUntil until the asynchronously loaded chart or list
 * matches counts derived from the seed. In every test the seeding comes before the activity is
 * built, because the screen fetches its data during setup.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.utils.DateTimeUtils;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 管理大数据 as the home screen's button opens it: tiles let in or turn away by the
 * bigDataManagement dictionary, and the OA statistics counted by the server from the
 * applications made.
 */
@RunWith(RobolectricTestRunner.class)
public class BigDataJobsTest {

    /**
     * Shared fixture: login tokens, the server's stored records, post() and waitUntil polling.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Wraps resourceId and title in a {"bean": ...} request, posts it with the caller's token and
     * asserts the server's flag is true. It returns the new process's id, read from the answer's
     * data under the key "proceessId" as it stands.
     */
    private String apply(String token, String path, String resourceId, String title) throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("resourceId", resourceId);
        bean.put("title", title);
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        JSONObject answer = school.post(path, req, token);
        assertEquals(true, answer.getBooleanValue("flag"));
        return answer.getJSONObject("data").getString("proceessId");
    }

    /**
     * Completes one approval step of procInstId as approver, with pass true. Tests call it once
     * per approver and in order, so one call can leave a process unfinished.
     */
    private void approve(String procId, String approver) throws Exception {
        JSONObject done = new JSONObject();
        done.put("procInstId", procId);
        done.put("pass", true);
        assertEquals(true, school.post("oa/askApply/complete", done, school.server.tokenFor(approver)).getBooleanValue("flag"));
    }

    /** Opens tab i of a statistics screen and gives its fragment's view. */
    private static android.view.View tab(Class<? extends Activity> screen, int i) {
        // Builds a fresh activity on each call. The page is made current first, and then the
        // adapter's fragment for position i is fetched so its view can be searched.
        Activity a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        ViewPager pages = a.findViewById(R.id.g_viewpager);
        pages.setCurrentItem(i);
        return ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, i)).getView();
    }

    @Test
    public void tilesFollowTheDictionaryAndTheOaTotalCountsThisMonthsApplications() throws Exception {
        // The login token is reused to file three applications: two 请示 under askApply and one
        // vehicle request.
        String token = school.login("zhangsan");
        apply(token, "oa/askApply/start", "RES_askManage", "购置教学设备的请示");
        apply(token, "oa/askApply/start", "RES_askManage", "举办技能竞赛的请示");
        apply(token, "oa/vehicleApply/start", "RES_carServe", "外出实训用车");

        Activity tiles = Robolectric.buildActivity(BigDataActivity.class, new Intent(school.app, BigDataActivity.class)).setup().get();
        Intent[] started = new Intent[1];
        // Clicks the HR tile again on each poll until an activity start is recorded, because the
        // tiles open nothing until the dictionary has loaded. started is a one-slot array so the
        // lambda can hand back the intent.
        TestSchool.waitUntil(() -> {
            tiles.findViewById(R.id.ll_hr).performClick();
            return (started[0] = shadowOf(tiles).getNextStartedActivity()) != null;
        }, 5000);
        assertEquals(HRActivity.class.getName(), started[0].getComponent().getClassName());
        // Each pass asserts that the previous click opened nothing, then clicks the next tile.
        // Tracing it: finance is checked after the education click and education after the OA
        // click, so finance and education are turned away and only the OA click below yields a
        // start.
        for (int tile : new int[]{R.id.ll_finace, R.id.ll_education, R.id.ll_oa}) {
            assertNull(shadowOf(tiles).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            tiles.findViewById(tile).performClick();
        }
        Intent oa = shadowOf(tiles).getNextStartedActivity();
        assertEquals(OAActivity.class.getName(), oa.getComponent().getClassName());

        // OAActivity is built from the very intent the OA tile started. Page 2 holds the total.
        Activity stats = Robolectric.buildActivity(OAActivity.class, oa).setup().get();
        ((ViewPager) stats.findViewById(R.id.g_viewpager)).setCurrentItem(2);
        TextView total = stats.findViewById(R.id.tv_total_count);
        // 3 is the three applications filed this month above.
        TestSchool.waitUntil(() -> "3".equals(total.getText().toString()), 20000);
        assertEquals(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM), ((TextView) stats.findViewById(R.id.tv_year)).getText().toString());
        ListView perProcess = stats.findViewById(R.id.lv_business);
        // One row per process with applications. The 请示 row counts 2, which leaves the vehicle
        // request on the other row.
        TestSchool.waitUntil(() -> perProcess.getAdapter().getCount() == 2, 20000);
        BusinessListBean first = (BusinessListBean) perProcess.getAdapter().getItem(0);
        assertEquals("请示申请", first.getProcessName());
        assertEquals(2, first.getTotal());
    }

    @Test
    public void mattersCountThisMonthsSealAndDispatchApplications() throws Exception {
        String token = school.login("zhangsan");
        apply(token, "oa/officialSealApplyFor/start", "RES_chapterManagement", "合同用章");
        apply(token, "oa/officialSealApplyFor/start", "RES_chapterManagement", "证明用章");
        apply(token, "oa/dispatchApply/start", "RES_inProcessRecord", "关于期末考试安排的通知");
        ListView rows = tab(OAActivity.class, 0).findViewById(R.id.lv_matter);
        TestSchool.waitUntil(() -> rows.getAdapter().getCount() == 8, 20000);
        // Expected counts by row position: the two seal and one dispatch applications yield the
        // nonzero 2, 2, 1, 1, and the last four rows stay 0.
        int[] counts = {2, 2, 1, 1, 0, 0, 0, 0};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], ((com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) rows.getAdapter().getItem(i)).getCount());
        }
    }

    @Test
    public void businessTimesAreThoseOfTheFinishedApplications() throws Exception {
        String token = school.login("zhangsan");
        // Only lisi approves this one, so it stays unfinished. The second application, approved by
        // lisi and then wangwu, is the only finished one, so all three slices carry its single
        // duration.
        approve(apply(token, "oa/askApply/start", "RES_askManage", "购置教学设备的请示"), "lisi");
        String finished = apply(token, "oa/askApply/start", "RES_askManage", "举办技能竞赛的请示");
        long begun = System.currentTimeMillis();
        approve(finished, "lisi");
        approve(finished, "wangwu");
        // This is an upper bound in whole seconds: floor division plus one, so 2300 ms gives 2 + 1
        // = 3.
        long took = (System.currentTimeMillis() - begun) / 1000 + 1;
        com.velnovan.smart.teacher.activity.widget.CustPieChart pie = tab(OAActivity.class, 1).findViewById(R.id.chart_matter);
        TestSchool.waitUntil(() -> pie.getData() != null, 20000);
        com.github.mikephil.charting.data.PieDataSet slices = pie.getData().getDataSets().get(0);
        assertEquals(3, slices.getEntryCount());
        String[] labels = {"平均完成时间：", "最短完成时间：", "最长完成时间："};
        // The time text is whatever follows the first label's prefix. The next line requires that
        // the shortest and longest slices show the same text.
        String time = slices.getEntryForIndex(0).getLabel().substring(labels[0].length());
        for (int i = 0; i < 3; i++) assertEquals(labels[i] + time, slices.getEntryForIndex(i).getLabel());
        // The server's exact duration isn't known, so any WeekUtils.getHour(s) for s from 0 to
        // took seconds is accepted.
        assertEquals(true, java.util.stream.LongStream.rangeClosed(0, took).anyMatch(s -> time.equals(com.velnovan.smart.teacher.activity.utils.WeekUtils.getHour(s))));
    }

    @Test
    public void workloadRanksWhoHandledTheProcessThisMonth() throws Exception {
        String token = school.login("zhangsan");
        // lisi and wangwu both approve the first 请示. lisi alone approves the second 请示 and the
        // vehicle request.
        String first = apply(token, "oa/askApply/start", "RES_askManage", "购置教学设备的请示");
        approve(first, "lisi");
        approve(first, "wangwu");
        approve(apply(token, "oa/askApply/start", "RES_askManage", "举办技能竞赛的请示"), "lisi");
        approve(apply(token, "oa/vehicleApply/start", "RES_carServe", "外出实训用车"), "lisi");
        ListView rows = tab(OAActivity.class, 3).findViewById(R.id.lv_business);
        TestSchool.waitUntil(() -> rows.getAdapter().getCount() == 2, 20000);
        BusinessListBean most = (BusinessListBean) rows.getAdapter().getItem(0);
        // 李四's expected total of 2 matches his two 请示 approvals. His vehicle approval is not in
        // this count, and 王五 follows with his one approval.
        assertEquals("李四", most.getProcessName());
        assertEquals(2, most.getTotal());
        assertEquals("王五", ((BusinessListBean) rows.getAdapter().getItem(1)).getProcessName());
    }

    @Test
    public void attendanceStatisticsCountTheClockInsLeavesAndOvertime() throws Exception {
        String month = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM), today = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        // zhangsan punches four times today and lisi once. The pie below expects one person with
        // normal attendance and one with abnormal attendance.
        String[][] punches = {{"zhangsan", "08:20"}, {"zhangsan", "12:05"}, {"zhangsan", "13:50"}, {"zhangsan", "17:40"}, {"lisi", "09:10"}};
        for (String[] p : punches) {
            JSONObject punch = new JSONObject();
            punch.put("clockTime", today + " " + p[1] + ":00");
            school.post("oa/oaClockRecord/save", punch, school.server.tokenFor(p[0]));
        }
        JSONObject leave = new JSONObject();
        leave.put("resourceId", "RES_leaveManage");
        // A leave running from the 1st in the morning to the 2nd in the afternoon spans two whole
        // days, shown later as 共计1人 2.0天.
        leave.put("leaveStartTime", month + "-01上午");
        leave.put("leaveEndTime", month + "-02下午");
        school.post("oa/leaveApply/start", java.util.Collections.singletonMap("bean", leave), school.server.tokenFor("zhangsan"));
        JSONObject overtime = new JSONObject();
        overtime.put("resourceId", "RES_overtimeManage");
        // One overtime entry from 09:00 to 12:00 with overtimeLong 3 gives the 3.0小时 text and the
        // value 3 on both overtime bar charts.
        overtime.put("requestInfoList", java.util.Collections.singletonList(JSONObject.parseObject("{\"overtimePlay\": \"" + month + "-03 09:00:00\", \"overtimeEnd\": \"" + month + "-03 12:00:00\", \"overtimeLong\": 3}")));
        school.post("oa/requestOvertime/start", java.util.Collections.singletonMap("bean", overtime), school.server.tokenFor("lisi"));
        // The data was posted with each person's own token. The statistics are viewed as wangwu.
        school.login("wangwu");

        android.view.View page = tab(HRActivity.class, 3);
        TextView onDuty = page.findViewById(R.id.tv_onduty);
        TestSchool.waitUntil(() -> "9小时".equals(onDuty.getText().toString()), 20000);
        assertEquals("共计1人  2.0天", ((TextView) page.findViewById(R.id.tv_leave)).getText().toString());
        assertEquals("3.0小时", ((TextView) page.findViewById(R.id.tv_overtime)).getText().toString());
        com.velnovan.smart.teacher.activity.widget.CustPieChart pie = page.findViewById(R.id.chart_attend);
        TestSchool.waitUntil(() -> pie.getData() != null, 20000);
        assertEquals("正常考勤    1人", pie.getData().getDataSets().get(0).getEntryForIndex(0).getLabel());
        assertEquals("异常考勤    1人", pie.getData().getDataSets().get(0).getEntryForIndex(1).getLabel());
        for (int chart : new int[]{R.id.barChart_ex, R.id.barChart_overtime, R.id.barChart_overtime_person}) {
            com.velnovan.smart.teacher.activity.widget.CustBarChart bars = page.findViewById(chart);
            TestSchool.waitUntil(() -> bars.getData() != null, 20000);
            // The exception chart's first bar is expected to be 1. The two overtime charts' first
            // bars are both 3.
            assertEquals(chart == R.id.barChart_ex ? 1f : 3f, bars.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        }
    }

    @Test
    public void welcomeChartsCountTheNewStudentsWhoReported() throws Exception {
        // the seeded intake: 机电工程学院 3 (2 reported), 信息工程学院 1 (not yet)
        school.login("zhangsan");
        Activity wel = Robolectric.buildActivity(WelActivity.class, new Intent(school.app, WelActivity.class)).setup().get();
        TextView dept = wel.findViewById(R.id.tv_dept);
        // The first college's name appearing marks that the intake data has loaded. Its bar is 2
        // reported, and 信息工程学院's bar is 0.
        TestSchool.waitUntil(() -> "机电工程学院".equals(dept.getText().toString()), 20000);
        com.github.mikephil.charting.data.BarData bars = ((com.velnovan.smart.teacher.activity.widget.CustBarChart) wel.findViewById(R.id.bchart_dept)).getData();
        assertEquals(2f, bars.getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(0f, bars.getDataSets().get(0).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void staffChartsCountTheTeachersRecords() throws Exception {
        school.login("wangwu");
        java.util.Map<String, Integer> byPolitics = new java.util.LinkedHashMap<>();
        // Counts teachers per politicalOutlook. The LinkedHashMap keeps the first-seen order, so
        // its first value is compared with the first bar.
        for (JSONObject t : school.server.records("oa/teacherInfo")) byPolitics.merge(t.getString("politicalOutlook"), 1, Integer::sum);
        Activity hr = Robolectric.buildActivity(HRActivity.class, new Intent(school.app, HRActivity.class)).setup().get();
        com.velnovan.smart.teacher.activity.widget.CustBarChart bars = hr.findViewById(R.id.barChart_Personnel);
        TestSchool.waitUntil(() -> bars.getData() != null, 20000);
        assertEquals((float) byPolitics.values().iterator().next(), bars.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        com.velnovan.smart.teacher.activity.widget.CustPieChart pie = hr.findViewById(R.id.chart_person_info);
        TestSchool.waitUntil(() -> pie.getData() != null, 20000);
        // The pie's first label carries the total number of teacher records on the server.
        assertEquals("在职教工人数    " + school.server.records("oa/teacherInfo").size() + "人", pie.getData().getDataSets().get(0).getEntryForIndex(0).getLabel());
    }

    @Test
    public void personnelStatisticsCountThisMonthsEntries() throws Exception {
        school.login("wangwu");
        JSONObject newcomer = new JSONObject();
        newcomer.put("id", "T9");
        newcomer.put("personName", "赵老师");
        newcomer.put("entryDate", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD));
        newcomer.put("contractSigned", "是");
        // Adds the newcomer straight to the server's store before HRActivity is built. Its
        // entryDate of today makes it one of this month's entries.
        school.server.records("oa/teacherInfo").add(newcomer);
        Activity hr = Robolectric.buildActivity(HRActivity.class, new Intent(school.app, HRActivity.class)).setup().get();
        ((ViewPager) hr.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        ListView rows = hr.findViewById(R.id.lv_personnel);
        // The adapter is null until the data arrives, and then it holds seven rows.
        TestSchool.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 7, 20000);
        com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean entries = (com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) rows.getAdapter().getItem(0);
        assertEquals("入职", entries.getName());
        assertEquals(1, entries.getCount());
        // Row 3 is expected to count 1, matching the newcomer whose contractSigned is 是.
        com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean signed = (com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) rows.getAdapter().getItem(3);
        assertEquals(1, signed.getCount());
    }

    @Test
    public void salaryPaymentsCountTheirStaff() throws Exception {
        school.login("wangwu");
        // The reverse-ordered TreeMap puts the greatest salaryMonth string first, so its first
        // value is the staff count of the latest payment.
        java.util.Map<String, Integer> perPayment = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JSONObject r : school.server.records("finance/salaryInfo")) perPayment.merge(r.getString("salaryMonth"), 1, Integer::sum);
        Activity hr = Robolectric.buildActivity(HRActivity.class, new Intent(school.app, HRActivity.class)).setup().get();
        ViewPager pages = hr.findViewById(R.id.g_viewpager);
        pages.setCurrentItem(2);
        ListView rows = ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, 2)).getView().findViewById(R.id.lv_personnel);
        // One row per distinct salaryMonth, with the latest in row 0.
        TestSchool.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == perPayment.size(), 20000);
        com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean latest = (com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) rows.getAdapter().getItem(0);
        assertEquals((int) perPayment.values().iterator().next(), latest.getCount());
    }

    @Test
    public void studentWorkBusinessChartRescalesToTheMajorPicked() throws Exception {
        school.login("wangwu");
        // Edits the server's live student list, so the screen built below sees the ten added
        // clones.
        java.util.List<JSONObject> students = school.server.records("oa/studentInfo");
        JSONObject s11 = students.stream().filter(st -> "S11".equals(st.getString("id"))).findFirst().get();
        for (int i = 0; i < 10; i++) {
            JSONObject st = s11.clone();
            st.put("id", "B" + i);
            // Nine clones go to 数控技术 and one to 机电一体化.
            st.put("majorName", i < 9 ? "数控技术" : "机电一体化");
            students.add(st);
        }
        Activity data = Robolectric.buildActivity(com.velnovan.smart.teacher.activity.ui.activity.oa.StudentWorkerDataActivity.class).setup().get();
        android.view.View chart = data.findViewById(R.id.ll_aswd_bdv);
        TextView top = chart.findViewById(R.id.tv_lps_first);
        // 2024's 数控技术: 汉族 10, 土家族 1, so the axis tops at 24
        TestSchool.waitUntil(() -> "24".equals(top.getText().toString()), 20000);
        // Clicking the type label opens a wheel dialog for picking the major.
        chart.findViewById(R.id.tv_lbd_type).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        lib.goaltall.core.base.ui.loopview.LoopView<?> wheel = picker.findViewById(R.id.d_wheel);
        wheel.setCurrentPosition(wheel.getItems().indexOf("机电一体化"));
        // Confirming 机电一体化 reloads the chart for that major, which leaves a single bar.
        picker.findViewById(R.id.d_ok).performClick();
        android.support.v7.widget.RecyclerView bars = chart.findViewById(R.id.rv_lps_tj);
        TestSchool.waitUntil(() -> bars.getAdapter().getItemCount() == 1, 20000);
        assertEquals("12", top.getText().toString());
        // the bar is drawn against that same top
        com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter<?> rows = (com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter<?>) bars.getAdapter();
        // Binds row 0 by hand so its ProgressBar can be read without a laid-out RecyclerView.
        com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder row = rows.createViewHolder(bars, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        // The bar's maximum equals the axis top of 12.
        assertEquals(12, ((android.widget.ProgressBar) row.itemView.findViewById(R.id.id_aps_progress)).getMax());
        // values with decimals: the top label is 73.0, and the bars are drawn against it too
        com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity half = new com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity();
        half.setVal("57.5");
        ((com.velnovan.smart.teacher.activity.widget.bigdata.BusinessDatasView) chart).setData(java.util.Collections.singletonList(half));
        assertEquals("73.0", top.getText().toString());
        rows.bindViewHolder(row, 0);
        // After the row is re-bound, the ProgressBar's integer maximum follows that top as 73.
        assertEquals(73, ((android.widget.ProgressBar) row.itemView.findViewById(R.id.id_aps_progress)).getMax());
    }
}
