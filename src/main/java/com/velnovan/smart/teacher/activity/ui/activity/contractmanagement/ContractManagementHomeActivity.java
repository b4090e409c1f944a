/*
 * Contract-management home screen with three parts: a banner pager, a paged list of contract
 * notices, and shortcut tiles that open the contract, expense and payment list screens. The banner
 * is requested through LibraryManager and the notices through MainDataManager. Both report back to
 * this activity's onSuccess and onError, which tell the results apart by the tags "banner" and
 * "getNews". The page field is shared by refresh, load-more and both callbacks. Refresh resets it
 * to 1, load-more raises it before the request, and a failure lowers it again. Tapping a notice
 * opens BrowserActivity on a bundled detail page.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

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

/**
 * 合同管理
 */
public class ContractManagementHomeActivity extends BaseActivity {

    @BindView(R.id.ll_fhl_back)
    LinearLayout llFhlBack;
    @BindView(R.id.ll_fhl_search)
    LinearLayout llFhlSearch;
    @BindView(R.id.ll_fhl_more)
    LinearLayout llFhlMore;
    @BindView(R.id.vp_fhl_banner)
    ViewPager vpFhlBanner;
    @BindView(R.id.ll_hl_xx_sd)
    LinearLayout llHlXxSd;
    @BindView(R.id.ll_hla_sever)
    LinearLayout llHlaSever;
    @BindView(R.id.ll_hla_fk)
    LinearLayout llHlaFk;
    /**
     * Adapter for the banner pager, backed by mData.
     */
    private BannerAdpter bannerAdpter;
    /**
     * Banner entries; onSuccess appends to this list in place and then notifies bannerAdpter.
     */
    private List<BannerBean> mData = new ArrayList<>();
    /**
     * Current notice page. It starts at 1 and is changed before each request, so onSuccess reads
     * the page whose results just arrived.
     */
    private int page = 1;
    /**
     * Notice list adapter, created in initView with no data and filled by onSuccess.
     */
    private ContractHomeAdapter newAdapter;
    @BindView(R.id.rv_fh_news)
    RecyclerView rvFhNews;
    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout slAlqSignIntoRefreshLayout;
    @BindView(R.id.tv_title_hand)
    TextView tvTitleHand;
    @BindView(R.id.ll_fhl_mylibrary)
    LinearLayout llFhlMylibrary;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_contract_management;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler btn1 to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        bannerAdpter = new BannerAdpter(this, mData);
        vpFhlBanner.setAdapter(bannerAdpter);

        // Banner request tagged "banner"; the result comes back to onSuccess.
        LibraryManager.getInstance().getHTBannerImg(context, "banner", this);

        // Loads the first notice page under the "getNews" tag, the same tag used by refresh and
        // load-more.
        MainDataManager.getInstance().getContractNoticeInfoList(context, "getNews", page, this);

        // Starts empty; onSuccess supplies rows through setNewData or addData.
        newAdapter = new ContractHomeAdapter(null);
        rvFhNews.setLayoutManager(new LinearLayoutManager(context));
        // The divider uses color CCCCCC with a height of 0 dp.
        DividerDecoration itemDecoration = new DividerDecoration(context.getResources().getColor(R.color.color_CCCCCC), DensityUtils.dp2px(context, 0));
        rvFhNews.addItemDecoration(itemDecoration);
        rvFhNews.setAdapter(newAdapter);
    }

    @Override
    protected void addListener() {
        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is a JSONObject whose title, content, accessory and createTime fields
                // become the BrowserBean passed to the detail screen.
                JSONObject item = newAdapter.getItem(position);
                BrowserBean object = new BrowserBean(item.getString("title"), item.getString("content"));
                object.setFilelist(item.getString("accessory"));
                object.setDatetimte(item.getString("createTime"));

                Intent i = new Intent(context, BrowserActivity.class);
                // The detail screen loads a local HTML page from the app's assets rather than a
                // remote URL.
                i.putExtra("param_url", "file:///android_asset/detail/index.html");
                i.putExtra("param_mode", 0);
                i.putExtra("model", "5");
                i.putExtra("modelName", "公告详情");
                i.putExtra("item", object);
                // Passes the tap moment in milliseconds along with the item.
                i.putExtra("clickTime", System.currentTimeMillis());

                startActivity(i);
            }
        });
        slAlqSignIntoRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, onError lowers it again so
                // the next load-more retries the same page.
                page++;
                MainDataManager.getInstance().getContractNoticeInfoList(context, "getNews", page, ContractManagementHomeActivity.this);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Refresh always goes back to page 1, which makes onSuccess replace the list
                // instead of appending to it.
                page = 1;
                MainDataManager.getInstance().getContractNoticeInfoList(context, "getNews", page, ContractManagementHomeActivity.this);
            }
        });
    }


    @OnClick({R.id.ll_fhl_back, R.id.ll_fhl_search, R.id.ll_fhl_more,R.id.ll_fhl_mylibrary, R.id.ll_hl_xx_sd, R.id.ll_hla_sever, R.id.ll_hla_fk})
    public void btn1(View view) {
        // The shared intent is only used by the last three cases; the search and expense tiles
        // build their own intents.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_fhl_back:
                finish();
                break;
            case R.id.ll_fhl_search:
                //合同搜索
                startActivity(new Intent(this, ContractManagerAvtivity.class));
                break;
            case R.id.ll_fhl_mylibrary:
                //费用申请管理

                startActivity(new Intent(this, ExpenseAppliListActivity.class));
                break;
            case R.id.ll_fhl_more:
                // The "more" tile is bound to this handler but performs no action.
                break;
            case R.id.ll_hl_xx_sd:
                intent.setClass(this, ContractManagerAvtivity.class);
                // This tile and the search button open the same screen; only this path passes
                // IS_INFO_EXPRESS, set to true.
                intent.putExtra("IS_INFO_EXPRESS", true);
                startActivity(intent);
                break;
            case R.id.ll_hla_sever:
                intent.setClass(this, ContractApplyListActivity.class);
                intent.putExtra("IS_INFO_EXPRESS", false);
                startActivity(intent);
                break;
            case R.id.ll_hla_fk:
                //跳转付款申请
                intent.setClass(this, PaymentListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // Both refresh and load-more indicators are stopped on any failure, whichever request it
        // was.
        DialogUtils.cencelLoadingDialog();
        slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        // Undoes a load-more increment. For example, if loading page 3 fails, page returns to 2,
        // and the next load-more asks for 3 again; the page > 1 guard keeps it from dropping below
        // 1.
        if ("getNews".equals(tag) && page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(Object object, String type) {
        DialogUtils.cencelLoadingDialog();
        // Indicators are stopped for every tag, including the banner response.
        slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        if (TextUtils.equals("banner", type)) {
            List<BannerBean> tmp = null;
            try {
                // If the object is not a List, the cast throws and is swallowed, tmp stays null,
                // and the banner is left unchanged.
                tmp = (List<BannerBean>) object;
            } catch (Exception e) {

            }
            if (tmp != null && tmp.size() > 0) {
                // New banners are appended to the existing mData, not swapped in, so each banner
                // success adds to what is already shown.
                mData.addAll((List<BannerBean>) object);
                bannerAdpter.notifyDataSetChanged();
            }
        } else if ("getNews".equals(type)) {
            List<JSONObject> datas = (List<JSONObject>) object;
            // Page 1 (initial load or refresh) replaces the rows; any later page is appended below
            // the existing ones.
            if (page == 1) {
                newAdapter.setNewData(datas);
            } else {
                newAdapter.addData(datas);
            }
        }

    }
}
