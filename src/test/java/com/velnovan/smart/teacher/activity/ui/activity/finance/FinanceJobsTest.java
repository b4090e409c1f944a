/*
 * Drives the finance screens under Robolectric, against the TestSchool fake server. A test either
 * fills a form opened from a list screen's top-right button and submits it, or starts records
 * directly through school.post. In both cases it then logs in as the approver, opens the first
 * pending row and approves it. openForm and openPending build whatever activity the started intent
 * names, approve goes from a detail screen through ApprovalOption, and only fetches the single
 * record stored under a server key. Picker screens hand back their result when the test feeds the
 * child activity's result code to the form with receiveResult. Several steps idle the main looper
 * before a click so that queued work runs first.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The finance jobs as their menu entries start them: 因公借款, 费用申请 and 费用报销 applied for by 张三
 * and approved by 李四 from 我的待办; 缓缴 opened for approval; the budget and payment screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    /**
     * The rule holds the fake server whose records the assertions read and change, plus the login
     * and the posting that stand in for other users.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Collects, depth first and in child order, the text of every TextView under a view. Edit
     * fields count too, since they are TextViews. A view that is neither a TextView nor a group
     * gives an empty list.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The form the list screen's 新增 (top right) opens. */
    private Activity openForm(Class<? extends Activity> list) {
        // Builds the list screen with no intent extras, the way a menu entry would start it.
        Activity a = Robolectric.buildActivity(list).setup().get();
        // The top-right button starts the form. The form's class is read from the started intent
        // rather than fixed here.
        a.findViewById(R.id.top_right).performClick();
        Intent form = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(form), form).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Presses confirm on whichever dialog was shown last, so it must come right after the click
     * that opens the confirmation.
     */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_confirm).performClick();
    }

    /** The first row of the list screen's 我的待办 tab, tapped; gives the detail screen it starts. */
    private Activity openPending(Class<? extends Activity> list) {
        Activity a = Robolectric.buildActivity(list).setup().get();
        // Waits up to 5 seconds for the pending list to have rows, since it loads from the server
        // after setup.
        TestSchool.waitUntil(() -> {
            ListView l = a.findViewById(R.id.common_list);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0;
        }, 5000);
        ListView l = a.findViewById(R.id.common_list);
        // Unlike the evaluation tests, the row's own view is passed, built from the adapter.
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
        // A one-slot array lets the polling lambda keep the intent it finds, because a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        TestSchool.waitUntil(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null, 20000);
        return Robolectric.buildActivity(classOf(started[0]), started[0]).setup().get();
    }

    /** Approves from the detail screen through ApprovalOption. */
    private static void approve(Activity detail) {
        // The approve button appears only once the detail has loaded, so the wait also covers that
        // load.
        View sub = detail.findViewById(R.id.btn_sub);
        TestSchool.waitUntil(() -> sub.getVisibility() == View.VISIBLE, 20000);
        sub.performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        // Approving always has to go through ApprovalOption; any other screen fails here.
        assertEquals(ApprovalOption.class.getName(), started.getComponent().getClassName());
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        // Submits ApprovalOption with whatever it preselects. Its finishing marks the decision as
        // sent.
        option.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 20000);
    }

    private JSONObject only(String key) {
        List<JSONObject> rows = school.server.records(key);
        // Fails unless the server holds exactly one record under the key, so this doubles as a
        // check that nothing was stored twice.
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void borrowMoneyIsAppliedForAndApproved() throws Exception {
        // Leaves the zhangsan login active and gives one fully approved 600 cost application. The
        // borrow form's picker then offers it as the related application.
        JSONObject cost = approvedCost("600");
        BorrowMoneyAddActivity form = (BorrowMoneyAddActivity) openForm(BorrowMoneyActivity.class);
        ((LableWheelPicker) form.findViewById(R.id.s_jiekuan_tgype)).setText("日常借款");
        // Opens the picker for related applications. The view argument is unused by the test, so
        // null is passed.
        form.addChild(null);
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        Activity pick = Robolectric.buildActivity(BorrowMoneyChildActivity.class, pickIntent).setup().get();
        ListView rows = pick.findViewById(R.id.common_list);
        // Waits for both the adapter row and a laid-out child, because the checkbox is reached
        // through the child view.
        TestSchool.waitUntil(() -> rows.getAdapter().getCount() == 1 && rows.getChildCount() == 1, 20000);
        ((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.item_sel)).setChecked(true);
        pick.findViewById(R.id.top_right).performClick();
        // The form only sees the pick when the picker's result code is replayed to it, with no
        // data intent.
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), null);
        ((LableEditText) form.findViewById(R.id.s_name)).setText("差旅借款");
        ((LableEditText) form.findViewById(R.id.s_money)).setText("800");
        ((LableEditText) form.findViewById(R.id.s_kaihuhang)).setText("工商银行");
        ((LableEditText) form.findViewById(R.id.s_kahao)).setText("6222000011112222");
        ((LableEditText) form.findViewById(R.id.s_shoukuan)).setText("张三");
        ((EditText) form.findViewById(R.id.s_content)).setText("外出培训");
        // Idles the looper so pending work on it runs before the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_sub).performClick();
        // Borrowing asks for confirmation before it sends.
        confirm();
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject stored = only("finance/borrowMoney");
        assertEquals("800", stored.getString("borrowAmount"));
        // T001 is the user number the other tests use for this same login's applications.
        assertEquals("T001", stored.getString("userNumber"));
        assertEquals("待审批", stored.getString("applyStatus"));
        // The loan points at the picked cost application by its id.
        assertEquals(cost.getString("id"), stored.getString("relevancyBusinessNum"));
        // Citing the cost application marks it as used for borrowing.
        assertEquals("已用", school.server.records("finance/expensesapply").get(0).getString("isCiteBorr"));

        school.login("lisi");
        ListView pending = Robolectric.buildActivity(BorrowMoneyActivity.class).setup().get().findViewById(R.id.common_list);
        TestSchool.waitUntil(() -> pending.getAdapter() != null && pending.getAdapter().getCount() == 1, 20000);
        // Each pending row is titled with the generated loan number, JK followed by digits.
        assertTrue(((TextView) pending.getAdapter().getView(0, null, pending).findViewById(R.id.item_name)).getText().toString().matches("借款编号：JK\\d+"));
        Activity detail = openPending(BorrowMoneyActivity.class);
        assertTrue(detail instanceof ProcDetailTabs);
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains("外出培训"));
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains(stored.getString("borrowNo")));
        approve(detail);
        // The record read before approval is checked again, so the server updates it in place. One
        // of the two approvers leaves it in progress.
        assertEquals("审批中", stored.getString("applyStatus"));
    }

    @Test
    public void costApplicationIsAppliedForAndApproved() throws Exception {
        school.login("zhangsan");
        Activity form = openForm(CostApplyActivity.class);
        ((LableEditText) form.findViewById(R.id.s_name)).setText("实训耗材");
        ((EditText) form.findViewById(R.id.s_fee_dept)).setText("教学");
        ((LableEditText) form.findViewById(R.id.s_money)).setText("1200");
        ((EditText) form.findViewById(R.id.s_content)).setText("实训课用料");
        // A cost application is submitted with no confirmation dialog, unlike a loan.
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject stored = only("finance/expensesapply");
        assertEquals("1200", stored.getString("expensesAmount"));
        // A new cost application starts out not cited by any reimbursement.
        assertEquals("未用", stored.getString("isCite"));

        school.login("lisi");
        Activity detail = openPending(CostApplyActivity.class);
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains("实训课用料"));
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains(stored.getString("applyNumber")));
        approve(detail);
        assertEquals("审批中", stored.getString("applyStatus"));
    }

    @Test
    public void pendingCostsComeBackFromTheFirstPageAfterAnApproval() throws Exception {
        String token = school.login("zhangsan");
        // Sixteen pending applications are one more than the first page, which shows 15 rows.
        for (int i = 0; i < 16; i++) {
            JSONObject req = new JSONObject();
            req.put("bean", new JSONObject());
            req.getJSONObject("bean").put("resourceId", lib.goaltall.core.conf.GT_Config.procResourceIdMap.get("costAskFor"));
            school.post("finance/expensesapply/start", req, token);
        }
        school.login("lisi");
        Activity list = Robolectric.buildActivity(CostApplyActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.common_list);
        TestSchool.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 15, 20000);
        com.scwang.smartrefresh.layout.SmartRefreshLayout more = list.findViewById(R.id.refreshLayout);
        ((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) org.robolectric.util.ReflectionHelpers.getField(more, "loadMoreListener")).onLoadMore(more);
        // Gives the load-more 500 ms of main-looper time before the wait for page two.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        TestSchool.waitUntil(() -> rows.getAdapter().getCount() == 16, 20000);
        // The tap is only there to get the intent whose result is delivered later.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        JSONObject decision = new JSONObject();
        decision.put("bean", school.server.records("finance/expensesapply").get(0));
        // Completes the first record as lisi directly on the server, so one fewer application is
        // pending: 16 − 1 = 15.
        school.post("finance/expensesapply/complete", decision, school.server.tokenFor("lisi"));
        // The list screen refreshes on return only when these shared config flags are set.
        lib.goaltall.core.conf.GT_Config.IS_REFSH = true;
        lib.goaltall.core.conf.GT_Config.IS_REFSH_FLG = 1;
        shadowOf(list).receiveResult(detail, Activity.RESULT_OK, null);
        TestSchool.waitUntil(() -> rows.getAdapter().getCount() != 16, 20000);
        // Fifteen rows, not sixteen or more, show that the list was reloaded from the first page
        // rather than appended to after the two pages already shown.
        assertEquals(15, rows.getAdapter().getCount());
    }

    /** A cost application of 张三's that both approvers passed, as the reimbursement cites it. */
    private JSONObject approvedCost(String amount) throws Exception {
        // Logs in first, so zhangsan stays the logged-in user for the screens the caller opens
        // next.
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("title", "会议费");
        bean.put("finName", "会议费");
        bean.put("applyUser", "T001");
        bean.put("expensesAmount", amount);
        bean.put("expenseDeptName", "机电工程学院");
        bean.put("resourceId", lib.goaltall.core.conf.GT_Config.procResourceIdMap.get("costAskFor"));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        // The start response's data, not the stored record, is what each decision below sends and
        // what is returned.
        JSONObject cost = school.post("finance/expensesapply/start", req, token).getJSONObject("data");
        // lisi and then wangwu each complete the application; both decisions are needed for it to
        // count as approved.
        for (String approver : new String[]{"lisi", "wangwu"}) {
            JSONObject decision = new JSONObject();
            decision.put("bean", cost);
            school.post("finance/expensesapply/complete", decision, school.server.tokenFor(approver));
        }
        return cost;
    }

    @Test
    public void reimbursementCitesTheCostApplicationAndIsApproved() throws Exception {
        approvedCost("500");
        ExpenseReimbAddActivity form = (ExpenseReimbAddActivity) openForm(ExpenseReimbActivity.class);
        ((LableWheelPicker) form.findViewById(R.id.s_baoxiao_type)).setText("普通报销");
        // Opens the picker for cost applications to cite.
        form.addChild1(null);
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        Activity pick = Robolectric.buildActivity(ExpenseReimbChildActivity.class, pickIntent).setup().get();
        ListView rows = pick.findViewById(R.id.common_list);
        TestSchool.waitUntil(() -> rows.getAdapter().getCount() == 1 && rows.getChildCount() == 1, 20000);
        ((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.item_sel)).setChecked(true);
        pick.findViewById(R.id.top_right).performClick();
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), null);

        // Opens the screen for one reimbursement row; the picked cost application is already on
        // the form.
        form.addChild3(null);
        Intent rowIntent = shadowOf(form).getNextStartedActivity();
        Activity row = Robolectric.buildActivity(ExpenseReimbMingxiAddActivity.class, rowIntent).setup().get();
        // The budget picker loads its choices from the server, so pickFirst retries until they are
        // in.
        pickFirst(row, R.id.cev_aarp_mc);
        assertEquals("2026年度办公经费", ((LableWheelPicker) row.findViewById(R.id.cev_aarp_mc)).getText());
        ((LableWheelPicker) row.findViewById(R.id.s_type1)).setText("加班费");
        ((LableWheelPicker) row.findViewById(R.id.s_type2)).setText("电子发票");
        ((LableEditText) row.findViewById(R.id.s_bianhao)).setText("FP001");
        ((LableEditText) row.findViewById(R.id.s_num)).setText("1");
        ((LableEditText) row.findViewById(R.id.s_money)).setText("450");
        ((EditText) row.findViewById(R.id.s_content)).setText("周末加班");
        row.findViewById(R.id.btn_sub).performClick();
        // The row screen finishes on submit without any server call.
        assertTrue(row.isFinishing());
        shadowOf(form).receiveResult(rowIntent, shadowOf(row).getResultCode(), null);
        // The total is the sum of the row amounts, shown as a decimal: one row of 450 gives 450.0.
        assertEquals("450.0", ((LableEditText) form.findViewById(R.id.s_zongjine)).getText());

        // A loan picked after the rows lowers the actual amount by what it offsets.
        JSONObject loan = new JSONObject();
        loan.put("userNumber", "T001");
        loan.put("borrowAmount", "300");
        loan.put("resourceId", lib.goaltall.core.conf.GT_Config.procResourceIdMap.get("borrowMoney"));
        JSONObject loanReq = new JSONObject();
        loanReq.put("bean", loan);
        JSONObject borrowed = school.post("finance/borrowMoney/start", loanReq, school.login("zhangsan")).getJSONObject("data");
        for (String approver : new String[]{"lisi", "wangwu"}) {
            JSONObject decision = new JSONObject();
            decision.put("bean", borrowed);
            school.post("finance/borrowMoney/complete", decision, school.server.tokenFor(approver));
        }
        // Picks the first entry of the has-loan picker before the loan list can be filled.
        pickFirst(form, R.id.s_isjiekuan);
        form.addChild2(null);
        Intent loanIntent = shadowOf(form).getNextStartedActivity();
        Activity loans = Robolectric.buildActivity(ExpenseReimbChildActivity.class, loanIntent).setup().get();
        ListView loanRows = loans.findViewById(R.id.common_list);
        TestSchool.waitUntil(() -> loanRows.getAdapter().getCount() == 1 && loanRows.getChildCount() == 1, 20000);
        ((android.widget.CheckBox) loanRows.getChildAt(0).findViewById(R.id.item_sel)).setChecked(true);
        loans.findViewById(R.id.top_right).performClick();
        shadowOf(form).receiveResult(loanIntent, shadowOf(loans).getResultCode(), null);
        // The actual amount is the total less the picked loan: 450 − 300 = 150.0.
        assertEquals("150.0", ((LableEditText) form.findViewById(R.id.s_shijibaoxiao)).getText());
        // 否 drops the loan and its offset; 是 and the same pick take it back.
        LableWheelPicker hasLoan = form.findViewById(R.id.s_isjiekuan);
        ((lib.goaltall.core.base.ui.loopview.LoopView<?>) hasLoan.dialog.findViewById(R.id.d_wheel)).setCurrentPosition(1);
        // Position 1 on the has-loan wheel, confirmed, clears the loan list and restores the
        // actual amount to the full 450.0.
        hasLoan.dialog.findViewById(R.id.d_ok).performClick();
        assertEquals("450.0", ((LableEditText) form.findViewById(R.id.s_shijibaoxiao)).getText());
        assertEquals(0, ((ListView) form.findViewById(R.id.list_jiekuandan)).getAdapter().getCount());
        pickFirst(form, R.id.s_isjiekuan);
        // Replays the same loan pick's result code to put the loan back, without building a new
        // picker.
        shadowOf(form).receiveResult(loanIntent, shadowOf(loans).getResultCode(), null);

        ((LableEditText) form.findViewById(R.id.s_kaihuhang)).setText("工商银行");
        ((LableEditText) form.findViewById(R.id.s_kahao)).setText("6222000011112222");
        ((LableEditText) form.findViewById(R.id.s_shoukuan)).setText("张三");
        ((LableEditText) form.findViewById(R.id.s_content)).setText("会议报销");
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again after the row's
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        // Both lists come from the picks, and the amounts from the rows and the loan, as the
        // assertions below check.
        JSONObject stored = only("finance/externalExpense");
        assertEquals("450.0", stored.getString("totalAmount"));
        assertEquals("150.0", stored.getString("actualAmount"));
        assertEquals(1, stored.getJSONArray("borrowApplyList").size());
        assertEquals(1, stored.getJSONArray("expenseApplyList").size());
        // Submitting the reimbursement marks the cited cost application as used.
        assertEquals("已用", only("finance/expensesapply").getString("isCite"));

        school.login("lisi");
        Activity detail = openPending(ExpenseReimbActivity.class);
        // Reimbursements open their own detail tabs, which show the form's fields as edit views.
        assertTrue(detail instanceof ExpenseReimbDetailTabs);
        assertEquals("会议报销", ((LableEditText) detail.findViewById(R.id.s_content)).getText());
        approve(detail);
        assertEquals("审批中", stored.getString("applyStatus"));
    }

    @Test
    public void deferralIsOpenedForApprovalAndApproved() throws Exception {
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("studentName", "赵六");
        bean.put("sumAmount", "5200");
        bean.put("deferPaymentType", "学费缓缴");
        bean.put("paySchoolYear", "2026-2027");
        // Deferrals use the resource id stored in the config map under lineHistory.
        bean.put("resourceId", lib.goaltall.core.conf.GT_Config.procResourceIdMap.get("lineHistory"));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        school.post("finance/deferChargeInfo/start", req, token);

        school.login("lisi");
        Activity list = Robolectric.buildActivity(DeferActivity.class).setup().get();
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.rv_base);
        // The deferral list is a RecyclerView, so its rows are counted through the TestSchool
        // helper.
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
        // The row shows the amount with the yuan suffix.
        assertTrue(texts(rv).contains("5200元"));
        rv.getChildAt(0).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(classOf(started), started).setup().get();
        approve(detail);
        assertEquals("审批中", only("finance/deferChargeInfo").getString("applyStatus"));
    }

    @Test
    public void paymentListAndBudgetShowTheirFigures() throws Exception {
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("applicant", "T001");
        bean.put("pactName", "实训设备采购合同");
        bean.put("pactMoney", "30000");
        bean.put("resourceId", lib.goaltall.core.conf.GT_Config.procResourceIdMap.get("paymentManage"));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        school.post("finance/paymentApply/start", req, token);
        school.login("lisi");
        Activity list = Robolectric.buildActivity(FinancePaymentActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.common_list);
        TestSchool.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1, 20000);
        // The row is checked through a fresh adapter view, so the assertion does not depend on
        // layout.
        List<String> shown = texts((ViewGroup) rows.getAdapter().getView(0, null, rows));
        assertTrue(shown.contains("合同名称：实训设备采购合同"));
        assertTrue(shown.contains("付款金额：30000"));
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = ((FinancePaymentActivity) list).f1.getView().findViewById(R.id.refreshLayout);
        // autoRefresh returns true when it starts the refresh.
        assertTrue(pull.autoRefresh());
        // Each poll gives the looper 100 ms, until the header's text reads the pull-to-refresh
        // prompt again, meaning the refresh has ended.
        TestSchool.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return "下拉刷新".contentEquals(((android.widget.TextView) pull.getChildAt(0)).getText());
        }, 20000);

        Activity budget = Robolectric.buildActivity(BudgetActivity.class).setup().get();
        // The budget screen's tab bar must show all four tab titles.
        assertTrue(texts(budget.findViewById(R.id.g_tab)).containsAll(java.util.Arrays.asList("部门预算", "预算款项", "业务支出", "人员欠款")));
    }

    @Test
    public void borrowFormChecksItsFieldsAndShowsWhatIsStillOwed() throws Exception {
        String token = school.login("zhangsan");
        JSONObject loan = new JSONObject();
        loan.put("userNumber", "T001");
        loan.put("borrowAmount", "300");
        loan.put("resourceId", lib.goaltall.core.conf.GT_Config.procResourceIdMap.get("borrowMoney"));
        JSONObject req = new JSONObject();
        req.put("bean", loan);
        // An approved 300 loan that is still owed when the next form opens.
        JSONObject stored = school.post("finance/borrowMoney/start", req, token).getJSONObject("data");
        for (String approver : new String[]{"lisi", "wangwu"}) {
            JSONObject decision = new JSONObject();
            decision.put("bean", stored);
            school.post("finance/borrowMoney/complete", decision, school.server.tokenFor(approver));
        }
        Activity form = openForm(BorrowMoneyActivity.class);
        // The owed section becomes visible once the form has loaded the open loans from the
        // server.
        TestSchool.waitUntil(() -> form.findViewById(R.id.lay_qiankuan).getVisibility() == View.VISIBLE, 20000);
        assertEquals("300", ((LableEditText) form.findViewById(R.id.s_qiankuan_money)).getText());

        form.findViewById(R.id.btn_sub).performClick();
        // Fields are checked in order (title, then amount, then loan type), and each press reports
        // only the first one still missing.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((LableEditText) form.findViewById(R.id.s_name)).setText("差旅借款");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入借款金额", ShadowToast.getTextOfLatestToast());
        ((LableEditText) form.findViewById(R.id.s_money)).setText("800");
        ((LableEditText) form.findViewById(R.id.s_kaihuhang)).setText("工商银行");
        ((LableEditText) form.findViewById(R.id.s_kahao)).setText("6222000011112222");
        ((LableEditText) form.findViewById(R.id.s_shoukuan)).setText("张三");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals("请选择借款类型", ShadowToast.getTextOfLatestToast());
        // The only stored loan is the one started above, so none of the refused presses reached
        // the server.
        assertEquals(1, school.server.records("finance/borrowMoney").size());

        // The approver sees the total borrowed: 800 now and 300 still owed.
        ((LableWheelPicker) form.findViewById(R.id.s_jiekuan_tgype)).setText("日常借款");
        ((EditText) form.findViewById(R.id.s_content)).setText("外出培训");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_sub).performClick();
        confirm();
        TestSchool.waitUntil(form::isFinishing, 20000);
        school.login("lisi");
        Activity detail = openPending(BorrowMoneyActivity.class);
        TestSchool.waitUntil(() -> texts(detail.findViewById(R.id.lay_list)).contains("外出培训"), 20000);
        ListView groups = detail.findViewById(R.id.lay_list);
        List<String> shown = new ArrayList<>();
        // Reads each group through the adapter rather than the laid-out children, so rows off
        // screen count as well.
        for (int i = 0; i < groups.getAdapter().getCount(); i++) shown.addAll(texts(groups.getAdapter().getView(i, null, groups)));
        // The approver sees the total borrowed: the new 800 plus the 300 still owed makes 1100.
        assertTrue(shown.contains("1100"));
    }

    @Test
    public void reimbursementNeedsItsApplicationsAndRows() throws Exception {
        approvedCost("500");
        // The 200 application is marked cited both in the returned data and on the server's
        // record. Only the server's record decides what the picker offers.
        JSONObject cited = approvedCost("200");
        cited.put("isCite", "已用");
        for (JSONObject r : school.server.records("finance/expensesapply")) if (r.getString("id").equals(cited.getString("id"))) r.put("isCite", "已用");
        ExpenseReimbAddActivity form = (ExpenseReimbAddActivity) openForm(ExpenseReimbActivity.class);
        ((LableEditText) form.findViewById(R.id.s_kaihuhang)).setText("工商银行");
        ((LableEditText) form.findViewById(R.id.s_kahao)).setText("6222000011112222");
        ((LableEditText) form.findViewById(R.id.s_shoukuan)).setText("张三");
        ((LableEditText) form.findViewById(R.id.s_content)).setText("会议报销");
        ((LableWheelPicker) form.findViewById(R.id.s_baoxiao_type)).setText("普通报销");
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals("请添加费用申请单", ShadowToast.getTextOfLatestToast());

        form.addChild1(null);
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        Activity pick = Robolectric.buildActivity(ExpenseReimbChildActivity.class, pickIntent).setup().get();
        ListView rows = pick.findViewById(R.id.common_list);
        TestSchool.waitUntil(() -> rows.getAdapter().getCount() > 0 && rows.getChildCount() > 0, 20000);
        // Only the uncited 500 application is offered.
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(texts(rows.getChildAt(0)).contains("会议费(500)"));
        pick.findViewById(R.id.top_right).performClick();
        // Confirming with nothing checked is refused.
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.item_sel)).setChecked(true);
        pick.findViewById(R.id.top_right).performClick();
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_sub).performClick();
        // With an application picked, submitting fails next on the missing rows.
        assertEquals("请添加报销明细", ShadowToast.getTextOfLatestToast());

        form.addChild3(null);
        Activity row = Robolectric.buildActivity(ExpenseReimbMingxiAddActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ((LableWheelPicker) row.findViewById(R.id.s_type1)).setText("加班费");
        ((LableWheelPicker) row.findViewById(R.id.s_type2)).setText("电子发票");
        ((LableEditText) row.findViewById(R.id.s_bianhao)).setText("FP001");
        ((LableEditText) row.findViewById(R.id.s_num)).setText("1");
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.btn_sub).performClick();
        // A row without an amount is refused on its own screen before it reaches the form.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // No refused press stored a reimbursement.
        assertTrue(school.server.records("finance/externalExpense").isEmpty());
    }

    /** Opens the picker and takes its first entry once the server's choices are in it. */
    private static void pickFirst(Activity form, int picker) {
        // Each poll idles the looper, opens the picker and looks at the latest dialog. The choices
        // count as loaded when it is showing, has an OK button and its wheel holds items. OK then
        // takes the wheel's current entry, which starts on the first; otherwise the dialog is
        // dismissed so the next poll reopens it, for up to 5 seconds.
        TestSchool.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            form.findViewById(picker).performClick();
            Dialog wheel = ShadowDialog.getLatestDialog();
            boolean loaded = wheel.isShowing() && wheel.findViewById(R.id.d_ok) != null
                    && !((lib.goaltall.core.base.ui.loopview.LoopView<?>) wheel.findViewById(R.id.d_wheel)).getItems().isEmpty();
            if (loaded) wheel.findViewById(R.id.d_ok).performClick();
            else wheel.dismiss();
            return loaded;
        }, 5000);
    }

    @Test
    public void borrowingBudgetIsPickedFromBudgetToDepartmentToItem() throws Exception {
        school.login("zhangsan");
        Activity form = openForm(BorrowMoneyActivity.class);
        // Budget, department and item are picked in this order, each through pickFirst.
        pickFirst(form, R.id.cev_aarp_mc);
        assertEquals("2026年度办公经费", ((LableWheelPicker) form.findViewById(R.id.cev_aarp_mc)).getText());
        pickFirst(form, R.id.cev_aarp_department);
        assertEquals("学校办公室", ((LableWheelPicker) form.findViewById(R.id.cev_aarp_department)).getText());
        pickFirst(form, R.id.cev_aarp_budgetitem);
        assertEquals("办公用品", ((LableWheelPicker) form.findViewById(R.id.cev_aarp_budgetitem)).getText());
        ((LableEditText) form.findViewById(R.id.s_name)).setText("办公借款");
        ((LableEditText) form.findViewById(R.id.s_money)).setText("100");
        ((LableEditText) form.findViewById(R.id.s_kaihuhang)).setText("工商银行");
        ((LableEditText) form.findViewById(R.id.s_kahao)).setText("6222000011112222");
        ((LableEditText) form.findViewById(R.id.s_shoukuan)).setText("张三");
        ((LableWheelPicker) form.findViewById(R.id.s_jiekuan_tgype)).setText("日常借款");
        ((EditText) form.findViewById(R.id.s_content)).setText("购买文具");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_sub).performClick();
        confirm();
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject stored = only("finance/borrowMoney");
        // The department and budget numbers stored with the loan come from the department and item
        // picks.
        assertEquals("XB", stored.getString("deptNo"));
        assertEquals("XB-01", stored.getString("deptBudgetNo"));
    }
}
