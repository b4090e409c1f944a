/*
 * Shows the user's saved library books in a swipe-to-delete list with pull-to-refresh and paging,
 * with every request made through one Borrowlimp object. createPresenter builds borrowlimp, and
 * init binds the views, wires the adapter and listeners, then starts the first page load. Each
 * action sets the page number, id or flag on borrowlimp and then calls iLibPresenter.fetch.
 * Results come back in responseSuccess, which branches on the response type, and hideLoading ends
 * the refresh or load-more animation. mDataList is the list the adapter was built with, so it is
 * changed in place and never replaced.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.Borrowlimp;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.response.DeleteResponse;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.CollectionAdapter;
import com.velnovan.smart.teacher.activity.widget.SlideRecyclerView;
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
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 我的收藏
 */
public class CollectionActivity extends GTBaseActivity implements ILibView, ResponseDataInterface{
    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;
    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;
    private CollectionAdapter collectionAdapter;
    /**
     * This is the same list instance the adapter was given. responseSuccess clears it and appends
     * to it in place, and notifyDataSetChanged then makes the adapter show the change.
     */
    private List<LibrayQueryEntity> mDataList;
    /**
     * Holds the paging, id and flag state for every request. Each listener changes it just before
     * calling fetch, so the presenter sees whatever values were set last.
     */
    private Borrowlimp borrowlimp;
    /**
     * Row of the most recent delete tap. It is read in responseSuccess when the delete response
     * arrives, because that callback gets no position.
     */
    private int mPosition;

    /**
     * Also builds borrowlimp, which init uses for every request. That is why this must run
     * before init.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        borrowlimp = new Borrowlimp(this, this);
        return new ILibPresenter<>(borrowlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_collection);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every request on this screen goes through borrowlimp. Flag 4 is used for list loads and
     * flag 5 only for delete. The response type, not the flag, picks the branch in
     * responseSuccess.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的收藏", 1, 0);
        mDataList = new ArrayList<>();
        collectionAdapter = new CollectionAdapter(this, R.layout.adapter_collection_list, mDataList);
        collectionAdapter.setOnDeleteClickListener(new CollectionAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int pos,String id) {
                // Saved before the request because responseSuccess only receives the response and
                // a flag.
                mPosition = pos;
                DialogUtils.showLoadingDialog(context, "正在删除...");
                borrowlimp.setId(id);
                // Only the flag and id change here; pageNum keeps its current value, so a later
                // load-more goes on from the same page.
                borrowlimp.setFlg(5);
                iLibPresenter.fetch();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(collectionAdapter);

        DialogUtils.showLoadingDialog(context, "正在加載...");
        // Page 1 makes responseSuccess clear the list before it adds the results.
        borrowlimp.setPageNum(1);
        borrowlimp.setFlg(4);
        iLibPresenter.fetch();

        collectionAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mDataList directly. This matches the rows because the adapter
                // shows this same list.
                LibrayQueryEntity entity = mDataList.get(position);
                Intent intent = new Intent(CollectionActivity.this, LibraryDetialActivity.class);//跳转图书详情页
                intent.putExtra("BOOK_DATA", entity);
                intent.putExtra("IS_SC", true);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Keeps the layout that fired the callback and marks the request as a refresh (1),
                // so hideLoading knows which animation to finish.
                refreshLay = refreshlayout;
                upAndDown = 1;
                borrowlimp.setPageNum(1);
                borrowlimp.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        //加载
       refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                borrowlimp.setFlg(4);
                // Example: with pageNum at 2 this asks for page 3, and responseSuccess appends
                // those rows because the page is not 1.
                borrowlimp.setPageNum(borrowlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String message, String code, List<?> pList) {
        // A value of 1 ends a pull-to-refresh and 2 ends a load-more, each with a 500 ms delay;
        // any other value leaves the layout alone.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int flg) {
        // Query responses replace the list on page 1 and extend it on later pages, while delete
        // responses remove one row. Any other response type changes nothing.
        if (entity != null && entity instanceof LibrayQueryResponse) {
            LibrayQueryResponse response = (LibrayQueryResponse) entity;
            if (response == null)
                return;
            List<LibrayQueryEntity> datas = response.getDatas();
            // This checks the page that was requested, not what came back. After a refresh pageNum
            // is 1, so the old rows are dropped even when the new page is empty.
            if (borrowlimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null && datas.size() > 0) {
                mDataList.addAll(datas);
            }
            // Runs after the list is updated, so an empty first page or an empty result switches
            // to the no-data layout.
            noDataUI(mDataList);
            collectionAdapter.notifyDataSetChanged();
        } else if (entity != null && entity instanceof DeleteResponse) {
            LKToastUtil.showToastShort("删除成功");
            try{
                // Uses the position saved when delete was tapped. No reload follows, and pageNum
                // stays as it was.
                collectionAdapter.removeItem(mPosition);
            }catch (Exception e){

            }
            noDataUI(mDataList);
            collectionAdapter.notifyDataSetChanged();
            rv_alq_query.closeMenu();

        }
    }

    /**
     * 是否显示暂无数据布局
     */
    public void noDataUI(List<?> list) {
        // A null list is handled as empty and shows the no-data layout.
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

}
