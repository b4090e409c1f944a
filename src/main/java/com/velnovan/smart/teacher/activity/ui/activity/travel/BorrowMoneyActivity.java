/*
 * Shows a paged list of borrowing records and returns the one the user taps to the reimbursement
 * form. Each fetch goes through TravelReimbursementManager.borrowMoney with the tag "list" and the
 * page number in currentPage. Pull-to-refresh resets currentPage to 1, and load-more raises it by
 * one before asking. onSuccess clears mData only for page 1 and otherwise appends, and onError
 * rolls currentPage back so that a failed page is asked for again. A tap sends the chosen
 * BorrowMoneyEntity back under result code 105 and the REQUEST_SECOND_DATA key.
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
import com.velnovan.smart.teacher.activity.model.travel.BorrowMoneyEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.BorrowMoneyInfoAdapter;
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

public class BorrowMoneyActivity extends BaseActivity {

    @BindView(R.id.title_tab)
    TitleView title_tab;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rv_base_list;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodata_lay;

    /**
     * The page most recently requested, starting at 1; onSuccess reads it to decide between
     * replacing the list and appending to it.
     */
    private int currentPage = 1;
    private List<BorrowMoneyEntity> mData;
    private BorrowMoneyInfoAdapter borrowMoneyInfoAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
    @Override
    protected void initView() {
        title_tab.setTitle("借款信息");
        // mData exists before the first request, and the adapter is built on it, so onSuccess
        // fills the list the adapter was given.
        mData = new ArrayList<>();
        DialogUtils.showLoadingDialog(BorrowMoneyActivity.this, "正在加载..");
        TravelReimbursementManager.getInstance().borrowMoney(BorrowMoneyActivity.this, "list", currentPage, this);
        borrowMoneyInfoAdapter = new BorrowMoneyInfoAdapter(this,R.layout.adapter_borrow_info,mData);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_base_list.setLayoutManager(layoutManager);
        rv_base_list.setAdapter(borrowMoneyInfoAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                TravelReimbursementManager.getInstance().borrowMoney(BorrowMoneyActivity.this, "list", currentPage, BorrowMoneyActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                TravelReimbursementManager.getInstance().borrowMoney(BorrowMoneyActivity.this, "list", currentPage, BorrowMoneyActivity.this);
            }
        });
        borrowMoneyInfoAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mData, so a tap matches the rows as of the last
                // notifyDataSetChanged.
                BorrowMoneyEntity borrowMoneyEntity = mData.get(position);
                Intent intent = new Intent(BorrowMoneyActivity.this, AddTravelReimbursementActivity.class);
                intent.putExtra("REQUEST_SECOND_DATA", borrowMoneyEntity);
                setResult(105,intent);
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
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // For example, load-more moves the page from 2 to 3 and the call fails; currentPage drops
        // back to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object object, String tag) {
        // Both finish calls run on every reply, because the pending request may be a refresh or a
        // load-more.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List data = null;
            try{
                data = (List<BorrowMoneyEntity>)object;
            }catch (Exception e){}
            // Page 1 replaces the list, so a refresh discards stale rows. A later page that comes
            // back empty adds nothing, and currentPage keeps the higher number.
            if(currentPage==1){
                mData.clear();
            }
            if (data != null && data.size() > 0) {
                mData.addAll(data);
            }
            noDataUI(mData);
            borrowMoneyInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows either the list or the empty-state layout, never both; a null list counts as empty.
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
