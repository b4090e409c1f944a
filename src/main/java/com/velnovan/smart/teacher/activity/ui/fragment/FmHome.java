/*
 * Builds the teacher home screen: a banner, the school logo and name, a quick-menu grid, an
 * optional top menu, a news list and a horizontal strip of today's courses. initView sets up the
 * lists and calls dataRequest. dataRequest fires several requests with this fragment as the
 * callback, and onSuccess and onError sort each reply by its string tag. The teacher-info reply
 * starts the week query, and the week reply starts the course query, so those three run in that
 * order and share the week fields. The fragment also runs a real-name registration flow with an
 * SMS-code countdown, and asks for camera permission before QR scanning.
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
import com.velnovan.smart.teacher.activity.base.adapter.HomeTopMenuAdapter;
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

/**
 * Implements the EasyPermissions callbacks so that the camera request made in requestPermissions
 * reports its outcome to this fragment.
 */
public class FmHome extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_backImg)
    ImageView ivBackImg;
    @BindView(R.id.top_actionbar_lay)
    RelativeLayout topActionbarLay;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_fh_scan)
    ImageView iv_fh_scan;
    @BindView(R.id.iv_fh_ercode)
    ImageView iv_fh_ercode;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;
    @BindView(R.id.rv_menu_top)
    RecyclerView rvMenuTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_item_week_nodata)
    TextView tvItemWeekNodata;
    @BindView(R.id.btn_big_data)
    AttachButton btnBigData;
    private HomeMenuAdapter menuAdapter;
    private HomeNewsAdapter newAdapter;
    private HomeTopMenuAdapter menuTopAdpater;
    private HomeCourseAdapter homeCourseAdapter;
    /**
     * Banner image paths taken from the "homeTop" reply. The list is only replaced when that reply
     * carries a non-empty picture string, so otherwise the list from an earlier refresh stays.
     */
    private List collectImgList;
    Unbinder unbinder;
    private List<NewTremCourseEntity> mCourse;
    @BindView(R.id.tv_fh_schoole_name)
    TextView tv_fh_schoole_name;
    /**
     * Day-of-week character taken from the "week" reply. The "course" reply is filtered against
     * it, so it must be set before courses arrive.
     */
    private String weeks;
    /**
     * weeknum starts as "1" so the course-click handlers have a number to parse before the week
     * reply arrives. xnnum and xqnum stay null until that reply.
     */
    private String weeknum = "1", xnnum, xqnum;
    /**
     * The last "appLoginType" reply. The cancel button of initDialog reads it again to get the
     * expiration time.
     */
    private JSONObject response;
    /**
     * The SMS-code dialog made by initMsgDialog. The countdown handler and the "saveRealName"
     * reply both use it, so they rely on initMsgDialog having run first.
     */
    private GetMsgDialog dialog;
    private ExitDialog exitDialog;
    // 计时器
    int exitTime = 60;
    /**
     * Runs on the looper of the thread that builds the fragment. Message 1 writes the remaining
     * seconds into the dialog, and once the count reaches 0 or below it puts back the get-code
     * label and enables the button again.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                dialog.setGetCode(exitTime + "S");
                if (exitTime <= 0) {
                    dialog.setGetCode("获取验证码");
                    dialog.setGetCodeClick(true);
                }
            }
        }
    };
    Handler hand = new Handler();

    /**
     * Each tick takes one second off and posts itself again 1000 ms later while the count is not
     * negative. Starting from 60, the tick that reaches 0 lets the handler restore the button. One
     * more tick takes it to -1, and the next run fails the check, which ends the chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (exitTime >= 0) {
                exitTime--;
                handler.sendEmptyMessage(1);
                hand.postDelayed(runnable, 1000);
            }
        }
    };

    /**
     * Rebinds the quick-menu grid each time the fragment comes back to the front, so its item
     * views are redrawn from the adapter's current state, such as the dot flag set by the
     * "workList" reply.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_new_home;
    }

    @Override
    protected void initView() {
        // Fills the five-column quick-menu grid from setMenu, which decides the entries from the
        // server config.
        menuAdapter = new HomeMenuAdapter(setMenu());
        rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10.0f), getValuesColor(R.color.color_ffffff)));
        rvMenu.setAdapter(menuAdapter);

        newAdapter = new HomeNewsAdapter(null);
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        rvNews.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_CCCCCC), DensityUtils.dp2px(context, 0.0f)));
        rvNews.setAdapter(newAdapter);

        // Shows the bundled logo for the stored school number first. A "logo" reply with a picture
        // replaces it later.
        int schLogo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
        ivLogo.setImageResource(schLogo);


        banner.setImageLoader(new BannerLoader());

        // Starts the loading requests. Their replies come back later through onSuccess and
        // onError, keyed by the tags set in dataRequest.
        dataRequest();


        SerConf serConfig = GT_Config.getSerConfig(getActivity());
        if (serConfig != null) {
            tv_fh_schoole_name.setText(serConfig.getName());
        }
        List<SysMenu> list = new ArrayList<>();
        // The top menu gets its four entries only when the configured name equals one of three
        // fixed school names. Otherwise the list stays empty and the top grid shows nothing.
        if (serConfig != null && (TextUtils.equals(" 晨星高校", serConfig.getName()) || TextUtils.equals("试点松林", serConfig.getName()) || TextUtils.equals("云杉书院", serConfig.getName()))) {
            list.add(new SysMenu("工作管理", "", R.mipmap.icon_gzgl, "work"));

            list.add(new SysMenu("一卡通", "", R.mipmap.icon_ykt, "one_card"));

            list.add(new SysMenu("我的课表", "", R.mipmap.icon_wdkb, "course_table"));

            list.add(new SysMenu("图书馆", "", R.mipmap.icon_tsg, "libray"));
        }

        menuTopAdpater = new HomeTopMenuAdapter(list);
        rvMenuTop.setLayoutManager(new GridLayoutManager(context, 4));
        rvMenuTop.setAdapter(menuTopAdpater);
        rvMenuTop.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10.0f), getValuesColor(R.color.color_ffffff)));

        // The fragment owns this list and hands the same instance to the adapter. The "course"
        // reply clears and refills it in place, so it must not be replaced with a new list.
        mCourse = new ArrayList<>();
        homeCourseAdapter = new HomeCourseAdapter(getActivity(), R.layout.adapter_home_coures, mCourse);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvCourse.setLayoutManager(manager);
        rvCourse.setAdapter(homeCourseAdapter);
        homeCourseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the week timetable for the current week number. A non-numeric week string
                // would make Integer.valueOf throw a NumberFormatException.
                if (!TextUtils.isEmpty(weeknum)) {
                    int weeknumber = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", weeknumber);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Pull-to-refresh runs dataRequest again. Every reply handler calls finishRefresh, so the
        // first reply or error of any tag ends the spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                dataRequest();
            }
        });
    }

    /**
     * Shows the loading dialog and fires five requests with this fragment as the callback. Only
     * the "getNews" success or any error closes the dialog.
     */
    private void dataRequest() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        MainDataManager.getInstance().getTeacherInfo(context, "getTeacherInfo", this);

        MainDataManager.getInstance().getNews(context, "getNews", this);

        // The same image call is made twice with different keys. The tags "logo" and "homeTop"
        // keep the two replies apart in onSuccess.
        MainDataManager.getInstance().getHomeImg(context, "logo", "E-BUSINESS-LOGO", this);

        MainDataManager.getInstance().getHomeImg(context, "homeTop", "E-BUSINESS", this);
        MainDataManager.getInstance().getWorkList(context, "workList", this);
    }

    /**
     * Adds six fixed entries, then entries that depend on the configured school name, and always
     * ends with "更多". The list has 8 entries for the one named school, 10 for any other configured
     * name, and 8 when there is no config. With five columns, the 10-entry case fills exactly two
     * rows.
     */
    public List<SysMenu> setMenu() {
        SerConf serConfig = GT_Config.getSerConfig(getActivity());
        List<SysMenu> list = new ArrayList<>();
        list.add(new SysMenu("校长信箱", "", R.mipmap.hometop_icon_xzxx, "principalmailbox"));
        list.add(new SysMenu("掌上课堂", "", R.mipmap.hometop_icon_zskt, "zhangshang_ketang"));
        list.add(new SysMenu("健康登记", "", R.mipmap.hometop_icon_jkdj, "jankangdengji"));
        list.add(new SysMenu("合同管理", "", R.mipmap.hometop_icon_htgl, "contractManagement"));
        list.add(new SysMenu("校园外卖", "", R.mipmap.hometop_icon_sqzzy, "o2o"));

        list.add(new SysMenu("掌上学工", "", R.mipmap.hometop_icon_zsxg, "hand_held_school_worker"));

        if (serConfig != null) {
            if (TextUtils.equals("海湾高校", serConfig.getName())) {
                list.add(new SysMenu("假期管理", "", R.drawable.jiaqiguanli, "jiaqi"));
            } else {
                list.add(new SysMenu("考勤管理", "", R.mipmap.hometop_icon_kqgl, "kaoqin"));
                list.add(new SysMenu("公文查询", "", R.mipmap.hometop_icon_cjcx, "official"));
                list.add(new SysMenu("在线报修", "", R.mipmap.hometop_icon_zsbx, "line_repair"));

            }
        } else {
            list.add(new SysMenu("健康登记", "", R.drawable.icon_jkdj, "jankangdengji"));
        }
        list.add(new SysMenu("更多", "", R.mipmap.hometop_icon_gd, "more"));
        return list;
    }

    @Override
    protected void addListener() {
        // Opens the tapped announcement in BrowserActivity. It passes a local asset page, a bean
        // built from the item's title, content, attachments, time and issuer, and the click time.
        newAdapter.setOnItemClickListener((adapter, view, position) -> {
            Annotation item = newAdapter.getItem(position);
            BrowserBean bean = new BrowserBean(item.getTitle(), item.getContent());
            bean.setFilelist(item.getAccessory());
            bean.setDatetimte(item.getCreateTime());
            bean.setAutho(item.getIssuer());
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("param_url", "file:///android_asset/detail/index.html");
            intent.putExtra("param_mode", 0);
            intent.putExtra("model", "5");
            intent.putExtra("modelName", "公告详情");
            intent.putExtra("item", bean);
            intent.putExtra("clickTime", System.currentTimeMillis());//点击时间戳
            startActivity(intent);
        });
    }

    /**
     * Ends the refresh and the loading dialog whatever the tag is, then shows the message. A
     * failed "logo" request puts the bundled logo back.
     */
    @Override
    public void onError(final String msg, String tag) {
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
        if ("logo".equals(tag)) {
            int schLogo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
            ivLogo.setImageResource(schLogo);
        }
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        refreshLayout.finishRefresh();
        if ("getNews".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            List<Annotation> data = (List<Annotation>) obj;
            newAdapter.setNewData(data);
        } else if ("logo".equals(tag)) {
            List<BackgroundImg> mList = (List<BackgroundImg>) obj;
            // The logo changes only when the first entry has a non-empty picture name. The URL is
            // built from the file service's download path, and Glide shows the bundled logo as
            // both placeholder and error image.
            if (mList != null && mList.size() > 0) {
                String myPicture = mList.get(0).getMyPicture();
                if (!TextUtils.isEmpty(myPicture)) {
                    int schLogo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
                    String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + myPicture);
                    Glide.with(getContext()).load(httpReqUrl).apply(new RequestOptions().error(schLogo).placeholder(schLogo).fitCenter()).into(ivLogo);
                }
            }
        } else if ("getTeacherInfo".equals(tag)) {
            // The teacher is stored globally before the week query starts, because the course
            // query in the "week" branch reads the faculty number from it.
            GT_Config.sysTeacher = (SysTeacher) obj;
            JPushInterface.getRegistrationID(MyApp.getContext());
            TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
        } else if ("homeTop".equals(tag)) {
            List<BackgroundImg> data = (List<BackgroundImg>) obj;
            LogOperate.e("图片地址===" + data);
            if (data != null && data.size() > 0) {
                if (!TextUtils.isEmpty(data.get(0).getHomePicture())) {
                    Gson gson = new Gson();
                    // Splits the comma-separated paths. For example, "a.jpg,b.jpg" gives the
                    // two-entry list ["a.jpg", "b.jpg"], which is fixed in size because
                    // Arrays.asList backs it with the array.
                    collectImgList = Arrays.asList(data.get(0).getHomePicture().split(","));
                }
                if (collectImgList != null && collectImgList.size() > 0) {
                    banner.setImages(collectImgList);
                    banner.start();
                }
            }
        } else if ("workList".equals(tag)) {
            List<SysMenu> data = (List<SysMenu>) obj;
            if (data != null && data.size() > 0) {
                // Sets the menu's dot flag to true when the work list is non-empty and to false
                // when it is null or empty.
                menuAdapter.setPont(true);
            } else {
                menuAdapter.setPont(false);
            }
        } else if (TextUtils.equals("course", tag)) {
            // If obj is not a List, the cast throws, the error is swallowed, and list stays null,
            // so the no-data hint is shown.
            List<NewTremCourseEntity> list = null;
            try {
                list = (List<NewTremCourseEntity>) obj;
            } catch (Exception e) {
            }
            List<NewTremCourseEntity> delCourse = new ArrayList<>();
            // Clears the strip before checking the reply, so a null or empty reply leaves no
            // courses from an earlier week on screen.
            mCourse.clear();
            homeCourseAdapter.notifyDataSetChanged();
            if (list != null && list.size() > 0) {
                // Keeps only the entries whose getZc equals weeks. For example, with weeks "三", an
                // entry with zc "三" stays and one with "五" is collected for removal. removeAll
                // then changes the reply list itself.
                for (NewTremCourseEntity e : list) {
                    if (TextUtils.equals(e.getZc(), weeks)) {
                    } else {
                        delCourse.add(e);
                    }
                }
                list.removeAll(delCourse);
                // Fills the list the adapter already holds, emptied above, so the adapter sees the
                // filtered entries through its shared list. The empty-week hint shows only when the
                // server list is null or empty.
                mCourse.addAll(list);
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
                // Defaults to "一" when the day text matches none of the seven names. Each matching
                // name gives its last character, so "星期日" gives "日".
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
                // These values go both into fields, for the timetable intents, and into
                // preferences under fixed keys, so they outlive this fragment.
                weeknum = weekEntity.getSchWeek();
                xnnum = weekEntity.getSchYear();
                xqnum = weekEntity.getSchSemester();
                SharePreferenceTools.editStringValue("weekNumT", context, weeknum);
                SharePreferenceTools.editStringValue("xnNumT", context, xnnum);
                SharePreferenceTools.editStringValue("xqNumT", context, xqnum);
                SharePreferenceTools.editStringValue("schDate", context, weekEntity.getSchDate());
                SharePreferenceTools.editStringValue("weekT", context, weekEntity.getSchDayOfWeek());
                // Asks for the current week's courses using the faculty number from the teacher
                // reply and the year and semester just received. The reply comes back tagged
                // "course".
                TremCourseManager.getInstance().newlistweekCourse(context, "course", GT_Config.sysTeacher.getFacultyNo(), weekEntity.getSchWeek() + "", weekEntity.getSchYear(), xqnum, this);
            }
        } else if ("appLoginType".equals(tag)) {
            response = (JSONObject) obj;
            // Shows the registration prompt only when openType is true and the state is not the
            // certified value. fastjson's getBooleanValue returns false for a missing key, so a
            // reply without openType shows nothing.
            if (response != null
                    && response.getBooleanValue("openType")
                    && !TextUtils.equals("已认证", response.getString("certificationState"))
            ) {
                initDialog(response.getString("message"), "取消", "立即办理");
            }
        } else if ("saveRealName".equals(tag)) {
            // A successful save closes the SMS dialog that made the request.
            showToast("提交成功！");
            dialog.dismiss();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Both buttons check the confirm label: confirm opens
     * the SMS dialog with the logged-in user's mobile number, and cancel may lead to the blocking
     * dialog, depending on the stored reply's expiration time.
     */
    public void initDialog(String content, final String cancel, final String certain) {
        exitDialog = new ExitDialog(context);
        exitDialog.setCancelable(false);
        exitDialog.setContent(content);
        exitDialog.tvCancle(cancel);
        exitDialog.tvConfirm(certain);
        exitDialog.showDialog(new ExitDialog.OnBack() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                if (certain.equals("立即办理")) {
                    initMsgDialog(GT_Config.sysUser.getMobile());
                }
            }

            @Override
            public void onCancle() {
                exitDialog.dismiss();
                if (certain.equals("立即办理")) {
                    // When DateTimeUtils.betweenDate returns false for the fixed start date and
                    // the reply's getExpirationTime, the blocking dialog that ends the session
                    // follows.
                    if (!DateTimeUtils.betweenDate("2000-09-30 00:00:00", response.getString("getExpirationTime"))) {
                        initDateDialog("由于您在规定时间内尚未完实名登记，暂无法正常使用i校园APP，请尽快进行认证办理。");
                    }
                }
            }
        });
        exitDialog.show();
    }

    /**
     * Single-button dialog with the cancel button hidden and back-cancel turned off. Its confirm
     * clears the stored login, nulls the global user and student, and finishes the host activity.
     */
    public void initDateDialog(String content) {
        final ExitKownDialog eDIalog = new ExitKownDialog(context);
        eDIalog.setCancelable(false);
        eDIalog.tvCancleVisibility();
        eDIalog.setContent(content);

        eDIalog.showDialog(new ExitKownDialog.OnBack() {
            @Override
            public void onConfirm() {
                eDIalog.dismiss();
                exitClear();
                GT_Config.sysUser = null;
                GT_Config.sysStudent = null;
                getActivity().finish();
            }
        });
        eDIalog.show();
    }

    /**
     * Deletes the stored login name, password, token and school number. After this, the logo
     * lookup in initView would read no school number.
     */
    public void exitClear() {
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        GT_Config.sysUser = null;
    }

    /**
     * Builds the SMS registration dialog with three listeners: a link to change the mobile number,
     * the get-code button, and the submit button. Both of the button listeners use the captured
     * telphone.
     */
    public void initMsgDialog(String telphone) {
        dialog = new GetMsgDialog(context);
        dialog.setCancelable(false);
        dialog.setPhone(telphone);
        dialog.setTs(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens BindMobile for result code 101 and closes this dialog. The user has to
                // start the flow again afterwards.
                Intent intent = new Intent(context, BindMobile.class);
                intent.putExtra("pageSign", 1);
                startActivityForResult(intent, 101);
                dialog.dismiss();
            }
        });
        dialog.setGetcode(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(telphone)) {
                    showToast("手机号错误,请前往修改手机号后重新操作");
                } else {
                    // Resets the count, disables the button, and shows "60S" at once. It removes
                    // any pending tick before posting a new one, so repeated taps never run two
                    // chains that would count twice per second. Then it asks for the SMS code.
                    exitTime = 60;
                    dialog.setGetCodeClick(false);
                    handler.sendEmptyMessage(1);
                    hand.removeCallbacks(runnable);
                    hand.postDelayed(runnable, 1000);
                    TremCourseManager.getInstance().getSMScode(context, "getMsgCode", telphone, FmHome.this);
                }
            }
        });
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, and the first one that fails shows a toast and returns.
                // The payload is built only after the session, phone, code and operator choice
                // have all passed.
                JSONObject obj = new JSONObject();
                if (GT_Config.sysTeacher == null) {
                    LKToastUtil.showToastShort("登录超时请重新登录！");
                    return;
                }
                if (TextUtils.isEmpty(telphone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(dialog.getMsg())) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(dialog.getType())) {
                    showToast("请选择运营商");
                    return;
                }
                obj.put("uid", GT_Config.sysTeacher.getId());
                obj.put("realName", GT_Config.sysTeacher.getPersonName());//姓名
                obj.put("identityNo", GT_Config.sysTeacher.getIdentityNo());//身份证号
                obj.put("facultyNo", GT_Config.sysTeacher.getFacultyNo());
                obj.put("deptName", GT_Config.sysTeacher.getDeptName());
                // Sends the same certified string that the "appLoginType" branch compares against.
                obj.put("certificationState", "已认证");
                obj.put("mobilePhone", telphone);
                obj.put("operatorName", dialog.getType());
                obj.put("smsCode", dialog.getMsg());

                // The reply comes back tagged "saveRealName", which closes this dialog in
                // onSuccess.
                TremCourseManager.getInstance().saveRecordApp(context, "saveRealName", obj, FmHome.this);
            }
        });
        dialog.show();
    }

    @Override
    protected void loadData() {

    }

    @OnClick({
            R.id.ll_top_right,
            R.id.ll_top_left,
            R.id.tv_more,
            R.id.iv_fh_ercode,
            R.id.iv_fh_scan,
            R.id.ll_fhl_more,
            R.id.btn_big_data
    })
    public void onViewClicked(View view) {
        // The top-right area opens a popup with a payment-code entry and a scan entry. The popup
        // closes after either is chosen, and the other views go straight to their screens or to
        // the camera check.
        switch (view.getId()) {
            case R.id.ll_top_right:
                View contentView = getViewByRes(R.layout.pop_home_scan);
                final PopupWindow popupWindow = PopUtils.getPopupWindow(context, contentView, false);
                popupWindow.showAsDropDown(view);
                TextView tv_code = (TextView) contentView.findViewById(R.id.tv_code);
                TextView tv_scan = (TextView) contentView.findViewById(R.id.tv_scan);
                tv_code.setOnClickListener(v -> {
                    startActivity(new Intent(context, ECardQrcode.class));
                    popupWindow.dismiss();
                });
                tv_scan.setOnClickListener(v -> {
                    requestPermissions();
                    popupWindow.dismiss();
                });

                break;
            case R.id.ll_top_left:
                requestPermissions();
                break;
            case R.id.tv_more:
                startActivity(new Intent(getContext(), MoreNewActivity.class));
                break;
            case R.id.btn_big_data:
                startActivity(new Intent(getContext(), BigDataActivity.class));
                break;
            case R.id.iv_fh_ercode:
                startActivity(new Intent(context, ECardQrcode.class));
                break;
            case R.id.iv_fh_scan:
                requestPermissions();
                break;
            case R.id.ll_fhl_more:
                // Same as tapping a course, but also passes the school year and semester, which
                // are null until the week reply has arrived.
                if (!TextUtils.isEmpty(weeknum)) {
                    int weeknumber = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", weeknumber);
                    intent.putExtra("xnnum", xnnum);
                    intent.putExtra("xqnum", xqnum);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Request code for the camera request. onPermissionsGranted and onPermissionsDenied do not
     * check it, so any result reaching them is treated as the camera request.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;

    /**
     * Scans straight away when the camera is already allowed. Otherwise EasyPermissions asks for
     * it, and the answer comes back through onRequestPermissionsResult to onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void requestPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // On denial, a dialog that cannot be cancelled offers to open this app's settings page,
        // where the user can turn the permission on by hand.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void startAppSettings() {
        // A "package:" URI with this app's package name makes the system open this app's details
        // page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the view inflated by the base class.
        // The unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown tick and drops any pending label message, so neither runs against
        // the dialog after the fragment is destroyed.
        hand.removeCallbacks(runnable);
        handler.removeMessages(1);
        super.onDestroy();
    }
}
