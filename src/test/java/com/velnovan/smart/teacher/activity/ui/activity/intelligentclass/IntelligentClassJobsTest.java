package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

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
 * 智能巡课 as its menu starts it: the patrol records 张三 made are listed, and one opens in its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentClassJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    @Test
    public void patrolRecordsAreListedAndOpened() throws Exception {
        String token = school.login("zhangsan");
        for (String[] r : new String[][]{{"1", "机电2401班"}, {"2", "机电2301班"}}) {
            JSONObject patrol = new JSONObject();
            patrol.put("evaluatorId", r[0]);
            patrol.put("className", r[1]);
            patrol.put("inGrade", "2024");
            patrol.put("belongDeptName", "机电工程学院");
            patrol.put("belongMajorName", "数控技术");
            patrol.put("courseTeacherName", "王五");
            patrol.put("classroomDiscipline", "良好");
            school.post("educational/patrolCourseInfo/saveData", patrol, token);
        }
        Activity list = Robolectric.buildActivity(IntelligentClassActivity.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_alq_sign_into_query);
        TestSchool.waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1, 20000);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(IntelligentClassDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(IntelligentClassDetailsActivity.class, open).setup().get();
        LabeTextView name = detail.findViewById(R.id.ir_edit_classroom_name);
        TestSchool.waitUntil(() -> "机电2401班".equals(name.getRightText()), 20000);
        assertEquals("王五", ((LabeTextView) detail.findViewById(R.id.ir_edit_skteacher)).getRightText());
    }
}
