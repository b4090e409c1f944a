/*
 * Shows a paged, pull-to-refresh list of home-page items fetched through a ZHomePagelimp model.
 * The list is filtered either by search extras (sign 1 with title, xn, xq and zc) or by the
 * pageSign extra, which picks flag 1, 2 or 3. Every load runs through initData, which sets the
 * filters, page and flag on the model before the presenter's fetch. responseSuccess then replaces
 * the rows on page 1 or appends them on later pages. The refresh and load-more listeners set
 * upAndDown first, and that value decides both the page initData sends and which animation
 * hideLoading ends.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.response.HomePageResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.HomePageAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class PocketClassActivity extends GTBaseActivity implements ILibView, ResponseDataInterface<GTBaseResponDataEntity>, OnSubscriber {

    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.sl_alq_pocket_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_pocket_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_pocket_nodata)
    LinearLayout nodataLay;
    /**
     * Handed to the adapter at construction; responses clear and append to this same list and then
     * notify the adapter, and the field is assigned only once, in init.
     */
    private List<HomePageBean> mDataList;
    private HomePageAdapter homeNewsAdapter;
    private boolean isVisible=false;
    private String pageSign="";






    private String title;
    private String xn;
    private String xq;
    private String zc;
    /**
     * Value 1 marks a search launch: its filters come from the intent and every load uses flag 1.
     * Any other value lets pageSign choose the flag.
     */
    private int sign;
    /**
     * Created in createPresenter and wrapped by the presenter; initData sets the filters, page
     * number and flag on it just before each fetch.
     */
    private ZHomePagelimp homePagelimp ;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        homePagelimp=new ZHomePagelimp(this,this);
        return new ILibPresenter(homePagelimp);
    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.pocket_class_main);
    }

    @Override
    public void onError(String code, String message) {
    }

    @Override
    public void onSuccess(Object data, String msg) {
    }

    @Override
    public void hideLoading(String code, String message, List t) {
        // upAndDown is 1 after a pull-to-refresh and 2 after a load-more, as the listeners set it,
        // so the matching animation ends after a 500 ms delay; any other value ends none. Only the
        // code "err" shows the message.
        if(upAndDown==1){
            refreshLay.finishRefresh(500);
        }else if(upAndDown==2){
            refreshLay.finishLoadMore(500);
        }
        if(code.equals("err")){
            toast(message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setRightImage(R.mipmap.icon_graly_search);
        Intent intent=getIntent();
        // Defaults to 1 when the extra is missing, so a launch without it takes the search path.
        sign=intent.getIntExtra("sign",1);
        pageSign = getIntent().getStringExtra("pageSign");
        if(sign==1){
            title=intent.getStringExtra("title");
            xn=intent.getStringExtra("xn");
            xq=intent.getStringExtra("xq");
            zc=intent.getStringExtra("zc");
            initData(1);

        }else {
            // "pocket_class" loads flag 1, "hand_held_school_worker" flag 2 and "information" flag
            // 3; "information" reuses the pocket_class header title.
            if(pageSign.equals("pocket_class")){
                initData(1);
                initHead("掌上课堂",1,0);
            }else if (pageSign.equals("hand_held_school_worker")){
                initData(2);
                initHead("掌上学工",1,0);
            }else if (pageSign.equals("information")){
                initData(3);
                initHead("掌上课堂",1,0);
            }

        }
            // Opens the search screen without a pageSign extra and closes this one; that screen
            // then starts a new instance of this activity with sign 1 and the chosen filters.
            top_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(PocketClassActivity.this, SearchPublicActivity.class);
                    startActivity(intent1);
                    finish();
                }
            });

        mDataList = new ArrayList<>();
        homeNewsAdapter = new HomePageAdapter(this, R.layout.item_home_page_news,mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        rv_alq_query.setAdapter(homeNewsAdapter);
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In "information" mode the tapped item goes back to the caller as the "data"
                // extra with result code 102 and this screen closes. Otherwise it opens the
                // details screen with the item as the "item" extra, and this screen stays open.
                if("information".equals(pageSign)){
                    HomePageBean item = mDataList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("data",item);
                    setResult(102, intent);
                    finish();
                }else{
                    HomePageBean item = mDataList.get(position);
                    Intent intent1 = new Intent(context, HomeXDetailsActivity.class);
                    intent1.putExtra("item",item);
                    startActivity(intent1);
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Keeps the layout so hideLoading can end its animation, and marks the load as a
                // refresh so initData sends page 1 and responseSuccess clears the old rows.
                refreshLay = refreshLayout;
                upAndDown =1;
                homePagelimp.setPageNum(1);
                if(sign==1){
                    // Blanking the local copies means later refreshes and load-mores here push no
                    // filter values to the model themselves.
                    title="";
                    xn="";
                    xq="";
                    zc="";
                    initData(1);
                }else {
                    if(pageSign.equals("pocket_class")){
                        initData(1);
                    }else if (pageSign.equals("hand_held_school_worker")){
                        initData(2);
                    }else if (pageSign.equals("information")){
                        initData(3);
                    }
                }
                iLibPresenter.fetch();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //由于请求数据默认开始页数为第一页，完成第一次刷新后自增长一次页数
                refreshLay = refreshLayout;
                upAndDown=2;
                // Example: after a first load on page 1 this sets page 2; because upAndDown is 2,
                // initData leaves it at 2 and responseSuccess appends the new rows instead of
                // clearing.
                homePagelimp.setPageNum(homePagelimp.getPageNum()+1);
                if(sign==1){
                    initData(1);
                }else {
                    if(pageSign.equals("pocket_class")){
                        initData(1);
                    }else if (pageSign.equals("hand_held_school_worker")){
                        initData(2);
                    }else if (pageSign.equals("information")){
                        initData(3);
                    }
                }
                iLibPresenter.fetch();
            }
        });
        // Starts from the empty list, so the no-data layout shows and the list hides until a
        // response brings rows.
        noDataUI(mDataList);
    }

    /**
     * The list shows when it has at least one entry, and the no-data layout when it is null or
     * empty; the two are never visible together.
     */
    public void noDataUI(List lineList){
        if(lineList!=null&&lineList.size()>0){
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int sign) {
        if (data != null) {
            HomePageResponse homePageResponse = (HomePageResponse) data;
            if (homePageResponse == null) {
                return;
            }
            List<HomePageBean> datas = homePageResponse.getDatas();
            // The old rows are cleared before the null check, so a first page without a data list
            // still leaves the screen empty with the no-data layout showing.
            if(homePagelimp.getPageNum()==1){
                mDataList.clear();
                noDataUI(mDataList);
                homeNewsAdapter.notifyDataSetChanged();
            }
            // On later pages a null data list returns here and leaves the shown rows unchanged.
            if ( datas== null){
                return;
            }
            mDataList.addAll(datas);
            noDataUI(mDataList);
            homeNewsAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showLoading() {

    }


    /**
     * Pushes only the non-empty filters, so blank values leave whatever the model already holds.
     * Requests page 1 with the given flag, except during load-more, which keeps the incremented page.
     */
    public void initData(int flg){
        isVisible=true;
        if(!TextUtils.isEmpty(title)){
            homePagelimp.setTitle(title);
        }
        if(!TextUtils.isEmpty(xn)){
            homePagelimp.setXn(xn);
        }
        if(!TextUtils.isEmpty(xq)){
            homePagelimp.setXq(xq);
        }
        if(!TextUtils.isEmpty(zc)){
            homePagelimp.setZc(zc);
        }
        DialogUtils.showLoadingDialog(this,"加载中...");
        if(upAndDown!=2){
            homePagelimp.setPageNum(1);
        }
        homePagelimp.setFlg(flg);
        iLibPresenter.fetch();//获取数据
        // Hides the no-data layout while the request runs; noDataUI decides again when rows
        // arrive.
        nodataLay.setVisibility(View.GONE);
        top_right.setVisibility(View.VISIBLE);
        isVisible=false;
    }
}
