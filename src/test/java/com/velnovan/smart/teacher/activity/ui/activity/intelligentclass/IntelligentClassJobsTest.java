/*
 * Drives the patrol (巡课) screens end to end under Robolectric against the server the TestSchool
 * rule provides. releaseForm reaches the release form the way the app does: it stores the term and
 * day in shared preferences, opens the list, goes through the title's right button to the lesson
 * picker, picks periods, term, term number and week, and builds the form from the intent the
 * picker starts. The publish test fills that form, uploads two temporary image files and then
 * checks the stored record, the list filter and the detail. The other two tests cover list
 * reloading after load-more and the toasts that stop an incomplete picker or form.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.support.core.db.SharePreferenceTools;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import testsupport.TestSchool;

import static com.velnovan.smart.teacher.activity.ui.activity.headwork.HeadworkJobsTest.layOut;
import static com.velnovan.smart.teacher.activity.ui.activity.hr.HrJobsTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 智能巡课 as its menu starts it: 张三 picks the periods and the classroom of this week's day, the
 * lesson held there comes up, and he publishes his patrol of it with two photos; only his own
 * patrols are listed, 搜索 keeps those of the grade picked, and his opens in its detail with the
 * photos.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentClassJobsTest {

    /**
     * A fresh TestSchool per test gives each test its own server records and login state, so
     * records posted here are not seen by another test.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /** Chooses the index-th entry a picker holds, as its OK button does. */
    /** The release form of the lesson in 教学楼A301 on Friday's periods 7,8 of week 3, as the picker opens it. */
    private Activity releaseForm() throws Exception {
        // the term and day as the home screen keeps them from the school calendar
        SharePreferenceTools.editStringValue("xnNumT", school.app, "2026");
        // These keys must be written before the list activity is built, because the screens read
        // the term and day from shared preferences rather than from the intent.
        SharePreferenceTools.editStringValue("xqNumT", school.app, "第一学期");
        SharePreferenceTools.editStringValue("weekNumT", school.app, "3");
        SharePreferenceTools.editStringValue("weekT", school.app, "星期五");
        Activity list = Robolectric.buildActivity(IntelligentClassActivity.class, new Intent()).setup().get();
        ((lib.goaltall.core.widget.TitleView) list.findViewById(R.id.title_ss)).getRightView().performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity dialog = Robolectric.buildActivity(IntelligentClassDialog.class, next).setup().get();
        // The picker indices pick periods, term, term number and week; the week index is 0 because
        // the week number is already stored in preferences.
        pick(dialog.findViewById(R.id.cev_adtr_school_jc), 3);
        pick(dialog.findViewById(R.id.cev_adtr_school_term), 0);
        pick(dialog.findViewById(R.id.cev_adtr_school_termnum), 2);
        pick(dialog.findViewById(R.id.cev_adtr_week), 0);
        dialog.findViewById(R.id.btn_sign_into_alq).performClick();
        // The picker starts the release form only after its lesson query returns, so the test
        // polls for a started activity for up to 20 seconds instead of reading it at once.
        TestSchool.waitUntil(() -> shadowOf(dialog).peekNextStartedActivity() != null, 20000);
        Intent release = shadowOf(dialog).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(IntelligentClassReleaseActivity.class, release).setup().get();
        RecyclerView rules = form.findViewById(R.id.rv_alq_sign_into_query);
        // The form is returned only once both rule rows are loaded, because callers fill rule 0
        // and rule 1 straight away.
        TestSchool.waitUntil(() -> TestSchool.rows(rules) == 2, 20000);
        return form;
    }

    /**
     * Measures and lays out the rules list before asking for a row, because RecyclerView has no
     * view holder for a position until it has been laid out.
     */
    private static View rule(Activity form, int i) {
        RecyclerView rules = form.findViewById(R.id.rv_alq_sign_into_query);
        layOut(rules);
        return rules.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void patrolIsPublishedWithPhotosListedAndOpened() throws Exception {
        // The token is needed for the direct posts below.
        String token = school.login("zhangsan");
        // Two earlier patrols are posted, with evaluators "2" and "1". The later wait for two list
        // rows counts only the one by evaluator "1" plus the one published here, which shows the
        // list is filtered by evaluator.
        for (String evaluator : new String[]{"2", "1"}) {
            JSONObject earlier = new JSONObject();
            earlier.put("evaluatorId", evaluator);
            earlier.put("inGrade", "2023");
            earlier.put("className", "机电2301班");
            school.post("educational/patrolCourseInfo/saveData", earlier, token);
        }

        Activity form = releaseForm();
        LabeTextView instructor = form.findViewById(R.id.ir_edit_classroom);
        // The lesson's details arrive asynchronously, so the test waits for the instructor field
        // before it asserts the other fields.
        TestSchool.waitUntil(() -> "张三".equals(instructor.getRightText()), 20000);
        assertEquals("机电2401班", ((LabeTextView) form.findViewById(R.id.ir_edit_classroom_name)).getRightText());
        assertEquals("王五", ((LabeTextView) form.findViewById(R.id.ir_edit_skteacher)).getRightText());
        // Option 1 of the first rule is the choice that asks for a number of minutes. The
        // publishing test shows that without a value it stops with 请输入迟到分钟, which is why rule 0's
        // input gets "5" next.
        pick(rule(form, 0).findViewById(R.id.ir_edit_fb_yy1), 1);
        ((EditText) rule(form, 0).findViewById(R.id.et_intel_input)).setText("5");
        ((EditText) rule(form, 1).findViewById(R.id.et_intel_input)).setText("2");
        // The index-0 pick here is the choice the stored record later reports as 优 in
        // classroomDiscipline.
        pick(form.findViewById(R.id.ir_edit_classroom_order), 0);
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each temporary file gets five bytes whose last byte is the loop index, so the two
            // uploads have different contents.
            File photo = File.createTempFile("patrol", ".png");
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            picked.add(photo.getPath());
        }
        ((IntelligentClassReleaseActivity) form).onActivityResult(IntelligentClassReleaseActivity.REQUEST_SELECT_IMAGES_CODE, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", picked));
        // The form stores the uploaded ids in its private imgId field, read here by reflection.
        // Publishing before the upload has finished would send no attachment.
        TestSchool.waitUntil(() -> ReflectionHelpers.getField(form, "imgId") != null, 20000);
        form.findViewById(R.id.btn_ir).performClick();
        // The form finishes itself once the save call succeeds, so isFinishing signals that the
        // record has been stored.
        TestSchool.waitUntil(form::isFinishing, 20000);

        // Index 2, because the two earlier patrols occupy indices 0 and 1 of the same record list.
        JSONObject patrol = school.server.records("educational/patrolCourseInfo").get(2);
        assertEquals("形势与政策", patrol.getString("courseName"));
        assertEquals("五", patrol.getString("whatDay"));
        assertEquals("1", patrol.getString("instructorId"));
        assertEquals("优", patrol.getString("classroomDiscipline"));
        assertEquals("5", patrol.getJSONArray("children").getJSONObject(0).getString("inputValue"));
        // Two uploaded files produce two numeric ids joined by a comma, for example "12,13".
        assertTrue(patrol.getString("attachment").matches("\\d+,\\d+"));

        Activity list = Robolectric.buildActivity(IntelligentClassActivity.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_alq_sign_into_query);
        // The list shows two rows: the earlier patrol by evaluator "1" and this one; the one by
        // evaluator "2" is left out.
        TestSchool.waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2, 20000);
        ((LableWheelPicker) list.findViewById(R.id.cev_adtr_school_year)).setText("2024");
        list.findViewById(R.id.btn_sign_into_alq).performClick();
        // The remaining listed earlier patrol has inGrade 2023, so searching for 2024 leaves only
        // the patrol just published.
        TestSchool.waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1, 20000);
        // The list must be laid out before the first row's view holder exists to be clicked.
        layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(IntelligentClassDetailsActivity.class, open).setup().get();
        LabeTextView name = detail.findViewById(R.id.ir_edit_classroom_name);
        TestSchool.waitUntil(() -> "机电2401班".equals(name.getRightText()), 20000);
        assertEquals("张三", ((LabeTextView) detail.findViewById(R.id.ir_edit_classroom)).getRightText());
        // The detail's image grid must contain the file whose id is the first of the two
        // attachment ids.
        assertTrue(((ImageGridSelPicker) detail.findViewById(R.id.img_pick)).getListdata().stream()
                .anyMatch(f -> patrol.getString("attachment").startsWith(f.getId() + ",")));
    }

    /** Back on the list after its second page was loaded, the first page is shown once, not the second again. */
    @Test
    public void listComesBackFromItsFirstPage() throws Exception {
        String token = school.login("zhangsan");
        // Sixteen records is one more than the first page of 15, so load-more adds exactly one
        // row, from 15 to 16.
        for (int i = 0; i < 16; i++) {
            JSONObject earlier = new JSONObject();
            earlier.put("evaluatorId", "1");
            school.post("educational/patrolCourseInfo/saveData", earlier, token);
        }
        org.robolectric.android.controller.ActivityController<IntelligentClassActivity> list =
                Robolectric.buildActivity(IntelligentClassActivity.class, new Intent()).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv_alq_sign_into_query);
        TestSchool.waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 15, 20000);
        com.scwang.smartrefresh.layout.SmartRefreshLayout more = list.get().findViewById(R.id.sl_alq_sign_into_refreshLayout);
        ((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) ReflectionHelpers.getField(more, "loadMoreListener")).onLoadMore(more);
        TestSchool.waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 16, 20000);
        // Pausing and resuming makes the list reload. The count must return to 15, the first page
        // alone, not stay at 16 or grow.
        list.pause().resume();
        TestSchool.waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 15, 20000);
    }

    /** The lesson picker needs its week, day, periods and room; the form, each rule's answer, in rule order. */
    @Test
    public void publishingNeedsItsPicks() throws Exception {
        // No token is kept, because this test posts nothing directly.
        school.login("zhangsan");
        Activity dialog = Robolectric.buildActivity(IntelligentClassDialog.class, new Intent()).setup().get();
        // With nothing picked, the week is the first check that fails.
        dialog.findViewById(R.id.btn_sign_into_alq).performClick();
        assertEquals("请选择周次", ShadowToast.getTextOfLatestToast());
        // Week, day and periods are picked but not the building, so the next check to fail is the
        // building.
        pick(dialog.findViewById(R.id.cev_adtr_school_zc), 2);
        pick(dialog.findViewById(R.id.cev_adtr_school_xq), 4);
        pick(dialog.findViewById(R.id.cev_adtr_school_jc), 0);
        dialog.findViewById(R.id.btn_sign_into_alq).performClick();
        assertEquals("请选择楼宇", ShadowToast.getTextOfLatestToast());

        // releaseForm makes its own picks, so the picker filled in above plays no part in what
        // follows.
        Activity form = releaseForm();
        // The checks run in rule order: the first rule's choice fails first, then the input its
        // choice needs.
        form.findViewById(R.id.btn_ir).performClick();
        assertEquals("请选择教师按时上课", ShadowToast.getTextOfLatestToast());
        pick(rule(form, 0).findViewById(R.id.ir_edit_fb_yy1), 1);
        form.findViewById(R.id.btn_ir).performClick();
        assertEquals("请输入迟到分钟", ShadowToast.getTextOfLatestToast());
        // Option 0 needs an attendance count instead of minutes, so changing the choice changes
        // which input the next toast asks for.
        pick(rule(form, 0).findViewById(R.id.ir_edit_fb_yy1), 0);
        form.findViewById(R.id.btn_ir).performClick();
        assertEquals("请输入到课人数", ShadowToast.getTextOfLatestToast());
        // After the three refused submissions, nothing may have been stored.
        assertTrue(school.server.records("educational/patrolCourseInfo").isEmpty());
    }
}
