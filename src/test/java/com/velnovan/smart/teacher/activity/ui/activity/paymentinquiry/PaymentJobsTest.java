/*
 * Robolectric tests that walk the payment-application and payment-inquiry screens over the
 * TestSchool rule's server. The main test first puts its data on the server: an approved contract,
 * then a payment posted under the applicant's token. It then builds each screen from the intent
 * the previous one started, so every screen finds that data when it loads. The start and right
 * helpers serve all three tests: one builds a fully set-up activity, the other reads the
 * right-hand text of a labelled row. The last part switches login before building the list again,
 * and the approval tab is then expected to show the payment to that account.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestSchool;

import static com.velnovan.smart.teacher.activity.ui.activity.travel.TravelJobsTest.approved;
import static com.velnovan.smart.teacher.activity.ui.activity.travel.TravelJobsTest.click;
import static com.velnovan.smart.teacher.activity.ui.activity.travel.TravelJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 付款申请 (pay_apply → PayApplyActivity) and 付费查询 (pay_query → PaymentInquiryActivity) against
 * the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity has
     * its views inflated and has passed onResume before any assertion.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Finds the id under root and casts it to LabeTextView; callers pass the decor view, so any
     * row in the window is found. Any other view type throws ClassCastException.
     */
    private static String right(View root, int id) {
        return ((LabeTextView) root.findViewById(id)).getRightText();
    }

    /**
     * pay_apply: a payment application against zhangsan's approved contract is listed as his and
     * opens its detail; lisi finds it waiting for him. The new form links that contract and opens
     * its detail and its payment record.
     */
    @Test
    public void paymentAgainstContractIsListedAndTheFormLinksTheContract() throws Exception {
        // The true argument makes fastjson keep keys in insertion order.
        JSONObject contract = new JSONObject(true);
        contract.put("contractName", "实训设备采购合同");
        contract.put("payContract", "实训设备采购合同");
        contract.put("contractNumber", "HT2024001");
        contract.put("contactInformation", "HT2024001");
        contract.put("contractSignatory", "重庆渝工设备有限公司");
        contract.put("contractType", "采购合同");
        // The id that the approved helper gives back becomes the payment's contractId below. That
        // ties the payment to this contract, so it later shows in the contract's payment record.
        String contractId = approved(school, "finance/contractApply", "RES_pactInitiate", contract).getString("id");
        JSONObject payment = new JSONObject(true);
        payment.put("paymentApplyTitle", "实训设备首付款");
        payment.put("ifPactPay", "关联合同付款");
        payment.put("contractId", contractId);
        payment.put("pactName", "实训设备采购合同");
        payment.put("pactNumber", "HT2024001");
        payment.put("contractSignatory", "重庆渝工设备有限公司");
        payment.put("amountPrepaid", 40000);
        payment.put("companyName", "重庆渝工设备有限公司");
        payment.put("userNumber", "T001");
        payment.put("realName", "张三");
        payment.put("resourceId", "RES_paymentManage");
        JSONObject req = new JSONObject();
        req.put("bean", payment);
        // Posted under the applicant's token; the list built next is expected to show it as that
        // account's own application.
        school.post("finance/paymentApply/start", req, school.login("zhangsan"));

        PayApplyActivity home = start(PayApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayApplyActivity.class));
        // Fragment 0 is the pager's first page. Its list is found through the fragment's own view
        // because each page holds a list with the same id, rv_base_list.
        RecyclerView mine = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_base_list);
        // Passes only once the list holds exactly one row, so a duplicated or missing payment
        // keeps the wait from succeeding.
        TestSchool.waitUntil(() -> TestSchool.rows(mine) == 1, 20000);
        tapRow(mine, 0);
        // getNextStartedActivity consumes the intent the row tap started, so the detail is built
        // with the same extras the tap passed.
        PayApplyDetialActivity detail = start(PayApplyDetialActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("实训设备首付款", right(detail.getWindow().getDecorView(), R.id.cev_title_name));
        assertEquals("HT2024001", right(detail.getWindow().getDecorView(), R.id.cev_aapa_contract_num));
        assertEquals("实训设备采购合同", right(detail.getWindow().getDecorView(), R.id.cev_aapa_contract_name));
        assertEquals("重庆渝工设备有限公司", right(detail.getWindow().getDecorView(), R.id.cev_aapa_company));

        // the title's add button
        PayNewAddActivity form = start(PayNewAddActivity.class, new Intent(home, PayNewAddActivity.class));
        // The contract block starts hidden, and only the choice confirmed below reveals it.
        assertEquals(View.GONE, form.findViewById(R.id.hetong_yes).getVisibility());
        click(form.findViewById(R.id.pay_is_borrowmoney).findViewById(R.id.tv_llt_text));
        // Confirms the dialog with whatever choice is preselected; the visibility check after it
        // shows that this choice is the contract-linked one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.d_ok));
        assertEquals(View.VISIBLE, form.findViewById(R.id.hetong_yes).getVisibility());
        click(form.findViewById(R.id.hetong_select_tv));
        // The same intent object must be kept: receiveResult finds the request code by matching it
        // against this started-for-result intent.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AssociatedContractActivity contracts = start(AssociatedContractActivity.class, pick);
        RecyclerView contractList = contracts.findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(contractList) == 1, 20000);
        tapRow(contractList, 0);
        // Robolectric does not pass a finished activity's result back to its caller. Here the
        // picker's result code and intent are handed to the form as its onActivityResult input.
        shadowOf(form).receiveResult(pick, shadowOf(contracts).getResultCode(), shadowOf(contracts).getResultIntent());
        assertEquals("实训设备采购合同", right(form.getWindow().getDecorView(), R.id.hetong_name));

        click(form.findViewById(R.id.hetong_detaile));
        // Built from the intent the button started, which carries the picked contract; its company
        // row must match the contract's signatory.
        HeTongDetaileActivity contractDetail = start(HeTongDetaileActivity.class, shadowOf(form).getNextStartedActivity());
        assertEquals("重庆渝工设备有限公司", right(contractDetail.getWindow().getDecorView(), R.id.cev_aapa_deptment));
        click(form.findViewById(R.id.hetong_record));
        ContractPayRecordActivity record = start(ContractPayRecordActivity.class, shadowOf(form).getNextStartedActivity());
        RecyclerView payments = record.findViewById(R.id.rv_base);
        // One row: the payment posted earlier is the only payment recorded against this contract.
        TestSchool.waitUntil(() -> TestSchool.rows(payments) == 1, 20000);

        school.login("lisi");
        PayApplyActivity approver = start(PayApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayApplyActivity.class));
        // 待我审批 loads when its tab is shown.
        ((android.support.v4.view.ViewPager) approver.findViewById(R.id.vp_aoc_viewpager)).setCurrentItem(1);
        RecyclerView waiting = approver.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_base_list);
        TestSchool.waitUntil(() -> TestSchool.rows(waiting) == 1, 20000);
    }

    /** The invoice form returns the number, type and amount entered. */
    @Test
    public void invoiceFormReturnsWhatWasEntered() {
        AddInvoicePayInfoActivity a = start(AddInvoicePayInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddInvoicePayInfoActivity.class));
        ((EditTextView) a.findViewById(R.id.cev_aaii_number)).setRightEdtText("FP001");
        ((ChoseTextView) a.findViewById(R.id.cev_aaii_type)).setRightText("纸质发票");
        ((EditTextView) a.findViewById(R.id.cev_aaii_money)).setRightEdtText("450");
        click(a.findViewById(R.id.btn_aaii_save));
        // The form returns its entry as a serializable InvoiceInfoEntity under REQUEST_DATA. The
        // amount comes back as the string that was typed, not as a number.
        InvoiceInfoEntity invoice = (InvoiceInfoEntity) shadowOf(a).getResultIntent().getSerializableExtra("REQUEST_DATA");
        assertEquals("FP001", invoice.getInvoiceNo());
        assertEquals("纸质发票", invoice.getInvoiceType());
        assertEquals("450", invoice.getInvoiceAmount());
    }

    /** pay_query: the inquiry opens with its contract, signatory and number filters and no rows, as its code has it. */
    @Test
    public void paymentInquiryOpensWithItsFilters() {
        PaymentInquiryActivity a = start(PaymentInquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentInquiryActivity.class));
        for (int id : new int[]{R.id.cev_api_controct, R.id.cev_api_qsf, R.id.cev_api_num}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
        // No records are seeded for this test, so the contract list's adapter is expected to hold
        // zero rows.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_api_contract)).getAdapter().getItemCount());
    }
}
