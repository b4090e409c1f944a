/*
 * Drives an enrollment-registration dashboard. loadData fires five tagged requests through
 * WelBigDataManager, and onSuccess routes each response by its request code into line, bar and pie
 * charts, text totals and a RecyclerView of per-item report rates. The department, major and level
 * filters at the top feed getWelData, which re-requests the "payApp" data whenever a picker
 * changes. The "typeList", "deptList" and "majorList" responses only fill the option lists those
 * pickers show. deptListBeans, stored from the "pay" response, is shared by the three department
 * pies, the percent bar chart, the tv_dept chooser and getDeptByName.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.db.bean.PaymentBean;
import com.velnovan.smart.teacher.activity.model.SimpleSearchSyncEntity;
import com.velnovan.smart.teacher.activity.model.data.WelBigDataManager;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustLineChart;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.goaltall.core.utils.ParseUtils;

/**
 * The fragment passes itself as the callback to every WelBigDataManager request, so all responses
 * and errors arrive in onSuccess and onError and are told apart only by the request-code string.
 */
public class RegisterFragment extends BaseFragment {

    @BindView(R.id.ll_dept_number)
    LinearLayout llDeptNumber;

    @BindView(R.id.cl_dept)
    ConstraintLayout clDept;
    @BindView(R.id.cl_major)
    ConstraintLayout clMajor;

    @BindView(R.id.cl_type)
    ConstraintLayout clType;


    @BindView(R.id.tv_dept_top)
    TextView tvDeptTop;
    @BindView(R.id.tv_major_top)
    TextView tvMajorTop;
    @BindView(R.id.tv_type_top)
    TextView tvTypeTop;

    @BindView(R.id.tv_recever_total)
    TextView tvReceverTotal;

    @BindView(R.id.tv_dept)
    TextView tvDept;

    @BindView(R.id.lchart_person)
    CustLineChart lchartPerson;
    @BindView(R.id.pchart_total)
    CustPieChart pchartTotal;
    @BindView(R.id.pchart_plan)
    CustPieChart pchartPlan;

    @BindView(R.id.bchart_dept)
    CustBarChart bchartDept;
    @BindView(R.id.pchart_college_total)
    CustPieChart pchartCollegeTotal;

    @BindView(R.id.pchart_junior)
    CustPieChart pchartJunior;

    @BindView(R.id.pchart_regular)
    CustPieChart pchartRegular;

    @BindView(R.id.bchart_dept_percent)
    CustBarChart bchartDeptPercent;

    @BindView(R.id.rv_report)
    RecyclerView rvReport;

    @BindView(R.id.tv_plan_total)
    TextView tvPlanTotal;

    /**
     * Created in initView and refilled by setProgress from each "payApp" response; one row per
     * ReportStatistics entry.
     */
    private BaseQuickAdapter<PaymentBean.ReportStatistics, BaseViewHolder> reportAdapter;

    /**
     * Six-colour palette filled in initView; the chart setters pick colours by index (i % 6 or a
     * random 0..5), so they rely on it holding six entries before any response is handled.
     */
    private ArrayList<Integer> allColors = new ArrayList<>();

    /**
     * Stays empty and is sent as the filter argument of the "deptList" request; getWelData builds
     * its own local object instead of using this one.
     */
    private JSONObject obj = new JSONObject();

    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @BindView(R.id.ll_on_time)
    LinearLayout llOnTime;

    @BindView(R.id.tv_dept_label)
    TextView tvDeptLabel;

    @BindView(R.id.tv_major_label)
    TextView tvMajorLabel;

    @BindView(R.id.tv_type_label)
    TextView tvTypeLabel;

    /**
     * Options for the department picker, with "全部" always inserted at index 0; null until the
     * "deptList" response arrives.
     */
    private List<String> deptList;
    /**
     * Options for the level picker, each wrapped as {"dataValue": text}, with a "全部" entry at
     * index 0.
     */
    private List<JSONObject> typeList;
    /**
     * Options for the major picker, each wrapped as {"value": text}; refilled per department each
     * time one is picked in cl_dept.
     */
    private List<JSONObject> majorList;


    /**
     * Department statistics from the "pay" response; index 0 is shown by default and is left out
     * of the percent bar chart.
     */
    private List<PaymentBean.DeptListBean> deptListBeans;

