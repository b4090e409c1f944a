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

    @Rule
    public TestSchool school = new TestSchool();

    private void apply(String token, String path, String resourceId, String title) throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("resourceId", resourceId);
        bean.put("title", title);
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        assertEquals(true, school.post(path, req, token).getBooleanValue("flag"));
    }

    @Test
    public void tilesFollowTheDictionaryAndTheOaTotalCountsThisMonthsApplications() throws Exception {
        String token = school.login("zhangsan");
        apply(token, "oa/askApply/start", "RES_askManage", "购置教学设备的请示");
        apply(token, "oa/askApply/start", "RES_askManage", "举办技能竞赛的请示");
        apply(token, "oa/vehicleApply/start", "RES_carServe", "外出实训用车");

        Activity tiles = Robolectric.buildActivity(BigDataActivity.class, new Intent(school.app, BigDataActivity.class)).setup().get();
        Intent[] started = new Intent[1];
        TestSchool.waitUntil(() -> {
            tiles.findViewById(R.id.ll_hr).performClick();
            return (started[0] = shadowOf(tiles).getNextStartedActivity()) != null;
        }, 5000);
        assertEquals(HRActivity.class.getName(), started[0].getComponent().getClassName());
        for (int tile : new int[]{R.id.ll_finace, R.id.ll_education, R.id.ll_oa}) {
            assertNull(shadowOf(tiles).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            tiles.findViewById(tile).performClick();
        }
        Intent oa = shadowOf(tiles).getNextStartedActivity();
        assertEquals(OAActivity.class.getName(), oa.getComponent().getClassName());

        Activity stats = Robolectric.buildActivity(OAActivity.class, oa).setup().get();
        ((ViewPager) stats.findViewById(R.id.g_viewpager)).setCurrentItem(2);
        TextView total = stats.findViewById(R.id.tv_total_count);
        TestSchool.waitUntil(() -> "3".equals(total.getText().toString()), 20000);
        assertEquals(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM), ((TextView) stats.findViewById(R.id.tv_year)).getText().toString());
        ListView perProcess = stats.findViewById(R.id.lv_business);
        TestSchool.waitUntil(() -> perProcess.getAdapter().getCount() == 2, 20000);
        BusinessListBean first = (BusinessListBean) perProcess.getAdapter().getItem(0);
        assertEquals("请示申请", first.getProcessName());
        assertEquals(2, first.getTotal());
    }

    @Test
    public void welcomeChartsCountTheNewStudentsWhoReported() throws Exception {
        String token = school.login("zhangsan");
        String[][] students = {{"机电工程学院", "专科", "已报到"}, {"机电工程学院", "本科", "已报到"}, {"机电工程学院", "专科", "未报到"}, {"信息工程学院", "专科", "未报到"}};
        for (String[] st : students) {
            JSONObject row = new JSONObject();
            row.put("deptName", st[0]);
            row.put("level", st[1]);
            row.put("reportStatus", st[2]);
            school.post("oa/studentRecruitPlanStudent/save", row, token);
        }
        Activity wel = Robolectric.buildActivity(WelActivity.class, new Intent(school.app, WelActivity.class)).setup().get();
        TextView dept = wel.findViewById(R.id.tv_dept);
        TestSchool.waitUntil(() -> "机电工程学院".equals(dept.getText().toString()), 20000);
        com.github.mikephil.charting.data.BarData bars = ((com.velnovan.smart.teacher.activity.widget.CustBarChart) wel.findViewById(R.id.bchart_dept)).getData();
        assertEquals(2f, bars.getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(0f, bars.getDataSets().get(0).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void staffChartsCountTheTeachersRecords() throws Exception {
        school.login("wangwu");
        java.util.Map<String, Integer> byPolitics = new java.util.LinkedHashMap<>();
        for (JSONObject t : school.server.records("oa/teacherInfo")) byPolitics.merge(t.getString("politicalOutlook"), 1, Integer::sum);
        Activity hr = Robolectric.buildActivity(HRActivity.class, new Intent(school.app, HRActivity.class)).setup().get();
        com.velnovan.smart.teacher.activity.widget.CustBarChart bars = hr.findViewById(R.id.barChart_Personnel);
        TestSchool.waitUntil(() -> bars.getData() != null, 20000);
        assertEquals((float) byPolitics.values().iterator().next(), bars.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        com.velnovan.smart.teacher.activity.widget.CustPieChart pie = hr.findViewById(R.id.chart_person_info);
        TestSchool.waitUntil(() -> pie.getData() != null, 20000);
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
        school.server.records("oa/teacherInfo").add(newcomer);
        Activity hr = Robolectric.buildActivity(HRActivity.class, new Intent(school.app, HRActivity.class)).setup().get();
        ((ViewPager) hr.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        ListView rows = hr.findViewById(R.id.lv_personnel);
        TestSchool.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 7, 20000);
        com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean entries = (com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) rows.getAdapter().getItem(0);
        assertEquals("入职", entries.getName());
        assertEquals(1, entries.getCount());
        com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean signed = (com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) rows.getAdapter().getItem(3);
        assertEquals(1, signed.getCount());
    }

    @Test
    public void salaryPaymentsCountTheirStaff() throws Exception {
        school.login("wangwu");
        java.util.Map<String, Integer> perPayment = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JSONObject r : school.server.records("finance/salaryInfo")) perPayment.merge(r.getString("salaryMonth"), 1, Integer::sum);
        Activity hr = Robolectric.buildActivity(HRActivity.class, new Intent(school.app, HRActivity.class)).setup().get();
        ViewPager pages = hr.findViewById(R.id.g_viewpager);
        pages.setCurrentItem(2);
        ListView rows = ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, 2)).getView().findViewById(R.id.lv_personnel);
        TestSchool.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == perPayment.size(), 20000);
        com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean latest = (com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) rows.getAdapter().getItem(0);
        assertEquals((int) perPayment.values().iterator().next(), latest.getCount());
    }
}
