/*
 * Shows a paged list of borrowing records for one month, loaded through borrowlimp and the
 * presenter built around it. Each load sets the identity number, the month (createDay as yyyy-MM),
 * the page number and flag 1 on borrowlimp, then calls iLibPresenter.fetch(). The entry load in
 * init, pull-to-refresh, the date picker and load-more all follow that order, and only load-more
 * raises the page instead of resetting it to 1. Results arrive in responseSuccess, which replaces
 * or extends mDataList by page number. hideLoading ends the matching refresh animation through
 * refreshLay and upAndDown.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.Borrowlimp;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BorrowRecordAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

public class BorrowRecordActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.sl_asr_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_asr_record)
    RecyclerView rv_alq_query;
    @BindView(R.id.iv_asr_date)
    ImageView iv_asr_date;
    @BindView(R.id.tv_asr_date)
    TextView tv_asr_date;
    @BindView(R.id.ll_asr_date)
    LinearLayout ll_asr_date;
    @BindView(R.id.lv_asr_nodata)
    LinearLayout nodataLay;
    /**
     * Row data handed to the adapter in init. responseSuccess only clears and appends to this same
     * list before notifying the adapter, and item clicks index into it by position.
     */
    private List<LibrayQueryEntity> mDataList;
    private BorrowRecordAdapter borrowRecordAdapter;
    private Borrowlimp borrowlimp;
    /**
     * Read from GT_Config.sysStudent in init. It stays null when no student is set, and that null
     * is still passed on refresh, load-more and date picks.
     */
    private String identityNo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // borrowlimp is kept as a field so the activity can set query parameters on it before each
        // fetch. This activity is passed twice: as context, and as the ResponseDataInterface whose
        // responseSuccess receives results.
        borrowlimp = new Borrowlimp(this, this);
        return new ILibPresenter<ILibView>(borrowlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_structure_record);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        // Binding must come before any bound view is used below; top_right, rv_alq_query and
        // tv_asr_date are null until then.
        ButterKnife.bind(this);
        initHead("借阅记录", 1, 0);
        setRightImage(R.mipmap.icon_rearch);
        // The search icon in the header opens the search screen without passing it any data.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(BorrowRecordActivity.this, BoorrwoRecordSearchActivity.class);
                startActivity(searchIntent);
            }
        });
        mDataList = new ArrayList<>();
        borrowRecordAdapter = new BorrowRecordAdapter(this, R.layout.adapter_libray_query, mDataList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(mLinearLayoutManager);
        rv_alq_query.setAdapter(borrowRecordAdapter);
        // The first query covers the current month, in the same yyyy-MM shape the date picker
        // later produces, so the label and the request agree.
        createDay = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM");
        tv_asr_date.setText(createDay);
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // The identity number is set only when a student is configured; otherwise borrowlimp keeps
        // whatever value it already holds.
        if (GT_Config.sysStudent != null) {
            identityNo = GT_Config.sysStudent.getIdentityNo();
            borrowlimp.setIdentityNo(identityNo);
        }
        borrowlimp.setCreateDay(createDay);
        /** 默认从第一页开始，所有进入界面的时候传入 1 */
        borrowlimp.setPageNum(1);
        borrowlimp.setFlg(1);
        // fetch takes no arguments, so every query parameter must be set on borrowlimp before this
        // call.
        iLibPresenter.fetch();
        borrowRecordAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // position indexes mDataList directly. The entity travels as the BOOK_DATA extra,
                // which putExtra accepts only because the entity type is Serializable or
                // Parcelable.
                LibrayQueryEntity libray = mDataList.get(position);
                Intent intent = new Intent(BorrowRecordActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", libray);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLa) {
                // The layout and upAndDown = 1 are stored so that hideLoading later calls
                // finishRefresh on it. Page 1 makes responseSuccess clear mDataList before adding
                // the new rows.
                refreshLay = refreshLa;
                upAndDown = 1;
                borrowlimp.setIdentityNo(identityNo);
                borrowlimp.setCreateDay(createDay);
                /** 默认从第一页开始，所有进入界面的时候传入 1 */
                borrowlimp.setPageNum(1);
                borrowlimp.setFlg(1);
                iLibPresenter.fetch();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLa) {
                refreshLay = refreshLa;
                // upAndDown = 2 routes hideLoading to finishLoadMore.
                upAndDown = 2;
                borrowlimp.setIdentityNo(identityNo);
                borrowlimp.setCreateDay(createDay);
                borrowlimp.setFlg(1);
                // The page is read from borrowlimp and raised by one. After the entry load at page
                // 1, two load-mores request pages 2 and 3, and responseSuccess appends rather than
                // clears. A refresh or a date pick resets the page to 1.
                borrowlimp.setPageNum(borrowlimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // Builds the picker once. Until this runs, onViewClicked finds customDatePicker null and
        // does nothing.
        DatePicker();
    }

    /**
     * Month sent as createDay. It is set in init and changed only by a picker result.
     */
    private String createDay;
    private CustomDatePicker customDatePicker;
    /**
     * Upper bound of the picker and the time it opens on, both in the yyyy-MM-dd HH:mm shape.
     */
    String endTime = "";

    private void DatePicker() {
        // The SimpleDateFormat fallback below applies only if the helper returns an empty string.
        endTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        Locale locale = Locale.CHINA;
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }

        // The lower bound is the fixed literal below; the upper bound is the current time.
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picked string is cut at the first space to drop the time, then split on '-'.
                // With at least two parts, year and month are joined as yyyy-MM into createDay.
                // With fewer parts, createDay keeps its old value, yet the reload below still
                // runs.
                String timeStr = time.split(" ")[0];
                String finalTimeStr = timeStr + "";
                if (!TextUtils.isEmpty(finalTimeStr)) {
                    String[] splits = finalTimeStr.split("-");
                    if (splits.length > 1) {
                        tv_asr_date.setText(splits[0] + "-" + splits[1]);
                        createDay = splits[0] + "-" + splits[1];
                    }
                    // Sets the label again from createDay, which covers the case where the split
                    // above did not update it.
                    tv_asr_date.setText(createDay);
                    DialogUtils.showLoadingDialog(context, "正在加載...");
                    borrowlimp.setIdentityNo(identityNo);
                    borrowlimp.setCreateDay(createDay);
                    /** 默认从第一页开始，所有进入界面的时候传入 1 */
                    borrowlimp.setPageNum(1);
                    borrowlimp.setFlg(1);
                    iLibPresenter.fetch();
                }
            }
        }, "2019-01-01 00:00", endTime);
        // Hours and minutes are hidden and year-month mode is used, matching that only year and
        // month are kept from the result.
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.showYearMonth();
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @OnClick(R.id.ll_asr_date)
    public void onViewClicked(View view) {
        // Only ll_asr_date reaches this method, through the click listener attached by the binding
        // class.
        switch (view.getId()) {
            case R.id.ll_asr_date:
                if (customDatePicker != null) {
                    customDatePicker.show(endTime);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String response, String method, List<?> list) {

        // upAndDown and refreshLay are set by the refresh and load-more listeners. A value of 1
        // ends a refresh and 2 ends a load-more, each after a 500 ms delay; any other value does
        // nothing.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int method) {
        // Only LibrayQueryResponse results are handled, and method is not looked at.
        if (response != null && response instanceof LibrayQueryResponse) {
            LibrayQueryResponse db = (LibrayQueryResponse) response;
            if (db == null) {
                return;
            }
            List<LibrayQueryEntity> data = db.getDatas();
            // The page number decides between replacing and appending: page 1 clears first, later
            // pages add on. Null or empty data adds nothing, so an empty page 1 leaves the list
            // empty and shows the no-data layout.
            if (borrowlimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (data != null && data.size() > 0) {
                mDataList.addAll(data);
            }

            noDataUI(mDataList);
            borrowRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches between the list and the no-data layout; a null list counts as empty.
     */
    public void noDataUI(List<?> dataList) {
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
