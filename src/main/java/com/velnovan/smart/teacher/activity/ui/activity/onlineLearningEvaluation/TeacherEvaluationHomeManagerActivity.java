/*
 * Shows a teacher-evaluation home screen with a banner pager and a paged list of notices, and
 * sends taps on to detail and evaluation screens. initView starts two requests, one tagged
 * "banner" and one tagged "getNews", and both report back to this activity's onSuccess and
 * onError, which tell them apart by the extra tag. The page and loadingMore fields are shared
 * between the refresh listener and those callbacks: load-more moves page forward before it asks,
 * onError moves it back, and onSuccess replaces the list on page 1 and appends on any later page.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.ui.activity.ContractHomeAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BannerAdpter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.widget.DividerDecoration;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

import org.jetbrains.annotations.NotNull;

public class TeacherEvaluationHomeManagerActivity extends BaseActivity {
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout slAlqSignIntoRefreshLayout;
    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.vp_fhl_banner)
    ViewPager vpFhlBanner;
    @BindView(R.id.ll_fhl_mylibrary)
    LinearLayout llFhlMylibrary;
    @BindView(R.id.ll_hl_xx_sd)
    LinearLayout llHlXxSd;
    @BindView(R.id.tv_title_hand)
    TextView tvTitleHand;
    @BindView(R.id.ll_fhl_more)
    LinearLayout llFhlMore;
    @BindView(R.id.rv_fh_news)
    RecyclerView rvFhNews;
    /**
     * Backing list shared with the banner adapter; onSuccess appends to this same instance and
     * then notifies, so it must stay the list passed to BannerAdpter.
     */
    private List<BannerBean> mData = new ArrayList<>();
    private BannerAdpter bannerAdpter;
    private ContractHomeAdapter newAdapter;
    /**
     * Next notice page to request, counting from 1; set to 1 on refresh, moved up on load-more,
     * and moved back by onError when a load-more fails.
     */
    private int page = 1;
    /**
     * True only while a load-more request is waiting for its reply; onError uses it to tell
     * whether page was moved forward.
     */
    private boolean loadingMore;

    @Override
    protected void initView() {

        //banner
        bannerAdpter = new BannerAdpter(this, mData);
        vpFhlBanner.setAdapter(bannerAdpter);
        // The "banner" tag comes back as extra in onSuccess and selects the banner branch there.
        LibraryManager.getInstance().getBusinessBannerImg(context, "banner", "评教轮播图", this);


        //公告数据
        MainDataManager.getInstance().getContractNoticeInfoList(context, "getNews", page, this);
        // Starts with no rows; they arrive through setNewData or addData.
        newAdapter = new ContractHomeAdapter(null);
        rvFhNews.setLayoutManager(new LinearLayoutManager(context));
        // The divider height is 0 dp converted to pixels.
        rvFhNews.addItemDecoration(new DividerDecoration(context.getResources().getColor(R.color.color_CCCCCC), DensityUtils.dp2px(context, 0)));
        rvFhNews.setAdapter(newAdapter);
    }

    @Override
    protected void addListener() {
        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is a notice JSONObject whose title, content, accessory and createTime
                // feed the BrowserBean shown by the bundled detail page.
                JSONObject jo = newAdapter.getItem(position);
                BrowserBean item = new BrowserBean(jo.getString("title"), jo.getString("content"));
                item.setFilelist(jo.getString("accessory"));
                item.setDatetimte(jo.getString("createTime"));
                Intent intent = new Intent(TeacherEvaluationHomeManagerActivity.this.context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "公告详情");
                intent.putExtra("item", item);
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);

            }
        });

        slAlqSignIntoRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Page moves forward before the request so the reply counts as a later page;
                // onError undoes this if the request fails.
                page++;
                loadingMore = true;
                MainDataManager.getInstance().getContractNoticeInfoList(context, "getNews", page, TeacherEvaluationHomeManagerActivity.this);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Back to page 1 so that onSuccess replaces the rows instead of appending to them.
                page = 1;
                loadingMore = false;
                MainDataManager.getInstance().getContractNoticeInfoList(context, "getNews", page, TeacherEvaluationHomeManagerActivity.this);
            }
        });
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // Runs for a failure of either request, so the dialog and both refresh animations stop in
        // every case.
        DialogUtils.cencelLoadingDialog();
        slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        // Example: after page 2 has loaded, a failed load-more finds page 3 with loadingMore true,
        // so page returns to 2 and the next load-more asks for page 3 again; the page > 1 check
        // keeps page at 1 or above.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    @Override
    public void onSuccess(Object result, String extra) {
        DialogUtils.cencelLoadingDialog();
        // Also runs when a banner reply arrives, so a pending refresh animation stops then too.
        slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        if (TextUtils.equals("banner", extra)) {
            List<BannerBean> list = null;
            try {
                // A result that is not a List throws ClassCastException, which is swallowed here
                // and leaves list null, so nothing is added; the element type is not checked by
                // this cast.
                list = (List<BannerBean>) result;
            } catch (Exception e) {
            }
            if (list != null && list.size() > 0) {
                // Banner items are appended, so each banner reply adds to the images already held.
                mData.addAll(list);
                bannerAdpter.notifyDataSetChanged();
            }
        } else if ("getNews".equals(extra)) {
            loadingMore = false;
            List<JSONObject> news = (List<JSONObject>) result;
            // Page 1, from the first load or a refresh, replaces the rows; any later page is added
            // below, for example page 2 after the first load-more.
            if (page == 1) {
                newAdapter.setNewData(news);
            } else {
                newAdapter.addData(news);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_teacher_evaluation_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views through
        // TeacherEvaluationHomeManagerActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all three views and picks the target screen by view id; a fresh Intent is
     * built on each click.
     */
    @OnClick({R.id.ll_fhl_mylibrary, R.id.ll_hl_xx_sd, R.id.ll_fhl_more})
    public void btn1(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_fhl_mylibrary:
                intent.setClass(this, EcaluationManagerAvtivity.class);
                startActivity(intent);
                break;
            case R.id.ll_hl_xx_sd:
                intent.setClass(this, OnlineLearningEvaluationActivity.class);
                startActivity(intent);
                break;
        }
    }
}
