/*
 * Shows a paged list of business trip applications and returns the tapped one to the reimbursement
 * form. It pages like the borrowing list: it uses the tag "list", resets currentPage to 1 on
 * refresh, raises it by one on load-more and rolls it back on failure. In onSuccess, page 1
 * replaces the list and later pages are appended. A tap returns the BusinessTripEntity under
 * result code 103 and the REQUEST_FRIST_DATA key, the same pair AssociatedBusinessTripActivity
 * uses for a trip typed by hand.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.travel.BusinessTripEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.BusinessTripAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class BusinessTripActivity extends BaseActivity {
    @BindView(R.id.title_tab)
    TitleView title_tab;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rv_base_list;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodata_lay;
    /**
     * The last page requested, starting at 1; onSuccess clears mData only when it is 1.
     */
    private int currentPage = 1;
    private List<BusinessTripEntity> mData;
    private BusinessTripAdapter businessTripAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
    @Override
    protected void initView() {
        title_tab.setTitle("关联出差申请");
        mData = new ArrayList<>();
        // Unlike the borrowing list, no loading dialog is opened before this first request, though
        // both callbacks still call the cancel.
        TravelReimbursementManager.getInstance().businessTrip(BusinessTripActivity.this, "list", currentPage, this);
        businessTripAdapter = new BusinessTripAdapter(this,R.layout.adapter_buiness_trip,mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_base_list.setLayoutManager(layoutManager);
        rv_base_list.setAdapter(businessTripAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                TravelReimbursementManager.getInstance().businessTrip(BusinessTripActivity.this, "list", currentPage, BusinessTripActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                TravelReimbursementManager.getInstance().businessTrip(BusinessTripActivity.this, "list", currentPage, BusinessTripActivity.this);
            }
        });
        businessTripAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mData, so a tap matches the rows as of the last
                // notifyDataSetChanged.
                BusinessTripEntity businessTripEntity = mData.get(position);
                Intent intent = new Intent(BusinessTripActivity.this, AddTravelReimbursementActivity.class);
                intent.putExtra("REQUEST_FRIST_DATA", businessTripEntity);
                setResult(103,intent);
                finish();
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
    public void onError(String msg, String tag) {
        // Rolls back a failed load-more: if page 4 fails, currentPage returns to 3, so the next
        // pull asks for 4 again. A failed page 1 stays at 1.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Both finish calls run on every reply, because the pending request may be a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List data = null;
            try{
                data = (List<BusinessTripEntity>)object;
            }catch (Exception e){}
            // Replacing on page 1 keeps a refresh from stacking the same trips twice. An empty
            // later page leaves the list unchanged, with currentPage one higher.
            if(currentPage==1){
                mData.clear();
            }
            if (data != null && data.size() > 0) {
                mData.addAll(data);
            }
            noDataUI(mData);
            businessTripAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches between the list and the empty-state layout; a null list counts as empty.
     */
    public void noDataUI(List<?> datas) {
        if (datas != null && datas.size() > 0) {
            rv_base_list.setVisibility(View.VISIBLE);
            nodata_lay.setVisibility(View.GONE);
        } else {
            rv_base_list.setVisibility(View.GONE);
            nodata_lay.setVisibility(View.VISIBLE);
        }
    }
}
