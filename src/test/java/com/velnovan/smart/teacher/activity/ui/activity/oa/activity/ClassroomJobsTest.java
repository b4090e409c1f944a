/*
 * Drives the classroom screens under Robolectric against the server held by the TestSchool rule,
 * walking each job from the list that starts it to the screen that shows its result. Most tests
 * log in, build an activity from an intent, wait with TestSchool.waitUntil for its asynchronous
 * loads, tap views, and then check either the intent the shadow activity started next or the
 * records the server stored. Screens are chained by passing the intent one activity started into
 * Robolectric.buildActivity for the next, so each step also checks the extras handed on. The
 * static helpers are shared by all tests: search fills a list's filter pickers and clicks its
 * query button, row lays a RecyclerView out so its holders exist, and right reads a LabeTextView's
 * right-hand text.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mobile classroom's jobs as its grid starts them (上课签到 sign=1, 签到信息 sign=31, 作业查看),
 * against the server stand-in, on the lessons of zhangsan's timetable (week 3, Tuesday).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJobsTest {

    /**
     * JUnit needs a public field here. The rule supplies the app context, the login, direct posts
     * and the server records, and one instance serves each test.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Sets the year, term, week and weekday filter of a lesson list and runs its search button,
     * once the list's own first search (this week, today) has come back.
     */
    private static void search(Activity a, int button, int year, int term, int week, int day, String weekday) {
        // The 1500 ms pause lets the list's own first search (this week, today) come back before
        // the filters change. The 20000 ms limit only bounds the wait.
        long opened = System.currentTimeMillis();
        TestSchool.waitUntil(() -> System.currentTimeMillis() > opened + 1500, 20000);
        ((LableWheelPicker) a.findViewById(year)).setText("2026");
        ((LableWheelPicker) a.findViewById(term)).setText("第一学期");
        ((LableWheelPicker) a.findViewById(week)).setText("3");
        ((LableWheelPicker) a.findViewById(day)).setText(weekday);
        // The texts are always year 2026, term 第一学期 and week 3; only the weekday differs between
        // callers. Callers pass the ids of their own pickers into these four slots.
        a.findViewById(button).performClick();
    }

    /**
     * A RecyclerView creates holders only during layout, so it is measured at an exact 1080 px
     * width and up to 4000 px height, then laid out. findViewHolderForAdapterPosition returns null
     * for a position that was not laid out. The helper is cheap enough to call again inside
     * waitUntil polls.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a LabeTextView.
     */
    private static String right(Activity a, int id) {
        return ((LabeTextView) a.findViewById(id)).getRightText();
    }

    @Test
    public void signInIsStartedSignedAndSeenByTheTeacher() throws Exception {
        // The token is kept so the student's sign-in can be posted straight to the server later,
        // without a student screen.
        String token = school.login("zhangsan");
        // The "sign" extra selects the list's mode. With 1 the title reads 课次查询, and with 31
        // (further down) it reads 签到信息.
        Activity list = Robolectric.buildActivity(SignInToClass.class, new Intent(school.app, SignInToClass.class).putExtra("sign", 1)).setup().get();
        assertEquals("课次查询", ((TextView) list.findViewById(R.id.top_title)).getText().toString());
        search(list, R.id.btn_sign_into_alq, R.id.cev_adtr_school_year, R.id.cev_adtr_school_term, R.id.cev_adtr_week, R.id.cev_adtr_school_xq, "周二");
        RecyclerView rv = list.findViewById(R.id.rv_alq_sign_into_query);
        // The seeded timetable gives two lessons for Tuesday of week 3. Row 0 is 机械制图, with id
        // KC1_3.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 2, 20000);
        RecyclerView.ViewHolder first = row(rv, 0);
        assertEquals("机械制图", ((TextView) first.itemView.findViewById(R.id.tv_signinto_item_title)).getText().toString());
        first.itemView.findViewById(R.id.btn_sign_into_item_release).performClick();
        // The release button starts PostSignInActivity carrying the lesson id. That intent is
        // reused unchanged to build the next screen.
        Intent post = shadowOf(list).getNextStartedActivity();
        assertEquals("KC1_3", post.getStringExtra("id"));

        Activity start = Robolectric.buildActivity(PostSignInActivity.class, post).setup().get();
        ((LableWheelPicker) start.findViewById(R.id.ir_edit_sending_xq)).setText("5分钟");
        start.findViewById(R.id.btn_post_sign).performClick();
        // Posting finishes the screen. The wait ends when the sign-in has been stored.
        TestSchool.waitUntil(start::isFinishing, 20000);
        JSONObject sign = school.server.records("educational/teacherSigned").get(0);
        // The picker text 5分钟 is stored in seconds: 5 × 60 = 300.
        assertEquals(300, sign.getIntValue("timeDifference"));

        JSONObject signs = new JSONObject();
        signs.put("signId", "KC1_3");
        signs.put("studentNo", "2023001");
        // The student side must echo the msgCode the teacher's sign-in generated. It is read back
        // from the stored record, not predicted.
        signs.put("msgCode", sign.getString("msgCode"));
        assertTrue(school.post("educational/studentSigned/save", signs, token).getBooleanValue("flag"));

        Activity look = Robolectric.buildActivity(LookSignInActivity.class, new Intent(school.app, LookSignInActivity.class).putExtra("id", "KC1_3")).setup().get();
        // After one student signed, the not-signed count reads 1 out of a total of 2.
        TestSchool.waitUntil(() -> "1".equals(right(look, R.id.cev_adtr_looks_nosign_number)), 20000);
        assertEquals("2", right(look, R.id.cev_adtr_looks_total_people));
        assertEquals("第3周", right(look, R.id.cev_adtr_looks_week));
        RecyclerView roster = look.findViewById(R.id.rv_alq_looks_sign_query);
        assertEquals(2, roster.getAdapter().getItemCount());

        look.findViewById(R.id.btn_look_sign_sign).performClick();
        // The sign button hands its loaded record to the detail screen. Row 0 is the student who
        // signed and row 1 the one who did not.
        Activity detail = Robolectric.buildActivity(LookDetailActivity.class, shadowOf(look).getNextStartedActivity()).setup().get();
        RecyclerView.ViewHolder signed = row(detail.findViewById(R.id.rv_alq_looks_detail_query), 0);
        assertEquals("赵一", ((TextView) signed.itemView.findViewById(R.id.tv_look_item_name)).getText().toString());
        assertEquals("已签到", ((TextView) signed.itemView.findViewById(R.id.tv_look_item_class)).getText().toString());
        RecyclerView.ViewHolder absent = row(detail.findViewById(R.id.rv_alq_looks_detail_query), 1);
        assertEquals("未签到", ((TextView) absent.itemView.findViewById(R.id.tv_look_item_class)).getText().toString());

        Activity info = Robolectric.buildActivity(SignInToClass.class, new Intent(school.app, SignInToClass.class).putExtra("sign", 31)).setup().get();
        assertEquals("签到信息", ((TextView) info.findViewById(R.id.top_title)).getText().toString());
        search(info, R.id.btn_sign_into_alq, R.id.cev_adtr_school_year, R.id.cev_adtr_school_term, R.id.cev_adtr_week, R.id.cev_adtr_school_xq, "周二");
        RecyclerView opened = info.findViewById(R.id.rv_alq_sign_into_query);
        // After the single sign-in above, the 签到信息 mode lists one row, against two lessons in the
        // query mode.
        TestSchool.waitUntil(() -> TestSchool.rows(opened) == 1, 20000);
        RecyclerView.ViewHolder held = row(opened, 0);
        // The row shows the same msgCode the students had to enter.
        assertEquals(sign.getString("msgCode"), ((TextView) held.itemView.findViewById(R.id.cev_adtr_item_password)).getText().toString());
        held.itemView.performClick();
        assertEquals("KC1_3", shadowOf(info).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void signInDetailOpensWithoutARecordOrWithoutStudents() {
        // 查看详情 tapped before the sign-in came back passes no record
        Activity none = Robolectric.buildActivity(LookDetailActivity.class, new Intent(school.app, LookDetailActivity.class)).setup().get();
        // Without a "data" extra the detail screen finishes itself at once instead of showing a
        // list.
        assertTrue(none.isFinishing());
        LookSignInBean empty = new LookSignInBean();
        empty.setStudentSignedList(new ArrayList<>());
        Activity detail = Robolectric.buildActivity(LookDetailActivity.class, new Intent(school.app, LookDetailActivity.class).putExtra("data", empty)).setup().get();
        // An empty student list yields an adapter with 0 items, not a crash.
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_alq_looks_detail_query)).getAdapter().getItemCount());
    }

    @Test
    public void handedInHomeworkIsReviewedFromTheHomeworkList() throws Exception {
        String token = school.login("zhangsan");
        JSONObject release = new JSONObject();
        release.put("title", "第三章习题");
        release.put("teacherCode", "T001");
        release.put("courseName", "机械制图");
        release.put("courseCode", "JX101");
        release.put("jc", "1-2");
        release.put("className", "机电2301班");
        release.put("xn", "2026");
        release.put("xq", 1);
        release.put("zc", "3");
        release.put("whatDay", "二");
        release.put("type", 1);
        release.put("homework", 1);
        release.put("content", "完成第三章习题1-5");
        // The issue code comes back under data.issueCode. It is what the homework list must pass
        // on when its row is tapped.
        String issueCode = school.post("educational/informationIssue/issue", release, token).getJSONObject("data").getString("issueCode");
        JSONObject work = new JSONObject();
        work.put("issueCode", issueCode);
        work.put("studentCode", "2023002");
        work.put("homework", "习题答案已完成");
        // Only student 2023002 hands in. Further down, the roster shows two students, and only the
        // second one opens a detail screen.
        assertTrue(school.post("educational/homeworkSubmit/save", work, token).getBooleanValue("flag"));

        Activity list = Robolectric.buildActivity(WorkLookActivity.class, new Intent(school.app, WorkLookActivity.class)).setup().get();
        ((LableWheelPicker) list.findViewById(R.id.cev_adtr_work_look_type)).setText("作业");
        // The type picker was set to 作业 first. The work-look ids are passed in the order term,
        // week, zc, xq, so they receive 2026, 第一学期, 3 and 周二 in turn.
        search(list, R.id.btn_work_look_alq, R.id.cev_adtr_work_look_term, R.id.cev_adtr_work_look_week, R.id.cev_adtr_work_look_zc, R.id.cev_adtr_work_look_xq, "周二");
        RecyclerView rv = list.findViewById(R.id.rv_alq_work_look_query);
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
        row(rv, 0).itemView.performClick();
        Intent students = shadowOf(list).getNextStartedActivity();
        assertEquals(issueCode, students.getStringExtra("issueCode"));

        Activity handedIn = Robolectric.buildActivity(StudentWorkMessageActivity.class, students).setup().get();
        RecyclerView roster = handedIn.findViewById(R.id.rv_alq_swm_detail_query);
        TestSchool.waitUntil(() -> TestSchool.rows(roster) == 2, 20000);
        row(roster, 0).itemView.performClick();
        // Row 0 starts no screen. Only row 1, the student who handed in, opens the details.
        assertTrue(shadowOf(handedIn).getNextStartedActivity() == null);
        row(roster, 1).itemView.performClick();
        Activity detail = Robolectric.buildActivity(StudentWorkDetailsActivity.class, shadowOf(handedIn).getNextStartedActivity()).setup().get();
        assertEquals("钱二", right(detail, R.id.cev_adtr_swd_name));
        assertEquals("第三章习题", right(detail, R.id.cev_adtr_swd_job_name));
        assertEquals("习题答案已完成", right(detail, R.id.cev_adtr_swd_work_content));
    }

    @Test
    public void lessonIsEvaluatedThenOpensAsItsEvaluation() throws Exception {
        school.login("zhangsan");
        Activity list = Robolectric.buildActivity(TeacherEvaluationActivity.class, new Intent(school.app, TeacherEvaluationActivity.class)).setup().get();
        search(list, R.id.btn_te_alq, R.id.cev_adtr_school_year, R.id.cev_adtr_school_term, R.id.cev_adtr_week, R.id.cev_adtr_school_xq, "周二");
        RecyclerView rv = list.findViewById(R.id.rv_alq_te_query);
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 2, 20000);
        RecyclerView.ViewHolder lesson = row(rv, 0);
        lesson.itemView.performClick();
        // On a lesson not yet evaluated, tapping the row body starts nothing. The item's own
        // button opens the form.
        assertTrue(shadowOf(list).getNextStartedActivity() == null);
        lesson.itemView.findViewById(R.id.btn_te_item_sign).performClick();

        Activity form = Robolectric.buildActivity(OnlineTeachingEvaluationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("机械制图", right(form, R.id.cev_adtr_aote_course));
        RecyclerView questions = form.findViewById(R.id.rv_ote_list);
        TestSchool.waitUntil(() -> TestSchool.rows(questions) == 3, 20000);
        // Star child index is 3 + i % 2, giving 3, 4, 3 for the three questions. Child n stores
        // score n + 1, so the first two records hold 4 and 5.
        for (int i = 0; i < 3; i++) {
            android.view.ViewGroup stars = row(questions, i).itemView.findViewById(R.id.rb_ate_star);
            stars.getChildAt(3 + i % 2).performClick();
        }
        ((TextView) form.findViewById(R.id.et_otem_content)).setText("讲解清楚");
        form.findViewById(R.id.btn_aba_ote_btn).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        // One record is stored per question, and the typed suggestion lands on the third record.
        java.util.List<JSONObject> stored = school.server.records("educational/teacherTeachingInfoDes");
        assertEquals(3, stored.size());
        assertEquals(4, stored.get(0).getIntValue("score"));
        assertEquals(5, stored.get(1).getIntValue("score"));
        assertEquals("讲解清楚", stored.get(2).getString("suggest"));

        list.findViewById(R.id.btn_te_alq).performClick();
        // The search runs again. The wait polls until row 0 shows its tv_te_item_cot marker, which
        // appears once the lesson has an evaluation.
        TestSchool.waitUntil(() -> row(rv, 0) != null && row(rv, 0).itemView.findViewById(R.id.tv_te_item_cot).getVisibility() == View.VISIBLE, 20000);
        // Now the row body itself opens the form, in read mode.
        row(rv, 0).itemView.performClick();
        Activity seen = Robolectric.buildActivity(OnlineTeachingEvaluationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView scored = seen.findViewById(R.id.rv_ote_list);
        TestSchool.waitUntil(() -> TestSchool.rows(scored) == 3, 20000);
        assertEquals("讲解清楚", ((TextView) seen.findViewById(R.id.et_otem_content)).getText().toString());
        // In read mode the stored suggestion is shown and the submit button is not visible.
        assertFalse(seen.findViewById(R.id.btn_aba_ote_btn).getVisibility() == View.VISIBLE);
    }

    @Test
    public void releaseForAChosenLessonIsPublishedAndSeenInTheHistory() throws Exception {
        // the draft list asked for before the teacher record is loaded reports an error
        com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl drafts = new com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl();
        drafts.setContext(school.app);
        drafts.setFlg(6);
        String[] got = new String[1];
        // With flg 6 and no teacher record loaded yet (the login comes after this), loadData
        // reports the key "err" to its callback.
        drafts.loadData((key, msg) -> got[0] = key);
        assertEquals("err", got[0]);
        school.login("zhangsan");
        Activity form = Robolectric.buildActivity(InformationReleaseActivity.class, new Intent(school.app, InformationReleaseActivity.class)).setup().get();
        form.findViewById(R.id.btn_ir).performClick();
        // Submitting the blank form stores nothing on the server.
        assertEquals(0, school.server.records("educational/informationIssue").size());
        form.findViewById(R.id.item_lay).performClick();
        // The course row starts the chooser for a result, so the request intent is kept to hand
        // the answer back.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChooseACourseActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity choose = Robolectric.buildActivity(ChooseACourseActivity.class, pick.intent).setup().get();
        search(choose, R.id.btn__choose_acourse_alq, R.id.cev_adtr_choose_acourse_year, R.id.cev_adtr_choose_acourse_term, R.id.cev_adtr_choose_acourse_week, R.id.cev_adtr_choose_acourse_xq, "周二");
        RecyclerView lessons = choose.findViewById(R.id.rv_alq_choose_acourse_query);
        TestSchool.waitUntil(() -> TestSchool.rows(lessons) == 2, 20000);
        row(lessons, 0).itemView.performClick();
        assertTrue(choose.isFinishing());
        // Robolectric does not route results between separately built activities. The chooser's
        // result code and intent are therefore delivered to the form by hand.
        shadowOf(form).receiveResult(pick.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The chosen lesson's course name fills the form. Its class name is also sent, as the
        // stored className shows.
        assertEquals("机械制图", ((TextView) form.findViewById(R.id.ir_edit_fb_kc)).getText().toString());

        ((lib.goaltall.core.base.ui.helper.LableEditText) form.findViewById(R.id.ir_edit_fb_title)).setText("第三周作业");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_sending_method)).setText("即时发送");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_if_submit_homework)).setText("需要");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_if_release_type)).setText("作业");
        ((TextView) form.findViewById(R.id.ir_edit_if_content)).setText("完成课后习题");
        form.findViewById(R.id.btn_ir).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject stored = school.server.records("educational/informationIssue").get(0);
        assertEquals("机电2301班", stored.getString("className"));
        assertEquals("1", stored.getString("formal"));
        // 需要 for 是否提交作业 is stored as homework 1.
        assertEquals(1, stored.getIntValue("homework"));
        // no picture nor file attached: the accessory names no id
        assertEquals("", stored.getString("accessory").replace(",", ""));

        // the history searched as 搜索 sends it: 2026, 第一学期, week 3
        Activity history = Robolectric.buildActivity(PocketClassActivity.class, new Intent(school.app, PocketClassActivity.class)
                .putExtra("pageSign", "pocket_class").putExtra("sign", 1).putExtra("xn", "2026").putExtra("xq", "1").putExtra("zc", "3")).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv_alq_pocket_query);
        // The history lists the one release just published. Its weekday 二 is shown as 星期二, and its
        // type as 作业.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
        RecyclerView.ViewHolder item = row(rv, 0);
        assertEquals("第三周作业", ((TextView) item.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("星期二", ((TextView) item.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("作业", ((TextView) item.itemView.findViewById(R.id.item_home_linear)).getText().toString());
    }

    @Test
    public void meetingNoticeShowsItsMeetingAndIsMarkedRead() throws Exception {
        school.login("zhangsan");
        // zhangsan's seeded, unread meeting notice
        JSONObject stored = school.server.records("oa/informReception").stream()
                .filter(r -> "会议".equals(r.getString("type")) && "T001".equals(r.getString("recipientsUserNumber"))).findFirst().get();
        // The notice must start unread for the later wait to prove that opening it marks it read.
        assertEquals("未读", stored.getString("readStatus"));

        // The stored record is converted to the NoticeReceve the screen expects under "item".
        Intent open = new Intent(school.app, HyDetailsActivity.class)
                .putExtra("item", stored.toJavaObject(lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve.class));
        Activity detail = Robolectric.buildActivity(HyDetailsActivity.class, open).setup().get();
        assertEquals("会议通知详情", ((TextView) detail.findViewById(R.id.top_title)).getText().toString());
        assertEquals("2026-12-28 14:30", right(detail, R.id.cev_adtr_swd_school_name));
        assertEquals("张三,李四,王五", right(detail, R.id.cev_adtr_swd_specialty));
        // The test polls the same JSONObject it fetched, so the read mark has to appear on that
        // server record.
        TestSchool.waitUntil(() -> "已读".equals(stored.getString("readStatus")), 20000);
    }

    @Test
    public void hubShowsTheReleasesAndOpensItsScreens() throws Exception {
        String token = school.login("zhangsan");
        JSONObject release = new JSONObject();
        release.put("title", "下周停课通知");
        release.put("teacherCode", "T001");
        release.put("courseName", "电工基础");
        release.put("className", "机电2302班");
        release.put("type", 2);
        release.put("content", "下周二电工基础停课一次");
        // A type 2 release with no homework fields. The hub's news list must show it as its only
        // row.
        school.post("educational/informationIssue/issue", release, token);

        Activity hub = Robolectric.buildActivity(ZhangShangKeTangActivity.class, new Intent(school.app, ZhangShangKeTangActivity.class)).setup().get();
        RecyclerView news = hub.findViewById(R.id.rv_fh_news);
        TestSchool.waitUntil(() -> TestSchool.rows(news) == 1, 20000);
        row(news, 0).itemView.performClick();
        // The tapped news row passes its release to HomeXDetailsActivity, which shows the title
        // and the content.
        Activity detail = Robolectric.buildActivity(HomeXDetailsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("下周停课通知", right(detail, R.id.cev_adtr_swd_student_id));
        assertEquals("下周二电工基础停课一次", right(detail, R.id.cev_adtr_swd_nr));

        hub.findViewById(R.id.ll_fhl_more).performClick();
        Intent more = shadowOf(hub).getNextStartedActivity();
        // The 更多 link opens the same history screen with pageSign pocket_class.
        assertEquals(PocketClassActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("pocket_class", more.getStringExtra("pageSign"));
        // Runs the tasks queued on the main looper before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        hub.findViewById(R.id.ll_zskt_fhl_search).performClick();
        assertEquals(SearchPublicActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        RecyclerView grid = hub.findViewById(R.id.rv_fh_menu);
        // The grid holds five jobs. Entry 0 starts SignInToClass with sign 1, the same mode the
        // first test builds directly.
        assertEquals(5, grid.getAdapter().getItemCount());
        row(grid, 0).itemView.performClick();
        Intent signIn = shadowOf(hub).getNextStartedActivity();
        assertEquals(SignInToClass.class.getName(), signIn.getComponent().getClassName());
        assertEquals(1, signIn.getIntExtra("sign", 0));
    }
}
