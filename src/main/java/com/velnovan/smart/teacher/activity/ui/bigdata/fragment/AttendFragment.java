/*
 * Shows attendance statistics for a chosen month: a pie chart of normal versus abnormal
 * attendance, the leave, business-trip, overtime and on-duty totals, and bar charts for
 * per-department state and for department and personal overtime. Each query sets a flag and dates
 * on the shared HrImpl model, then calls the presenter's fetch. hideLoading dispatches on the
 * returned flag string and reads the results back from that same model. init must run first, since
 * it binds the views, sets the default dates and fills the bar-chart palette.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendStateBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendStatisticBean;
import com.velnovan.smart.teacher.activity.model.hr.HrImpl;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.velnovan.smart.teacher.activity.utils.WeekUtils;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.goaltall.core.base.GTBaseFragment;

/**
 * 考勤统计
 */

public class AttendFragment extends GTBaseFragment implements ILibView {

    @BindView(R.id.chart_attend)
    CustPieChart chartAttend;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_busness)
    TextView tvBusness;
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;
    @BindView(R.id.tv_onduty)
    TextView tvOnduty;
    @BindView(R.id.barChart_ex)
    CustBarChart barChartEx;
    @BindView(R.id.barChart_overtime)
    CustBarChart barChartOvertime;
    @BindView(R.id.barChart_overtime_person)
    CustBarChart barChartOvertimePerson;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    /**
     * Set in init by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Month in the DateTimeUtils.yyyyMM form at first, then whatever the month dialog returns; it
     * is sent with the monthly statistic query and both overtime ranking queries.
     */
    private String currentTime;//当前时间

    /**
     * Day range for the attendance info query and the department state queries; after a month is
     * picked it spans that month's first to last day, as computed by WeekUtils.
     */
    private String startDate;
    private String endDate;

    // 柱状图颜色
    private ArrayList<Integer> allColors = new ArrayList<>();

    /**
     * Created in createPresenter and shared with the presenter; the fragment writes query
     * parameters into it and reads results from it, so each fetch must be preceded by setting its
     * flag.
     */
    private HrImpl hrImpl;

    /**
     * Attaches an empty argument bundle.
     */
    public static AttendFragment newInstance() {
        AttendFragment attendFragment = new AttendFragment();
        Bundle bundle = new Bundle();
        attendFragment.setArguments(bundle);
        return attendFragment;
    }


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Keep this reference: every query method and hideLoading go through this same instance.
        hrImpl = new HrImpl();
        return new ILibPresenter<ILibView>(hrImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_hr_attend);
    }

    @Override
    protected void init() {
        // Binding has to happen before the text views below are touched and before getData reads
        // tvAbnormal.
        unbinder = ButterKnife.bind(this, view);
        currentTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        tvYear.setText(currentTime);

        // Both ends default to today, so until a month is picked the range-based queries cover a
        // single day.
        startDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        endDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);

        // Six colours; the bar-chart code picks from them with nextInt(6), so the list must hold
        // at least six entries.
        allColors.add(Color.parseColor("#5890FF"));
        allColors.add(Color.parseColor("#8E30FF"));
        allColors.add(Color.parseColor("#FF7878"));
        allColors.add(Color.parseColor("#FBD06C"));
        allColors.add(Color.parseColor("#2CC197"));
        allColors.add(Color.parseColor("#48DB5B"));
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Issues five fetches in a row, each re-pointing the shared model's flag and parameters just
     * before its fetch; only one of the normal and abnormal department queries runs.
     */
    private void getData() {
        getAttendInfo();
        getAttendStatistic();
        // Text containing the normal label selects the normal query; any other text, including an
        // empty view, selects the abnormal one.
        if (tvAbnormal.getText().toString().contains("正常")) {
            getAttendNormal();
        } else {
            getAttendAbnormal();
        }

        getOverTimeDept();
        getOverTimePerson();
    }

    /**
     * 获取考勤信息
     */
    private void getAttendInfo() {
        // Flags 4, 6 and 7 send the day range, while 5, 8 and 9 send the month; each method sets
        // both its flag and its own parameters right before fetching.
        hrImpl.setFlag(4);
        hrImpl.setStartDate(startDate);
        hrImpl.setEndDate(endDate);
        iLibPresenter.fetch();
    }

    /**
     * 获取考勤统计
     */
    private void getAttendStatistic() {
        hrImpl.setFlag(5);
        hrImpl.setCurrentMonth(currentTime);
        iLibPresenter.fetch();
    }

    /**
     * 获取各部门正常情况
     */
    private void getAttendNormal() {
        hrImpl.setFlag(6);
        hrImpl.setStartDate(startDate);
        hrImpl.setEndDate(endDate);
        iLibPresenter.fetch();
    }

    /**
     * 获取各部门异常情况
     */
    private void getAttendAbnormal() {
        hrImpl.setFlag(7);
        hrImpl.setStartDate(startDate);
        hrImpl.setEndDate(endDate);
        iLibPresenter.fetch();
    }

    /**
     * 部门加班排名
     */
    private void getOverTimeDept() {
        hrImpl.setFlag(8);
        hrImpl.setCurrentMonth(currentTime);
        iLibPresenter.fetch();
    }

    /**
     * 个人加班排名
     */
    private void getOverTimePerson() {
        hrImpl.setFlag(9);
        hrImpl.setCurrentMonth(currentTime);
        iLibPresenter.fetch();
    }


    @Override
    public void showLoading() {
        // Shown at the start of each fetch; hideLoading cancels it first, whatever the outcome.
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> model) {
        DialogUtils.cencelLoadingDialog();
        // An error response only toasts the message; the charts and texts keep their previous
        // content.
        if ("err".equals(flag)) {
            toast(msg);
        } else if ("attendInfo".equals(flag)) {
            JSONArray personInfos = hrImpl.getPersonInfos();
            // Null or empty data leaves the pie chart unchanged, unlike the bar charts below,
            // which are cleared.
            if (personInfos != null && personInfos.size() > 0) {
                makePieChartData(personInfos);
            }
        } else if ("attendStatistic".equals(flag)) {
            AttendStatisticBean statisticBean = hrImpl.getAttendStatistic();
            if (statisticBean != null) {
                // The leave and business sub-objects may be absent, and their text views then keep
                // their earlier text; the overtime and on-duty hours are rewritten on every
                // statistic response.
                if (statisticBean.getLeave() != null) {
                    tvLeave.setText(String.format("共计%s人  %s天", statisticBean.getLeave().getCounts(), statisticBean.getLeave().getLeaveTime()));
                }

                tvOvertime.setText(String.format("%s小时", statisticBean.getOvertime()));
                tvOnduty.setText(String.format("%s小时", statisticBean.getAttendance()));

                if (statisticBean.getBusiness() != null) {
                    tvBusness.setText(String.format("共计%s人  %s天", statisticBean.getBusiness().getCounts(), statisticBean.getBusiness().getSumDays()));
                }
            }

        } else if ("personList".equals(flag)) {
            JSONArray personList = hrImpl.getPersonList();
            if (personList != null && personList.size() > 0) {
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                JSONObject object;
                List<String> names = new ArrayList<>();
                // Each bar's x is its row index and the name list is filled in the same order, so
                // the formatter labels bar i with name i. Each bar gets a random palette colour,
                // so colours can repeat within a chart and change between loads.
                for (int i = 0; i < personList.size(); i++) {
                    object = personList.getJSONObject(i);
                    barEntries.add(new BarEntry(i, object.getFloatValue("requestTime")));
                    names.add(object.getString("realName"));

                    colors.add(allColors.get(new Random().nextInt(6)));
                }

                barChartOvertimePerson.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(names));
                BarDataSet barDataSet = new BarDataSet(barEntries, "");
                barDataSet.setColors(colors);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet);

                BarData barData = new BarData(dataSets);
                barChartOvertimePerson.setData(barData);
                barChartOvertimePerson.invalidate();

            } else {
                // Setting null data empties the chart instead of leaving the previous results on
                // screen.
                barChartOvertimePerson.setData(null);
                barChartOvertimePerson.invalidate();
            }

        } else if ("deptList".equals(flag)) {
            JSONArray deptList = hrImpl.getDeptList();
            if (deptList != null && deptList.size() > 0) {
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                JSONObject object;
                List<String> names = new ArrayList<>();
                // Same layout as the personal ranking, but the labels come from deptName.
                for (int i = 0; i < deptList.size(); i++) {
                    object = deptList.getJSONObject(i);
                    barEntries.add(new BarEntry(i, object.getFloatValue("requestTime")));
                    names.add(object.getString("deptName"));
                    colors.add(allColors.get(new Random().nextInt(6)));
                }

                barChartOvertime.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(names));
                BarDataSet barDataSet = new BarDataSet(barEntries, "");
                barDataSet.setColors(colors);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet);

                BarData barData = new BarData(dataSets);
                barChartOvertime.setData(barData);
                barChartOvertime.invalidate();

            } else {
                barChartOvertime.setData(null);
                barChartOvertime.invalidate();
            }

        } else if ("attendState".equals(flag)) {
            List<AttendStateBean> attendStateBeans = hrImpl.getAttendStateBeans();
            if (attendStateBeans != null && attendStateBeans.size() > 0) {
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                List<String> names = new ArrayList<>();
                AttendStateBean stateBean;
                // The value plotted for each department follows the state text: the normal count
                // when it contains the normal label, otherwise the abnormal count. For example, a
                // department with 12 normal and 3 abnormal plots 12 or 3.
                for (int i = 0; i < attendStateBeans.size(); i++) {
                    stateBean = attendStateBeans.get(i);
                    if (tvAbnormal.getText().toString().contains("正常")) {
                        barEntries.add(new BarEntry(i, stateBean.getNormalNum()));
                    } else {
                        barEntries.add(new BarEntry(i, stateBean.getAbnormalNum()));
                    }
                    colors.add(allColors.get(new Random().nextInt(6)));
                    names.add(stateBean.getDeptName());
                }

                barChartEx.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(names,true));
                BarDataSet barDataSet = new BarDataSet(barEntries, "");
                barDataSet.setColors(colors);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet);

                BarData barData = new BarData(dataSets);
                barChartEx.setData(barData);
                barChartEx.invalidate();

            } else {
                barChartEx.setData(null);
                barChartEx.invalidate();
            }
            // The extra bottom offset is applied on every state response, with or without data.
            float offsetDp = 50f;
            barChartEx.setExtraBottomOffset(offsetDp);
        }

    }

    /**
     * 设置饼图数据
     */
    private void makePieChartData(JSONArray personInfos) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        JSONObject object;
        // sum comes from the "count" item, found in a first pass so it is known before any slice
        // is built; if that item is absent it stays 0.
        float sum = 0;
        float nums = 0;
        float nume = 0;
        for (int i = 0; i < personInfos.size(); i++) {
            object = personInfos.getJSONObject(i);
            if ("count".equals(object.getString("name"))) {
                sum = object.getIntValue("value");
            }
        }
        // Each slice's value is its count divided by the total. For example, count 40, normal 30
        // and abnormal 10 give slices of 0.75 and 0.25 labelled 30 and 10 people, with centre text
        // 40. A zero total gives zero-valued slices but keeps the people counts in the labels.
        for (int i = 0; i < personInfos.size(); i++) {
            object = personInfos.getJSONObject(i);
            if ("normal".equals(object.getString("name"))) {
                nume = object.getIntValue("value");
                if (sum == 0) {
                    entries.add(new PieEntry(0, "正常考勤    " + (int) nume + "人"));
                } else {
                    //正常
                    entries.add(new PieEntry(nume / sum, "正常考勤    " + (int) nume + "人"));
                }
                // Each colour is appended together with its entry, so a slice keeps its colour
                // whatever order the items arrive in.
                colors.add(Color.parseColor("#5890FF"));
            } else if ("abnormal".equals(object.getString("name"))) {
                nums = object.getIntValue("value");
                if (sum == 0) {
                    entries.add(new PieEntry(0, "异常考勤    " + (int) nums + "人"));
                } else {
                    //异常
                    entries.add(new PieEntry(nums / sum, "异常考勤    " + (int) nums + "人"));
                }
                colors.add(Color.parseColor("#FF6161"));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        chartAttend.setData(pieData);
        chartAttend.setCenterText("考勤人数  " + (int) sum + "人");
        chartAttend.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, because the binding clears its target on the first call.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_year, R.id.tv_abnormal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                // A picked month becomes the new month and sets the range to that month's
                // first-to-last days; then every section reloads.
                OADialogUtils.showDateDialog(context, tvYear, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String xValue) {
                        currentTime = xValue;
                        startDate = WeekUtils.getMonthStartDay(xValue);
                        endDate = WeekUtils.getMonthEndDay(xValue);
                        getData();
                    }
                });
                break;
            case R.id.tv_abnormal:
                OADialogUtils.showAttendDialog(context, tvAbnormal, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String xValue) {
                        // Only the department state query reruns here; this test treats any text
                        // without the abnormal label as normal.
                        if (!xValue.contains("异常")) {
                            getAttendNormal();//正常
                        } else {
                            getAttendAbnormal();//异常
                        }
                    }
                });

                break;
        }
    }
}
