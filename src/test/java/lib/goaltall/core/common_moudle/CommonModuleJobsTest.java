/*
 * Starts each common screen the way its menu or caller would, with the intent extras it expects,
 * and checks both what the screen shows and what the test school's server stored. Each test logs a
 * user in first, because the screens read the current user and token. The helpers build activities
 * through Robolectric's full setup, read a list's rows by inflating each adapter position, and
 * find lists by the shared common_list id. Server answers arrive asynchronously, so the assertions
 * wait on visible state such as an adapter count, a toast or the activity finishing.
 */
package lib.goaltall.core.common_moudle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.support.core.db.SharePreferenceTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.common_moudle.activity.oa.anno.AnnouncementrActivity;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.LineRepairsAddActivity;
import lib.goaltall.core.common_moudle.activity.oa.green.GreenDetailTabs;
import lib.goaltall.core.common_moudle.activity.oa.notice.NoticeManagerAvtivity;
import lib.goaltall.core.common_moudle.activity.oa.suggestion.SuggBoxList;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.activity.schoolcar.TecherSchoolCar;
import lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode;
import lib.goaltall.core.common_moudle.activity.wallet.SelfServiceCardMain;
import lib.goaltall.core.common_moudle.activity.wallet.WalletIndex;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The common screens that the menus open, each started as its menu or caller starts it, against
 * the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonModuleJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * setup() runs create, start and resume, so each screen has already sent its first requests
     * when this returns.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent intent(Class<?> cls) {
        // A static helper cannot reach the rule's app field, so it takes the application from
        // RuntimeEnvironment.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the rows a list shows. */
    private static String rows(ListView list) {
        // Each row is built fresh with a null convertView and has to contain an item_title
        // TextView. The result is one title per line, so two rows A and B give "A\nB\n".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            sb.append(((TextView) row.findViewById(R.id.item_title)).getText()).append('\n');
        }
        return sb.toString();
    }

    /**
     * Several screens share the common_list id; the caller passes a fragment's view or the decor
     * view to choose which list is meant.
     */
    private static ListView listOf(View root) {
        return (ListView) root.findViewById(R.id.common_list);
    }

    /** notice_mana: my unread notices (seeded) are listed newest first; opening one shows its detail and marks it read. */
    @Test
    public void noticeManagerListsMyNoticesAndMarksOpenedOnesRead() throws Exception {
        school.login("zhangsan");

        NoticeManagerAvtivity a = start(NoticeManagerAvtivity.class, intent(NoticeManagerAvtivity.class));
        // Fragment 0 is the tab of unread notices and fragment 1 the read tab, as the assertions
        // below rely on; both views exist after setup.
        ListView list = listOf(a.getSupportFragmentManager().getFragments().get(0).getView());
        ListView read = listOf(a.getSupportFragmentManager().getFragments().get(1).getView());
        // The adapter can still be null before the first answer arrives, so it is checked before
        // its count is read.
        TestSchool.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 20000);
        assertEquals("学期总结会\n教研室例会\n", rows(list));

        // Position 1 is the second row, 教研室例会; performItemClick runs the list's click listener the
        // way a tap would.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("教研室例会", ((BrowserBean) detail.getSerializableExtra("item")).getTitle());
        // Both tabs reload after the notice is marked read; their answers may come back in either order.
        TestSchool.waitUntil(() -> read.getAdapter() != null && read.getAdapter().getCount() == 3
                && list.getAdapter().getCount() == 1, 10000);
        // The opened notice moves across tabs: unread drops from 2 to 1, and the read tab ends
        // with 3 rows, the opened one first.
        assertEquals("教研室例会\n监考安排\n教职工冬季趣味运动会报名\n", rows(read));
    }

    /** announcementr: the notices for staff (seeded) are listed newest first and open as a detail page. */
    @Test
    public void announcementsAreListedAndOpen() throws Exception {
        school.login("zhangsan");

        AnnouncementrActivity a = start(AnnouncementrActivity.class, intent(AnnouncementrActivity.class));
        ListView list = listOf(a.getWindow().getDecorView());
        // The adapter is read here without a null check, so this screen has to set it before the
        // first answer arrives.
        TestSchool.waitUntil(() -> list.getAdapter().getCount() == 2, 20000);
        assertEquals("教职工体检通知\n寒假放假通知\n", rows(list));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("寒假放假通知", ((BrowserBean) detail.getSerializableExtra("item")).getTitle());
    }

    /** announcementr: a next page that failed to load comes with the next pull up. */
    @Test
    public void failedAnnouncementPageLoadsOnTheNextPullUp() throws Exception {
        // The returned token is kept so it can be restored after the simulated expiry.
        String token = school.login("zhangsan");
        // Adds 15 more staff notices. Together with the two already seeded, the server holds 17,
        // and the first page shows 15 of them.
        for (int i = 10; i < 25; i++) {
            JSONObject notice = new JSONObject();
            notice.put("title", "通知" + i);
            notice.put("sendObject", "教工");
            notice.put("releaseDate", "2026-11-" + i);
            school.server.records("oa/noticeInfo").add(notice);
        }
        AnnouncementrActivity a = start(AnnouncementrActivity.class, intent(AnnouncementrActivity.class));
        ListView list = listOf(a.getWindow().getDecorView());
        TestSchool.waitUntil(() -> list.getAdapter().getCount() == 15, 20000);
        SmartRefreshLayout more = a.findViewById(R.id.refreshLayout);
        // The listener is a private field of SmartRefreshLayout, so it is read by reflection and
        // called directly, as a pull up would call it.
        OnLoadMoreListener pullUp = ReflectionHelpers.getField(more, "loadMoreListener");

        // An invalid token makes the next page request fail; the toast shows that the failure
        // reached the screen.
        SharePreferenceTools.editStringValue("SERVER_TOKEN", school.app, "expired");
        pullUp.onLoadMore(more);
        TestSchool.waitUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        // With the token restored, the second pull up asks for the same page again; reaching 17
        // rows shows the failed page was not skipped.
        SharePreferenceTools.editStringValue("SERVER_TOKEN", school.app, token);
        pullUp.onLoadMore(more);
        TestSchool.waitUntil(() -> list.getAdapter().getCount() == 17, 20000);
    }

    /** suggbox: a suggestion is submitted into its process and then listed as mine. */
    @Test
    public void suggestionIsSubmittedAndListed() throws Exception {
        school.login("zhangsan");
        SuggBoxList a = start(SuggBoxList.class, intent(SuggBoxList.class));
        // The no-data view appears once the empty list has loaded, so the form is filled only
        // after the first request has settled.
        TestSchool.waitUntil(() -> a.findViewById(R.id.nodata_lay).getVisibility() == View.VISIBLE, 20000);
        ((LableTextView) a.findViewById(R.id.s_box)).setText("后勤意见箱");
        ((LableEditText) a.findViewById(R.id.s_name)).setText("食堂排队");
        ((EditText) a.findViewById(R.id.s_content)).setText("午餐窗口太少");
        a.findViewById(R.id.btn_sub).performClick();

        TestSchool.waitUntil(() -> listOf(a.getWindow().getDecorView()).getAdapter().getCount() == 1, 20000);
        assertEquals("食堂排队\n", rows(listOf(a.getWindow().getDecorView())));
        // Exactly one stored record means exactly one submission; its status 待审批 shows it entered
        // the process.
        List<JSONObject> stored = school.server.records("oa/IdeaFlow");
        assertEquals(1, stored.size());
        assertEquals("后勤意见箱", stored.get(0).getString("ideaboxname"));
        assertEquals("待审批", stored.get(0).getString("applyStatus"));
    }

    /** school_car: a booking is stored for me and listed under my bookings. */
    @Test
    public void schoolCarIsBooked() throws Exception {
        school.login("zhangsan");
        TecherSchoolCar a = start(TecherSchoolCar.class, intent(TecherSchoolCar.class));
        ((LableTextView) a.findViewById(R.id.s_line)).setText("主校区-南校区 07:30");
        ((LableTextView) a.findViewById(R.id.s_date)).setText("2024-05-20");
        ((LableEditText) a.findViewById(R.id.s_num)).setText("99999999999");
        a.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入乘车人数", ShadowToast.getTextOfLatestToast());
        ((LableEditText) a.findViewById(R.id.s_num)).setText("2");
        a.findViewById(R.id.btn_sub).performClick();

        ListView list = (ListView) a.findViewById(R.id.common_list);
        TestSchool.waitUntil(() -> list.getAdapter().getCount() == 1, 20000);
        assertEquals("主校区-南校区 07:30\n", rows(list));
        JSONObject stored = school.server.records("oa/schoolCarReserve").get(0);
        // The stored uid "1" and count 2 are what this login and the corrected form have to
        // produce; the rejected first try left no record ahead of this one.
        assertEquals("1", stored.getString("uid"));
        assertEquals(2, stored.getIntValue("peopleNum"));
    }

    /** wallet: my card and balance show; a recharge places an unpaid order and hands it to WeChat Pay. */
    @Test
    public void walletShowsCardAndRechargeStaysUnpaid() throws Exception {
        school.login("zhangsan");
        Intent i = intent(WalletIndex.class);
        // The wallet reads a client extra; this test opens it as "teacher".
        i.putExtra("client", "teacher");
        WalletIndex a = start(WalletIndex.class, i);
        // The balance text stays empty until the card request answers.
        TestSchool.waitUntil(() -> !text(a, R.id.tv_balance).isEmpty(), 20000);
        assertEquals("20230001", text(a, R.id.tv_card_no));
        assertEquals("86.50", text(a, R.id.tv_balance));

        ((EditText) a.findViewById(R.id.et_amount)).setText("50");
        a.findViewById(R.id.btn_recharge).performClick();
        // GT_Config.jsonObject is filled once the order reply comes back, so a non-null value
        // marks the end of the recharge request.
        TestSchool.waitUntil(() -> GT_Config.jsonObject != null, 20000);
        JSONObject order = school.server.records("finance/oneCardRecharge").get(0);
        assertEquals("50", order.getString("amount"));
        assertEquals("未支付", order.getString("payStatus"));
        // The prepay id handed on is built from the stored order's id, which ties the payment
        // request to that order.
        assertEquals("prepay" + order.getString("id"), GT_Config.jsonObject.getString("prepayid"));
        // The balance stays at 86.50, because placing an unpaid order must not credit the card.
        assertEquals("86.50", school.server.records("finance/oneCard").get(0).getString("balance"));
    }

    /** wallet 自助绑卡: the bound card shows read-only; a rebind stores the new card on my record. */
    @Test
    public void selfServiceCardRebindsMyCard() throws Exception {
        school.login("zhangsan");
        SelfServiceCardMain a = start(SelfServiceCardMain.class, intent(SelfServiceCardMain.class));
        // The card number field fills once the card has loaded, and the button then reads 重新绑定.
        TestSchool.waitUntil(() -> "20230001".equals(text(a, R.id.l_editText)), 20000);
        assertEquals("重新绑定", text(a, R.id.btn_ir));

        // The first click only asks for confirmation; confirming the dialog unlocks the card
        // fields.
        a.findViewById(R.id.btn_ir).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(a.findViewById(R.id.l_editText).isEnabled());
        ((EditText) a.findViewById(R.id.l_editText)).setText("20239999");
        ((EditText) a.findViewById(R.id.l_card_id)).setText("FFEE0001");
        // The second click, with the fields unlocked, submits the new card; the screen finishes
        // when the server accepts it.
        a.findViewById(R.id.btn_ir).performClick();
        TestSchool.waitUntil(a::isFinishing, 20000);
        JSONObject card = school.server.records("finance/oneCard").get(0);
        assertEquals("20239999", card.getString("cardNo"));
        assertEquals("FFEE0001", card.getString("cardSid"));
        // Rebinding changes only the card number and card id; the balance is kept.
        assertEquals("86.50", card.getString("balance"));
    }

    /** e_qrcode: my card's payment code is drawn as a QR code. */
    @Test
    public void eCardQrcodeShowsMyCode() throws Exception {
        school.login("zhangsan");
        ECardQrcode a = start(ECardQrcode.class, intent(ECardQrcode.class));
        // The drawable is set only after the code has been fetched and drawn.
        TestSchool.waitUntil(() -> ((ImageView) a.findViewById(R.id.img_qrcode)).getDrawable() != null, 20000);
        assertEquals("卡号：20230001", text(a, R.id.tv_card_no));
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap());
    }

    /** line_repair 发起报修: the report starts the repair process under my name. */
    @Test
    public void repairReportStartsItsProcess() throws Exception {
        school.login("zhangsan");
        LineRepairsAddActivity a = start(LineRepairsAddActivity.class, intent(LineRepairsAddActivity.class));
        // The reporter field is already filled with the logged-in user's name when the screen is
        // created.
        assertEquals("张三", ((LableEditText) a.findViewById(R.id.s_user)).getText());
        ((LableTextView) a.findViewById(R.id.s_school)).setText("主校区");
        ((LableTextView) a.findViewById(R.id.s_area)).setText("教学楼");
        ((LableTextView) a.findViewById(R.id.s_type)).setText("水电");
        ((LableEditText) a.findViewById(R.id.s_position)).setText("A栋301");
        ((EditText) a.findViewById(R.id.s_content)).setText("灯管不亮");
        a.findViewById(R.id.btn_sub).performClick();

        // The screen finishes after a successful submit, which is what the wait relies on.
        TestSchool.waitUntil(a::isFinishing, 20000);
        JSONObject stored = school.server.records("oa/guaranteeInfo").get(0);
        assertEquals("A栋301", stored.getString("guaranteePosition"));
        // userNumber comes from the logged-in user, not from the form.
        assertEquals("T001", stored.getString("userNumber"));
        assertEquals("待审批", stored.getString("applyStatus"));
        // After the report is stored, the screen leaves the shared GT_Config.IS_REFSH flag set to
        // true.
        assertTrue(GT_Config.IS_REFSH);
    }

    /** 绿色通道 from 工作管理: the approver sees the application and approves it to the next step. */
    @Test
    public void greenChannelApplicationIsApproved() throws Exception {
        // The applicant's token lets the application be started directly on the server, without
        // its own screen.
        String applicant = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("resourceId", "RES_lineHistory");
        bean.put("studentName", "赵一");
        bean.put("paySchoolYear", "2023-2024");
        bean.put("sumAmount", "5600");
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        // The reply's data is mapped onto GreenApply, the object the detail screen receives as its
        // item.
        GreenApply item = school.post("finance/deferChargeInfo/start", req, applicant).getObject("data", GreenApply.class);
        // A second login switches the current user to the approver before the screen opens.
        school.login("lisi");

        Intent i = intent(GreenDetailTabs.class);
        i.putExtra("item", item);
        // isApproval "1" opens the detail in approving mode, and that is what lets the approve
        // button appear.
        i.putExtra("isApproval", "1");
        GreenDetailTabs a = start(GreenDetailTabs.class, i);
        assertEquals("绿色通道详情", text(a, R.id.top_title));
        View approve = a.findViewById(R.id.btn_sub);
        // The button becomes visible only once the screen's loading has finished, so it is waited
        // for.
        TestSchool.waitUntil(() -> approve.getVisibility() == View.VISIBLE, 20000);

        approve.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        // The detail screen picks the approval URL that the option screen will post to.
        assertEquals("deferChargeInfo/complete", started.getStringExtra("approval_url"));
        // The started intent is replayed into ApprovalOption, so the approval goes through that
        // screen's own submit.
        Activity option = start(ApprovalOption.class, started);
        option.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 20000);
        JSONObject stored = school.server.records("finance/deferChargeInfo").get(0);
        // 审批中 shows the process moved past its first step, while the applicant's data stays as it
        // was started.
        assertEquals("审批中", stored.getString("applyStatus"));
        assertEquals("赵一", stored.getString("studentName"));
    }
}
