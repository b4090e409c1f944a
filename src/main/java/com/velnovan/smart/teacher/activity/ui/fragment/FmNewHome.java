/*
 * Teacher home screen: a four-column menu grid, a news list, an image banner and a horizontal
 * strip of today's courses, all refreshed by pull-to-refresh through dataRequest. Every network
 * result returns through onSuccess or onError and is routed by its string tag. The calls are
 * chained: the teacher info result sets GT_Config.sysTeacher and then asks for the current week,
 * and the week result then asks for that week's courses using the teacher's faculty number. A
 * real-name registration flow shows a prompt dialog and then an SMS dialog, whose resend countdown
 * is shared by two handlers through exitTime. Scanning first obtains camera permission through
 * EasyPermissions.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.base.adapter.BannerLoader;
import com.velnovan.smart.teacher.activity.base.adapter.HomeMenuAdapter;
import com.velnovan.smart.teacher.activity.base.adapter.HomeNewsAdapter;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.velnovan.smart.teacher.activity.dialog.ExitDialog;
import com.velnovan.smart.teacher.activity.dialog.ExitKownDialog;
import com.velnovan.smart.teacher.activity.dialog.GetMsgDialog;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.model.NewTremCourseEntity;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.course.WeekCourseTabActivity;
import com.velnovan.smart.teacher.activity.ui.activity.course.adapter.HomeCourseAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.MoreNewActivity;
import com.velnovan.smart.teacher.activity.ui.bigdata.BigDataActivity;
import com.velnovan.smart.teacher.activity.utils.PopUtils;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.common_moudle.activity.my.BindMobile;
import lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.conf.HandlerCode;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.AttachButton;
import lib.goaltall.core.widget.DividerDecoration;
import lib.goaltall.core.widget.SpaceDecoration;

import pub.devrel.easypermissions.EasyPermissions;

public class FmNewHome extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    Unbinder unbinder;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.top_actionbar_lay)
    RelativeLayout topActionbarLay;
    @BindView(R.id.iv_backImg)
    ImageView ivBackImg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_item_week)
    TextView tvItemWeek;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_item_week_nodata)
    TextView tvItemWeekNodata;
    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;
    @BindView(R.id.tv_fh_schoole_name)
    TextView tv_fh_schoole_name;
    @BindView(R.id.iv_fh_scan)
    ImageView iv_fh_scan;
    @BindView(R.id.iv_fh_ercode)
    ImageView iv_fh_ercode;
    @BindView(R.id.btn_big_data)
    AttachButton btnBigData;
    /**
     * Request code for the runtime permission prompt; only the camera permission is asked for
     * under it.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;

    private HomeNewsAdapter newAdapter;
    private HomeMenuAdapter menuAdapter;
    /**
     * Banner image names from the homeTop result. If a later result has an empty picture field,
     * this keeps the list from the earlier load.
     */
    private List collectImgList;
    private HomeCourseAdapter homeCourseAdapter;
    /**
     * Single-character weekday ("一" to "日") taken from the week result and used to filter the
     * course list down to today's entries.
     */
    private String weeks;
    /**
     * School week number as text, "1" until the week result arrives, so tapping a course before
     * that opens week 1.
     */
    private String weeknum = "1";

    private String xnnum;
    private String xqnum;
    private GetMsgDialog dialog;
    private List<NewTremCourseEntity> mCourse;
    private ExitDialog exitDialog;
    /**
     * Kept from the appLoginType result so the cancel button of the prompt dialog can read its
     * expiration time later.
     */
    private JSONObject response;
    //重数倒计时，默认60
    int exitTime = 60;
    /**
     * Shows the remaining seconds on the SMS dialog's code button for each message 1. Once
     * exitTime is 0 or less, it puts the original label back and makes the button clickable again.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what==1){
                dialog.setGetCode(exitTime+"S");
                if (exitTime<=0){
                    dialog.setGetCode("获取验证码");
                    dialog.setGetCodeClick(true);
                }
            }
        }
    };
    /**
     * Plain handler that only schedules the countdown runnable once per second.
     */
    Handler hand = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the menu each time the fragment resumes, for example so the work-management red
        // dot set by the workList result is shown.
        if (menuAdapter!=null){
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        // setMenu returns 8 or 12 items, so with 4 columns the grid has 2 or 3 rows.
        menuAdapter = new HomeMenuAdapter(setMenu());
        rvMenu.setLayoutManager(new GridLayoutManager(context,4));
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context,10)),getValuesColor(R.color.color_ffffff));
        rvMenu.setAdapter(menuAdapter);
        // The news adapter starts with no data. The getNews result fills it through setNewData.
        newAdapter = new HomeNewsAdapter(null);
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        rvNews.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_CCCCCC), DensityUtils.dp2px(context, 0)));
        rvNews.setAdapter(newAdapter);
        // The bundled logo picked by the stored school number is shown at once. The logo result
        // may replace it with a server image later.
        String schoolNum = SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
        int schLogo = GT_Config.getSchLogo(schoolNum);
        ivLogo.setImageResource(schLogo);
        banner.setImageLoader(new BannerLoader());
        // Starts the five requests before the course adapter below exists. The course result only
        // arrives after the teacher info and week requests finish.
        dataRequest();
        SerConf serConfig = GT_Config.getSerConfig(getActivity());
        if (serConfig != null) {
            tv_fh_schoole_name.setText(serConfig.getName());
        }
        mCourse = new ArrayList<>();
        homeCourseAdapter = new HomeCourseAdapter(getActivity(), R.layout.adapter_home_coures, mCourse);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvCourse.setLayoutManager(manager);
        rvCourse.setAdapter(homeCourseAdapter);

        homeCourseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the weekly timetable at the current week number. Unlike the "more" button,
                // it does not pass the school year or semester.
                if (!TextUtils.isEmpty(weeknum)) {
                    int TYPE = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", TYPE);
                    getActivity().startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the whole request set. Each callback calls
                // finishRefresh, so the first response stops the refresh animation.
                dataRequest();
            }
        });
    }

    /**
     * Sends five requests, each tagged so onSuccess can tell the results apart. The two getHomeImg
     * calls differ only in tag and image category.
     */
    private void dataRequest(){
        // One loading dialog covers all five requests. The first success or error cancels it, even
        // if the other requests are still pending.
        DialogUtils.showLoadingDialog(context,"加载中...");
        MainDataManager.getInstance().getTeacherInfo(context, "getTeacherInfo", this);
        MainDataManager.getInstance().getNews(context, "getNews", this);
        MainDataManager.getInstance().getHomeImg(context, "logo", "E-BUSINESS-LOGO", this);
        MainDataManager.getInstance().getHomeImg(context, "homeTop", "E-BUSINESS", this);
        MainDataManager.getInstance().getWorkList(context, "workList", this);
    }

    /**
     * Builds the menu: six fixed entries, then a variable middle part, then "more" last. If the
     * configured school name equals one specific literal, one holiday entry is added (8 items).
     * Any other name adds five entries (12 items). With no server config, only the health entry is
     * added (8 items).
     */
    public List<SysMenu> setMenu(){
        SerConf serConfig = GT_Config.getSerConfig(getActivity());
        List<SysMenu> list = new ArrayList<>();
        list.add(new SysMenu("工作管理","", R.drawable.menu_icon_workmana,"work"));
        list.add(new SysMenu("掌上课堂","", R.drawable.menu_icon_zhangshang_ketang,"zhangshang_ketang"));
        list.add(new SysMenu("图书馆","", R.drawable.icon_libray,"libray"));
        list.add(new SysMenu("我的课表","", R.drawable.menu_icon_kebiao,"course_table"));
        list.add(new SysMenu("校园外卖","", R.mipmap.o2o,"o2o"));
        list.add(new SysMenu("掌上学工","" ,R.mipmap.head_work_icon,"hand_held_school_worker"));
        if (serConfig != null) {
            if (TextUtils.equals("示例学院",serConfig.getName())){
                list.add(new SysMenu("假期管理","", R.drawable.jiaqiguanli,"jiaqi"));
            }else{
                list.add(new SysMenu("健康登记","", R.drawable.icon_jkdj,"jankangdengji"));
                list.add(new SysMenu("公文查询","", R.drawable.menu_icon_official,"official"));
                list.add(new SysMenu("在线报修","", R.drawable.menu_icon_baoxiu,"line_repair"));
                list.add(new SysMenu("校长信箱","", R.mipmap.ic_home_principal_mailbox,"principalmailbox"));
                list.add(new SysMenu("一卡通","", R.drawable.icon_one_card,"one_card"));
            }
        }else{
            list.add(new SysMenu("健康登记","", R.drawable.icon_jkdj,"jankangdengji"));
        }
        list.add(new SysMenu("更多","", R.drawable.menu_icon_more,"more"));
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_home;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void addListener() {
        // Opening a notice passes its title, content, attachments, time and issuer to the browser
        // activity, which renders them with a bundled HTML detail page.
        newAdapter.setOnItemClickListener((adapter, view, position) -> {
            Annotation item = newAdapter.getItem(position);
            BrowserBean bean = new BrowserBean(item.getTitle(),item.getContent());
            bean.setFilelist(item.getAccessory());
            bean.setDatetimte(item.getCreateTime());
            bean.setAutho(item.getIssuer());
            Intent urlIntent = new Intent(context, BrowserActivity.class);
            urlIntent.putExtra("param_url", "file:///android_asset/detail/index.html");
            urlIntent.putExtra("param_mode", 0);
            urlIntent.putExtra("model", "5");
            urlIntent.putExtra("modelName", "公告详情");
            urlIntent.putExtra("item",bean);
            // Sends the current time of the click along with the other extras to the browser
            // activity.
            urlIntent.putExtra("clickTime", System.currentTimeMillis());
            startActivity(urlIntent);
        });
    }

    /**
     * Called for any failed request. It stops the refresh, closes the loading dialog and shows the
     * error as a toast.
     */
    @Override
    public void onError(String error, String tag) {
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
        // If the logo request fails, the bundled logo for the stored school number is shown again.
        if ("logo".equals(tag)){
            String schoolNum = SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
            int schLogo = GT_Config.getSchLogo(schoolNum);
            ivLogo.setImageResource(schLogo);
        }

    }

    /**
     * Routes each result by tag. Results may arrive in any order, except that "week" can only
     * follow "getTeacherInfo" and "course" can only follow "week", because each is requested from
     * the branch before it.
     */
    @Override
    public void onSuccess(Object obj, String tag) {
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        if ("getNews".equals(tag)) {
            List<Annotation> list = (List<Annotation>) obj;
            newAdapter.setNewData(list);
        } else if ("logo".equals(tag)) {
            List<BackgroundImg> list = (List<BackgroundImg>) obj;
            // Only the first image record is used. The bundled school logo serves as both the
            // placeholder and the error image while the server file loads.
            if (list != null && list.size() > 0) {
                String picture = list.get(0).getMyPicture();
                if (!TextUtils.isEmpty(picture)) {
                    String schoolNum = SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
                    int schLogo = GT_Config.getSchLogo(schoolNum);
                    String url = GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + picture);
                    Glide.with(getContext()).load(url).apply(new RequestOptions().error(schLogo).placeholder(schLogo).fitCenter()).into(ivLogo);
                }
            }
        } else if ("getTeacherInfo".equals(tag)) {
            // Stored globally because the week branch reads the faculty number from it, and the
            // real-name save reads it too.
            GT_Config.sysTeacher = (SysTeacher) obj;
            JPushInterface.getRegistrationID(MyApp.getContext());

            // Requested only here, so the week and course sections load only after the teacher
            // info is known.
            TremCourseManager.getInstance().listHomeweekNum(context, "week", this);

        } else if ("homeTop".equals(tag)) {
            List<BackgroundImg> datas = (List<BackgroundImg>) obj;
            LogOperate.e("图片地址===" + datas);
            if (datas != null && datas.size() > 0) {
                if (!TextUtils.isEmpty(datas.get(0).getHomePicture())) {
                    Gson gson = new Gson();
                    // The picture field is a comma-separated list: "a.jpg,b.jpg" becomes two
                    // banner images.
                    collectImgList = Arrays.asList(datas.get(0).getHomePicture().split(","));
                }
                banner.setImages(collectImgList);
                banner.start();
            }
        } else if ("workList".equals(tag)) {//工作管理红点
            List lists = (List) obj;
            // A non-empty work list turns on the red dot of the work-management menu item. An
            // empty or null list turns it off.
            if (lists != null && lists.size()>0){
                menuAdapter.setPont(true);
            }else{
                menuAdapter.setPont(false);
            }
        } else if (TextUtils.equals("course", tag)) {
            // If the cast fails, entityList stays null and the no-data text is shown.
            List<NewTremCourseEntity> entityList = null;
            try {
                entityList = (List<NewTremCourseEntity>) obj;
            } catch (Exception e) {

            }
            List<NewTremCourseEntity> list = new ArrayList<>();
            // Clears the strip before filtering, so an empty result leaves no old courses on
            // screen.
            mCourse.clear();
            homeCourseAdapter.notifyDataSetChanged();
            if (entityList != null && entityList.size() > 0) {
                for (NewTremCourseEntity entity : entityList) {
                    // Collects the entries whose weekday (getZc) is not today's. Removing them
                    // keeps today only. For example, with weeks "三", an entry with zc "一" is
                    // removed and one with zc "三" stays.
                    if (!TextUtils.equals(entity.getZc(), weeks)) {
                        list.add(entity);
                    }
                }
                // This modifies the list received from the result. The remaining items are then
                // copied into mCourse, which the adapter displays.
                entityList.removeAll(list);
                mCourse.addAll(entityList);
                homeCourseAdapter.notifyDataSetChanged();
                tvItemWeekNodata.setVisibility(View.GONE);
            } else {
                tvItemWeekNodata.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("week", tag)) {
            QueryWeekEntity weekEntity = null;
            try {
                weekEntity = (QueryWeekEntity) obj;
            } catch (Exception e) {
            }
            if (weekEntity != null) {
                tvItemWeek.setText("第" + weekEntity.getSchWeek() + "周   " + weekEntity.getSchDayOfWeek());
                // Defaults to "一" when the day text matches none of 星期一 to 星期日.
                weeks = "一";
                if (TextUtils.equals("星期一", weekEntity.getSchDayOfWeek())) {
                    weeks = "一";
                } else if (TextUtils.equals("星期二", weekEntity.getSchDayOfWeek())) {
                    weeks = "二";
                } else if (TextUtils.equals("星期三", weekEntity.getSchDayOfWeek())) {
                    weeks = "三";
                } else if (TextUtils.equals("星期四", weekEntity.getSchDayOfWeek())) {
                    weeks = "四";
                } else if (TextUtils.equals("星期五", weekEntity.getSchDayOfWeek())) {
                    weeks = "五";
                } else if (TextUtils.equals("星期六", weekEntity.getSchDayOfWeek())) {
                    weeks = "六";
                } else if (TextUtils.equals("星期日", weekEntity.getSchDayOfWeek())) {
                    weeks = "日";
                }
                weeknum = weekEntity.getSchWeek();
                xnnum = weekEntity.getSchYear();
                xqnum = weekEntity.getSchSemester();
                // Saves the week, year, semester and weekday text under keys ending in T, so other
                // screens can read them.
                SharePreferenceTools.editStringValue("weekNumT", context, weeknum);
                SharePreferenceTools.editStringValue("xnNumT", context, xnnum);
                SharePreferenceTools.editStringValue("xqNumT", context, xqnum);
                SharePreferenceTools.editStringValue("weekT", context, weekEntity.getSchDayOfWeek());
                // Needs GT_Config.sysTeacher, which was set in the getTeacherInfo branch that
                // requested this week result.
                TremCourseManager.getInstance().newlistweekCourse(context, "course", GT_Config.sysTeacher.getFacultyNo(), "" + weekEntity.getSchWeek(), weekEntity.getSchYear(), xqnum, this);
            }
        } else if (TextUtils.equals("appLoginType",tag)){
            response = (JSONObject) obj;
            // Prompts only when openType is true and the certification state is not 已认证
            // (certified).
            if (response != null && response.getBooleanValue("openType") && !TextUtils.equals("已认证",response.getString("certificationState"))){
                initDialog(response.getString("message"),"取消","立即办理");
            }

        } else if ("saveRealName".equals(tag)){
            showToast("提交成功！");
            // Closes the SMS dialog after the real-name record is saved.
            dialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable two-button prompt. The behavior of both buttons depends on the
     * confirm label being exactly 立即办理, which is how the real-name prompt calls it.
     */
    public void initDialog(String name,String cancle,String confirm) {
        exitDialog = new ExitDialog(context);
        exitDialog.setCancelable(false);
        exitDialog.setContent(name);
        exitDialog.tvCancle(cancle);
        exitDialog.tvConfirm(confirm);
        exitDialog.showDialog(new ExitDialog.OnBack() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                if (confirm.equals("立即办理")) {
                    // Opens the SMS verification dialog with the phone number of the logged-in
                    // user.
                    initMsgDialog(GT_Config.sysUser.getMobile());
                }
            }

            @Override
            public void onCancle() {
                exitDialog.dismiss();
                // Declining leads to the forced-logout notice when DateTimeUtils.betweenDate
                // returns false for the fixed start time and the expiration time saved in
                // response.
                if (confirm.equals("立即办理") && !DateTimeUtils.betweenDate("2000-09-30 00:00:00",response.getString("getExpirationTime"))){
                    initDateDialog("由于您在规定时间内尚未完实名登记，暂无法正常使用示例APP，请尽快进行认证办理。");
                }
            }
        });
        exitDialog.show();
    }

    /**
     * Single-button notice with cancel hidden and back disabled. Confirming clears the stored
     * login, nulls the cached user and student, and finishes the host activity.
     */
    public void initDateDialog(String name) {
        ExitKownDialog eDIalog = new ExitKownDialog(context);
        eDIalog.setCancelable(false);
        eDIalog.tvCancleVisibility();
        eDIalog.setContent(name);
        eDIalog.showDialog(new ExitKownDialog.OnBack() {
            @Override
            public void onConfirm() {
                eDIalog.dismiss();
                exitClear();
                GT_Config.sysUser =null;
                GT_Config.sysStudent =null;
                getActivity().finish();
            }
        });
        eDIalog.show();
    }

    /**
     * Deletes the stored username, password, server token and school number, then drops the cached
     * user.
     */
    public void exitClear(){
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);//删除密码 
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        GT_Config.sysUser = null;
    }

    /**
     * Builds the SMS verification dialog with three actions: change phone, request a code, and
     * submit. The submit action calls saveRecordApp, and its result arrives in onSuccess as
     * "saveRealName".
     */
    public void initMsgDialog(String phone) {
        dialog = new GetMsgDialog(context);
        dialog.setCancelable(false);
        dialog.setPhone(phone);
        dialog.setTs(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The change-phone link opens BindMobile with request code 101 and closes this
                // dialog.
                Intent intent = new Intent(context, BindMobile.class);
                intent.putExtra("pageSign",1);
                startActivityForResult(intent,101);
                dialog.dismiss();
            }
        });
        dialog.setGetcode(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取短信验证码
                if (TextUtils.isEmpty(phone)){
                    showToast("手机号错误,请前往修改手机号后重新操作");
                    return;
                }

                // Disables the button, resets the countdown to 60 and shows "60S" at once.
                // Removing any pending runnable first means repeated taps never run two countdowns
                // at the same time.
                dialog.setGetCodeClick(false);
                exitTime = 60;
                handler.sendEmptyMessage(1);
                hand.removeCallbacks(runnable);
                hand.postDelayed(runnable,1000);

                TremCourseManager.getInstance().getSMScode(context, "getMsgCode", phone, FmNewHome.this);

            }
        });
        dialog.setOk(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Checks, in order: login state, phone, code, then carrier. Only the first missing
                // item is reported.
                JSONObject obj = new JSONObject();
                if (GT_Config.sysTeacher == null){
                    LKToastUtil.showToastShort("登录超时请重新登录！");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(dialog.getMsg())){
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(dialog.getType())){
                    showToast("请选择运营商");
                    return;
                }
                // Builds the record from the cached teacher profile plus the phone, carrier and
                // code entered in the dialog, and marks its state as certified.
                obj.put("uid", GT_Config.sysTeacher.getId());
                obj.put("realName", GT_Config.sysTeacher.getPersonName());
                obj.put("identityNo", GT_Config.sysTeacher.getIdentityNo());
                obj.put("facultyNo", GT_Config.sysTeacher.getFacultyNo());
                obj.put("deptName", GT_Config.sysTeacher.getDeptName());
                obj.put("certificationState", "已认证");
                obj.put("mobilePhone",phone);
                obj.put("operatorName",dialog.getType());
                obj.put("smsCode",dialog.getMsg());
                TremCourseManager.getInstance().saveRecordApp(context, "saveRealName", obj, FmNewHome.this);
            }
        });
        dialog.show();
    }
    //验证码倒计时
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (exitTime>=0){
                exitTime--;
                handler.sendEmptyMessage(1);
                hand.postDelayed(this,1000);
            }
        }
    };
    @OnClick({R.id.ll_top_left,R.id.ll_top_right,R.id.ll_fhl_more,R.id.tv_more,R.id.iv_fh_ercode,R.id.iv_fh_scan,R.id.btn_big_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The left header area and the scan icon both start the same permission-checked scan.
            case R.id.ll_top_left:
                requestPermissions();
                break;
            case R.id.iv_fh_scan://打开扫一扫
                requestPermissions();
                break;
            case R.id.iv_fh_ercode:
                startActivity(new Intent(context, ECardQrcode.class));
                break;
            case R.id.ll_fhl_more: //跳转课表界面
                // Opens the weekly timetable at the current week and also passes the school year
                // and semester from the week result.
                if (!TextUtils.isEmpty(weeknum)) {
                    int TYPE = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", TYPE);
                    intent.putExtra("xnnum", xnnum);
                    intent.putExtra("xqnum", xqnum);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_big_data:
                startActivity(new Intent(getContext(), BigDataActivity.class));
                break;
            case R.id.ll_top_right:
                // A drop-down popup under the right header offers the e-card QR code or scanning.
                // Each choice closes the popup after it acts.
                View popView = getViewByRes(R.layout.pop_home_scan);
                PopupWindow popupWindow = PopUtils.getPopupWindow(context, popView,false);
                popupWindow.showAsDropDown(view);
                TextView tv_code = popView.findViewById(R.id.tv_code);
                TextView tv_scan = popView.findViewById(R.id.tv_scan);
                tv_code.setOnClickListener(v -> {
                    startActivity(new Intent(context, ECardQrcode.class));
                    popupWindow.dismiss();
                });
                tv_scan.setOnClickListener(v -> {
                    requestPermissions();
                    popupWindow.dismiss();
                 });
                break;
            case R.id.tv_more:
                startActivity(new Intent(getContext(), MoreNewActivity.class));
                break;
        }
    }

    /**********************打开扫一扫*************************/
    private void requestPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);//扫一扫
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which calls the granted or denied callback
        // of this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts the scan for any granted request code; this fragment only requests the camera.
        QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);//扫一扫
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The denial dialog cannot be dismissed by tapping outside it. "设置" opens this app's
        // system settings page, and "取消" just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the view returned by the base class.
        // The binding is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the view is destroyed, so the bound view fields are no longer valid until
        // the next onCreateView.
        unbinder.unbind();
    }
}
