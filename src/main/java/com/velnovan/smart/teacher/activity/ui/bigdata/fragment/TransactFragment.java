/*
 * Fetches registration statistics through WelBigDataManager and draws them as two charts: a radar
 * chart of how many people reached each key step, and a bar chart of time per step. loadData shows
 * a loading dialog and starts the request under the tag "register", with this fragment as the
 * callback. onSuccess or onError closes the dialog. onSuccess picks the keyStepsNum and stepTime
 * arrays out of the returned list and hands each one to its own chart builder. The bar builder
 * draws its colors from the pool that initView fills.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.graphics.Color;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.model.data.WelBigDataManager;
import com.velnovan.smart.teacher.activity.widget.CustBarChart;
import com.velnovan.smart.teacher.activity.widget.CustRadarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TransactFragment extends BaseFragment {
    @BindView(R.id.rchart_person)
    CustRadarChart rchartPerson;
    @BindView(R.id.bchart_time)
    CustBarChart bchartTime;

    /**
     * Six-color pool for the bars. setStepTime picks indexes 0 to 5 at random, so the pool needs
     * at least six entries before any result is drawn.
     */
    private ArrayList<Integer> allColors = new ArrayList<>();

    @Override
    protected void initView() {
        allColors.add(Color.parseColor("#5890FF"));
        allColors.add(Color.parseColor("#8E30FF"));
        allColors.add(Color.parseColor("#FF7878"));
        allColors.add(Color.parseColor("#FBD06C"));
        allColors.add(Color.parseColor("#2CC197"));
        allColors.add(Color.parseColor("#48DB5B"));
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The tag "register" comes back as mothname in onSuccess and onError, which is how the
        // result reaches the chart code.
        WelBigDataManager.getInstance().getRegisterData(context, "register", this);
    }

    @Override
    public void onError(String message, String mothname) {
        DialogUtils.cencelLoadingDialog();
        showToast(message);
    }


    @Override
    public void onSuccess(Object o, String mothname) {
        DialogUtils.cencelLoadingDialog();
        // Clearing the binding nulls the chart fields, so a result that arrives after that returns
        // here instead of drawing into missing views.
        if (rchartPerson == null) {
            return;
        }
        if ("register".equals(mothname)) {
            List<JSONObject> jsonObjectList = (List<JSONObject>) o;
            JSONArray keyStepsNum = null;
            JSONArray stepTime = null;
            if (jsonObjectList != null && jsonObjectList.size() > 0) {
                // Each list element is expected to carry one of the two arrays. An element with
                // both contributes only keyStepsNum, and if several elements carry the same array,
                // the last one wins.
                for (JSONObject jsonObject : jsonObjectList) {
                    if (jsonObject != null) {
                        if (jsonObject.getJSONArray("keyStepsNum") != null) {
                            keyStepsNum = jsonObject.getJSONArray("keyStepsNum");
                        } else if (jsonObject.getJSONArray("stepTime") != null) {
                            stepTime = jsonObject.getJSONArray("stepTime");
                        }
                    }
                }
            }
            // Both builders run even when an array was not found. setStepNum then draws an empty
            // radar, while setStepTime leaves the bar chart as it was.
            setStepNum(keyStepsNum);
            setStepTime(stepTime);
        }

    }

    private void setStepTime(JSONArray stepTime) {
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        List<String> stepNames = new ArrayList<>();
        int maxName = 0;
        if (stepTime != null && stepTime.size() > 0) {
            for (int i = 0; i < stepTime.size(); i++) {
                int time = stepTime.getJSONObject(i).getIntValue("time");
                String stepName = stepTime.getJSONObject(i).getString("stepName");
                // Bar x positions are the array indexes, and the formatter set below maps each
                // index back to the name at the same position in stepNames.
                values.add(new BarEntry(i, time));
                // Each bar gets its own random pick from the pool, so neighbouring bars can share
                // a color and colors change on every reload.
                colors.add(allColors.get(new Random().nextInt(6)));
                stepNames.add(stepName);
                int length = stepNames.get(i).length();
                if (length > maxName) {
                    maxName = length;
                }
            }

            bchartTime.getXAxis().setValueFormatter(new CustBarChart.MyValueFormatter(stepNames, true));
            BarDataSet dataSet = new BarDataSet(values, "");
            dataSet.setColors(colors);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data2 = new BarData(dataSets);
            // Extra bottom space grows with the longest step name so the x-axis labels fit. A
            // longest name of 4 characters gives (4 + 1) * 10 = 50.
            bchartTime.setExtraBottomOffset((maxName + 1) * 10);
            bchartTime.setData(data2);
            bchartTime.invalidate();
        }

    }

    private void setStepNum(JSONArray keyStepsNum) {
        List<String> strings = new ArrayList<>();
        ArrayList<RadarEntry> values = new ArrayList<>();
        int maxNum = 0;
        if (keyStepsNum != null && keyStepsNum.size() > 0) {
            for (int i = 0; i < keyStepsNum.size(); i++) {
                int num = keyStepsNum.getJSONObject(i).getIntValue("num");
                // Each axis label joins the step name and its count with a 人 suffix. For example,
                // a step with num 12 is labelled "<name> 12人".
                strings.add(keyStepsNum.getJSONObject(i).getString("stepName") + " " + num + "人");
                values.add(new RadarEntry(num));
                if (maxNum < num) {
                    maxNum = num;
                }
            }
        }

        rchartPerson.getXAxis().setValueFormatter(new CustRadarChart.MyValueFormatter(strings));
        // With no data, or with every count at zero, the axis maximum would be 0, so it falls back
        // to 10. Otherwise the largest count caps the axis; counts 3, 8 and 5 give 8.
        if (maxNum == 0) {
            maxNum = 10;
        }
        rchartPerson.getYAxis().setAxisMaximum(maxNum);
        RadarDataSet set = new RadarDataSet(values, "");
        set.setColor(Color.parseColor("#0263FF"));
        set.setFillColor(Color.parseColor("#0263FF"));
        set.setDrawFilled(true);
        set.setFillAlpha(180);
        set.setLineWidth(2f);
        set.setDrawHighlightCircleEnabled(true);
        set.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are not drawn on the points, so the text size and color set here do not show; the
        // counts appear only in the axis labels.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        rchartPerson.setData(data);
        rchartPerson.invalidate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_bigdata_transact;
    }


}
