/*
 * Shows a paged list of library entries for one of three categories chosen by the "TYPE" argument,
 * with an optional filter on department text and a date. initView wires up the RecyclerView,
 * pull-to-refresh, item clicks and the filter panel. Every load goes through request, which asks
 * LibraryManager for the page held in currentPage and gets its answer in onSuccess or onError
 * under the tag "list". onSuccess replaces the list on page 1 and appends on later pages, then
 * switches between the list and the empty-state view. Tapping an entry opens
 * LibraryDynamicDetialActivity with a category title and the entry's HTML content.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.RefreenceAdapter;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

public class RefrerenceFragment extends BaseFragment {
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout ll_zskt_fhl_search;
    @BindView(R.id.ll_alq_find_sj)
    LinearLayout ll_alq_find_sj;
    /**
     * The adapter and mList share one list instance, so changes made in onSuccess show up once
     * notifyDataSetChanged runs.
     */
    private RefreenceAdapter mAapter;
    private List<MyLibrayBean> mList;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more
     * increments it.
     */
    private int currentPage = 1;
    /**
     * Category selector read from the "TYPE" argument. Only 1, 2 and 3 match a case in request and
     * in the click handler, so any other value sends no request and sets no title.
     */
    private int type = 1;

    @BindView(R.id.cev_aarp_dept)
    EditTextView cev_aarp_dept;
    @BindView(R.id.cev_adtr_start_time)
    LableDateChoseView cev_adtr_start_time;
    @BindView(R.id.btn_cz)
    Button btn_cz;
    @BindView(R.id.btn_alq)
    Button btn_alq;
    /**
     * Filter values stay null until the query button first reads them, and request passes them on
     * as they are.
     */
    private String time;
    private String dept;
    /**
     * True while the filter panel is hidden; each tap on the search bar flips it.
     */
    private boolean flag = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {

        // Without arguments the fragment keeps the default category 1.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        mList = new ArrayList<>();
        mAapter = new RefreenceAdapter(getActivity(), R.layout.adapter_refrence, mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        // Load-more is switched off here, so at this point only pull-to-refresh is offered even
        // though a load-more listener is attached below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onSuccess clear the old items before adding the new
                // ones.
                currentPage = 1;
                request();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                currentPage++;
                request();
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mList directly, which works because the adapter was built
                // over this same list.
                MyLibrayBean bean = mList.get(position);
                Intent intent = new Intent(getActivity(), LibraryDynamicDetialActivity.class);
                // The title extra follows the category; for any other type no "WEB_TITLE" extra is
                // set.
                switch (type) {
                    case 1:
                        intent.putExtra("WEB_TITLE", "好书推荐");
                        break;
                    case 2:
                        intent.putExtra("WEB_TITLE", "参考资讯");
                        break;
                    case 3:
                        intent.putExtra("WEB_TITLE", "学科服务");
                        break;
                }
                intent.putExtra("WEB_CONTENT", bean.getContent());
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        ll_zskt_fhl_search.setVisibility(View.VISIBLE);
        ll_zskt_fhl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens the filter panel if it is hidden and closes it if it is shown.
                if (flag) {
                    ll_alq_find_sj.setVisibility(View.VISIBLE);
                    flag = false;
                } else {
                    ll_alq_find_sj.setVisibility(View.GONE);
                    flag = true;
                }

            }
        });
        btn_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting clears only the two widgets; time and dept keep their old values until
                // the query button reads the widgets again.
                cev_adtr_start_time.setRightText("");
                cev_aarp_dept.setRightEdtText("");
            }
        });
        btn_alq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads both filters, sends a request for whatever page currentPage holds, then
                // hides the panel and sets flag to match.
                time = cev_adtr_start_time.getRightText();
                dept = cev_aarp_dept.getRightText();
                request();
                ll_alq_find_sj.setVisibility(View.GONE);
                flag = true;
            }
        });
    }

    /**
     * Sends the list request for the current category, page and filters, with this fragment as the
     * callback. The category title chosen here is the only thing that differs between the three
     * cases.
     */
    private void request() {
        switch (type) {
            case 1:
                LibraryManager.getInstance().refrence(getActivity(), "list", currentPage, "好书推荐", RefrerenceFragment.this, dept, time);
                break;
            case 2:
                LibraryManager.getInstance().refrence(getActivity(), "list", currentPage, "参考资讯", RefrerenceFragment.this, dept, time);
                break;
            case 3:
                LibraryManager.getInstance().refrence(getActivity(), "list", currentPage, "学科服务", RefrerenceFragment.this, dept, time);
                break;
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        // Only this first load shows the loading dialog; onSuccess and onError both dismiss it.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        request();
    }

    @Override
    public void onError(String message, String tag) {
        // Both finish calls run so the indicator stops whether the request came from refresh or
        // from load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", tag)) {
            List list = null;
            // A payload that is not a List fails the cast and leaves list null, which is then
            // handled like an empty page.
            try {
                list = (List) data;
            } catch (Exception e) {
            }
            // Page 1 replaces what is shown: a refresh that returns 5 items while 20 are shown
            // leaves 5.
            if (currentPage == 1) {
                mList.clear();
            }
            // An empty later page adds nothing and keeps the items already shown.
            if (list != null && list.size() > 0) {
                mList.addAll(list);

            }
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the RecyclerView when the list has items and the empty-state layout otherwise; a null
     * list counts as empty.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);

        }
    }
}
