/*
 * Drives the instructor side of student leave approval: before each test zhangsan logs in, the
 * test saves leaves that wait on him through the school server, works a screen, and checks the
 * stored records. One test agrees two leaves together from the list, one checks that a batch with
 * nothing ticked is refused with a toast, and one approves a single leave from its detail screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 学生请假 as 张三, the instructor the students' leaves wait on: a batch of leaves agreed from 我的待办,
 * and one leave approved from its detail (as 工作管理 opens it for 学生离校请假申请).
 */
@RunWith(RobolectricTestRunner.class)
public class StudentLeaveJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    private String token;

    @Before
    public void login() throws Exception {
        // The token is kept for leave(), which posts every leave under zhangsan's login.
        token = school.login("zhangsan");
    }

    /** ButterKnife's click debouncing is let through again for the tests after this one. */
    @After
    public void letTapsThrough() throws Exception {
        // The field is static, which is why it is set with a null target; a value left off in one
        // test would still be off in the next.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /** A student's leave waiting on 张三, as the students' app leaves it. */
    private String leave(String student) throws Exception {
        JSONObject l = new JSONObject();
        l.put("studentName", student);
        l.put("className", "机电2401班");
        l.put("leaveType", "事假");
        l.put("leaveDay", "2");
        l.put("starttime", "2026-12-21 08:00");
        l.put("endtime", "2026-12-22 18:00");
        l.put("leaveReason", "回家");
        l.put("applyStatus", "待审批");
        // presentUserId "1" is the approver the leave waits on, and the tests expect the same "1"
        // in historyUserId once the leave is approved.
        l.put("presentUserId", "1");
        // Returns the id from the save response's data object; the detail test passes it as the
        // studentLeaveId extra.
        return school.post("oa/StudentLeave/save", l, token).getJSONObject("data").getString("id");
    }

    private static void tapLatestDialog(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
        // Idles the main looper after the tap, so any dialog the tap opens is already the latest
        // one when this helper is called again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavesAreAgreedInOneBatch() throws Exception {
        leave("吴一");
        leave("郑二");
        Activity list = Robolectric.buildActivity(StudentLeaveListActivity.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_base);
        // Waits until both saved leaves are listed, so the batch made next covers both rows.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 2, 20000);
        // After this tap the batch covers both leaves, as the later check that every record ends
        // 审批完成 requires.
        list.findViewById(R.id.ll_list_radioButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.rl_ljtb_right_layout).performClick();
        tapLatestDialog(R.id.tv_confirm);   // 同意
        tapLatestDialog(R.id.tv_confirm);   // 是否批量同意？
        TestSchool.waitUntil(() -> school.server.records("oa/StudentLeave").stream()
                .allMatch(r -> "审批完成".equals(r.getString("applyStatus"))), 5000);
        for (JSONObject r : school.server.records("oa/StudentLeave")) {
            assertEquals("1", r.getString("historyUserId"));
        }
        // The list shrinks only after it reloads, so the test waits for fewer than two rows
        // instead of asserting straight away.
        TestSchool.waitUntil(() -> rv.getAdapter().getItemCount() < 2, 20000);
    }

    @Test
    public void batchWithNothingTickedIsNotSent() throws Exception {
        leave("吴一");
        Activity list = Robolectric.buildActivity(StudentLeaveListActivity.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
        list.findViewById(R.id.rl_ljtb_right_layout).performClick();
        // Nothing was ticked before the batch button was tapped, so the tap ends in this toast
        // instead of a dialog chain.
        assertEquals("请先勾选待审批的条目", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaveIsApprovedFromItsDetail() throws Exception {
        String id = leave("吴一");
        Activity detail = Robolectric.buildActivity(StudentLeaveDetailsActivity.class,
                new Intent().putExtra("studentLeaveId", id)).setup().get();
        LabeTextView name = detail.findViewById(R.id.cev_adtr_swd_name);
        // The detail loads asynchronously; the test treats the student's name appearing as the
        // sign that loading is done, and only then reads the status.
        TestSchool.waitUntil(() -> "吴一".equals(name.getRightText()), 20000);
        assertEquals("待审批", ((LabeTextView) detail.findViewById(R.id.cev_adtr_swd_status)).getRightText());
        detail.findViewById(R.id.btn_ir).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pop = ShadowDialog.getLatestDialog();
        // The popup's first option reads 通过. Tapping it approves the leave and closes the detail,
        // and the isFinishing wait below depends on that.
        assertEquals("通过", ((TextView) pop.findViewById(R.id.tv_vlaue_1)).getText().toString());
        pop.findViewById(R.id.tv_vlaue_1).performClick();
        TestSchool.waitUntil(detail::isFinishing, 20000);
        JSONObject stored = school.server.records("oa/StudentLeave").get(0);
        assertEquals("审批完成", stored.getString("applyStatus"));
        assertEquals("1", stored.getString("historyUserId"));
    }
}
