/*
 * Shows a month-filtered, paged list of records with pull-to-refresh, load-more and a year-month
 * picker. Each trigger (first open, refresh, load-more, month pick) sets the query on
 * structureLibrarylimp and calls iLibPresenter.fetch(). Results arrive in responseSuccess, which
 * replaces the list on page 1 and appends otherwise, then switches between the list and the empty
 * layout. hideLoading ends the refresh or load-more animation chosen by upAndDown and, on a failed
 * load-more, steps the page number back. createDay holds the current "yyyy-MM" filter that every
 * trigger sends.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Context;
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
import com.velnovan.smart.teacher.activity.lmpl.StructureLibrarylimp;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.StructureRecordAdapter;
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

/**
 * 描述:荐购记录
 */
public class StructureRecordActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Every fetch reads its month filter, page number and flag from structureLibrarylimp, so each caller
     * sets all three on it before calling iLibPresenter.fetch().
     */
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
    @BindView(R.id.top_right)
    LinearLayout top_right;
    //加载进度条
    @BindView(R.id.sl_asr_refreshLayout)
    SmartRefreshLayout refreshLayout;


    private CustomDatePicker customDatePicker;
    private StructureRecordAdapter structureRecordAdapter;
    private List<LibrayQueryEntity> mDataList;
    private StructureLibrarylimp structureLibrarylimp;
    private String createDay;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same StructureLibrarylimp is kept in a field so later code can set its query
        // parameters; init reads that field, so this must have run before init.
        structureLibrarylimp = new StructureLibrarylimp(this, this);
        return new ILibPresenter<ILibView>(structureLibrarylimp);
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
        ButterKnife.bind(this);
        initHead("荐购记录", 1, 0);
        mDataList = new ArrayList<>();
        structureRecordAdapter = new StructureRecordAdapter(this, R.layout.adapter_structure_record, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(structureRecordAdapter);
        // The filter starts at the current month in "yyyy-MM" form and is shown in tv_asr_date
        // just below.
        this.createDay = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM");
        DialogUtils.showLoadingDialog(context, "正在加載...");

        structureLibrarylimp.setCreateDay(createDay);
        tv_asr_date.setText(createDay);
        structureLibrarylimp.setPageNum(1);
        structureLibrarylimp.setFlg(2);
        iLibPresenter.fetch();
        structureRecordAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // refreshLay and upAndDown record which layout and gesture started this fetch, so
                // hideLoading knows whether to finish a refresh (1) or a load-more (2).
                refreshLay = refreshlayout;
                upAndDown = 1;
                structureLibrarylimp.setCreateDay(createDay);
                // Refresh restarts at page 1, which makes responseSuccess clear the old rows
                // before adding the new ones.
                structureLibrarylimp.setPageNum(1);
                structureLibrarylimp.setFlg(2);
                iLibPresenter.fetch();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                structureLibrarylimp.setCreateDay(createDay);
                structureLibrarylimp.setFlg(2);
                // The page number is raised before the fetch and lowered again by hideLoading if
                // it fails. Example: page 2 is shown, load-more asks for 3, an "erro" result sets
                // it back to 2, so the next load-more asks for 3 again.
                structureLibrarylimp.setPageNum(structureLibrarylimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        DatePicker();

    }

    //时间选择
    String endTime = "";

    /**
     * Builds the year-month picker once, bounded from a fixed earliest value up to the current
     * minute; it is only shown later, by onViewClicked.
     */
    private void DatePicker() {

        // endTime is both the picker's upper bound and the value it opens on; it is fixed when the
        // picker is built, so it does not advance while the screen stays open.
        endTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" + " " + "HH:mm", Locale.CHINA);
        // If the helper returns an empty string, the same pattern is formatted here from the
        // current time with the Chinese locale.
        if (TextUtils.isEmpty(endTime))
            endTime = sdf.format(new Date());

        //选择日期
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns "date time"; only the part before the first space is kept,
                // and its first two dash-separated parts form the filter. Example: "Y-M-D h:m"
                // gives "Y-M-D", then "Y-M".
                String[] dateArr = time.split(" ");//去掉time中的时分秒，剩下的为年月日
                String date = dateArr[0] + "";
                if (!TextUtils.isEmpty(date)) {
                    String[] dates = date.split("-");
                    // With fewer than two parts createDay keeps its previous value, yet the fetch
                    // below still runs with it.
                    if (dates.length > 1) {
                        tv_asr_date.setText(dates[0] + "-" + dates[1]);
                        createDay = dates[0] + "-" + dates[1];
                    }

                    tv_asr_date.setText(createDay);
                    DialogUtils.showLoadingDialog(context, "正在加載...");
                    structureLibrarylimp.setCreateDay(createDay);
                    // A new month restarts at page 1 so the previous month's rows are replaced,
                    // not appended to.
                    structureLibrarylimp.setPageNum(1);
                    structureLibrarylimp.setFlg(2);
                    iLibPresenter.fetch();
                }

            }
        }, "2019-01-01 00:00", endTime);
        customDatePicker.showSpecificTime(false); // 是否显示时分
        customDatePicker.showYearMonth();
        customDatePicker.setIsLoop(false);

    }


    @OnClick({R.id.ll_asr_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_asr_date://选择日期

                if (customDatePicker != null) {
                    // Opens the picker positioned at endTime, the moment the picker was built.
                    customDatePicker.show(endTime);
                }


                break;

        }
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading(String code, String msg, List<?> list) {
        // Fetches started from init or the date picker do not set upAndDown, so whichever value it
        // already holds decides what is finished here.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
            // Only a failed load-more beyond page 1 rolls back, undoing the increment made in
            // onLoadMore.
            if ("erro".equals(code) && structureLibrarylimp.getPageNum() > 1) {
                structureLibrarylimp.setPageNum(structureLibrarylimp.getPageNum() - 1);
            }
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity result, int requestCode) {
        // Responses of any other type are ignored, leaving the list and the empty view unchanged.
        if (result == null || !(result instanceof LibrayQueryResponse)) {
            return;
        } else {
            LibrayQueryResponse librayQueryResponse = (LibrayQueryResponse) result;
            if (librayQueryResponse == null) {
                return;
            }
            List<LibrayQueryEntity> list = librayQueryResponse.getDatas();
            // Page 1 means a new query (first load, refresh or month change), so old rows are
            // dropped; later pages append. A null or empty page 1 leaves mDataList empty and shows
            // the empty layout.
            if (structureLibrarylimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (list != null && list.size() > 0) {
                mDataList.addAll(list);
            }
            noDataUI(mDataList);
            structureRecordAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the date picker receives as its context.
        return this;
    }

    /**
     * 有数据时显示列表，无数据时显示空布局
     */
    public void noDataUI(List<?> list) {
        // A null list is treated the same as an empty one.
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }

    }
}
