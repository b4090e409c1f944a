/*
 * Lists the books currently on loan for the configured student in a single request, with no
 * refresh or load-more listeners. init sets the identity number and flag 3 on borrowlimp, then
 * calls iLibPresenter.fetch(). responseSuccess rebuilds or extends mDataList depending on
 * borrowlimp's page number, updates the count label from the list size, and switches between the
 * list and the no-data layout. Tapping a row opens the detail screen with that row's entity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.Borrowlimp;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BorrowingAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

public class BorrowingActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.rv_ab_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.tv_ab_query_num)
    TextView tv_ab_query_num; // 搜索的总条数
    @BindView(R.id.lv_ab_nodata)
    LinearLayout nodataLay; // 没有数据的时候显示
    private List<LibrayQueryEntity> mDataList;
    private BorrowingAdapter borrowingAdapter;
    private Borrowlimp borrowlimp;
    private String identityNo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // This activity is passed as both context and the ResponseDataInterface receiving
        // responseSuccess; the field lets init set parameters before fetching.
        borrowlimp = new Borrowlimp(this, this);
        return new ILibPresenter<ILibView>(borrowlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_borrowing);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("正在借阅", 1, 0);
        mDataList = new ArrayList<>();
        borrowingAdapter = new BorrowingAdapter(this, R.layout.adapter_borrowing, mDataList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(mLinearLayoutManager);
        rv_alq_query.setAdapter(borrowingAdapter);
        borrowingAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // position indexes mDataList, the list the adapter was built with; the entity goes
                // out as the BOOK_DATA extra.
                LibrayQueryEntity libray = mDataList.get(position);
                Intent intent = new Intent(BorrowingActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", libray);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // The identity number is set only when a student is configured.
        if (GT_Config.sysStudent != null) {
            identityNo = GT_Config.sysStudent.getIdentityNo();
            borrowlimp.setIdentityNo(identityNo);
        }
        // Unlike the record screen, no month or page number is set here; only the identity number
        // and flag 3 are set.
        borrowlimp.setFlg(3);
        iLibPresenter.fetch();
        // The label shows 0 until the first response replaces it.
        String countText = String.format(getResources().getString(R.string.string_libray_hint_num), 0);
        tv_ab_query_num.setText(countText);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String response, String method, List<?> list) {
        // A value of 1 ends a refresh and 2 ends a load-more, each after 500 ms; any other value
        // does nothing.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int method) {
        if (response != null && response instanceof LibrayQueryResponse) {
            LibrayQueryResponse db = (LibrayQueryResponse) response;
            if (db == null) {
                return;
            }
            List<LibrayQueryEntity> data = db.getDatas();
            // Page 1 clears the list before adding; otherwise rows are appended. Null or empty
            // data adds nothing.
            if (borrowlimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (data != null && data.size() > 0) {
                mDataList.addAll(data);
            }

            // The count is the number of rows held after merging, not a total taken from the
            // response.
            String countText = String.format(getResources().getString(R.string.string_libray_hint_num), mDataList.size());
            tv_ab_query_num.setText(countText);
            noDataUI(mDataList);
            borrowingAdapter.notifyDataSetChanged();
        }
    }

    public void noDataUI(List<?> dataList) {
        // 没有数据时显示UI
        if (dataList != null && dataList.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
