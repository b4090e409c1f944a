/*
 * Binds the home screen's top menu items (SysMenu) into a grid of icon-and-label cells and turns a
 * tap on a cell into navigation. Each tap goes through clickSub, which compares the item's code
 * against a fixed set of strings and builds an Intent for the matching screen. Two codes take a
 * longer path. "salary" runs salaClick, which asks for the teacher's secondary password and checks
 * it over HTTP in checkPass before opening SalaryActivity. "yingxin_data" asks RepairDataManager
 * for a dictionary list that comes back through this adapter's own onSuccess, which opens
 * WelActivity only when one of the user's role codes appears in that list. The teacher and user
 * records are read from GT_Config at tap time, not stored in the adapter.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.MoreFun;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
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

public class HomeTopMenuAdapter extends BaseQuickAdapter<SysMenu, BaseViewHolder> implements OnSubscriber {

    private boolean isPont;

    /**
     * Stores the flag, then calls notifyDataSetChanged so that every visible cell is rebound
     * through convert.
     */
    public void setPont(boolean pont) {
        isPont = pont;
        notifyDataSetChanged();
    }

    /**
     * Every item is drawn with the single layout item_home_menu, and the given list becomes the
     * adapter's backing data.
     */
    public HomeTopMenuAdapter(@Nullable List<SysMenu> data) {
        super(R.layout.item_home_menu, data);
    }

    /**
     * Runs for each visible position. getIcon is applied as a background resource, so it must
     * return a drawable resource id, and the label is always drawn white. The click listener is
     * set again on every bind, replacing the one left on a recycled view, so a tap always refers
     * to the item currently bound to that cell.
     */
    @Override
    protected void convert(BaseViewHolder holder, SysMenu item) {


        holder.setBackgroundRes(R.id.iv_icon,item.getIcon());
        holder.setText(R.id.tv_content,item.getName());
        holder.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.color_ffffff));
        holder.getView(R.id.cl_menu).setOnClickListener((view) ->{
            clickSub(item,view);
        });
    }

    /**
     * Matches the code with literal.equals(code), so a null code matches no branch and the tap
     * does nothing. Most branches only pick a target class and sometimes add an extra. Some
     * branches leave intent null and navigate by other means, and the final block starts the
     * activity only when an intent was built.
     */
    private void clickSub(SysMenu item,View view) {

        Intent intent = null ;
        if("work".equals(item.getCode())){
            intent = new Intent(mContext,WorkManagerActivity.class);
        }else if("more".equals(item.getCode())){
            intent = new Intent(mContext,MoreFun.class);
        }else if("jankangdengji".equals(item.getCode())){
            intent = new Intent(mContext,HealthySelectManagerAvtivity.class);
        }else if("course_table".equals(item.getCode())){
            // The week number is read from SharedPreferences under "weekNumT". A stored "7" opens
            // WeekCourseTabActivity with extra TYPE = 7. An empty value leaves intent null, so the
            // tap does nothing, and a value that is not a number makes Integer.valueOf throw
            // NumberFormatException.
            String s = SharePreferenceTools.getStringValue("weekNumT",mContext);
            if(!TextUtils.isEmpty(s)){
                int week = Integer.valueOf(s);
                intent = new Intent(mContext,WeekCourseTabActivity.class);
                intent.putExtra("TYPE",week);
            }
        }else if("principalmailbox".equals(item.getCode())){
            intent = new Intent(mContext,PrincipalMailboxActivity.class);
        }else if("libray".equals(item.getCode())){
            intent = new Intent(mContext,HomeLibraryActivity.class);
        }else if("jiaqi".equals(item.getCode())){
            intent = new Intent(mContext,JiaQiActivity.class);
        }else if("one_card".equals(item.getCode())){
            intent = new Intent(mContext,AllInOneCardAvtivity.class);
        }else if("meet_summary".equals(item.getCode())){
            intent = new Intent(mContext,MeetSummaryManagerAvtivity.class);
        }else if("notice_mana".equals(item.getCode())){
            intent = new Intent(mContext,NoticeManagerAvtivity.class);
        }else if("yingxin_data".equals(item.getCode())){
            // No intent is built here. The adapter passes itself as the callback, and any
            // navigation happens later in onSuccess when the result arrives tagged "type".
            RepairDataManager.getInstance().getTypeList(mContext,"type","welcomeBigData",this);

        }else if("in_chaper".equals(item.getCode())){
            intent = new Intent(mContext,InChapterActivity.class);
        }else if("use_car".equals(item.getCode())){
            intent = new Intent(mContext,UseCarActivity.class);
        }else if("ask_for".equals(item.getCode())){
            intent = new Intent(mContext,AskForActivity.class);
        }else if("line_repair".equals(item.getCode())){
            intent = new Intent(mContext,OnlineRepairActivity.class);
        }else if("meet_room".equals(item.getCode())){
            intent = new Intent(mContext,MeetingRoomActivity.class);
        }else if("sys_news".equals(item.getCode())){
            intent = new Intent(mContext,SysNewsActivity.class);
        }else if("sys_baodao".equals(item.getCode())){
            intent = new Intent(mContext,BaodaoActivity.class);

        }else if("doc_mana".equals(item.getCode())){
            intent = new Intent(mContext,DocManagerAvtivity.class);

        }else if("meterial_pur".equals(item.getCode())){
            intent = new Intent(mContext,MeterialPurActivity.class);
        }else if("cost_apply".equals(item.getCode())){
            intent = new Intent(mContext,CostApplyActivity.class);
        }else if("borrow_money".equals(item.getCode())){
            intent = new Intent(mContext,BorrowMoneyActivity.class);
        }else if("expense_reimb".equals(item.getCode())){
            intent = new Intent(mContext,ExpenseReimbActivity.class);
        }else if("finance_payment".equals(item.getCode())){
            intent = new Intent(mContext,FinancePaymentActivity.class);
        }else if("overtime_apply".equals(item.getCode())){
            intent = new Intent(mContext,OverTimeApplyActivity.class);
        }else if("tea_leave".equals(item.getCode())){
            intent = new Intent(mContext, LeaveManagerActivity.class);
        }else if("exection".equals(item.getCode())){
            intent = new Intent(mContext, ExectionActivity.class);
        }else if("salary".equals(item.getCode())){
            // intent stays null. salaClick owns the whole password flow and opens the salary
            // screen itself only after the server accepts the password.
            salaClick(view);
        }else if("suggbox".equals(item.getCode())){
            intent = new Intent(mContext, SuggBoxList.class);
        }else if("official_reception".equals(item.getCode())){
            intent = new Intent(mContext, OfficialReceptionActivity.class);
        }else if("stallup_apply".equals(item.getCode())){
            intent = new Intent(mContext, StallUpApplyActivity.class);
        }else if("photo_propaganda".equals(item.getCode())){
            intent = new Intent(mContext, PhotoPropagandaActivity.class);
        }else if("o2o".equals(item.getCode())){
            new Intent(mContext, FilechooserActivity.class);
            // Hands navigation to WXJumpUtils.jumpWXAppletsTeacher with the page path
            // "/pages/index/index". intent stays null, so the final block starts nothing for this
            // code.
            WXJumpUtils.jumpWXAppletsTeacher(mContext, "/pages/index/index");
        }else if("led_propaganda".equals(item.getCode())){
            intent = new Intent(mContext, LedPropagandaActivity.class);
        }else if("zhexuesheke".equals(item.getCode())){
            intent = new Intent(mContext, ZheXueSheKeActivity.class);
        }else if("banner".equals(item.getCode())){
            intent = new Intent(mContext, BannerActivity.class);
        }else if("zhanban".equals(item.getCode())){
            intent = new Intent(mContext, ZhanBanActivity.class);
        }else if("gym_apply".equals(item.getCode())){
            intent = new Intent(mContext, GymApplyActivity.class);
        }else if("announcementr".equals(item.getCode())){
            intent = new Intent(mContext, AnnouncementrActivity.class);
        }else if("green_apply".equals(item.getCode())){
            intent = new Intent(mContext, GreenApplyActivity.class);
        }else if("piano".equals(item.getCode())){
            intent = new Intent(mContext, PianoRoomActivity.class);
        }else if("fudaoyuan".equals(item.getCode())){
            //辅导员素质考核
            intent = new Intent(mContext, EvaluateActivity.class);
        }else if("wallet".equals(item.getCode())){
            intent = new Intent(mContext, WalletIndex.class);
            // WalletIndex receives the extra client = "teacher".
            intent.putExtra("client","teacher");
        }else if("e_qrcode".equals(item.getCode())){
            intent = new Intent(mContext, ECardQrcode.class);
        }else if("wenyin".equals(item.getCode())){
            intent = new Intent(mContext, WenyinActivity.class);
        }else if("kaoqin".equals(item.getCode())){
            intent = new Intent(mContext, AttendanceActivity.class);
        }else if("caigou".equals(item.getCode())){
            intent = new Intent(mContext, CaigouListActivity.class);
        }else if("school_car".equals(item.getCode())){
            intent = new Intent(mContext, TecherSchoolCar.class);
        }else if("cost_budget".equals(item.getCode())){
            intent = new Intent(mContext, BudgetActivity.class);
        }else if("travel".equals(item.getCode())){
            intent = new Intent(mContext, TravelReimbursementActivity.class);
        }else if("official".equals(item.getCode())){
            intent = new Intent(mContext, OfficialQueryActivity.class);
        }else if("zhangshang_ketang".equals(item.getCode())){
            intent = new Intent(mContext, ZhangShangKeTangActivity.class);
        }else if("sign_in_to_class".equals(item.getCode())){
            intent = new Intent(mContext, SignInToClass.class);
            // "sign_in_to_class" and "sign_in_information" open the same SignInToClass screen.
            // Only the integer extra "sign" tells them apart: 1 here, 31 in the next branch.
            intent.putExtra("sign", 1);
        }else if("sign_in_information".equals(item.getCode())){
            intent = new Intent(mContext, SignInToClass.class);
            intent.putExtra("sign", 31);
        }else if("information_release".equals(item.getCode())){
            intent = new Intent(mContext, InformationReleaseActivity.class);
        }else if("job_view".equals(item.getCode())){
            intent = new Intent(mContext, WorkLookActivity.class);
        }else if("teacher_evaluation".equals(item.getCode())){
            intent = new Intent(mContext, TeacherEvaluationActivity.class);
        }else if("work_log".equals(item.getCode())){
            intent = new Intent(mContext, WorkLogActivity.class);
        }else if("hand_held_school_worker".equals(item.getCode())){
            intent = new Intent(mContext, HandHeldSchoolWorkerActivity.class);
        }else if("work_plan".equals(item.getCode())){
            intent = new Intent(mContext, WorkPlanListActivity.class);
        }else if("heart_to_heart_talk".equals(item.getCode())){
            intent = new Intent(mContext, HeartToHeartTalkListActivity.class);
        }else if("study_style_supervision".equals(item.getCode())){
           intent = new Intent(mContext, StudyInListActivity.class);


        }else if("dormitory_inspection".equals(item.getCode())){
            intent = new Intent(mContext, BedroomInsListActivity.class);
        }else if("home_school_contact".equals(item.getCode())){
            intent = new Intent(mContext, HSContectListActivity.class);
        }else if("psychological_counseling".equals(item.getCode())){
           intent = new Intent(mContext, MentalDredgeListActivity.class);
        }else if("theme_education".equals(item.getCode())){
           intent = new Intent(mContext, TEducationListActivity.class);
        }else if("monthly_summary".equals(item.getCode())){
            intent = new Intent(mContext, WorkLogListActivity.class);
            // "monthly_summary" and "something_else" share WorkLogListActivity and are told apart
            // only by the extra signTag, which is "monthSummary" here and "workLog" in the next
            // branch.
            intent.putExtra("signTag","monthSummary");
        }else if("something_else".equals(item.getCode())){
            intent = new Intent(mContext, WorkLogListActivity.class);
            intent.putExtra("signTag","workLog");
        }else if("timetableQuery".equals(item.getCode())){
            intent = new Intent(mContext, ChoiceTeacherActivity.class);
        }else if("my_union".equals(item.getCode())){
            intent = new Intent(mContext, CreatLaborActivity.class);
        }else if("my_union_details".equals(item.getCode())){

            intent = new Intent(mContext, LaborDetialActivity.class);
            // The extra "sign" carries the menu code itself, "my_union_details".
            intent.putExtra("sign", "my_union_details");
        }else if("payment_of_dues".equals(item.getCode())){
            intent = new Intent(mContext, MembershipFeeListActivity.class);
        }

        // intent is still null when no branch matched, when course_table found no stored week, and
        // for the salary, yingxin_data and o2o codes, which navigate on their own.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an Activity
        // context.
        if(intent != null ){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }


    //薪资管理的密码验证
    public void salaClick(View view) {
        if(GT_Config.sysTeacher != null){
            if(TextUtils.isEmpty(GT_Config.sysTeacher.getSecondaryPassword())){
                LKToastUtil.showToastShort("请先设置二级密码!");
                Intent intent = new Intent(mContext, PassSec.class);
                intent.putExtra("arg","new");
                mContext.startActivity(intent);
            }else{
                InputPassWindow win = new InputPassWindow(mContext);
                win.setOnPasswordFinishedListener(new OnPasswordFinishedListener() {
                    @Override
                    public void onFinish(String code) {
                        win.dismiss();
                        DialogUtils.showLoadingDialog(mContext,"正在验证密码...");
                        checkPass(code);

                    }
                });

                win.show(view);
            }
        }else{
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
        }
    }

    //校验密码是否正确
    private void checkPass(String code) {

        if(GT_Config.sysTeacher == null){
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
            Map<String,Object> maps = new HashMap<String,Object>();
            maps.put("arg","init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY",maps);
            return;
        }
        // Both the teacher id and the entered code go into the query string of
        // teacherInfo/confirmPassWord, which GtHttpUrlUtils resolves under the "oa" service.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "teacherInfo/confirmPassWord?id="+GT_Config.sysTeacher.getId()+"&secondaryPassword="+code);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList rs) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG,"密码鉴权结果>>>>>>"+JSON.toJSONString(rs));
                // The outcome depends on the flag and the short message. If flag is true with
                // "2002", the wrong-password dialog is shown. If flag is true with "2003", PassSec
                // opens with arg = "new". If flag is true with any other short message, a success
                // toast is shown and SalaryActivity opens. If flag is false, the server's message
                // is shown as a toast and then the wrong-password dialog appears.
                if(rs.isFlag()){
                    if("2002".equals(rs.getShortMessage())){
                        passDialog();
                    }else if("2003".equals(rs.getShortMessage())){
                        LKToastUtil.showToastShort("请先设置二级密码!");
                        Intent intent = new Intent(mContext, PassSec.class);
                        intent.putExtra("arg","new");
                        mContext.startActivity(intent);
                    }else{
                        LKToastUtil.showToastShort("密码验证成功");
                        Intent intent = new Intent(mContext,SalaryActivity.class);
                        mContext.startActivity(intent);
                    }
                }else{
                    LKToastUtil.showToastShort(rs.getMessage());
                    passDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"密码鉴权:失败结果>>>>>>"+msg);
                LKToastUtil.showToastShort(msg);
            }
        });
    }

    /**
     * Sends the same confirmPassWord request as checkPass and handles the result the same way,
     * including opening SalaryActivity on success. The code parameter is sent as the secondary
     * password.
     */
    private void welcomeBigData(String code) {

        // A missing teacher record is handled as in checkPass: a toast, the "init_stu" broadcast
        // to "BOARD_HOME_ACTIVITY", and no request.
        if(GT_Config.sysTeacher == null){
            LKToastUtil.showToastShort("教工信息异常,请稍候再试!");
            Map<String,Object> maps = new HashMap<String,Object>();
            maps.put("arg","init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY",maps);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "teacherInfo/confirmPassWord?id="+GT_Config.sysTeacher.getId()+"&secondaryPassword="+code);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList rs) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG,"密码鉴权结果>>>>>>"+JSON.toJSONString(rs));
                // The outcomes match checkPass: "2002" or a false flag leads to the wrong-password
                // dialog, "2003" leads to PassSec for a new password, and anything else opens
                // SalaryActivity.
                if(rs.isFlag()){
                    if("2002".equals(rs.getShortMessage())){
                        passDialog();
                    }else if("2003".equals(rs.getShortMessage())){
                        LKToastUtil.showToastShort("请先设置二级密码!");
                        Intent intent = new Intent(mContext, PassSec.class);
                        intent.putExtra("arg","new");
                        mContext.startActivity(intent);
                    }else{
                        LKToastUtil.showToastShort("密码验证成功");
                        Intent intent = new Intent(mContext,SalaryActivity.class);
                        mContext.startActivity(intent);
                    }
                }else{
                    LKToastUtil.showToastShort(rs.getMessage());
                    passDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"密码鉴权:失败结果>>>>>>"+msg);
                LKToastUtil.showToastShort(msg);
            }
        });
    }

    //二级密码错误提示
    public void passDialog(){
        DialogConfrim dig = new DialogConfrim(mContext,"二级密码输入错误， \n请检查后重新输入或找回密码。",false);
        dig.setVisibale(1,1);
        dig.setOkText("找回密码");
        dig.setCenText("重试");
        dig.buildShow();
        dig.setI((code,obj)->{
            dig.dismiss();
            if("1".equals(code)){
                Intent intent = new Intent(mContext, CheckAccountActivity.class);
                mContext.startActivity( intent);
            }
        });
    }
    @Override
    public void onSuccess(Object t, String method) {
        if("type".equals(method)){//查看权限
            // The result is cast unchecked to a list of Dictionary, so a payload of another type
            // would fail only when its elements are read.
            List<Dictionary>  dt = (List<Dictionary> ) t;
            if(dt == null || dt.size() < 1){
                LKToastUtil.showToastShort("您暂无查看权限！");
                return;
            }

            // Role codes come from the logged-in user in GT_Config.sysUser. A null or empty role
            // list gets the same no-permission toast as an empty dictionary.
            List<SysRoles> sysRoles = GT_Config.sysUser.getSysRoles();
            if(sysRoles == null || sysRoles.size() < 1){
                LKToastUtil.showToastShort("您暂无查看权限！");
                return;
            }
            boolean isRole = false;//true 迎新角色，false非迎新角色
            // Every role is tested against the same token list. The flag only ever turns true, so
            // one matching role is enough, and later roles cannot undo a match.
            for (int i=0;i<sysRoles.size();i++){
                // Only the first dictionary entry's dataValue is used. It is split on runs of
                // characters that are neither word characters nor hyphens. For example,
                // "welcome_admin, dept-lead;x" splits into ["welcome_admin", "dept-lead", "x"], so
                // a role code of "dept-lead" matches. Java's \w covers only ASCII letters, digits
                // and underscore, so non-ASCII characters act as separators too.
                if(Arrays.asList(dt.get(0).getDataValue().split("[^\\w-]+")).contains(sysRoles.get(i).getCode())){
                    isRole = true;
                }
            }
            // WelActivity opens only when some role matched. Otherwise the user sees the same
            // no-permission toast as above.
            if(isRole == true){
                Intent intent = new Intent();
                intent = new Intent(mContext, WelActivity.class);
                mContext.startActivity(intent);
            }else{
                LKToastUtil.showToastShort("您暂无查看权限！");
            }
        }

    }

    @Override
    public void onError(String method, String error) {

    }
}
