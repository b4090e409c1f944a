/*
 * Shows approval statistics on one screen: a bar chart of totals per process for a chosen month, a
 * second bar chart of counts labelled by each entry's time, and a list of average, shortest and
 * longest completion times for a chosen process and month. Every query goes through one shared
 * ApprovalBigImpl model. A helper sets its flag and parameters, then asks the presenter to fetch,
 * and the result comes back through hideLoading, which dispatches on a flag string and reads the
 * matching data from the model. init issues all three queries, and each picker re-runs only the
 * query it affects.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.ApprovalAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessStatisticBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean;
import com.velnovan.smart.teacher.activity.model.oa.ApprovalBigImpl;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.velnovan.smart.teacher.activity.utils.WeekUtils;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.goaltall.core.base.GTBaseActivity;

public class ApprovalBigDataActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.barChart_total)
    CustBarChart barChartTotal;
    @BindView(R.id.ll_business_type)
    LinearLayout llBusinessType;
    @BindView(R.id.barChart_Personnel)
    CustBarChart barChartPersonnel;
    @BindView(R.id.ll_person_business)
    LinearLayout llPersonBusiness;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.lv_matter)
    NoScrollListView lvMatter;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    /**
     * Six-colour palette for the bars, which pick from it with nextInt(6), so it must keep at
     * least six entries or get throws.
     */
    private ArrayList<Integer> allColors = new ArrayList<>();
    Unbinder unbinder;

    /**
     * currentTime is the month for the totals query and yearTime the month for the completion-time
     * query, and both start as today's date in the yyyyMM pattern. currentBusiness is the default
     * process name sent with the completion-time query.
     */
    private String currentTime, yearTime, currentBusiness = "请示申请";
    private ApprovalAdapter approvalAdapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The shared model is assigned here, so the fetch helpers work only after createPresenter
        // has run.
        bigImpl = new ApprovalBigImpl();
        return new ILibPresenter<ILibView>(bigImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_approval_big_data);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this);
        initHead("审批大数据", 1, 0);
        allColors.add(Color.parseColor("#5890FF"));
        allColors.add(Color.parseColor("#8E30FF"));
        allColors.add(Color.parseColor("#FF7878"));
        allColors.add(Color.parseColor("#FBD06C"));
        allColors.add(Color.parseColor("#2CC197"));
        allColors.add(Color.parseColor("#48DB5B"));
        approvalAdapter = new ApprovalAdapter(context);
        lvMatter.setAdapter(approvalAdapter);
        currentTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        yearTime = currentTime;
        tvYear.setText(currentTime);
        // All three queries use the same model object, and each resets the model's flag just
        // before fetching.
        getBusinessApproval();
        getBusinessPerson();
        getBusinessStatistic();
    }

    private void getBusinessApproval() {
        // The model's parameters persist between calls, so each helper sets what its query needs
        // right before fetch.
        bigImpl.setFlag(0);
        bigImpl.setCurrenMonth(currentTime);
        iLibPresenter.fetch();
    }

    private void getBusinessPerson() {
        // No month is set here, so the model keeps whichever month was last set on it, which in
        // init is currentTime.
        bigImpl.setFlag(1);
        iLibPresenter.fetch();
    }

    private void getBusinessStatistic() {
        // When no process is chosen the query is skipped, and the list keeps what it showed.
        if (TextUtils.isEmpty(currentBusiness)) {
            return;
        }
        bigImpl.setFlag(2);
        bigImpl.setCurrenMonth(yearTime);
        bigImpl.setProcessName(currentBusiness);
        iLibPresenter.fetch();
    }

    @OnClick({R.id.tv_total, R.id.tv_year, R.id.tv_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_total:
                // After a month is picked, only the totals query is re-run with it.
                OADialogUtils.showDateDialog(context, tvTotal, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String s) {
                        currentTime = s;
                        getBusinessApproval();
                    }
                });
                break;
            case R.id.tv_year:
                OADialogUtils.showDateDialog(context, tvYear, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String s) {
                        // Only the month changes here and currentBusiness is kept, so the list
                        // refreshes for the same process in the new month.
                        yearTime = s;
                        getBusinessStatistic();
                    }
                });
                break;
            case R.id.tv_business:
                OADialogUtils.showBusinessDialog(context, tvBusiness, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String s) {
                        // Only the process changes here and yearTime is kept.
                        currentBusiness = s;
                        getBusinessStatistic();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bound views and click listeners before the base class tears down. unbinder
        // stays null if init never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    private ApprovalBigImpl bigImpl;

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String flag, String result, List<?> list) {
        // The loading dialog is closed for every flag, including errors and unrecognised flags.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(flag)) {
            toast(result);
        } else if ("business".equals(flag)) {
            // Turns the model's statistic rows into list rows: the names avg, min and max become
            // average, shortest and longest completion time, and any other name is dropped. Each
            // time is shown through WeekUtils.getHour and also truncated to int as the row's
            // count, so a time of 90.7 gives a count of 90.
            List<MatterBean> list1 = new ArrayList<>();
            int max = 0;
            List<BusinessStatisticBean> statisticBeans = bigImpl.getStatisticBeans();
            if (statisticBeans != null && statisticBeans.size() > 0) {
                for (BusinessStatisticBean businessStatisticBean : statisticBeans) {
                    if ("avg".equals(businessStatisticBean.getNname())) {
                        list1.add(new MatterBean("平均完成时间", WeekUtils.getHour(businessStatisticBean.getTimes()), (int) businessStatisticBean.getTimes()));
                    } else if ("min".equals(businessStatisticBean.getNname())) {
                        list1.add(new MatterBean("最短完成时间", WeekUtils.getHour(businessStatisticBean.getTimes()), (int) businessStatisticBean.getTimes()));
                    } else if ("max".equals(businessStatisticBean.getNname())) {
                        list1.add(new MatterBean("最长完成时间", WeekUtils.getHour(businessStatisticBean.getTimes()), (int) businessStatisticBean.getTimes()));
                    }
                }
                // max ends as the largest count, so counts 90, 20 and 300 give 300. With no rows
                // setMax is skipped and the adapter keeps its earlier max, while the empty list is
                // still set.
                for (MatterBean matterBean : list1) {
                    if (matterBean.getCount() > max) {
                        max = matterBean.getCount();
                    }
                }
                approvalAdapter.setMax(max);
            }
            approvalAdapter.setData(list1);
        } else if ("person".equals(flag)) {
            JSONArray personBeans = bigImpl.getPersonBeans();
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            ArrayList<Integer> colors = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            if (personBeans != null && personBeans.size() > 0) {
                // Each JSON entry becomes bar i, with its count as the height and its time as the
                // x label. fastjson's getIntValue gives 0 when count is missing.
                for (int i = 0; i < personBeans.size(); i++) {
                    JSONObject object = personBeans.getJSONObject(i);
                    yVals1.add(new BarEntry(i, object.getIntValue("count")));
                    // A new Random per bar picks the colour, so colours change on every refresh
                    // and neighbouring bars may share one.
                    colors.add(allColors.get(new Random().nextInt(6)));
                    stringList.add(object.getString("time"));
                }
                barChartPersonnel.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(stringList));
                BarDataSet set1 = new BarDataSet(yVals1, "");
                set1.setColors(colors);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData(dataSets);
                barChartPersonnel.setData(data);
                barChartPersonnel.invalidate();
            } else {
                // An empty or missing result clears the chart instead of leaving the previous data
                // on screen.
                barChartPersonnel.setData(null);
                barChartPersonnel.invalidate();
            }
        } else if ("approval".equals(flag)) {
            JSONArray approvalBeans = bigImpl.getApprovalBeans();
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            ArrayList<Integer> colors = new ArrayList<>();
            List<String> stringList = new ArrayList<>();
            if (approvalBeans != null && approvalBeans.size() > 0) {
                for (int i = 0; i < approvalBeans.size(); i++) {
                    JSONObject object = approvalBeans.getJSONObject(i);
                    // In this chart the bar height comes from the top field.
                    yVals1.add(new BarEntry(i, object.getIntValue("top")));
                    colors.add(allColors.get(new Random().nextInt(6)));
                    String process_name = object.getString("process_name");
                    // Any process name containing the marker text is labelled with the marker
                    // alone, so differently named entries for that process share one label.
                    if (process_name.contains("在线报修")) {
                        stringList.add("在线报修");
                    } else {
                        stringList.add(process_name);
                    }
                }
                barChartTotal.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(stringList));
                BarDataSet set1 = new BarDataSet(yVals1, "");
                set1.setColors(colors);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData(dataSets);
                barChartTotal.setData(data);
                barChartTotal.invalidate();
            } else {
                barChartTotal.setData(null);
                barChartTotal.invalidate();
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the view's context.
        return this;
    }
}
