package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSchool;

@RunWith(RobolectricTestRunner.class)
public class SmokeScratchTest {
    @Rule
    public TestSchool school = new TestSchool();

    @Test
    public void all() throws Exception {
        school.login("zhangsan");
        Class<?>[] cs = {AskForActivity.class, AddAskActivity.class, InChapterActivity.class, InChapterAddActivity.class, UseCarActivity.class, UseCarAddActivity.class,
                WenyinActivity.class, WenyinAddActivity.class, MeterialPurActivity.class, MeterialPurAddActivity.class, MeterialPurAddChildActivity.class,
                DocManagerAvtivity.class, DocViewActivity.class, ReceiptRegActivity.class, AddReceiptActivity.class, DocSendActivity.class, AddDocActivity.class,
                MeetSummaryManagerAvtivity.class, MeetSummaryViewActivity.class, MeetSummaryApprovalActivity.class, AddMeetActivity.class,
                MeetingRoomActivity.class, MeetRoomProcActivity.class, SysNewsActivity.class, AllInOneCardAvtivity.class,
                com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery.OfficialQueryActivity.class, MoreNewActivity.class, WorkNewActivity.class,
                SomethingManager.class, AddOrEditSchoolCalendar.class, GreenApplyActivity.class, PianoRoomActivity.class, StudentWorkerDataActivity.class,
                ApprovalBigDataActivity.class, SalaryListActivity.class, AddPurchaseActivity.class};
        StringBuilder sb = new StringBuilder();
        for (Class<?> c : cs) {
            try {
                Intent i = new Intent(school.app, c);
                i.putExtra("type", "add");
                Activity a = (Activity) Robolectric.buildActivity((Class) c, i).setup().get();
                try { TestSchool.waitUntil(() -> false, 1500); } catch (AssertionError e) {}
                java.util.List<android.widget.Toast> ts = org.robolectric.shadows.ShadowToast.shownToastCount() > 0 ? null : null;
                String t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
                if (t != null) sb.append(c.getSimpleName()).append(" TOAST ").append(t).append('\n');
                org.robolectric.shadows.ShadowToast.reset();
            } catch (AssertionError e) {
                if (!"timed out waiting".equals(e.getMessage())) sb.append(c.getSimpleName()).append(": ").append(e).append('\n');
            } catch (Throwable e) {
                Throwable r = e; while (r.getCause() != null) r = r.getCause();
                sb.append(c.getSimpleName()).append(": ").append(r).append(" @ ").append(r.getStackTrace().length > 0 ? r.getStackTrace()[0] : "").append('\n');
            }
        }
        System.out.println("SMOKE\n" + sb);
    }
}
