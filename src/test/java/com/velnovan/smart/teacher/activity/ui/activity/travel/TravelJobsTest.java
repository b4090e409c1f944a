/*
 * Walks a travel reimbursement claim through its screens and checks the rules its forms apply.
 * Shared helpers build approved applications by posting start and complete calls straight to the
 * server, start activities through setup, and replay the for-result round trip. next() peeks the
 * started intent and builds the expected screen from it, and back() then takes that same intent
 * and passes the picker's result back, so each next needs a matching back. The main test runs a
 * full claim, from linking an approved trip and loan through approval by lisi and wangwu. The
 * others check totals, loan handling, invoice photos and a trip entered by hand, several by
 * injecting results with receiveResult instead of opening pickers.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.model.travel.BusinessTripEntity;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 差旅报销 (menu travel → TravelReimbursementActivity): a claim made from its screens against the
 * school server's stand-in, and the rules its forms check.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * setup() runs the activity through create, start and resume, so its views are in place when
     * it is returned.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * An application of zhangsan's (bean, with his user number) started at path's process and
     * passed by both approvers, as its own screens leave it. Gives the stored record.
     */
    public static JSONObject approved(TestSchool school, String path, String resource, JSONObject bean) throws Exception {
        // T001 is set as zhangsan's user number, and the resource id names the process, such as
        // RES_borrowMoney for a loan.
        bean.put("userNumber", "T001");
        bean.put("resourceId", resource);
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        // Starting posts the bean wrapped under "bean" with zhangsan's token; the response's data
        // object is the stored record, and it is what this method returns.
        JSONObject rec = school.post(path + "/start", req, school.login("zhangsan")).getJSONObject("data");
        JSONObject pass = new JSONObject();
        // The complete calls identify the process by the record's proceessId value.
        pass.put("procInstId", rec.getString("proceessId"));
        // lisi and then wangwu each complete the process, in that order, and each call must report
        // flag true. After both, the application counts as approved.
        for (String approver : new String[]{"lisi", "wangwu"}) {
            assertTrue(school.post(path + "/complete", pass, school.login(approver)).getBooleanValue("flag"));
        }
        return rec;
    }

    private static JSONObject bean(String... pairs) {
        JSONObject o = new JSONObject(true);
        // Keys and values alternate, so an odd number of arguments throws when the last key's
        // value is read. The ordered JSONObject keeps the keys in the order given.
        for (int i = 0; i < pairs.length; i += 2) o.put(pairs[i], pairs[i + 1]);
        return o;
    }

    /** Starts the activity the screen started for a result, as the system would. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // Peeking leaves the started intent queued, so back() can later take the same one.
        Intent i = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return start(expected, i);
    }

    /** Hands the finished picker's result back to the screen that started it. */
    private static void back(Activity from, Activity picker) {
        // Takes the oldest started-for-result intent, the one next() peeked, and delivers the
        // picker's result code and data to the caller. The picker must already be finishing, or
        // its result may not be final.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Lays the list out and taps its row. */
    public static void tapRow(RecyclerView list, int position) {
        // A 480 by 1600 layout gives the visible rows view holders; without it the lookup below
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a view once the main looper is idle (ButterKnife lets one click through per idle). */
    public static void click(View v) {
        // Idling first runs the reset that ButterKnife posted after an earlier click, so this
        // click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Opens a wheel picker and takes its first entry. */
    private static void pickFirst(View picker) {
        click(picker);
        // d_ok confirms the wheel at its starting position, which is its first entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.d_ok).performClick();
    }

    private static void edit(Activity a, int id, String text) {
        ((EditTextView) a.findViewById(id)).setRightEdtText(text);
    }

    /**
     * Each file goes into the app's cache directory with content that depends on its name, so two
     * photos upload as two different files.
     */
    private File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), ("invoice " + name).getBytes("UTF-8"));
        return f;
    }

    /** One invoice entered on AddInvoiceInfoActivity with its photo uploaded. */
    private void addInvoice(Activity item, String number, String type, String amount) throws Exception {
        click(item.findViewById(R.id.iv_aarp_add));
        // Also checks that the add button opened the invoice screen for a result.
        Activity invoice = next(item, AddInvoiceInfoActivity.class);
        edit(invoice, R.id.cev_aaii_number, number);
        ((com.velnovan.smart.teacher.activity.widget.ChoseTextView) invoice.findViewById(R.id.cev_aaii_type)).setRightText(type);
        edit(invoice, R.id.cev_aarp_money, amount);
        ((ImageGridSelPicker) invoice.findViewById(R.id.lay_imgpack)).setData(Collections.singletonList(photo(number + ".jpg").getPath()));
        click(invoice.findViewById(R.id.btn_aaii_save));
        // back() asserts that the invoice screen is finishing, so this wait has to come first.
        TestSchool.waitUntil(invoice::isFinishing, 20000);
        back(item, invoice);
    }

    /**
     * travel: zhangsan's claim links his approved trip and borrowing and one item with a paper and an
     * electronic invoice (photos uploaded); lisi sees it waiting for him; once both approvers pass
     * it, zhangsan's list shows it and its detail carries the item and the flow.
     */
    @Test
    public void claimLinkedToTripWithTwoInvoicesIsSubmittedAndApproved() throws Exception {
        // With one approved trip, the trip picker below lists exactly one row.
        approved(school, "finance/businessTrip", "RES_businessTripManage", bean("title", "赴北京参加职业教育年会",
                "travelPartner", "张三", "startTime", "2024-05-06", "startTimeStr", "2024-05-06 08:00", "endTime", "2024-05-08",
                "endTimeStr", "2024-05-08 18:00", "destination", "北京", "businessTripScope", "省外", "vehicle", "飞机"));
        // The loan record is kept because its id and creation date are later checked against the
        // claim.
        JSONObject borrowing = approved(school, "finance/borrowMoney", "RES_borrowMoney", bean("title", "北京年会差旅借款", "borrowAmount", "1000"));
        school.login("zhangsan");
        TravelReimbursementActivity home = start(TravelReimbursementActivity.class, new Intent(RuntimeEnvironment.getApplication(), TravelReimbursementActivity.class));
        Activity add = start(AddTravelReimbursementActivity.class, new Intent(home, AddTravelReimbursementActivity.class));
        // The school's setting asks for a linked trip, so the hand-filled trip rows go away.
        TestSchool.waitUntil(() -> add.findViewById(R.id.ll_aatr_nogl).getVisibility() == View.GONE, 20000);

        click(add.findViewById(R.id.ctv_adtr_apply));
        Activity trips = next(add, BusinessTripActivity.class);
        RecyclerView tripList = trips.findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(tripList) == 1, 20000);
        tapRow(tripList, 0);
        back(add, trips);
        // The linked trip's destination fills the claim's destination field.
        assertEquals("北京", ((LabeTextView) add.findViewById(R.id.ctv_adtr_destination)).getRightText());

        click(add.findViewById(R.id.ctv_adtr_apply_borrow));
        Activity borrows = next(add, BorrowMoneyActivity.class);
        RecyclerView borrowList = borrows.findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(borrowList) == 1, 20000);
        tapRow(borrowList, 0);
        back(add, borrows);
        // The borrowing date shown is the date part of the loan's createTime, its first ten
        // characters.
        assertEquals(borrowing.getString("createTime").substring(0, 10), ((TextView) add.findViewById(R.id.tv_addtr_jk_date)).getText().toString());

        click(add.findViewById(R.id.iv_aatr_add_bx));
        Activity item = next(add, AddReimbursementInfoActivity.class);
        // The item screen may show a dialog while it loads. The wheels are opened only once none
        // is showing, because pickFirst acts on whichever dialog is latest; the check passes when
        // no dialog was ever shown.
        TestSchool.waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing(), 20000);
        pickFirst(item.findViewById(R.id.cev_aarp_mc));
        // Each wheel's dialog must close before the next wheel opens, again because pickFirst uses
        // the latest dialog.
        TestSchool.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 20000);
        pickFirst(item.findViewById(R.id.cev_aarp_department));
        TestSchool.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 20000);
        // This first budget item is the one whose number, XB-01, is checked on the stored claim.
        pickFirst(item.findViewById(R.id.cev_aarp_budgetitem));
        ((LableDateChoseView) item.findViewById(R.id.cev_adtr_start_time)).setRightText("2024-05-06");
        ((LableDateChoseView) item.findViewById(R.id.cev_adtr_end_time)).setRightText("2024-05-08");
        edit(item, R.id.cev_aarp_address, "北京");
        edit(item, R.id.cev_aarp_days, "3");
        edit(item, R.id.cev_aarp_subsidies, "300");
        edit(item, R.id.cev_aarp_traffic, "800");
        edit(item, R.id.cev_aarp_accommodation, "450");
        // All six remaining cost fields are set to 0 so none is left blank, and postage is then
        // changed from 0 to 50.
        for (int id : new int[]{R.id.cev_aarp_insurance, R.id.cev_aarp_post, R.id.cev_aarp_entertain, R.id.cev_aarp_apply, R.id.cev_aarp_meeting, R.id.cev_aarp_train}) {
            edit(item, id, "0");
        }
        edit(item, R.id.cev_aarp_post, "50");
        // The two invoices, of 800 and 450, match the traffic and accommodation amounts.
        addInvoice(item, "FP20240506", "纸质发票", "800");
        addInvoice(item, "FP20240508", "电子发票", "450");
        click(item.findViewById(R.id.btn_aarp_submit));
        // Hands the finished item back to the claim form, which adds it to the form's items and
        // totals.
        back(add, item);
        // 300 + 800 + 450 + 50 postage claimed against 1000 borrowed: 1000 is offset, 600 is still to pay.
        assertEquals("1600.0", ((LabeTextView) add.findViewById(R.id.ccv_adtr_bx_money)).getRightText());
        assertEquals("600.0", ((LabeTextView) add.findViewById(R.id.ctv_adtr_sj_money)).getRightText());

        edit(add, R.id.ctv_adtr_title, "北京职业教育年会差旅报销");
        edit(add, R.id.ctv_adtr_bank, "中国银行重庆分行");
        edit(add, R.id.ctv_adtr_bank_account, "6216600000000001");
        ((ContainsEmojiEditText) add.findViewById(R.id.et_aatr_info)).setText("会议通知附后");
        ((ImageGridSelPicker) add.findViewById(R.id.img_pick)).setData(Collections.singletonList(photo("notice.jpg").getPath()));
        // Saving uploads the notice photo and submits the claim, and the form finishes when that
        // succeeds.
        click(add.findViewById(R.id.btn_aaii_save));
        TestSchool.waitUntil(add::isFinishing, 20000);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        // The first stored claim is this one, since the test makes no other claim.
        JSONObject claim = school.server.records("finance/reimbursementBusinessTripExpenses").get(0);
        // Only the notice photo is attached to the claim itself, giving one accessory id; the
        // invoice photos travel on the invoices.
        assertEquals(1, claim.getString("accessory").split(",").length);
        assertEquals("待审批", claim.getString("applyStatus"));
        assertEquals(borrowing.getString("id"), claim.getString("borrowingId"));
        // The business start date comes from the linked trip's start time.
        assertEquals("2024-05-06", claim.getString("businessStartDate"));
        JSONObject detail = claim.getJSONArray("reimbursementDetails").getJSONObject(0);
        assertEquals("XB-01", detail.getString("deptBudgetNo"));
        JSONArray invoices = detail.getJSONArray("invoiceDetails");
        assertEquals(2, invoices.size());
        // Invoices keep the order they were added in, so index 1 is the electronic one.
        assertEquals("电子发票", invoices.getJSONObject(1).getString("invoiceType"));
        // Each invoice carries its own uploaded photo.
        assertNotNull(invoices.getJSONObject(0).getString("accessory"));
        assertTrue(!invoices.getJSONObject(0).getString("accessory").equals(invoices.getJSONObject(1).getString("accessory")));

        // lisi finds it waiting for him and opens the approver's detail.
        String lisi = school.login("lisi");
        // The same screen now opens under lisi's login. Its second fragment is the list waiting
        // for him, and index 0 is the own-claims list read for zhangsan at the end.
        TravelReimbursementActivity approver = start(TravelReimbursementActivity.class, new Intent(RuntimeEnvironment.getApplication(), TravelReimbursementActivity.class));
        Fragment waiting = approver.getSupportFragmentManager().getFragments().get(1);
        RecyclerView waitingList = waiting.getView().findViewById(R.id.rv_base_list);
        TestSchool.waitUntil(() -> TestSchool.rows(waitingList) == 1, 20000);
        tapRow(waitingList, 0);
        Intent open = shadowOf(approver).getNextStartedActivity();
        // A waiting row opens ApprovalTravelReimbursementDetialActivity, while zhangsan's own row
        // below opens TravelReimbursementDetialActivity.
        assertEquals(ApprovalTravelReimbursementDetialActivity.class.getName(), open.getComponent().getClassName());
        ApprovalTravelReimbursementDetialActivity shown = start(ApprovalTravelReimbursementDetialActivity.class, open);
        View info = shown.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("北京职业教育年会差旅报销", ((LabeTextView) info.findViewById(R.id.ctv_adtr_title)).getRightText());
        // The approver's detail lists the claim's single item.
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.rv_aatr_mx)).getAdapter().getItemCount());

        // The process id comes from the entity passed to the detail as TAB_DATA.
        String proc = ((AddTravelReimbursementEntity) open.getSerializableExtra("TAB_DATA")).getProceessId();
        JSONObject pass = new JSONObject();
        pass.put("procInstId", proc);
        // pass set to true marks the completion as an approval.
        pass.put("pass", true);
        assertTrue(school.post("finance/reimbursementBusinessTripExpenses/complete", pass, lisi).getBooleanValue("flag"));
        // wangwu completes the second step after lisi, and both calls must succeed before the
        // claim reads 审批完成.
        assertTrue(school.post("finance/reimbursementBusinessTripExpenses/complete", pass, school.login("wangwu")).getBooleanValue("flag"));
        assertEquals("审批完成", claim.getString("applyStatus"));
        // Pulled again, lisi's waiting list has nothing left.
        school.login("lisi");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) waiting.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        TestSchool.waitUntil(() -> TestSchool.rows(waitingList) == 0, 20000);

        school.login("zhangsan");
        TravelReimbursementActivity mine = start(TravelReimbursementActivity.class, new Intent(RuntimeEnvironment.getApplication(), TravelReimbursementActivity.class));
        RecyclerView myList = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_base_list);
        // zhangsan's own list shows the claim once, and the intent that opens its detail carries
        // the 审批完成 status.
        TestSchool.waitUntil(() -> TestSchool.rows(myList) == 1, 20000);
        tapRow(myList, 0);
        Intent mineOpen = shadowOf(mine).getNextStartedActivity();
        assertEquals(TravelReimbursementDetialActivity.class.getName(), mineOpen.getComponent().getClassName());
        assertEquals("审批完成", ((AddTravelReimbursementEntity) mineOpen.getSerializableExtra("TAB_DATA")).getApplyStatus());
        TextView money = myList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_atr_money);
        // The row's amount is the claim's 1600 total.
        assertEquals("报销金额：1600.0", money.getText().toString());
    }

    /**
     * The claim form's rules: a claim without its title is not sent; the total is the sum of the
     * items, and deleting an item takes its amount off the total and what is still to pay.
     */
    @Test
    public void claimNeedsItsTitleAndItsTotalFollowsTheItems() throws Exception {
        school.login("zhangsan");
        AddTravelReimbursementActivity add = start(AddTravelReimbursementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddTravelReimbursementActivity.class));
        // Waits, as the main test does, until the trip rows are hidden, which shows the form's
        // setting has loaded.
        TestSchool.waitUntil(() -> add.findViewById(R.id.ll_aatr_nogl).getVisibility() == View.GONE, 20000);
        for (String amount : new String[]{"300.0", "200.0"}) {
            com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity item = new com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity();
            item.setTotalAmount(amount);
            // The click starts the item screen for a result. receiveResult then answers that
            // intent with code 104 and the item under REQUEST_DATA, so the item screen is never
            // opened.
            click(add.findViewById(R.id.iv_aatr_add_bx));
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 104,
                    new Intent().putExtra("REQUEST_DATA", item));
        }
        // 300 plus 200 gives the 500 total.
        assertEquals("500.0", ((LabeTextView) add.findViewById(R.id.ccv_adtr_bx_money)).getRightText());
        RecyclerView items = add.findViewById(R.id.rv_aatr_mx);
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 1600);
        // Deletes row 0, the 300 item. The total drops from 500 to 200, and with no loan picked
        // the amount to pay is also 200.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_aii_delete).performClick();
        assertEquals("200.0", ((LabeTextView) add.findViewById(R.id.ccv_adtr_bx_money)).getRightText());
        assertEquals("200.0", ((LabeTextView) add.findViewById(R.id.ctv_adtr_sj_money)).getRightText());

        click(add.findViewById(R.id.btn_aaii_save));
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        // Without a title the save stops at the toast, so nothing is stored.
        assertEquals(0, school.server.records("finance/reimbursementBusinessTripExpenses").size());
    }

    /** A loan picked and then given up no longer takes its amount off what is paid. */
    @Test
    public void givingUpTheLoanPaysTheWholeClaim() throws Exception {
        school.login("zhangsan");
        AddTravelReimbursementActivity add = start(AddTravelReimbursementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddTravelReimbursementActivity.class));
        com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity item = new com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity();
        item.setTotalAmount("500.0");
        click(add.findViewById(R.id.iv_aatr_add_bx));
        // Adds one 500 item the same way, with code 104.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 104, new Intent().putExtra("REQUEST_DATA", item));
        com.velnovan.smart.teacher.activity.model.travel.BorrowMoneyEntity loan = new com.velnovan.smart.teacher.activity.model.travel.BorrowMoneyEntity();
        loan.setBorrowAmount("300");
        click(add.findViewById(R.id.ctv_adtr_apply_borrow));
        // Code 105 with REQUEST_SECOND_DATA hands back a loan of 300, so the amount to pay becomes
        // 500 minus 300, which is 200.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 105, new Intent().putExtra("REQUEST_SECOND_DATA", loan));
        assertEquals("200.0", ((LabeTextView) add.findViewById(R.id.ctv_adtr_sj_money)).getRightText());
        // Taking the first entry of the loan chooser gives the loan up, and the amount to pay goes
        // back to the full 500.
        pickFirst(add.findViewById(R.id.ccv_adtr_isboorow).findViewById(R.id.tv_llt_text));
        assertEquals("500.0", ((LabeTextView) add.findViewById(R.id.ctv_adtr_sj_money)).getRightText());
    }

    /** An invoice with two photos keeps the ids of both uploads. */
    @Test
    public void invoiceKeepsTheIdsOfAllItsPhotos() throws Exception {
        school.login("zhangsan");
        Activity invoice = start(AddInvoiceInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddInvoiceInfoActivity.class));
        edit(invoice, R.id.cev_aaii_number, "FP-9");
        edit(invoice, R.id.cev_aarp_money, "20");
        ((ImageGridSelPicker) invoice.findViewById(R.id.lay_imgpack)).setData(java.util.Arrays.asList(photo("a.jpg").getPath(), photo("b.jpg").getPath()));
        // Saving uploads both photos before the screen finishes, and the result carries the
        // invoice under REQUEST_DATA.
        click(invoice.findViewById(R.id.btn_aaii_save));
        TestSchool.waitUntil(invoice::isFinishing, 20000);
        com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity saved = (com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity)
                shadowOf(invoice).getResultIntent().getSerializableExtra("REQUEST_DATA");
        // Two photos give two comma-separated ids in accessory.
        assertEquals(2, saved.getAccessory().split(",").length);
    }

    /** A trip entered by hand is handed back with its person, times, destination and scope. */
    @Test
    public void tripEnteredByHandKeepsItsFields() throws Exception {
        school.login("zhangsan");
        Activity trip = start(AssociatedBusinessTripActivity.class, new Intent());
        // The scope chooser gets its value once the screen has loaded; waiting for it keeps the
        // read below from returning an empty scope.
        TestSchool.waitUntil(() -> !((com.velnovan.smart.teacher.activity.widget.ChoseTextView) trip.findViewById(R.id.ctv_adtr_range)).getRightText().isEmpty(), 20000);
        edit(trip, R.id.ctv_adtr_cc_people, "张三");
        String[][] times = {{"2026-12-23", "上午"}, {"2026-12-25", "下午"}};
        int[] ids = {R.id.ctv_adtr_cc_start_time, R.id.ctv_adtr_cc_end_time};
        for (int i = 0; i < 2; i++) {
            lib.goaltall.core.widget.LableDateTimeChoseView time = trip.findViewById(ids[i]);
            // Each time field takes a date through setRightText and a half-day label through its
            // own text view.
            time.setRightText(times[i][0]);
            ((TextView) time.findViewById(R.id.tv_ldcv_time_text)).setText(times[i][1]);
        }
        edit(trip, R.id.ctv_adtr_destination, "北京");
        click(trip.findViewById(R.id.btn_aaii_save));
        // The hand-entered trip comes back under REQUEST_FRIST_DATA in the result that save sets.
        BusinessTripEntity got = (BusinessTripEntity) shadowOf(trip).getResultIntent().getSerializableExtra("REQUEST_FRIST_DATA");
        // The scope is read back from the form rather than fixed, because the test leaves the
        // chooser at whatever value it loaded.
        String scope = ((com.velnovan.smart.teacher.activity.widget.ChoseTextView) trip.findViewById(R.id.ctv_adtr_range)).getRightText();
        // startTime holds only the start date, while startTimeStr and endTimeStr each join a date
        // and its half-day label with a space. That is why the start date appears twice in the
        // expected string.
        assertEquals("张三 2026-12-23 2026-12-23 上午 2026-12-25 下午 北京 " + scope, String.join(" ", got.getTravelPartner(),
                got.getStartTime(), got.getStartTimeStr(), got.getEndTimeStr(), got.getDestination(), got.getBusinessTripScope()));
    }
}
