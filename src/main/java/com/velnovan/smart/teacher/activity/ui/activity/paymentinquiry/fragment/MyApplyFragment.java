/*
 * Shows a paged, pull-to-refresh list of PayApplyEntity rows fetched through
 * PayApplyReimbursementManager.reimbursementBusinessTripExpensesList. Refresh, load-more and each
 * time the tab becomes visible set currentPage and call request, passing this fragment as the
 * callback, and the reply lands in onError or onSuccess. onSuccess clears mData on page 1, appends
 * non-empty pages, and then picks the list or the empty placeholder. Tapping a row opens
 * PayApplyDetialActivity with that row's entity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.lmpl.PayApplyReimbursementManager;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayApplyEntity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.PayApplyDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter.PayApplyAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 我的申请列表
 */
public class MyApplyFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_base_list)
    RecyclerView rv_base_list;
    @BindView(R.id.nodata_lay)
    LinearLayout nodata_lay;
    private PayApplyAdapter payApplyAdapter;
    private List<PayApplyEntity> mData;
    private String resourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    /**
     * One-based page shared by the listeners, request and both callbacks; onError keeps it at 1 or
     * more.
     */
    private int currentPage = 1;
    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        // Stays up until onSuccess or onError dismisses it.
        DialogUtils.showLoadingDialog(getActivity(),"正在加载...");
        mData = new ArrayList<>();
        payApplyAdapter = new PayApplyAdapter(mActivity, R.layout.adapter_travel_reimbursement, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_base_list.setLayoutManager(layoutManager);
        rv_base_list.setAdapter(payApplyAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 1 so the next success replaces the rows.
                currentPage = 1;
                request();
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request, and onError lowers it after a failure: if page 2
                // fails, currentPage goes back to 1 and the next load-more asks for page 2 again.
                currentPage++;
                request();
            }
        });
        payApplyAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PayApplyEntity payApplyEntity = mData.get(position);
                Intent intent = new Intent(getActivity(), PayApplyDetialActivity.class);
                // The entity goes to PayApplyDetialActivity under the TAB_DATA key; putExtra
                // accepts it only because PayApplyEntity is Serializable or Parcelable.
                intent.putExtra("TAB_DATA", payApplyEntity);
                getActivity().startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {
    }

    private void request() {
        // Passes the "list" argument, the page, and this fragment as the callback that receives
        // the reply.
        PayApplyReimbursementManager.getInstance().reimbursementBusinessTripExpensesList(getActivity(),"list", currentPage, this);

    }

    @Override
    public void onError(String data, String request) {
        // The guard stops page 1 from dropping to 0.
        if (currentPage > 1) {
            currentPage--;
        }
        // Closes both indicators, since either refresh or load-more may have issued the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // The error text from the manager is shown as the toast.
        LKToastUtil.showToastShort(data);
    }

    @Override
    public void onSuccess(Object data, String request) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<PayApplyEntity> temp=null;
        try{
            // A reply that is not a List throws ClassCastException, which is caught and leaves
            // temp null; element types are not checked.
            temp=(List<PayApplyEntity>)data;
        }catch (Exception e) {

        }
        // A null or empty result on a later page keeps the existing rows. Page 1 replaces them and
        // later pages append; for example, 10 rows on page 1 plus 4 on page 2 show 14.
        if (currentPage == 1) {
            mData.clear();
        }
        if(temp!=null && temp.size()>0){
            mData.addAll(temp);
        }
        // The decision uses all loaded rows, so an empty later page keeps the list visible.
        noDataUI(mData);
        payApplyAdapter.notifyDataSetChanged();

    }
    /**
     * Null or empty input shows nodata_lay in place of the list.
     */
    public void noDataUI(List<?> adaptermData){
        if(adaptermData!=null && adaptermData.size()>0){
            rv_base_list.setVisibility(View.VISIBLE);
            nodata_lay.setVisibility(View.GONE);
        }else{
            rv_base_list.setVisibility(View.GONE);
            nodata_lay.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible the list is reloaded from page 1.
        if (isVisibleToUser) {
            currentPage = 1;
            request();
        }
    }
}
