/*
 * Checks, for each menu code in CODES, which activity each of three menu adapters starts when its
 * item is clicked. Every click is hosted by one MoreFun activity, and the result is read as the
 * simple class name of the next started intent. walkGrid binds each code into a view holder of the
 * quick-adapter home grid or top row and clicks cl_menu. The 更多功能 adapter is a list adapter, so
 * the view from getView is clicked instead. Further tests check that an unknown code starts
 * nothing and shows a toast, that two codes carry their extras, and that the health item's red
 * point follows the stored registration date.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.support.core.db.SharePreferenceTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.support.core.db.SharePreferenceTools;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.MoreFun;
import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.db.bean.SysMenu;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every menu code through each dispatcher: the home grid (HomeMenuAdapter), the home top row
 * (HomeTopMenuAdapter) and 更多功能's grids (SysMenuAdapter), to the screen it opens ("-": the
 * dispatcher does not handle the code).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDispatchTest {

    /**
     * Supplies the login and the application context (school.app) used to store the week number.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /** code, screen from the home grid, screen from 更多功能. */
    static final String[][] CODES = {
            {"principalmailbox", "PrincipalMailboxActivity", "="}, {"zhangshang_ketang", "ZhangShangKeTangActivity", "="},
            {"jankangdengji", "HealthySelectManagerAvtivity", "="}, {"contractManagement", "ContractManagementHomeActivity", "="},
            {"hand_held_school_worker", "HandHeldSchoolWorkerActivity", "="}, {"jiaqi", "JiaQiActivity", "="},
            {"kaoqin", "AttendanceActivity", "="}, {"official", "OfficialQueryActivity", "="}, {"line_repair", "OnlineRepairActivity", "="},
            {"more", "MoreFun", "="}, {"work", "WorkManagerActivity", "="}, {"one_card", "AllInOneCardAvtivity", "="},
            {"course_table", "WeekCourseTabActivity", "="}, {"libray", "HomeLibraryActivity", "="},
            {"work_log", "WorkLogActivity", "-"}, {"work_plan", "WorkPlanListActivity", "-"},
            {"heart_to_heart_talk", "HeartToHeartTalkListActivity", "-"}, {"study_style_supervision", "StudyInListActivity", "-"},
            {"dormitory_inspection", "BedroomInsListActivity", "-"}, {"home_school_contact", "HSContectListActivity", "-"},
            {"psychological_counseling", "MentalDredgeListActivity", "-"}, {"theme_education", "TEducationListActivity", "-"},
            {"monthly_summary", "WorkLogListActivity", "-"}, {"something_else", "WorkLogListActivity", "-"},
            {"sign_in_to_class", "SignInToClass", "-"}, {"sign_in_information", "SignInToClass", "-"},
            {"information_release", "InformationReleaseActivity", "-"}, {"job_view", "WorkLookActivity", "-"},
            {"teacher_evaluation", "TeacherEvaluationActivity", "TeacherEvaluationHomeManagerActivity"},
            {"meet_summary", "MeetSummaryManagerAvtivity", "="}, {"doc_mana", "DocManagerAvtivity", "="},
            {"notice_mana", "NoticeManagerAvtivity", "="}, {"in_chaper", "InChapterActivity", "="}, {"ask_for", "AskForActivity", "="},
            {"announcementr", "AnnouncementrActivity", "="}, {"meet_room", "MeetingRoomActivity", "="},
            {"official_reception", "OfficialReceptionActivity", "="}, {"wenyin", "WenyinActivity", "="}, {"suggbox", "SuggBoxList", "="},
            {"taskManager", "-", "TaskManagerActivity"}, {"labor", "-", "LaborHomeActivity"}, {"smartAttendance", "-", "SmartLogActivity"},
            {"tea_leave", "LeaveManagerActivity", "="}, {"exection", "ExectionActivity", "="}, {"fudaoyuan", "EvaluateActivity", "="},
            {"overtime_apply", "OverTimeApplyActivity", "="}, {"positive", "-", "TeacherPositiveActivity"},
            {"dimission", "-", "TeacherDimissionActivity"}, {"cost_apply", "CostApplyActivity", "="}, {"hjsp", "-", "DeferActivity"},
            {"use_car", "UseCarActivity", "="}, {"caigou", "CaigouListActivity", "="}, {"meterial_pur", "MeterialPurActivity", "="},
            {"timetableQuery", "ChoiceTeacherActivity", "="}, {"student_leave", "-", "StudentLeaveListActivity"},
            {"Intelligent_class", "-", "IntelligentClassActivity"}, {"borrow_money", "BorrowMoneyActivity", "="},
            {"expense_reimb", "ExpenseReimbActivity", "="}, {"e_qrcode", "ECardQrcode", "="}, {"pay_query", "-", "PaymentInquiryActivity"},
            {"travel", "TravelReimbursementActivity", "="}, {"pay_apply", "-", "PayApplyActivity"},
            {"led_propaganda", "LedPropagandaActivity", "="}, {"zhexuesheke", "ZheXueSheKeActivity", "="}, {"banner", "BannerActivity", "="},
            {"zhanban", "ZhanBanActivity", "="}, {"sys_news", "SysNewsActivity", "="}, {"photo_propaganda", "PhotoPropagandaActivity", "="},
            {"sys_baodao", "BaodaoActivity", "="}, {"school_car", "TecherSchoolCar", "="}, {"wallet", "WalletIndex", "="},
            {"finance_payment", "FinancePaymentActivity", "="}, {"stallup_apply", "StallUpApplyActivity", "="},
            {"gym_apply", "GymApplyActivity", "="}, {"green_apply", "GreenApplyActivity", "="}, {"piano", "PianoRoomActivity", "="},
            {"cost_budget", "BudgetActivity", "="}, {"my_union", "CreatLaborActivity", "-"}, {"my_union_details", "LaborDetialActivity", "-"},
            {"payment_of_dues", "MembershipFeeListActivity", "-"},
    };

    /**
     * Builds one SysMenu per CODES row, in the same order, so adapter position i is CODES[i]. Each
     * passes the code as its first and last argument and the same icon.
     */
    static List<SysMenu> menus() {
        List<SysMenu> list = new ArrayList<>();
        for (String[] c : CODES) list.add(new SysMenu(c[0], "", R.mipmap.hometop_icon_gd, c[0]));
        return list;
    }

    /**
     * Idles first so work posted by the click runs. getNextStartedActivity removes the intent it
     * returns, so each check sees only what its own click started. For example, "com.x.ui.MoreFun"
     * becomes "MoreFun", and no intent gives "-".
     */
    static String opened(Activity host) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(host).getNextStartedActivity();
        if (i == null) return "-";
        String name = i.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * One holder is created and bound per position against a throwaway FrameLayout parent, then
     * cl_menu is clicked as a user would tap the item.
     */
    void walkGrid(BaseQuickAdapter<SysMenu, BaseViewHolder> grid, Activity host, boolean top) {
        FrameLayout parent = new FrameLayout(host);
        for (int i = 0; i < CODES.length; i++) {
            BaseViewHolder holder = grid.onCreateViewHolder(parent, grid.getItemViewType(i));
            grid.onBindViewHolder(holder, i);
            holder.getView(R.id.cl_menu).performClick();
            // The top row is the one dispatcher that starts nothing for contractManagement,
            // although the home grid opens a screen for it.
            String expected = top && "contractManagement".equals(CODES[i][0]) ? "-" : CODES[i][1];
            // The code is the assertion message, so a failure names the menu item that went wrong.
            assertEquals(CODES[i][0], expected, opened(host));
        }
    }

    @Test
    public void everyCodeOpensItsScreenFromEachMenu() throws Exception {
        school.login("zhangsan");
        // This term's week, as the home screen keeps it; 我的课表 opens on it.
        SharePreferenceTools.editStringValue("weekNumT", school.app, "5");
        // All three adapters are given this activity, so every intent they start is recorded on it
        // and read back by opened.
        MoreFun host = Robolectric.buildActivity(MoreFun.class).setup().get();
        walkGrid(new HomeMenuAdapter(menus()), host, false);
        walkGrid(new HomeTopMenuAdapter(menus()), host, true);

        // This adapter takes its host in the constructor and its items through setData, unlike the
        // grids.
        SysMenuAdapter more = new SysMenuAdapter(host);
        more.setData(menus());
        FrameLayout parent = new FrameLayout(host);
        for (int i = 0; i < CODES.length; i++) {
            // A null convertView makes getView create a fresh view for each position, and the
            // click goes to its root.
            more.getView(i, null, parent).performClick();
            // "=" means the same screen the home grid opens; any other value names the screen 更多功能
            // must open.
            String expected = "=".equals(CODES[i][2]) ? CODES[i][1] : CODES[i][2];
            assertEquals(CODES[i][0], expected, opened(host));
        }
    }

    @Test
    public void codesWithoutAScreenSaySoAndTheSignsTravelWithTheIntent() throws Exception {
        school.login("zhangsan");
        MoreFun host = Robolectric.buildActivity(MoreFun.class).setup().get();
        SysMenuAdapter more = new SysMenuAdapter(host);
        List<SysMenu> list = new ArrayList<>();
        // zichan is not in CODES; 更多功能 must start nothing and show the in-development toast
        // instead.
        list.add(new SysMenu("资产盘点", "", R.mipmap.hometop_icon_gd, "zichan"));
        more.setData(list);
        more.getView(0, null, new FrameLayout(host)).performClick();
        assertEquals("-", opened(host));
        assertEquals("此功能正在开发中！", ShadowToast.getTextOfLatestToast());

        List<SysMenu> signed = new ArrayList<>();
        signed.add(new SysMenu("签到信息", "", R.mipmap.hometop_icon_gd, "sign_in_information"));
        signed.add(new SysMenu("每月总结", "", R.mipmap.hometop_icon_gd, "monthly_summary"));
        HomeMenuAdapter grid = new HomeMenuAdapter(signed);
        FrameLayout parent = new FrameLayout(host);
        // Flattened key and value pairs: sign_in_information must carry sign = 31, and
        // monthly_summary must carry signTag = monthSummary. Index 2*i gives the key and 2*i+1 the
        // value.
        String[] extras = {"sign", "31", "signTag", "monthSummary"};
        for (int i = 0; i < 2; i++) {
            BaseViewHolder holder = grid.onCreateViewHolder(parent, grid.getItemViewType(i));
            grid.onBindViewHolder(holder, i);
            holder.getView(R.id.cl_menu).performClick();
            Intent it = shadowOf(host).getNextStartedActivity();
            // String.valueOf lets a number extra such as 31 compare equal to the string "31".
            assertEquals(extras[2 * i + 1], String.valueOf(it.getExtras().get(extras[2 * i])));
        }
    }

    /** 健康登记 on the home grid keeps its red point until today's registration is made. */
    @Test
    public void healthRegistrationShowsItsRedPointUntilRegisteredToday() throws Exception {
        school.login("zhangsan");
        MoreFun host = Robolectric.buildActivity(MoreFun.class).setup().get();
        List<SysMenu> list = new ArrayList<>();
        list.add(new SysMenu("健康登记", "", R.mipmap.hometop_icon_gd, "jankangdengji"));
        HomeMenuAdapter grid = new HomeMenuAdapter(list);
        BaseViewHolder holder = grid.onCreateViewHolder(new FrameLayout(host), grid.getItemViewType(0));
        grid.onBindViewHolder(holder, 0);
        // With no stored registration date, the first bind shows the red point.
        assertEquals(View.VISIBLE, holder.getView(R.id.iv_red_point).getVisibility());
        // Stores today's date in the yyyy-MM-dd pattern under the key the grid reads when it
        // binds.
        SharedPreferencesUtils.put("healthRegistrationTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        // Binding the same holder again re-runs the visibility check against the stored date.
        grid.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.getView(R.id.iv_red_point).getVisibility());
    }
}
