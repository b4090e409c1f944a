/*
 * Saves two information collections for the same student, one waiting for review and one already
 * passed, then opens the review list as zhangsan and passes the waiting one from its row through a
 * confirm dialog. Afterwards every stored record must read 已通过, the list must empty, and the
 * record count must stay at two.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentgather;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnovan.smart.teacher.activity.R;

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
 * 信息采集审核 (declared, started by no menu): the students' collections waiting for review are
 * listed, and one is passed from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentGatherJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    @Test
    public void waitingCollectionIsPassed() throws Exception {
        String token = school.login("zhangsan");
        // Only the 待审核 record should reach the list. The 已通过 one checks that passed collections
        // are left out, which is why the wait below looks for exactly one row.
        for (String status : new String[]{"待审核", "已通过"}) {
            JSONObject c = new JSONObject();
            c.put("userName", "吴一");
            c.put("className", "机电2401班");
            c.put("deptName", "机电工程学院");
            c.put("mobilePhone", "13900000011");
            c.put("applyStatus", status);
            school.post("educational/studentInfoCollection/save", c, token);
        }
        Activity screen = Robolectric.buildActivity(StudentGatherListActivity.class, new Intent()).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1, 20000);
        // Under Robolectric a RecyclerView has no view holders until it is measured and laid out,
        // so without these two lines findViewHolderForAdapterPosition(0) would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_yes).performClick();
        // Runs the main-looper work that the row's button posted, so the confirm dialog is showing
        // before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSchool.waitUntil(() -> school.server.records("educational/studentInfoCollection").stream()
                .allMatch(r -> "已通过".equals(r.getString("applyStatus"))), 5000);
        TestSchool.waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty(), 20000);
        // Two records remain, so passing changes the waiting record where it stands rather than
        // adding or removing one.
        assertEquals(2, school.server.records("educational/studentInfoCollection").size());
    }
}
