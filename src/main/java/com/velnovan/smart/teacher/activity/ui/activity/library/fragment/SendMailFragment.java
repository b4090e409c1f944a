/*
 * Lists letters fetched page by page from LibraryManager.listletter, with pull-to-refresh and
 * load-more, and opens MailDetialActviity for a tapped letter. It registers with RefreshDataUtil
 * so other code can call refreshData to reload from page 1. Every request uses the tag "list".
 * onSuccess clears the list on page 1 and appends on later pages. When a later page fails or comes
 * back empty, currentPage steps back so the next load-more asks for that page again.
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
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.library.LetterListEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.MailDetialActviity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.MailAdapter;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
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

public class SendMailFragment extends BaseFragment implements RefreshDataInterface {
    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;
    /**
     * The same list instance backs mailAdapter, so onSuccess only needs to modify it and notify.
     */
    private List<LetterListEntity> mDataList;
    private MailAdapter mailAdapter;
    private int mPosition;
    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;
    /**
     * One-based page number; the rollbacks in the callbacks keep it at the last page that actually
     * loaded.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        // Registers this fragment as the target for refreshData calls each time initView runs.
        RefreshDataUtil.getInstance().setRefreshData(this);
        mDataList = new ArrayList<>();
        mailAdapter = new MailAdapter(getActivity(), R.layout.adapter_mail, mDataList, true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(mailAdapter);
        mailAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LetterListEntity entity = mDataList.get(position);
                Intent intent = new Intent(getActivity(), MailDetialActviity.class);
                // The whole entity goes in as the "BOOK_DATA" extra, so LetterListEntity must be a
                // type that putExtra accepts.
                intent.putExtra("BOOK_DATA",entity);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Refresh asks for page 1 again, so onSuccess clears the list before adding.
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage,null, SendMailFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request; a failure or an empty page undoes
                // it.
                currentPage++;
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage,null, SendMailFragment.this);
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LibraryManager.getInstance().listletter(getActivity(), "list", currentPage,null, SendMailFragment.this);
    }

    @Override
    public void onError(String message, String tag) {
        // Rollback example: load-more moves the page from 2 to 3 and fails, so the page goes back
        // to 2 and the next load-more asks for 3 again. Page 1 never goes lower.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();

        if (TextUtils.equals("list", tag)) {
            List list = null;
            // A payload that is not a List leaves list null and is handled like an empty page.
            try {
                list = (List) data;
            } catch (Exception e) {
            }
            if (currentPage == 1) {
                mDataList.clear();
            }
            // An empty later page keeps the current items and steps back: page 4 empty sets
            // currentPage to 3.
            if (list != null && list.size() > 0) {

                mDataList.addAll(list);

            } else if (currentPage > 1) {
                currentPage--;
            }
            noDataUI(mDataList);
            mailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the list when it has items and the empty-state layout otherwise; null counts as empty.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void refreshData() {
        currentPage = 1;
        LibraryManager.getInstance().listletter(getActivity(), "list", currentPage,null, SendMailFragment.this);
    }
}
