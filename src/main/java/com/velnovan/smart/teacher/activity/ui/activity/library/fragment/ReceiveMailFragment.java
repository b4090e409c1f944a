/*
 * Shows a paged, pull-to-refresh list of letters fetched by listletter, always with the same
 * status filter, and opens MailDetialActviity for a tapped row. loadData requests currentPage, a
 * refresh resets the page to 1, and a load-more raises it. Replies come back through onSuccess and
 * onError with the tag "list", and both update mDataList, the list instance shared with the
 * adapter. initView also calls gRightListener on the host activity's title bar.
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
import com.velnovan.smart.teacher.activity.model.library.LetterListEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.MailDetialActviity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.MailAdapter;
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
import lib.goaltall.core.widget.TitleView;

/**
 * 已回复的信件列表
 */
public class ReceiveMailFragment extends BaseFragment {

    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;
    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;
    private MailAdapter mailAdapter;
    private List<LetterListEntity> mDataList;

    private int currentPage = 1;
    @Override
    protected void initView() {
        // The host activity must already contain R.id.title_top, otherwise titleView is null and
        // the next call throws.
        TitleView titleView = (TitleView) getActivity().findViewById(R.id.title_top);
        titleView.gRightListener();
        mDataList = new ArrayList<>();
        mailAdapter = new MailAdapter(getActivity(), R.layout.adapter_mail, mDataList, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(layoutManager);
        rv_alq_query.setAdapter(mailAdapter);
        mailAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
              // The adapter position indexes mDataList directly, so row order must match list
              // order.
              LetterListEntity entity = mDataList.get(position);
                Intent intent = new Intent(getActivity(), MailDetialActviity.class);
                intent.putExtra("BOOK_DATA", entity);
                getActivity().startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // The same status filter is passed on every request, so refresh, load-more and the
                // first load all read the same set of letters.
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, "已回复", ReceiveMailFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. onError lowers it again on failure.
                currentPage++;
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, "已回复", ReceiveMailFragment.this);
            }
        });
    }
    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // Reuses the collection layout, which is why the same three view ids are bound here.
        return R.layout.activity_collection;
    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // Uses currentPage as it stands, 1 on the first load.
        LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, "已回复", this);
    }

    @Override
    public void onError(String message, String tag) {
        // The page is rolled back whatever the tag, which works because every request here uses
        // "list"; a failed load-more from page 2 to 3 returns currentPage to 2.
        if(currentPage > 1)
            currentPage--;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Replies with any other tag only close the refresh animations and the dialog.
        if(TextUtils.equals("list", tag)) {
            List<LetterListEntity> list = null;
            try {
                // A result that is not a List throws ClassCastException, which is swallowed,
                // leaving list null; element types are not checked here.
                list = (List<LetterListEntity>) result;
            }catch (Exception e) {
            }
            // Page 1 replaces the existing rows; an empty or null later page keeps them.
            if(currentPage == 1)
                mDataList.clear();
            if(list != null && list.size() > 0){
                if(list!= null && list.size() > 0) {
                    mDataList.addAll(list);
                }
            }
            // Shows the empty layout when no rows remain, for example after a refresh that returns
            // nothing.
            noDataUI(mDataList);
            mailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty data hides the list and shows the empty layout; any rows do the reverse.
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
