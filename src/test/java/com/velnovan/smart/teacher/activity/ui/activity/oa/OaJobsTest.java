/*
 * Drives the office-approval modules end to end under Robolectric, building each screen from the
 * intent the previous one started. In a typical test an applicant logs in through the TestSchool
 * rule and fills a module's form through its fields. Then one or two approvers log in and take the
 * row in 待办 through the detail screen and ApprovalOption. Each step is checked against the
 * server's records under keys such as oa/askApply. Shared helpers carry the repeated steps:
 * opening a form from its list, confirming wheel dialogs, passing a file through
 * FilePickerActivity, approving a row, and posting straight to the server so a test can skip
 * screens. Screens built after a school.login act for that user, so the order of logins and screen
 * builds matters throughout.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.base.ui.loopview.LoopView;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.widget.filepicker.FilePicker;
import lib.goaltall.core.widget.filepicker.FilePickerActivity;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The office jobs as their 更多功能 entries start them: a teacher applies through the module's
 * form, the application shows in the approver's 待办 and opens its approval there, the approver
 * approves it and the applicant's own list shows the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class OaJobsTest {

    /**
     * JUnit creates a fresh instance per test, so every test starts with its own rule and server
     * records.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * No intent is given, so the activity starts without extras.
     */
    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Taps the view once the main looper is idle (a debounced button takes one tap per idle). */
    static void click(View v) {
        // The condition is already true and the limit is zero, so the call is made only to let
        // pending main-looper work run first.
        TestSchool.waitUntil(() -> true, 0);
        v.performClick();
    }

    /** Opens the picker's wheel and confirms its first entry, once the screen has filled it. */
    static void pickFirst(LableWheelPicker picker) {
        // The whole open-and-confirm is retried until the picker shows text. Before the screen's
        // data arrive the wheel is empty, and confirming it leaves the picker blank. The latest
        // dialog is always the one just opened by this try.
        TestSchool.waitUntil(() -> {
            picker.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.d_ok).performClick();
            return !picker.getText().isEmpty();
        }, 5000);
    }

    /** Lets a debounced button's re-enabling run, so the next test's taps count. */
    @org.junit.After
    public void idle() {
        // This runs after every test method.
        TestSchool.waitUntil(() -> true, 0);
    }

    static void waitRows(BaseListTabsFragment<?> f, int n) {
        // The list view and its adapter appear only once the fragment has been created and has
        // loaded, hence the null checks inside the polled condition.
        TestSchool.waitUntil(() -> f.getListV() != null && f.getListV().getAdapter() != null && f.getListV().getAdapter().getCount() == n, 20000);
    }

    List<JSONObject> records(String key) {
        // student() adds to the list returned here and the charts then count that addition, so
        // this is the server's own list.
        return school.server.records(key);
    }

    /** The page at url, as a browser gets it. */
    static String read(String url) throws Exception {
        try (java.util.Scanner s = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole page.
            // An empty page would make next throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /** Taps row 0 of the tab and gives the approval screen it starts. */
    static Intent tapFirst(Activity list, BaseListTabsFragment<?> f) {
        ListView lv = f.getListV();
        // The row's view is passed when one has been laid out; otherwise null is passed, as the
        // other item clicks in this class also do.
        lv.performItemClick(lv.getChildCount() > 0 ? lv.getChildAt(0) : null, 0, 0);
        // peekNextStartedActivity waits without taking the intent off the queue, and the next line
        // then takes it.
        TestSchool.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 20000);
        return shadowOf(list).getNextStartedActivity();
    }

    /** The approver approves the application through its approval screen and the option screen. */
    static void approve(Intent detail) {
        // Only ProcDetailTabs is handled here; the material purchase and payment modules open
        // other screens and are checked separately.
        assertEquals(ProcDetailTabs.class.getName(), detail.getComponent().getClassName());
        Activity tabs = Robolectric.buildActivity(ProcDetailTabs.class, detail).setup().get();
        View btn = tabs.findViewById(R.id.btn_sub);
        // The submit button becomes visible only once the detail screen has loaded the
        // application, so tapping earlier would do nothing.
        TestSchool.waitUntil(() -> btn.getVisibility() == View.VISIBLE, 20000);
        btn.performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        // The option screen's own submit sends the pass; finishing is taken as the sign that the
        // server answered.
        option.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 20000);
    }

    @Test
    public void askForIsAppliedApprovedAndSeenInBothLists() throws Exception {
        school.login("zhangsan");
        AskForActivity asks = open(AskForActivity.class);
        // top_right is the list's add icon, which starts AddAskActivity.
        asks.findViewById(R.id.top_right).performClick();
        Intent form = shadowOf(asks).getNextStartedActivity();
        assertEquals(AddAskActivity.class.getName(), form.getComponent().getClassName());
        AddAskActivity add = Robolectric.buildActivity(AddAskActivity.class, form).setup().get();
        // The approver picker becomes visible once the form's data have loaded, so the test waits
        // for it before filling anything.
        TestSchool.waitUntil(() -> add.wpUser.getVisibility() == View.VISIBLE, 20000);
        add.etTitle.setText("购置实验设备的请示");
        pickFirst(add.wpSecurity);
        add.etInfo.setText("申请购置数控机床两台");
        // Submitting with no approver is refused with a toast and the form stays open.
        click(add.btnSub);
        assertEquals("请选择审批人", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The picker's dialog must exist before the name is set, otherwise the form would have no
        // approver list to match the name against.
        TestSchool.waitUntil(() -> add.wpUser.dialog != null && add.wpUser.getVisibility() == View.VISIBLE, 20000);
        add.wpUser.setText("李四");
        click(add.btnSub);
        TestSchool.waitUntil(add::isFinishing, 20000);
        JSONObject ask = records("oa/askApply").get(0);
        assertEquals("工作请示", ask.getString("askType"));
        // A new application starts as 待审批.
        assertEquals("待审批", ask.getString("applyStatus"));

        school.login("lisi");
        AskForActivity approver = open(AskForActivity.class);
        waitRows(approver.pendingFragment, 1);
        Intent detail = tapFirst(approver, approver.pendingFragment);
        // The detail carries the endpoint that the approval will post to, here askApply/complete.
        assertEquals("askApply/complete", ((BaseDetailModel) detail.getSerializableExtra("detailModel")).getUrl());
        approve(detail);

        school.login("zhangsan");
        AskForActivity mine = open(AskForActivity.class);
        ((android.support.v4.view.ViewPager) mine.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        waitRows(mine.myRequestFragment, 1);
        // After one pass the status reads 审批中, not finished; the two-approver tests below reach
        // 审批完成 only after the second pass.
        assertEquals("审批中", mine.askForImpl.getnList2().get(0).getApplyStatus());
    }

    /** Opens the list as 更多功能 does, taps its add icon and builds the form that starts. */
    static <T extends Activity> T form(Class<? extends Activity> list, Class<T> add) {
        Activity a = open(list);
        // Each module list shares the top_right add icon, so one helper serves all of them; the
        // assert catches a list that opens a different form.
        a.findViewById(R.id.top_right).performClick();
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(add.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(add, form).setup().get();
    }

    /** The approver's 我的待办 (first tab) shows the application; its approval opens at url and passes. */
    static void approveFirst(BasicListTabsHolder h, String url) {
        // Exactly one row is expected, so a leftover application would make the wait fail.
        waitRows(h.todo(), 1);
        Intent detail = tapFirst(h.activity(), h.todo());
        assertEquals(url, ((BaseDetailModel) detail.getSerializableExtra("detailModel")).getUrl());
        approve(detail);
    }

    /**
     * The to-do tab field has different names per list (f1, pendingFragment, fragmentTodo), and
     * this interface lets approveFirst reach any of them.
     */
    interface BasicListTabsHolder {
        Activity activity();

        BaseListTabsFragment<?> todo();
    }

    @Test
    public void sealApplicationIsAppliedAndApproved() throws Exception {
        school.login("zhangsan");
        InChapterAddActivity add = form(InChapterActivity.class, InChapterAddActivity.class);
        // The form's chapter types arrive from the server; picking before they arrive would leave
        // the wheels empty.
        TestSchool.waitUntil(() -> !add.inChapterSendImpl.getChapterTypeList().isEmpty(), 20000);
        add.sName.setText("合作协议");
        // Submitting with only a name set is refused, with the seal picker checked first.
        add.btnSub();
        assertEquals("请选择公章", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pickFirst(add.sChapter);
        pickFirst(add.sType);
        add.sNum.setText("2");
        // A plain date is entered; the record stores it with 00:00:00 appended.
        add.sStart.setText("2026-12-20");
        add.sContent.setText("与企业签订合作协议");
        chooseFile(add, add.pickFile, "合作协议.txt");
        add.btnSub();
        TestSchool.waitUntil(add::isFinishing, 20000);
        JSONObject seal = records("oa/officialSealApplyFor").get(0);
        assertTrue(!seal.getString("useFile").isEmpty());
        // The first seal on the wheel is saved both by name and by id.
        assertEquals("学校公章", seal.getString("officialSealName"));
        assertEquals("SEAL01", seal.getString("officialSealId"));
        assertEquals("2026-12-20 00:00:00", seal.getString("useTime"));

        school.login("lisi");
        InChapterActivity list = open(InChapterActivity.class);
        approveFirst(new BasicListTabsHolder() {
            public Activity activity() { return list; }
            public BaseListTabsFragment<?> todo() { return list.f1; }
        }, "officialSealApplyFor/complete");
        // After the single approval the server reports 审批中.
        assertEquals("审批中", records("oa/officialSealApplyFor").get(0).getString("applyStatus"));
    }

    @Test
    public void carApplicationChecksItsTimesAndReachesTheApprover() throws Exception {
        school.login("zhangsan");
        UseCarAddActivity add = form(UseCarActivity.class, UseCarAddActivity.class);
        // The user list the form loads is its sign of readiness.
        TestSchool.waitUntil(() -> !add.userCarImpl.getUsreList().isEmpty(), 20000);
        add.sName.setText("赴重庆参加会议");
        add.sType.setText("轿车");
        add.sLocal.setText("行政楼");
        add.sMudidi.setText("重庆");
        pickFirst(add.s_area);
        add.sUseUser.setText("张三");
        add.userNum.setText("3");
        add.sUsePhone.setText("13800000001");
        pickFirst(add.s_user);
        add.sStart.setText("2026-12-20 09:00");
        // An end of 08:00 before a start of 09:00 on the same day must be refused.
        add.sEnd.setText("2026-12-20 08:00");
        add.sContent.setText("参加会议");
        add.btnSub();
        assertEquals("结束时间必须大于开始时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A valid end of 17:00 is saved as 17:00:59, so the end time takes the last second of its
        // minute.
        add.sEnd.setText("2026-12-20 17:00");
        add.btnSub();
        TestSchool.waitUntil(add::isFinishing, 20000);
        JSONObject car = records("oa/vehicleApply").get(0);
        assertEquals("2026-12-20 17:00:59", car.getString("expiryDate"));
        // The first area entry on the wheel is 市内.
        assertEquals("市内", car.getString("area"));

        school.login("lisi");
        UseCarActivity list = open(UseCarActivity.class);
        waitRows(list.f1, 1);
        // The list row prefixes the car type with 用车类型：.
        assertEquals("用车类型：轿车", ((TextView) list.f1.getListV().getAdapter().getView(0, null, list.f1.getListV()).findViewById(R.id.item_type)).getText().toString());
        approveFirst(new BasicListTabsHolder() {
            public Activity activity() { return list; }
            public BaseListTabsFragment<?> todo() { return list.f1; }
        }, "vehicleApply/complete");
    }

    @Test
    public void printApplicationAsksForThePrintFieldsOfItsType() throws Exception {
        school.login("zhangsan");
        WenyinAddActivity add = form(WenyinActivity.class, WenyinAddActivity.class);
        TestSchool.waitUntil(() -> !add.wenyinImpl.getTypeList().isEmpty(), 20000);
        // Picking the first type shows lay_print, the print-only fields that the next submit then
        // checks.
        pickFirst(add.s_type);
        assertEquals(View.VISIBLE, add.lay_print.getVisibility());
        add.s_fname.setText("期末试卷");
        add.btnSub();
        // The copies field is checked before the page count, the duplex choice and the paper size.
        assertEquals("请输入打印份数", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        add.s_pnum.setText("120");
        add.s_count.setText("4");
        pickFirst(add.s_shuangmina);
        pickFirst(add.s_guige);
        add.s_content.setText("期末考试用");
        add.btnSub();
        TestSchool.waitUntil(add::isFinishing, 20000);
        assertEquals("期末试卷", records("oa/printApply").get(0).getString("fileName"));
        // The content entered in s_content ends up in the record's company field.
        assertEquals("期末考试用", records("oa/printApply").get(0).getString("company"));

        school.login("lisi");
        WenyinActivity list = open(WenyinActivity.class);
        waitRows(list.pendingFragment, 1);
        // The pending row's name shows a print number that starts with WY.
        assertTrue(((TextView) list.pendingFragment.getListV().getAdapter().getView(0, null, list.pendingFragment.getListV()).findViewById(R.id.item_name)).getText().toString().startsWith("文印编号：WY"));
        approveFirst(new BasicListTabsHolder() {
            public Activity activity() { return list; }
            public BaseListTabsFragment<?> todo() { return list.pendingFragment; }
        }, "printApply/complete");
    }

    @Test
    public void materialPurchaseCarriesItsDetailRowsToTheApprover() throws Exception {
        school.login("zhangsan");
        MeterialPurAddActivity add = form(MeterialPurActivity.class, MeterialPurAddActivity.class);
        TestSchool.waitUntil(() -> !add.meterialPurAddImpl.getTypeList().isEmpty(), 20000);
        pickFirst(add.itemType);
        add.itemContent.setText("实训室耗材");
        add.useUser.setText("张三");
        add.useDept.setText("机电工程学院");
        add.useLink.setText("13800000001");
        add.btnSub();
        // An application with no detail rows is refused.
        assertEquals("请添加物资申购明细", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // child_add opens the child form that adds one detail row and returns it as a result.
        add.findViewById(R.id.child_add).performClick();
        Intent childForm = shadowOf(add).getNextStartedActivity();
        MeterialPurAddChildActivity child = Robolectric.buildActivity(MeterialPurAddChildActivity.class, childForm).setup().get();
        TestSchool.waitUntil(() -> !child.meterialPurAddImpl.getTypeList().isEmpty(), 20000);
        child.itemName.setText("游标卡尺");
        pickFirst(child.itemSource);
        child.itemNum.setText("10");
        child.itemZhanyong.setText("350.5");
        child.itemDidian.setText("实训楼");
        child.itemYaoqiu.setText("测量实训");
        child.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(child::isFinishing, 20000);
        // receiveResult hands the child's result to the form as the system would; the total field
        // then shows the row's 350.5.
        shadowOf(add).receiveResult(childForm, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        assertEquals("350.5", add.itemZhanyong.getText());
        // The same row is delivered a second time and that second copy deleted from the adapter;
        // the field reads 350.5 again afterwards.
        shadowOf(add).receiveResult(childForm, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        add.childAdapter.getView(0, null, add.childList).findViewById(R.id.delete_lay).performClick();
        assertEquals("350.5", add.itemZhanyong.getText());
        add.btnSub();
        TestSchool.waitUntil(add::isFinishing, 20000);
        JSONObject pur = records("finance/materialPurchase").get(0);
        // The detail rows travel inside the application record as materialPurchaseInfoList.
        assertEquals("游标卡尺", pur.getJSONArray("materialPurchaseInfoList").getJSONObject(0).getString("materialName"));

        school.login("lisi");
        MeterialPurActivity list = open(MeterialPurActivity.class);
        waitRows(list.todoFragment, 1);
        Intent detail = tapFirst(list, list.todoFragment);
        // Material purchases open their own MeterialPurDetailTabs rather than ProcDetailTabs, so
        // approve is not used here.
        Activity tabs = Robolectric.buildActivity(MeterialPurDetailTabs.class, detail).setup().get();
        TestSchool.waitUntil(() -> tabs.findViewById(R.id.btn_sub) != null, 20000);
        // a second detail screen opened meanwhile leaves the first one's record as it was
        MeterialPur other = JSONObject.parseObject(JSONObject.toJSONString(detail.getSerializableExtra("MeterialPur")), MeterialPur.class);
        other.setProceessId("0");
        Robolectric.buildActivity(MeterialPurDetailTabs.class, new Intent(detail).putExtra("MeterialPur", other)).setup();
        tabs.findViewById(R.id.btn_sub).performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        assertEquals("materialPurchase/complete", started.getStringExtra("approval_url"));
        // The first screen must still pass the process id of the record as it was saved.
        assertEquals(pur.getString("proceessId"), started.getStringExtra("processId"));
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        option.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 20000);
        assertEquals("审批中", records("finance/materialPurchase").get(0).getString("applyStatus"));
    }

    /**
     * Puts the file in the device's storage, taps the picker's 添加附件, ticks the file in the
     * chooser it starts, confirms, and hands the chooser's result back to the form.
     */
    static void chooseFile(Activity form, FilePicker picker, String name) throws Exception {
        // Child 0 of the picker is its add button, which starts FilePickerActivity for a result.
        picker.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        FilePickerActivity chooser = choose(started.intent, name);
        // The chooser's result code and intent go back to the form matched by the started intent.
        shadowOf(form).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    static FilePickerActivity choose(Intent intent, String name) throws Exception {
        java.io.File f = new java.io.File(Environment.getExternalStorageDirectory(), name);
        // mkdirs creates the storage folder if it is missing; the write then creates or overwrites
        // the file.
        f.getParentFile().mkdirs();
        java.nio.file.Files.write(f.toPath(), "正文".getBytes("UTF-8"));
        FilePickerActivity chooser = Robolectric.buildActivity(FilePickerActivity.class, intent).setup().get();
        // In the chooser's layout, child 1 of the page is the file list and child 0 the confirm
        // button tapped below.
        ViewGroup page = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) page.getChildAt(1);
        for (int i = 0; i < files.getCount(); i++) {
            // Only entries ending in a space and the exact name match, so for 来文.pdf an entry
            // ending in 旧来文.pdf is not ticked. Every matching entry is ticked.
            if (files.getItemAtPosition(i).toString().endsWith(" " + name)) {
                files.performItemClick(null, i, i);
            }
        }
        page.getChildAt(0).performClick();
        return chooser;
    }

    @Test
    public void fileChosenWhileTheFormIsRecreatedShowsInTheNewForm() throws Exception {
        school.login("zhangsan");
        Activity list = open(ReceiptRegActivity.class);
        list.findViewById(R.id.top_right).performClick();
        ActivityController<AddReceiptActivity> form = Robolectric.buildActivity(AddReceiptActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // the form's two replies (the dictionary, then the teachers) have come before it is recreated
        TestSchool.waitUntil(() -> !((LoopView<?>) form.get().wpUser.dialog.findViewById(R.id.d_wheel)).getItems().isEmpty(), 20000);
        form.get().pickFile.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form.get()).getNextStartedActivityForResult();
        // The chooser runs and confirms against the old form, before the recreation.
        FilePickerActivity chooser = choose(started.intent, "来文.pdf");
        // recreate destroys the form and builds a new instance from its saved state.
        AddReceiptActivity add = form.recreate().get();
        // The result goes to the new instance by request code, as after a real recreation; the old
        // instance never sees it.
        shadowOf(add).callOnActivityResult(started.requestCode, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        ViewGroup names = (ViewGroup) add.pickFile.getChildAt(1);
        // Exactly one name row shows, so the file is neither lost nor listed twice.
        assertEquals(1, names.getChildCount());
        assertEquals("来文.pdf", ((TextView) names.getChildAt(0)).getText().toString());
    }

    @Test
    public void dispatchedDocumentIsApprovedTwiceAndReachesItsReadersUnread() throws Exception {
        school.login("zhangsan");
        DocManagerAvtivity docs = open(DocManagerAvtivity.class);
        // lay_send leads to the send list; the test checks that target and then opens the list
        // itself through form.
        docs.findViewById(R.id.lay_send).performClick();
        Intent sendList = shadowOf(docs).getNextStartedActivity();
        assertEquals(DocSendActivity.class.getName(), sendList.getComponent().getClassName());
        AddDocActivity add = form(DocSendActivity.class, AddDocActivity.class);
        TestSchool.waitUntil(() -> add.wpUser.getVisibility() == View.VISIBLE, 20000);
        pickFirst(add.wpModel);
        pickFirst(add.wpName);
        pickFirst(add.wpYear);
        add.etTitle.setText("关于期末考试安排的通知");
        add.etDept.setText("机电工程学院");
        pickFirst(add.wpSendDept);
        pickFirst(add.wpSlow);
        add.wpUser.setText("李四");
        click(add.btnSub);
        // Submitting without a content file is refused before the attachment is looked at.
        assertEquals("请选择发文内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        chooseFile(add, add.pickContent, "通知.docx");
        chooseFile(add, add.pickFile, "附件.pdf");
        click(add.btnSub);
        TestSchool.waitUntil(add::isFinishing, 20000);
        JSONObject sent = records("oa/dispatchApply").get(0);
        assertEquals("校发", sent.getString("dispatchName"));
        assertTrue(!sent.getString("documentContent").isEmpty());
        // Content and attachment are two uploads, and the record stores each under its own field
        // with different values.
        assertTrue(!sent.getString("accessory").isEmpty() && !sent.getString("accessory").equals(sent.getString("documentContent")));

        // Each approver passes one step; the status is 审批完成 only after the second.
        for (String approver : new String[]{"lisi", "wangwu"}) {
            school.login(approver);
            DocSendActivity list = open(DocSendActivity.class);
            approveFirst(new BasicListTabsHolder() {
                public Activity activity() { return list; }
                public BaseListTabsFragment<?> todo() { return list.pendingFragment; }
            }, "dispatchApply/complete");
        }
        assertEquals("审批完成", records("oa/dispatchApply").get(0).getString("applyStatus"));
        // Completion delivers the document to two readers, one myDocument record each.
        assertEquals(2, records("oa/myDocument").size());

        school.login("zhangsan");
        DocViewActivity view = open(DocViewActivity.class);
        waitRows(view.unreadFragment, 1);
        // Opening the unread row marks it read at the server, which the polled condition below
        // waits for.
        tapFirst(view, view.unreadFragment);
        TestSchool.waitUntil(() -> records("oa/myDocument").stream().anyMatch(d -> "已阅".equals(d.getString("readState"))), 20000);
    }

    @Test
    public void receivedDocumentIsRegisteredForApproval() throws Exception {
        school.login("zhangsan");
        AddReceiptActivity add = form(ReceiptRegActivity.class, AddReceiptActivity.class);
        add.etTitle.setText("市教委关于安全检查的通知");
        add.etUnit.setText("市教委");
        add.tvTime.setText("2026-12-16");
        pickFirst(add.wpSecurity);
        pickFirst(add.wpSlow);
        // onViewClicked is this form's submit; here it is refused because no file is attached.
        add.onViewClicked();
        assertEquals("请选择发文内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        chooseFile(add, add.pickFile, "来文.pdf");
        // The approver picker is awaited before a name is set, as in the other forms.
        TestSchool.waitUntil(() -> add.wpUser.getVisibility() == View.VISIBLE, 20000);
        add.wpUser.setText("李四");
        add.onViewClicked();
        TestSchool.waitUntil(add::isFinishing, 20000);
        assertEquals("市教委", records("oa/receiptApply").get(0).getString("dispatchDeptName"));

        school.login("lisi");
        ReceiptRegActivity list = open(ReceiptRegActivity.class);
        waitRows(list.f1, 1);
        Intent detail = tapFirst(list, list.f1);
        assertEquals("receiptApply/complete", ((BaseDetailModel) detail.getSerializableExtra("detailModel")).getUrl());
    }

    /** An application started at the server by the logged-in teacher, as its module's form starts it. */
    JSONObject start(String path, String resourceKey, JSONObject bean, String token) throws Exception {
        // The resource id comes from GT_Config.procResourceIdMap by module key; a key missing from
        // the map gives a null id.
        bean.put("resourceId", lib.goaltall.core.conf.GT_Config.procResourceIdMap.get(resourceKey));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        // The bean is wrapped under "bean", and only the reply's data object is returned to the
        // caller.
        return school.post(path, req, token).getJSONObject("data");
    }

    @Test
    public void workManagerOpensEachItemByItsProcessAndSearchesByProcess() throws Exception {
        // login returns the session token that the direct posts below use.
        String token = school.login("zhangsan");
        JSONObject ask = new JSONObject();
        ask.put("askName", "经费请示");
        ask.put("applyUser", "T001");
        start("oa/askApply/start", "askManage", ask, token);
        JSONObject pay = new JSONObject();
        pay.put("payContract", "设备采购合同");
        start("finance/paymentApply/start", "paymentManage", pay, token);

        school.login("lisi");
        WorkManagerActivity work = open(WorkManagerActivity.class);
        waitRows(work.waitFragment, 2);
        ListView rows = work.waitFragment.getListV();
        // The list order of the two items is not fixed, so the payment row is found by process
        // name: if row 0 is 付款申请, payRow is 0, otherwise 1.
        int payRow = "付款申请".equals(work.workManagerImpl.getwList1().get(0).getProcessName()) ? 0 : 1;
        rows.performItemClick(null, payRow, 0);
        TestSchool.waitUntil(() -> shadowOf(work).peekNextStartedActivity() != null, 20000);
        Intent payment = shadowOf(work).getNextStartedActivity();
        // A payment item opens PaymentApplyDetails rather than the common approval screen.
        assertEquals(com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.PaymentApplyDetails.class.getName(), payment.getComponent().getClassName());

        // 1 - payRow is the other row, the 请示 item.
        rows.performItemClick(null, 1 - payRow, 0);
        TestSchool.waitUntil(() -> shadowOf(work).peekNextStartedActivity() != null, 20000);
        Intent detail = shadowOf(work).getNextStartedActivity();
        assertEquals("askApply/complete", ((BaseDetailModel) detail.getSerializableExtra("detailModel")).getUrl());
        approve(detail);

        // A new instance reloads the list, which now holds only the payment item.
        WorkManagerActivity again = open(WorkManagerActivity.class);
        waitRows(again.waitFragment, 1);
        again.findViewById(R.id.top_right).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((lib.goaltall.core.base.ui.helper.LableEditText) search.findViewById(R.id.s_process_name)).setText("请示");
        search.findViewById(R.id.btn_add).performClick();
        // Searching 请示 leaves no pending row, because the only pending item left is the payment.
        waitRows(again.waitFragment, 0);
        ((android.support.v4.view.ViewPager) again.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        waitRows(again.approveFragment, 1);
        // The approved tab, page 1, holds the 请示 item just passed.
        assertEquals("请示申请", again.workManagerImpl.getwList2().get(0).getProcessName());
    }

    /** 绿色通道审批: 我的审批 first shown while a pull on 我的待办 waits gets its own answer. */
    @Test
    public void greenChannelTabsEachShowTheirOwnAnswerWhenTheirLoadsOverlap() throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("studentName", "赵一");
        // The login's token is passed inline to the post.
        start("finance/deferChargeInfo/start", "lineHistory", bean, school.login("zhangsan"));

        school.login("lisi");
        GreenApplyActivity green = open(GreenApplyActivity.class);
        waitRows(green.f1, 1);
        ((android.support.v4.view.ViewPager) green.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        green.f1.refresh();
        // The clock is moved 500 on so both pending replies can arrive; each tab must keep its own
        // count, 0 and 1.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        waitRows(green.f2, 0);
        waitRows(green.f1, 1);
    }

    /** A 招标申请 opened from 工作管理 is approved at the tender's own endpoint. */
    @Test
    public void tenderApplicationIsApprovedFromTheWorkListAtItsOwnEndpoint() throws Exception {
        JSONObject tender = new JSONObject();
        tender.put("projectTitle", "实训楼改造");
        start("finance/biddingProjectTender/start", "projectBiddingApplyInfo", tender, school.login("zhangsan"));

        school.login("lisi");
        WorkManagerActivity work = open(WorkManagerActivity.class);
        waitRows(work.waitFragment, 1);
        work.waitFragment.getListV().performItemClick(null, 0, 0);
        TestSchool.waitUntil(() -> shadowOf(work).peekNextStartedActivity() != null, 20000);
        Intent detail = shadowOf(work).getNextStartedActivity();
        // The tender row carries biddingProjectTender/complete, so the pass goes to the tender's
        // endpoint.
        assertEquals("biddingProjectTender/complete", ((BaseDetailModel) detail.getSerializableExtra("detailModel")).getUrl());
        approve(detail);
        assertEquals("审批中", records("finance/biddingProjectTender").get(0).getString("applyStatus"));
    }

    /** The first slot of the day's first phase, as the time list draws it. */
    static View firstSlot(MeetRoomTimeListActivity times) {
        // Three phases are expected in the day; each phase row contains its own slot list.
        TestSchool.waitUntil(() -> times.timeList.getAdapter() != null && times.timeList.getAdapter().getCount() == 3, 20000);
        View phase = times.timeList.getAdapter().getView(0, null, times.timeList);
        ListView slots = phase.findViewById(R.id.common_list);
        // Views are drawn straight from the adapters, so no layout pass is needed.
        return slots.getAdapter().getView(0, null, slots);
    }

    @Test
    public void meetingRoomSlotIsBookedWithItsAttendeesAndApproved() throws Exception {
        school.login("zhangsan");
        MeetingRoomActivity rooms = open(MeetingRoomActivity.class);
        android.widget.GridView grid = rooms.findViewById(R.id.lay_grid);
        // The room grid should show two rooms; room 0, HY101 in the record, is booked.
        TestSchool.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2, 20000);
        grid.performItemClick(null, 0, 0);
        MeetRoomTimeListActivity times = Robolectric.buildActivity(MeetRoomTimeListActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        click(times.btnSub);
        // Booking with no slot selected is refused.
        assertEquals("至少选择一个时间段", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Tapping the slot's root view selects it, and the booking form then receives 08:00-09:00.
        firstSlot(times).findViewById(R.id.root).performClick();
        click(times.btnSub);
        Intent bookForm = shadowOf(times).getNextStartedActivity();
        assertEquals("08:00-09:00", bookForm.getStringExtra("hold_time"));

        MeetRoomAdd add = Robolectric.buildActivity(MeetRoomAdd.class, bookForm).setup().get();
        add.s_remark.setText("期末教学工作会");
        add.s_starttime.setText("2026-12-20 08:00");
        add.btnSub();
        assertEquals("请选择参会人员", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The participant label's text view opens SelectUserActivity.
        add.s_selUser.ltextView.performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        Activity users = Robolectric.buildActivity(lib.goaltall.core.common_moudle.activity.oa.SelectUserActivity.class, pick).setup().get();
        ListView lv = users.findViewById(R.id.lv_select);
        // More than one user row must be present before row 1 is ticked.
        TestSchool.waitUntil(() -> lv.getAdapter().getCount() > 1, 20000);
        lv.performItemClick(null, 1, 1);
        // top_right confirms the selection and sets the result handed back to the form on the next
        // line.
        users.findViewById(R.id.top_right).performClick();
        shadowOf(add).receiveResult(pick, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        add.btnSub();
        TestSchool.waitUntil(add::isFinishing, 20000);
        JSONObject booking = records("oa/meetingRoomApply").get(0);
        assertEquals("08:00-09:00", booking.getString("usedTime"));
        assertEquals("HY101", booking.getString("meetingId"));
        // Choosing participants fills keyParticipantsNum in the saved booking.
        assertTrue(!booking.getString("keyParticipantsNum").isEmpty());

        // A new time list for the same room reads the saved booking, so its first slot is marked
        // 已预定.
        MeetRoomTimeListActivity again = Robolectric.buildActivity(MeetRoomTimeListActivity.class,
                new Intent(school.app, MeetRoomTimeListActivity.class).putExtra("item", rooms.meetRoomImpl.getwList().get(0))).setup().get();
        firstSlot(again);
        assertEquals("已预定", again.datas.get(0).getChildren().get(0).getType());

        school.login("lisi");
        MeetRoomProcActivity proc = open(MeetRoomProcActivity.class);
        approveFirst(new BasicListTabsHolder() {
            public Activity activity() { return proc; }
            public BaseListTabsFragment<?> todo() { return proc.f1; }
        }, "meetingRoomApply/complete");
    }

    @Test
    public void meetingMinutesAreApprovedThenReadByTheStaff() throws Exception {
        school.login("zhangsan");
        MeetSummaryManagerAvtivity hub = open(MeetSummaryManagerAvtivity.class);
        hub.findViewById(R.id.lay_approval).performClick();
        // lay_approval opens the approval list, which the test then opens itself through form.
        assertEquals(MeetSummaryApprovalActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        AddMeetActivity add = form(MeetSummaryApprovalActivity.class, AddMeetActivity.class);
        pickFirst(add.wpModel);
        add.etTitle.setText("十二月校务会议纪要");
        pickFirst(add.wpName);
        click(add.btnSub);
        assertEquals("请选择发文内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        chooseFile(add, add.pickContent, "纪要.docx");
        click(add.btnSub);
        TestSchool.waitUntil(add::isFinishing, 20000);
        // Both approvers pass in turn through their to-do tab; the viewer then lists the minutes
        // as unread.
        for (String approver : new String[]{"lisi", "wangwu"}) {
            school.login(approver);
            MeetSummaryApprovalActivity list = open(MeetSummaryApprovalActivity.class);
            approveFirst(new BasicListTabsHolder() {
                public Activity activity() { return list; }
                public BaseListTabsFragment<?> todo() { return list.fragmentTodo; }
            }, "minutesMeetingSendApply/complete");
        }

        school.login("zhangsan");
        MeetSummaryManagerAvtivity again = open(MeetSummaryManagerAvtivity.class);
        again.findViewById(R.id.lay_view).performClick();
        assertEquals(MeetSummaryViewActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        MeetSummaryViewActivity view = open(MeetSummaryViewActivity.class);
        waitRows(view.unreadFragment, 1);
        assertEquals("十二月校务会议纪要", view.meetSummaryImpl.getnList1().get(0).getTitle());
    }

    /** The approver of the open step passes the application at the server, as the approval screen does. */
    void passAtServer(String path, JSONObject rec, String approver) throws Exception {
        JSONObject req = new JSONObject();
        // The record's proceessId is the process instance the pass applies to.
        req.put("procInstId", rec.getString("proceessId"));
        req.put("pass", true);
        // The approver's login is left in place, so screens built next act for that approver
        // unless someone logs in again.
        school.post(path, req, school.login(approver));
    }

    @Test
    public void calendarEventIsAddedShownEditedAndListedWithTheDaysPlan() throws Exception {
        school.login("zhangsan");
        AddOrEditSchoolCalendar add = Robolectric.buildActivity(AddOrEditSchoolCalendar.class,
                new Intent(school.app, AddOrEditSchoolCalendar.class).putExtra("type", "add")).setup().get();
        add.tit.setText("教研活动");
        click(add.sub);
        // The place is the first missing field reported.
        assertEquals("请输入地址", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        add.place.setText("实训楼301");
        add.startDate.setText("2026-12-21 14:00");
        add.content.setText("数控编程教研");
        click(add.sub);
        TestSchool.waitUntil(add::isFinishing, 20000);
        JSONObject event = records("oa/OaMemoire").get(0);
        // 14:00 is stored with seconds added, as 14:00:00.
        assertEquals("2026-12-21 14:00:00", event.getString("memoireTime"));

        // The saved record is turned into the item the detail screen expects as its extra.
        com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarItem item = event.toJavaObject(com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarItem.class);
        SchoolCalendarDetailActivity detail = Robolectric.buildActivity(SchoolCalendarDetailActivity.class,
                new Intent(school.app, SchoolCalendarDetailActivity.class).putExtra("item", item)).setup().get();
        assertEquals("实训楼301", detail.place.getText());
        detail.findViewById(R.id.top_right).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals("edit", edit.getStringExtra("type"));
        AddOrEditSchoolCalendar editor = Robolectric.buildActivity(AddOrEditSchoolCalendar.class, edit).setup().get();
        editor.place.setText("实训楼302");
        click(editor.sub);
        // The edit is checked at the server, because the editor's finishing is not awaited here.
        TestSchool.waitUntil(() -> "实训楼302".equals(records("oa/OaMemoire").get(0).getString("place")), 20000);

        SomethingManager plan = open(SomethingManager.class);
        // The day's plan list shows three rows, with the new event among them.
        TestSchool.waitUntil(() -> plan.listV.getAdapter().getCount() == 3, 20000);
    }

    @Test
    public void websiteNewsReachesItsApproverAndOneCardOpensTheTeachersPage() throws Exception {
        String token = school.login("zhangsan");
        JSONObject news = new JSONObject();
        news.put("title", "我校获市级技能大赛一等奖");
        news.put("userNumber", "T001");
        start("oa/websiteNews/start", "website", news, token);
        AllInOneCardAvtivity card = open(AllInOneCardAvtivity.class);
        card.findViewById(R.id.tv_my_client_view).performClick();
        Intent page = shadowOf(card).getNextStartedActivity();
        // The teacher page address is the server base followed, at its end, by the teacher's
        // identity number.
        assertTrue(page.getStringExtra("param_url").endsWith(lib.goaltall.core.conf.GT_Config.sysTeacher.getIdentityNo()));
        assertTrue(page.getStringExtra("param_url").startsWith(lib.goaltall.core.conf.GT_Config.serConf.getSer()));
        // read fetches the page over its URL, so the server must answer real HTTP requests.
        assertTrue(read(page.getStringExtra("param_url")).contains("卡号：20230001"));
        click(card.findViewById(R.id.tv_rechargeable_card));
        // The recharge tap starts an activity whose data URI is the page read here.
        assertTrue(read(shadowOf(card).getNextStartedActivity().getDataString()).contains("余额：86.50 元"));

        school.login("lisi");
        SysNewsActivity list = open(SysNewsActivity.class);
        approveFirst(new BasicListTabsHolder() {
            public Activity activity() { return list; }
            public BaseListTabsFragment<?> todo() { return list.f1; }
        }, "websiteNews/complete");
    }

    @Test
    public void officialQueryFindsTheDeliveredDocumentsByTheirFields() throws Exception {
        String token = school.login("zhangsan");
        JSONObject doc = new JSONObject();
        doc.put("documentName", "关于寒假放假的通知");
        doc.put("dispatchName", "校发");
        doc.put("sendTo", "机电工程学院");
        doc.put("userNumber", "T001");
        JSONObject rec = start("oa/dispatchApply/start", "inProcessRecord", doc, token);
        // Two passes at the server finish the dispatch without any screen, so it is delivered
        // before the query opens.
        passAtServer("oa/dispatchApply/complete", rec, "lisi");
        passAtServer("oa/dispatchApply/complete", rec, "wangwu");

        school.login("zhangsan");
        com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery.OfficialQueryActivity query =
                open(com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery.OfficialQueryActivity.class);
        android.support.v7.widget.RecyclerView rv = query.findViewById(R.id.rv_alq_sign_into_query);
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
        ((com.velnovan.smart.teacher.activity.widget.EditTextView) query.findViewById(R.id.cev_aarp_title)).setRightEdtText("暑假");
        click(query.findViewById(R.id.btn_alq));
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 0, 20000);
        ((com.velnovan.smart.teacher.activity.widget.EditTextView) query.findViewById(R.id.cev_aarp_title)).setRightEdtText("寒假");
        click(query.findViewById(R.id.btn_alq));
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 1, 20000);
    }

    @Test
    public void noticesAreListedAndAReceivedNoticeOpensWithItsAttachmentsAndIsMarkedRead() throws Exception {
        String token = school.login("zhangsan");
        MoreNewActivity more = open(MoreNewActivity.class);
        android.support.v7.widget.RecyclerView rv = more.findViewById(R.id.rv_base_list);
        TestSchool.waitUntil(() -> TestSchool.rows(rv) == 2, 20000);
        // Measuring and laying out at 1080 by 1920 creates the view holders that
        // findViewHolderForAdapterPosition needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(more).getNextStartedActivity();
        assertEquals("公告详情", page.getStringExtra("modelName"));

        WorkNewActivity work = open(WorkNewActivity.class);
        android.support.v7.widget.RecyclerView wrv = work.findViewById(R.id.rv_base_list);
        TestSchool.waitUntil(() -> TestSchool.rows(wrv) == 2, 20000);

        JSONObject req = new JSONObject();
        JSONObject received = new JSONObject();
        received.put("receptionTitle", "寒假放假安排");
        received.put("receptionContent", "<p>1月15日起放假</p>");
        received.put("accessory", "F1");
        received.put("readStatus", "未读");
        req.put("bean", received);
        // The received notice is saved through the server directly, and its reply gives the id
        // checked below.
        JSONObject rec = school.post("oa/informReception/save", req, token).getJSONObject("data");
        Activity detail = Robolectric.buildActivity(com.velnovan.smart.teacher.activity.ui.activity.NoticeDetail.class,
                new Intent(school.app, com.velnovan.smart.teacher.activity.ui.activity.NoticeDetail.class)
                        .putExtra("item", rec.toJavaObject(lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve.class))).setup().get();
        assertEquals("寒假放假安排", ((android.widget.TextView) detail.findViewById(R.id.item_title)).getText().toString());
        // The attachment row shows because the notice has an accessory set.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lay_imgpack).getVisibility());
        // Opening the notice marks only this record, matched by id, as 已读.
        TestSchool.waitUntil(() -> records("oa/informReception").stream().anyMatch(r -> rec.getString("id").equals(r.getString("id")) && "已读".equals(r.getString("readStatus"))), 20000);
    }

    @Test
    public void approvalBigDataOpensFromTheWorkListAndReadsTheCompletionTimes() throws Exception {
        String token = school.login("zhangsan");
        JSONObject ask = new JSONObject();
        ask.put("askName", "经费请示");
        JSONObject rec = start("oa/askApply/start", "askManage", ask, token);
        passAtServer("oa/askApply/complete", rec, "lisi");
        passAtServer("oa/askApply/complete", rec, "wangwu");

        // The last passAtServer left the second approver logged in, so the work list is that
        // user's.
        WorkManagerActivity work = open(WorkManagerActivity.class);
        work.findViewById(R.id.btn_big_data).performClick();
        Intent big = shadowOf(work).getNextStartedActivity();
        assertEquals(ApprovalBigDataActivity.class.getName(), big.getComponent().getClassName());
        ApprovalBigDataActivity stats = Robolectric.buildActivity(ApprovalBigDataActivity.class, big).setup().get();
        ListView matter = stats.findViewById(R.id.lv_matter);
        // The matter list shows three rows, the first being the average completion time.
        TestSchool.waitUntil(() -> matter.getAdapter() != null && matter.getAdapter().getCount() == 3, 20000);
        assertEquals("平均完成时间", ((com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean) matter.getAdapter().getItem(0)).getName());
    }

    /** A student of the test's own, with the fields the 学工数据 charts count. */
    void student(String dept, String major, String gender, String province) {
        JSONObject st = new JSONObject();
        // The id is S followed by the record count before the add; with 12 records the new student
        // is S12.
        st.put("id", "S" + records("oa/studentInfo").size());
        st.put("deptName", dept);
        st.put("majorName", major);
        st.put("gender", gender);
        st.put("educationLevel", "专科");
        st.put("province", province);
        st.put("enrollmentYear", "2024");
        st.put("instructor", "李四");
        st.put("nation", "汉族");
        // The student is added to the server's list directly, with no request involved.
        records("oa/studentInfo").add(st);
    }

    /** Waits until the chart's bar list shows texts (space-separated) in view id, one a row as its adapter binds them. */
    @SuppressWarnings("unchecked")
    static void waitRows(View chart, int list, int id, String texts) {
        RecyclerView rv = chart.findViewById(list);
        // Rows are created and bound straight from the adapter, so the check does not depend on
        // which rows are laid out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        TestSchool.waitUntil(() -> {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < a.getItemCount(); i++) {
                RecyclerView.ViewHolder row = a.createViewHolder(rv, a.getItemViewType(i));
                a.bindViewHolder(row, i);
                b.append(i > 0 ? " " : "").append(((TextView) row.itemView.findViewById(id)).getText());
            }
            // All rows are joined with single spaces and compared as one string on every poll, so
            // order and count must both match.
            return texts.equals(b.toString());
        }, 20000);
    }

    /** Taps the chart's label, turns the wheel it opens to entry and confirms. */
    static void pick(View label, String entry) {
        click(label);
        Dialog d = ShadowDialog.getLatestDialog();
        LoopView<?> wheel = d.findViewById(R.id.d_wheel);
        // The wheel moves to the entry's index in its item list before confirming.
        wheel.setCurrentPosition(wheel.getItems().indexOf(entry));
        d.findViewById(R.id.d_ok).performClick();
    }

    @Test
    public void studentWorkDataChartsCountTheStudentRecords() throws Exception {
        school.login("wangwu");
        student("机电工程学院", "数控技术", "男", "贵州省");
        // The expected count is taken from the records after the add, so the shown text is that
        // count followed by 人.
        long men = records("oa/studentInfo").stream().filter(st -> "机电工程学院".equals(st.getString("deptName")) && "男".equals(st.getString("gender"))).count();
        StudentWorkerDataActivity data = open(StudentWorkerDataActivity.class);
        TextView man = data.findViewById(R.id.tv_ltp_man_people);
        TestSchool.waitUntil(() -> (men + "人").equals(man.getText().toString()), 20000);
        // the first department's first major, its provinces most first: 贵州省 2 (S12 and ours), 重庆市 1
        waitRows(data.findViewById(R.id.ll_aswd_sov), R.id.rl_los_view, R.id.tv_aos_address, "贵州省 重庆市");
        waitRows(data.findViewById(R.id.ll_aswd_psv), R.id.rv_lps_tj, R.id.tv_aps_deptname, "数控技术 机电一体化");
        // the 2024 students of 数控技术 by nation and by instructor
        waitRows(data.findViewById(R.id.ll_aswd_bdv), R.id.rv_lps_tj, R.id.tv_aps_deptname, "汉族 土家族");
        waitRows(data.findViewById(R.id.ll_aswd_idv), R.id.rv_lps_tj, R.id.tv_aps_deptname, "张三 李四");
    }

    @Test
    public void studentWorkDataPickersCountTheMajorsAndDepartmentsPicked() throws Exception {
        school.login("wangwu");
        student("信息工程学院", "软件技术", "女", "四川省");
        StudentWorkerDataActivity data = open(StudentWorkerDataActivity.class);
        View rank = data.findViewById(R.id.ll_aswd_sov), people = data.findViewById(R.id.ll_aswd_psv);
        // Before any pick, the ranking shows 1 and 1.
        waitRows(rank, R.id.rl_los_view, R.id.tv_aos_people_num, "1 1");
        pick(rank.findViewById(R.id.tv_ltp_zy), "机电一体化");
        // Picking the major 机电一体化 changes the ranking's counts to 3 and 1.
        waitRows(rank, R.id.rl_los_view, R.id.tv_aos_people_num, "3 1");
        waitRows(people, R.id.rv_lps_tj, R.id.tv_aps_deptname, "数控技术 机电一体化");
        pick(people.findViewById(R.id.tv_lps_people), "信息工程学院");
        // Picking 信息工程学院 lists only 软件技术, the major of the student added above.
        waitRows(people, R.id.rv_lps_tj, R.id.tv_aps_deptname, "软件技术");
    }
}
