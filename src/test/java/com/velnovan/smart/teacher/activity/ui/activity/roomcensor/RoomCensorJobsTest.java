/*
 * Checks the dormitory inspection list and its detail screen. One inspection is saved through the
 * server, the list screen shows it as its only row, and tapping the row yields an intent. The
 * detail screen is built from that intent and must load the title and dormitory.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 查寝 (declared, started by no menu): the teacher's dormitory inspections are listed, and one opens
 * in its detail with the dormitory it was made in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCensorJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    @Test
    public void inspectionsAreListedAndOpened() throws Exception {
        String token = school.login("zhangsan");
        JSONObject visit = new JSONObject();
        visit.put("title", "周三查寝");
        visit.put("className", "机电2401班");
        visit.put("buildName", "1栋");
        visit.put("dormName", "101");
        visit.put("entryTime", "2026-12-16 21:00");
        // Saved under the same login the list is then opened with.
        school.post("educational/dormitoryInspection/save", visit, token);
        Activity list = Robolectric.buildActivity(RoomCensorListActivity.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_alq_sign_into_query);
        // The adapter may still be null while the first load runs, hence the double check.
        TestSchool.waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1, 20000);
        // Laid out so the row's view holder exists to be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The detail is built from the very intent the row started, so whatever extras it carries
        // are what the detail loads from.
        Activity detail = Robolectric.buildActivity(RoomCensorDetailsActivity.class, open).setup().get();
        LabeTextView title = detail.findViewById(R.id.ir_edit_title);
        // The title filled in proves the detail's load has finished before the dormitory number is
        // read.
        TestSchool.waitUntil(() -> "周三查寝".equals(title.getRightText()), 20000);
        assertEquals("101", ((LabeTextView) detail.findViewById(R.id.ir_edit_dormitory_number)).getRightText());
    }
}
