/*
 * Binds the home screen's menu tiles and routes each tap to the matching feature. Each SysMenu
 * supplies an icon, a display name and a code. convert draws the tile and decides whether its red
 * dot shows, either from a stored date or from the isPont flag. A tap goes to clickSub, which
 * matches the menu code to build an Intent. Some entries do something else: the salary entry first
 * asks for a secondary password, which is checked over HTTP, and the welcome data entry makes an
 * asynchronous dictionary lookup whose result returns through the OnSubscriber onSuccess callback.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.MoreFun;
import com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.ContractManagementHomeActivity;
import com.velnovan.smart.teacher.activity.ui.activity.course.ChoiceTeacherActivity;
import com.velnovan.smart.teacher.activity.ui.activity.course.WeekCourseTabActivity;
import com.velnovan.smart.teacher.activity.ui.activity.evaluate.EvaluateActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.BorrowMoneyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.BudgetActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.CostApplyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.ExpenseReimbActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.FinancePaymentActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.BedroomInsListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.HSContectListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.HandHeldSchoolWorkerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.HeartToHeartTalkListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.MentalDredgeListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.StudyInListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.TEducationListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.WorkLogActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.WorkLogListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.WorkPlanListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.health.HealthySelectManagerAvtivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.AttendanceActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.ExectionActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.LeaveManagerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.OverTimeApplyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.velnovan.smart.teacher.activity.ui.activity.labor.CreatLaborActivity;
import com.velnovan.smart.teacher.activity.ui.activity.labor.LaborDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.leavemanager.JiaQiActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.HomeLibraryActivity;
import com.velnovan.smart.teacher.activity.ui.activity.membership.MembershipFeeListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.my.PassSec;
import com.velnovan.smart.teacher.activity.ui.activity.oa.AllInOneCardAvtivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.AskForActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.DocManagerAvtivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.GreenApplyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.InChapterActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.MeetSummaryManagerAvtivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.MeetingRoomActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.MeterialPurActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.PianoRoomActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.SysNewsActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.UseCarActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.WenyinActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.WorkManagerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.InformationReleaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.SignInToClass;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.TeacherEvaluationActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.WorkLookActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.ZhangShangKeTangActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery.OfficialQueryActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oto.FilechooserActivity;
import com.velnovan.smart.teacher.activity.ui.activity.principalmailbox.PrincipalMailboxActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.BannerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.BaodaoActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.CaigouListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.GymApplyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.LedPropagandaActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.OfficialReceptionActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.PhotoPropagandaActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.StallUpApplyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.ZhanBanActivity;
import com.velnovan.smart.teacher.activity.ui.activity.rear.ZheXueSheKeActivity;
import com.velnovan.smart.teacher.activity.ui.activity.repair.OnlineRepairActivity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.TravelReimbursementActivity;
import com.velnovan.smart.teacher.activity.ui.bigdata.WelActivity;
import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.pay.InputPassWindow;
import lib.goaltall.core.base.ui.pay.OnPasswordFinishedListener;
import lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity;
import lib.goaltall.core.common_moudle.activity.oa.anno.AnnouncementrActivity;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.common_moudle.activity.oa.notice.NoticeManagerAvtivity;
import lib.goaltall.core.common_moudle.activity.oa.suggestion.SuggBoxList;
import lib.goaltall.core.common_moudle.activity.schoolcar.TecherSchoolCar;
import lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode;
import lib.goaltall.core.common_moudle.activity.wallet.WalletIndex;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.db.bean.SysRoles;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.WXJumpUtils;

/**
 * Implements OnSubscriber so that this adapter can be the listener for the dictionary lookup that
 * clickSub starts. The role check then runs in onSuccess.
 */
public class HomeMenuAdapter extends BaseQuickAdapter<SysMenu, BaseViewHolder> implements OnSubscriber {

    /**
     * Controls whether the work-management tile shows its red dot. It has no effect on any other
     * tile.
     */
    private boolean isPont;

