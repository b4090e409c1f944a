/*
 * Drives the library screens as a logged-in teacher. Books, notices, loans and collections are
 * added straight into the TestSchool server's record lists, and each screen is then checked for
 * what it loads from them. The static helpers share one pattern: a click followed by idling the
 * main looper, a forced measure and layout so RecyclerView rows exist, and a check that the click
 * started the expected activity, whose intent is then used to build the next screen. The @Before
 * step re-enables ButterKnife's click debouncing flag so that repeated clicks in one test are not
 * ignored.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import butterknife.internal.DebouncingOnClickListener;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.SendMailFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library's jobs (图书馆), each started as the home menu or its caller starts it, against the
 * school server's stand-in and its library system.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /**
     * A new TestSchool per test keeps the record lists, such as oa/bookCollect, empty at the start
     * of each test.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /** ButterKnife ignores a click until the one before has been let through the main looper. */
    @Before
    public void clicksAreLetThrough() throws Exception {
        // The flag is a private static field of DebouncingOnClickListener, set by reflection with
        // a null target. It is set to true before every test so that a click is not dropped after
        // a previous one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The main looper is idled so that anything the click posts, such as a toast or a dialog, has
     * run when the helper returns.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> cls) {
        // The intent is built against the application context, since no activity exists yet to
        // start from.
        return start(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
    }

    static <T extends Activity> T start(Intent intent, Class<T> cls) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the click on view started, checked to be cls. */
    static Intent click(Activity a, View view, Class<?> cls) {
        // getNextStartedActivity consumes the started intent, so each click can be checked only
        // once, and the assertion fails if the click started a different screen.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A fixed 1080 by 1920 layout makes the list create view holders for the rows that fit, so
        // a position beyond the screen returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The tile of an item grid, which takes the item's click. */
    static View tile(RecyclerView grid, int position) {
        // The click listener sits on this inner layout of a grid item, not on the item view
        // itself.
        return row(grid, position).itemView.findViewById(R.id.ll_llti_img);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String right(Activity a, int id) {
        return ((LabeTextView) a.findViewById(id)).getRightText();
    }

    /**
     * Adds a book to the library store and returns it. Barcode and ISBN are derived from the key;
     * for example "M9002" gives barcode "XM9002" and ISBN "978M9002", and the detail screen later
     * waits for that ISBN. The returned object is the one added to the list, so fields put on it
     * afterwards, such as publishDay, are expected to reach the stored book.
     */
    private JSONObject book(String mainkay, String title, String auther) {
        JSONObject b = new JSONObject();
        b.put("mainkay", mainkay);
        b.put("bookType", "图书");
        b.put("title", title);
        b.put("auther", auther);
        b.put("publish", "测试出版社");
        b.put("barcode", "X" + mainkay);
        b.put("isbn", "978" + mainkay);
        school.server.records("multisource/book").add(b);
        return b;
    }

    /** 图书馆: the news tabs from the server; 更多, 读者证 and 证码 open their pages. */
    @Test
    public void homeShowsNewsAndOpensItsPages() throws Exception {
        school.login("zhangsan");
        HomeLibraryActivity a = start(HomeLibraryActivity.class);
        ViewPager tabs = a.findViewById(R.id.vp_dt_container);
        // The home shows five news tabs; the overview is fragment 0, and its list is expected to
        // hold one entry.
        assertEquals(5, tabs.getAdapter().getCount());
        Fragment overview = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView news = overview.getView().findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(news) == 1, 20000);
        assertEquals("图书馆简介", text(row(news, 0).itemView, R.id.tv_lldl_title));

        click(a, a.findViewById(R.id.ll_fhl_more), DynamicMoreActivity.class);
        click(a, a.findViewById(R.id.library_title_tm_right), BarCodeRevealActivity.class);
        Intent card = click(a, a.findViewById(R.id.library_title_right), BrowserActivity.class);
        // The reader card page's address must end with the logged-in teacher's identity number.
        assertTrue(card.getStringExtra("param_url").endsWith("stu_code=" + GT_Config.sysTeacher.getIdentityNo()));
    }

    /** 我的图书馆 (home list): below the four tiles and the title row, a notice row shows its title. */
    @Test
    public void myLibraryShowsTheNoticeTitle() throws Exception {
        school.login("zhangsan");
        JSONObject notice = new JSONObject();
        notice.put("title", "图书馆闭馆通知");
        notice.put("department", "图书馆办公室");
        // The notice is addressed to the logged-in user's id, so only that user's home list shows
        // it.
        notice.put("sendObject", GT_Config.sysUser.getId());
        school.server.records("oa/libraryNews").add(notice);
        MyLibrayActivity a = start(MyLibrayActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_aml_lable);
        // Six rows: four tiles and a title row come first, so the notice is at index 5.
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 6, 20000);
        assertEquals("图书馆闭馆通知", text(row(list, 5).itemView, R.id.tv_lldl_title));
    }

    /** Book search by 题名 finds two of three books, again when searched once more; the detail of one is collected. */
    @Test
    public void searchFindsTwoOfThreeBooksAndCollectsOne() throws Exception {
        school.login("zhangsan");
        book("M9001", "数控加工工艺", "赵一");
        // Only the second book gets a publish day, so the collected record's publish day can come
        // from this book alone.
        book("M9002", "数控机床维修", "钱二").put("publishDay", "2019-05-01");
        book("M9003", "焊接技术", "孙三");
        BookQueryActivity query = start(BookQueryActivity.class);
        ((TextView) query.findViewById(R.id.et_alq_content)).setText("数控");
        // The search screen only passes the keyword on to the results screen, which runs the query
        // itself.
        Intent search = click(query, query.findViewById(R.id.ll_alq_search), LibrayQueryActivity.class);

        LibrayQueryActivity results = start(search, LibrayQueryActivity.class);
        RecyclerView list = results.findViewById(R.id.rv_alq_query);
        // Two of the three titles contain 数控, so the results list has two rows.
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 2, 20000);
        assertEquals("数控加工工艺", text(row(list, 0).itemView, R.id.tv_alq_title));
        assertEquals("数控机床维修", text(row(list, 1).itemView, R.id.tv_alq_title));
        ((TextView) results.findViewById(R.id.et_alq_book_name)).setText("数控");
        tap(results.findViewById(R.id.btn_alq));
        // Searching again shows a loading dialog; once it closes, the list must still have two
        // rows, not four.
        TestSchool.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 20000);
        assertEquals(2, TestSchool.rows(list));

        // Row 1 is the second of the two matching books, M9002, so the detail's ISBN is expected
        // to be 978M9002.
        Intent open = click(results, row(list, 1).itemView, LibraryDetialActivity.class);
        LibraryDetialActivity detail = start(open, LibraryDetialActivity.class);
        TestSchool.waitUntil(() -> "978M9002".equals(right(detail, R.id.ltv_albd_isbn)), 20000);
        tap(detail.findViewById(R.id.btn_albd_sc));
        List<JSONObject> collected = school.server.records("oa/bookCollect");
        // Collecting posts asynchronously, so the test waits for the stored collection to reach
        // one entry.
        TestSchool.waitUntil(() -> collected.size() == 1, 20000);
        assertEquals("数控机床维修", collected.get(0).getString("title"));
        assertEquals(GT_Config.sysTeacher.getId(), collected.get(0).getString("stuId"));
        assertEquals("2019-05-01", collected.get(0).getString("publishDay"));
    }

    /** 我的收藏: after two pages and a delete, load-more asks for the third page, not the second again. */
    @Test
    public void collectionDeleteThenLoadMoreAddsNoDuplicates() throws Exception {
        school.login("zhangsan");
        // Keys 10 to 41 give 32 collected items for the logged-in user, enough for two full pages
        // of 15 and part of a third.
        for (int i = 10; i < 42; i++) {
            JSONObject c = new JSONObject();
            c.put("id", "C" + i);
            c.put("title", "收藏" + i);
            c.put("stuId", GT_Config.sysUser.getId());
            c.put("createTime", "2025-01-01 10:" + i + ":00");
            school.server.records("oa/bookCollect").add(c);
        }
        CollectionActivity a = start(CollectionActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_ac_query);
        SmartRefreshLayout more = a.findViewById(R.id.sl_ac_refreshLayout);
        // The load-more listener is read from SmartRefreshLayout's private field and called
        // directly, as a pull-up would.
        OnLoadMoreListener pullUp = ReflectionHelpers.getField(more, "loadMoreListener");
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 15, 20000);
        pullUp.onLoadMore(more);
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 30, 20000);
        // Deleting the first row leaves 29 on screen and 31 on the server.
        tap(row(list, 0).itemView.findViewById(R.id.tv_acl_delete));
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 29, 20000);
        pullUp.onLoadMore(more);
        // The load must end with 30 rows. Page three, at offset 30 of the 31 remaining items, adds
        // one row (29 + 1). Requesting page two again would add 15 and give 44.
        TestSchool.waitUntil(() -> TestSchool.rows(list) != 29, 20000);
        assertEquals(30, TestSchool.rows(list));
    }

    /** 我的图书馆: this month's loan in 借阅记录 → its detail → 续借 moves the due date a month; the record then shows it. */
    @Test
    public void loanIsRenewedAndItsRecordShown() throws Exception {
        school.login("zhangsan");
        // Today's date as the borrow time puts the loan in the current month that the borrowing
        // tab lists.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject loan = new JSONObject();
        loan.put("identityNo", GT_Config.sysTeacher.getIdentityNo());
        loan.put("cardNo", "R0001");
        loan.put("mainkay", "M1002");
        loan.put("barcode", "C0001002");
        loan.put("title", "电工电子技术");
        loan.put("borrowTime", today);
        loan.put("returnTime", "2030-01-15");
        loan.put("bookState", "在借");
        loan.put("isBrow", "1");
        // Loans already in the store are cleared, so the borrowing tab shows exactly this one.
        school.server.records("multisource/loan").clear();
        school.server.records("multisource/loan").add(loan);

        LibrayActivity mine = start(LibrayActivity.class);
        Intent circulation = click(mine, mine.findViewById(R.id.rl_al_more_zy), OnlineCirculationActivity.class);
        OnlineCirculationActivity tabs = start(circulation, OnlineCirculationActivity.class);
        assertEquals(3, ((ViewPager) tabs.findViewById(R.id.vp_aoc_viewpager)).getAdapter().getCount());
        Fragment borrowing = tabs.getSupportFragmentManager().getFragments().get(0);
        RecyclerView loans = borrowing.getView().findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(loans) == 1, 20000);

        Intent open = click(tabs, row(loans, 0).itemView, BorrowDetialActivity.class);
        BorrowDetialActivity detail = start(open, BorrowDetialActivity.class);
        View renew = detail.findViewById(R.id.btn_abd_xj);
        // The renew button appears only after the loan detail has loaded.
        TestSchool.waitUntil(() -> renew.getVisibility() == View.VISIBLE, 20000);
        BookRenewActivity renewal = start(click(detail, renew, BookRenewActivity.class), BookRenewActivity.class);
        // The renewal screen proposes a due date one month after the current one.
        assertEquals("2030-02-15", right(renewal, R.id.ltv_abd_end_time));
        tap(renewal.findViewById(R.id.btn_abd_xj));
        // The renew button hides itself once the renewal request has succeeded.
        TestSchool.waitUntil(() -> renewal.findViewById(R.id.btn_abd_xj).getVisibility() == View.GONE, 20000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The renewal changes the same loan object that was added to the store.
        assertEquals("2030-02-15", loan.getString("returnTime"));

        // The same intent is reused. After the renewal, the detail shows the renewal-record button
        // and no longer offers renewal.
        BorrowDetialActivity again = start(open, BorrowDetialActivity.class);
        View record = again.findViewById(R.id.btn_abd_record);
        TestSchool.waitUntil(() -> record.getVisibility() == View.VISIBLE, 20000);
        assertEquals(View.GONE, again.findViewById(R.id.btn_abd_xj).getVisibility());
        RenewRecordActivity history = start(click(again, record, RenewRecordActivity.class), RenewRecordActivity.class);
        assertEquals("电工电子技术", right(history, R.id.ltv_albd_bookname));
    }

    /** 读者荐购: the form checks its fields, then the recommendation is stored and seen in 荐购记录. */
    @Test
    public void recommendationIsSavedAndListed() throws Exception {
        school.login("zhangsan");
        LibrayActivity mine = start(LibrayActivity.class);
        StructureLibraryActivity form = start(click(mine, mine.findViewById(R.id.rl_al_sever_zn), StructureLibraryActivity.class), StructureLibraryActivity.class);
        // Validation runs in field order, so an empty form is stopped at the book title.
        tap(form.findViewById(R.id.btn_asl));
        assertEquals("请输入书籍名称", ShadowToast.getTextOfLatestToast());
        ((EditTextView) form.findViewById(R.id.ltv_asl_bookname)).setRightEdtText("工业机器人编程");
        ((EditTextView) form.findViewById(R.id.ltv_asl_publish_name)).setRightEdtText("化学工业出版社");
        ((EditTextView) form.findViewById(R.id.ltv_asl_auth)).setRightEdtText("周五");
        tap(form.findViewById(R.id.btn_asl));
        // Title, publisher and author are filled, so the publication time is the next check to
        // fail.
        assertEquals("请选择出版时间", ShadowToast.getTextOfLatestToast());
        ((LableDateChoseView) form.findViewById(R.id.ltv_asl_time)).setRightText("2025-06-01");
        ((TextView) form.findViewById(R.id.et_asl_advise)).setText("实训课教材");
        tap(form.findViewById(R.id.btn_asl));
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject saved = school.server.records("oa/buyBooks").get(0);
        assertEquals("工业机器人编程", saved.getString("title"));
        assertEquals("实训课教材", saved.getString("opinion"));

        StructureRecordActivity records = start(StructureRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_asr_record);
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 1, 20000);
        assertEquals("工业机器人编程", text(row(list, 0).itemView, R.id.tv_asr_title));
    }

    /** 信息速递 / 服务专区: each item opens its screen; 馆长信箱: a letter written is seen in the outbox. */
    @Test
    public void infoExpressOpensItsServicesAndALetterReachesTheOutbox() throws Exception {
        school.login("zhangsan");
        Intent info = new Intent(RuntimeEnvironment.getApplication(), InfoExpressActivity.class).putExtra("IS_INFO_EXPRESS", true);
        InfoExpressActivity express = start(info, InfoExpressActivity.class);
        RecyclerView items = express.findViewById(R.id.rv_aie_lable);
        // Seven tiles, as the express list builds them when IS_INFO_EXPRESS is true.
        assertEquals(7, items.getAdapter().getItemCount());
        Intent web = click(express, tile(items, 1), InfoExpressWebActivity.class);
        InfoExpressWebActivity page = start(web, InfoExpressWebActivity.class);
        // Tile 1 opens a web screen whose WebView must load that resource's address.
        assertEquals("https://www.cnki.net/", shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_aiw)).getLastLoadedUrl());
        click(express, tile(items, 5), TrialDatabaseActivity.class);
        click(express, tile(items, 6), ReferenceActivity.class);

        Intent service = new Intent(RuntimeEnvironment.getApplication(), InfoExpressActivity.class).putExtra("IS_INFO_EXPRESS", false);
        InfoExpressActivity zone = start(service, InfoExpressActivity.class);
        RecyclerView zoneItems = zone.findViewById(R.id.rv_aie_lable);
        // The mailbox tile is found by its label rather than a fixed position. It stays null if no
        // tile matches, and the click below would then fail.
        View mailbox = null;
        for (int i = 0; i < zoneItems.getAdapter().getItemCount(); i++) {
            if ("馆长信箱".equals(text(row(zoneItems, i).itemView, R.id.iv_llti_text))) mailbox = tile(zoneItems, i);
        }
        CuratorMailboxActivity box = start(click(zone, mailbox, CuratorMailboxActivity.class), CuratorMailboxActivity.class);

        // The letter form is started directly rather than from the mailbox screen; the mailbox's
        // outbox still has to show the letter.
        AddMailActviity write = start(AddMailActviity.class);
        ((TextView) write.findViewById(R.id.et_aam_zt)).setText("建议延长开放时间");
        tap(write.findViewById(R.id.btn_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) write.findViewById(R.id.et_aam_content)).setText("考试周希望开放到22点");
        tap(write.findViewById(R.id.btn_send));
        TestSchool.waitUntil(write::isFinishing, 20000);

        // The outbox is the mailbox's first fragment.
        SendMailFragment outbox = (SendMailFragment) box.getSupportFragmentManager().getFragments().get(0);
        RecyclerView sent = outbox.getView().findViewById(R.id.rv_ac_query);
        TestSchool.waitUntil(() -> TestSchool.rows(sent) == 1, 20000);
        assertEquals("建议延长开放时间", text(row(sent, 0).itemView, R.id.tv_am_zt));
        // Emptying the stored letters and refreshing must leave no rows, which shows that a
        // refresh replaces the list's data instead of adding to it.
        school.server.records("oa/letter").clear();
        ((SmartRefreshLayout) outbox.getView().findViewById(R.id.sl_ac_refreshLayout)).autoRefresh();
        TestSchool.waitUntil(() -> TestSchool.rows(sent) == 0, 20000);
    }
}
