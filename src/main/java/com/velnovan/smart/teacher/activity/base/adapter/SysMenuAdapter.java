/*
 * Binds a list of SysMenu entries to the sys_menu_item layout and turns a tap on an entry into
 * navigation. buildAdapter fills each row's text, icon and red dot, then wires a click listener
 * that hands the entry to clickSub. clickSub compares the entry's code against a fixed chain of
 * string literals and, on a match, starts the mapped Activity with FLAG_ACTIVITY_NEW_TASK. The
 * "salary" code takes a separate path: salaClick checks the teacher held in GT_Config.sysTeacher
 * and asks for a secondary password in a popup. checkPass then sends that password to the server
 * and opens the salary screen, the password setup screen or a retry dialog, depending on the
 * reply. setPont toggles the red dot on the work-management entry and redraws every row.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.velnovan.smart.teacher.activity.ui.activity.finance.DeferActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.ExpenseReimbActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.FinancePaymentActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.HandHeldSchoolWorkerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.health.HealthySelectManagerAvtivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.AttendanceActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.ExectionActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.LeaveManagerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.OverTimeApplyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.velnovan.smart.teacher.activity.ui.activity.intelligentclass.IntelligentClassActivity;
import com.velnovan.smart.teacher.activity.ui.activity.labor.LaborHomeActivity;
import com.velnovan.smart.teacher.activity.ui.activity.labor.TeacherDimissionActivity;
import com.velnovan.smart.teacher.activity.ui.activity.labor.TeacherPositiveActivity;
import com.velnovan.smart.teacher.activity.ui.activity.leavemanager.JiaQiActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.HomeLibraryActivity;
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
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.ZhangShangKeTangActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery.OfficialQueryActivity;
import com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation.TeacherEvaluationHomeManagerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.PayApplyActivity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.PaymentInquiryActivity;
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
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.SmartLogActivity;
import com.velnovan.smart.teacher.activity.ui.activity.studentleave.StudentLeaveListActivity;
import com.velnovan.smart.teacher.activity.ui.activity.task.TaskManagerActivity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.TravelReimbursementActivity;
import com.velnovan.smart.teacher.activity.ui.bigdata.WelActivity;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.pay.InputPassWindow;
import lib.goaltall.core.base.ui.pay.OnPasswordFinishedListener;
import lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity;
import lib.goaltall.core.common_moudle.activity.oa.anno.AnnouncementrActivity;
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
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.WXJumpUtils;

/**
 * The list li and the context field are not declared here, so they come from LibBaseAdapter. Each
 * data item is a SysMenu, and its row views are cached in the inner ViewHolder.
 */
public class SysMenuAdapter extends LibBaseAdapter<SysMenu, SysMenuAdapter.ViewHolder> {
    /**
     * Log tag that checkPass passes to LogUtil.i when it records the password check result or
     * failure.
     */
    private String TAG = "SysMenuAdapter";
    /**
     * Read only in buildAdapter, and only for entries whose name equals the work-management label.
     * Change it through setPont so the rows are redrawn; assigning the field directly leaves
     * visible rows stale until the next refresh.
     */
    boolean isPont = false;
    Map<String, Dictionary> statusMap = new HashMap<>();

    /**
     * Only stores the context. The entries reach li through the base class. This context is used
     * for drawable lookups, for the password popup and dialogs, and for starting every Activity
     * opened from the menu.
     */
    public SysMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    /**
     * Runs once per inflated row to cache its views. The row root is kept as convertView so
     * buildAdapter can attach the click listener to the whole cell rather than to only the icon or
     * the text.
     */
    @Override
    public void findView(ViewHolder holder, View convertView) {
        holder.name = (TextView) convertView.findViewById(R.id.item_text);
        holder.img = (ImageView) convertView.findViewById(R.id.item_img);
        holder.redPoint = convertView.findViewById(R.id.red_point);
        holder.convertView = convertView;
    }

