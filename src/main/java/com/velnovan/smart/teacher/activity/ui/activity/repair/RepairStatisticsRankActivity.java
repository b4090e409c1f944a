/*
 * Shows a ranking table of repair staff for a date range. Row 0 of mData is a header entity whose
 * fields hold the column titles; the adapter renders it like any other row. Start and end dates
 * default to today and are changed through one shared date picker. The query button,
 * pull-to-refresh and load-more all call listStatiscReport with key "statistics" and the shared
 * page counter. onSuccess appends each returned page and, on page 1, rebuilds the list with the
 * header first. Nothing is requested until the user queries or refreshes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.RepairStaticsManager;
import com.velnovan.smart.teacher.activity.model.repair.RepairStatisticsRankEntity;
import com.velnovan.smart.teacher.activity.ui.activity.repair.adapter.RepairStatisticsRankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * @ Description : 在线报修排行 就是统计.
 */

public class RepairStatisticsRankActivity extends BaseActivity {
    @BindView(R.id.rv_asr_lable)
    RecyclerView rv_asr_lable;
    @BindView(R.id.tv_asr_starttime)
    TextView tv_asr_starttime;
    @BindView(R.id.tv_asr_endtime)
    TextView tv_asr_endtime; //开始时间 与 结束时间
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RepairStatisticsRankAdapter repairStatisticsRankAdapter;
    /**
     * The same list object is given to the adapter and then changed in place, so each change is
     * followed by notifyDataSetChanged.
     */
    private List<RepairStatisticsRankEntity> mData;
    /**
     * Header row with the column titles; it is always re-added at index 0 when page 1 arrives.
     */
    private RepairStatisticsRankEntity repairStatisticsRankEntity;
    private CustomDatePicker customDatePicker;
   /**
    * Shared by query, refresh and load more; 1 means the next result replaces the table.
    */
   private int currentPage=1;
    /**
     * Both dates start as today in yyyy-MM-dd form. The picker overwrites them as soon as a date
     * is picked, so a refresh or load more uses the picked range even before Query is pressed.
     */
    private String starttime=LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
    private String sendtime=LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
    /**
     * Records which field opened the picker, so the picker's single handler knows whether to write
     * the start date or the end date.
     */
    private boolean isStartTime;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics_rank;
    }
    @Override
    protected void initView() {
        tv_asr_starttime.setText(starttime);
        tv_asr_endtime.setText(sendtime);
        mData = new ArrayList<>();
        repairStatisticsRankEntity = new RepairStatisticsRankEntity();
        repairStatisticsRankEntity.setPersonName("姓名");
        repairStatisticsRankEntity.setCampus("负责校区");
        repairStatisticsRankEntity.setTerritory("负责区域");
        repairStatisticsRankEntity.setMaintainType("类型");
        repairStatisticsRankEntity.setCount("处理单数");
        repairStatisticsRankEntity.setAverageScore("评分");
        mData.add(repairStatisticsRankEntity);
        // The adapter shares mData, so adding rows to mData and notifying is enough to update the
        // table.
        repairStatisticsRankAdapter = new RepairStatisticsRankAdapter(this, R.layout.adapter_statistic_ranks, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_asr_lable.setLayoutManager(layoutManager);
        rv_asr_lable.setAdapter(repairStatisticsRankAdapter);
        // Builds the picker once; the click handlers only show it if it was built.
        DatePicker();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the table and keep only the header plus the new
                // rows.
                currentPage=1;
                RepairStaticsManager.getInstance().listStatiscReport(RepairStatisticsRankActivity.this,"statistics"
                        ,starttime,sendtime,currentPage,RepairStatisticsRankActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so pages 1 and 2 already loaded lead to a request
                // for page 3.
                currentPage++;
                RepairStaticsManager.getInstance().listStatiscReport(RepairStatisticsRankActivity.this,"statistics"
                        ,starttime,sendtime,currentPage,RepairStatisticsRankActivity.this);
            }
        });

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String errorCode) {
        DialogUtils.cencelLoadingDialog();
        // Both finish calls are made whichever gesture started the load, so neither spinner is
        // left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object o, String key) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        LogOperate.e("大师大的撒"+key);
        if(TextUtils.equals("statistics",key)){
            List<RepairStatisticsRankEntity> list=null;
            try{
                // The cast fails only if o is not a List; in that case list stays null and only
                // the header survives a page-1 result.
                list=(List<RepairStatisticsRankEntity>)o;
            }catch (Exception e){

            }
            // For example, page 1 with 5 rows leaves mData at 6 entries: the header, then the 5
            // rows.
            if(currentPage==1){
                mData.clear();
                mData.add(repairStatisticsRankEntity);
            }
            if(list!=null&&list.size()>0){
                mData.addAll(list);
            }
            repairStatisticsRankAdapter.notifyDataSetChanged();
        }
    }
    @OnClick({R.id.ll_asr_query, R.id.ll_asr_end_time, R.id.ll_asr_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_asr_query:
                // Reads the dates shown on screen, which the picker handler keeps in step with
                // starttime and sendtime.
                String startDate = tv_asr_starttime.getText().toString().trim();
                String endDate = tv_asr_endtime.getText().toString().trim();
                // Both dates must be non-empty before any request is made; the first empty one is
                // reported and nothing is loaded.
                if(TextUtils.isEmpty(startDate)){
                    LKToastUtil.showToastShort("请选择开始时间");
                    return;
                } if(TextUtils.isEmpty(endDate)){
                    LKToastUtil.showToastShort("请选择结束时间");
                    return;
                }
                // Stored so that later refresh and load-more calls ask for the same range as this
                // query.
                starttime=startDate;sendtime=endDate;
                // 新的查询从第一页开始
                currentPage=1;
                DialogUtils.showLoadingDialog(context,"加载中...");
                RepairStaticsManager.getInstance().listStatiscReport(this,"statistics",
                        startDate,endDate,currentPage,this);
                break;
            case R.id.ll_asr_end_time:
                isStartTime = false;
                if (customDatePicker != null) {
                    // Both the start and end fields open the picker at endTime, the last day of
                    // the current year.
                    customDatePicker.show(endTime);
                }
                break;
            case R.id.ll_asr_start_time:
                isStartTime = true;
                if (customDatePicker != null) {
                    customDatePicker.show(endTime);
                }
                break;
        }
    }
    /*时间选择器的结束时间*/
    String endTime = "";

    public void setStartEndTime() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // For year Y this gives "Y-12-31 00:00", which matches the picker's yyyy-MM-dd HH:mm
        // format.
        endTime = year + "-12-31 00:00";
    }

    /*时间选择器*/
    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if(TextUtils.isEmpty(endTime))
            endTime = sdf.format(new Date());
        // The picker allows times from the start of 2010 up to endTime.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                if(isStartTime){
                    // The picker returns "yyyy-MM-dd HH:mm"; splitting on the space keeps only the
                    // date part, which is the format the query uses.
                    tv_asr_starttime.setText(""+time.split(" ")[0]);
                    starttime=""+time.split(" ")[0];
                }else{
                    tv_asr_endtime.setText(""+time.split(" ")[0]);
                    sendtime=""+time.split(" ")[0];
                }
            }
        }, "2010-01-01 00:00", endTime);
        /**
         * 日期格式为yyyy-MM-dd HH:mm
         * 1) 时间选择器视化-> 年月日时分 -> showSpecificTime(true)
         * 2) 时间选择器视化-> 年月日 -> showSpecificTime(false)
         * 3) 是否循环 -> setIsLoop(true或false)
         * 4) 时间回显 -> show(string日期字符串)
         */
        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
    }
}
