/*
 * Robolectric tests for the rear-office applications: LED, banner, news report, photography,
 * poster board, reception, purchase, philosophy activity, stall and gym. Each test either fills a
 * form and submits it through submit, or posts a record straight to the server through applied.
 * seenInitiated then checks the applicant's initiated tab. approve logs in as the approver, opens
 * the record from the to-do tab through ProcDetailTabs and ApprovalOption, and checks the server
 * state. Those helpers read the list fragments by field name through reflection, so each test
 * passes the field names its list class uses. The applicant's steps must run before approve
 * switches login.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publicity and reception applications as their menus start them: 张三 fills the form (with a
 * picture) and submits it, sees it under 我的发起, and 李四 opens it from 我的待办 and approves it
 * through the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RearJobsTest {

    /**
     * JUnit builds a new instance per test method, so each test gets its own TestSchool.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * An empty Intent is enough for these screens; setup() takes each activity through onResume.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent()).setup().get();
    }

    /**
     * Sets text on whichever field type the id names. Anything that is neither LableEditText nor
     * LableTextView is cast to EditText, so a null view or another view type throws.
     */
    private static void text(Activity a, int id, String value) {
        Object v = a.findViewById(id);
        if (v instanceof LableEditText) ((LableEditText) v).setText(value);
        else if (v instanceof LableTextView) ((LableTextView) v).setText(value);
        else ((EditText) v).setText(value);
    }

    /** A picture picked into the form's grid, as the picker hands it back. */
    private static void picture(Activity a) throws Exception {
        // A three-byte temp file is enough, since the tests check only that an upload reference is
        // stored, not the image.
        File f = File.createTempFile("poster", ".png");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        ((ImageGridSelPicker) a.findViewById(R.id.lay_imgpack)).setData(Collections.singletonList(f.getPath()));
    }

    /** Submits the filled form and gives the one application stored under entity. */
    private JSONObject submit(Activity form, int button, String entity) {
        // Clicks submit and waits for the form to finish as its sign of success. It then requires
        // the static GT_Config.IS_REFSH flag to be set and exactly one stored record in pending
        // state.
        form.findViewById(button).performClick();
        TestSchool.waitUntil(form::isFinishing, 20000);
        assertTrue(GT_Config.IS_REFSH);
        List<JSONObject> stored = school.server.records(entity);
        assertEquals(1, stored.size());
        assertEquals("待审批", stored.get(0).getString("applyStatus"));
        return stored.get(0);
    }

    /**
     * Counts 0 while the fragment's ListView or adapter does not exist yet, so polling before the
     * tab has loaded does not throw.
     */
    private static int rows(BaseListTabsFragment<?> tab) {
        ListView l = tab.getListV();
        return l == null || l.getAdapter() == null ? 0 : l.getAdapter().getCount();
    }

    /**
     * 李四 opens the application from 我的待办 of the list screen, approves it in the detail screen,
     * and the application moves on to 校级审批.
     */
    private void approve(Class<? extends BasicListTabs<?>> list, String todoField, String entity, String url) throws Exception {
        // Switches to the approver account before the list screen is built, so its to-do tab is
        // expected to hold that account's task.
        school.login("lisi");
        BasicListTabs<?> screen = open(list);
        // getDeclaredField looks only at fields declared in that class, and Field.get runs without
        // setAccessible. The named fragment field must therefore be declared there and reachable
        // from this package.
        @SuppressWarnings("unchecked")
        BaseListTabsFragment<?> todo = (BaseListTabsFragment<?>) list.getDeclaredField(todoField).get(screen);
        TestSchool.waitUntil(() -> rows(todo) == 1, 20000);
        // Fires the click for row 0 with a null view; the listener is expected to start the detail
        // screen.
        todo.getListV().performItemClick(null, 0, 0);
        // A one-element array lets the lambda store the intent. getNextStartedActivity removes the
        // intent it returns, so the intent is captured at the moment the wait succeeds instead of
        // being fetched again.
        Intent[] started0 = new Intent[1];
        TestSchool.waitUntil(() -> (started0[0] = shadowOf(screen).getNextStartedActivity()) != null, 20000);
        Intent detail = started0[0];
        assertEquals(ProcDetailTabs.class.getName(), detail.getComponent().getClassName());
        Activity tabs = Robolectric.buildActivity(ProcDetailTabs.class, detail).setup().get();
        TestSchool.waitUntil(() -> tabs.findViewById(lib.goaltall.core.R.id.btn_sub).isShown(), 20000);
        tabs.findViewById(lib.goaltall.core.R.id.btn_sub).performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        // The approval_url extra names the complete endpoint of this application's controller,
        // which each test passes in as url.
        assertEquals(url, started.getStringExtra("approval_url"));
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        // Submits the approval with whatever opinion the screen starts with.
        option.findViewById(lib.goaltall.core.R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 20000);
        JSONObject app = school.server.records(entity).get(0);
        // After one approval the record must be in progress and sitting at the 校级审批 step.
        assertEquals("审批中", app.getString("applyStatus"));
        assertEquals("校级审批", app.getString("actName"));
    }

    /** 张三's application started at the server as its form would start it (bean.resourceId the process). */
    private JSONObject applied(String path, String process, JSONObject bean) throws Exception {
        // Logs in as the applicant and fills the bean's userNumber and resourceId. resourceId is
        // looked up in GT_Config.procResourceIdMap by the process key, which gives null if the key
        // is missing. The bean is changed in place, and only the response's data object is
        // returned.
        String token = school.login("zhangsan");
        bean.put("userNumber", "T001");
        bean.put("resourceId", GT_Config.procResourceIdMap.get(process));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        return school.post(path, req, token).getJSONObject("data");
    }

    /**
     * The initiated tab (我的发起) of the applicant's list shows the application. The tab is opened
     * once the first tab has loaded; that tab is given back.
     */
    private BaseListTabsFragment<?> seenInitiated(Class<? extends BasicListTabs<?>> list, String todoField, String field) throws Exception {
        BasicListTabs<?> screen = open(list);
        BaseListTabsFragment<?> todo = (BaseListTabsFragment<?>) list.getDeclaredField(todoField).get(screen);
        BaseListTabsFragment<?> mine = (BaseListTabsFragment<?>) list.getDeclaredField(field).get(screen);
        // The second tab is opened only after the first tab's list has an adapter, that is, after
        // its first load has set it up.
        TestSchool.waitUntil(() -> todo.getListV() != null && todo.getListV().getAdapter() != null, 20000);
        ((android.support.v4.view.ViewPager) screen.findViewById(lib.goaltall.core.R.id.g_viewpager)).setCurrentItem(1);
        TestSchool.waitUntil(() -> rows(mine) == 1, 20000);
        return mine;
    }

    @Test
    public void ledApplicationIsSubmittedWithItsPictureAndApproved() throws Exception {
        Activity form = ledForm();
        assertEquals("张三", ((LableEditText) form.findViewById(R.id.s_apply_user)).getText());
        picture(form);
        JSONObject led = submit(form, R.id.btn_sub, "oa/ledPropagandaController");
        assertEquals("迎新晚会预告", led.getString("title"));
        assertEquals("2026-12-20 00:00:00", led.getString("starttime"));
        assertFalse(led.getString("accessory").isEmpty());

        seenInitiated(LedPropagandaActivity.class, "todoFragment", "initiatedFragment");
        approve(LedPropagandaActivity.class, "todoFragment", "oa/ledPropagandaController", "ledPropagandaController/complete");
    }

    @Test
    public void ledApplicationIsSubmittedAgainWithFewerPicturesAfterItsSubmitFailed() throws Exception {
        Activity form = ledForm();
        submittedAgainWithOnePicture(form, "ledShow", "oa/ledPropagandaController");
    }

    /** 张三 pulls 我的发起 and then 我的待办 to reload before the answers are in: each answer stays with its tab. */
    @Test
    public void ledTabsKeepTheirOwnRowsWhenReloadedTogether() throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("title", "迎新晚会预告");
        bean.put("code", "T001");
        // The first application is on the server before the screen opens, so the initiated tab
        // starts with one row.
        applied("oa/ledPropagandaController/start", "ledShow", bean);
        LedPropagandaActivity screen = open(LedPropagandaActivity.class);
        TestSchool.waitUntil(() -> screen.todoFragment.getListV() != null && screen.todoFragment.getListV().getAdapter() != null, 20000);
        android.support.v4.view.ViewPager pager = screen.findViewById(lib.goaltall.core.R.id.g_viewpager);
        pager.setCurrentItem(1);
        // getnList2 holds the initiated tab's rows and getnList1 the to-do tab's; one row here
        // means the first load is done before the overlap below.
        TestSchool.waitUntil(() -> screen.ledPropagandaImpl.getnList2().size() == 1, 20000);
        // The same bean is reused with a new title; its userNumber and resourceId from the first
        // call are still set.
        bean.put("title", "元旦晚会预告");
        applied("oa/ledPropagandaController/start", "ledShow", bean);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) screen.initiatedFragment.getView().findViewById(lib.goaltall.core.R.id.refreshLayout)).autoRefresh();
        pager.setCurrentItem(0);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) screen.todoFragment.getView().findViewById(lib.goaltall.core.R.id.refreshLayout)).autoRefresh();
        // Advances the main looper by 500 ms so that both refreshes get started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        TestSchool.waitUntil(() -> screen.ledPropagandaImpl.getnList2().size() == 2, 20000);
        // The initiated tab ends with both applications and the to-do tab with none; an answer
        // landing in the wrong tab would break one of the two counts.
        assertEquals(0, screen.ledPropagandaImpl.getnList1().size());
    }

    @Test
    public void bannerApplicationIsSubmittedAndApproved() throws Exception {
        school.login("zhangsan");
        Activity form = open(BannerAddActivity.class);
        text(form, R.id.s_content, "热烈欢迎新同学");
        text(form, R.id.s_luokuan, "机电工程学院");
        text(form, R.id.s_local, "南门");
        text(form, R.id.s_start, "2026-12-20");
        text(form, R.id.s_end, "2026-12-27");
        // phone is never typed into the form, so the stored value comes from outside it and is
        // pinned here.
        JSONObject banner = submit(form, R.id.btn_sub, "oa/bannerAdver");
        assertEquals("13800000001", banner.getString("phone"));
        assertEquals("南门", banner.getString("suspensionLocation"));

        seenInitiated(BannerActivity.class, "todoFragment", "sentFragment");
        approve(BannerActivity.class, "todoFragment", "oa/bannerAdver", "bannerAdver/complete");
    }

    @Test
    public void newsReportIsSubmittedWithItsPictureAndApproved() throws Exception {
        school.login("zhangsan");
        Activity form = open(BaodaoAddActivity.class);
        text(form, R.id.s_name, "校运会开幕式");
        text(form, R.id.s_type, "文字记者,摄影记者");
        text(form, R.id.s_local, "田径场");
        text(form, R.id.s_start, "2026-12-21");
        text(form, R.id.s_end, "2026-12-21");
        text(form, R.id.s_content, "开幕式及入场仪式");
        text(form, R.id.s_chuxi, "校办 王校长");
        form.findViewById(R.id.btn_sub).performClick();
        // An end date equal to the start date is rejected: the end must be strictly later.
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        TestSchool.waitUntil(() -> true, 100);
        text(form, R.id.s_end, "2026-12-22");
        picture(form);
        JSONObject report = submit(form, R.id.btn_sub, "oa/broadcast");
        assertEquals("校运会开幕式", report.getString("activityTheme"));
        // The two comma-separated report types typed earlier become a two-item reportTypeList.
        assertEquals(2, report.getJSONArray("reportTypeList").size());
        assertFalse(report.getString("accessory").isEmpty());

        seenInitiated(BaodaoActivity.class, "todoFragment", "launchFragment");
        approve(BaodaoActivity.class, "todoFragment", "oa/broadcast", "broadcast/complete");
    }

    @Test
    public void photographyApplicationIsSubmittedAndApproved() throws Exception {
        Activity form = photoForm();
        picture(form);
        JSONObject photo = submit(form, R.id.btn_sub, "oa/broadcast");
        assertEquals("礼堂", photo.getString("activityLocation"));
        assertEquals("13800000001", photo.getString("contactWay"));

        // This list class names its to-do and initiated fragments f1 and f2.
        seenInitiated(PhotoPropagandaActivity.class, "f1", "f2");
        approve(PhotoPropagandaActivity.class, "f1", "oa/broadcast", "broadcast/complete");
    }

    @Test
    public void photographyIsSubmittedAgainWithFewerPicturesAfterItsSubmitFailed() throws Exception {
        Activity form = photoForm();
        submittedAgainWithOnePicture(form, "photoShow", "oa/broadcast");
    }

    /** 张三's LED application form, filled in without pictures. */
    private Activity ledForm() throws Exception {
        school.login("zhangsan");
        Activity form = open(LedPropagandaAddActivity.class);
        text(form, R.id.s_name, "迎新晚会预告");
        text(form, R.id.s_led_local, "官网");
        text(form, R.id.s_start, "2026-12-20");
        text(form, R.id.s_end, "2026-12-22");
        text(form, R.id.s_content, "12月22日晚七点礼堂迎新晚会");
        return form;
    }

    /** 张三's photography application form, filled in without pictures. */
    private Activity photoForm() throws Exception {
        school.login("zhangsan");
        Activity form = open(PhotoPropagandaAddActivity.class);
        text(form, R.id.s_name, "毕业典礼");
        text(form, R.id.s_photo_way, "摄影");
        text(form, R.id.s_activity_local, "礼堂");
        text(form, R.id.s_start, "2026-12-23");
        text(form, R.id.s_end, "2026-12-24");
        text(form, R.id.s_content, "典礼全程拍摄");
        return form;
    }

    /** Two pictures upload but the submit fails for want of a process; then the form goes again with one picture. */
    private void submittedAgainWithOnePicture(Activity form, String resource, String controller) throws Exception {
        List<String> two = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("pic", ".png");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            two.add(f.getPath());
        }
        ((ImageGridSelPicker) form.findViewById(R.id.lay_imgpack)).setData(two);
        // Removing the process mapping makes the submit fail with the toast awaited below. remove
        // returns the old value, which is put back before the retry.
        String process = GT_Config.procResourceIdMap.remove(resource);
        form.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(() -> "流程暂未配置，请根据学校通知进行使用".equals(ShadowToast.getTextOfLatestToast()), 20000);
        GT_Config.procResourceIdMap.put(resource, process);
        // picture replaces the grid contents with a single file, so the retry sends one picture.
        picture(form);
        JSONObject record = submit(form, R.id.btn_sub, controller);
        assertFalse(record.getString("accessory").isEmpty());
        // No comma in accessory means only the retry's one picture is stored, not the two from the
        // failed attempt.
        assertFalse(record.getString("accessory").contains(","));
    }

    @Test
    public void posterBoardApplicationIsSubmittedAndApproved() throws Exception {
        school.login("zhangsan");
        Activity form = open(ZhanBanAddActivity.class);
        text(form, R.id.s_name, "安全教育展");
        text(form, R.id.s_start, "2026-12-20");
        text(form, R.id.s_end, "2026-12-25");
        text(form, R.id.s_local, "食堂门口");
        text(form, R.id.s_guige, "2m×1m");
        text(form, R.id.s_number, "3");
        text(form, R.id.s_content, "消防安全知识");
        picture(form);
        JSONObject poster = submit(form, R.id.btn_sub, "oa/posterInfo");
        assertEquals("3", poster.getString("amount"));
        assertFalse(poster.getString("panelAccessory").isEmpty());

        seenInitiated(ZhanBanActivity.class, "fragment1", "fragment2");
        approve(ZhanBanActivity.class, "fragment1", "oa/posterInfo", "posterInfo/complete");
    }

    @Test
    public void receptionIsSubmittedForTheDepartmentPickedAndApproved() throws Exception {
        school.login("zhangsan");
        OfficialReceptionAddActivity form = open(OfficialReceptionAddActivity.class);
        text(form, R.id.s_name, "兄弟院校来访");
        text(form, R.id.s_leixing, "公务接待");
        form.findViewById(R.id.s_apply_dept).performClick();
        // The department picker is started with an intent, and that same intent is passed to
        // receiveResult so the form's request code is found.
        Intent pick = shadowOf(form).getNextStartedActivity();
        Activity depts = Robolectric.buildActivity(lib.goaltall.core.common_moudle.activity.sys.SelectGroupDept.class, pick).setup().get();
        ListView list = depts.findViewById(lib.goaltall.core.R.id.lv_select);
        // The department list loads three entries; row 1 is chosen, and its name must then show on
        // the form.
        TestSchool.waitUntil(() -> list.getAdapter().getCount() == 3, 20000);
        list.performItemClick(null, 1, 1);
        shadowOf(form).receiveResult(pick, shadowOf(depts).getResultCode(), shadowOf(depts).getResultIntent());
        assertEquals("机电教研室", ((LableTextView) form.findViewById(R.id.s_apply_dept)).getText());
        text(form, R.id.s_renyuan, "张三");
        text(form, R.id.s_danwei, "某职业技术学院");
        text(form, R.id.s_num, "5");
        text(form, R.id.s_start, "2026-12-28");
        text(form, R.id.s_lingdui, "赵院长");
        text(form, R.id.s_zhiwu, "副院长");
        text(form, R.id.s_content, "实训基地建设交流");
        text(form, R.id.s_remark, "需引导参观");
        JSONObject reception = submit(form, R.id.btn_sub, "finance/reception");
        // The department number is not typed anywhere; it comes from the picked entry.
        assertEquals("JD01", reception.getString("receptionDeptNumber"));
        // A date-only entry is stored with a midnight time appended.
        assertEquals("2026-12-28 00:00:00", reception.getString("arriveTime"));
        // The funding picker was left alone, so the fee flag is 0.
        assertEquals("0", reception.getString("isApplicationFee"));

        seenInitiated(OfficialReceptionActivity.class, "f1", "f2");
        approve(OfficialReceptionActivity.class, "f1", "finance/reception", "reception/complete");
    }

    @Test
    public void purchaseApplicationIsListedAndApproved() throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("purchaseName", "实训室电脑");
        bean.put("useAmount", "48000");
        applied("finance/purchaseApplicant/start", "purchaseApplicant", bean);
        seenInitiated(CaigouListActivity.class, "f1", "f2");
        approve(CaigouListActivity.class, "f1", "finance/purchaseApplicant", "purchaseApplicant/complete");
    }

    @Test
    public void philosophyActivityIsListedAndApproved() throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("forumSubject", "传统文化讲座");
        bean.put("holdPlace", "报告厅");
        applied("oa/philosophyActivity/start", "philosophyActivity", bean);
        seenInitiated(ZheXueSheKeActivity.class, "f1", "f2");
        approve(ZheXueSheKeActivity.class, "f1", "oa/philosophyActivity", "philosophyActivity/complete");
    }

    @Test
    public void stallApplicationIsListedForItsApplicantAndApprover() throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("title", "二手书摊");
        bean.put("applyUser", "T001");
        applied("oa/pitchApply/start", "leaveManage", bean);
        seenInitiated(StallUpApplyActivity.class, "todoFragment", "initiatedFragment");
        school.login("lisi");
        StallUpApplyActivity screen = open(StallUpApplyActivity.class);
        TestSchool.waitUntil(() -> rows(screen.todoFragment) == 1, 20000);
        ListView l = screen.todoFragment.getListV();
        // getView builds row 0 straight from the adapter, so its text can be read without laying
        // the list out.
        android.view.View row = l.getAdapter().getView(0, null, l);
        assertEquals("二手书摊", ((android.widget.TextView) row.findViewById(R.id.item_name)).getText().toString());
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = screen.todoFragment.getView().findViewById(lib.goaltall.core.R.id.refreshLayout);
        // autoRefresh returns true only when it has started a refresh.
        assertTrue(pull.autoRefresh());
        // Each pass advances the main looper by 100 ms; the wait ends once the header's first
        // child reads 下拉刷新 again, which follows a finished refresh.
        TestSchool.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return "下拉刷新".contentEquals(((android.widget.TextView) pull.getChildAt(0)).getText());
        }, 20000);
    }

    @Test
    public void gymApplicationIsListedForItsApplicant() throws Exception {
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("userNumber", "T001");
        bean.put("applyStatus", "待审批");
        bean.put("title", "篮球馆");
        // Saved through the save endpoint with applyStatus already set to pending, with no process
        // start.
        school.post("finance/businessTrip/save", bean, token);
        ListView l = seenInitiated(GymApplyActivity.class, "f1", "f2").getListV();
        android.view.View row = l.getAdapter().getView(0, null, l);
        assertEquals("篮球馆", ((android.widget.TextView) row.findViewById(R.id.item_name)).getText().toString());
    }

    /** Confirms the wheel row of a picker at position. */
    private static void choose(Activity a, int picker, int position) {
        // The click opens the picker's dialog, which is why p.dialog is read only after it;
        // position selects the wheel row before d_ok confirms it.
        LableWheelPicker p = a.findViewById(picker);
        p.performClick();
        ((lib.goaltall.core.base.ui.loopview.LoopView<?>) p.dialog.findViewById(lib.goaltall.core.R.id.d_wheel)).setCurrentPosition(position);
        p.dialog.findViewById(lib.goaltall.core.R.id.d_ok).performClick();
    }

    @Test
    public void receptionWithFundingNeedsTheFundOfTheFeeDepartment() throws Exception {
        school.login("zhangsan");
        OfficialReceptionAddActivity form = open(OfficialReceptionAddActivity.class);
        String[][] fields = {{"s_name", "校企合作洽谈"}, {"s_leixing", "学院"}, {"s_renyuan", "张三"}, {"s_danwei", "某装备公司"},
                {"s_num", "3"}, {"s_start", "2026-12-29"}, {"s_lingdui", "钱经理"}, {"s_zhiwu", "总经理"}, {"s_content", "共建实训基地"}, {"s_remark", "午餐安排"}};
        // Ids are looked up by name. A name with no match gives 0, so findViewById returns null
        // and text then throws.
        for (String[] f : fields) text(form, form.getResources().getIdentifier(f[0], "id", form.getPackageName()), f[1]);
        // The department is set as plain text, without the picker, so only the fee department goes
        // through a picker below.
        text(form, R.id.s_apply_dept, "机电工程学院");
        // Wheel row 1 of the funding picker is 是, which turns on the fee fields checked next.
        choose(form, R.id.s_jingfei, 1);
        assertEquals("是", ((LableWheelPicker) form.findViewById(R.id.s_jingfei)).getText());
        form.findViewById(R.id.btn_sub).performClick();
        // With funding on, the checks run fee department first, then fund name, then amount, with
        // one toast per submit.
        assertEquals("请选择费用归属部门", ShadowToast.getTextOfLatestToast());
        TestSchool.waitUntil(() -> true, 100);

        form.findViewById(R.id.s_feiyong_dept).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        Activity depts = Robolectric.buildActivity(lib.goaltall.core.common_moudle.activity.sys.SelectGroupDept.class, pick).setup().get();
        ListView list = depts.findViewById(lib.goaltall.core.R.id.lv_select);
        TestSchool.waitUntil(() -> list.getAdapter().getCount() == 3, 20000);
        // Row 0 this time; its number becomes chargesAffiliationDeptNum.
        list.performItemClick(null, 0, 0);
        shadowOf(form).receiveResult(pick, shadowOf(depts).getResultCode(), shadowOf(depts).getResultIntent());
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals("请选择经费名称", ShadowToast.getTextOfLatestToast());
        TestSchool.waitUntil(() -> true, 100);

        // The fund names load after the fee department is picked. The wait needs the fund picker's
        // dialog to exist and its wheel to hold two items.
        TestSchool.waitUntil(() -> ((LableWheelPicker) form.findViewById(R.id.s_jingfei_name)).dialog != null
                && ((lib.goaltall.core.base.ui.loopview.LoopView<?>) ((LableWheelPicker) form.findViewById(R.id.s_jingfei_name)).dialog
                .findViewById(lib.goaltall.core.R.id.d_wheel)).getItems().size() == 2, 20000);
        // Row 1 supplies the fund number and name checked at the end.
        choose(form, R.id.s_jingfei_name, 1);
        form.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入预计使用金额", ShadowToast.getTextOfLatestToast());
        TestSchool.waitUntil(() -> true, 100);
        text(form, R.id.s_jine, "800");
        JSONObject reception = submit(form, R.id.btn_sub, "finance/reception");
        // Choosing funding gives a fee flag of 1, against 0 in the reception test without it.
        assertEquals("1", reception.getString("isApplicationFee"));
        assertEquals("JD-02", reception.getString("chargesFundNum"));
        assertEquals("差旅培训", reception.getString("chargesFundName"));
        assertEquals("JD", reception.getString("chargesAffiliationDeptNum"));
    }
}