    @Override
    public void buildAdapter(final int position, final ViewHolder holder) {
        // position must be a valid index into li; the base class supplies it for each visible row.
        final SysMenu menu = li.get(position);
        holder.name.setText(menu.getName());
        // Selecting the TextView is what lets it scroll long names when the layout uses marquee
        // ellipsizing; otherwise the call has no visible effect.
        holder.name.setSelected(true);
        // getIcon must return a drawable resource id. An unknown id makes getDrawable throw
        // Resources.NotFoundException, and the row then fails to bind.
        Drawable background = context.getResources().getDrawable(menu.getIcon());
        holder.img.setBackground(background);

        // A new listener is attached on every bind because rows are recycled. The listener
        // captures this bind's final menu, so a tap opens the entry the row shows now and not one
        // it showed earlier.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSub(menu, holder.convertView);
            }
        });
        // The else branch is needed because a recycled row keeps whatever visibility it had
        // before. Without it, the dot would show up on other entries that reuse a row from the
        // work-management entry.
        if ("工作管理".equals(menu.getName()) && isPont) {
            holder.redPoint.setVisibility(View.VISIBLE);
        } else {
            holder.redPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Tests menu.getCode() against the literals from top to bottom, and the first equal literal
     * wins. Branches that build an intent leave it for the shared launch at the end. The salary
     * and o2o branches do their own work and leave intent null, as does any code that matches
     * nothing. A null code fails every test because literal.equals(null) is false, so the tap does
     * nothing.
     */
    private void clickSub(final SysMenu menu, final View view) {
        Intent intent = null;
        if ("work".equals(menu.getCode())) {
            intent = new Intent(context, WorkManagerActivity.class);
        } else if ("more".equals(menu.getCode())) {
            intent = new Intent(context, MoreFun.class);
        } else if ("teacher_evaluation".equals(menu.getCode())) {
            intent = new Intent(context, TeacherEvaluationHomeManagerActivity.class);
        } else if ("contractManagement".equals(menu.getCode())) {
            intent = new Intent(context, ContractManagementHomeActivity.class);
        } else if ("meet_summary".equals(menu.getCode())) {
            intent = new Intent(context, MeetSummaryManagerAvtivity.class);
        } else if ("jankangdengji".equals(menu.getCode())) {
            intent = new Intent(context, HealthySelectManagerAvtivity.class);
        } else if ("jiaqi".equals(menu.getCode())) {
            intent = new Intent(context, JiaQiActivity.class);
        } else if ("Intelligent_class".equals(menu.getCode())) {
            intent = new Intent(context, IntelligentClassActivity.class);
        } else if ("course_table".equals(menu.getCode())) {
            // The week number comes from the "weekNumT" preference. If it is missing or empty, the
            // method returns before any intent is built, so the tap is silent. Otherwise the value
            // must be a decimal integer string, because Integer.valueOf throws
            // NumberFormatException for anything else. For example, a stored "12" reaches
            // WeekCourseTabActivity as the int extra TYPE with value 12.
            String tverty = SharePreferenceTools.getStringValue("weekNumT", context);
            if (TextUtils.isEmpty(tverty)) return;
            int weeek_tag = Integer.valueOf(tverty);
            intent = new Intent(context, WeekCourseTabActivity.class);
            intent.putExtra("TYPE", weeek_tag);
        } else if ("one_card".equals(menu.getCode())) {
            intent = new Intent(context, AllInOneCardAvtivity.class);
        } else if ("smartAttendance".equals(menu.getCode())) {
            intent = new Intent(context, SmartLogActivity.class);
        } else if ("principalmailbox".equals(menu.getCode())) {
            intent = new Intent(context, PrincipalMailboxActivity.class);
        } else if ("notice_mana".equals(menu.getCode())) {
            intent = new Intent(context, NoticeManagerAvtivity.class);
        } else if ("in_chaper".equals(menu.getCode())) {
            intent = new Intent(context, InChapterActivity.class);
        } else if ("student_leave".equals(menu.getCode())) {
            intent = new Intent(context, StudentLeaveListActivity.class);
        } else if ("use_car".equals(menu.getCode())) {
            intent = new Intent(context, UseCarActivity.class);
        } else if ("ask_for".equals(menu.getCode())) {
            intent = new Intent(context, AskForActivity.class);
        } else if ("line_repair".equals(menu.getCode())) {
            intent = new Intent(context, OnlineRepairActivity.class);
        } else if ("taskManager".equals(menu.getCode())) {
            intent = new Intent(context, TaskManagerActivity.class);
        } else if ("libray".equals(menu.getCode())) {
            intent = new Intent(context, HomeLibraryActivity.class);
        } else if ("meet_room".equals(menu.getCode())) {
            intent = new Intent(context, MeetingRoomActivity.class);
        } else if ("sys_news".equals(menu.getCode())) {
            intent = new Intent(context, SysNewsActivity.class);
        } else if ("sys_baodao".equals(menu.getCode())) {
            intent = new Intent(context, BaodaoActivity.class);
        } else if ("doc_mana".equals(menu.getCode())) {
            intent = new Intent(context, DocManagerAvtivity.class);
        } else if ("meterial_pur".equals(menu.getCode())) {
            intent = new Intent(context, MeterialPurActivity.class);
        } else if ("cost_apply".equals(menu.getCode())) {
            intent = new Intent(context, CostApplyActivity.class);
        } else if ("borrow_money".equals(menu.getCode())) {
            intent = new Intent(context, BorrowMoneyActivity.class);
        } else if ("expense_reimb".equals(menu.getCode())) {
            intent = new Intent(context, ExpenseReimbActivity.class);
        } else if ("finance_payment".equals(menu.getCode())) {
            intent = new Intent(context, FinancePaymentActivity.class);
        } else if ("overtime_apply".equals(menu.getCode())) {
            intent = new Intent(context, OverTimeApplyActivity.class);
        } else if ("tea_leave".equals(menu.getCode())) {
            intent = new Intent(context, LeaveManagerActivity.class);
        } else if ("exection".equals(menu.getCode())) {
            intent = new Intent(context, ExectionActivity.class);
        } else if ("salary".equals(menu.getCode())) {
            // No intent is built here. salaClick runs the password flow and uses the tapped row
            // view as the anchor for its popup, and the salary screen is started later from
            // checkPass.
            salaClick(view);
        } else if ("suggbox".equals(menu.getCode())) {
            intent = new Intent(context, SuggBoxList.class);
        } else if ("official_reception".equals(menu.getCode())) {
            intent = new Intent(context, OfficialReceptionActivity.class);
        } else if ("stallup_apply".equals(menu.getCode())) {
            intent = new Intent(context, StallUpApplyActivity.class);
        } else if ("photo_propaganda".equals(menu.getCode())) {
            intent = new Intent(context, PhotoPropagandaActivity.class);
        } else if ("led_propaganda".equals(menu.getCode())) {
            intent = new Intent(context, LedPropagandaActivity.class);
        } else if ("zhexuesheke".equals(menu.getCode())) {
            intent = new Intent(context, ZheXueSheKeActivity.class);
        } else if ("banner".equals(menu.getCode())) {
            intent = new Intent(context, BannerActivity.class);
        } else if ("zhanban".equals(menu.getCode())) {
            intent = new Intent(context, ZhanBanActivity.class);
        } else if ("gym_apply".equals(menu.getCode())) {
            intent = new Intent(context, GymApplyActivity.class);
        } else if ("announcementr".equals(menu.getCode())) {
            intent = new Intent(context, AnnouncementrActivity.class);
        } else if ("green_apply".equals(menu.getCode())) {
            intent = new Intent(context, GreenApplyActivity.class);
        } else if ("piano".equals(menu.getCode())) {
            intent = new Intent(context, PianoRoomActivity.class);
        } else if ("fudaoyuan".equals(menu.getCode())) {
            intent = new Intent(context, EvaluateActivity.class);
        } else if ("wallet".equals(menu.getCode())) {
            intent = new Intent(context, WalletIndex.class);
            intent.putExtra("client", "teacher");
        } else if ("e_qrcode".equals(menu.getCode())) {
            intent = new Intent(context, ECardQrcode.class);
        } else if ("wenyin".equals(menu.getCode())) {
            intent = new Intent(context, WenyinActivity.class);
        } else if ("kaoqin".equals(menu.getCode())) {
            intent = new Intent(context, AttendanceActivity.class);
        } else if ("caigou".equals(menu.getCode())) {
            intent = new Intent(context, CaigouListActivity.class);
        } else if ("school_car".equals(menu.getCode())) {
            intent = new Intent(context, TecherSchoolCar.class);
        } else if ("cost_budget".equals(menu.getCode())) {
            intent = new Intent(context, BudgetActivity.class);
        } else if ("hjsp".equals(menu.getCode())) {
            intent = new Intent(context, DeferActivity.class);
        } else if ("labor".equals(menu.getCode())) {//劳动管理
            intent = new Intent(context, LaborHomeActivity.class);
        } else if ("positive".equals(menu.getCode())) {//转正考评
            intent = new Intent(context, TeacherPositiveActivity.class);
        } else if ("dimission".equals(menu.getCode())) {//离职申请
            intent = new Intent(context, TeacherDimissionActivity.class);
        } else if ("pay_query".equals(menu.getCode())) {
            intent = new Intent(context, PaymentInquiryActivity.class);
        } else if ("travel".equals(menu.getCode())) {//出差
            intent = new Intent(context, TravelReimbursementActivity.class);
        } else if ("o2o".equals(menu.getCode())) {
            // Handled entirely by WXJumpUtils with the fixed page path "/pages/index/index".
            // intent stays null, so the launch block below is skipped.
            WXJumpUtils.jumpWXAppletsTeacher(context, "/pages/index/index");
        }else if ("borrowmoney".equals(menu.getCode())){//借款申请
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("apply".equals(menu.getCode())){
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("tiaoxiu".equals(menu.getCode())) {
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("tuanxuepy".equals(menu.getCode())){//团学评优
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("school_action".equals(menu.getCode())){//校内事务
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("paitan".equals(menu.getCode())){//排摊
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("yingxin_data".equals(menu.getCode())){
            intent = new Intent(context, WelActivity.class);
        }else if("xuanchuang".equals(menu.getCode())){//宣传
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("hetong".equals(menu.getCode())){//合同
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("zichan".equals(menu.getCode())) {
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("zichan_query".equals(menu.getCode())) {
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("zichan_tiaobo".equals(menu.getCode())) {
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("zichan_baofei".equals(menu.getCode())) {
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("keyan_manager".equals(menu.getCode())){//科研管理
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("suguan_manager".equals(menu.getCode())){//宿舍管理
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("xiaoche_query".equals(menu.getCode())){//校车查询
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("qinshi_tiaozheng".equals(menu.getCode())){
            LKToastUtil.showToastShort("此功能正在开发中！");
        }else if ("official".equals(menu.getCode())){
            intent = new Intent(context, OfficialQueryActivity.class);
        }else if ("zhangshang_ketang".equals(menu.getCode())){//掌上课堂
            intent = new Intent(context, ZhangShangKeTangActivity.class);
        }else if ("pay_apply".equals(menu.getCode())){//付款申请
            intent = new Intent(context, PayApplyActivity.class);
        }else if ("payquery".equals(menu.getCode())){//付款查询
            LKToastUtil.showToastShort("此功能正在开发中！");
        } else if ("hand_held_school_worker".equals(menu.getCode())) {//手持校工
            intent = new Intent(context, HandHeldSchoolWorkerActivity.class);
        }else if ("timetableQuery".equals(menu.getCode())){//课表查询
            // Opens ChoiceTeacherActivity with the string extra signTag set to "workLog".
            intent = new Intent(context,  ChoiceTeacherActivity.class);
            intent.putExtra("signTag","workLog");
        }
        // intent is null for unmatched codes and for the branches that start their own flow or
        // only show a message, so this block only launches screens that a branch built.
        if (intent != null) {
            // setFlags replaces any flags already on the intent. Android requires
            // FLAG_ACTIVITY_NEW_TASK when startActivity is called on a Context that is not an
            // Activity, so this lets every launch here work with either kind of context.
            intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter. findView fills its
     * fields once per inflated row, and buildAdapter only reads them.
     */
    public class ViewHolder {
        public TextView name;
        public ImageView img;
        public View convertView;
        View redPoint;
    }

    @Override
    public int getLayout() {
        return R.layout.sys_menu_item;
    }

    /**
     * Kept as a field so the anonymous OnPasswordFinishedListener can dismiss the popup it belongs
     * to. Each call to salaClick replaces it with a new window.
     */
    InputPassWindow inputPassWindow;

    /**
     * There are three outcomes. If no teacher is loaded, it only shows a toast. If the teacher has
     * an empty or null secondary password, it opens PassSec with arg "new" to create one.
     * Otherwise it shows the password popup anchored at the view it was given.
     */
    public void salaClick(View view) {
        if (GT_Config.sysTeacher != null) {
            if (TextUtils.isEmpty(GT_Config.sysTeacher.getSecondaryPassword())) {
                LKToastUtil.showToastShort("请先设置二级密码!");
                Intent intent = new Intent(context, PassSec.class);
                intent.putExtra("arg","new");
                context.startActivity(intent);
            } else {
                inputPassWindow = new InputPassWindow(context);
                // onFinish receives the entered password. The popup is dismissed first, then the
                // loading dialog is shown, and checkPass starts the request. Both of checkPass's
                // callbacks cancel that loading dialog.
                inputPassWindow.setOnPasswordFinishedListener(new OnPasswordFinishedListener() {
                    @Override
                    public void onFinish(String passw) {
                        inputPassWindow.dismiss();
                        DialogUtils.showLoadingDialog(context, "正在验证密码...");
                        checkPass(passw);
                    }
                });
                inputPassWindow.show(view);
            }
        } else {
            // The same message is shown again by checkPass when the teacher disappears between the
            // popup opening and the password being submitted.
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");

        }
    }

    public Map<String, Dictionary> getStatusMap() {
        return statusMap;
    }

    public void setStatusMap(Map<String, Dictionary> statusMap) {
        this.statusMap = statusMap;
    }

    public boolean isPont() {
        return isPont;
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, so buildAdapter re-evaluates the red dot
     * against the new value right away.
     */
    public void setPont(boolean pont) {
        isPont = pont;
        notifyDataSetChanged();
    }

    /**
     * 校验二级密码
     */
    private void checkPass(String passw) {
        // Re-checked because the password arrives asynchronously, after salaClick's own null
        // check. On this path it also broadcasts arg "init_stu" to BOARD_HOME_ACTIVITY through
        // BaseApplication.LiAC_SendBroad and returns without any request.
        if (GT_Config.sysTeacher == null) {
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY", stringObjectMap);
            return;
        }
        // The teacher id and the entered password become query parameters on the
        // teacherInfo/confirmPassWord path. GtHttpUrlUtils.getHttpReqUrl builds the full address
        // for the "oa" service.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfo/confirmPassWord?id=" + GT_Config.sysTeacher.getId() + "&secondaryPassword=" + passw);
        // The reply is parsed into GtHttpResList, and exactly one of onSuccess or onFailure
        // handles it.
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "密码鉴权结果>>>>>>" + JSON.toJSONString(obj));
                // Decision table for the reply. If flag is true and shortMessage is "2002", the
                // retry dialog appears. If flag is true and shortMessage is "2003", the user is
                // sent to PassSec with arg "new". If flag is true with any other shortMessage,
                // including null, the password is treated as correct and SalaryActivity opens. If
                // flag is false, the server's message is shown as a toast and then the retry
                // dialog appears.
                if (obj.isFlag()) {
                    if ("2002".equals(obj.getShortMessage())) {
                        passDialog();
                    } else if("2003".equals(obj.getShortMessage())){
                        LKToastUtil.showToastShort("请先设置二级密码!");
                        Intent intent = new Intent(context, PassSec.class);
                        intent.putExtra("arg","new");
                        context.startActivity(intent);
                    }else {
                        LKToastUtil.showToastShort("密码验证成功");
                        Intent intent = new Intent(context, SalaryActivity.class);
                        context.startActivity(intent);
                    }
                } else {
                    LKToastUtil.showToastShort(obj.getMessage());
                    passDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The loading dialog is cancelled first so it does not stay on screen after a
                // network or parse error. ExceptionHandler turns the exception into the text that
                // is logged and shown.
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler handler = new ExceptionHandler();
                String msgToast = handler.handlerByException(e);
                LogUtil.i(TAG, "密码鉴权:失败结果>>>>>>" + msgToast);
                LKToastUtil.showToastShort(msgToast);
            }
        });
    }
    /**
     * Shows the wrong-password dialog, with the OK button relabeled for password recovery and the
     * center button for retry. The callback is attached after buildShow and always closes the
     * dialog. Only the callback type "1" goes on to open CheckAccountActivity; any other type just
     * closes the dialog, so retrying means tapping the salary entry again.
     */
    public void passDialog(){
        final DialogConfrim dialog = new DialogConfrim(context, "二级密码输入错误， \n请检查后重新输入或找回密码。",false);
        dialog.setVisibale(1,1);
        dialog.setOkText("找回密码");
        dialog.setCenText("重试");
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                dialog.dismiss();
                if ("1".equals(type)) {
                    Intent intent = new Intent(context, CheckAccountActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}
