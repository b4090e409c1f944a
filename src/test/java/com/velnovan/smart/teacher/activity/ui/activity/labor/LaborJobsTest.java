/*
 * Tests three of the union-related application flows: 转正 (becoming a regular staff member), 离职
 * (leaving) and joining the union. Each flow fills in a form as one user, checks the record stored
 * on the TestSchool server, and then, for the first two, logs in as a second user who finds the
 * application in the second tab of the list screen. findPager digs the ViewPager out of the list
 * activity's view tree so that tab can be selected. Clicks and row taps go through helpers shared
 * with the travel tests.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTeacherTextView;
import com.velnovan.smart.teacher.activity.widget.LableEditText;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import testsupport.TestSchool;

import static com.velnovan.smart.teacher.activity.ui.activity.travel.TravelJobsTest.click;
import static com.velnovan.smart.teacher.activity.ui.activity.travel.TravelJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 工会 (labor, positive, dimission): applications made from their forms and met by their approver,
 * against the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaborJobsTest {

    /**
     * Each test starts with empty server records, so reading index 0 of a record list gets the
     * application made in that test.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * positive: zhangsan's 转正 application is submitted into its process; lisi finds it under 待我审批
     * and it opens the approval detail (ProcDetailTabs) of its process.
     */
    @Test
    public void positiveApplicationIsSubmittedAndReachesItsApprover() throws Exception {
        school.login("zhangsan");
        AddPositiveActivity form = Robolectric.buildActivity(AddPositiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPositiveActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.tv_time)).setText("2024-09-01");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2024-08-31");
        ((EditText) form.findViewById(R.id.et_postman)).setText("试用期满，考核合格，申请转正");
        // The click helper comes from the travel tests; the form submits asynchronously, so the
        // test then waits for the activity to finish.
        click(form.findViewById(R.id.btn_sub));
        TestSchool.waitUntil(form::isFinishing, 20000);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The stored record must show the approval status and the 转正 date that was typed.
        JSONObject saved = school.server.records("oa/teacherFormalStaffApply").get(0);
        assertEquals("待审批", saved.getString("applyStatus"));
        assertEquals("2024-09-01", saved.getString("formalStaffTime"));

        // Logging in again switches the current user, so the list that follows is built as the
        // approver.
        school.login("lisi");
        TeacherPositiveActivity list = Robolectric.buildActivity(TeacherPositiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherPositiveActivity.class)).setup().get();
        ViewPager pager = findPager(list.getWindow().getDecorView());
        // Page 1 is the 待我审批 tab. Its fragment is taken as index 1 of the fragment manager's list,
        // which assumes the fragments were added in page order.
        pager.setCurrentItem(1);
        RecyclerView waiting = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(waiting) == 1, 20000);
        tapRow(waiting, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ProcDetailTabs.class.getName(), open.getComponent().getClassName());
        // The started detail must belong to the same process: the record's proceessId key, spelled
        // as the server stores it, is passed as procId.
        assertEquals(saved.getString("proceessId"), open.getStringExtra("procId"));
    }

    /**
     * dimission: without its 离职说明 the form stops with a toast and stores nothing; filled in,
     * zhangsan's 离职 application is started and lisi finds it under 待我审批.
     */
    @Test
    public void dimissionApplicationNeedsItsExplanationAndReachesItsApprover() throws Exception {
        school.login("zhangsan");
        AddDimissionActivity form = Robolectric.buildActivity(AddDimissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddDimissionActivity.class)).setup().get();
        ((TextView) form.findViewById(R.id.tv_time)).setText("2024-12-31");
        // With only the date filled in, submitting must stop at the explanation check before any
        // save call.
        click(form.findViewById(R.id.btn_sub));
        assertEquals("请输入离职说明", ShadowToast.getTextOfLatestToast());
        assertEquals(0, school.server.records("oa/teacherDimissionApply").size());
        ((EditText) form.findViewById(R.id.et_postman)).setText("因个人原因申请离职");
        click(form.findViewById(R.id.btn_sub));
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject saved = school.server.records("oa/teacherDimissionApply").get(0);
        assertEquals("2024-12-31", saved.getString("dimissionTime"));

        school.login("lisi");
        TeacherDimissionActivity list = Robolectric.buildActivity(TeacherDimissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherDimissionActivity.class)).setup().get();
        findPager(list.getWindow().getDecorView()).setCurrentItem(1);
        // Only the count is checked for this flow; the pending row for the approver is enough.
        RecyclerView waiting = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(waiting) == 1, 20000);
    }

    /**
     * labor 入会: the union home's 入会 opens the join form; the form fills in zhangsan's record, takes his wage, family and the branch picked
     * from the server's branches, and starts his union application; 入会 then opens its detail.
     */
    @Test
    public void unionApplicationIsSubmittedWithThePickedBranch() throws Exception {
        school.login("zhangsan");
        LaborHomeActivity home = Robolectric.buildActivity(LaborHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaborHomeActivity.class)).setup().get();
        // 入会 opens the join form until an application is made.
        TestSchool.waitUntil(() -> {
            click(home.findViewById(R.id.rl_al_join_labor));
            return shadowOf(home).peekNextStartedActivity() != null;
        }, 10000);
        CreatLaborActivity form = Robolectric.buildActivity(CreatLaborActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The form fills in the user's own record asynchronously; the position field being set
        // shows the record has loaded.
        TestSchool.waitUntil(() -> "专任教师".equals(((LabeTeacherTextView) form.findViewById(R.id.ctv_act_zw)).getRightText()), 20000);
        // The branch wheel is opened and confirmed until its text is non-empty, since the wheel
        // has nothing to pick until the branch list arrives from the server.
        TestSchool.waitUntil(() -> {
            click(form.findViewById(R.id.lb_et_sfjzwc));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.d_ok));
            return !((LableWheelPicker) form.findViewById(R.id.lb_et_sfjzwc)).getText().isEmpty();
        }, 10000);
        ((LableEditText) form.findViewById(R.id.ctv_act_gz)).setText("6500");
        ((LableEditText) form.findViewById(R.id.ctv_act_jg)).setText("重庆");
        ((LableEditText) form.findViewById(R.id.ctv_act_jtdz)).setText("重庆市沙坪坝区大学城");
        ((EditText) form.findViewById(R.id.et_aba_task_jtcygz)).setText("配偶 李梅 中学教师");
        ((EditText) form.findViewById(R.id.et_aba_task_desc)).setText("2015年至今任教于机电工程学院");
        click(form.findViewById(R.id.btn_aba_btn));
        TestSchool.waitUntil(form::isFinishing, 20000);
        // The wage, native place and position come back as typed or loaded, and the branch name is
        // the one confirmed on the wheel.
        JSONObject saved = school.server.records("oa/laborUnionApply").get(0);
        assertEquals("待审批", saved.getString("applyStatus"));
        assertEquals("6500", saved.getString("wage"));
        assertEquals("重庆", saved.getString("nativePlace"));
        assertEquals("专任教师", saved.getString("position"));
        assertEquals("机电工程学院分工会", saved.getString("branchName"));

        // Then 入会 on a new home opens the application's detail with its status and branch.
        LaborHomeActivity again = Robolectric.buildActivity(LaborHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaborHomeActivity.class)).setup().get();
        // Once an application exists, the same join entry on a new home opens its detail instead
        // of the form.
        TestSchool.waitUntil(() -> {
            click(again.findViewById(R.id.rl_al_join_labor));
            return shadowOf(again).peekNextStartedActivity() != null;
        }, 10000);
        LaborDetialActivity detail = Robolectric.buildActivity(LaborDetialActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("待审批", ((com.velnovan.smart.teacher.activity.widget.LabeTextView) detail.findViewById(R.id.ctv_act_status)).getRightText());
        assertEquals("机电工程学院分工会", ((com.velnovan.smart.teacher.activity.widget.LabeTextView) detail.findViewById(R.id.ctv_act_user)).getRightText());
    }

    /**
     * Depth-first search of the view tree that returns the first ViewPager in child order, or null
     * if there is none. Callers dereference the result without a null check.
     */
    private static ViewPager findPager(android.view.View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewPager p = findPager(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
