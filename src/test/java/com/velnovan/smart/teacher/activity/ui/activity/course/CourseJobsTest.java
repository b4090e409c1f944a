/*
 * Checks the timetable screens against the server's timetables for a stored term. term writes the
 * week, year and term that the week screen reads from shared preferences. cell lays out the
 * timetable grid at a fixed size and reads the course names in one period row and weekday column
 * as a list string, such as "[机械制图]", or "[]" when the cell is empty or not laid out. Tests open
 * the week screen by type, by a notice extra or from a teacher search, and step through the weeks
 * with its arrows.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.support.core.db.SharePreferenceTools;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的课表 and 课表查询 as their menus start them, on the server's timetables of 2026 第一学期.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Column views for the weekdays in order, Monday first; cell reads DAYS[day - 1], so day 1
     * maps to index 0.
     */
    private static final int[] DAYS = {R.id.ll_tri_week1, R.id.ll_tri_week2, R.id.ll_tri_week3, R.id.ll_tri_week4,
            R.id.ll_tri_week5, R.id.ll_tri_week6, R.id.ll_tri_week7};

    /** The term and week the home screen stores from the school calendar (weekNumT, xnNumT, xqNumT). */
    private void term(String week) {
        // All three values must be set before a week screen opens, because it builds its request
        // from them.
        SharePreferenceTools.editStringValue("weekNumT", school.app, week);
        SharePreferenceTools.editStringValue("xnNumT", school.app, "2026");
        SharePreferenceTools.editStringValue("xqNumT", school.app, "第一学期");
    }

    /** The course names in the grid's cell of row (0 for 1~2 … 4 for 9~10) and day (1 for 周一 … 7 for 周日). */
    private static String cell(Activity screen, int row, int day) {
        RecyclerView grid = screen.findViewById(R.id.right_container_listview);
        // Exact measure specs give the grid a real size, so it binds the period rows that
        // findViewHolderForAdapterPosition then finds.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(row);
        List<String> names = new ArrayList<>();
        // A row not yet bound gives a null holder and so an empty list, which lets a wait keep
        // polling instead of throwing.
        ViewGroup column = holder == null ? null : holder.itemView.findViewById(DAYS[day - 1]);
        for (int i = 0; column != null && i < column.getChildCount(); i++) {
            names.add(((TextView) column.getChildAt(i).findViewById(R.id.tv_acitem_course)).getText().toString());
        }
        return names.toString();
    }

    @Test
    public void myTimetableShowsTheWeeksCoursesInTheirCellsAndTheSemesters() throws Exception {
        school.login("zhangsan");
        term("3");
        Activity week = Robolectric.buildActivity(WeekCourseTabActivity.class, new Intent().putExtra("TYPE", 3)).setup().get();
        // With week 3 stored, the screen shows that week's courses. Row 0 and day 2 is the first
        // period pair on Tuesday.
        TestSchool.waitUntil(() -> "[机械制图]".equals(cell(week, 0, 2)), 20000);
        assertEquals("[电工基础]", cell(week, 1, 2));
        assertEquals("[机械制图]", cell(week, 2, 4));
        assertEquals("[]", cell(week, 0, 1));
        assertEquals("第3周", ((TextView) week.findViewById(R.id.tv_awct_week)).getText().toString());

        // The title area opens the term table for the same year and term, whose title shows 第一学期.
        week.findViewById(R.id.rl_ljtb_right_layout).performClick();
        Intent open = shadowOf(week).getNextStartedActivity();
        assertEquals(TremCourseTableActivity.class.getName(), open.getComponent().getClassName());
        Activity semester = Robolectric.buildActivity(TremCourseTableActivity.class, open).setup().get();
        TestSchool.waitUntil(() -> "[电工基础]".equals(cell(semester, 1, 2)), 20000);
        assertEquals("[机械制图]", cell(semester, 2, 4));
        assertEquals("第一学期", ((TextView) semester.findViewById(R.id.tv_ljtb_title)).getText().toString());
    }

    @Test
    public void weekTimetableOpenedBeforeTheTeacherIsLoadedCloses() {
        // its week arrows would send a request once the teacher is loaded, and the answer finds no grid
        Activity week = Robolectric.buildActivity(WeekCourseTabActivity.class, new Intent().putExtra("TYPE", 3)).setup().get();
        // With no user loaded, the screen closes itself at once.
        assertTrue(week.isFinishing());
    }

    @Test
    public void timetableQueryFindsATeacherAndShowsTheirWeek() throws Exception {
        school.login("zhangsan");
        term("3");
        Activity search = Robolectric.buildActivity(ChoiceTeacherActivity.class, new Intent()).setup().get();
        EditText name = search.findViewById(R.id.et_student_name);
        // The search runs on the keyboard's search action, not on each typed character.
        name.setText("王");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_alq_choice_query);
        TestSchool.waitUntil(() -> TestSchool.rows(found) == 1, 20000);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 1920);
        // Tapping the one teacher found opens the week screen with that teacher's timetable.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(WeekCourseTabActivity.class.getName(), open.getComponent().getClassName());
        Activity week = Robolectric.buildActivity(WeekCourseTabActivity.class, open).setup().get();
        TestSchool.waitUntil(() -> "[形势与政策]".equals(cell(week, 3, 5)), 20000);
        assertEquals("[]", cell(week, 0, 2));
    }

    @Test
    public void weekButtonsStepFromTheStoredWeekWithinTheTermAndShowThatWeeksCourses() throws Exception {
        school.login("lisi");
        term("8");
        // a notice's 课表 link opens the stored week
        Activity week = Robolectric.buildActivity(WeekCourseTabActivity.class, new Intent().putExtra("notice", "NoticeSign")).setup().get();
        TextView label = week.findViewById(R.id.tv_awct_week);
        TestSchool.waitUntil(() -> "[液压传动]".equals(cell(week, 1, 3)), 20000);
        assertEquals("第8周", label.getText().toString());
        // The right arrow changes the label at once to the following week, 8 to 9, and then loads
        // that week's courses.
        week.findViewById(R.id.iv_awct_right).performClick();
        assertEquals("第9周", label.getText().toString());
        TestSchool.waitUntil(() -> "[数控编程]".equals(cell(week, 1, 3)), 20000);
        TestSchool.waitUntil(() -> true, 100);
        // The left arrow goes back to week 8, and that week's course reappears in the same cell.
        week.findViewById(R.id.iv_awct_left).performClick();
        TestSchool.waitUntil(() -> "[液压传动]".equals(cell(week, 1, 3)), 20000);

        Activity first = Robolectric.buildActivity(WeekCourseTabActivity.class, new Intent().putExtra("TYPE", 1)).setup().get();
        TestSchool.waitUntil(() -> "[液压传动]".equals(cell(first, 1, 3)), 20000);
        TestSchool.waitUntil(() -> true, 100);
        first.findViewById(R.id.iv_awct_left).performClick();
        // After a left step this screen's label reads 第1周, so stepping does not take the week
        // below 1.
        assertEquals("第1周", ((TextView) first.findViewById(R.id.tv_awct_week)).getText().toString());
    }
}
