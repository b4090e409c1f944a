/*
 * Runs the contract management screens on the server's finance records. An application is made
 * with the applicant's token through apply, using the resource key mapped by procResourceIdMap,
 * and then handled as the approver. waitRows counts adapter data until a list settles, and
 * tapFirst lays the list out, taps the first row and builds whatever screen that row started.
 * approve waits for the chosen button, opens ApprovalOption from it and submits, and stored
 * asserts that exactly one record of an entity exists before returning it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.PaymentContractyDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 合同管理 as its menu entry starts it: the hub's news, the 招投标 lists (我的待办 with keyword search,
 * then approval), 费用申请, 合同申请 and 付款 with a contract's payment detail; each application made
 * by 张三 through the server and handled by 李四.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Walks the view tree depth first and collects every TextView's text, including those of
     * buttons and edit fields, which are TextViews too. Other leaf views add nothing.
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

    /** 张三 applies through the server's process of resource key, as the web side would. */
    private JSONObject apply(String entity, String resource, JSONObject bean) throws Exception {
        String token = school.login("zhangsan");
        // Fills the applicant's id and number from the user that login just set, so the record is
        // owned by the applicant.
        bean.put("uid", GT_Config.sysUser.getId());
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());
        // The server expects the process id, so the readable resource key is looked up after
        // login. An unmapped key puts null.
        bean.put("resourceId", GT_Config.procResourceIdMap.get(resource));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        return school.post("finance/" + entity + "/start", req, token).getJSONObject("data");
    }

    private static JSONObject bean(String... kv) {
        JSONObject o = new JSONObject();
        // Reads the arguments as key, value pairs: bean("a","1","b","2") gives {a:1,b:2}. An odd
        // count would throw at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) o.put(kv[i], kv[i + 1]);
        return o;
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rv_alq_sign_into_query);
    }

    /** Waits for the list to show n rows (the empty view counts as none). */
    private static void waitRows(Activity a, int n) {
        TestSchool.waitUntil(() -> {
            RecyclerView rv = rows(a);
            // Counts the adapter's data, not its child views, because an empty list still shows
            // its empty view as a row.
            int count = rv.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
            return count == n;
        }, 5000);
    }

    /** Taps the first row and gives the screen it starts. */
    @SuppressWarnings("unchecked")
    private static Activity tapFirst(Activity a) throws Exception {
        RecyclerView rv = rows(a);
        // Measure and layout make the RecyclerView create its row views; without them
        // getChildAt(0) would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        rv.getChildAt(0).performClick();
        Intent[] started = new Intent[1];
        TestSchool.waitUntil(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null, 20000);
        // Loads the started class by name, so the caller gets the real detail screen the row
        // chose, whatever its type.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        return Robolectric.buildActivity(c, started[0]).setup().get();
    }

    private static void approve(Activity detail, int button) {
        View sub = detail.findViewById(button);
        // The approve button appears only once the detail has loaded, so clicking it earlier would
        // start nothing.
        TestSchool.waitUntil(() -> sub.getVisibility() == View.VISIBLE, 20000);
        sub.performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApprovalOption.class.getName(), started.getComponent().getClassName());
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        option.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 20000);
    }

    private JSONObject stored(String entity) {
        List<JSONObject> rows = school.server.records("finance/" + entity);
        // Fails if the test stored zero or several records of the entity, which guards the get(0)
        // below.
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void hubShowsTheNewsAndOpensTheBiddingScreens() throws Exception {
        school.login("zhangsan");
        Activity hub = Robolectric.buildActivity(ContractManagementHomeActivity.class).setup().get();
        RecyclerView news = hub.findViewById(R.id.rv_fh_news);
        // The news list fills from the server, and exactly two items are expected before it is
        // laid out and read.
        TestSchool.waitUntil(() -> TestSchool.rows(news) == 2, 20000);
        news.measure(0, 0);
        news.layout(0, 0, 480, 2000);
        assertTrue(texts(news).contains("关于规范合同审批流程的通知"));
        news.getChildAt(0).performClick();
        Intent web = shadowOf(hub).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());

        hub.findViewById(R.id.ll_fhl_search).performClick();
        Intent bidding = shadowOf(hub).getNextStartedActivity();
        Activity manager = Robolectric.buildActivity(ContractManagerAvtivity.class, bidding).setup().get();
        // Entries and list classes pair by index. Idling before each click flushes work left by
        // the previous start.
        int[] entries = {R.id.lay_view, R.id.lay_approval, R.id.lay_bid_evaluation, R.id.lay_bid_opening};
        Class<?>[] lists = {ProjectBiddingListActivity.class, BiddingProjectBiddingListActivity.class,
                BiddingEvaluationListActivity.class, BiddingOpeningListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            manager.findViewById(entries[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tenderIsFoundByKeywordAndApproved() throws Exception {
        // Stores two tenders; the search for 实训 must narrow the approver's list from two rows to
        // one.
        apply("biddingProjectTender", "projectTenderApplyInfo", bean("projectTitle", "实训楼改造", "tenderType", "公开招标"));
        apply("biddingProjectTender", "projectTenderApplyInfo", bean("projectTitle", "食堂设备采购", "tenderType", "邀请招标"));
        school.login("lisi");
        Activity list = Robolectric.buildActivity(ProjectBiddingListActivity.class).setup().get();
        waitRows(list, 2);
        ((EditText) list.findViewById(R.id.et_search)).setText("实训");
        waitRows(list, 1);
        Activity detail = tapFirst(list);
        assertTrue(detail instanceof ProcDetailTabs);
        approve(detail, R.id.btn_sub);
        List<JSONObject> tenders = school.server.records("finance/biddingProjectTender");
        // Only the tender found by the search has moved to 审批中; the other keeps 待审批, with records
        // kept in the order they were applied.
        assertEquals("审批中", tenders.get(0).getString("applyStatus"));
        assertEquals("待审批", tenders.get(1).getString("applyStatus"));
    }

    @Test
    public void biddingEvaluationAndOpeningAreApprovedFromTheirLists() throws Exception {
        // Each row pairs an entity with its resource key, and lists holds the matching list screen
        // at the same index.
        String[][] jobs = {{"biddingProjectBidding", "projectBiddingApplyInfo"}, {"biddingEvaluation", "projectBidEvaluationApplyInfo"},
                {"biddingOpening", "projectBidOpeningApplyInfo"}};
        Class<?>[] lists = {BiddingProjectBiddingListActivity.class, BiddingEvaluationListActivity.class, BiddingOpeningListActivity.class};
        for (int i = 0; i < jobs.length; i++) {
            // Every pass applies one record of a different entity, so stored still finds exactly
            // one record per entity.
            apply(jobs[i][0], jobs[i][1], bean("projectTitle", "实训楼改造", "realName", "张三"));
            school.login("lisi");
            @SuppressWarnings("unchecked")
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) lists[i]).setup().get();
            waitRows(list, 1);
            Activity detail = tapFirst(list);
            approve(detail, R.id.btn_sub);
            assertEquals(jobs[i][0], "审批中", stored(jobs[i][0]).getString("applyStatus"));
        }
    }

    @Test
    public void costApplicationOfTheContractHubOpensFromMine() throws Exception {
        JSONObject cost = apply("expensesapply", "costAskFor", bean("title", "招标代理费", "itemCategory", "服务", "expensesAmount", "3000"));
        Activity list = Robolectric.buildActivity(ExpenseAppliListActivity.class).setup().get();
        // 我的待办's load is back first, or it could land after 我的发起's and replace its rows
        TestSchool.waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 20000);
        ((android.support.design.widget.TabLayout) list.findViewById(R.id.tb_base)).getTabAt(1).select();
        waitRows(list, 1);
        Activity detail = tapFirst(list);
        assertTrue(detail instanceof ProcDetailTabs);
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains("3000"));
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains(cost.getString("applyNumber")));
        // Viewing one's own application hides the approve button, which ends up GONE once the
        // detail has loaded.
        TestSchool.waitUntil(() -> detail.findViewById(R.id.btn_sub).getVisibility() == View.GONE, 20000);
    }

    @Test
    public void contractApplicationShowsItsPaymentsAndIsApproved() throws Exception {
        JSONArray payments = new JSONArray();
        payments.add(bean("contractCondition", "签订后付30%", "payContract", "30000"));
        JSONObject contract = bean("contractName", "实训设备采购合同", "contractNumber", "HT-2026-01", "contractType", "采购合同");
        // The payment schedule goes to the server as a JSON string inside the bean, not as a
        // nested array.
        contract.put("payment", payments.toJSONString());
        apply("contractApply", "pactInitiate", contract);
        school.login("lisi");
        Activity list = Robolectric.buildActivity(ContractApplyListActivity.class).setup().get();
        waitRows(list, 1);
        Activity detail = tapFirst(list);
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains("HT-2026-01"));
        // No execution times: the validity row is left empty around 至.
        assertTrue(texts(detail.findViewById(R.id.lay_list)).contains("至"));
        // The detail model arrives serialized in the intent. Its 付款明细 group lists each payment
        // with its condition as label and its amount as value.
        BaseDetailModel model = (BaseDetailModel) detail.getIntent().getSerializableExtra("detailModel");
        BaseDetailViewItem<?> paid = null;
        for (BaseDetailViewItem<?> group : model.getGroupList()) if ("付款明细".equals(group.getGroupTitle())) paid = group;
        // Fails with a NullPointerException if no 付款明细 group was built. Index 1 is the group's
        // second view, which holds the first payment.
        BaseDetailViewItem<?> first = paid.getViewList().get(1);
        assertEquals("签订后付30%", first.getLablelStr());
        assertEquals("30000", first.getValStr());
        approve(detail, R.id.btn_sub);
        assertEquals("审批中", stored("contractApply").getString("applyStatus"));
    }

    @Test
    public void paymentIsApprovedAndItsContractPaymentShown() throws Exception {
        JSONArray children = new JSONArray();
        // Each child contract carries its invoices as a JSON string, so the contract detail can
        // list FP-9.
        children.add(bean("pactName", "实训设备采购合同", "pactNumber", "HT-2026-01", "pactMoney", "100000", "amountOfActualPayment", "30000",
                "payType", "合同付款", "invoices", "[{\"invoiceNo\":\"FP-9\",\"invoiceType\":\"增值税发票\",\"invoiceAmount\":\"30000\"}]"));
        JSONObject payment = bean("paymentUid", "FK-001", "payType", "合同付款", "amountOfActualPayment", "30000", "deptName", "机电工程学院");
        payment.put("children", children.toJSONString());
        apply("paymentApply", "paymentManage", payment);
        school.login("lisi");
        Activity list = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        waitRows(list, 1);
        Activity detail = tapFirst(list);
        assertTrue(detail instanceof PaymentApplyDetails);
        RecyclerView contracts = detail.findViewById(R.id.rv_aarp_contract_list);
        // One row of data: with none, the list still counts its empty view as a row.
        TestSchool.waitUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) contracts.getAdapter()).getData().size() == 1
                && detail.findViewById(R.id.btn_lfh).getVisibility() == View.VISIBLE, 20000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fujian_no).getVisibility());
        contracts.measure(0, 0);
        contracts.layout(0, 0, 480, 2000);
        // Opens the contract's own payment screen, which shows the contract number and, once laid
        // out, its invoice row.
        contracts.getChildAt(0).performClick();
        Intent paid = shadowOf(detail).getNextStartedActivity();
        Activity pay = Robolectric.buildActivity(PaymentContractyDetailsActivity.class, paid).setup().get();
        RecyclerView invoices = pay.findViewById(R.id.rv_aarp_contract_list);
        invoices.measure(0, 0);
        invoices.layout(0, 0, 480, 2000);
        assertTrue(texts(pay.findViewById(R.id.cev_title_no)).contains("HT-2026-01"));
        assertTrue(texts(invoices).contains("FP-9"));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.fujian_no).getVisibility());

        // Payments are approved through btn_lfh rather than btn_sub. Afterwards the stored record
        // has moved on and carries a non-empty actName.
        approve(detail, R.id.btn_lfh);
        assertEquals("审批中", stored("paymentApply").getString("applyStatus"));
        assertFalse(stored("paymentApply").getString("actName").isEmpty());
    }
}
