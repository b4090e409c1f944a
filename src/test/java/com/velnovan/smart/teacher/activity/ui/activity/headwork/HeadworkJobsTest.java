/*
 * Robolectric tests drive each work-log record type through its screens: a list activity's add
 * button starts a form, the static helpers fill its fields, pick classes or students through a
 * chooser and attach a picture, and submit() then reads what the TestSchool rule's server stored.
 * The same list is then opened again and its first row tapped to check the detail screen. Every
 * test starts logged in, and the shared server's records are what each assertion reads. A started
 * activity is never run by itself: each helper takes the intent recorded by Robolectric and builds
 * the next screen explicitly, and chooser results are handed back with receiveResult.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The work-log record types as the 工作日志 hub starts them: 张三 opens the list, fills the 新增 form
 * (a photo uploaded with it) and submits it, sees the record in the list and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadworkJobsTest {

    /**
     * The rule holds the login, the server whose stored records the tests inspect, and the wait
     * helpers; JUnit builds a new test instance per test, so each test gets its own rule.
     */
    @Rule
    public TestSchool school = new TestSchool();

    @Before
    public void login() throws Exception {
        // Every screen below runs under this account, and the classes and students the assertions
        // expect are the ones reachable from it.
        school.login("zhangsan");
    }

    /** ButterKnife's click debouncing is let through again for the tests after this one. */
    @After
    public void letTapsThrough() throws Exception {
        // The flag is static (set is called with a null target), so one test ending right after a
        // tap would otherwise leave the next test's first click swallowed.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // initial loads are in place before the test touches it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void text(Activity a, int id, String value) {
        View v = a.findViewById(id);
        // Form fields are custom label widgets, each with its own setText, so the type is checked
        // first; any other view must be an EditText or the cast throws ClassCastException.
        if (v instanceof LableEditText) ((LableEditText) v).setText(value);
        else if (v instanceof LableDatePicker) ((LableDatePicker) v).setText(value);
        else if (v instanceof LableWheelPicker) ((LableWheelPicker) v).setText(value);
        else ((EditText) v).setText(value);
    }

    static void photo(Activity a) throws Exception {
        // The file gets three bytes so its path exists and can be read for upload; the bytes are
        // not meant to be a real image.
        File f = File.createTempFile("record", ".png");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        ((ImageGridSelPicker) a.findViewById(R.id.img_pick)).setData(Collections.singletonList(f.getPath()));
    }

    static String right(Activity a, int id) {
        // Detail screens show their values as the right-hand text of these rows; any other view
        // type fails the cast.
        return ((LabeTextView) a.findViewById(id)).getRightText();
    }

    /** The 新增 button of a list screen opens its form. */
    static Activity form(Activity list) {
        // top_right is the list's add button; Robolectric only records the started intent, so the
        // form has to be built from it, and a click that starts nothing gives a null intent and a
        // NullPointerException in classOf.
        list.findViewById(R.id.top_right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent i) {
        try {
            // The intents here are explicit, so the component's class name is enough; an unknown
            // class is turned into an AssertionError so the test fails instead of throwing a
            // checked exception.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }


    /** Lays the list out. */
    public static void layOut(RecyclerView rv) {
        // RecyclerView binds view holders only during layout, so without this measure and layout
        // findViewHolderForAdapterPosition returns null; a 1080 by 1920 box binds the first
        // screenful of rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out and taps its row at position. */
    static void tapRow(RecyclerView rv, int position) {
        layOut(rv);
        // A position that layout did not bind, such as one past the rows that fit in 1920 pixels,
        // gives a null holder and a NullPointerException here.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void rows(Activity a, int recycler, int count) {
        RecyclerView rv = a.findViewById(recycler);
        // The count must match exactly, so a list that shows more rows than expected also runs
        // into the 20000 timeout.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == count, 20000);
    }

    /**
     * Taps the form's picker entry, works the chooser it starts (ChoicePublicActivity or
     * ChoiceStudentActivity) and hands the chooser's result back to the form.
     */
    static void choose(Activity form, int entry, Consumer<Activity> inChooser) {
        form.findViewById(entry).performClick();
        ShadowActivity.IntentForResult started;
        // A plain startActivity is recorded with request code -1, so such entries are skipped
        // until a real result request turns up; if none is queued the call returns null and
        // requestCode throws.
        do {
            started = shadowOf(form).getNextStartedActivityForResult();
        } while (started.requestCode < 0);
        Activity chooser = Robolectric.buildActivity(classOf(started.intent), started.intent).setup().get();
        inChooser.accept(chooser);
        // The chooser sets its result and finishes only after its row is tapped or confirmed, so
        // the result code and data are read only once it is finishing.
        TestSchool.waitUntil(chooser::isFinishing, 20000);
        // receiveResult matches the original intent to its request code and calls the form's
        // onActivityResult, which is how the picked class or student reaches the form.
        shadowOf(form).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** In ChoiceStudentActivity: searches the name and picks the first student found. */
    static Consumer<Activity> student(String name) {
        return c -> {
            EditText search = c.findViewById(R.id.et_student_name);
            // Setting the text alone does not search; the IME search action fires the field's
            // editor listener.
            search.setText(name);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Exactly one row is awaited, so the name fragment must match a single student; two
            // matches would time out.
            rows(c, R.id.rv_alq_choice_query, 1);
            tapRow(c.findViewById(R.id.rv_alq_choice_query), 0);
        };
    }

    /** In ChoicePublicActivity (sign 1): picks the first of the teacher's classes. */
    static final Consumer<Activity> FIRST_CLASS = c -> {
        RecyclerView rv = c.findViewById(R.id.rv_alq_choice_query);
        // More than zero rows is enough here, since the number of classes the teacher has is not
        // fixed; the first row is the class the tests assert on.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) > 0, 20000);
        tapRow(rv, 0);
    };

    /** Fills the title, school year and term every record form has. */
    static void common(Activity form, String title) {
        text(form, R.id.ir_edit_fb_title, title);
        // These fields take literal text; the term text later comes back as xq "1" in the stored
        // work plan.
        text(form, R.id.ir_edit_sending_method, "2026-2027");
        text(form, R.id.ir_edit_sending_xq, "第1学期");
    }

    /** Submits the form and gives the one record the server stored under entity. */
    JSONObject submit(Activity form, String entity) {
        // On success the form finishes, so a form that stays open fails this wait after 20000.
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        List<JSONObject> stored = school.server.records(entity);
        // Exactly one stored record is required, so an earlier draft of the same entity must be
        // updated by the submit, not joined by a second record.
        assertEquals(1, stored.size());
        return stored.get(0);
    }

    /** Opens the list's form again and waits until it shows the saved draft titled title. */
    static Activity echoed(Activity list, String title) {
        Activity form = form(list);
        // The draft is loaded into the form asynchronously, so the title is polled instead of read
        // once.
        TestSchool.waitUntil(() -> title.equals(((LableEditText) form.findViewById(R.id.ir_edit_fb_title)).getText()), 20000);
        return form;
    }

    /** Waits for the list's first row and taps it; gives the detail screen it opens. */
    static Activity detail(Activity list, int recycler) {
        // Each test stores a single record per entity, so the freshly opened list should show just
        // that one row.
        rows(list, recycler, 1);
        tapRow(list.findViewById(recycler), 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @Test
    public void workPlan() throws Exception {
        Activity hub = open(WorkLogActivity.class, new Intent());
        // Row 0 of the hub's list must start WorkPlanListActivity; a reordered menu fails the
        // class-name check below.
        tapRow(hub.findViewById(R.id.rv_wl_news), 0);
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(WorkPlanListActivity.class.getName(), started.getComponent().getClassName());
        Activity list = open(WorkPlanListActivity.class, started);
        Activity form = form(list);
        common(form, "十二月工作计划");
        text(form, R.id.ir_edit_sending_type, "周计划");
        text(form, R.id.ir_edit_send_stime, "2026-12-01");
        text(form, R.id.ir_edit_send_etime, "2026-12-31");
        text(form, R.id.ir_edit_if_content, "走访寝室，开班会");
        photo(form);
        // The first draft save finishes the form; it is then reopened from the same list and saved
        // a second time before the submit.
        form.findViewById(R.id.btn_save_draft).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        Activity again = echoed(list, "十二月工作计划");
        again.findViewById(R.id.btn_save_draft).performClick();
        TestSchool.waitUntil(again::isFinishing, 20000);
        // the draft saved twice and then submitted stays one plan
        JSONObject plan = submit(echoed(list, "十二月工作计划"), "educational/workPlan");
        assertEquals("十二月工作计划", plan.getString("title"));
        // The term text ends in "1", the value asserted for xq; the submit flag reads "1" once the
        // record has been submitted.
        assertEquals("1", plan.getString("xq"));
        assertEquals("1", plan.getString("submit"));

        Activity shown = detail(open(WorkPlanListActivity.class, new Intent()), R.id.rv_alq_sign_into_query);
        assertEquals("十二月工作计划", right(shown, R.id.cev_adtr_swd_name));
        // The detail screen joins school year and term with no separator between them.
        assertEquals("2026-2027第1学期", right(shown, R.id.cev_adtr_swd_school_name));
    }

    @Test
    public void monthlySummaryAndOtherMatters() throws Exception {
        // One list activity serves both record types, chosen by the signTag extra, and each type
        // is stored under its own entity, so the single-record check in submit holds for each
        // pass.
        for (String tag : new String[]{"monthSummary", "workLog"}) {
            Intent start = new Intent().putExtra("signTag", tag);
            Activity form = form(open(WorkLogListActivity.class, start));
            common(form, tag + "的记录");
            text(form, R.id.ir_edit_send_time, "2026-12-15");
            text(form, R.id.ir_edit_if_content, "本月走访寝室十次");
            photo(form);
            JSONObject stored = submit(form, tag.equals("monthSummary") ? "educational/monthlySummary" : "educational/businessOther");
            // A date-only entry is stored with " 00:00" appended as its time.
            assertEquals("2026-12-15 00:00", stored.getString("timeValue"));

            // The same start intent is reused so the reopened list shows the same tag's records.
            Activity shown = detail(open(WorkLogListActivity.class, start), R.id.rv_alq_sign_into_query);
            assertEquals(tag + "的记录", right(shown, R.id.cev_adtr_swd_name));
            assertEquals("本月走访寝室十次", right(shown, R.id.cev_adtr_swd_class));
        }
    }

    @Test
    public void heartToHeartTalk() throws Exception {
        Activity form = form(open(HeartToHeartTalkListActivity.class, new Intent()));
        common(form, "期末谈心");
        text(form, R.id.ir_edit_sending_type, "个别谈话");
        text(form, R.id.ir_edit_send_stime, "2026-12-10");
        choose(form, R.id.ir_edit_ht_kc, FIRST_CLASS);
        // Picking the first class writes its name into the class entry itself.
        assertEquals("机电2401班", ((TextView) form.findViewById(R.id.ir_edit_ht_kc)).getText().toString());
        choose(form, R.id.ir_edit_ht_name, c -> {
            // This chooser lists the chosen class's students rather than searching, so two rows
            // are awaited and the second one picked; the top_right_text tap confirms the pick and
            // lets the chooser finish.
            rows(c, R.id.rv_alq_choice_query, 2);
            tapRow(c.findViewById(R.id.rv_alq_choice_query), 1);
            c.findViewById(R.id.top_right_text).performClick();
        });
        text(form, R.id.ir_edit_if_content, "近期情绪低落");
        text(form, R.id.ir_edit_heart_content, "考试压力");
        text(form, R.id.ir_edit_heart_contentc, "约定每周交流");
        text(form, R.id.ir_edit_heart_sfeedback, "有所好转");
        photo(form);
        JSONObject talk = submit(form, "educational/conversation");
        // The stored name and code are those of the second row picked above.
        assertEquals("郑二", talk.getString("studentName"));
        assertEquals("2024002", talk.getString("studentCode"));

        // Talk records use their own recycler id on the list screen, different from the other
        // lists.
        Activity shown = detail(open(HeartToHeartTalkListActivity.class, new Intent()), R.id.rv_alq_heart_talk_query);
        assertEquals("期末谈心", right(shown, R.id.cev_adtr_swd_name));
        assertEquals("郑二", right(shown, R.id.cev_adtr_sname));
    }

    @Test
    public void studyStyleSupervision() throws Exception {
        Activity form = studyForm("第十五周学风督察", "1-2");
        // Each of the four entries opens the student search chooser, and the same student may be
        // picked for more than one of them.
        choose(form, R.id.ir_edit_ht_kc, student("吴"));
        choose(form, R.id.ir_edit_ht_qjkc, student("郑"));
        choose(form, R.id.ir_edit_ht_cdkc, student("吴"));
        choose(form, R.id.ir_edit_ht_ztkc, student("郑"));
        photo(form);
        JSONObject check = submit(form, "educational/studyInspection");
        assertEquals("机械制图", check.getString("courseName"));

        Activity list = open(StudyInListActivity.class, new Intent());
        Activity shown = detail(list, R.id.rv_alq_sign_into_query);
        RecyclerView rows = list.findViewById(R.id.rv_alq_sign_into_query);
        // The list row joins weekday and sessions with a space and appends "节", so "周四" and "1-2"
        // show as "周四 1-2节".
        assertEquals("周四 1-2节", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_te_item_stime)).getText().toString());
        assertEquals("第十五周学风督察", right(shown, R.id.cev_adtr_swd_name));
        // The detail screen shows the course name in the view with this id.
        assertEquals("机械制图", right(shown, R.id.cev_adtr_swd_student_id));
    }

    /** The 学风督察 form with its title, course, teacher, week 15, 周四, the given sessions and 40 students. */
    private Activity studyForm(String title, String sessions) throws Exception {
        // Shared by three tests, which differ only in title and the sessions text ("1-2" or
        // "1,2").
        Activity form = form(open(StudyInListActivity.class, new Intent()));
        common(form, title);
        text(form, R.id.ir_edit_fb_kcname, "机械制图");
        text(form, R.id.ir_edit_fb_jsname, "王五");
        text(form, R.id.ir_edit_sending_zc, "15");
        text(form, R.id.ir_edit_sending_xqxz, "周四");
        text(form, R.id.ir_edit_sending_jcxz, sessions);
        text(form, R.id.ir_edit_fb_ynumber, "40");
        return form;
    }

    /** A picture that can no longer be read stops the upload; without it the form is sent again. */
    @Test
    public void studyIsSentAgainWithFewerPicturesAfterAFailedUpload() throws Exception {
        Activity form = studyForm("第十五周学风督察", "1-2");
        // All four entries must hold a student for the form to get as far as uploading.
        for (int pick : new int[]{R.id.ir_edit_ht_kc, R.id.ir_edit_ht_qjkc, R.id.ir_edit_ht_cdkc, R.id.ir_edit_ht_ztkc})
            choose(form, pick, student("吴"));
        File kept = File.createTempFile("record", ".png");
        Files.write(kept.toPath(), new byte[]{1, 2, 3});
        ImageGridSelPicker pictures = form.findViewById(R.id.img_pick);
        // The second path is never created, so reading it during the upload fails.
        pictures.setData(java.util.Arrays.asList(kept.getPath(), kept.getPath() + ".gone"));
        // The count is taken before the click so that only a toast caused by this submit ends the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> ShadowToast.shownToastCount() > toasts, 20000);
        // The failed upload stores nothing and leaves this same form open, so it can be submitted
        // again below.
        assertTrue(school.server.records("educational/studyInspection").isEmpty());

        pictures.setData(Collections.singletonList(kept.getPath()));
        JSONObject sent = submit(form, "educational/studyInspection");
        // With only the readable picture left, the stored accessory holds one picture id.
        assertEquals(1, sent.getString("accessory").split(",").length);
    }

    /** A saved study draft comes back into the form and is submitted with its weekday and pictures. */
    @Test
    public void studyDraftIsSubmittedWithItsWeekdayAndPictures() throws Exception {
        Activity form = studyForm("学风督察草稿", "1,2");
        int[] picks = {R.id.ir_edit_ht_kc, R.id.ir_edit_ht_qjkc, R.id.ir_edit_ht_cdkc, R.id.ir_edit_ht_ztkc};
        for (int pick : picks) choose(form, pick, student("吴"));
        photo(form);
        form.findViewById(R.id.btn_save_draft).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        // The draft's accessory is kept so that the pictures it already uploaded can be looked for
        // in the final record.
        String pictures = school.server.records("educational/studyInspection").get(0).getString("accessory");

        Activity again = form(open(StudyInListActivity.class, new Intent()));
        TestSchool.waitUntil(() -> "学风督察草稿".equals(((LableEditText) again.findViewById(R.id.ir_edit_fb_title)).getText()), 20000);
        // Each student entry is chosen again in the reopened form before it is submitted.
        for (int pick : picks) choose(again, pick, student("吴"));
        photo(again);
        JSONObject sent = submit(again, "educational/studyInspection");
        assertEquals("1", sent.getString("submit"));
        // The weekday "周四" is stored as its last character, "四".
        assertEquals("四", sent.getString("cycle"));
        // The new picture's id comes first and the draft's ids follow after a comma, so a draft
        // accessory "a" plus a new upload "b" is sent as "b,a".
        assertTrue(sent.getString("accessory").endsWith("," + pictures));
    }

    @Test
    public void dormitoryInspection() throws Exception {
        Activity form = form(open(BedroomInsListActivity.class, new Intent()));
        common(form, "十二月寝室检查");
        text(form, R.id.ir_edit_send_time, "2026-12-12");
        // Each pick through this add button appends one student, so two picks give two entries in
        // studentDetailList.
        choose(form, R.id.img_bedroom_add, student("吴"));
        choose(form, R.id.img_bedroom_add, student("郑"));
        photo(form);
        JSONObject check = submit(form, "educational/bedroomAuditing");
        assertEquals(2, check.getJSONArray("studentDetailList").size());

        Activity shown = detail(open(BedroomInsListActivity.class, new Intent()), R.id.rv_alq_sign_into_query);
        // The detail screen loads its record asynchronously, so the title is polled before the
        // student table is counted.
        TestSchool.waitUntil(() -> "十二月寝室检查".equals(right(shown, R.id.cev_adtr_swd_name)), 20000);
        rows(shown, R.id.right_container_listview, 2);
    }

    @Test
    public void homeSchoolContact() throws Exception {
        Activity form = form(open(HSContectListActivity.class, new Intent()));
        common(form, "期末家访");
        text(form, R.id.ir_edit_send_time, "2026-12-20");
        choose(form, R.id.img_bedroom_add, student("吴"));
        RecyclerView table = form.findViewById(R.id.right_container_listview);
        // The added student appears as a table row whose parent name and phone are typed in place.
        rows(form, R.id.right_container_listview, 1);
        // These two calls lay the table out like layOut, so the row's holder and its edit fields
        // exist.
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 1920);
        View row = table.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.ev_bedroom_yx)).setText("吴父");
        ((EditText) row.findViewById(R.id.ev_bedroom_zy)).setText("13700000011");
        photo(form);
        JSONObject contact = submit(form, "educational/parentSchoolContact");
        // The ev_bedroom_yx text is stored as parentsNames for that student.
        JSONObject one = contact.getJSONArray("studentDetailList").getJSONObject(0);
        assertEquals("吴父", one.getString("parentsNames"));

        Activity shown = detail(open(HSContectListActivity.class, new Intent()), R.id.rv_alq_sign_into_query);
        TestSchool.waitUntil(() -> "期末家访".equals(right(shown, R.id.cev_adtr_swd_name)), 20000);
        rows(shown, R.id.right_container_listview, 1);
    }

    /** The parents typed for a student stay when another student is added after them. */
    @Test
    public void homeSchoolContactKeepsTheParentsOfEarlierStudents() throws Exception {
        Activity form = form(open(HSContectListActivity.class, new Intent()));
        common(form, "家访");
        text(form, R.id.ir_edit_send_time, "2026-12-20");
        choose(form, R.id.img_bedroom_add, student("吴"));
        // The first student's row is waited for and laid out before typing, since its holder
        // exists only after layout.
        rows(form, R.id.right_container_listview, 1);
        RecyclerView table = form.findViewById(R.id.right_container_listview);
        layOut(table);
        View row = table.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.ev_bedroom_yx)).setText("吴父");
        ((EditText) row.findViewById(R.id.ev_bedroom_zy)).setText("13700000011");
        // Adding a second student after typing must not rebuild the first row's entries from empty
        // values.
        choose(form, R.id.img_bedroom_add, student("郑"));
        rows(form, R.id.right_container_listview, 2);
        JSONObject contact = submit(form, "educational/parentSchoolContact");
        JSONObject first = contact.getJSONArray("studentDetailList").getJSONObject(0);
        assertEquals("吴父", first.getString("parentsNames"));
        // Both typed values must survive, the phone as parentsPhone.
        assertEquals("13700000011", first.getString("parentsPhone"));
        // sent without a picture: the accessory names no picture id
        assertEquals("", contact.getString("accessory").replace(",", ""));
    }

    @Test
    public void psychologicalCounseling() throws Exception {
        Activity form = form(open(MentalDredgeListActivity.class, new Intent()));
        common(form, "心理疏导记录");
        text(form, R.id.ir_edit_sending_type, "面谈");
        text(form, R.id.ir_edit_send_stime, "2026-12-11");
        choose(form, R.id.ir_edit_ht_name, student("郑"));
        text(form, R.id.ir_edit_if_content, "内向");
        text(form, R.id.ir_edit_heart_content, "适应困难");
        text(form, R.id.ir_edit_heart_contentc, "愿意交流");
        text(form, R.id.ir_edit_heart_sfeedback, "安排同伴互助");
        photo(form);
        JSONObject record = submit(form, "educational/psychological");
        // The stored code belongs to the student found by the search, which also sets the class
        // shown on the detail screen.
        assertEquals("2024002", record.getString("studentCode"));

        Activity shown = detail(open(MentalDredgeListActivity.class, new Intent()), R.id.rv_alq_heart_talk_query);
        assertEquals("心理疏导记录", right(shown, R.id.cev_adtr_swd_name));
        assertEquals("机电2401班", right(shown, R.id.cev_adtr_swd_bjname));
    }

    /** The theme education form, filled in without a picture. */
    private Activity themeEducationForm() throws Exception {
        // Shared by the two theme-education tests; the picture is left for the caller to add or
        // omit.
        Activity form = form(open(TEducationListActivity.class, new Intent()));
        common(form, "安全教育主题班会");
        text(form, R.id.ir_edit_sending_type, "班会");
        text(form, R.id.ir_edit_send_stime, "2026-12-18");
        text(form, R.id.ir_edit_fb_location, "教学楼201");
        text(form, R.id.ir_edit_fb_person, "张三");
        text(form, R.id.ir_edit_fb_jperson, "吴一");
        choose(form, R.id.ir_edit_ht_kc, FIRST_CLASS);
        text(form, R.id.ir_edit_if_content, "冬季用电安全");
        return form;
    }

    @Test
    public void themeEducation() throws Exception {
        Activity form = themeEducationForm();
        photo(form);
        JSONObject record = submit(form, "educational/subjectEducation");
        assertEquals("教学楼201", record.getString("place"));

        Activity shown = detail(open(TEducationListActivity.class, new Intent()), R.id.rv_alq_sign_into_query);
        assertEquals("安全教育主题班会", right(shown, R.id.cev_adtr_swd_name));
        // The place is shown on the detail screen in the view with this id.
        assertEquals("教学楼201", right(shown, R.id.ir_edit_accepted_object));
    }

    /** A record sent without a picture names no picture id in its accessory. */
    @Test
    public void themeEducationWithoutPicture() throws Exception {
        // The accessory here must be exactly empty, a stricter check than the contact test, which
        // ignores commas.
        assertEquals("", submit(themeEducationForm(), "educational/subjectEducation").getString("accessory"));
    }

    /** A form refuses to submit with a required field left empty, and says which. */
    @Test
    public void formsRefuseMissingFields() throws Exception {
        Activity plan = form(open(WorkPlanListActivity.class, new Intent()));
        // With nothing filled in, the title is the first field checked, so its prompt is the toast
        // shown.
        plan.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入标题名称", ShadowToast.getTextOfLatestToast());
        common(plan, "计划");
        text(plan, R.id.ir_edit_sending_type, "周计划");
        text(plan, R.id.ir_edit_send_stime, "2026-12-01");
        // With everything but the end date filled, the end-time prompt is shown instead, so the
        // checks stop at the first empty field.
        plan.findViewById(R.id.btn_sub).performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the form open and stores no record.
        assertFalse(plan.isFinishing());
        assertTrue(school.server.records("educational/workPlan").isEmpty());
    }

    /** A talk needs its class before students can be picked, and a student before it is sent. */
    @Test
    public void talkNeedsClassAndStudent() throws Exception {
        Activity form = form(open(HeartToHeartTalkListActivity.class, new Intent()));
        // Tapping the student entry before any class is chosen only shows a toast and starts no
        // chooser.
        form.findViewById(R.id.ir_edit_ht_name).performClick();
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        // ButterKnife's click debouncing lets the next tap through once the main looper has run
        shadowOf(android.os.Looper.getMainLooper()).idle();
        common(form, "谈心");
        text(form, R.id.ir_edit_sending_type, "学业");
        text(form, R.id.ir_edit_send_stime, "2026-12-10");
        // The class pick still works after the refused tap, and choose skips any plain start
        // entries while looking for its result request.
        choose(form, R.id.ir_edit_ht_kc, FIRST_CLASS);
        form.findViewById(R.id.btn_sub).performClick();
        // With a class but no student, the submit is refused and nothing is stored.
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        assertTrue(school.server.records("educational/conversation").isEmpty());
    }

    /** The 掌上学工 hub's grid holds the student-work menus; 工作日志 opens the work-log hub. */
    @Test
    public void studentWorkHubOpensTheWorkLog() throws Exception {
        Activity hub = open(HandHeldSchoolWorkerActivity.class, new Intent());
        RecyclerView grid = hub.findViewById(R.id.rv_fh_menu);
        // At least ten menu entries must load into the grid; its first entry starts the work-log
        // hub.
        TestSchool.waitUntil(() -> TestSchool.rows(grid) >= 10, 20000);
        tapRow(grid, 0);
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(WorkLogActivity.class.getName(), started.getComponent().getClassName());
    }
}
