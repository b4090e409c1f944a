/*
 * Shows the pocket classroom home screen: a fixed grid of five menu entries, a banner pager and a
 * list of news items. init binds the views, connects the adapters to mDataList and mData, and asks
 * homePagelimp for banner images, whose result comes back to onSuccess with the request code
 * "banner". Each onResume resets the presenter to page 1 with flag 1 and calls fetch. Pages of
 * news come back through responseSuccess, which clears the list on page 1 and then appends.
 * Tapping a news row opens its detail screen with the bean as an extra, and the search and more
 * views open other screens through btn1.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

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
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.response.HomePageResponse;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BannerAdpter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.HomePageAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * 首页
 */
public class ZhangShangKeTangActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    /**
     * Grid of the entries from setMenu, laid out in three columns in init.
     */
    @BindView(R.id.rv_fh_menu)
    RecyclerView rvMenu;//菜单
    /**
     * Vertical list of news items, backed by mDataList.
     */
    @BindView(R.id.rv_fh_news)
    RecyclerView rvFhNews;

    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout llLinearLayout;
    @BindView(R.id.ll_fhl_more)
    LinearLayout ll_fhl_more;
    /**
     * Banner pager. onSuccess hides it when the banner request returns nothing, and init sets its
     * height from the screen width.
     */
    @BindView(R.id.vp_fhl_banner)
    ViewPager vp_fhl_banner;
    @BindView(R.id.ll_fhl_back)
    LinearLayout ll_fhl_back;

    /**
     * Backing list shared with homeNewsAdapter. It is created in init, so responseSuccess and item
     * clicks depend on init having run. It is cleared only when a page-1 response arrives.
     */
    private List<HomePageBean> mDataList;

    private boolean isVisible = false;

    private HomeMenuAdapter menuAdpater;
    private HomePageAdapter homeNewsAdapter;
    private ZHomePagelimp homePagelimp;

    private BannerAdpter bannerAdpter;
    /**
     * Backing list for bannerAdpter. onSuccess only appends to it and nothing here clears it.
     */
    private List<BannerBean> mData = new ArrayList<>();

    /**
     * Must run after init has created homeNewsAdapter, because it registers the click listener on
     * that adapter.
     */
    private void addListener() {

        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mDataList directly, which matches the rows because the adapter
                // was built on this same list.
                HomePageBean bean = mDataList.get(position);

                Intent intent = new Intent(context, HomeXDetailsActivity.class);
                // putExtra accepts the bean only as a Serializable or Parcelable, so HomePageBean
                // must stay one of those.
                intent.putExtra("item", bean);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });


        ll_fhl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds the five fixed menu entries in display order. Each entry takes a label, an empty
     * string, an icon resource and a key string.
     */
    public List<SysMenu> setMenu() {

        List<SysMenu> datas = new ArrayList<>();

        datas.add(new SysMenu("上课签到", "", R.mipmap.ic_pocket_class_sign_in, "sign_in_to_class"));

        datas.add(new SysMenu("签到信息", "", R.mipmap.ic_pocket_class_sign_in_data, "sign_in_information"));

        datas.add(new SysMenu("信息发布", "", R.mipmap.ic_pocket_class_it_release, "information_release"));

        datas.add(new SysMenu("作业查看", "", R.mipmap.ic_pocket_class_job_view, "job_view"));

        datas.add(new SysMenu("教师评教", "", R.mipmap.ic_pocket_class_tc_assess, "teacher_evaluation"));


        return datas;
    }

    @Override
    public void onError(String code, String message) {
        // A failed request only dismisses the loading dialog, and the banner and list keep their
        // current contents.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object response, String requestCode) {
        DialogUtils.cencelLoadingDialog();
        // Only the banner request is handled here. Any other request code just closes the dialog.
        if (TextUtils.equals("banner", requestCode)) {
            List<BannerBean> resp = null;
            try {

                // Generic types are erased, so this cast succeeds for any List. A response that is
                // not a list throws ClassCastException, which is caught and leaves resp null.
                resp = (List<BannerBean>) response;
            } catch (Exception e) {
            }

            // A null or empty result hides the pager. Otherwise the items are appended to mData
            // and the pager is shown.
            if (resp != null && resp.size() > 0) {
                vp_fhl_banner.setVisibility(View.VISIBLE);
                mData.addAll(resp);
                bannerAdpter.notifyDataSetChanged();

            } else {
                vp_fhl_banner.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The generated binding calls this for both the search view and the more view, and the view id
     * picks the target screen.
     */
    @OnClick({R.id.ll_zskt_fhl_search, R.id.ll_fhl_more})
    public void btn1(View v) {
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.ll_fhl_more:
                intent.setClass(this, PocketClassActivity.class);
                // Both targets receive pageSign "pocket_class", but only the more screen also
                // receives sign 2.
                intent.putExtra("pageSign", "pocket_class");
                intent.putExtra("sign", 2);
                startActivity(intent);
                break;
            case R.id.ll_zskt_fhl_search:
                intent.setClass(this, SearchPublicActivity.class);
                intent.putExtra("pageSign", "pocket_class");

                startActivity(intent);
                break;
        }

    }


    @Override
    public void responseSuccess(GTBaseResponDataEntity responData, int requestCode) {
        DialogUtils.cencelLoadingDialog();
        if (responData == null) {
            return;
        }
        // The cast assumes the presenter delivers a HomePageResponse. Any other entity type throws
        // ClassCastException.
        HomePageResponse resp = (HomePageResponse) responData;
        if (resp == null) {
            return;
        }

        List<HomePageBean> list = resp.getDatas();
        // Page 1 replaces the list and later pages append to it. onResume always sets page 1, so
        // returning to this screen drops old rows before new ones are added.
        if (homePagelimp.getPageNum() == 1) {
            mDataList.clear();
            homeNewsAdapter.notifyDataSetChanged();
        }

        // If a page-1 response carries a null list, the list stays empty after the clear above.
        if (list == null) {
            return;
        } else {
            mDataList.addAll(list);
            homeNewsAdapter.notifyDataSetChanged();
        }

    }


    /**
     * homePagelimp is set here and read by init and onResume, so this must run before either of
     * them.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        homePagelimp = new ZHomePagelimp(this, this);
        return new ILibPresenter<>(homePagelimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_zhangshangketang);

    }

    @Override
    public Context getContext() {
        return null;
    }


    @Override
    public void showLoading() {

    }

    /**
     * Only the "err" result type shows the message as a toast. resultType must be non-null or
     * equals throws.
     */
    @Override
    public void hideLoading(String resultType, String message, List<?> data) {
        if (resultType.equals("err")) {
            toast(message);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The page is reset to 1 before fetch so that responseSuccess treats the result as a fresh
        // list.
        homePagelimp.setPageNum(1);
        homePagelimp.setFlg(1);
        iLibPresenter.fetch();

    }

    public void initData() {
    }


    @Override
    protected void init() {
        // Binding must come first, because every bound view field is null until then.
        ButterKnife.bind(this);

        // The dialog is dismissed again in onSuccess, onError and responseSuccess.
        DialogUtils.showLoadingDialog(this, "加载中...");

        initHead("掌上课堂", 1, 0);

        // The list must exist before the adapter takes it, since the adapter and this activity
        // share this one list.
        mDataList = new ArrayList<>();
        homeNewsAdapter = new HomePageAdapter(this, R.layout.item_home_page_news, mDataList);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFhNews.setLayoutManager(manager1);
        rvFhNews.setAdapter(homeNewsAdapter);
        addListener();

        menuAdpater = new HomeMenuAdapter(setMenu());
        // With three columns, the five entries fill one full row and two cells of a second row.
        rvMenu.setLayoutManager(new GridLayoutManager(context, 3));
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10.0F)), context.getResources().getColor(R.color.color_ffffff));
        rvMenu.setAdapter(menuAdpater);

        bannerAdpter = new BannerAdpter(this, mData);
        vp_fhl_banner.setAdapter(bannerAdpter);

        // The banner is requested once per init with the request code "banner", which onSuccess
        // matches.
        homePagelimp.getBannerImg(context, "banner", this, "carousel/list");


        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vp_fhl_banner.getLayoutParams(); //取轮播图当前的布局参数
        // For example, a 1080 px wide screen gives 1080 * 2 / 5 = 432 px, and integer division
        // drops any fraction.
        linearParams.height = (LKScreenUtil.getScreenWidth() * 2 / 5);// 高度设为屏幕宽度的2/5
        vp_fhl_banner.setLayoutParams(linearParams); //应用设置好的布局参数

    }
}
