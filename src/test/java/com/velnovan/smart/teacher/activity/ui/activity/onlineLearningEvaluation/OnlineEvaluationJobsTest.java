/*
 * Drives the evaluation screens reached from 教师评教 under Robolectric, checking each score sheet
 * from the list that opens it to the record the server stores and the tab that then shows it. The
 * shared helpers work in sequence. tapFirst waits for a single data row and returns the intent its
 * tap starts. fill checks the first-item warning, answers every item of a two-item sheet, checks
 * rebinding, submits and returns the stored record. evaluatedTab confirms the sheet now shows
 * under 我已评价. count leaves out the empty view a BaseQuickAdapter adds, and openToday moves a
 * seeded window onto today so that lists filtered by date show it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.ExitDialog;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 教师评教 from 更多功能: the home with its banner and news leads to 评教管理, whose 教师自评,
 * 教师互评 and 学院评教 lists open a score sheet from 待我评价; the sheet filled shows under 我已评价.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineEvaluationJobsTest {

    /**
     * JUnit needs a public field. One rule instance serves each test, holding the login and the
     * server records.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Example: an empty BaseQuickAdapter with an empty view reports getItemCount 1, while this
     * returns getData().size() = 0. A missing adapter counts as 0.
     */
    private static int count(RecyclerView rv) {
        // The rows of data: a list adapter with no data still counts its empty view as a row.
        return rv.getAdapter() == null ? 0 : rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() : rv.getAdapter().getItemCount();
    }

    /** The screen a tap on row 0 of the list (rv_list) starts. */
    private static Intent tapFirst(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Waits for exactly one data row and for its holder to be laid out. Returns null if the
        // tap starts no activity.
        TestSchool.waitUntil(() -> count(rows) == 1 && rows.findViewHolderForAdapterPosition(0) != null, 20000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Picks the first option of every item of the sheet and submits it; gives the stored sheet. */
    private JSONObject fill(Activity sheet, String entity, String firstItem) {
        RecyclerView items = sheet.findViewById(R.id.rv_list);
        // The sheet is expected to hold exactly two items, both bound.
        TestSchool.waitUntil(() -> count(items) == 2 && items.findViewHolderForAdapterPosition(1) != null, 20000);
        sheet.findViewById(R.id.btn_aba_btn).performClick();
        // Submitting before any choice is refused with a toast naming the first item, which the
        // caller passes in.
        assertEquals("请完成项目" + firstItem + "评分", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            RadioGroup options = items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.id_radiogroup);
            // Each item offers four options, and option 0 is chosen for both.
            assertEquals(4, options.getChildCount());
            options.getChildAt(0).performClick();
        }
        // Rows bound again (as on scrolling) keep one set of options and the choice made.
        RadioGroup rebound = rebind(items).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_radiogroup);
        assertEquals(4, rebound.getChildCount());
        assertEquals(0, rebound.getCheckedRadioButtonId());
        sheet.findViewById(R.id.btn_aba_btn).performClick();
        // A successful submit finishes the sheet. The first record of the entity is the one the
        // sheet saved.
        TestSchool.waitUntil(sheet::isFinishing, 20000);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        return school.server.records(entity).get(0);
    }

    /**
     * The seeded open window of entity made open on the day the test runs; its closed window of
     * the last term stays closed, so the list (one row, tapFirst) holds the open one alone.
     */
    private void openToday(String entity) {
        // LocalDate.toString gives the ISO year-month-day form. Appending 00:00:00 and 23:59:59
        // makes the window span the whole current day.
        String today = java.time.LocalDate.now().toString();
        school.server.records(entity).get(0).put("startDate", today + " 00:00:00");
        school.server.records(entity).get(0).put("endDate", today + " 23:59:59");
    }

    private static RecyclerView rebind(RecyclerView rows) {
        // notifyDataSetChanged marks every row for binding again. The exact 1080 × 1920 layout
        // then rebinds them, as a scroll would.
        rows.getAdapter().notifyDataSetChanged();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static void evaluatedTab(Activity list) {
        ((TabLayout) list.findViewById(R.id.tb_base)).getTabAt(1).select();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        TestSchool.waitUntil(() -> count(rows) == 1, 20000);
    }

    @Test
    public void homeShowsBannerAndNewsAndLeadsToTheEvaluations() throws Exception {
        school.login("zhangsan");
        Activity home = Robolectric.buildActivity(TeacherEvaluationHomeManagerActivity.class, new Intent()).setup().get();
        // The banner slides sit only in the private mData field, so reflection reads them.
        java.lang.reflect.Field slides = TeacherEvaluationHomeManagerActivity.class.getDeclaredField("mData");
        slides.setAccessible(true);
        java.util.List<?> banner = (java.util.List<?>) slides.get(home);
        RecyclerView news = home.findViewById(R.id.rv_fh_news);
        // The home needs one banner slide and two news rows before its links are tapped.
        TestSchool.waitUntil(() -> banner.size() == 1 && count(news) == 2, 20000);
        assertEquals("教学质量月", ((BannerBean) banner.get(0)).getCarouselName());
        home.findViewById(R.id.ll_hl_xx_sd).performClick();
        assertEquals(OnlineLearningEvaluationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestSchool.waitUntil(() -> true, 100);
        home.findViewById(R.id.ll_fhl_mylibrary).performClick();
        Intent manage = shadowOf(home).getNextStartedActivity();
        assertEquals(EcaluationManagerAvtivity.class.getName(), manage.getComponent().getClassName());

        Activity m = Robolectric.buildActivity(EcaluationManagerAvtivity.class, manage).setup().get();
        int[] tiles = {R.id.lay_view, R.id.lay_send, R.id.lay_jszp, R.id.lay_jshp};
        Class<?>[] screens = {TeacherEvaluationActivity.class, SchoolEvaluationActivity.class,
                SelfAssessmentEvaluationActivity.class, TeacherMutualEvaluationActivity.class};
        // Each tile index maps to the screen at the same index: 查看, 发送, 教师自评, 教师互评.
        for (int i = 0; i < tiles.length; i++) {
            m.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
            TestSchool.waitUntil(() -> true, 100);
        }
    }

    @Test
    public void selfEvaluationSheetIsFilledAndShownAsEvaluated() throws Exception {
        school.login("zhangsan");
        Activity list = Robolectric.buildActivity(SelfAssessmentEvaluationActivity.class, new Intent()).setup().get();
        Activity sheet = Robolectric.buildActivity(SelfAssessmentEvaluationAddActivity.class, tapFirst(list)).setup().get();
        JSONObject stored = fill(sheet, "educational/teacherSelfEvaluationRecord", "教学态度");
        // A submitted sheet carries evaluationStatus 1. Option 0 is stored as 优秀.
        assertEquals(1, stored.getIntValue("evaluationStatus"));
        assertEquals("优秀", stored.getJSONArray("children").getJSONObject(1).getString("evaluationResult"));
        evaluatedTab(list);
    }

    @Test
    public void mutualEvaluationSheetIsFilledAndShownAsEvaluated() throws Exception {
        school.login("zhangsan");
        Activity list = Robolectric.buildActivity(TeacherMutualEvaluationActivity.class, new Intent()).setup().get();
        Activity sheet = Robolectric.buildActivity(TeacherMutualEvaluationAddActivity.class, tapFirst(list)).setup().get();
        JSONObject stored = fill(sheet, "educational/teacherMutualEvaluationRecord", "教学组织");
        assertEquals(1, stored.getIntValue("evaluationStatus"));
        assertEquals("优秀", stored.getJSONArray("children").getJSONObject(0).getString("evaluationResult"));
        evaluatedTab(list);
    }

    @Test
    public void collegeEvaluationSheetIsFilledAndShownAsEvaluated() throws Exception {
        school.login("zhangsan");
        Activity list = Robolectric.buildActivity(SchoolEvaluationActivity.class, new Intent()).setup().get();
        Intent open = tapFirst(list);
        // The 待我评价 row passes statu 0 to the sheet.
        assertEquals(0, open.getIntExtra("statu", -1));
        Activity sheet = Robolectric.buildActivity(SchoolEvaluationAddActivity.class, open).setup().get();
        JSONObject stored = fill(sheet, "educational/departmentEvaluationRecord", "师德师风");
        // The stored sheet records departmentUserId "1" for the logged-in user.
        assertEquals("1", stored.getString("departmentUserId"));
        assertEquals("优秀", stored.getJSONArray("itemList").getJSONObject(1).getString("evaluationResult"));
        evaluatedTab(list);
        // The sheet read from 我已评价 shows its table's rules.
        Activity read = Robolectric.buildActivity(SchoolEvaluationAddActivity.class, tapFirst(list)).setup().get();
        read.findViewById(R.id.tv_online_pjgz).performClick();
        // Tapping the rules link opens an ExitDialog whose content is the table's rule text.
        TestSchool.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog, 20000);
        assertEquals("学院领导对本院教师逐项评价。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void classLearningIsRatedItemByItemAndSubmitted() throws Exception {
        school.login("zhangsan");
        // Without this the seeded window would be outside today and the list would have no row.
        openToday("educational/evaluationTeacherCourseInfo");
        Activity list = Robolectric.buildActivity(OnlineLearningEvaluationActivity.class, new Intent()).setup().get();
        Activity form = Robolectric.buildActivity(OnlineLearningEvaluationRealseActivity.class, tapFirst(list)).setup().get();
        RecyclerView tables = form.findViewById(R.id.rv_list);
        TestSchool.waitUntil(() -> count(tables) == 1 && tables.findViewHolderForAdapterPosition(0) != null, 20000);
        form.findViewById(R.id.btn_aba_btn).performClick();
        // The form names the first unrated table and item in its refusal.
        assertEquals("请完成表[课堂学风评价表][出勤][按时到课、不早退]评价", ShadowToast.getTextOfLatestToast());
        TestSchool.waitUntil(() -> true, 100);

        tables.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a table opens its item screen for a result.
        Intent rate = shadowOf(form).getNextStartedActivity();
        Activity items = Robolectric.buildActivity(OnlineLearningEvaluationSurfaceActivity.class, rate).setup().get();
        RecyclerView rows = items.findViewById(R.id.rv_list);
        TestSchool.waitUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 20000);
        for (int i = 0; i < 2; i++) {
            ((RadioGroup) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.id_radiogroup)).getChildAt(i).performClick();
        }
        items.findViewById(R.id.btn_aba_btn).performClick();
        // The item screen answers with result code 101. The test hands that code and intent back
        // to the form by hand.
        assertEquals(101, shadowOf(items).getResultCode());
        shadowOf(form).receiveResult(rate, 101, shadowOf(items).getResultIntent());

        form.findViewById(R.id.btn_aba_btn).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject stored = school.server.records("educational/evaluationTeacherCourseInfo").get(0);
        assertEquals(1, stored.getIntValue("evaluationStatus"));
        JSONObject table = stored.getJSONArray("children").getJSONObject(0);
        assertEquals("A", table.getJSONArray("children").getJSONObject(0).getString("evaluationResult"));
        assertEquals("B", table.getJSONArray("children").getJSONObject(1).getString("evaluationResult"));
    }

    @Test
    public void expertSheetIsFilledForTheCourseAndReadAsEvaluated() throws Exception {
        school.login("zhangsan");
        openToday("educational/expertEvaluationRecord");
        Activity list = Robolectric.buildActivity(TeacherEvaluationActivity.class, new Intent()).setup().get();
        Intent open = tapFirst(list);
        assertEquals(TeacherEvaluationRealseActivity.class.getName(), open.getComponent().getClassName());
        Activity sheet = Robolectric.buildActivity(TeacherEvaluationRealseActivity.class, open).setup().get();
        RecyclerView items = sheet.findViewById(R.id.rv_list);
        LableWheelPicker course = sheet.findViewById(R.id.cev_adtr_school_couser);
        // The wait covers two items loaded and the course picker filled with 液压传动 from the seeded
        // record.
        TestSchool.waitUntil(() -> count(items) == 2 && "液压传动".equals(course.getText()), 20000);
        assertEquals("实训楼201", ((LabeTextView) sheet.findViewById(R.id.cev_adtr_school_address)).getRightText());
        sheet.findViewById(R.id.btn_aba_btn).performClick();
        // The teacher type is checked first, before any item or the additional score.
        assertEquals("请选择教师类型", ShadowToast.getTextOfLatestToast());
        ((LableWheelPicker) sheet.findViewById(R.id.cev_adtr_school_jstype)).setText("新开课教师");
        ((LableEditText) sheet.findViewById(R.id.s_evaluation_point_score)).setText("6");
        TestSchool.waitUntil(() -> true, 100);
        sheet.findViewById(R.id.btn_aba_btn).performClick();
        // An additional score of 6 is refused because the limit is 5. The 4 entered next is stored
        // as the string "4".
        assertEquals("附加分不得大于5", ShadowToast.getTextOfLatestToast());
        ((LableEditText) sheet.findViewById(R.id.s_evaluation_point_score)).setText("4");
        // radio_2 on item 1 is stored as 良.
        items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_2).performClick();
        // Rebinding before submit checks that the choice survives a rebind.
        rebind(items);
        TestSchool.waitUntil(() -> true, 100);
        sheet.findViewById(R.id.btn_aba_btn).performClick();
        TestSchool.waitUntil(sheet::isFinishing, 20000);
        JSONObject stored = school.server.records("educational/expertEvaluationRecord").get(0);
        assertEquals(1, stored.getIntValue("evaluationStatus"));
        assertEquals("4", stored.getString("additionalPointObtainScore"));
        assertEquals("优", stored.getJSONArray("itemList").getJSONObject(0).getString("evaluationResult"));
        assertEquals("良", stored.getJSONArray("itemList").getJSONObject(1).getString("evaluationResult"));

        evaluatedTab(list);
        Intent read = tapFirst(list);
        Activity details = Robolectric.buildActivity(TeacherEvaluationDetailsActivity.class, read).setup().get();
        LabeTextView shown = details.findViewById(R.id.cev_adtr_school_couser);
        // The read-only details screen loads the same course as the sheet.
        TestSchool.waitUntil(() -> "液压传动".equals(shown.getRightText()), 20000);
    }
}
