package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personnel jobs (考勤, 教师请假, 出差, 加班, 工资), each started as its menu starts it, against
 * the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HrJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The activity that the click on view id of a started; checks it is of cls. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static void text(Activity a, int id, String value) {
        Object v = a.findViewById(id);
        if (v instanceof LableEditText) ((LableEditText) v).setText(value);
        else if (v instanceof LableWheelPicker) ((LableWheelPicker) v).setText(value);
        else ((TextView) v).setText(value);
    }

    private static void tab(Activity tabs, int index) {
        ((ViewPager) tabs.findViewById(R.id.g_viewpager)).setCurrentItem(index);
    }

    /** The first text of every row the tab at index shows. */
    private static String rows(BasicListTabs<?> tabs, int index, int textId) {
        ListView list = (ListView) tabs.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.common_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            sb.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText()).append('\n');
        }
        return sb.toString();
    }

    /** tea_leave: 请假 opens the leave list, whose + opens the form; the leave is stored and started. */
    @Test
    public void teacherLeaveIsAppliedAndListed() throws Exception {
        school.login("zhangsan");
        LeaveManagerActivity menu = start(LeaveManagerActivity.class);
        TeaLeaveActivity list = follow(menu, R.id.tv_leave, TeaLeaveActivity.class);
        TeaLeaveAddActivity form = follow(list, R.id.top_right, TeaLeaveAddActivity.class);
        text(form, R.id.s_name, "家中有事");
        text(form, R.id.s_leixing, "事假");
        text(form, R.id.s_start_date, "2026-12-21");
        text(form, R.id.s_start_time, "上午");
        text(form, R.id.s_end_date, "2026-12-22");
        text(form, R.id.s_end_time, "下午");
        text(form, R.id.s_content, "回家办理房产手续");
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        List<JSONObject> stored = school.server.records("oa/leaveApply");
        assertEquals(1, stored.size());
        assertEquals("事假", stored.get(0).getString("leaveType"));
        assertEquals("2026-12-21上午", stored.get(0).getString("leaveStartTime"));

        TeaLeaveActivity again = start(TeaLeaveActivity.class);
        tab(again, 1);
        TestSchool.waitUntil(() -> rows(again, 1, R.id.item_name).length() > 0, 10000);
        assertEquals("家中有事\n", rows(again, 1, R.id.item_name));
    }
}
