/*
 * Drives the main screen's bottom-navigation tabs under Robolectric and checks what each tab lists
 * and which screen each tap starts. The data is the school's seed data, plus memos that one test
 * posts itself. open logs in, builds NewMainActivity, selects a tab and returns that tab's
 * fragment. It also sets main, which next and the intent checks read, so every test calls open
 * first. row forces a full layout so that view holders exist before a lookup; texts and waitRows
 * build on it to read one text column of a list and to wait for asynchronous loads.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.NewMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's five tabs, on the school's seed data or data the test makes, and where their items lead. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * JUnit applies this rule around each test; login, post, the server records and waitUntil all
     * come from it.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Null until open runs; next() and the started-intent checks all read the activity stored
     * here.
     */
    NewMainActivity main;

    <T extends Fragment> T open(Class<T> tab, int item) throws Exception {
        // Logging in before the activity is built means the tabs start their loads with a session
        // already in place.
        school.login("zhangsan");
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Selecting the item only queues the tab switch; idling the main looper runs the fragment
        // transaction, so the loop below can find the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first fragment of the requested class; if the tab never attached one, the
        // test fails with an AssertionError naming the class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return tab.cast(f);
        }
        throw new AssertionError("no " + tab);
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView that is never laid out binds no view holders, so it is measured and laid
        // out at a fixed 1080x1920 first; a position outside that area still gets null from
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Reads view id from every adapter position in order, doing one layout per row, so every
        // row must fit inside the 1920-pixel-high layout.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(((TextView) row(list, i).itemView.findViewById(id)).getText().toString());
        return out;
    }

    String next(Activity a) {
        // Idling first lets click handlers that post their work start the activity;
        // getNextStartedActivity also takes the intent off Robolectric's queue, so each call sees
        // the next new start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // getShortClassName drops the package only for components inside the app's package, which
        // is why app screens begin with a dot and library screens keep their full name.
        return i == null ? null : i.getComponent().getShortClassName();
    }

    /** Waits for count rows of data (a list with no data still counts its empty view as a row). */
    static void waitRows(RecyclerView list, int count) {
        // Passes only once the adapter is a BaseQuickAdapter whose data list has exactly count
        // entries, within the 20000 timeout given to waitUntil.
        TestSchool.waitUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count, 20000);
    }

    @Test
    public void homeShowsTheMenuGridAndTheStaffNewsNewestFirst() throws Exception {
        FmHome home = open(FmHome.class, R.id.tab_home);
        RecyclerView grid = home.getView().findViewById(R.id.rv_menu);
        // The grid is read without waiting, so its menu entries must be bound as soon as the tab
        // opens; only the news list and the banner load later.
        List<String> menus = texts(grid, R.id.tv_content);
        assertEquals("校长信箱", menus.get(0));
        assertEquals("更多", menus.get(menus.size() - 1));
        assertTrue(menus.contains("考勤管理"));

        RecyclerView news = home.getView().findViewById(R.id.rv_news);
        waitRows(news, 2);
        assertEquals("[教职工体检通知, 寒假放假通知]", texts(news, R.id.tv_title).toString());
        // The banner view's first child is taken as its ViewPager, which must reach two pages
        // before the clicks below.
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);
        TestSchool.waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2, 20000);
        // The intent is read directly rather than through next(), so this click must start the
        // notice detail at once, without posting.
        row(news, 1).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("公告详情", detail.getStringExtra("modelName"));
        home.getView().findViewById(R.id.tv_more).performClick();
        assertEquals(".ui.activity.oa.MoreNewActivity", next(main));
        // The 更多 cell is found by its text, so it may move within the grid as long as it stays
        // last, as asserted above.
        row(grid, menus.indexOf("更多")).itemView.findViewById(R.id.cl_menu).performClick();
        assertEquals(".ui.activity.MoreFun", next(main));
        // buttons and screens are parallel arrays: clicking the button at each index must start
        // the screen at the same index.
        int[] buttons = {R.id.iv_fh_ercode, R.id.btn_big_data, R.id.ll_fhl_more};
        String[] screens = {"lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode", ".ui.bigdata.BigDataActivity", ".ui.activity.course.WeekCourseTabActivity"};
        for (int i = 0; i < buttons.length; i++) {
            home.getView().findViewById(buttons[i]).performClick();
            assertEquals(screens[i], next(main));
        }
    }

    @Test
    public void addressBookListsTheDepartmentsFindsByNameOrPhoneAndDials() throws Exception {
        FmAddressBook book = open(FmAddressBook.class, R.id.tab_addbook);
        RecyclerView tree = book.getView().findViewById(R.id.rv_user);
        // Two department rows at the top level of the tree.
        waitRows(tree, 2);
        assertEquals("[机电工程学院, 学校办公室]", texts(tree, R.id.tv_name).toString());

        RecyclerView found = book.getView().findViewById(R.id.rv_search);
        ((EditText) book.getView().findViewById(R.id.et_search)).setText("13800000003");
        assertEquals("[王五]", texts(found, R.id.tv_name).toString());
        ((EditText) book.getView().findViewById(R.id.et_search)).setText("李");
        assertEquals("[李四]", texts(found, R.id.tv_name).toString());
        row(found, 0).itemView.findViewById(R.id.ll_user).performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        // AddBookDetail is built from the very intent the click started, so the person it shows
        // comes from that intent's extras.
        AddBookDetail detail = Robolectric.buildActivity(AddBookDetail.class, card).setup().get();
        detail.findViewById(R.id.btn_mogile).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The mobile button starts a dial intent whose data is a tel: URI holding the chosen
        // person's number.
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void calendarShowsTheWeekMarksTheDaysWithMemosAndListsTheChosenDays() throws Exception {
        Calendar day = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
        // Day of month for the second memo: yesterday, or the 2nd when today is the 1st, so it
        // never leaves this month. On day 15 it is 14; on day 1 it is 2.
        int other = day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : day.get(Calendar.DAY_OF_MONTH) - 1;
        // The token that login returns authorises the memo saves below.
        String token = school.login("zhangsan");
        // substring(0, 8) keeps the year-month prefix together with its trailing dash, and the day
        // is padded to two digits, so day 4 becomes 04.
        for (String[] m : new String[][]{{"教研活动", today}, {"监考", today.substring(0, 8) + String.format("%02d", other)}}) {
            JSONObject memo = new JSONObject();
            memo.put("title", m[0]);
            memo.put("memoireTime", m[1] + " 14:00");
            memo.put("place", "实训楼301");
            school.post("oa/OaMemoire/save", memo, token);
        }

        FmCanlendar calendar = open(FmCanlendar.class, R.id.tab_calendar);
        // a main tab has nothing to go back to: its layout turns the title bar's back area off
        assertEquals(View.INVISIBLE, calendar.getView().findViewById(R.id.rl_ljtb_left_layout).getVisibility());
        android.widget.ListView list = calendar.getView().findViewById(R.id.lv_common);
        // At first only today's memo is listed, so the list holds exactly one row.
        TestSchool.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 20000);
        View item = list.getAdapter().getView(0, null, list);
        assertTrue(texts(item).contains("教研活动"));
        // The expected heading is built from the server's own answer for today's school week:
        // year, semester and week number.
        JSONObject week = school.post("oa/OaSchoolCalendar/findschWeek?date=" + today, null, token).getJSONObject("data");
        TextView chosen = calendar.getView().findViewById(R.id.tv_choose_date);
        TestSchool.waitUntil(() -> chosen.getText().length() > 0, 20000);
        assertEquals(week.getString("schYear") + "学年" + week.getString("schSemester") + "第" + week.getString("schWeek") + "周",
                chosen.getText().toString());

        // The month grid follows its row of weekday names; it starts on the Sunday before the 1st.
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Child 0 of the calendar is the weekday-name row and child 1 is the day grid.
        ViewGroup grid = (ViewGroup) ((ViewGroup) calendar.getView().findViewById(R.id.calendar)).getChildAt(1);
        // DAY_OF_WEEK is 1 for Sunday, so the 1st sits at cell DAY_OF_WEEK-1 and day other sits
        // other-1 cells later. If the 1st is a Wednesday (4) and other is 14, the cell is 3+13 =
        // 16.
        grid.getChildAt(day.get(Calendar.DAY_OF_WEEK) - 1 + other - 1).performClick();
        // Picking the day reloads the list for that date, so its first row eventually holds the
        // second memo.
        TestSchool.waitUntil(() -> texts(list.getAdapter().getView(0, null, list)).contains("监考"), 20000);
    }

    /**
     * Depth-first over the tree in child order, collecting the text of every TextView it meets.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null when the tree holds
     * none.
     */
    static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = listIn(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void noticesSplitIntoUnreadAndReadWithTheBadgeAndOpenByType() throws Exception {
        FmNotice notices = open(FmNotice.class, R.id.tab_notice);
        ViewPager pages = notices.getView().findViewById(R.id.vp_base);
        // instantiateItem hands back page 0's fragment (the unread page); listIn finds the
        // RecyclerView inside its view.
        RecyclerView unread = listIn(((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView());
        waitRows(unread, 2);
        TextView badge = main.findViewById(R.id.notify_num);
        // The badge on the main screen shows the unread count, two in this data.
        TestSchool.waitUntil(() -> "2".contentEquals(badge.getText()), 20000);
        // the main screen's own count of the unread, asked when it opens, keeps the badge shown
        badge.setVisibility(View.GONE);
        MainDataManager.getInstance().getNotifyNum(main, "getNotifyNum");
        TestSchool.waitUntil(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()), 20000);
        // The unread list must still hold both notices after the repeated count request, before
        // rows are clicked.
        waitRows(unread, 2);

        // Rows are located by title, so the clicks do not depend on list order; each notice opens
        // the detail screen for its own type.
        List<String> titles = texts(unread, R.id.tv_title);
        row(unread, titles.indexOf("学期总结会")).itemView.performClick();
        assertEquals(".ui.activity.oa.activity.HyDetailsActivity", next(main));
        row(unread, titles.indexOf("教研室例会")).itemView.performClick();
        assertEquals(".ui.activity.NoticeDetail", next(main));

        pages.setCurrentItem(1);
        // Page 1 is the read page, created after switching to it; its two notices come back in the
        // order asserted.
        RecyclerView read = listIn(((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView());
        waitRows(read, 2);
        assertEquals("[监考安排, 教职工冬季趣味运动会报名]", texts(read, R.id.tv_title).toString());
    }

    @Test
    public void myTabOpensEachOfItsScreensAndLogsOut() throws Exception {
        FmMy my = open(FmMy.class, R.id.tab_mine);
        // The profile name shows the logged-in teacher's display name.
        assertEquals("张三", ((TextView) my.getView().findViewById(R.id.tv_user_name)).getText().toString());
        // 版本 asks for the newest release, 1.1 in the seed, and marks it new beside this 1.0.
        my.getView().findViewById(R.id.tv_version).performClick();
        TestSchool.waitUntil(() -> my.getView().findViewById(R.id.tv_notify_my).getVisibility() == View.VISIBLE, 20000);
        // items and screens are parallel arrays; each row's click must start the screen at the
        // same index.
        int[] items = {R.id.tv_gather, R.id.tv_attend, R.id.tv_wallect, R.id.tv_person, R.id.tv_bind_mobile, R.id.tv_modify_loginpass, R.id.tv_app_download_qr_code};
        String[] screens = {".ui.activity.GatherTeacherActivity", ".ui.activity.hr.AttendanceActivity", "lib.goaltall.core.common_moudle.activity.wallet.WalletIndex",
                ".ui.activity.my.PsrsonalActivity", "lib.goaltall.core.common_moudle.activity.my.BindMobile",
                "lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity", ".ui.activity.MyQRCodeActivity"};
        for (int i = 0; i < items.length; i++) {
            my.getView().findViewById(items[i]).performClick();
            assertEquals(screens[i], next(main));
        }
        // The home tab's week answer reads the teacher the logout clears: let it come back first.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && com.support.core.db.SharePreferenceTools.getStringValue("weekNumT", main).isEmpty(); Thread.sleep(50)) {
            // Polls for up to 5 seconds, idling the main looper every 50 ms, until weekNumT is
            // non-empty; after 5 seconds the loop ends either way.
            shadowOf(Looper.getMainLooper()).idle();
        }
        my.getView().findViewById(R.id.tv_exit).performClick();
        // Logout first asks for confirmation in a dialog; confirming starts the login screen and
        // leaves the stored SERVER_TOKEN empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(".ui.activity.LoginActivity", next(main));
        assertEquals("", com.support.core.db.SharePreferenceTools.getStringValue("SERVER_TOKEN", main));
    }
}
