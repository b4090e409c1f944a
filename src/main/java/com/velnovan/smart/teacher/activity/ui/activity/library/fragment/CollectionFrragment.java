/*
 * Shows the library collection as a paged, pull-to-refresh list whose rows can be deleted from a
 * swipe menu or tapped to open their detail screen. loadData asks LibraryManager.listCollection
 * for currentPage, a refresh resets the page to 1, and a load-more raises it. Every request passes
 * this fragment as the callback and a tag, so onSuccess and onError tell list replies ("list")
 * from delete replies ("delete"). mDataList is the list instance handed to the adapter, so replies
 * change it in place and then notify the adapter. A delete stores the row index in mPosition
 * before the request, and the "delete" reply removes that row.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibraryDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.CollectionAdapter;
import com.velnovan.smart.teacher.activity.widget.SlideRecyclerView;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 图书馆收藏
 */
public class CollectionFrragment extends BaseFragment {

    /**
     * Assigned by CollectionFrragment_ViewBinding from the inflated layout and set back to null by
     * its unbind, so these views are only usable between binding and unbind.
     */
    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A SlideRecyclerView, so rows have a swipe menu that must be closed with closeMenu after a
     * delete.
     */
    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;
    /**
     * Made visible by noDataUI in place of the list when there are no rows.
     */
    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;
    private CollectionAdapter collectionAdapter;
    /**
     * The same instance is given to the adapter in initView; it must be cleared and filled in
     * place, because assigning a new list would leave the adapter showing the old one.
     */
    private List<LibrayQueryEntity> mDataList;

    /**
     * A page number starting at 1, shared by loadData, both refresh listeners and the callbacks;
     * onSuccess clears old rows only while it is 1.
     */
    private int currentPage = 1;
    @Override
    protected void initView() {
        mDataList = new ArrayList<>();
        collectionAdapter = new CollectionAdapter(getActivity(), R.layout.adapter_collection_list, mDataList);
        collectionAdapter.setOnDeleteClickListener(new CollectionAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int postion, String recno) {
                // Only the latest index is kept, and the "delete" branch of onSuccess reads it
                // when the reply arrives.
                mPosition = postion;
                DialogUtils.showLoadingDialog(context, "正在删除...");
                // The "delete" tag sends the reply to the delete branch of onSuccess; on failure
                // onError leaves currentPage alone because the tag is not "list".
                LibraryManager.getInstance().deleteCollention(getActivity(), recno, CollectionFrragment.this,"delete");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(layoutManager);
        rv_alq_query.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
              // The adapter position is used directly as an index into mDataList, so row order
              // must match list order.
              LibrayQueryEntity entity = mDataList.get(position);
                Intent intent = new Intent(getActivity(), LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", entity);
                intent.putExtra("IS_SC", true);
                getActivity().startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the old rows before adding the first page.
                currentPage = 1;
                LibraryManager.getInstance().listCollection(getActivity(), "list", currentPage, CollectionFrragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. onError lowers it again, so the next
                // load-more asks for the same page.
                currentPage++;
                LibraryManager.getInstance().listCollection(getActivity(), "list", currentPage, CollectionFrragment.this);
            }
        });
    }
    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {

        // ReceiveMailFragment returns this same layout, so both fragments bind the same three view
        // ids.
        return R.layout.activity_collection;
    }

    @Override
    protected void loadData() {
        // Uses currentPage as it stands, which is 1 unless a refresh or load-more has already
        // changed it.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LibraryManager.getInstance().listCollection(getActivity(), "list", currentPage, this);
    }

    /**
     * Both refresh animations and the loading dialog are closed whichever request failed. The page
     * is rolled back only for list requests: a failed load-more from page 2 to 3 returns
     * currentPage to 2, while a failed delete changes nothing.
     */
    @Override
    public void onError(String message, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(message);
    }
    /**
     * Row index of the pending delete, set in the delete listener and read in onSuccess.
     */
    private int mPosition;
    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(TextUtils.equals("list", tag)) {
            List<LibrayQueryEntity> list = null;
            try {
                // The cast does not check element types; a result that is not a List throws
                // ClassCastException, which is swallowed, leaving list null.
                list = (List<LibrayQueryEntity>) result;
            }catch (Exception e) {
            }
            // Page 1 always clears mDataList, so a refresh that returns nothing shows no rows.
            if(currentPage == 1)
                mDataList.clear();
            // An empty or null later page adds nothing and currentPage keeps its raised value.
            if(list != null && list.size() > 0){
                if(list!= null && list.size() > 0) {
                    mDataList.addAll(list);
                }
            }
            // Toggles between the list and the empty layout based on the rows now held.
            noDataUI(mDataList);
            collectionAdapter.notifyDataSetChanged();
            } else if(TextUtils.equals("delete", tag)) {
                LKToastUtil.showToastShort("删除成功");
                try {
                    // Any exception from removeItem is ignored, so the toast, the empty-state
                    // check and the menu close still run.
                    collectionAdapter.removeItem(mPosition);
                }catch (Exception e){
                }
                noDataUI(mDataList);
                collectionAdapter.notifyDataSetChanged();
                // Closes the swipe menu that was opened to reach the delete action.
                rv_alq_query.closeMenu();
        }
    }

    /**
     * Null or empty data hides the list and shows the empty layout; one or more rows do the
     * reverse.
     */
    public void noDataUI(List<?> datas){
        if(datas != null && datas.size() > 0){
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

}
