/*
 * Drives the repair screens in Robolectric against the TestSchool rule. Each test logs in, seeds
 * or posts records through school, builds an activity and waits for its asynchronous load. It then
 * taps views and checks either the intent that was started or the records the server now holds.
 * tap and row are the helpers the tests share. Started screens are never run: their intents are
 * read, or answered with receiveResult.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 在线报修: an approver's pending repairs open their approval; consumables are added to a scanned
 * repair order and deleted again; the repairers' ranking for a date range.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /** ButterKnife ignores a click until the one before has been let through the main looper. */
    @Before
    public void clicksAreLetThrough() throws Exception {
        // The flag is static, so it is set with a null instance. While it is false, ButterKnife's
        // listeners drop every click, so a test's first tap could be lost to a click from before.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static void tap(View v) {
        // performClick only calls the listener. Idling the main looper then runs whatever it
        // posted, including the runnable that lets the next click through.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView makes view holders only during layout. Without this measure and layout
        // pass at a fixed phone size, findViewHolderForAdapterPosition returns null for every
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pendingRepairOpensItsApproval() throws Exception {
        // The repair is started under the first login's token, so it waits on the second login's
        // approval queue.
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("heading", "宿舍312水管漏水");
        bean.put("userNumber", "T001");
        bean.put("resourceId", GT_Config.procResourceIdMap.get("guaranteeInfo"));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        school.post("oa/guaranteeInfo/start", req, token);

        school.login("lisi");
        // Built after switching login, so the pending fragment loads the approver's queue.
        OnlineRepairActivity a = Robolectric.buildActivity(OnlineRepairActivity.class).setup().get();
        ListView pending = a.pendingFragment.getListV();
        // The list fills asynchronously. The test waits for exactly the one repair started above
        // before it clicks row 0.
        TestSchool.waitUntil(() -> pending.getAdapter() != null && pending.getAdapter().getCount() == 1, 20000);
        pending.performItemClick(null, 0, 0);
        Intent approve = shadowOf(a).getNextStartedActivity();
        assertEquals(ProcDetailTabs.class.getName(), approve.getComponent().getClassName());
        // The started approval must carry the process id that the server stored for the repair,
        // read back from its first record.
        assertEquals(school.server.records("oa/guaranteeInfo").get(0).getString("proceessId"), approve.getStringExtra("procId"));
    }

    @Test
    public void consumablesAreAddedToAScannedOrderAndDeleted() throws Exception {
        school.login("zhangsan");
        JSONObject order = new JSONObject();
        order.put("id", "GI1");
        order.put("guaranteeNo", "BX20261201");
        order.put("heading", "实训楼302照明故障");
        order.put("guaranteePosition", "实训楼302");
        order.put("maintainName", "陈工");
        // Seeded straight into the server's records, so the order is found only by its order
        // number.
        school.server.records("oa/guaranteeInfo").add(order);
        // Granted up front so the scan tap leads to a started scan screen, which the next line
        // reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddConsumablesActivity add = Robolectric.buildActivity(AddConsumablesActivity.class).setup().get();
        tap(add.findViewById(R.id.img_consumables_scan_code));
        Intent scan = shadowOf(add).getNextStartedActivity();
        // Answers the scan screen as a scanner would, with the order number in SCAN_RESULT.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BX20261201"));
        tap(add.findViewById(R.id.tv_consumables_inquiry));
        // The order is only known to be loaded once its repair position shows in this field.
        TestSchool.waitUntil(() -> "实训楼302".equals(((LableEditText) add.findViewById(R.id.s_kahao)).getText()), 20000);

        JSONObject use = new JSONObject();
        use.put("categories", "电工材料");
        use.put("subclass", "LED灯管");
        use.put("usageQuantity", "2");
        use.put("addUserId", GT_Config.sysUser.getId());
        JSONObject[] rows = {use};
        // Posted as an array under the order's id, GI1. The list screen below then has one use row
        // to show.
        school.post("oa/guaranteeInfo/saveMaterialUseRecord/GI1", rows, school.server.tokenFor("zhangsan"));

        ConsumablesListActivity list = Robolectric.buildActivity(ConsumablesListActivity.class).setup().get();
        RecyclerView uses = list.findViewById(R.id.rv_alq_sign_into_query);
        TestSchool.waitUntil(() -> ((BaseQuickAdapter<?, ?>) uses.getAdapter()).getData().size() == 1, 20000);
        View first = row(uses, 0);
        assertEquals("BX20261201", ((TextView) first.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("LED灯管", ((TextView) first.findViewById(R.id.tv_subcategory_of_consumables)).getText().toString());
        tap(first.findViewById(R.id.tv_wll_item_delete));
        // The dialog shown last is the delete confirmation opened by the row's delete tap.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Deletion is proved on the server side: no material use record may remain.
        TestSchool.waitUntil(() -> school.server.records("oa/maintainMaterialUseRecord").isEmpty(), 20000);
    }

    /** A row's subtotal stays quantity × unit price when the rows are drawn again. */
    @Test
    public void consumableSubtotalStaysWhenRowsAreRedrawn() throws Exception {
        school.login("zhangsan");
        AddConsumablesActivity add = Robolectric.buildActivity(AddConsumablesActivity.class).setup().get();
        // Waits for the dialog shown while the form loads to close, so the row views exist.
        TestSchool.waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 20000);
        RecyclerView rows = add.findViewById(R.id.rv_consumables_into_query);
        tap(row(rows, 0).findViewById(R.id.s_baoxiao_type));
        // d_ok accepts whatever choice the category wheel shows.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(lib.goaltall.core.R.id.d_ok).performClick();
        tap(row(rows, 0).findViewById(R.id.l_addc_editText_xtype));
        Intent pick = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", "LED灯管"));
        ((TextView) row(rows, 0).findViewById(R.id.l_addc_editText)).setText("2");
        // Read straight after the quantity is typed.
        assertEquals("50.00", ((TextView) row(rows, 0).findViewById(R.id.l_addc_editText1)).getText().toString());
        // Rebinds every row. The second read proves binding does not reset the subtotal.
        rows.getAdapter().notifyDataSetChanged();
        assertEquals("50.00", ((TextView) row(rows, 0).findViewById(R.id.l_addc_editText1)).getText().toString());
    }

    @Test
    public void repairersAreRankedForTheChosenDates() throws Exception {
        school.login("zhangsan");
        RepairStatisticsRankActivity a = Robolectric.buildActivity(RepairStatisticsRankActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.tv_asr_starttime)).setText("2026-11-01");
        ((TextView) a.findViewById(R.id.tv_asr_endtime)).setText("2026-11-30");
        // The query reads the two date fields set just before.
        tap(a.findViewById(R.id.ll_asr_query));
        RecyclerView ranks = a.findViewById(R.id.rv_asr_lable);
        TestSchool.waitUntil(() -> TestSchool.rows(ranks) == 3, 20000);
        // The second row, at position 1, must name the repairer of the seeded order.
        assertEquals("陈工", ((TextView) row(ranks, 1).findViewById(R.id.tv_apm_name_content)).getText().toString());
    }
}
