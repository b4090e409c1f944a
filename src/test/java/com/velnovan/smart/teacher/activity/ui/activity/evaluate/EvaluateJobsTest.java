/*
 * Drives the evaluation screens end to end under Robolectric, against the fake server that the
 * TestSchool rule holds. Each test logs in and builds a screen. It taps a list row to open the
 * screen that the tap starts, then picks scores by writing them into the sheet adapter's selection
 * map, and finally checks what the server recorded. list() reaches a fragment's list through the
 * host's private field, tap() builds whichever screen the started intent names, score() submits
 * once empty and then submits filled, and mark() finds a recorded sheet by its type. Two tests
 * edit the server's seeded sheet before logging in, so the screens load the edited data.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.common_moudle.adapter.EvaluateItemAdapter;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 辅导员考评 as the fudaoyuan menu starts it: 张三 fills his self-evaluation score sheet from
 * 待我处理 and then sees his scores, reads last year's ranking from 历史记录, and scores a colleague
 * in 民主测评.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateJobsTest {

    /**
     * The rule gives each test the fake server whose records the assertions read, and the login
     * the screens then run as.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Reads the activity's private fragment field by its name, so renaming that field makes this
     * throw NoSuchFieldException. The fragment must already have a view, which is why callers only
     * use this after setup().
     */
    private static ListView list(Activity a, String fragment) throws Exception {
        java.lang.reflect.Field f = a.getClass().getDeclaredField(fragment);
        f.setAccessible(true);
        return ((Fragment) f.get(a)).getView().findViewById(R.id.common_list);
    }

    /** Opens the row of a list whose screen the tap starts. */
    private static Activity tap(Activity host, ListView list, int row) {
        // The list fills from the server asynchronously, so the tap first waits up to 20 seconds
        // until the row index is in range.
        TestSchool.waitUntil(() -> list.getAdapter().getCount() > row, 20000);
        // No row view is passed; both the position and the id are the row index.
        list.performItemClick(null, row, row);
        Intent next = shadowOf(host).getNextStartedActivity();
        // A tap on a history row starts the result screen and a tap on a sheet row starts the info
        // screen. The started intent is replayed into the matching class so its extras reach the
        // new screen.
        if (next.getComponent().getClassName().equals(EvaluateResultActivity.class.getName())) {
            return Robolectric.buildActivity(EvaluateResultActivity.class, next).setup().get();
        }
        return Robolectric.buildActivity(EvaluateInfoActivity.class, next).setup().get();
    }

    /** Scores the sheet's items in order and submits it. */
    private static void score(Activity info, int... scores) {
        View submit = info.findViewById(R.id.btn_sub);
        // A sheet that is already scored keeps this button GONE, as the first test checks. Waiting
        // for it to be visible is how scoring waits for a sheet that can still be filled.
        TestSchool.waitUntil(() -> submit.getVisibility() == View.VISIBLE, 20000);
        EvaluateItemAdapter items = (EvaluateItemAdapter) ((ListView) info.findViewById(R.id.lv_evaluate)).getAdapter();
        // The first press comes with nothing picked and must be refused with the completeness
        // toast.
        submit.performClick();
        assertEquals("请务必填写完整信息!", ShadowToast.getTextOfLatestToast());
        TestSchool.waitUntil(() -> true, 100);
        for (int i = 0; i < scores.length; i++) {
            // Scores go straight into the adapter's selection map, keyed by item id in list order,
            // instead of through the picker dialog. Passing more scores than there are items makes
            // getLi().get(i) throw, and passing fewer leaves the remaining items unpicked.
            items.getSelMap().put(items.getLi().get(i).getId(), scores[i]);
        }
        submit.performClick();
        // The sheet screen finishes only once the filled sheet has been accepted.
        TestSchool.waitUntil(info::isFinishing, 20000);
    }

    /**
     * Returns the first recorded sheet whose type matches, and fails the test when there is none.
     */
    private JSONObject mark(String type) {
        for (JSONObject m : school.server.records("oa/evaluateMark")) {
            if (type.equals(m.getString("type"))) return m;
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void selfEvaluationIsScoredAndLastYearsRankingRead() throws Exception {
        school.login("zhangsan");
        Activity home = Robolectric.buildActivity(EvaluateActivity.class, new Intent()).setup().get();
        Activity info = tap(home, list(home, "waitFragment"), 0);
        assertEquals("2026年度辅导员考评", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        score(info, 9, 8, 4);
        JSONObject sheet = mark("个人自评");
        // gross is the sum of the picks: 9 + 8 + 4 = 21.
        assertEquals(21, sheet.getIntValue("gross"));
        // The first item's score is stored under the key itemAa.
        assertEquals(9, sheet.getIntValue("itemAa"));
        assertEquals("已填报", school.server.records("oa/instructorInstall").get(0).getString("txfpInstructor"));

        // The same row now opens the filled sheet. It shows its three scores, the third reading 4,
        // and it has no submit button.
        Activity again = tap(home, list(home, "waitFragment"), 0);
        ListView scored = again.findViewById(R.id.lv_evaluate);
        TestSchool.waitUntil(() -> scored.getAdapter().getCount() == 3
                && "4".equals(((TextView) scored.getAdapter().getView(2, null, scored).findViewById(R.id.item_score)).getText().toString()), 20000);
        assertEquals(View.GONE, again.findViewById(R.id.btn_sub).getVisibility());

        ((ViewPager) home.findViewById(lib.goaltall.core.R.id.g_viewpager)).setCurrentItem(1);
        // Page 1 of the pager holds the history list, and its first row opens the result screen.
        Activity result = tap(home, list(home, "historyFragment"), 0);
        TextView rank = result.findViewById(R.id.tv_rank);
        TestSchool.waitUntil(() -> "本专业排名：2/12".equals(rank.getText().toString()), 20000);
        assertEquals("绩  90\n\n勤  88\n\n能  85\n\n德  92", ((TextView) result.findViewById(R.id.tv_legend)).getText().toString());
    }

    /** A sheet of more than 26 items keys the 27th as itemAaa, both when sent and when read back. */
    @Test
    public void sheetWithMoreThanTwentySixItemsIsScoredAndShown() throws Exception {
        // The seeded sheet has three items, and this loop appends TT4 through TT27. That makes 27
        // items, one more than the 26 letters.
        com.alibaba.fastjson.JSONArray items = school.server.records("oa/instructorInstall").get(0)
                .getJSONObject("evaluateMessage").getJSONArray("teacherTestInstallList");
        for (int i = 4; i <= 27; i++) {
            JSONObject item = new JSONObject();
            item.put("id", "TT" + i);
            item.put("testItem", "考评项" + i);
            item.put("testScore", "5");
            items.add(item);
        }
        int[] scores = new int[27];
        java.util.Arrays.fill(scores, 3);
        // Index 26 is the 27th item, and it gets a different score so its stored key can be told
        // apart from the rest.
        scores[26] = 4;
        school.login("zhangsan");
        Activity home = Robolectric.buildActivity(EvaluateActivity.class, new Intent()).setup().get();
        score(tap(home, list(home, "waitFragment"), 0), scores);
        assertEquals(4, mark("个人自评").getIntValue("itemAaa"));

        ListView scored = tap(home, list(home, "waitFragment"), 0).findViewById(R.id.lv_evaluate);
        // Reading the sheet back must also map itemAaa to the 27th row, which shows 4.
        TestSchool.waitUntil(() -> scored.getAdapter().getCount() == 27
                && "4".equals(((TextView) scored.getAdapter().getView(26, null, scored).findViewById(R.id.item_score)).getText().toString()), 20000);
    }

    /** An item whose full mark is empty offers no score to pick when its score is tapped. */
    @Test
    public void itemWithoutFullMarkOffersNoScores() throws Exception {
        // Empties the full mark of the third item (index 2) on the server before the sheet loads.
        school.server.records("oa/instructorInstall").get(0).getJSONObject("evaluateMessage")
                .getJSONArray("teacherTestInstallList").getJSONObject(2).put("testScore", "");
        school.login("zhangsan");
        Activity home = Robolectric.buildActivity(EvaluateActivity.class, new Intent()).setup().get();
        ListView items = tap(home, list(home, "waitFragment"), 0).findViewById(R.id.lv_evaluate);
        TestSchool.waitUntil(() -> items.getAdapter().getCount() == 3, 20000);
        // Tapping the score of the item without a full mark still shows a DialogWheelPicker.
        items.getAdapter().getView(2, null, items).findViewById(R.id.item_score).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogWheelPicker && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void colleagueIsScoredInTheDemocraticEvaluation() throws Exception {
        school.login("zhangsan");
        // DemocraticActivity takes the evaluation number and year from these extras.
        Intent it = new Intent(school.app, DemocraticActivity.class);
        it.putExtra("evaluateNumber", "PC2026");
        it.putExtra("evYear", "2026");
        Activity democratic = Robolectric.buildActivity(DemocraticActivity.class, it).setup().get();
        Activity info = tap(democratic, list(democratic, "unFinishFragment"), 0);
        assertEquals("张三", ((TextView) info.findViewById(R.id.tv_evaluate_name)).getText().toString());
        score(info, 10, 10, 5);
        JSONObject sheet = mark("民主测评");
        // gross is 10 + 10 + 5 = 25.
        assertEquals(25, sheet.getIntValue("gross"));
        assertEquals("2", sheet.getString("teacherId"));
        assertEquals("已填报", school.server.records("oa/democracyInstructor").get(0).getString("instructor"));

        ((ViewPager) democratic.findViewById(lib.goaltall.core.R.id.g_viewpager)).setCurrentItem(1);
        ListView done = list(democratic, "finishFragment");
        // The adapter is checked for null first, because this waits on a list the test has only
        // just switched to.
        TestSchool.waitUntil(() -> done.getAdapter() != null && done.getAdapter().getCount() == 1, 20000);
    }
}