    /**
     * Rebinds every visible tile so that a change to the flag shows at once, not only when a tile
     * scrolls back into view.
     */
    public void setPont(boolean pont) {
        isPont = pont;
        notifyDataSetChanged();
    }

    /**
     * Every tile uses the item_home_menu layout, which must contain iv_icon, tv_content,
     * iv_red_point and cl_menu, the ids that convert looks up.
     */
    public HomeMenuAdapter(@Nullable List<SysMenu> data) {
        super(R.layout.item_home_menu, data);
    }

    /**
     * Called for each tile that is bound or rebound. RecyclerView reuses views, so every branch
     * below sets the dot's visibility explicitly. Otherwise a dot left over from an earlier item
     * could stay on a reused view.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SysMenu item) {

        // The icon is applied as a background resource, so item.getIcon() must be a drawable
        // resource id.
        helper.setBackgroundRes(R.id.iv_icon, item.getIcon());
        helper.setText(R.id.tv_content, item.getName());
        // Calls equals on the name, so every menu item must have a non-null name. A null name
        // throws here during binding.
        if (item.getName().equals("健康登记")){
            // Reads the day the health registration was last recorded. When nothing is stored, the
            // default is an empty string, which never equals a formatted date, so the dot shows.
            Object time = SharedPreferencesUtils.get("healthRegistrationTime", "");
            // Formats today as year-month-day so it can be compared as text with the stored value.
            // Both must use this exact pattern, or the two strings never match and the dot never
            // clears.
            String s = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            // The dot shows whenever the stored day differs from today. It clears only on the day
            // the stored value matches.
            if (!time.equals(s)){
                // In BaseQuickAdapter, setVisible toggles between VISIBLE and INVISIBLE, while
                // setGone(id, false) below sets GONE. The two branches therefore also differ in
                // whether the dot keeps its layout space.
                helper.setVisible(R.id.iv_red_point,true);
            } else {
                // The second argument of setGone is the visibility: false sets the view to GONE.
                helper.setGone(R.id.iv_red_point, false);
            }
        } else if ("工作管理".equals(item.getName()) && isPont) {
            // 点
            helper.setGone(R.id.iv_red_point, true);
        } else {
            // This covers every tile other than health registration and work management, and also
            // the work-management tile while isPont is false.
            helper.setGone(R.id.iv_red_point, false);
        }

        // Sets a new listener on every bind, which replaces the previous one. A recycled view
        // therefore always opens the item it currently shows and not the one it was first bound
        // to.
        helper.getView(R.id.cl_menu).setOnClickListener(v -> clickSub(item, v));
    }


    /**
     * Compares the menu code against a fixed set of strings in order. The first match either
     * builds an Intent in it or does its own work inline. Because every comparison is
     * "literal".equals(code), a null or unknown code matches nothing, it stays null and the tap
     * does nothing.
     */
    private void clickSub(SysMenu item, View v) {
        // Stays null for the branches that work asynchronously or through another screen (salary,
        // welcome data, mini-program). The final launch step is skipped for them.
        Intent it = null;
        if ("work".equals(item.getCode())) {
            it = new Intent(mContext, WorkManagerActivity.class);
        } else if ("more".equals(item.getCode())) {
            it = new Intent(mContext, MoreFun.class);
        } else if ("jankangdengji".equals(item.getCode())) {
            //健康登记
            it = new Intent(mContext, HealthySelectManagerAvtivity.class);
        } else if ("course_table".equals(item.getCode())) {
            //课表查询
           String  weeknum = SharePreferenceTools.getStringValue("weekNumT", mContext);
            // With no stored week number, it stays null and the course timetable tile does nothing
            // when tapped.
            if (!TextUtils.isEmpty(weeknum)){
                // Integer.valueOf throws NumberFormatException if the stored text is not a plain
                // integer. For example, "12" gives 12.
                int code=Integer.valueOf(weeknum);
                 it = new Intent(mContext, WeekCourseTabActivity.class);
                // The parsed week number goes to WeekCourseTabActivity as an int extra under the
                // key TYPE.
                it.putExtra("TYPE",code);
            }
        } else if ("contractManagement".equals(item.getCode())) {
            //合同管理
            it = new Intent(mContext, ContractManagementHomeActivity.class);

        } else if ("principalmailbox".equals(item.getCode())) {
            /*校长信箱*/
            it = new Intent(mContext, PrincipalMailboxActivity.class);

        } else if ("libray".equals(item.getCode())) {
            it = new Intent(mContext, HomeLibraryActivity.class);
        } else if ("jiaqi".equals(item.getCode())) {
            it = new Intent(mContext, JiaQiActivity.class);
        } else if ("one_card".equals(item.getCode())) {
            it = new Intent(mContext, AllInOneCardAvtivity.class);
        } else if ("meet_summary".equals(item.getCode())) {
            it = new Intent(mContext, MeetSummaryManagerAvtivity.class);
        } else if ("notice_mana".equals(item.getCode())) {
            it = new Intent(mContext, NoticeManagerAvtivity.class);
        } else if ("yingxin_data".equals(item.getCode())) {//迎新大数据
            // Starts an asynchronous lookup of the welcomeBigData dictionary, tagged "type", with
            // this adapter as listener. No Intent is built here: onSuccess decides later from the
            // user's roles whether to open WelActivity.
            RepairDataManager.getInstance().getTypeList(mContext, "type", "welcomeBigData", this);
        } else if ("in_chaper".equals(item.getCode())) {
            it = new Intent(mContext, InChapterActivity.class);
        } else if ("use_car".equals(item.getCode())) {
            it = new Intent(mContext, UseCarActivity.class);
        } else if ("ask_for".equals(item.getCode())) {
            it = new Intent(mContext, AskForActivity.class);
        } else if ("line_repair".equals(item.getCode())) {
            // 在线报修
            it = new Intent(mContext, OnlineRepairActivity.class);
        } else if ("meet_room".equals(item.getCode())) {
            it = new Intent(mContext, MeetingRoomActivity.class);
        } else if ("sys_news".equals(item.getCode())) {
            it = new Intent(mContext, SysNewsActivity.class);
        } else if ("sys_baodao".equals(item.getCode())) {
            it = new Intent(mContext, BaodaoActivity.class);
        } else if ("doc_mana".equals(item.getCode())) {
            it = new Intent(mContext, DocManagerAvtivity.class);
        } else if ("meterial_pur".equals(item.getCode())) {
            it = new Intent(mContext, MeterialPurActivity.class);
        } else if ("cost_apply".equals(item.getCode())) {
            it = new Intent(mContext, CostApplyActivity.class);
        } else if ("borrow_money".equals(item.getCode())) {
            it = new Intent(mContext, BorrowMoneyActivity.class);
        } else if ("expense_reimb".equals(item.getCode())) {
            it = new Intent(mContext, ExpenseReimbActivity.class);
        } else if ("finance_payment".equals(item.getCode())) {
            it = new Intent(mContext, FinancePaymentActivity.class);
        } else if ("overtime_apply".equals(item.getCode())) {
            it = new Intent(mContext, OverTimeApplyActivity.class);
        } else if ("tea_leave".equals(item.getCode())) {
            // 教师请假
            it = new Intent(mContext, LeaveManagerActivity.class);
        } else if ("exection".equals(item.getCode())) {
            it = new Intent(mContext, ExectionActivity.class);
        } else if ("salary".equals(item.getCode())) {
            // 工资
            salaClick(v);
        } else if ("suggbox".equals(item.getCode())) {
            it = new Intent(mContext, SuggBoxList.class);
        } else if ("official_reception".equals(item.getCode())) {
            it = new Intent(mContext, OfficialReceptionActivity.class);
        } else if ("stallup_apply".equals(item.getCode())) {
            it = new Intent(mContext, StallUpApplyActivity.class);
        } else if ("photo_propaganda".equals(item.getCode())) {
            it = new Intent(mContext, PhotoPropagandaActivity.class);
        } else if ("o2o".equals(item.getCode())) {
            new Intent(mContext, FilechooserActivity.class);
            // Hands the tap to a mini-program jump helper with the index page path. No Activity is
            // started, because it stays null on this branch.
            WXJumpUtils.jumpWXAppletsTeacher(mContext, "/pages/index/index");
        } else if ("led_propaganda".equals(item.getCode())) {
            it = new Intent(mContext, LedPropagandaActivity.class);
        } else if ("zhexuesheke".equals(item.getCode())) {
            it = new Intent(mContext, ZheXueSheKeActivity.class);
        } else if ("banner".equals(item.getCode())) {
            it = new Intent(mContext, BannerActivity.class);
        } else if ("zhanban".equals(item.getCode())) {
            it = new Intent(mContext, ZhanBanActivity.class);
        } else if ("gym_apply".equals(item.getCode())) {
            it = new Intent(mContext, GymApplyActivity.class);
        } else if ("announcementr".equals(item.getCode())) {
            it = new Intent(mContext, AnnouncementrActivity.class);
        } else if ("green_apply".equals(item.getCode())) {
            it = new Intent(mContext, GreenApplyActivity.class);
        } else if ("piano".equals(item.getCode())) {
            it = new Intent(mContext, PianoRoomActivity.class);
        } else if ("fudaoyuan".equals(item.getCode())) {
            it = new Intent(mContext, EvaluateActivity.class);
        } else if ("wallet".equals(item.getCode())){
            it = new Intent(mContext,WalletIndex.class);
            // Tells WalletIndex that the caller is the teacher client.
            it.putExtra("client","teacher");

        } else if ("e_qrcode".equals(item.getCode())){
            //电子卡码
            it = new Intent(mContext,ECardQrcode.class);

        } else if ("wenyin".equals(item.getCode())){
            //文印
            it = new Intent(mContext, WenyinActivity.class);

        }else if ("kaoqin".equals(item.getCode())){
            //人事考勤
            it = new Intent(mContext, AttendanceActivity.class);
        }else if ("caigou".equals(item.getCode())){
            //采购申请
            it = new Intent(mContext, CaigouListActivity.class);

        }
        else if ("school_car".equals(item.getCode())){
            //教师校车预约
            it = new Intent(mContext, TecherSchoolCar.class);

        }else if ("cost_budget".equals(item.getCode())){
            //财务预算
            it = new Intent(mContext, BudgetActivity.class);

        }else if ("travel".equals(item.getCode())){
            //出差报销
            it = new Intent(mContext, TravelReimbursementActivity.class);

        }else if ("official".equals(item.getCode())){
            //公文查询
            it = new Intent(mContext, OfficialQueryActivity.class);

        }else if ("zhangshang_ketang".equals(item.getCode())){
            //掌上课堂
            it = new Intent(mContext, ZhangShangKeTangActivity.class);

        }else if ("sign_in_to_class".equals(item.getCode())){
            //上课签到
            it = new Intent(mContext, SignInToClass.class);
            // The sign-in and sign-in-record entries open the same SignInToClass screen. Only this
            // int extra differs: 1 here, 31 below.
            it.putExtra("sign",1);
        }else if ("sign_in_information".equals(item.getCode())){
            //签到记录
            it = new Intent(mContext, SignInToClass.class);
            // Same screen as the previous branch, with the value 31 under the same key.
            it.putExtra("sign",31);
        }else if ("information_release".equals(item.getCode())){
            //信息发布
            it = new Intent(mContext, InformationReleaseActivity.class);

        }else if ("job_view".equals(item.getCode())){
            //作业查看/老师
           it = new Intent(mContext, WorkLookActivity.class);

        }else if ("teacher_evaluation".equals(item.getCode())){
            //教师评价
            it = new Intent(mContext, TeacherEvaluationActivity.class);

        }else if ("work_log".equals(item.getCode())){
            //工作日志
            it = new Intent(mContext, WorkLogActivity.class);

        }else if ("hand_held_school_worker".equals(item.getCode())){
            //手持掌上教工
            it = new Intent(mContext, HandHeldSchoolWorkerActivity.class);
        }else if ("work_plan".equals(item.getCode())){
            //工作计划
            it = new Intent(mContext, WorkPlanListActivity.class);

        }else if ("heart_to_heart_talk".equals(item.getCode())){
            //心与心的交谈
            it = new Intent(mContext, HeartToHeartTalkListActivity.class);

        }else if ("study_style_supervision".equals(item.getCode())){
            //学习风气督察
            it = new Intent(mContext, StudyInListActivity.class);

        }else if ("dormitory_inspection".equals(item.getCode())){
            //寝室查访
            it = new Intent(mContext, BedroomInsListActivity.class);

        }else if ("home_school_contact".equals(item.getCode())){
            //家校联系
            it = new Intent(mContext, HSContectListActivity.class);

        }else if ("psychological_counseling".equals(item.getCode())){
            //心理辅导
            it = new Intent(mContext, MentalDredgeListActivity.class);

        }else if ("theme_education".equals(item.getCode())){
            //主题教育
            it = new Intent(mContext, TEducationListActivity.class);

        }else if ("monthly_summary".equals(item.getCode())){
            //月总结
            it = new Intent(mContext, WorkLogListActivity.class);
            // Monthly summary and quick notes both open WorkLogListActivity. The signTag extra
            // ("monthSummary" or "workLog") is all that tells them apart.
            it.putExtra("signTag","monthSummary");
        }else if ("something_else".equals(item.getCode())){
            //随手记
            it = new Intent(mContext, WorkLogListActivity.class);
            it.putExtra("signTag","workLog");
        }else if ("timetableQuery".equals(item.getCode())){
            //课表查询(by老师)
            it = new Intent(mContext, ChoiceTeacherActivity.class);
        }else if ("my_union".equals(item.getCode())){
            //我的工会
            it = new Intent(mContext, CreatLaborActivity.class);
        }else if ("my_union_details".equals(item.getCode())){
            //我的工会详情

            it = new Intent(mContext, LaborDetialActivity.class);
            // Passes the menu code itself as the sign extra for LaborDetialActivity.
            it.putExtra("sign","my_union_details");

        }else if ("payment_of_dues".equals(item.getCode())){
            //会费缴纳
            it = new Intent(mContext, MembershipFeeListActivity.class);
        }

        // Only the branches that built an Intent reach startActivity. Inline branches such as
        // salary have already done their own work.
        if (null != it) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an Activity
            // context.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(it);
        }
    }


    /**
     * Gates the salary screen behind a secondary password. If the teacher has none, it opens
     * PassSec in "new" mode to create one. Otherwise it shows a password pad anchored to the
     * tapped view, and that pad's completion leads to checkPass. A null GT_Config.sysTeacher only
     * produces a toast.
     */
    public void salaClick(final View view) {
        if (GT_Config.sysTeacher != null) {
            // An empty or null secondary password means there is nothing to verify against, so the
            // user is sent to set one first.
            if (TextUtils.isEmpty(GT_Config.sysTeacher.getSecondaryPassword())) {
                LKToastUtil.showToastShort("请先设置二级密码!");
                Intent intent = new Intent(mContext, PassSec.class);
                // The "new" argument is the same one used when the server later reports that no
                // password is set, so both paths open PassSec the same way.
                intent.putExtra("arg", "new");
                mContext.startActivity(intent);
            } else {
                // Declared final so that the anonymous listener can dismiss this same window.
                final InputPassWindow inputPassWindow = new InputPassWindow(mContext);
                // 监听输入完成
                inputPassWindow.setOnPasswordFinishedListener(new OnPasswordFinishedListener() {
                    @Override
                    public void onFinish(String result) {
                        // The pad is dismissed before the request starts, so only the loading
                        // dialog stays on screen while the check runs.
                        inputPassWindow.dismiss();
                        // This loading dialog is cancelled in both onSuccess and onFailure of
                        // checkPass, so every outcome of the request clears it.
                        DialogUtils.showLoadingDialog(mContext, "正在验证密码...");
                        checkPass(result);
                    }
                });
                // The window is shown relative to the tapped tile view that clickSub passed in.
                inputPassWindow.show(view);
            }
        } else {
            // If no teacher record is loaded, no pad is shown at all.
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
        }
    }

    /**
     * Sends the entered password to the server and acts on the reply. It shows the retry dialog,
     * sends the user to create a password, or opens SalaryActivity. It must run after salaClick
     * has shown the loading dialog, because every callback here cancels it.
     */
    private void checkPass(String result) {
        // The teacher record is checked again because it may have become null while the pad was
        // open.
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("arg", "init_stu");
            // The map carries arg "init_stu" in the broadcast to BOARD_HOME_ACTIVITY. The request
            // is then abandoned.
            BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY", objectMap);
            return;
        }
        // The teacher id and the raw entered password are sent as query parameters of the
        // confirmPassWord request. The result arrives in the IDataListener below.
        String teacherId = GT_Config.sysTeacher.getId();
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "teacherInfo/confirmPassWord"
                        + "?id=" + teacherId + "&secondaryPassword=" + result),
                GtHttpResList.class,
                new IDataListener<GtHttpResList>() {

                    // Runs when the HTTP call completes with a parsed GtHttpResList. The loading
                    // dialog is cancelled first so that it cannot stay open whatever the outcome.
                    @Override
                    public void onSuccess(GtHttpResList bean) {
                        DialogUtils.cencelLoadingDialog();
                        LogUtil.i(TAG, "密码鉴权结果>>>>>>" + JSON.toJSONString(bean));
                        // When isFlag is true, shortMessage picks the outcome. "2002" shows the
                        // retry dialog, "2003" opens PassSec in "new" mode, and any other value,
                        // including null, counts as success and opens SalaryActivity.
                        if (bean.isFlag()) {
                            if ("2002".equals(bean.getShortMessage())) {
                                passDialog();
                            } else if ("2003".equals(bean.getShortMessage())) {
                                // This is the same handling that salaClick applies to an empty
                                // local password, so both paths send the user to create one.
                                LKToastUtil.showToastShort("请先设置二级密码!");
                                Intent intent = new Intent(mContext, PassSec.class);
                                intent.putExtra("arg", "new");
                                mContext.startActivity(intent);
                            } else {
                                // Only this branch reaches the salary screen.
                                LKToastUtil.showToastShort("密码验证成功");
                                Intent intent = new Intent(mContext, SalaryActivity.class);
                                mContext.startActivity(intent);
                            }
                        } else {
                            // When isFlag is false, the server's message is shown and the retry
                            // dialog follows, so the user can try again or recover the password.
                            LKToastUtil.showToastShort(bean.getMessage());
                            passDialog();
                        }
                    }

                    // Transport or parsing errors only cancel the loading dialog and show a
                    // message. No retry dialog is offered, so the user must tap the salary tile
                    // again.
                    @Override
                    public void onFailure(Exception exception) {
                        DialogUtils.cencelLoadingDialog();
                        // 鉴权异常
                        String msg = new ExceptionHandler().handlerByException(exception);
                        LogUtil.i(TAG, "密码鉴权:失败结果>>>>>>" + msg);
                        // The text comes from ExceptionHandler, so the toast shows whatever
                        // message it maps the exception to.
                        LKToastUtil.showToastShort(msg);
                    }
                }
        );
    }

    private void welcomeBigData(String result) {
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY", objectMap);
            return;
        }
        String teacherId = GT_Config.sysTeacher.getId();
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "teacherInfo/confirmPassWord"
                        + "?id=" + teacherId + "&secondaryPassword=" + result),
                GtHttpResList.class,
                new IDataListener<GtHttpResList>() {

                    @Override
                    public void onSuccess(GtHttpResList bean) {
                        DialogUtils.cencelLoadingDialog();
                        LogUtil.i(TAG, "密码鉴权结果>>>>>>" + JSON.toJSONString(bean));
                        if (bean.isFlag()) {
                            if ("2002".equals(bean.getShortMessage())) {
                                passDialog();
                            } else if ("2003".equals(bean.getShortMessage())) {
                                LKToastUtil.showToastShort("请先设置二级密码!");
                                Intent intent = new Intent(mContext, PassSec.class);
                                intent.putExtra("arg", "new");
                                mContext.startActivity(intent);
                            } else {
                                LKToastUtil.showToastShort("密码验证成功");
                                Intent intent = new Intent(mContext, SalaryActivity.class);
                                mContext.startActivity(intent);
                            }
                        } else {
                            LKToastUtil.showToastShort(bean.getMessage());
                            passDialog();
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        DialogUtils.cencelLoadingDialog();
                        // 鉴权异常
                        String msg = new ExceptionHandler().handlerByException(exception);
                        LogUtil.i(TAG, "密码鉴权:失败结果>>>>>>" + msg);
                        LKToastUtil.showToastShort(msg);
                    }
                }
        );
    }

    // 密码错误提示Dialog
    public void passDialog() {
        // Built with false as its third argument. The two visible buttons offer password recovery
        // and retry.
        final DialogConfrim confrim = new DialogConfrim(mContext, "二级密码输入错误， \n请检查后重新输入或找回密码。", false);
        confrim.setVisibale(1, 1);
        confrim.setOkText("找回密码");
        confrim.setCenText("重试");
        confrim.buildShow();
        // Every callback closes the dialog. Only the value "1" goes on to CheckAccountActivity.
        // Any other value leaves the user on the menu, where a new tap on the salary tile starts
        // over.
        confrim.setI((s, o) -> {
            confrim.dismiss();
            if ("1".equals(s)) {
                Intent intent = new Intent(mContext, CheckAccountActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Receives the result of the dictionary lookup that the welcome data tile starts. Only results
     * tagged "type" are handled, and other tags are ignored. Access is granted if any of the
     * user's role codes appears in the first dictionary entry's value.
     */
    @Override
    public void onSuccess(Object o, String data) {
        if ("type".equals(data)){
            // Unchecked cast: the "type" tag is expected to carry a List of Dictionary.
            List<Dictionary> list = (List<Dictionary>) o;
            int flag=0;
            // An empty or null dictionary list means no entry lists the roles, so access is
            // refused.
            if (list==null||list.size()<1){
                LKToastUtil.showToastShort("您暂无查看权限！");
                return;
            }
            // Roles come from GT_Config.sysUser, not from sysTeacher as in the salary flow, so
            // sysUser must already be loaded when this callback runs.
            List<SysRoles> sysRoles = GT_Config.sysUser.getSysRoles();
            if (sysRoles==null||sysRoles.size()<1){
                LKToastUtil.showToastShort("您暂无查看权限！");
                return;
            }
            // Tries every role. The flag only goes from 0 to 1 and never back, so one match
            // anywhere is enough and later roles cannot undo it.
            for (int i = 0; i < sysRoles.size(); i++){
               // Splits the first entry's dataValue on runs of characters other than letters,
               // digits, underscore and hyphen. For example, "admin, dean;hr-lead" becomes [admin,
               // dean, hr-lead]. A role with code "dean" then matches exactly, while "dea" does
               // not. Only list.get(0) is consulted, even if the lookup returned several entries.
               if (Arrays.asList(list.get(0).getDataValue().split("[^\\w-]+")).contains(sysRoles.get(i).getCode())){
                   flag=1;
               }
            }
            // WelActivity is started without FLAG_ACTIVITY_NEW_TASK, unlike the launches in
            // clickSub.
            if (flag==1){
                Intent intent1 = new Intent();
                intent1.setClass(mContext, WelActivity.class);
                mContext.startActivity(intent1);
            }else {
                LKToastUtil.showToastShort("您暂无查看权限！");
            }
        }
    }

    @Override
    public void onError(String data, String message) {

    }
}
