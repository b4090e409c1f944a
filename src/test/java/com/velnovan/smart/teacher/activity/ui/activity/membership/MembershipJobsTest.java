/*
 * Walks one teacher's union dues from list to payment under Robolectric. The unpaid dues open a
 * detail screen, whose pay button starts LiveDetailActivity for a result. Choosing WeChat there
 * and submitting starts WXPayEntryActivity. The test then reads the server's records to show that
 * an order was created while both order and dues stay unpaid. Last, it opens the payment history
 * from the list's title bar and checks that it holds only the earlier paid year.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.pay.LiveDetailActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.TestSchool;

import static com.velnovan.smart.teacher.activity.ui.activity.travel.TravelJobsTest.click;
import static com.velnovan.smart.teacher.activity.ui.activity.travel.TravelJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 会费 (payment_of_dues → MembershipFeeListActivity): the dues, their history and paying them, against
 * the school server's stand-in, where no payment is ever made.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipJobsTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own TestSchool
     * rule and its own server records.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * payment_of_dues: the unpaid dues open with 缴费; paying by WeChat places an order, hands it
     * to WeChat (not installed here) and WXPayEntryActivity waits with 继续支付; the order and the
     * dues stay unpaid. The history lists only what was paid.
     */
    @Test
    public void duesPaymentIsStartedByWeChatAndStaysUnpaid() throws Exception {
        // Login happens before the list is built, because the list starts loading its rows when
        // setup runs.
        school.login("zhangsan");
        MembershipFeeListActivity list = Robolectric.buildActivity(MembershipFeeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MembershipFeeListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_base);
        // Two rows are expected here; the history at the end shows only one, so the list covers
        // more than what was paid.
        TestSchool.waitUntil(() -> TestSchool.rows(rows) == 2, 20000);
        // The tap starts the detail screen; its intent is taken from the list's queue of started
        // activities further down.
        tapRow(rows, 0);
        assertEquals("2027年上半年工会会费", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_atl_title)).getText().toString());
        assertTrue(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_atl_time)).getText().toString().startsWith("缴费金额：120元"));

        // Replaying the recorded intent gives the detail screen the same extras that the tapped
        // row put on it.
        Intent open = shadowOf(list).getNextStartedActivity();
        MembershipFeeDetialActivity detail = Robolectric.buildActivity(MembershipFeeDetialActivity.class, open).setup().get();
        assertEquals("120元", ((LabeTextView) detail.findViewById(R.id.ctv_act_money)).getRightText());
        View pay = detail.findViewById(R.id.btn_aba_btn);
        assertEquals(View.VISIBLE, pay.getVisibility());
        click(pay);

        // The pay button starts the payment screen for a result, so its intent sits in the
        // for-result queue, not the plain one.
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        LiveDetailActivity live = Robolectric.buildActivity(LiveDetailActivity.class, payIntent).setup().get();
        assertEquals("¥120", ((TextView) live.findViewById(R.id.tv_price)).getText().toString());
        // Draining the queue here means the intent taken after submitting can only be one that the
        // submit started.
        while (shadowOf(live).getNextStartedActivity() != null) {
            // what was started before: this screen itself
        }
        // The WeChat method is chosen before the submit button is pressed; the order record below
        // then carries WEIXIN.
        click(live.findViewById(R.id.ll_wx));
        click(live.findViewById(R.id.btn_sub));
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        TestSchool.waitUntil(() -> shadowOf(live).peekNextStartedActivity() != null, 20000);
        Intent wx = shadowOf(live).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // WeChat is not installed on the Robolectric device, so the payment screen shows this
        // toast and still starts WXPayEntryActivity.
        assertEquals("未安装微信，无法支付", ShadowToast.getTextOfLatestToast());

        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup().get();
        assertEquals(View.VISIBLE, result.findViewById(R.id.loading_text_goon).getVisibility());
        // Exactly one order exists, for 120, matching the amount shown on the detail screen and
        // the price shown as ¥120.
        List<JSONObject> orders = school.server.records("oa/unionDuesPersonPay");
        assertEquals(1, orders.size());
        assertEquals("未支付", orders.get(0).getString("payStatus"));
        assertEquals("WEIXIN", orders.get(0).getString("methodOfPayment"));
        assertEquals("120", orders.get(0).getString("amount"));
        // The dues record keeps its unpaid status because no payment result ever arrived.
        assertEquals("未缴纳", school.server.records("oa/unionDuesPerson").get(0).getString("paymentStatus"));

        // The right-hand layout of the list's title bar opens the payment history.
        click(list.findViewById(R.id.title_tab).findViewById(R.id.rl_ljtb_right_layout));
        MembershipFeeListRecordActivity history = Robolectric.buildActivity(MembershipFeeListRecordActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView paid = history.findViewById(R.id.rv_base);
        // The history waits for a single row, the one paid year whose title starts with 2023.
        TestSchool.waitUntil(() -> TestSchool.rows(paid) == 1, 20000);
        tapRow(paid, 0);
        assertTrue(((TextView) paid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_atl_title)).getText().toString().startsWith("2023"));
    }
}