    @BindView(R.id.ll_dept_percent)
    LinearLayout llDeptPercent;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_bigdata_register;
    }

    @Override
    protected void initView() {
        // Order matters: index 0 and 1 colour the two slices of every two-slice pie, while the bar
        // charts and multi-slice pies cycle through all six.
        allColors.add(Color.parseColor("#5890FF"));
        allColors.add(Color.parseColor("#8E30FF"));
        allColors.add(Color.parseColor("#FF7878"));
        allColors.add(Color.parseColor("#FBD06C"));
        allColors.add(Color.parseColor("#2CC197"));
        allColors.add(Color.parseColor("#48DB5B"));
        // Legends of the three per-department pies sit centred under each chart.
        pchartCollegeTotal.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        pchartCollegeTotal.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        pchartJunior.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        pchartJunior.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        pchartRegular.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        pchartRegular.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        reportAdapter = new BaseQuickAdapter<PaymentBean.ReportStatistics, BaseViewHolder>(R.layout.item_wel_report) {
            @Override
            protected void convert(BaseViewHolder helper, PaymentBean.ReportStatistics bean) {
                // The label appends "报到率" to each item's name.
                helper.setText(R.id.tv_name, bean.getName() + "报到率");
                // The rate is treated as a fraction: 0.8765 becomes "87.65%".
                helper.setText(R.id.tv_total, String.format("%.2f", bean.getValue().getReportRate() * 100.0) + "%");

                ProgressBar pbView = helper.<ProgressBar>getView(R.id.pb_total);
                // The cast truncates, so a rate of 0.8765 gives progress 87, not 88.
                pbView.setProgress((int) (bean.getValue().getReportRate() * 100.0));

            }
        };
        rvReport.setLayoutManager(new LinearLayoutManager(context));
        rvReport.setAdapter(reportAdapter);
    }

    @Override
    protected void loadData() {
        // One loading dialog covers all requests; onSuccess and onError both cancel it, so it
        // closes on whichever response comes back first.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The string passed here is the request code handed back to onSuccess; it must match the
        // branches there exactly.
        WelBigDataManager.getInstance().getRegisterData(context, "register", this);
        WelBigDataManager.getInstance().getPayData(context, "pay", this);
        // Sends the current filter values, which on first load are whatever the three top labels
        // show.
        getWelData();

        WelBigDataManager.getInstance().getTypeList(context, "typeList", this);
        WelBigDataManager.getInstance().getDeptList(context, "deptList", this, obj);

    }

    /**
     * Collects the text of the three filter labels into a fresh request body and asks for "payApp"
     * data; the response redraws the plan pie, report pie and progress list.
     */
    private void getWelData() {
        JSONObject obj = new JSONObject();
        obj.put("deptName", getTv(tvDeptTop));
        obj.put("majorName", getTv(tvMajorTop));
        obj.put("professionalLevel", getTv(tvTypeTop));
        WelBigDataManager.getInstance().getPayDataApp(context, "payApp", this, obj);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String message, String requestCode) {
        // Errors only close the dialog and show the message; charts keep their previous data.
        DialogUtils.cencelLoadingDialog();
        showToast(message);
    }

    @Override
    public void onSuccess(Object data, String requestCode) {
        DialogUtils.cencelLoadingDialog();
        // A null binding means the views are no longer bound, so a late response returns here
        // before touching any chart.
        if (bchartDept == null) {
            return;
        }
        if ("register".equals(requestCode)) {
            // Unchecked cast: the "register" response is expected to be a list of JSON objects.
            List<JSONObject> arr = (List<JSONObject>) data;
            JSONArray realTimeReport = null;
            if (arr != null && arr.size() > 0) {
                for (JSONObject j : arr) {
                    // Each object is scanned and the last one carrying a non-null "realTimeReport"
                    // array wins; if none does, null goes on and the line chart is drawn empty.
                    if (j != null && j.getJSONArray("realTimeReport") != null)
                        realTimeReport = j.getJSONArray("realTimeReport");
                }
            }
            setRealTimeData(realTimeReport);
        } else if ("pay".equals(requestCode)) {
            PaymentBean bean = (PaymentBean) data;
            if (bean != null) {
                // The college bar chart is drawn from getBigDataAnalysisCollege even when the
                // department list is empty.
                setDeptData(bean);
                deptListBeans = bean.getDeptList();
                if (bean.getDeptList() != null && bean.getDeptList().size() > 0) {
                    // The first department becomes the default selection for the label and the
                    // three department pies.
                    tvDept.setText(bean.getDeptList().get(0).getName());
                    setTotalPercent(bean.getDeptList().get(0));
                    setJuniorPercent(bean.getDeptList().get(0));
                    setRegularPercent(bean.getDeptList().get(0));
                    // Reads deptListBeans, so it must run after the assignment above.
                    setDeptPercentData();
                }
            }
        } else if ("payApp".equals(requestCode)) {
            PaymentBean bean = (PaymentBean) data;

            // With level "全部" the plan pie shows one slice per statistic; with a single level it
            // compares that level's planned and reported counts.
            if ("全部".equals(getTv(tvTypeTop))) {
                setPlanData(bean);
            } else {
                setPlanDataAll(bean);
            }

            // Both the report pie and the progress list are built from the same bean.
            setReportData(bean);
            setProgress(bean);
        } else if ("typeList".equals(requestCode)) {
            JSONObject ob = (JSONObject) data;
            // When flag is false the list ends up holding only the "全部" entry.
            boolean flag = ob.getBooleanValue("flag");
            typeList = new ArrayList<>();
            if (flag) {
                JSONArray jsonArray = ob.getJSONArray("datas");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject objj = new JSONObject();
                    // Each element is stored through toString, so non-string values become their
                    // text form.
                    objj.put("dataValue", jsonArray.get(i).toString());
                    typeList.add(objj);
                }
            }
            JSONObject obbb = new JSONObject();
            obbb.put("dataValue", "全部");
            // "全部" is always the first picker choice, added after the loop so it sits ahead of the
            // server values.
            typeList.add(0, obbb);

        } else if ("deptList".equals(requestCode)) {
            SimpleSearchSyncEntity entity = (SimpleSearchSyncEntity) data;
            // The list returned by the entity is used directly, so inserting "全部" below changes
            // that list as well.
            deptList = entity.getDept();
            if (deptList == null) {
                deptList = new ArrayList<>();
            }
            deptList.add(0, "全部");

        } else if ("majorList".equals(requestCode)) {
            // Handled like "typeList" but keyed "value", matching the key cl_major passes to the
            // picker.
            JSONObject ob = (JSONObject) data;
            boolean flag = ob.getBooleanValue("flag");
            majorList = new ArrayList<>();
            if (flag) {
                JSONArray jsonArray = ob.getJSONArray("datas");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject objj = new JSONObject();
                    objj.put("value", jsonArray.get(i).toString());
                    majorList.add(objj);
                }
            }
            JSONObject obbb = new JSONObject();
            obbb.put("value", "全部");
            majorList.add(0, obbb);
        }


    }

    /**
     * Builds a two-slice pie from only the first ReportStatistics entry: its planned count against
     * its reported count, coloured with palette 0 and 1. For an entry with plan 120 and report 90,
     * the slices are 120 and 90. An empty or null list leaves the pie without entries.
     */
    private void setPlanDataAll(PaymentBean bean) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (bean.getReportStatistics() != null && bean.getReportStatistics().size() > 0) {

            PaymentBean.ReportStatistics rs = bean.getReportStatistics().get(0);
            int pcount = rs.getValue().getPlanCount();
            entries.add(new PieEntry(pcount, rs.getName() + "录取人数    " + pcount + "人"));
            colors.add(allColors.get(0));

            int rcount = rs.getValue().getReportCount();
            entries.add(new PieEntry(rcount, rs.getName() + "报到人数    " + rcount + "人"));
            colors.add(allColors.get(1));
        }
        // The overall planned total only makes sense when all levels are shown, so the text is
        // cleared here.
        tvPlanTotal.setText("");
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pchartPlan.setData(pieData);
        pchartPlan.setCenterText("");
        pchartPlan.invalidate();
    }

    /**
     * Draws each department's report rate as a percentage bar, skipping index 0 of deptListBeans.
     * Bar x positions shift down by one, so department 1 sits at x 0. The x-axis formatter maps
     * each x back to the matching name in tempList.
     */
    private void setDeptPercentData() {
        if (deptListBeans != null && deptListBeans.size() > 0) {
            ArrayList<BarEntry> values = new ArrayList<>();
            ArrayList<Integer> lJColor = new ArrayList<>();
            int tep = 0;
            List<String> tempList = new ArrayList<>();
            for (int i = 1; i < deptListBeans.size(); i++) {
                int is = i - 1;
                values.add(new BarEntry(is, (deptListBeans.get(i).getValue().getReportRate()) * 100));
                // A fresh Random picks one of the six palette colours for each bar, so colours can
                // change between redraws.
                lJColor.add(allColors.get(new Random().nextInt(6)));
                tempList.add(deptListBeans.get(i).getName());
                int len = tempList.get(is).length();
                if (len > tep) {
                    tep = len;
                }
            }
            XAxis xAxis = bchartDeptPercent.getXAxis();
            xAxis.setValueFormatter(new CustBarChart.MyValueFormatter(tempList, true));
            BarDataSet set = new BarDataSet(values, "");
            set.setColors(lJColor);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            // The bottom margin grows with the longest label: a longest name of 4 characters gives
            // (4 + 2) * 10 = 60.
            bchartDeptPercent.setExtraBottomOffset((tep + 1 + 1) * 10f);
            bchartDeptPercent.setData(data);
            bchartDeptPercent.invalidate();
        }
    }

    /**
     * Two-slice pie of reported against not-reported counts for one department. A null bean draws
     * both slices as 0 instead of leaving the old data, which is how cl_dept clears the pie for a
     * name with no match.
     */
    private void setTotalPercent(PaymentBean.DeptListBean bean) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int rcount = 0;
        int nccount = 0;
        // Only the bean is null-checked; getValue() is assumed non-null.
        if (bean != null) {
            rcount = bean.getValue().getReportCount();
            nccount = bean.getValue().getNoReportCount();
        }
        entries.add(new PieEntry(rcount, "已报到 " + rcount + "人"));
        colors.add(allColors.get(0));
        entries.add(new PieEntry(nccount, "未报到 " + nccount + "人"));
        colors.add(allColors.get(1));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pchartCollegeTotal.setData(pieData);
        pchartCollegeTotal.setCenterText("");
        pchartCollegeTotal.invalidate();
    }

    /**
     * Same two-slice layout as setTotalPercent, filled from the specialty reported and
     * not-reported counts; a null bean gives two zero slices.
     */
    private void setJuniorPercent(PaymentBean.DeptListBean bean) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int rcount = 0;
        int nccount = 0;
        if (bean != null) {
            rcount = bean.getValue().getHasSpecialtyReportCount();
            nccount = bean.getValue().getNotSpecialtyReportCount();
        }
        entries.add(new PieEntry(rcount, "已报到 " + rcount + "人"));
        colors.add(allColors.get(0));
        entries.add(new PieEntry(nccount, "未报到 " + nccount + "人"));
        colors.add(allColors.get(1));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pchartJunior.setData(pieData);
        pchartJunior.setCenterText("");
        pchartJunior.invalidate();

    }

    /**
     * Same two-slice layout as setTotalPercent, filled from the undergraduate reported and
     * not-reported counts; a null bean gives two zero slices.
     */
    private void setRegularPercent(PaymentBean.DeptListBean bean) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int rcount = 0;
        int nccount = 0;
        if (bean != null) {
            rcount = bean.getValue().getHasUndergraduateReportCount();
            nccount = bean.getValue().getNotUndergraduateReportCount();
        }
        entries.add(new PieEntry(rcount, "已报到 " + rcount + "人"));
        colors.add(allColors.get(0));
        entries.add(new PieEntry(nccount, "未报到 " + nccount + "人"));
        colors.add(allColors.get(1));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pchartRegular.setData(pieData);
        pchartRegular.setCenterText("");
        pchartRegular.invalidate();

    }

    /**
     * One bar per college entry, with the entry's reported count as the height and its faculty
     * name as the x label. Unlike setDeptPercentData, index 0 is included and colours follow the
     * fixed i % 6 cycle.
     */
    private void setDeptData(PaymentBean bean) {
        if (bean.getBigDataAnalysisCollege() != null && bean.getBigDataAnalysisCollege().size() > 0) {
            ArrayList<BarEntry> values = new ArrayList<>();
            ArrayList<Integer> lJColor = new ArrayList<>();
            int tep = 0;
            List<String> tempList = new ArrayList<>();
            for (int i = 0; i < bean.getBigDataAnalysisCollege().size(); i++) {
                values.add(new BarEntry(i, bean.getBigDataAnalysisCollege().get(i).getReportCount()));
                lJColor.add(allColors.get(i % 6));
                tempList.add(bean.getBigDataAnalysisCollege().get(i).getFaculty());
                int len = tempList.get(i).length();
                if (len > tep) {
                    tep = len;
                }
            }
            XAxis xAxis = bchartDept.getXAxis();
            xAxis.setValueFormatter(new CustBarChart.MyValueFormatter(tempList, true));
            BarDataSet set = new BarDataSet(values, "");
            set.setColors(lJColor);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            // One step less padding than the percent chart: a longest label of 4 characters gives
            // (4 + 1) * 10 = 50.
            bchartDept.setExtraBottomOffset((tep + 1) * 10f);
            bchartDept.setData(data);
            bchartDept.invalidate();
        }
    }

    /**
     * Plots the real-time report counts as a line. x is the array index and y is "realReportCount"
     * parsed to int, with each point's "time" string as its x label. A null or empty array yields
     * an empty data set and an empty label list.
     */
    private void setRealTimeData(JSONArray realTimeReport) {
        ArrayList<Entry> values = new ArrayList<>();
        int mostRealCount = 0;
        List<String> list = new ArrayList<>();
        if (realTimeReport != null && realTimeReport.size() > 0) {
            for (int i = 0; i < realTimeReport.size(); i++) {
                String value = realTimeReport.getJSONObject(i).getString("realReportCount");
                values.add(new Entry(i, ParseUtils.parseInt(value)));
                list.add(realTimeReport.getJSONObject(i).getString("time"));
                if (mostRealCount < ParseUtils.parseInt(value)) {
                    mostRealCount = ParseUtils.parseInt(value);
                }
            }
        }
        XAxis xAxis = lchartPerson.getXAxis();
        // Built without the extra flag used by the bar charts, so this formatter's second setting
        // keeps its default.
        xAxis.setValueFormatter(new CustBarChart.MyValueFormatter(list));

        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#ffda44"));
        set1.setHighLightColor(Color.BLUE);
        set1.setColor(Color.parseColor("#ffda44"));
        set1.setDrawHorizontalHighlightIndicator(false);
        // Point labels drop any fraction: 37.0 is shown as "37".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        // Any area fill under the line reaches down to the left axis minimum rather than to zero.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lchartPerson.getAxisLeft().getAxisMinimum();
            }
        });

        LineData data = new LineData(set1);
        data.setValueTextSize(9f);
        data.setDrawValues(true);
        lchartPerson.setData(data);
        lchartPerson.invalidate();
    }

    /**
     * The adapter's whole list is replaced with the current statistics, so rows match the latest
     * filter.
     */
    private void setProgress(PaymentBean bean) {
        reportAdapter.setNewData(bean.getReportStatistics());
    }

    /**
     * Sums the reported counts of every ReportStatistics entry except index 0 and draws one slice
     * per entry. With three entries, only indices 1 and 2 are drawn, in palette colours 1 and 2,
     * and their counts add up to the total text.
     */
    private void setReportData(PaymentBean bean) {
        int total = 0;
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (bean.getReportStatistics() != null && bean.getReportStatistics().size() > 0) {
            for (int i = 1; i < bean.getReportStatistics().size(); i++) {
                PaymentBean.ReportStatistics rs = bean.getReportStatistics().get(i);
                int rcount = rs.getValue().getReportCount();
                total = rcount + total;
                entries.add(new PieEntry(rcount, rs.getName() + "报到人数    " + rcount + "人"));
                colors.add(allColors.get(i % 6));
            }

        }
        // The total is written even when there are no entries, in which case it reads 0.
        tvReceverTotal.setText(String.format("总报到人数：%d", total));


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pchartTotal.setData(pieData);
        pchartTotal.setCenterText("");
        pchartTotal.invalidate();
    }

    /**
     * Sums the planned counts of every ReportStatistics entry except index 0 and draws one slice
     * per entry, coloured from palette index 1 onward. Used only when the level filter is "全部".
     */
    private void setPlanData(PaymentBean bean) {
        int total = 0;
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (bean.getReportStatistics() != null && bean.getReportStatistics().size() > 0) {
            for (int i = 1; i < bean.getReportStatistics().size(); i++) {
                PaymentBean.ReportStatistics rs = bean.getReportStatistics().get(i);
                int pcount = rs.getValue().getPlanCount();
                total = total + pcount;
                entries.add(new PieEntry(pcount, rs.getName() + "录取人数    " + pcount + "人"));
                colors.add(allColors.get(i % 6));
            }

        }
        // This text is cleared again by setPlanDataAll when a single level is chosen.
        tvPlanTotal.setText("总录取人数：" + total);


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pchartPlan.setData(pieData);
        pchartPlan.setCenterText("");
        pchartPlan.invalidate();
    }

    /**
     * One handler serves the three filter rows and the department label above the per-department
     * pies.
     */
    @OnClick({R.id.cl_dept, R.id.cl_major, R.id.cl_type, R.id.tv_dept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Chooses which department the three pies show; it changes no filter and sends no
            // request.
            case R.id.tv_dept:
                List<String> deptTemp = new ArrayList<>();
                if (deptListBeans != null && deptListBeans.size() > 0) {
                    for (PaymentBean.DeptListBean bean : deptListBeans) {
                        deptTemp.add(bean.getName());
                    }
                }
                // Without "pay" data there is nothing to choose, so a toast is shown and no dialog
                // opens.
                if (deptTemp.size() == 0) {
                    showToast("暂无可选择的数据");
                    return;
                }
                OADialogUtils.showDeptDialog(context, tvDept, deptTemp, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String name) {
                        // The chosen name is matched back to its bean; an unmatched name leaves
                        // the pies unchanged.
                        PaymentBean.DeptListBean bean = getDeptByName(name);
                        if (bean != null) {
                            setTotalPercent(bean);
                            setJuniorPercent(bean);
                            setRegularPercent(bean);
                        }
                    }
                });
                break;
            // Level picker built from typeList; the chosen "dataValue" becomes the level filter.
            case R.id.cl_type:
                OADialogUtils.showPicker(context, "请选择专业层次", typeList, "dataValue", new LibBaseCallback() {
                    @Override
                    public void callback(String status, Object o) {
                        JSONObject obj = (JSONObject) o;
                        if (obj != null) {
                            tvTypeTop.setText(obj.get("dataValue").toString());
                            // The all-levels section is shown only for "全部", which also decides in
                            // onSuccess which plan-pie setter runs.
                            if ("全部".equals(getTv(tvTypeTop))) {
                                llAll.setVisibility(View.VISIBLE);
                            } else {
                                llAll.setVisibility(View.GONE);
                            }
                            // Re-requests the filtered data with the new level.
                            getWelData();

                        }
                    }
                });
                break;
            // Major picker built from majorList; the chosen "value" becomes the major filter and
            // triggers a new "payApp" request.
            case R.id.cl_major:
                OADialogUtils.showPicker(context, "请选择专业", majorList, "value", new LibBaseCallback() {
                    @Override
                    public void callback(String status, Object o) {
                        JSONObject obj = (JSONObject) o;
                        if (obj != null) {
                            tvMajorTop.setText(obj.get("value").toString());
                            getWelData();

                        }
                    }
                });
                break;
            // Department picker over deptList; the callback receives the chosen entry as a String.
            case R.id.cl_dept:
                OADialogUtils.showPicker(context, "请选择院系", deptList, "value", new LibBaseCallback() {
                    @Override
                    public void callback(String status, Object o) {
                        if (o != null) {
                            String name = (String) o;
                            // The on-time, per-department count and percent sections only apply to
                            // the all-departments view, so they are hidden for a single
                            // department.
                            if ("全部".equals(name)) {
                                llOnTime.setVisibility(View.VISIBLE);
                                llDeptNumber.setVisibility(View.VISIBLE);
                                llDeptPercent.setVisibility(View.VISIBLE);
                            } else {
                                llOnTime.setVisibility(View.GONE);
                                llDeptNumber.setVisibility(View.GONE);
                                llDeptPercent.setVisibility(View.GONE);
                            }

                            tvDeptTop.setText(name);
                            // Loads that department's majors so the major picker matches the
                            // chosen department.
                            WelBigDataManager.getInstance().getMajorList(context, "majorList", RegisterFragment.this, name);
                            getWelData();

                            // The pies are redrawn even when no bean matches ("全部" is normally not
                            // a department name); the null bean then draws both slices as zero.
                            PaymentBean.DeptListBean bean = getDeptByName(name);
                            setTotalPercent(bean);
                            setJuniorPercent(bean);
                            setRegularPercent(bean);

                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns the first department whose name equals the given one, or null when the list is null
     * or empty or nothing matches.
     */
    private PaymentBean.DeptListBean getDeptByName(String name) {
        if (deptListBeans != null && deptListBeans.size() > 0) {
            for (PaymentBean.DeptListBean bean : deptListBeans) {
                if (name.equals(bean.getName())) {
                    return bean;
                }
            }
        }
        return null;
    }
}
