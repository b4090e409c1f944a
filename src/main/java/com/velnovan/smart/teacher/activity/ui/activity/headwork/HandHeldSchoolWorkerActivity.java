/*
 * Builds a teacher home screen with a banner pager, a fixed grid of ten work menu entries and a
 * news list. init binds the views and shows a loading dialog. It then starts three asynchronous
 * requests tagged "getNews", "week" and "banner". Each reply comes back through onSuccess, which
 * routes by tag: banner items are appended to the shared mData list the pager adapter reads, news
 * replaces the list adapter's data, and the week reply stores the school year and semester in
 * shared preferences. Every onSuccess or onError call dismisses the loading dialog, so the first
 * reply closes it. Tapping a news item opens a local HTML detail page, and the header buttons open
 * search, the full news list, or close the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.HomeMenuAdapter;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HomeWorkAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BannerAdpter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.WorkNewActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.SearchPublicActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.widget.DividerDecoration;
import lib.goaltall.core.widget.SpaceDecoration;

public class HandHeldSchoolWorkerActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.rv_fh_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_fh_news)
    RecyclerView rvFhNews;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout llLinearLayout;
    private List<HomePageBean> mDataList;
    @BindView(R.id.ll_fhl_more)
    LinearLayout ll_fhl_more;//更多
    @BindView(R.id.vp_fhl_banner)
    ViewPager vp_fhl_banner;

    private boolean isVisible = false;
    private HomeMenuAdapter menuAdpater;
    private HomeWorkAdapter newAdapter;
    private BannerAdpter bannerAdpter;//广告栏适配器
    /**
     * Backing list given to bannerAdpter in init. onSuccess appends to this same instance and then
     * notifies the adapter, so assigning a new list here would leave the pager showing the old
     * one.
     */
    private List<BannerBean> mData = new ArrayList<>();

    private ZHomePagelimp zHomePagelimp;

    /**
     * Must run after newAdapter is created in init, since it dereferences newAdapter at once.
     */
    private void addListener() {
        // Each click copies the tapped Annotation's title, content, attachments, creation time and
        // applicant into a BrowserBean and hands it to BrowserActivity.
        newAdapter.setOnItemClickListener((adapter, view, position) -> {
            Annotation item = newAdapter.getItem(position);
            BrowserBean bean = new BrowserBean(item.getTitle(), item.getContent());
            bean.setFilelist(item.getAccessory());
            bean.setDatetimte(item.getCreateTime());
            bean.setAutho(item.getApplyUser());
            Intent intent = new Intent(context, BrowserActivity.class);
            // The detail page is a bundled asset rather than a remote URL; the bean passed under
            // "item" supplies its content.
            intent.putExtra("param_url", "file:///android_asset/detail/index.html");
            intent.putExtra("param_mode", 0);
            intent.putExtra("model", "5");
            intent.putExtra("modelName", "公告详情");
            intent.putExtra("item", bean);
            // Stamps the moment of the tap, so each launch carries a distinct value.
            intent.putExtra("clickTime", java.lang.System.currentTimeMillis());
            startActivity(intent);

        });

    }

    /**
     * Ten fixed entries, each with a display label, an empty second argument, an icon and a key
     * string. On the five-column grid set up in init they fill two rows of five.
     */
    public List<SysMenu> setMenu() {
        List<SysMenu> menu = new ArrayList<>();

        menu.add(new SysMenu("工作日志", "", R.mipmap.head_sc_top_mean_icon, "work_log"));
        menu.add(new SysMenu("工作计划", "", R.mipmap.icon_work_gzjh_img, "work_plan"));
        menu.add(new SysMenu("谈心谈话", "", R.mipmap.icon_work_txth_img, "heart_to_heart_talk"));
        menu.add(new SysMenu("学风督察", "", R.mipmap.icon_work_xfjc_img, "study_style_supervision"));
        menu.add(new SysMenu("寝室检查", "", R.mipmap.icon_work_qsjc_img, "dormitory_inspection"));
        menu.add(new SysMenu("家校联系", "", R.mipmap.icon_work_jxlx_img, "home_school_contact"));
        menu.add(new SysMenu("心理疏导", "", R.mipmap.icon_work_xlsd_img, "psychological_counseling"));
        menu.add(new SysMenu("主题教育", "", R.mipmap.icon_work_ztjy_img, "theme_education"));
        menu.add(new SysMenu("每月总结", "", R.mipmap.icon_work_myzj_img, "monthly_summary"));
        menu.add(new SysMenu("其他事项", "", R.mipmap.icon_work_qtsx_img, "something_else"));
        return menu;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // zHomePagelimp is created here and used in init, so createPresenter has to run before
        // init.
        zHomePagelimp = new ZHomePagelimp(this, this);
        return new ILibPresenter<>(zHomePagelimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_zhangshangketang);
    }


    @Override
    protected void init() {
        // Binding has to come before any use of the @BindView fields below, or they are still
        // null.
        ButterKnife.bind(this);
        DialogUtils.showLoadingDialog(this, "加载中...");
        initHead("掌上学工", 1, 0);
        zHomePagelimp.setPageNum(1);
        // Requests page 1 of news. The reply arrives in onSuccess under the tag "getNews", the
        // same string checked there.
        MainDataManager.getInstance().getAcademicWork(context, "getNews", 1, this);
        TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
        mDataList = new ArrayList<>();
        // Starts with no data; the list stays empty until the "getNews" reply calls setNewData.
        newAdapter = new HomeWorkAdapter(null);
        rvFhNews.setLayoutManager(new LinearLayoutManager(context));
        // A divider height of 0 dp, so items are separated without a visible line thickness.
        rvFhNews.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_CCCCCC), DensityUtils.dp2px(context, 0f)));
        rvFhNews.setAdapter(newAdapter);
        addListener();
        menuAdpater = new HomeMenuAdapter(setMenu());
        rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
        // Adds 10 dp spacing between menu cells.
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10)), context.getResources().getColor(R.color.color_ffffff));
        rvMenu.setAdapter(menuAdpater);
        // The adapter shares mData, so later appends in onSuccess only need notifyDataSetChanged.
        bannerAdpter = new BannerAdpter(this, mData);
        vp_fhl_banner.setAdapter(bannerAdpter);
        // Issued after the pager has its adapter, so the "banner" reply always finds bannerAdpter
        // ready to notify.
        zHomePagelimp.getBannerImg(context, "banner", this, "instructorCarousel/list");
        // The cast assumes the pager's parent is a LinearLayout. A different parent in the layout
        // would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vp_fhl_banner.getLayoutParams();
        // Sets the height to two fifths of the screen width, multiplying before the integer
        // division. For example, 1083 px gives 2166 / 5 = 433 px, not 216 × 2 = 432.
        layoutParams.height = LKScreenUtil.getScreenWidth() * 2 / 5;
        vp_fhl_banner.setLayoutParams(layoutParams);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String tag, List<?> list) {

    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
    }

    /**
     * Dispatches on the tag given when each request was started in init. Unknown tags only close
     * the dialog.
     */
    @Override
    public void onSuccess(Object msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("banner", tag)) {
            List<BannerBean> datas = null;
            // A reply that is not a List fails the cast silently and leaves datas null. Null or
            // empty results leave the banner unchanged.
            try {
                datas = (List<BannerBean>) msg;
            } catch (Exception e) {
            }
            if (datas != null && datas.size() > 0) {
                // Appends rather than replaces, so any earlier banner items stay in the pager.
                mData.addAll(datas);
                bannerAdpter.notifyDataSetChanged();
            }
        } else if ("getNews".equals(tag)) {
            // This branch has no try guard, so a non-List reply under this tag throws
            // ClassCastException.
            List<Annotation> datas = (List<Annotation>) msg;
            newAdapter.setNewData(datas);
        } else if (TextUtils.equals("week", tag)) {
            QueryWeekEntity weekEntity = null;
            try {
                weekEntity = (QueryWeekEntity) msg;
            } catch (Exception e) {
            }
            if (weekEntity != null) {
                // Writes only when the cast succeeded, storing the values under the keys "SchYear"
                // and "SchSemester".
                SharePreferenceTools.editStringValue("SchYear", context, weekEntity.getSchYear());
                SharePreferenceTools.editStringValue("SchSemester", context, weekEntity.getSchSemester());
            }
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity mess, int type) {
    }

    public void initData() {

    }

    /**
     * One handler for three header views, switching on the clicked view's id. The back case
     * finishes without using the Intent.
     */
    @OnClick({R.id.ll_zskt_fhl_search, R.id.ll_fhl_more, R.id.ll_fhl_back})
    public void btn1(View v) {

        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_zskt_fhl_search:
                //查询
                intent.setClass(this, SearchPublicActivity.class);
                // Tells the search screen which page opened it.
                intent.putExtra("pageSign", "hand_held_school_worker");
                startActivity(intent);
                break;
            case R.id.ll_fhl_back:
                finish();
                break;
            case R.id.ll_fhl_more:
                intent.setClass(this, WorkNewActivity.class);
                startActivity(intent);
                break;

        }
    }

}
